// Stand-in for the mobile ads SDK's ad overlay that AdActivity hosts.
package ads.overlay;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.zzcez;

public class AdCallbackHandler {
    public final Activity activity;
    public AdOverlayInfoParcel overlayInfo;
    public zzcez adView;
    public int state;

    public AdCallbackHandler(Activity activity) {
        this.activity = activity;
    }

    // Puts the ad view in a touch-watching layout, waits for its load and sets the cached image.
    public void zzl(Bundle bundle) {
        TouchInterceptLayout layout = new TouchInterceptLayout(activity, overlayInfo.adUnit, overlayInfo.clickUrl, overlayInfo.title);
        adView = overlayInfo.g;
        if (adView != null) {
            adView.loadListener = new OverlayLoadListener(this);
            layout.addView(adView);
        }
        activity.setContentView(layout);
        new AdImageTask(this).run();
    }
}
