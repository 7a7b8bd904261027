/*
 * Dispatches main-menu clicks on a MainActivity by action number. The actions switch screens, post
 * delayed work, share the app, show a credit toast, ask the in-app update manager to complete an
 * update, or toggle music or click sound. The two toggles keep the activity flag, the icon in
 * mainViews and the "bgm" or "bgs" preference in step.
 */
package app.tictactoe.handlers;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.digisah.tictactoe.MainActivity;
import com.digisah.tictactoe.R;

public final class MainMenuClickListener implements View.OnClickListener {
    /**
     * Values 0 to 9 select the branches below, and any other value, including negatives, toggles
     * click sound.
     */
    public final int action;
    public final MainActivity activity;
    
    public MainMenuClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View view) {
        // Actions 0 and 4 behave alike, as do 5 and 6, and nearly every branch calls acknowledgeClick
        // first.
        switch (this.action) {
            case 0:
                MainActivity.acknowledgeClick(this.activity);
                MainActivity.showMainScreen(this.activity);
                break;
            
            case 1:
                // Completes an already downloaded in-app update
                e5.e_2 appUpdateComponents = this.activity.appUpdateComponents;
                String appUpdateLabel = appUpdateComponents.b.getPackageName();
                e5.n_2 manager = appUpdateComponents.a;
                j5.e_2 infoTask = manager.a;
                // When infoTask is null, only the static fallback runs. Otherwise the request is
                // logged with the package name, and a listener built from the manager, a fresh
                // callback holder and that name is registered on infoTask.
                if (infoTask == null) {
                    e5.n_2.c();
                } else {
                    e5.n_2.e.d("completeUpdate(%s)", appUpdateLabel);
                    m5.f_2 callbackHolder = new m5.f_2();
                    e5.j_2 completionListener = new e5.j_2(manager, callbackHolder, callbackHolder, appUpdateLabel);

                    infoTask.b(completionListener, callbackHolder);
                }
                break;

            case 2:
                MainActivity.acknowledgeClick(this.activity);
                // Actions 2 and 3 post codes 20 and 21 on a new Handler for the current thread, to
                // run 500 ms after the click is acknowledged.
                new Handler().postDelayed(new androidx.activity.DispatchRunnable(this, 20), 500L);
                break;

            case 3:
                MainActivity.acknowledgeClick(this.activity);
                new Handler().postDelayed(new androidx.activity.DispatchRunnable(this, 21), 500L);
                break;

            case 4:
                MainActivity.acknowledgeClick(this.activity);
                MainActivity.showMainScreen(this.activity);
                break;

            case 5:
                MainActivity.acknowledgeClick(this.activity);
                MainActivity.showLevelScreen(this.activity);
                break;

            case 6:
                MainActivity.acknowledgeClick(this.activity);
                MainActivity.showLevelScreen(this.activity);
                break;

            case 7:
                MainActivity.acknowledgeClick(this.activity);
                Intent intent = new Intent("android.intent.action.MAIN");
                intent.setAction("android.intent.action.SEND");
                intent.setType("text/plain");
                // The send text carries this app's package name.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The package name comes from the running activity, so the link matches the
                // installed package.
                intent.putExtra("android.intent.extra.TEXT", "Hi, this is a best Tic-Tac-Toe game for you! https://play.google.com/store/apps/details?id=" + this.activity.getPackageName() + " there are many SUPERHEROES");
                this.activity.startActivity(intent);
                break;

            case 8:
                MainActivity.acknowledgeClick(this.activity);
                Toast.makeText(this.activity, "Developed by Northwind Studio (team)", Toast.LENGTH_SHORT).show();
                // Returning here has the same effect as breaking, since nothing follows the
                // switch.
                return;

            case 9:
                MainActivity.acknowledgeClick(this.activity);
                // Turning music off pauses the player only when one exists and is playing, so a
                // null player is never touched.
                if (this.activity.musicOn) {
                    this.activity.mainViews.musicIcon.setImageResource(R.drawable.ic_music_off);
                    this.activity.musicOn = false;
                    SharedPreferences.Editor editor = this.activity.prefs.edit();
                    editor.putBoolean("bgm", false);
                    // apply changes the in-memory value at once and writes to disk in the
                    // background.
                    editor.apply();
                    Toast.makeText(this.activity, "Background Music is turned OFF", Toast.LENGTH_LONG).show();
                    if (this.activity.bgMusic != null && this.activity.bgMusic.isPlaying()) {
                        this.activity.bgMusic.pause();
                    }
                } else {
                    this.activity.mainViews.musicIcon.setImageResource(R.drawable.ic_music);
                    this.activity.musicOn = true;
                    SharedPreferences.Editor editor = this.activity.prefs.edit();
                    editor.putBoolean("bgm", true);
                    editor.apply();
                    Toast.makeText(this.activity, "Background Music is turned ON", Toast.LENGTH_LONG).show();
                    if (this.activity.bgMusic == null || this.activity.bgMusic.isPlaying()) {
                        // A missing or already playing player is left as it is. Breaking here
                        // reaches the same return as the end of the branch.
                        break;
                    }
                    this.activity.bgMusic.start();
                }
                
                return;

            default:
                // Unlike the other actions, acknowledgeClick runs after this toggle rather than before
                // it.
                if (this.activity.clickSoundOn) {
                    // Only the flag, the icon and "bgs" change here; no media player is affected.
                    this.activity.mainViews.soundIcon.setImageResource(R.drawable.ic_sound_off);
                    this.activity.clickSoundOn = false;
                    SharedPreferences.Editor editor = this.activity.prefs.edit();
                    editor.putBoolean("bgs", false);
                    editor.apply();
                    Toast.makeText(this.activity, "Click's sound is turned OFF", Toast.LENGTH_LONG).show();
                } else {
                    this.activity.mainViews.soundIcon.setImageResource(R.drawable.ic_sound);
                    this.activity.clickSoundOn = true;
                    SharedPreferences.Editor editor = this.activity.prefs.edit();
                    editor.putBoolean("bgs", true);
                    editor.apply();
                    Toast.makeText(this.activity, "Click's sound is turned ON", Toast.LENGTH_LONG).show();
                }

                // clickSoundOn already holds its new value when acknowledgeClick runs.
                MainActivity.acknowledgeClick(this.activity);
        }
    }
}
