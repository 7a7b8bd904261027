// Stand-in for AppCompat's action menu view: w is its presenter.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class ActionMenuView extends LinearLayout {
    public n_2 w;

    public ActionMenuView(Context context) {
        super(context);
    }
}
