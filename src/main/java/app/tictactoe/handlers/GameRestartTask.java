package app.tictactoe.handlers;

import com.digisah.tictactoe.GameActivity;

/**
 * A restart of this task's game: e_2 case 12 runs it.
 */
public final class GameRestartTask {
    public final GameActivity activity;

    public GameRestartTask(GameActivity activity) {
        this.activity = activity;
    }
}
