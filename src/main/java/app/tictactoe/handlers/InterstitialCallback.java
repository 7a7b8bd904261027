/*
 * Gets registered on each loaded interstitial by InterstitialLoadListener and reaches the
 * GameActivity through that listener's activity field. Clearing interstitialAd in every callback
 * means a finished or failed ad is never shown again.
 */
package app.tictactoe.handlers;

import android.widget.Toast;

import com.digisah.tictactoe.GameActivity;

import s2.l_2;

// Every callback drops the stored ad and continues the game.
public final class InterstitialCallback extends l_2 {
    public final InterstitialLoadListener adListener;
    
    public InterstitialCallback(InterstitialLoadListener listener) {
        adListener = listener;
    }
    
    @Override
    public final void a() {
        GameActivity gameActivity = adListener.activity;
        gameActivity.interstitialAd = null;
        gameActivity.continueGame();
    }
    
    @Override
    public final void b() {
        GameActivity gameActivity = adListener.activity;
        // Only callback b shows this failure toast, and it does so before the ad is cleared and
        // the game continues.
        Toast.makeText(gameActivity, "Loading Advertisement Failed", Toast.LENGTH_LONG).show();
        gameActivity.interstitialAd = null;
        gameActivity.continueGame();
    }
    
    @Override
    public final void c() {
        GameActivity gameActivity = adListener.activity;
        gameActivity.interstitialAd = null;
        gameActivity.continueGame();
    }
}
