// Stand-in for the mobile ads SDK's log helper.
package ads.util;

import android.util.Log;

public final class AdLog {
    public static void log(String msg) {
        Log.i("Ads", msg);
    }

    public static void debug(String msg) {
        Log.d("Ads", msg);
    }
}
