// Stand-in for AndroidX's ListViewCompat: b scrolls a list by y pixels.
package q0;

import android.widget.ListView;

public final class h_2 {
    public static void b(ListView list, int y) {
        list.scrollListBy(y);
    }
}
