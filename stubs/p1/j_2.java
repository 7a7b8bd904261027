// Stand-in for WorkManager's manager: one per process, holding the work database c.
package p1;

import android.content.Context;

public final class j_2 {
    private static j_2 instance;
    public final x1.r_2 c = new x1.r_2();

    public static synchronized j_2 w(Context context) {
        if (instance == null) {
            instance = new j_2();
        }
        return instance;
    }
}
