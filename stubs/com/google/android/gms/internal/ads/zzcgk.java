// Stand-in for the mobile ads SDK's ad view load listener.
package com.google.android.gms.internal.ads;

public interface zzcgk {
    void zza(boolean ready);
}
