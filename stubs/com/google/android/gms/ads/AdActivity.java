// Stand-in for the mobile ads SDK's AdActivity: hosts the overlay for the parcel in its intent.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Bundle;

import ads.overlay.AdCallbackHandler;
import ads.overlay.InvalidOverlayActivity;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

/**
 * This stub hands only onCreate to its overlay; the SDK's AdActivity also forwards back presses,
 * pause, resume and destroy.
 */
public final class AdActivity extends Activity {
    static final String KEY = "com.google.android.gms.ads.inernal.overlay.AdOverlayInfo";
    public AdCallbackHandler overlay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdOverlayInfoParcel info = null;
        Bundle bundle = getIntent().getBundleExtra(KEY);
        if (bundle != null) {
            bundle.setClassLoader(AdOverlayInfoParcel.class.getClassLoader());
            info = bundle.getParcelable(KEY);
        }
        overlay = info == null ? new InvalidOverlayActivity(this, 4) : new AdCallbackHandler(this);
        overlay.overlayInfo = info;
        overlay.zzl(savedInstanceState);
    }
}
