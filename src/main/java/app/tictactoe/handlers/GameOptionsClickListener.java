/*
 * Each instance carries one action number and, when clicked, applies it to the GameActivity taken
 * from its owner. The actions dismiss the options dialog, restart the game, change level, toggle
 * music or click sound, or share the app. Every action calls closeOverlay, and the click-sound
 * toggle calls it after its change rather than before. The two toggles keep the activity flag, an
 * ImageView taken from the owner and the "bgm" or "bgs" preference in step.
 */
package app.tictactoe.handlers;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.digisah.tictactoe.GameActivity;
import com.digisah.tictactoe.R;

import g.m0_2;

/**
 * Handles the in-game options menu. A click casts owner's h field to GameActivity, so that
 * field must hold one.
 */
public final class GameOptionsClickListener implements View.OnClickListener {
    /**
     * Values 0 to 4 select the branches below, and any other value, including negatives, shares
     * the app.
     */
    public final int action;
    public final m0_2 owner;
    
    public GameOptionsClickListener(m0_2 owner, int action) {
        this.action = action;
        this.owner = owner;
    }
    
    @Override
    public final void onClick(View view) {
        GameActivity gameActivity = (GameActivity) this.owner.h;
        switch (this.action) {
            // Action 0 closes the dialog and changes nothing else.
            case 0:
                GameActivity.closeOverlay(gameActivity);
                gameActivity.optionsDialog.dismiss();
                break;
            
            case 1:
                GameActivity.closeOverlay(gameActivity);
                // Action 1 applies the "all" filter, dismisses the dialog and sets mode to 1
                // before calling startGame(1), so mode is already set when the new game starts.
                gameActivity.applyFilter("all");
                gameActivity.optionsDialog.dismiss();
                gameActivity.mode = 1;
                gameActivity.startGame(1);
                break;
            
            case 2:
                GameActivity.closeOverlay(gameActivity);
                // The level changes and the dialog closes only in a one-player game; in multiplayer
                // the dialog stays open and a toast is shown.
                if (!gameActivity.isMultiplayer) {
                    GameActivity.changeLevel(gameActivity);
                    gameActivity.optionsDialog.dismiss();
                } else {
                    Toast.makeText(gameActivity, "Can't change level in Multiplayer mode!", Toast.LENGTH_SHORT).show();
                }
                break;
            
            case 3:
                GameActivity.closeOverlay(gameActivity);
                // Turning music off changes the flag, the icon and the stored "bgm" value, then
                // pauses the player only when one exists and is playing.
                if (gameActivity.musicOn) {
                    ((ImageView) this.owner.e).setImageResource(R.drawable.ic_music_off);
                    gameActivity.musicOn = false;
                    SharedPreferences.Editor offEditor = gameActivity.prefs.edit();
                    offEditor.putBoolean("bgm", false);
                    offEditor.apply();
                    Toast.makeText(gameActivity, "Background Music is turned OFF", Toast.LENGTH_LONG).show();
                    if (gameActivity.bgMusic != null && gameActivity.bgMusic.isPlaying()) {
                        gameActivity.bgMusic.pause();
                    }
                } else {
                    ((ImageView) this.owner.e).setImageResource(R.drawable.ic_music);
                    gameActivity.musicOn = true;
                    SharedPreferences.Editor onEditor = gameActivity.prefs.edit();
                    onEditor.putBoolean("bgm", true);
                    onEditor.apply();
                    Toast.makeText(gameActivity, "Background Music is turned ON", Toast.LENGTH_LONG).show();
                    if (gameActivity.bgMusic == null || gameActivity.bgMusic.isPlaying()) {
                        // A missing or already playing player is left as it is
                        return;
                    }
                    
                    // Reached only when a player exists and is not playing. The early return above
                    // skips just the final break, so its outcome matches falling through.
                    gameActivity.bgMusic.start();
                }
                break;
            
            case 4:
                // Only the flag, the icon and "bgs" change here; no media player is started or
                // stopped.
                if (gameActivity.clickSoundOn) {
                    ((ImageView) this.owner.f).setImageResource(R.drawable.ic_sound_off);
                    gameActivity.clickSoundOn = false;
                    SharedPreferences.Editor offEditor = gameActivity.prefs.edit();
                    // apply updates the in-memory preferences at once and writes them to disk in
                    // the background.
                    offEditor.putBoolean("bgs", false);
                    offEditor.apply();
                    Toast.makeText(gameActivity, "Click's sound is turned OFF", Toast.LENGTH_LONG).show();
                } else {
                    ((ImageView) this.owner.f).setImageResource(R.drawable.ic_sound);
                    gameActivity.clickSoundOn = true;
                    SharedPreferences.Editor onEditor = gameActivity.prefs.edit();
                    onEditor.putBoolean("bgs", true);
                    onEditor.apply();
                    Toast.makeText(gameActivity, "Click's sound is turned ON", Toast.LENGTH_LONG).show();
                }
                
                GameActivity.closeOverlay(gameActivity);
                break;
            
            default:
                GameActivity.closeOverlay(gameActivity);
                // The action given to the constructor is replaced by SEND, so the intent is
                // handled as a plain-text share. NEW_TASK lets it start in its own task.
                Intent intent = new Intent("android.intent.action.MAIN");
                intent.setAction("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The link is built from the running package name, so it matches whichever package
                // is installed.
                intent.putExtra("android.intent.extra.TEXT", "Hi, this is a best Tic-Tac-Toe game for you! https://play.google.com/store/apps/details?id=" + gameActivity.getPackageName() + " there are many SUPERHEROES");
                gameActivity.startActivity(intent);
        }
        
    }
}
