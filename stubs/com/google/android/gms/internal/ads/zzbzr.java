// Stand-in for the mobile ads SDK's logger.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzbzr {
    static final String TAG = "Ads";

    public static void zzh(String msg, Throwable t) {
        Log.e(TAG, msg, t);
    }

    public static void zzj(String msg) {
        Log.i(TAG, msg);
    }

    public static void zzk(String msg, Throwable t) {
        Log.w(TAG, msg, t);
    }

    public static void zzl(String msg, Throwable t) {
        Log.e(TAG, msg, t);
    }
}
