/*
 * Drives the tic-tac-toe game screen through taps on the board, the result and options dialogs,
 * and the computer's move routine. Board state lives in GameActivity's static board array, so
 * tests read cells straight from it. The computer's reply and its turn lock are timed on the main
 * looper, so tests advance the looper with idle. The reply helper builds a position, recomputes
 * the line sums, runs the move task for case 11 directly, and returns the board as a
 * nine-character string.
 */
package com.digisah.tictactoe;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.DispatchRunnable;

import app.tictactoe.handlers.GameMoveTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameTest extends AppTestSupport {
    /**
     * Cells are numbered row by row, 0 at the top left and 8 at the bottom right, matching the
     * board's child order.
     */
    private static void tap(GameActivity game, int cell) {
        ((ViewGroup) game.findViewById(R.id.board)).getChildAt(cell).performClick();
    }

    private static String result(GameActivity game) {
        return ((TextView) game.resultDialog.findViewById(R.id.resultText)).getText().toString();
    }

    /**
     * Lays out a board ("x" the player, "o" the computer, "." empty, row by row), runs case 11 and returns the board
     * after the computer's move in the same notation.
     */
    private static String reply(int level, String before) {
        GameActivity game = game(true, level);
        // With fillMode 1 the fill step lands on a fixed cell, as in the "....x...." row. The last
        // check of caseElevenStepsInOrder leaves fillMode unset and only counts marks.
        game.fillMode = 1;
        for (int i = 0; i < 9; i++) {
            char c = before.charAt(i);
            GameActivity.board[i / 3][i % 3] = c == 'x' ? game.playerMark : c == 'o' ? game.computerMark : 0;
        }
        // The board was written directly, so the line sums are recomputed to match it before the
        // move task reads them.
        game.updateLineSums();
        // The task runs synchronously on the test thread, so the board can be read back straight
        // away.
        new DispatchRunnable(new GameMoveTask(game), 11).run();
        StringBuilder after = new StringBuilder();
        for (int i = 0; i < 9; i++) {
            int mark = GameActivity.board[i / 3][i % 3];
            after.append(mark == game.playerMark ? 'x' : mark == game.computerMark ? 'o' : '.');
        }
        return after.toString();
    }

    @Test
    public void onePlayerTapAndComputerReply() {
        GameActivity game = game(true, 4);
        // At level 4, tapping cell 0 places the player's mark and hands the turn to the computer.
        // Taps on 8 and 0 during that turn change nothing.
        tap(game, 0);
        assertEquals(game.playerMark, GameActivity.board[0][0]);
        assertTrue(game.computerTurn);
        tap(game, 8);
        tap(game, 0);
        assertEquals(0, GameActivity.board[2][2]);
        // After 500 ms the computer answers in the centre, making two moves. The turn stays locked
        // for another 500 ms before the player may tap again.
        idle(500);
        assertEquals(game.computerMark, GameActivity.board[1][1]);
        assertEquals(2, game.moveCount);
        assertTrue(game.computerTurn);
        idle(500);
        assertFalse(game.computerTurn);
        tap(game, 8);
        assertEquals(game.playerMark, GameActivity.board[2][2]);
        // The reply handed back from the last round does not unlock the new round's computer turn.
        idle(500);
        game.startGame(0);
        idle(100);
        // The new round's tap hands the turn to the computer again, and 400 ms later the turn is
        // still the computer's.
        tap(game, 0);
        idle(400);
        assertTrue(game.computerTurn);
    }

    @Test
    public void caseElevenStepsInOrder() {
        // win before block (levels 3 and 4), block only (level 2), neither (level 1)
        assertEquals("ooo" + "xx." + "...", reply(3, "oo." + "xx." + "..."));
        assertEquals("oo." + "xxo" + "...", reply(2, "oo." + "xx." + "..."));
        assertEquals("oo." + "xx." + "o..", reply(1, "oo." + "xx." + "..."));
        // centre (3 and 4, not 2)
        assertEquals("x..." + "o" + "....", reply(3, "x........"));
        assertEquals("x.o......", reply(2, "x........"));
        // opposite corners: an edge
        assertEquals("xo..o...x", reply(3, "x...o...x"));
        // hard diagonal reply, which level 3 lacks (it takes the corner beside the player)
        assertEquals("....ox..o", reply(4, "....ox..."));
        assertEquals("..o.ox...", reply(3, "....ox..."));
        // corner beside a player mark: bottom row, left and right columns
        assertEquals("......ox.", reply(1, ".......x."));
        assertEquals("o..x.....", reply(1, "...x....."));
        // fill: first free cell, or a random free one
        assertEquals("o...x....", reply(1, "....x...."));
        // Without fillMode the fill cell isn't fixed, so only the single computer mark is counted.
        GameActivity game = game(true, 1);
        GameActivity.board[1][1] = game.playerMark;
        game.updateLineSums();
        new DispatchRunnable(new GameMoveTask(game), 11).run();
        int placed = 0;
        for (int[] row : GameActivity.board) {
            for (int mark : row) placed += mark == game.computerMark ? 1 : 0;
        }
        assertEquals(1, placed);
    }

    @Test
    public void twoPlayersAlternateWithNamesAndCharacters() {
        GameActivity game = game(false, 1);
        // Two-player taps alternate between the two marks. After idling, the board still holds
        // just those marks in cells 0 and 4.
        tap(game, 0);
        tap(game, 4);
        idle(1000);
        assertEquals(game.playerMark, GameActivity.board[0][0]);
        assertEquals(game.computerMark, GameActivity.board[1][1]);
        assertEquals("Ann: 0", ((TextView) game.findViewById(R.id.firstName)).getText().toString());
        assertEquals("Bob: 0", ((TextView) game.findViewById(R.id.secondName)).getText().toString());
        // The first cell shows the first character's drawable, looked up by the name game()
        // stored.
        int ninja = game.getResources().getIdentifier("c_ninja", "drawable", game.getPackageName());
        assertEquals(ninja, shadowOf(((android.widget.ImageView) ((ViewGroup) game.findViewById(R.id.board)).getChildAt(0)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void gameOverWinsAndDraw() {
        GameActivity game = game(false, 1);
        // The first player takes 0, 1 and 2 and completes the top row on the fifth tap, so the
        // result dialog opens. A tap on 8 afterwards is ignored.
        for (int cell : new int[] {0, 3, 1, 4, 2}) tap(game, cell);
        assertTrue(game.resultDialog.isShowing());
        assertEquals("Ann wins!", result(game));
        tap(game, 8);
        assertEquals(0, GameActivity.board[2][2]);
        game.startGame(0);
        // This time the second player completes the middle row, 3, 4 and 5, on the sixth tap.
        for (int cell : new int[] {0, 3, 1, 4, 8, 5}) tap(game, cell);
        assertEquals("Bob wins!", result(game));
        game.startGame(0);
        // The nine taps leave the first player on 0, 2, 3, 7 and 8 and the second on 1, 4, 5 and
        // 6, with no line for either, so a full board is a draw. The first player's score still
        // shows the one win from before the restarts.
        for (int cell : new int[] {0, 1, 2, 4, 3, 5, 7, 6, 8}) tap(game, cell);
        assertEquals("It's a draw!", result(game));
        assertEquals("Ann: 1", ((TextView) game.findViewById(R.id.firstName)).getText().toString());
    }

    @Test
    public void resultDialogButtons() {
        GameActivity game = game(false, 1);
        for (int cell : new int[] {0, 3, 1, 4, 2}) tap(game, cell);
        // Close only hides the dialog and keeps the finished board. Again hides it and clears the
        // board. Home clears the board, opens the main menu, finishes the activity and stops the
        // music.
        game.resultDialog.findViewById(R.id.resultClose).performClick();
        assertFalse(game.resultDialog.isShowing());
        assertEquals(game.playerMark, GameActivity.board[0][0]);
        game.resultDialog.show();
        game.resultDialog.findViewById(R.id.resultAgain).performClick();
        assertFalse(game.resultDialog.isShowing());
        assertEquals(0, GameActivity.board[0][0]);
        for (int cell : new int[] {0, 3, 1, 4, 2}) tap(game, cell);
        game.resultDialog.findViewById(R.id.resultHome).performClick();
        assertFalse(game.resultDialog.isShowing());
        Intent home = shadowOf(game).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(0, GameActivity.board[0][0]);
        assertTrue(game.isFinishing());
        assertFalse(game.bgMusic.isPlaying());
    }

    @Test
    public void optionsDialog() {
        GameActivity game = game(true, 1);
        game.findViewById(R.id.optionsButton).performClick();
        assertTrue(game.optionsDialog.isShowing());
        game.optionsDialog.findViewById(R.id.optionsClose).performClick();
        assertFalse(game.optionsDialog.isShowing());
        tap(game, 0);
        // Restarting after a one-player tap clears the board and the move count once the delayed
        // work has run, and the computer's turn from that tap is cancelled.
        game.optionsDialog.findViewById(R.id.optionsRestart).performClick();
        assertEquals(1, game.mode);
        idle(1000);
        assertEquals(0, GameActivity.board[0][0]);
        assertEquals(0, game.moveCount);
        assertFalse(game.computerTurn);
        game.optionsDialog.show();
        // In one-player mode the level button moves level 1 to 2, stores it and closes the dialog.
        // In two-player mode it only shows a toast and keeps both the dialog and the stored level.
        game.optionsDialog.findViewById(R.id.optionsLevel).performClick();
        assertFalse(game.optionsDialog.isShowing());
        assertEquals(2, game.prefs.getInt("key", 0));
        assertTrue(game.easyLevel && !game.beginnerLevel);
        GameActivity two = game(false, 1);
        two.optionsDialog.show();
        two.optionsDialog.findViewById(R.id.optionsLevel).performClick();
        assertTrue(two.optionsDialog.isShowing());
        assertEquals("Can't change level in Multiplayer mode!", ShadowToast.getTextOfLatestToast());
        assertEquals(1, two.prefs.getInt("key", 0));
        two.optionsDialog.findViewById(R.id.optionsMusic).performClick();
        assertFalse(two.musicOn);
        assertFalse(two.bgMusic.isPlaying());
        two.optionsDialog.findViewById(R.id.optionsSound).performClick();
        assertFalse(two.clickSoundOn);
        // The music and sound toggles persist, so a game opened afterwards starts silent and its
        // tap records no click sound.
        GameActivity quiet = game(true, 1);
        assertFalse(quiet.musicOn || quiet.clickSoundOn || quiet.bgMusic.isPlaying());
        long before = clicks();
        tap(quiet, 0);
        assertEquals(before, clicks());
        two.optionsDialog.findViewById(R.id.optionsShare).performClick();
        assertEquals(Intent.ACTION_SEND, shadowOf(two).getNextStartedActivity().getAction());
    }

    @Test
    public void interstitialShownOnRestartAndFailedLoadContinues() {
        // A non-empty "iRgame" unit id in the settings makes the game load an interstitial at
        // start. Restarting or leaving through Home uses it up, and an empty id loads none.
        context().getSharedPreferences("settings", 0).edit().putString("iRgame", "unit").commit();
        GameActivity game = game(true, 1);
        assertNotNull(game.interstitialAd);
        tap(game, 0);
        GameActivity.restartGame(game);
        assertNull(game.interstitialAd);
        assertEquals(0, GameActivity.board[0][0]);
        GameActivity home = game(true, 1);
        home.resultDialog.findViewById(R.id.resultHome).performClick();
        assertNull(home.interstitialAd);
        assertTrue(home.isFinishing());
        context().getSharedPreferences("settings", 0).edit().putString("iRgame", "").commit();
        assertNull(game(true, 1).interstitialAd);
    }
}
