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
 * Handles the in-game options menu. Every branch casts owner's h field to GameActivity, so that
 * field must hold one.
 */
public final class GameOptionsClickListener implements View.OnClickListener {
    public final int action;
    public final m0_2 owner;
    
    public GameOptionsClickListener(m0_2 owner, int action) {
        this.action = action;
        this.owner = owner;
    }
    
    @Override
    public final void onClick(View view) {
        int action = this.action;
        m0_2 owner = this.owner;
        GameActivity gameActivity;
        // Actions 0 to 4 are handled explicitly; any other value falls through to the share
        // branch.
        switch(action) {
            case 0:
                // Closes the overlay and dismisses the dialog without touching game state.
                GameActivity.closeOverlay((GameActivity)owner.h);
                ((GameActivity)owner.h).levelDialog.dismiss();
                break;
            
            case 1:
                GameActivity.closeOverlay((GameActivity)owner.h);
                ((GameActivity)owner.h).applyFilter("all");
                ((GameActivity)owner.h).levelDialog.dismiss();
                // Mode is set before startGame is called, so the new game already sees mode 1.
                gameActivity = (GameActivity)owner.h;
                gameActivity.mode = 1;
                gameActivity.startGame(1);
                break;
            
            case 2:
                GameActivity.closeOverlay((GameActivity)owner.h);
                gameActivity = (GameActivity)owner.h;
                // The level changes and the dialog closes only in a one-player game; in multiplayer
                // the dialog stays open and a toast is shown.
                if (!gameActivity.isMultiplayer) {
                    GameActivity.changeLevel(gameActivity);
                    ((GameActivity)owner.h).levelDialog.dismiss();
                } else {
                    Toast.makeText((GameActivity)owner.h, "Can't change level in Multiplayer mode!", Toast.LENGTH_SHORT).show();
                }
                break;
            
            case 3:
                GameActivity.closeOverlay((GameActivity)owner.h);
                // Toggles background music. The icon, the field, the stored "bgm" flag and the
                // player all follow the current state, and the main menu toggle uses the same key.
                if (((GameActivity)owner.h).musicOn) {
                    ((ImageView)owner.e).setImageResource(R.drawable.ic_music_off);
                    gameActivity = (GameActivity)owner.h;
                    gameActivity.musicOn = Boolean.FALSE;
                    SharedPreferences.Editor offEditor = gameActivity.prefs.edit();
                    offEditor.putBoolean("bgm", false);
                    // apply() queues the write in the background and reports no failure.
                    offEditor.apply();
                    Toast.makeText((GameActivity)owner.h, "Background Music is turned OFF", Toast.LENGTH_LONG).show();
                    // Pausing is skipped when there is no player or it is not playing.
                    if (((GameActivity)owner.h).bgMusic != null && ((GameActivity)owner.h).bgMusic.isPlaying()) {
                        ((GameActivity)owner.h).bgMusic.pause();
                    }
                } else {
                    ((ImageView)owner.e).setImageResource(R.drawable.ic_music);
                    gameActivity = (GameActivity)owner.h;
                    gameActivity.musicOn = Boolean.valueOf(true);
                    SharedPreferences.Editor onEditor = gameActivity.prefs.edit();
                    onEditor.putBoolean("bgm", true);
                    onEditor.apply();
                    Toast.makeText((GameActivity)owner.h, "Background Music is turned ON", Toast.LENGTH_LONG).show();
                    if (((GameActivity)owner.h).bgMusic == null || ((GameActivity)owner.h).bgMusic.isPlaying()) {
                        // A missing or already playing player is left as it is
                        return;
                    }
                    
                    ((GameActivity)owner.h).bgMusic.start();
                }
                break;
            
            case 4:
                // The click sound toggles the "bgs" flag in the same way but has no player to
                // touch.
                if (((GameActivity)owner.h).clickSoundOn) {
                    ((ImageView)owner.f).setImageResource(R.drawable.ic_sound_off);
                    gameActivity = (GameActivity)owner.h;
                    gameActivity.clickSoundOn = Boolean.FALSE;
                    SharedPreferences.Editor offEditor = gameActivity.prefs.edit();
                    offEditor.putBoolean("bgs", false);
                    offEditor.apply();
                    Toast.makeText((GameActivity)owner.h, "Click's sound is turned OFF", Toast.LENGTH_LONG).show();
                } else {
                    ((ImageView)owner.f).setImageResource(R.drawable.ic_sound);
                    gameActivity = (GameActivity)owner.h;
                    gameActivity.clickSoundOn = Boolean.valueOf(true);
                    SharedPreferences.Editor onEditor = gameActivity.prefs.edit();
                    onEditor.putBoolean("bgs", true);
                    onEditor.apply();
                    Toast.makeText((GameActivity)owner.h, "Click's sound is turned ON", Toast.LENGTH_LONG).show();
                }
                
                // Unlike the other actions, this one closes the overlay only after the toggle.
                GameActivity.closeOverlay((GameActivity)owner.h);
                break;
            
            default:
                GameActivity.closeOverlay((GameActivity)owner.h);
                // The MAIN action is replaced by SEND at once, giving a plain-text send whose text
                // embeds this app's package name.
                Intent intent = new Intent("android.intent.action.MAIN");
                intent.setAction("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("android.intent.extra.TEXT", "Hi, this is a best Tic-Tac-Toe game for you! https://play.google.com/store/apps/details?id=" + ((GameActivity)owner.h).getPackageName() + " there are many SUPERHEROES");
                ((GameActivity)owner.h).startActivity(intent);
        }
        
    }
}
