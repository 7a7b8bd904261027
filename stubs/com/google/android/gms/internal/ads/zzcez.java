// Stand-in for the mobile ads SDK's ad view (a plain layout; no web content is loaded).
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.widget.FrameLayout;

public class zzcez extends FrameLayout {
    public final Activity activity;
    public zzcgk loadListener;
    public boolean shown;

    public zzcez(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    public Activity zzi() {
        return activity;
    }

    // Called when its content has loaded.
    public void onLoadFinished(boolean ready) {
        if (loadListener != null)
            loadListener.zza(ready);
    }

    // The overlay has its loaded content: the view is shown.
    public void zzX() {
        shown = true;
    }
}
