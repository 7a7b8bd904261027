// Stand-in for the mobile ads SDK's ad event listener.
package com.google.android.gms.internal.ads;

public interface zzdcu {
    // the ad was clicked
    void zzr();
}
