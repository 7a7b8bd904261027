/*
 * Handles clicks on four level buttons. The click stores a level number under "key", plays the
 * click acknowledgement, paints the chosen button orange and the other three green, and then posts
 * a DispatchRunnable 500 ms later. A new Handler is created for each click and posts to the looper
 * of the thread that handles the click.
 */
package app.tictactoe.handlers;

import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.widget.Button;

import com.digisah.tictactoe.MainActivity;
import com.digisah.tictactoe.R;

public final class LevelSelectClickListener implements View.OnClickListener {
    /**
     * The stored level is action plus one, so action 2 stores 3, while action 3 or any
     * out-of-range value stores 4.
     */
    public final int action;
    public final MainActivity activity;
    /**
     * The four buttons are held in level order, and exactly one of them is painted orange on each
     * click.
     */
    public final Button firstButton;
    public final Button secondButton;
    public final Button thirdButton;
    public final Button fourthButton;
    
    public LevelSelectClickListener(MainActivity activity, Button firstButton, Button secondButton, Button thirdButton, Button fourthButton, int action) {
        this.action = action;
        this.activity = activity;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
    }
    
    @Override
    public final void onClick(View view) {
        Button fourth = this.fourthButton;
        Button third = this.thirdButton;
        Button second = this.secondButton;
        Button first = this.firstButton;
        SharedPreferences.Editor editor;

        // Stores the chosen level and highlights its button
        switch (this.action) {
            case 0:
                editor = this.activity.prefs.edit();
                // "key" holds the level number from 1 to 4, written with apply so the in-memory
                // value changes at once.
                editor.putInt("key", 1);
                editor.apply();
                // acknowledgeClick runs after the level write is queued and before the buttons are
                // recoloured.
                MainActivity.acknowledgeClick(this.activity);
                first.setBackgroundResource(R.drawable.ic_btn_orng);
                second.setBackgroundResource(R.drawable.ic_btn_grn);
                third.setBackgroundResource(R.drawable.ic_btn_grn);
                fourth.setBackgroundResource(R.drawable.ic_btn_grn);
                // The posted work runs 500 ms after the recolouring. Codes 16 to 19 correspond to
                // actions 0 to 3.
                new Handler().postDelayed(new androidx.activity.DispatchRunnable(this, 16), 500L);
                break;
            
            case 1:
                editor = this.activity.prefs.edit();
                editor.putInt("key", 2);
                editor.apply();
                MainActivity.acknowledgeClick(this.activity);
                first.setBackgroundResource(R.drawable.ic_btn_grn);
                second.setBackgroundResource(R.drawable.ic_btn_orng);
                third.setBackgroundResource(R.drawable.ic_btn_grn);
                fourth.setBackgroundResource(R.drawable.ic_btn_grn);
                new Handler().postDelayed(new androidx.activity.DispatchRunnable(this, 17), 500L);
                break;
            
            case 2:
                editor = this.activity.prefs.edit();
                editor.putInt("key", 3);
                editor.apply();
                MainActivity.acknowledgeClick(this.activity);
                first.setBackgroundResource(R.drawable.ic_btn_grn);
                second.setBackgroundResource(R.drawable.ic_btn_grn);
                third.setBackgroundResource(R.drawable.ic_btn_orng);
                fourth.setBackgroundResource(R.drawable.ic_btn_grn);
                new Handler().postDelayed(new androidx.activity.DispatchRunnable(this, 18), 500L);
                break;
            
            // Any action other than 0, 1 or 2 lands here, so negative values also select level 4.
            default:
                editor = this.activity.prefs.edit();
                editor.putInt("key", 4);
                editor.apply();
                MainActivity.acknowledgeClick(this.activity);
                first.setBackgroundResource(R.drawable.ic_btn_grn);
                second.setBackgroundResource(R.drawable.ic_btn_grn);
                third.setBackgroundResource(R.drawable.ic_btn_grn);
                fourth.setBackgroundResource(R.drawable.ic_btn_orng);
                new Handler().postDelayed(new androidx.activity.DispatchRunnable(this, 19), 500L);
        }
        
    }
}
