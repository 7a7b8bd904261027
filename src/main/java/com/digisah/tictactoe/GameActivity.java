/*
 * Runs one tic-tac-toe board against the computer or a second player on the same device, keeping
 * both players' scores across rounds. Each tap on a cell writes a mark into the shared static
 * board. It then repaints the cells, recomputes the eight line sums and checks them for a win or
 * draw, in that order, because checkGameOver reads lineSums. In single play, the computer's reply
 * is posted to the main-thread handler after a delay, and computerTurn blocks taps meanwhile.
 * startGame bumps round and clears pending posts, so nothing from a finished round can act on the
 * next one.
 */
package com.digisah.tictactoe;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.DispatchRunnable;
import androidx.activity.i_2;

import app.tictactoe.handlers.GameMoveTask;
import app.tictactoe.handlers.GameOptionsClickListener;
import app.tictactoe.handlers.GameRestartTask;
import app.tictactoe.handlers.GameResultHandler;
import app.tictactoe.handlers.InterstitialLoadListener;

import g.m0_2;

import java.util.Arrays;
import java.util.Random;

/**
 * The board. The player's mark is 1 and the computer's (or second player's) 4, so a line sum tells its marks apart:
 * 2 and 8 are two of a kind beside an empty cell, 3 and 12 a full line.
 */
public class GameActivity extends i_2 {
    private static final String[] LEVEL_NAMES = {"Easy", "Medium", "Hard", "Very hard"};

    /**
     * Static, so every instance shares one board; resetBoard clears it at each round's start.
     */
    public static int[][] board = new int[3][3];
    public static int[][] computerMoves = new int[3][3];

    public boolean easyLevel;
    public boolean beginnerLevel;
    public boolean mediumLevel;
    public boolean hardLevel;
    public int lineIndex;
    public final int[] lineSums = new int[8];
    public final int playerMark = 1;
    public final int computerMark = 4;
    /** Non-zero: the computer's last resort is the first free cell instead of a random one. */
    public int fillMode;
    public final Random random = new Random();
    public int moveCount;
    public int mode;
    /**
     * Read from the "selectedsingleplayer" extra, which defaults to true, so an intent without it
     * gives single play.
     */
    public boolean isMultiplayer;
    /** True from the player's move until GameDelayedTask hands the turn back. */
    public boolean computerTurn;
    public boolean gameOver;
    /** Counts the rounds, so that a turn handed back from an earlier round is ignored. */
    public int round;
    public Dialog resultDialog;
    public Dialog optionsDialog;
    public l3.a_2 interstitialAd;
    public SharedPreferences prefs;
    public boolean musicOn;
    public boolean clickSoundOn;
    public MediaPlayer bgMusic;

