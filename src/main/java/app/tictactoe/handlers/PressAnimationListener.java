/*
 * Touch listener that shrinks a view on press and restores it on release, using the scale_down and
 * scale_up animations. An action value of 0 animates the activity's action button, and any other
 * value animates textView11 inside the name dialog.
 */
package app.tictactoe.handlers;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.digisah.tictactoe.R;
import com.digisah.tictactoe.SelectionActivity;

public final class PressAnimationListener implements View.OnTouchListener {
    public final int action;
    public final SelectionActivity activity;

    public PressAnimationListener(SelectionActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int action = this.action;
        SelectionActivity activity1 = this.activity;
        // Only ACTION_DOWN and ACTION_UP start animations, so a drag that ends in ACTION_CANCEL
        // leaves the view at its scaled-down state until the next release.
        switch (action) {
            case 0:
                // Move and cancel events start no animation.
                if (event.getAction() == MotionEvent.ACTION_DOWN)
                    activity1.binding.actionButton.startAnimation(AnimationUtils.loadAnimation(activity1, R.anim.scale_down));
                else if (event.getAction() == MotionEvent.ACTION_UP)
                    activity1.binding.actionButton.startAnimation(AnimationUtils.loadAnimation(activity1, R.anim.scale_up));
                break;
            default:
                if (event.getAction() == MotionEvent.ACTION_DOWN)
                    activity1.nameDialog.findViewById(R.id.textView11).startAnimation(AnimationUtils.loadAnimation(activity1, R.anim.scale_down));
                else if (event.getAction() == MotionEvent.ACTION_UP)
                    activity1.nameDialog.findViewById(R.id.textView11).startAnimation(AnimationUtils.loadAnimation(activity1, R.anim.scale_up));
                break;
        }
        // Returning false leaves the event unconsumed, so the view's normal click handling still
        // runs after the animation starts.
        return false;
    }
}
