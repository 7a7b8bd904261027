/*
 * Runs the main menu. onCreate reads the "bgm" and "bgs" switches from the "settings" preferences,
 * collects the menu views into MainViews, builds the level and exit dialogs, and wires listeners
 * that receive each view's index in an id array as their action code. The static helpers are what
 * those listeners call back into: show or dismiss dialogs, start SelectionActivity, play a click
 * or pause the music. One looping MediaPlayer holds the background music; it is created at the end
 * of onCreate, started in onResume, paused in onPause and released in onDestroy.
 */
package com.digisah.tictactoe;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.activity.i_2;

import app.tictactoe.handlers.AdConfigFetcher;
import app.tictactoe.handlers.AnimationTouchListener;
import app.tictactoe.handlers.LevelSelectClickListener;
import app.tictactoe.handlers.MainMenuClickListener;
import app.tictactoe.handlers.MediaCompletionListener;
import app.tictactoe.handlers.MediaPreparedListener;

import java.io.IOException;

/**
 * The main menu. Settings ("bgm", "bgs", the level "key" and the fetched ad-unit ids) live in prefs.
 */
public class MainActivity extends i_2 {

    /**
     * The "settings" file, opened in onCreate. It holds the two sound switches and whatever
     * storeValue writes.
     */
    public SharedPreferences prefs;
    /**
     * Both switches are read only once, in onCreate. They are public and checked again at use
     * time, by onResume and acknowledgeClick, so a change made elsewhere applies from the next
     * resume or click.
     */
    public boolean musicOn;
    public boolean clickSoundOn;
    /**
     * Assumed non-null by onResume, onPause, onDestroy and prepareExit, which all run after
     * onCreate has assigned it.
     */
    public MediaPlayer bgMusic;
    public MainViews mainViews;
    /**
     * getRootView on the easy button returns the root of the whole level dialog window, not just
     * the group of difficulty buttons.
     */
    public View difficultyLayout;
    public View characterLayout;
    public Dialog levelDialog;
    public Dialog exitDialog;
    public e5.e_2 appUpdateComponents;
    /**
     * Bound to the main looper, so anything posted to it runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /** The menu's views that the listeners reach. */
    public static final class MainViews {
        public Button playButton;
        public Button multiplayerButton;
        public ImageView musicIcon;
        public ImageView soundIcon;
        public Button exitButton;
        public Button themeButton;
    }

    /**
     * The order of the steps matters: the dialogs must exist before the listener loops, because
     * find falls back to them for ids that are not in the activity layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        prefs = getSharedPreferences("settings", MODE_PRIVATE);
        // Both switches default to true, so a first launch has music and click sound on.
        musicOn = prefs.getBoolean("bgm", true);
        clickSoundOn = prefs.getBoolean("bgs", true);
        appUpdateComponents = new e5.e_2(this);

        mainViews = new MainViews();
        mainViews.playButton = findViewById(R.id.playButton);
        mainViews.multiplayerButton = findViewById(R.id.multiplayerButton);
        mainViews.musicIcon = findViewById(R.id.musicIcon);
        mainViews.soundIcon = findViewById(R.id.soundIcon);
        mainViews.exitButton = findViewById(R.id.exitButton);
        mainViews.themeButton = findViewById(R.id.themeButton);
        // The icons show the stored state before any listener can toggle it.
        mainViews.musicIcon.setImageResource(musicOn ? R.drawable.ic_music : R.drawable.ic_music_off);
        mainViews.soundIcon.setImageResource(clickSoundOn ? R.drawable.ic_sound : R.drawable.ic_sound_off);

        levelDialog = new Dialog(this);
        levelDialog.setContentView(R.layout.dialog_level);
        difficultyLayout = levelDialog.findViewById(R.id.easy).getRootView();
        characterLayout = levelDialog.findViewById(R.id.characterLayout);
        exitDialog = new Dialog(this);
        exitDialog.setContentView(R.layout.dialog_exit);

        // The position of an id in this array is the action code given to its listener. For
        // example, playButton sits at index 5 and gets action 5, so reordering or inserting ids
        // changes what every later view does. The array mixes activity, exit-dialog and
        // level-dialog ids, so find resolves them.
        int[] menuViews = {R.id.imageView25, R.id.updateButton, R.id.exitNo, R.id.exitYes, R.id.imageView27,
                R.id.playButton, R.id.playLabel, R.id.shareButton, R.id.aboutButton, R.id.musicIcon, R.id.soundIcon};
        for (int action = 0; action < menuViews.length; action++) {
            find(menuViews[action]).setOnClickListener(new MainMenuClickListener(this, action));
        }
        // These indices are a separate numbering from the click array. For example, playButton is
        // touch index 0 but click action 5.
        int[] touchViews = {R.id.playButton, R.id.multiplayerButton, R.id.playLabel, R.id.multiplayerLabel,
                R.id.musicIcon, R.id.soundIcon, R.id.exitButton, R.id.themeButton,
                R.id.easy, R.id.medium, R.id.hard, R.id.vhard, R.id.imageView25, R.id.imageView27};
        for (int index = 0; index < touchViews.length; index++) {
            find(touchViews[index]).setOnTouchListener(new AnimationTouchListener(this, index));
        }
        // The level buttons exist only inside levelDialog. Each listener receives all four buttons
        // plus its own index: 0 for easy up to 3 for vhard.
        Button[] levels = {levelDialog.findViewById(R.id.easy), levelDialog.findViewById(R.id.medium),
                levelDialog.findViewById(R.id.hard), levelDialog.findViewById(R.id.vhard)};
        for (int action = 0; action < levels.length; action++) {
            levels[action].setOnClickListener(new LevelSelectClickListener(this, levels[0], levels[1], levels[2], levels[3], action));
        }
        // A single listener is shared by the button and its label. It sends "selectedsingleplayer"
        // as false; startGame sends true.
        View.OnClickListener multiplayer = view -> {
            acknowledgeClick(this);
            startActivity(new Intent(this, SelectionActivity.class).putExtra("selectedsingleplayer", false));
        };
        mainViews.multiplayerButton.setOnClickListener(multiplayer);
        findViewById(R.id.multiplayerLabel).setOnClickListener(multiplayer);
        // This only opens the confirmation dialog. Its exitNo and exitYes views were wired by the
        // menuViews loop, at actions 2 and 3.
        mainViews.exitButton.setOnClickListener(view -> {
            acknowledgeClick(this);
            exitDialog.show();
        });

        // The music is only created here. onResume, which follows onCreate, starts it when musicOn
        // is true.
        bgMusic = createMusic(this);
        new AdConfigFetcher(this).start();
    }

    /**
     * Searches the activity layout first, then the level dialog, then the exit dialog. The callers
     * expect every id to exist in one of the three.
     */
    private View find(int id) {
        View view = findViewById(id);
        if (view == null) view = levelDialog.findViewById(id);
        return view != null ? view : exitDialog.findViewById(id);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The isPlaying check leaves a player that is already running untouched. After onPause,
        // start resumes from the paused position.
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
        // After release the player must not be touched again. This instance gets no further
        // onResume.
        bgMusic.release();
    }

