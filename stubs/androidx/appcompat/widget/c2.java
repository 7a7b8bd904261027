// Stand-in for AppCompat's drop-down list view: o is the pending hover, drawableStateChanged is public.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.ListView;

public class c2 extends ListView {
    public Object o;

    public c2(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
