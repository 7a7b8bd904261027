/*
 * Robolectric tests of the screen where each player picks a character and a name, opened from the
 * menu in single-player or two-player mode. Each test reaches the screen through selection(),
 * drives it with clicks and typed text, then uses start() to press the action button and read the
 * next intent the screen launched. In two-player mode that intent opens a second selection screen
 * for player 2. The game intent carries the mode flag and the names, and the chosen characters are
 * read back from the "pref" shared preferences.
 */
package com.digisah.tictactoe;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectionTest extends AppTestSupport {
    /** The selection screen as the menu opens it. */
    private static SelectionActivity selection(boolean singlePlayer) {
        MainActivity main = main();
        // Single-player goes through MainActivity.startGame and two-player through the multiplayer
        // button; either way the intent the menu started is taken from its shadow and used to open
        // the selection screen.
        if (singlePlayer) {
            MainActivity.startGame(main);
        } else {
            main.mainViews.multiplayerButton.performClick();
        }
        return open(SelectionActivity.class, shadowOf(main).getNextStartedActivity());
    }

    /**
     * Every caller also checks that pressing the action button finishes the screen. The returned
     * intent is a second SelectionActivity after player 1 in two-player mode, and GameActivity
     * otherwise.
     */
    private static Intent start(SelectionActivity selection) {
        selection.binding.actionButton.performClick();
        assertTrue(selection.isFinishing());
        return shadowOf(selection).getNextStartedActivity();
    }

    @Test
    public void tappingACharacterSelectsAndMarksIt() {
        SelectionActivity selection = selection(false);
        View ninja = selection.findViewById(R.id.heroNinja);
        ninja.performClick();
        // One click records both the character key and the view id, and the view gets a background
        // as its mark.
        assertEquals("c_ninja", selection.selectedCharacter);
        assertEquals(R.id.heroNinja, selection.imageId);
        assertNotNull(ninja.getBackground());
        // The second pass is opened from the first pass's start intent. The character player 1
        // took is disabled there, and clicking it anyway must not select it.
        SelectionActivity second = open(SelectionActivity.class, start(selection));
        View taken = second.findViewById(R.id.heroNinja);
        assertFalse(taken.isEnabled());
        taken.performClick();
        assertFalse("c_ninja".equals(second.selectedCharacter));
    }

    @Test
    public void nameDialogOkAndCancelKeepTheTrimmedName() {
        SelectionActivity selection = selection(true);
        // A single-player screen starts with "Player 1" as the name.
        assertEquals("Player 1", selection.binding.nameText.getText().toString());
        selection.binding.nameText.performClick();
        assertTrue(selection.nameDialog.isShowing());
        EditText input = selection.nameDialog.findViewById(R.id.nameInput);
        input.setText("  Ann  ");
        // textView11 is the dialog's OK control; the padded "  Ann  " comes back trimmed to "Ann".
        selection.nameDialog.findViewById(R.id.textView11).performClick();
        assertFalse(selection.nameDialog.isShowing());
        assertEquals("Ann", selection.binding.nameText.getText().toString());
        selection.binding.nameText.performClick();
        input.setText(" Bo ");
        // Cancelling keeps the typed text as well: " Bo " shows as "Bo" once idle(0) has run.
        selection.nameDialog.cancel();
        idle(0);
        assertFalse(selection.nameDialog.isShowing());
        assertEquals("Bo", selection.binding.nameText.getText().toString());
        // A fresh screen opened through the menu after this start shows "Bo" again, so the name
        // outlives the screen that set it.
        start(selection);
        assertEquals("Bo", selection(true).binding.nameText.getText().toString());
    }

    @Test
    public void aNameShorterThanTwoFallsBackToTheHint() {
        // "" and "A" are both shorter than two characters, so each must yield the hint "Player 1"
        // as the first name in the intent.
        for (String name : new String[] {"", "A"}) {
            SelectionActivity selection = selection(true);
            selection.binding.nameText.setText(name);
            CharSequence[] names = start(selection).getCharSequenceArrayExtra("playersnames");
            assertEquals("Player 1", names[0].toString());
        }
    }

    @Test
    public void onePlayerStartsTheGameAgainstTreepio() {
        SelectionActivity selection = selection(true);
        // Treepio is disabled for player 1 in single-player mode; after the start it is stored as
        // the second character.
        assertFalse(selection.findViewById(R.id.heroTreepio).isEnabled());
        selection.findViewById(R.id.heroRobot).performClick();
        selection.binding.nameText.setText("Ann");
        Intent game = start(selection);
        assertEquals(GameActivity.class.getName(), game.getComponent().getClassName());
        assertTrue(game.getBooleanExtra("selectedsingleplayer", false));
        assertEquals("Ann", game.getCharSequenceArrayExtra("playersnames")[0].toString());
        SharedPreferences pref = selection.getSharedPreferences("pref", 0);
        assertEquals("c_robot", pref.getString("first", null));
        assertEquals("c_treepio", pref.getString("second", null));
    }

    @Test
    public void twoPlayersChooseInTurnThenPlay() {
        SelectionActivity first = selection(false);
        // In two-player mode Treepio is selectable, unlike the single-player case above.
        assertTrue(first.findViewById(R.id.heroTreepio).isEnabled());
        first.findViewById(R.id.heroRobot).performClick();
        first.binding.nameText.setText("Ann");
        Intent secondPass = start(first);
        assertEquals(SelectionActivity.class.getName(), secondPass.getComponent().getClassName());
        SelectionActivity second = open(SelectionActivity.class, secondPass);
        // The second pass defaults to "Player 2" rather than "Player 1".
        assertEquals("Player 2", second.binding.nameText.getText().toString());
        second.findViewById(R.id.heroNinja).performClick();
        second.binding.nameText.setText("Bob");
        Intent game = start(second);
        assertEquals(GameActivity.class.getName(), game.getComponent().getClassName());
        assertFalse(game.getBooleanExtra("selectedsingleplayer", true));
        CharSequence[] names = game.getCharSequenceArrayExtra("playersnames");
        // The names keep their pass order: player 1's name first, player 2's second.
        assertArrayEquals(new String[] {"Ann", "Bob"}, new String[] {names[0].toString(), names[1].toString()});
        SharedPreferences pref = second.getSharedPreferences("pref", 0);
        assertEquals("c_robot", pref.getString("first", null));
        assertEquals("c_ninja", pref.getString("second", null));
    }

    @Test
    public void backReturnsToTheMenu() {
        SelectionActivity selection = selection(true);
        selection.findViewById(R.id.backButton).performClick();
        assertTrue(selection.isFinishing());
    }

    @Test
    public void pressAnimations() {
        SelectionActivity selection = selection(true);
        selection.nameDialog.show();
        // The action button and the dialog's OK control are both checked. Clearing the animation
        // between the two touches makes the second assertNotNull prove that ACTION_UP starts its
        // own animation, rather than the one left over from ACTION_DOWN.
        for (View view : new View[] {selection.binding.actionButton, selection.nameDialog.findViewById(R.id.textView11)}) {
            touch(view, MotionEvent.ACTION_DOWN);
            assertNotNull(view.getAnimation());
            view.clearAnimation();
            touch(view, MotionEvent.ACTION_UP);
            assertNotNull(view.getAnimation());
        }
    }
}