    /** The looping background music, prepared. */
    public static MediaPlayer createMusic(Context context) {
        // Never returns null. If prepare fails, the error is logged and the unprepared player is
        // still returned.
        MediaPlayer music = createPlayer(context, R.raw.music);
        music.setLooping(true);
        try {
            music.prepare();
        } catch (IOException | IllegalStateException e) {
            Log.e("MainActivity", "Background music not prepared", e);
        }
        return music;
    }

    /** A player for a raw resource; a source that can't be read is logged and the player stays idle. */
    public static MediaPlayer createPlayer(Context context, int rawId) {
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + rawId));
        } catch (IOException | RuntimeException e) {
            Log.e("MainActivity", "Sound not loaded", e);
        }
        return player;
    }

    /** Acknowledges a click: plays the click sound while sounds are on. */
    public static void acknowledgeClick(MainActivity activity) {
        // The switch is read on every call, so turning clickSoundOn off silences the very next
        // click.
        if (activity.clickSoundOn) playClick(activity);
    }

    /**
     * Each click builds its own player, so overlapping clicks do not share one. What happens once
     * it is prepared or complete is left to the two listeners, each given the player and code 0.
     */
    public static void playClick(Context context) {
        MediaPlayer player = createPlayer(context, R.raw.click);
        player.setOnPreparedListener(new MediaPreparedListener(player, 0));
        player.setOnCompletionListener(new MediaCompletionListener(player, 0));
        try {
            player.prepareAsync();
        } catch (IllegalStateException e) {
            Log.e("MainActivity", "Click sound not prepared", e);
        }
    }

    /**
     * Dismisses both dialogs whichever one is open. Dismissing a dialog that is not showing does
     * nothing.
     */
    public static void showMainScreen(MainActivity activity) {
        activity.levelDialog.dismiss();
        activity.exitDialog.dismiss();
    }

    public static void showLevelScreen(MainActivity activity) {
        activity.levelDialog.show();
    }

    /**
     * Sends true explicitly, although SelectionActivity already defaults to true when the extra is
     * missing.
     */
    public static void startGame(MainActivity activity) {
        activity.startActivity(new Intent(activity, SelectionActivity.class).putExtra("selectedsingleplayer", true));
    }

    /**
     * Only pauses the music. The player is still released in onDestroy.
     */
    public static void prepareExit(MainActivity activity) {
        if (activity.bgMusic.isPlaying()) activity.bgMusic.pause();
    }

    public static void storeValue(MainActivity activity, String key, String value) {
        // apply writes to disk in the background, but the in-memory preferences update at once, so
        // getStoredValue sees the value immediately.
        activity.prefs.edit().putString(key, value).apply();
    }

    public String getStoredValue(String key) {
        // A missing key returns the empty string, never null.
        return prefs.getString(key, "");
    }
}
