package app.tictactoe.handlers;

import android.view.View;

import com.digisah.tictactoe.GameActivity;

/**
 * The result dialog's buttons: kind 13 plays again, 14 closes the dialog, 15 goes home (DispatchRunnable cases 13 to 15).
 */
public final class GameResultHandler implements View.OnClickListener {
    public final GameActivity activity;
    public final int kind;

    public GameResultHandler(GameActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        new androidx.activity.DispatchRunnable(this, kind).run();
    }
}
