/*
 * Walks the app through splash, menu, level dialog, selection and game in one test. Each next
 * activity is built from the intent the previous one started, and a PNG of each screen is saved.
 * Every media source is reported as 1000 ms long with no preparation delay, and the main looper is
 * advanced by fixed times so that delayed steps run before the next screen is read.
 */
package com.digisah.tictactoe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the app under Robolectric (README: the start command): splash, menu, level, selection and game, printing
 * each screen and saving its picture under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        show(screen, "splash");
        // Two seconds is past the 1500 ms that SplashTest waits before the menu is started.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        show(main, "main");
        main.mainViews.playButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The level choice is a dialog with its own window, so its decor view is saved instead of
        // the activity's.
        save(main.levelDialog.getWindow().getDecorView(), "level");
        main.difficultyLayout.findViewById(R.id.hard).performClick();
        // After choosing hard, one second of looper time passes before the menu's next started
        // intent is read as the selection screen.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        screen = Robolectric.buildActivity(SelectionActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        show(screen, "selection");
        // The default character and name are used; the button's started intent is the game.
        screen.findViewById(R.id.actionButton).performClick();
        Intent game = shadowOf(screen).getNextStartedActivity();
        GameActivity gameActivity = Robolectric.buildActivity(GameActivity.class, game).setup().get();
        ((android.view.ViewGroup) gameActivity.findViewById(R.id.board)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        show(gameActivity, "game");
    }

    private static void show(Activity activity, String name) throws Exception {
        System.out.println("On screen: " + activity.getClass().getSimpleName());
        save(activity.getWindow().getDecorView(), name);
    }

    private static void save(View view, String name) throws Exception {
        // Measures the view at exactly 480 px wide and at most 800 px tall, then lays it out at
        // the measured size. The bitmap takes that size, so the height is whatever the content
        // needs up to 800.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        // Creates target/screens when it is missing. Quality 100 does not matter for PNG, which
        // the platform always compresses losslessly.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
