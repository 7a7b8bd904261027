/*
 * Lets a player choose a character and a name before a game. onCreate reads the intent extras and
 * fills the name field: the saved "firstName" on a first pass, the hint text on the second. It
 * dims and disables the taken character, preselects the first free one, and wires the name dialog
 * and the action and back buttons. select keeps selectedCharacter (the hero view's tag) and
 * imageId (its view id) in step; the listeners work on these public fields.
 */
package com.digisah.tictactoe;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.i_2;
import androidx.appcompat.widget.c_2;

import app.tictactoe.handlers.NameCancelListener;
import app.tictactoe.handlers.PressAnimationListener;
import app.tictactoe.handlers.StartClickListener;

/**
 * Character and name choice. With two players it runs twice: the second pass has "name1assigned" and shows the
 * first player's character ("ivId") as taken. Against the computer its character, c_treepio, is taken.
 */
public class SelectionActivity extends i_2 {
    /**
     * This order decides the preselected character, which is the first free one in the array. For
     * example, if the first player took heroVenom, heroNinja starts selected.
     */
    private static final int[] HEROES = {R.id.heroVenom, R.id.heroNinja, R.id.heroRobot, R.id.heroTreepio};

    public Binding binding;
    public Dialog nameDialog;
    public SharedPreferences namePreferences;
    public String selectedCharacter;
    /**
     * Zero means nothing is selected yet. select uses it to clear the previous highlight.
     */
    public int imageId;
    public boolean singlePlayer;
    public String firstPlayerName;
    /**
     * Stays "Computer" unless a listener replaces it.
     */
    public String secondPlayerName = "Computer";

    /** The screen's views that the listeners reach. */
    public static final class Binding {
        public EditText nameText;
        public TextView nameHint;
        public Button actionButton;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selection);
        // A missing extra means single player.
        singlePlayer = getIntent().getBooleanExtra("selectedsingleplayer", true);
        boolean secondPass = getIntent().getBooleanExtra("name1assigned", false);
        // In single player with no extra, treepio is taken. In a first two-player pass the default
        // 0 matches no view id, so no hero is disabled.
        int takenId = getIntent().getIntExtra("ivId", singlePlayer ? R.id.heroTreepio : 0);
        namePreferences = getSharedPreferences("names", MODE_PRIVATE);

        binding = new Binding();
        binding.nameText = findViewById(R.id.editTextTextPersonName);
        binding.nameHint = findViewById(R.id.nameHint);
        binding.actionButton = findViewById(R.id.actionButton);
        if (secondPass) {
            binding.nameHint.setText("Player 2");
            // The second player's field starts as the hint, "Player 2".
            binding.nameText.setText(binding.nameHint.getText());
        } else {
            // The saved first name is used if present; otherwise the layout's hint text.
            binding.nameText.setText(namePreferences.getString("firstName", binding.nameHint.getText().toString()));
        }

        for (int id : HEROES) {
            View hero = findViewById(id);
            // A taken hero is disabled, dimmed to 30% opacity and never given a click listener, so
            // it cannot be selected.
            if (id == takenId) {
                hero.setEnabled(false);
                hero.setAlpha(0.3f);
            } else {
                // Only the first free hero is preselected; later free ones just get the listener.
                if (selectedCharacter == null) select(hero);
                hero.setOnClickListener(this::select);
            }
        }

        nameDialog = new Dialog(this);
        nameDialog.setContentView(R.layout.dialog_name);
        EditText nameInput = nameDialog.findViewById(R.id.nameInput);
        View okButton = nameDialog.findViewById(R.id.textView11);
        okButton.setOnClickListener(new c_2(nameInput, this));
        okButton.setOnTouchListener(new PressAnimationListener(this, 1));
        // Cancelling the dialog, by back or by tapping outside, goes to NameCancelListener
        // together with the input field.
        nameDialog.setOnCancelListener(new NameCancelListener(this, nameInput));
        binding.nameText.setOnClickListener(view -> {
            // The dialog opens showing the current name.
            nameInput.setText(binding.nameText.getText());
            nameDialog.show();
        });

        binding.actionButton.setOnTouchListener(new PressAnimationListener(this, 0));
        // The same listener class serves both buttons: code 0 for the action button, 1 for back.
        binding.actionButton.setOnClickListener(new StartClickListener(this, 0));
        findViewById(R.id.backButton).setOnClickListener(new StartClickListener(this, 1));
    }

    /** Marks the tapped character as the choice. */
    private void select(View hero) {
        // The old highlight is cleared first, with color 0 (transparent), so only one hero is ever
        // highlighted. 0xFFFFA000 is opaque orange in ARGB.
        if (imageId != 0) findViewById(imageId).setBackgroundColor(0);
        hero.setBackgroundColor(0xFFFFA000);
        selectedCharacter = (String) hero.getTag();
        imageId = hero.getId();
    }

    /**
     * Falls back to the decor view's token when no view has focus, so the keyboard can still be
     * hidden.
     */
    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow((focus != null ? focus : activity.getWindow().getDecorView()).getWindowToken(), 0);
    }
}
