/*
 * Overlay handler that rejects an unusable overlay request: for type 4, zzl logs the problem, sets
 * state to 4 and finishes the activity, and for any other type it defers to AdCallbackHandler.zzl.
 */
package ads.overlay;

import android.app.Activity;
import android.os.Bundle;

import ads.util.AdLog;

public final class InvalidOverlayActivity extends AdCallbackHandler {
    public final int type;

    public InvalidOverlayActivity(Activity activity, int type) {
        super(activity);
        this.type = type;
    }

    @Override
    public final void zzl(Bundle bundle) {
        switch (type) {
            case 4:
                AdLog.log("AdOverlayParcel is null or does not contain valid overlay type.");
                state = 4;
                this.activity.finish();
                break;
            default:
                super.zzl(bundle);
                break;
        }
    }
}
