// Stand-in for the mobile ads SDK's flag list.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzbbm {
    // prepare the click-through intent as a custom tab
    public static final zzbbe zzek = new zzbbe(false);
    // the user opted out of custom tabs
    public static final zzbbe zzel = new zzbbe(false);

    // Loads the flags; the stand-in's values live in AdConfig.instance.flags, so nothing to load.
    public static void zza(Context context) {
    }
}
