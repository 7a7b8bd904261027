// Stand-in for AndroidX's list auto-scroll helper: DispatchRunnable case 4 steps it while r is set.
package q0;

import android.widget.ListView;

public final class g_2 {
    public final a_2 d;
    public final ListView f;
    public final ListView t;
    public boolean p;
    public boolean q;
    public boolean r;

    public g_2(ListView list, a_2 ramp) {
        f = list;
        t = list;
        d = ramp;
    }

    /** True while the list can still scroll in the ramp's direction. */
    public boolean f() {
        return t.canScrollList(d.d > 0f ? 1 : -1);
    }
}
