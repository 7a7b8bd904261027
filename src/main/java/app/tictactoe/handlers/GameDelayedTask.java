package app.tictactoe.handlers;

import com.digisah.tictactoe.GameActivity;

/**
 * Runs after a delay. Kind 0 follows the computer's move and hands the turn back to the player.
 */
public final class GameDelayedTask implements Runnable {
    public final GameActivity activity;
    public final int kind;

    public GameDelayedTask(GameActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 0) {
            activity.computerTurn = false;
        }
    }
}
