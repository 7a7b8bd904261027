package app.tictactoe.handlers;

import com.digisah.tictactoe.GameActivity;

/**
 * A restart of this task's game: DispatchRunnable case 12 runs it.
 */
public final class GameRestartTask {
    public final GameActivity activity;

    public GameRestartTask(GameActivity activity) {
        this.activity = activity;
    }
}
