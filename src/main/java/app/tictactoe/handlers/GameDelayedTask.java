package app.tictactoe.handlers;

import com.digisah.tictactoe.GameActivity;

/**
 * Runs after a delay. Kind 0 follows the computer's move and hands the turn back to the player, unless a new round
 * has started since.
 */
public final class GameDelayedTask implements Runnable {
    public final GameActivity activity;
    public final int kind;
    public final int round;

    public GameDelayedTask(GameActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
        this.round = activity.round;
    }

    @Override
    public final void run() {
        if (kind == 0 && round == activity.round) {
            activity.computerTurn = false;
        }
    }
}
