// Stand-in for the mobile ads SDK's interstitial ad (no ad network here: it loads at once and its show ends at once).
package l3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import s2.l_2;
import s2.m_2;

public final class a_2 {
    public final String adUnitId;
    public l_2 contentCallback;

    public a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, b_2 callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        if (TextUtils.isEmpty(adUnitId))
            handler.post(() -> callback.onAdFailedToLoad(new m_2(1, "Invalid ad unit id")));
        else
            handler.post(() -> callback.onAdLoaded(new a_2(adUnitId)));
    }

    public void setFullScreenContentCallback(l_2 callback) {
        contentCallback = callback;
    }

    // Nothing to show: the ad is dismissed at once.
    public void show(Activity activity, l_2 callback) {
        l_2 target = callback != null ? callback : contentCallback;
        if (target != null)
            target.a();
    }
}
