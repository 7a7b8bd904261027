// Stand-in for AndroidX's activity base (ComponentActivity): back presses go through DispatchRunnable case 0.
package androidx.activity;

import android.app.Activity;

public class i_2 extends Activity {
    @Override
    public void onBackPressed() {
        new DispatchRunnable(this, 0).run();
    }

    /** The platform's own back handling. */
    public static void i(i_2 activity) {
        activity.platformBack();
    }

    private void platformBack() {
        super.onBackPressed();
    }
}
