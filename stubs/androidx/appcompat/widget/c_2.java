// Stand-in for an AndroidX click listener: e is the dialog's EditText, f the activity; the click runs DispatchRunnable case 23.
package androidx.appcompat.widget;

import android.view.View;

public final class c_2 implements View.OnClickListener {
    public final Object e;
    public final Object f;

    public c_2(Object e, Object f) {
        this.e = e;
        this.f = f;
    }

    @Override
    public void onClick(View view) {
        new androidx.activity.DispatchRunnable(this, 23).run();
    }
}
