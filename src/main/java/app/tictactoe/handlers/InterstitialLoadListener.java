/*
 * Receives the result of an interstitial ad load for a GameActivity. A loaded ad is stored in
 * interstitialAd with an InterstitialCallback attached, and a failed load clears that field and
 * calls continueGame so play goes on without an ad.
 */
package app.tictactoe.handlers;

import com.digisah.tictactoe.GameActivity;

import l3.a_2;
import l3.b_2;
import s2.m_2;

public final class InterstitialLoadListener extends b_2 {
    public final GameActivity activity;
    
    public InterstitialLoadListener(GameActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onAdFailedToLoad(m_2 error) {
        GameActivity gameActivity = this.activity;
        gameActivity.interstitialAd = null;
        gameActivity.continueGame();
    }
    
    @Override
    public final void onAdLoaded(Object ad) {
        a_2 interstitialAd = (a_2) ad;
        this.activity.interstitialAd = interstitialAd;
        // The callback is attached as soon as the ad loads, so its later callbacks also lead back
        // to continueGame.
        interstitialAd.setFullScreenContentCallback(new InterstitialCallback(this));
    }
}
