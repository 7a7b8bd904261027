/*
 * Exercises the main menu screen: the level dialog and its delayed start of the selection screen,
 * and the two-player entry. It also covers the music and sound toggles saved in preferences,
 * share, about and exit, and the press animations on every touchable view. Further tests cover the
 * ad-unit fetch against a local HTTP server and the in-app update button. Sounds are counted
 * through the shared record of sources, and delayed dialog work runs by advancing the main looper.
 */
package com.digisah.tictactoe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import app.tictactoe.handlers.AdConfigFetcher;
import app.tictactoe.handlers.AnimationTouchListener;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest extends AppTestSupport {
    /**
     * Level buttons in order, so index i stands for stored level i + 1.
     */
    private static final int[] LEVEL_IDS = {R.id.easy, R.id.medium, R.id.hard, R.id.vhard};

    @Test
    public void eachLevelIsStoredMarkedAndStartsOnePlayerSelection() {
        for (int level = 0; level < 4; level++) {
            MainActivity main = main();
            main.mainViews.playButton.performClick();
            assertTrue(main.levelDialog.isShowing());
            // Choosing a level stores it as index + 1 and gives only the chosen button the orange
            // background.
            main.difficultyLayout.findViewById(LEVEL_IDS[level]).performClick();
            assertEquals(level + 1, main.prefs.getInt("key", 0));
            for (int other = 0; other < 4; other++) {
                Button button = main.difficultyLayout.findViewById(LEVEL_IDS[other]);
                int expected = other == level ? R.drawable.ic_btn_orng : R.drawable.ic_btn_grn;
                assertEquals(expected, shadowOf(button.getBackground()).getCreatedFromResId());
            }
            // The selection screen isn't started at once. Only after 500 ms does the level dialog
            // close and the one-player intent appear.
            assertNull(shadowOf(main).getNextStartedActivity());
            idle(500);
            assertFalse(main.levelDialog.isShowing());
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(SelectionActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(next.getBooleanExtra("selectedsingleplayer", false));
        }
    }

    @Test
    public void multiplayerOpensSelectionForTwoPlayers() {
        MainActivity main = main();
        // The two-player entry starts the selection screen with no delay and marks it as not
        // single-player.
        main.mainViews.multiplayerButton.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SelectionActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(next.getBooleanExtra("selectedsingleplayer", true));
    }

    @Test
    public void musicToggleFollowsStateAndIsReadBack() {
        MainActivity main = main();
        assertTrue(main.bgMusic.isPlaying());
        // Turning music off stops the player, saves false under "bgm", swaps the icon and shows a
        // toast. A fresh menu and a new game both read the saved value back and stay silent.
        main.mainViews.musicIcon.performClick();
        assertFalse(main.musicOn);
        assertFalse(main.bgMusic.isPlaying());
        assertFalse(main.prefs.getBoolean("bgm", true));
        assertEquals(R.drawable.ic_music_off, shadowOf(main.mainViews.musicIcon.getDrawable()).getCreatedFromResId());
        assertEquals("Background Music is turned OFF", ShadowToast.getTextOfLatestToast());
        assertFalse(main().musicOn);
        assertFalse(game(true, 1).bgMusic.isPlaying());
        main.mainViews.musicIcon.performClick();
        assertTrue(main.musicOn);
        assertTrue(main.bgMusic.isPlaying());
        assertEquals("Background Music is turned ON", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void soundToggleAndClickSoundOnlyWhileOn() {
        MainActivity main = main();
        // The about button plays one click while sound is on.
        long before = clicks();
        main.findViewById(R.id.aboutButton).performClick();
        assertEquals(before + 1, clicks());
        // Turning sound off saves false under "bgs". After that neither the about button nor the
        // toggle plays a click, while turning sound back on plays one, bringing the count to
        // before + 2.
        main.mainViews.soundIcon.performClick();
        assertFalse(main.clickSoundOn);
        assertFalse(main.prefs.getBoolean("bgs", true));
        assertEquals(R.drawable.ic_sound_off, shadowOf(main.mainViews.soundIcon.getDrawable()).getCreatedFromResId());
        assertEquals("Click's sound is turned OFF", ShadowToast.getTextOfLatestToast());
        main.findViewById(R.id.aboutButton).performClick();
        assertEquals(before + 1, clicks());
        assertFalse(main().clickSoundOn);
        main.mainViews.soundIcon.performClick();
        assertTrue(main.clickSoundOn);
        assertEquals("Click's sound is turned ON", ShadowToast.getTextOfLatestToast());
        assertEquals(before + 2, clicks());
    }

    @Test
    public void shareAndAbout() {
        MainActivity main = main();
        // The share intent is plain text containing the app's package name.
        main.findViewById(R.id.shareButton).performClick();
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(main.getPackageName()));
        main.findViewById(R.id.aboutButton).performClick();
        assertEquals("Developed by Northwind Studio (team)", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void exitDialogCancelAndConfirm() {
        MainActivity main = main();
        // Both exit buttons close the dialog only after 500 ms. No keeps the activity running,
        // while Yes also stops the music and finishes the activity.
        main.mainViews.exitButton.performClick();
        assertTrue(main.exitDialog.isShowing());
        main.exitDialog.findViewById(R.id.exitNo).performClick();
        assertTrue(main.exitDialog.isShowing());
        idle(500);
        assertFalse(main.exitDialog.isShowing());
        assertFalse(main.isFinishing());
        main.mainViews.exitButton.performClick();
        main.exitDialog.findViewById(R.id.exitYes).performClick();
        idle(500);
        assertFalse(main.exitDialog.isShowing());
        assertFalse(main.bgMusic.isPlaying());
        assertTrue(main.isFinishing());
    }

    @Test
    public void backToMenuAndEveryTouchAnimation() {
        MainActivity main = main();
        // Each of these two level-dialog views closes the dialog with one click sound and leaves
        // the activity running.
        for (int id : new int[] {R.id.imageView25, R.id.imageView27}) {
            main.mainViews.playButton.performClick();
            long before = clicks();
            main.levelDialog.findViewById(id).performClick();
            assertEquals(before + 1, clicks());
            assertFalse(main.levelDialog.isShowing());
        }
        assertFalse(main.isFinishing());
        // targets[i] is the view expected to animate when touched[i] is touched. The labels at
        // indexes 2 and 3 animate the play and multiplayer buttons rather than themselves.
        View[] targets = {main.mainViews.playButton, main.mainViews.multiplayerButton, main.mainViews.playButton,
                main.mainViews.multiplayerButton, main.mainViews.musicIcon, main.mainViews.soundIcon,
                main.mainViews.exitButton, main.mainViews.themeButton,
                main.difficultyLayout.findViewById(R.id.easy), main.difficultyLayout.findViewById(R.id.medium),
                main.difficultyLayout.findViewById(R.id.hard), main.difficultyLayout.findViewById(R.id.vhard),
                main.characterLayout.findViewById(R.id.imageView25), main.characterLayout.findViewById(R.id.imageView27)};
        int[] touched = {R.id.playButton, R.id.multiplayerButton, R.id.playLabel, R.id.multiplayerLabel, R.id.musicIcon,
                R.id.soundIcon, R.id.exitButton, R.id.themeButton, R.id.easy, R.id.medium, R.id.hard, R.id.vhard,
                R.id.imageView25, R.id.imageView27};
        for (int index = 0; index < 14; index++) {
            // The first eight views are found in the activity and the rest in the difficulty
            // layout.
            View view = index >= 8 ? main.difficultyLayout.findViewById(touched[index]) : main.findViewById(touched[index]);
            // Each listener's index field equals that view's position in this list.
            assertEquals(index, ((AnimationTouchListener) shadowOf(view).getOnTouchListener()).index);
            targets[index].clearAnimation();
            // A down event and an up event each start an animation on the target, and a move event
            // starts none. Clearing the animation before the move makes the null check meaningful.
            touch(view, MotionEvent.ACTION_DOWN);
            assertNotNull(targets[index].getAnimation());
            targets[index].clearAnimation();
            touch(view, MotionEvent.ACTION_MOVE);
            assertNull(targets[index].getAnimation());
            touch(view, MotionEvent.ACTION_UP);
            assertNotNull(targets[index].getAnimation());
        }
    }

    @Test
    public void adUnitsAreFetchedStoredAndExpire() throws Exception {
        AtomicInteger requests = new AtomicInteger();
        // The body sits in a one-element array so the handler lambda, which can only capture an
        // effectively final variable, serves whatever the test puts there later.
        String[] body = {"{\"admob\":[{\"AppId\":\"a1\",\"bMain\":\"m1\",\"bSelect\":\"s1\",\"bGame\":\"g1\",\"iRgame\":\"i1\"}]}"};
        // A local server on port 8765 counts requests and answers each one with the current body.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8765), 0);
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            byte[] bytes = body[0].getBytes();
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        try {
            MainActivity main = main();
            SharedPreferences apiTime = main.getSharedPreferences("apiTime", 0);
            long deadline = System.currentTimeMillis() + 5000;
            // Polls for up to 5 seconds, sleeping and then idling the main looper each round so
            // posted work runs, until an expiry is stored.
            while (apiTime.getLong("ExpiredDate", -1) < 0 && System.currentTimeMillis() < deadline) {
                Thread.sleep(20);
                idle(0);
            }
            long expiry = apiTime.getLong("ExpiredDate", -1);
            // The expiry must lie 172,800,000 ms, that is 48 hours, after now, within one minute.
            assertTrue(Math.abs(expiry - System.currentTimeMillis() - 172_800_000L) < 60_000);
            String[] keys = {"AppId", "bMain", "bSelect", "bGame", "iRgame"};
            String[] ids = {"a1", "m1", "s1", "g1", "i1"};
            // Each of the five keys holds the matching value from the first admob entry.
            for (int i = 0; i < 5; i++) {
                assertEquals(ids[i], main.getStoredValue(keys[i]));
            }
            // Before the expiry nothing is fetched.
            new AdConfigFetcher(main).run();
            assertEquals(1, requests.get());
            // Bad JSON, then no server: only logged, the expiry stays.
            for (String bad : new String[] {"{\"admob\":[]}", null}) {
                // An expiry of 5 lies far in the past and forces a fetch. The empty admob array is
                // requested and counted but stores nothing. With the server stopped the request
                // fails and isn't counted, so the count ends at 2 and the expiry stays 5.
                apiTime.edit().putLong("ExpiredDate", 5L).commit();
                if (bad == null) server.stop(0);
                body[0] = String.valueOf(bad);
                new AdConfigFetcher(main).run();
                idle(0);
                assertEquals(5L, apiTime.getLong("ExpiredDate", -1));
            }
            assertEquals(2, requests.get());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void inAppUpdateWithAndWithoutInfoTask() {
        MainActivity main = main();
        View update = main.findViewById(R.id.updateButton);
        // With no info task, the click only logs that there is no update info. After a task is
        // set, clicked on and completed, the log adds completeUpdate and then onCompleteUpdate,
        // both naming the package.
        update.performClick();
        j5.e_2 infoTask = new j5.e_2();
        main.appUpdateComponents.a.a = infoTask;
        update.performClick();
        infoTask.complete();
        String pkg = main.getPackageName();
        java.util.List<String> logs = new java.util.ArrayList<>();
        ShadowLog.getLogsForTag("AppUpdate").forEach(item -> logs.add(item.msg));
        assertEquals(java.util.List.of("completeUpdate: no update info", "completeUpdate(" + pkg + ")",
                "onCompleteUpdate(" + pkg + ")"), logs);
    }
}
