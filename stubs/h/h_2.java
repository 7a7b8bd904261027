// Stand-in for AppCompat's animated drawable: a(true) starts its animation.
package h;

import android.graphics.drawable.ColorDrawable;

public class h_2 extends ColorDrawable {
    public boolean d;

    public void a(boolean animating) {
        d = animating;
    }
}
