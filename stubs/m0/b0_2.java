// Stand-in for AndroidX's ViewCompat: m posts a runnable for the view's next animation frame.
package m0;

import android.view.View;

public final class b0_2 {
    public static void m(View view, Runnable action) {
        view.postOnAnimation(action);
    }
}
