package app.tictactoe.handlers;

import com.digisah.tictactoe.GameActivity;

/**
 * The computer's move: DispatchRunnable case 11 runs it on this task's activity.
 */
public final class GameMoveTask {
    public final GameActivity activity;

    public GameMoveTask(GameActivity activity) {
        this.activity = activity;
    }
}
