/*
 * When zza is called, calls zzX on the overlay's current adView if one exists; the ready flag is
 * ignored.
 */
package ads.overlay;

import com.google.android.gms.internal.ads.zzcez;
import com.google.android.gms.internal.ads.zzcgk;

public final class OverlayLoadListener implements zzcgk {
    public final AdCallbackHandler overlay;

    public OverlayLoadListener(AdCallbackHandler overlay) {
        this.overlay = overlay;
    }

    @Override
    public final void zza(boolean ready) {
        zzcez view = this.overlay.adView;
        if (view != null)
            view.zzX();
    }
}
