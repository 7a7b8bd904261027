// Stand-in for Play's in-app update manager (no Play Store here: it has no info task unless one is set).
package e5;

import android.util.Log;

public class n_2 {
    public static final Logger e = new Logger();

    /** The update info task, null unless set. */
    public j5.e_2 a;

    /** Completing an update with no info task: there is nothing to complete. */
    public static void c() { e.d("completeUpdate: no update info"); }

    public static class Logger {
        public void d(String format, Object... args) { Log.d("AppUpdate", String.format(format, args)); }
    }
}
