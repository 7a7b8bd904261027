// Stand-in for the mobile ads SDK's flag: a key with a default value.
package com.google.android.gms.internal.ads;

public final class zzbbe {
    public final Object zza;

    public zzbbe(Object defaultValue) {
        this.zza = defaultValue;
    }
}
