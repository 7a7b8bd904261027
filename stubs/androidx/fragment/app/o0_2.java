// Stand-in for AndroidX's fragment manager view model; d is the flag it was built with.
package androidx.fragment.app;

import androidx.lifecycle.k0_2;

public final class o0_2 extends k0_2 {
    public final boolean d;

    public o0_2(boolean flag) {
        d = flag;
    }
}
