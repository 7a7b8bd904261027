// Stand-in for AppCompat's Toolbar: d is its action menu view.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class Toolbar extends FrameLayout {
    public ActionMenuView d;

    public Toolbar(Context context) {
        super(context);
    }
}