    /**
     * Carries the delayed computer move and the restart posted on cancel; startGame empties it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ImageView[] cells = new ImageView[9];
    private View overlay;
    private CharSequence[] names;
    private int firstCharacter;
    private int secondCharacter;
    private final int[] scores = new int[2];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);
        prefs = getSharedPreferences("settings", MODE_PRIVATE);
        musicOn = prefs.getBoolean("bgm", true);
        clickSoundOn = prefs.getBoolean("bgs", true);
        // The extra defaults to true, so an intent without it starts single play.
        isMultiplayer = !getIntent().getBooleanExtra("selectedsingleplayer", true);
        names = getIntent().getCharSequenceArrayExtra("playersnames");
        SharedPreferences characters = getSharedPreferences("pref", MODE_PRIVATE);
        // getIdentifier looks the drawable up by the name stored under "first" or "second"; the id
        // also marks which cells refreshBoard paints for each side.
        firstCharacter = getResources().getIdentifier(characters.getString("first", "c_venom"), "drawable", getPackageName());
        secondCharacter = getResources().getIdentifier(characters.getString("second", "c_treepio"), "drawable", getPackageName());
        ((ImageView) findViewById(R.id.firstCharacter)).setImageResource(firstCharacter);
        ((ImageView) findViewById(R.id.secondCharacter)).setImageResource(secondCharacter);
        readLevel();

        ViewGroup grid = findViewById(R.id.board);
        for (int i = 0; i < 9; i++) {
            // A copy per pass, since the lambda needs a value that stays fixed; the child order is
            // taken as row-major, so child i is row i / 3, column i % 3.
            int cell = i;
            cells[i] = (ImageView) grid.getChildAt(i);
            cells[i].setOnClickListener(view -> onCellTapped(cell));
        }
        overlay = findViewById(R.id.overlay);

        optionsDialog = new Dialog(this);
        optionsDialog.setContentView(R.layout.dialog_options);
        optionsDialog.setOnCancelListener(dialog -> closeOverlay(this));
        ImageView musicIcon = optionsDialog.findViewById(R.id.optionsMusic);
        ImageView soundIcon = optionsDialog.findViewById(R.id.optionsSound);
        musicIcon.setImageResource(musicOn ? R.drawable.ic_music : R.drawable.ic_music_off);
        soundIcon.setImageResource(clickSoundOn ? R.drawable.ic_sound : R.drawable.ic_sound_off);
        m0_2 owner = new m0_2(musicIcon, soundIcon, this);
        int[] options = {R.id.optionsClose, R.id.optionsRestart, R.id.optionsLevel, R.id.optionsMusic, R.id.optionsSound, R.id.optionsShare};
        // The position in options is the action number each GameOptionsClickListener receives, so
        // reordering the array changes what each button does.
        for (int action = 0; action < options.length; action++) {
            optionsDialog.findViewById(options[action]).setOnClickListener(new GameOptionsClickListener(owner, action));
        }
        findViewById(R.id.optionsButton).setOnClickListener(view -> {
            overlay.setVisibility(View.VISIBLE);
            optionsDialog.show();
        });

        resultDialog = new Dialog(this);
        resultDialog.setContentView(R.layout.dialog_result);
        resultDialog.findViewById(R.id.resultAgain).setOnClickListener(new GameResultHandler(this, 13));
        resultDialog.findViewById(R.id.resultClose).setOnClickListener(new GameResultHandler(this, 14));
        resultDialog.findViewById(R.id.resultHome).setOnClickListener(new GameResultHandler(this, 15));
        // Back or an outside tap on the result dialog posts the same restart (DispatchRunnable
        // case 12) rather than leaving a finished board.
        resultDialog.setOnCancelListener(dialog -> handler.post(new DispatchRunnable(new GameRestartTask(this), 12)));

        bgMusic = MainActivity.createMusic(this);
        // Mode 1, so scores start at zero.
        startGame(1);
        l3.a_2.load(this, prefs.getString("iRgame", ""), new InterstitialLoadListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (musicOn && !bgMusic.isPlaying()) bgMusic.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (bgMusic.isPlaying()) bgMusic.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        bgMusic.release();
    }

    /** Level "key" 1 to 4: 1 neither wins nor blocks, 2 blocks, 3 also wins and plays the centre, 4 plays every rule. */
    private void readLevel() {
        int level = prefs.getInt("key", 1);
        beginnerLevel = level == 1;
        // Level 1 sets both beginnerLevel and easyLevel; level 2 sets only easyLevel.
        easyLevel = level <= 2;
        mediumLevel = level == 3;
        hardLevel = level == 4;
    }

    private void onCellTapped(int cell) {
        int row = cell / 3;
        int col = cell % 3;
        // Taps are dropped once the game ends, while the computer's reply is pending, or on a
        // taken cell.
        if (gameOver || computerTurn || board[row][col] != 0) return;
        if (clickSoundOn) MainActivity.playClick(this);
        // In multiplayer, even counts place 1 and odd counts 4: the first tap (count 0) is the
        // first player's, the second tap the other player's.
        board[row][col] = isMultiplayer && moveCount % 2 == 1 ? computerMark : playerMark;
        moveCount++;
        refreshBoard();
        updateLineSums();
        if (!checkGameOver() && !isMultiplayer) {
            computerTurn = true;
            // After 500 ms, DispatchRunnable case 11 plays the computer's move; the tap path does
            // not clear computerTurn, and the field's note names GameDelayedTask as what hands the
            // turn back.
            handler.postDelayed(new DispatchRunnable(new GameMoveTask(this), 11), 500L);
        }
    }

    public void refreshBoard() {
        for (int i = 0; i < 9; i++) {
            int mark = board[i / 3][i % 3];
            // Resource 0 shows no image, which blanks empty cells.
            cells[i].setImageResource(mark == playerMark ? firstCharacter : mark == computerMark ? secondCharacter : 0);
        }
        ((TextView) findViewById(R.id.firstName)).setText(names[0] + ": " + scores[0]);
        ((TextView) findViewById(R.id.secondName)).setText(names[1] + ": " + scores[1]);
    }

