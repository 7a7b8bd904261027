// Stand-in for Play services' module version checker (no Play services here): registered local, installed remote.
package versions;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.Map;

public class VersionChecker {
    private static final Map<String, Integer> LOCAL = new HashMap<>();

    public static synchronized void register(String module, int version) { LOCAL.put(module, version); }

    public static synchronized int getLocalVersion(Context context, String module) {
        return LOCAL.getOrDefault(module, 0);
    }

    /** z (the real checker's staging flag) is ignored. */
    public static int getRemoteVersion(Context context, String module, boolean z) {
        try {
            return context.getPackageManager().getPackageInfo(module, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
