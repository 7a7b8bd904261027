/*
 * Gives the app's Robolectric tests shared setup. It records each sound source the shadow media
 * player looks up, drives the main looper's clock, and builds activities, including a game started
 * with a stored level, characters and player names. Subclasses count click sounds through clicks
 * and run delayed work with idle.
 */
package com.digisah.tictactoe;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Shared setup of the app tests: the host's media info, the sounds asked for, and the screens the app opens. */
public abstract class AppTestSupport {
    /** The sound sources the app has given to a player, in order. */
    protected final List<DataSource> sounds = new ArrayList<>();

    /**
     * Runs before each test and installs a media info provider that records each looked-up source
     * and reports it as 1000 ms long with no preparation delay.
     */
    @Before
    public void hostMedia() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            sounds.add(source);
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Advances the main looper's clock by the given time and runs every task due by then; idle(0)
     * runs only work that is already due.
     */
    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS);
    }

    /**
     * Counts recorded sources equal to the click sound's android.resource URI, so tests compare
     * the count before and after an action.
     */
    protected long clicks() {
        DataSource click = DataSource.toDataSource("android.resource://" + context().getPackageName() + "/" + R.raw.click);
        return sounds.stream().filter(click::equals).count();
    }

    protected static void touch(View view, int action) {
        // The event has zero times and position and is recycled once dispatched.
        MotionEvent event = MotionEvent.obtain(0, 0, action, 0, 0, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    protected static MainActivity main() {
        // setup takes the activity through create, start, resume and visible before it is
        // returned.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    protected static <T extends android.app.Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** A game as SelectionActivity starts it, at the stored level. */
    protected static GameActivity game(boolean singlePlayer, int level) {
        // commit writes synchronously, so the activity finds the level and both character names
        // when it is created.
        context().getSharedPreferences("settings", 0).edit().putInt("key", level).commit();
        context().getSharedPreferences("pref", 0).edit().putString("first", "c_ninja").putString("second", "c_treepio").commit();
        Intent intent = new Intent(context(), GameActivity.class)
                .putExtra("playersnames", new CharSequence[] {"Ann", "Bob"})
                .putExtra("selectedsingleplayer", singlePlayer);
        GameActivity game = open(GameActivity.class, intent);
        // Runs the tasks posted during startup before the game is handed back.
        idle(0);
        return game;
    }
}