    /** Rows 0 to 2, columns 3 to 5, the main diagonal 6 and the anti-diagonal 7. */
    public void updateLineSums() {
        Arrays.fill(lineSums, 0);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 3; col++) {
                // Each cell adds to its row sum and its column sum; a full row of player marks
                // sums 3, a row with one of each sums 5.
                lineSums[row] += board[row][col];
                lineSums[3 + col] += board[row][col];
            }
            // Cell (row, row) lies on the main diagonal and (row, 2 - row) on the anti-diagonal,
            // so one pass over rows fills both.
            lineSums[6] += board[row][row];
            lineSums[7] += board[row][2 - row];
        }
    }

    /** Ends the game on a full line or a full board and names the winner or the draw; false while it goes on. */
    public boolean checkGameOver() {
        int winner = -1;
        for (int line = 0; line < 8 && winner < 0; line++) {
            // 3 can only be three 1s and 12 only three 4s, since any 4 in a line pushes it past 3
            // and the most without three 4s is 9.
            if (lineSums[line] == 3 * playerMark || lineSums[line] == 3 * computerMark) {
                winner = lineSums[line] == 3 * playerMark ? 0 : 1;
                for (int k = 0; k < 3; k++) {
                    int cell = line < 3 ? line * 3 + k : line < 6 ? k * 3 + line - 3 : line == 6 ? k * 4 : 2 + k * 2;
                    cells[cell].setColorFilter(0x80FFD600);
                }
            }
        }
        if (winner < 0) {
            // With no winner the game goes on while any cell is empty; a draw is only called on a
            // full board.
            for (int[] row : board) {
                for (int mark : row) {
                    if (mark == 0) return false;
                }
            }
        }
        gameOver = true;
        // Index 0 is the player's mark (first name), 1 the computer's or second player's.
        if (winner >= 0) scores[winner]++;
        refreshBoard();
        ((TextView) resultDialog.findViewById(R.id.resultText)).setText(winner < 0 ? "It's a draw!" : names[winner] + " wins!");
        resultDialog.show();
        return true;
    }

    /** After the ad, or when none was loaded: the next round. */
    public void continueGame() {
        startGame(0);
    }

    /** After the ad that follows the way home: the game's music stops. */
    public void continueAfterAd() {
        if (bgMusic.isPlaying()) bgMusic.pause();
    }

    /** "all" clears the highlight from every cell. */
    public void applyFilter(String filter) {
        if (!"all".equals(filter)) return;
        for (ImageView cell : cells) cell.clearColorFilter();
    }

    /** A new round, with the last round's pending reply dropped; mode 1 also clears the scores. */
    public void startGame(int mode) {
        if (mode == 1) Arrays.fill(scores, 0);
        // GameDelayedTask compares its saved round with this one, so a turn handed back from an
        // earlier round is ignored.
        round++;
        // Drops any delayed computer move or restart still queued from the last round.
        handler.removeCallbacksAndMessages(null);
        resetBoard(this);
        applyFilter("all");
        gameOver = false;
        computerTurn = false;
        moveCount = 0;
        refreshBoard();
        // Zeros lineSums so the stale sums of the finished round cannot end the new one.
        updateLineSums();
    }

    public static void restartGame(GameActivity activity) {
        activity.resultDialog.dismiss();
        if (activity.interstitialAd != null) {
            // When an ad is loaded it is shown first and the next round is left to whatever
            // follows the ad; otherwise continueGame starts it at once.
            activity.interstitialAd.show(activity, null);
        } else {
            activity.continueGame();
        }
    }

    public static void resetBoard(GameActivity activity) {
        for (int row = 0; row < 3; row++) {
            Arrays.fill(board[row], 0);
            Arrays.fill(computerMoves[row], 0);
        }
    }

    public static void closeOverlay(GameActivity activity) {
        activity.overlay.setVisibility(View.GONE);
    }

    /** Moves to the next level (after the hardest, back to the first) and starts a new round at it. */
    public static void changeLevel(GameActivity activity) {
        // % 4 + 1 cycles 1 to 2 to 3 to 4 and back, so 4 becomes 1; a stored 0 would become 1 as
        // well.
        int level = activity.prefs.getInt("key", 1) % 4 + 1;
        activity.prefs.edit().putInt("key", level).apply();
        activity.readLevel();
        // level is always 1 to 4 here, so level - 1 stays inside LEVEL_NAMES.
        Toast.makeText(activity, "Level: " + LEVEL_NAMES[level - 1], Toast.LENGTH_SHORT).show();
        activity.startGame(0);
    }
}
