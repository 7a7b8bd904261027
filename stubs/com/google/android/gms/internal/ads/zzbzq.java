// Stand-in for the mobile ads SDK's debug-logging switch.
package com.google.android.gms.internal.ads;

public final class zzbzq {
    public static boolean debugLogging;

    public static void zzj(boolean enabled) {
        debugLogging = enabled;
    }
}
