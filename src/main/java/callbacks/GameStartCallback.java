package callbacks;

import com.digisah.tictactoe.GameActivity;

import s2.l_2;

/**
 * The full-screen callback of the ad shown on the way home: every event drops the ad and ends in continueAfterAd.
 */
public final class GameStartCallback extends l_2 {
    public final GameActivity activity;
    public final int kind;

    public GameStartCallback(GameActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void a() {
        done();
    }

    @Override
    public final void b() {
        done();
    }

    @Override
    public final void c() {
        done();
    }

    private void done() {
        activity.interstitialAd = null;
        activity.continueAfterAd();
    }
}
