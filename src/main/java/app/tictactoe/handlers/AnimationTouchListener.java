/*
 * Plays a press animation on a single view chosen by index. A press starts scale_down and a
 * release starts scale_up, and the animation is loaded from resources again for each event.
 * Indexes 0 to 7 pick views held in activity.mainViews, 8 to 11 look up the difficulty buttons in
 * difficultyLayout, and 12 and every other value pick one of two images in characterLayout. Every
 * path returns false, so the touch is never consumed and the view's own click handling still runs.
 */
package app.tictactoe.handlers;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.digisah.tictactoe.MainActivity;
import com.digisah.tictactoe.R;

// Scales the touched view down on press and back up on release.
public final class AnimationTouchListener implements View.OnTouchListener {
    /**
     * Picks the target view. Indexes 0 and 2 both animate the play button, and 1 and 3 both
     * animate the multiplayer button, so each pair behaves the same.
     */
    public final int index;
    /**
     * Supplies the context for loading animations and the views to animate. The views are read
     * from it on every event and are not cached here.
     */
    public final MainActivity activity;
    
    public AnimationTouchListener(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }
    
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // The target is looked up on each event, so a view that is replaced in the activity after
        // this listener is built is still the one animated.
        switch (this.index) {
            case 0:
                // Moves and cancels reach the break and start no animation.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Each down and up event loads a fresh Animation from the resource, so no
                    // animation object is shared between presses or views.
                    this.activity.mainViews.playButton.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.scale_down));
                } else {
                    if (event.getAction() != MotionEvent.ACTION_UP) {
                        break;
                    }

                    this.activity.mainViews.playButton.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.scale_up));
                }
                // Returning false leaves the event unconsumed, so the view's own touch handling,
                // including its click listener, still receives it.
                return false;
            case 1:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    this.activity.mainViews.multiplayerButton.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.scale_down));
                } else {
                    if (event.getAction() != MotionEvent.ACTION_UP) {
                        break;
                    }

                    this.activity.mainViews.multiplayerButton.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.scale_up));
                }
                return false;
            case 2:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Index 2 repeats index 0 and also animates the play button.
                    this.activity.mainViews.playButton.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.scale_down));
                } else {
                    if (event.getAction() != MotionEvent.ACTION_UP) {
                        break;
                    }

                    this.activity.mainViews.playButton.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.scale_up));
                }
                return false;
            
            case 3:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Index 3 repeats index 1 and also animates the multiplayer button.
                    this.activity.mainViews.multiplayerButton.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.scale_down));
                } else {
                    if (event.getAction() != MotionEvent.ACTION_UP) {
                        break;
                    }

                    this.activity.mainViews.multiplayerButton.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.scale_up));
                }
                return false;
            
            case 4:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Index 4 animates the music icon, the same view whose image
                    // MainMenuClickListener swaps when music is toggled.
                    this.activity.mainViews.musicIcon.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.scale_down));
                } else {
                    if (event.getAction() != MotionEvent.ACTION_UP) {
                        break;
                    }

                    this.activity.mainViews.musicIcon.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.scale_up));
                }
                return false;
            
            case 5:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Index 5 animates the sound icon, the same view that the click-sound toggle
                    // in MainMenuClickListener updates.
                    this.activity.mainViews.soundIcon.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.scale_down));
                } else {
                    if (event.getAction() != MotionEvent.ACTION_UP) {
                        break;
                    }

                    this.activity.mainViews.soundIcon.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.scale_up));
                }
                return false;
            
            case 6:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Index 6 animates the exit button of the main views.
                    this.activity.mainViews.exitButton.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.scale_down));
                } else {
                    if (event.getAction() != MotionEvent.ACTION_UP) {
                        break;
                    }

                    this.activity.mainViews.exitButton.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.scale_up));
                }
                return false;
            
            case 7:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Index 7 animates the theme button, the last target taken from mainViews.
                    this.activity.mainViews.themeButton.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.scale_down));
                } else {
                    if (event.getAction() != MotionEvent.ACTION_UP) {
                        break;
                    }

                    this.activity.mainViews.themeButton.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.scale_up));
                }
                return false;
            
            case 8:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Indexes 8 to 11 look up their button by id in difficultyLayout on every
                    // event. The lookup result is used without a null check, so the layout must
                    // contain the id.
                    this.activity.difficultyLayout.findViewById(R.id.easy).startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.scale_down));
                } else {
                    if (event.getAction() != MotionEvent.ACTION_UP) {
                        break;
                    }

                    this.activity.difficultyLayout.findViewById(R.id.easy).startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.scale_up));
                }
                return false;
            
            case 9:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Index 9 animates the medium button found in difficultyLayout.
                    this.activity.difficultyLayout.findViewById(R.id.medium).startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.scale_down));
                } else {
                    if (event.getAction() != MotionEvent.ACTION_UP) {
                        break;
                    }

                    this.activity.difficultyLayout.findViewById(R.id.medium).startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.scale_up));
                }
                return false;
            
            case 10:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Index 10 animates the hard button found in difficultyLayout.
                    this.activity.difficultyLayout.findViewById(R.id.hard).startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.scale_down));
                } else {
                    if (event.getAction() != MotionEvent.ACTION_UP) {
                        break;
                    }

                    this.activity.difficultyLayout.findViewById(R.id.hard).startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.scale_up));
                }
                return false;
            
            case 11:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Index 11 animates the vhard button, the last of the difficulty targets.
                    this.activity.difficultyLayout.findViewById(R.id.vhard).startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.scale_down));
                } else {
                    if (event.getAction() != MotionEvent.ACTION_UP) {
                        break;
                    }

                    this.activity.difficultyLayout.findViewById(R.id.vhard).startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.scale_up));
                }
                return false;
            
            case 12:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Index 12 animates imageView25 in characterLayout, found by id on each event
                    // like the difficulty buttons, so that layout must contain it.
                    this.activity.characterLayout.findViewById(R.id.imageView25).startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.scale_down));
                } else {
                    if (event.getAction() != MotionEvent.ACTION_UP) {
                        break;
                    }

                    this.activity.characterLayout.findViewById(R.id.imageView25).startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.scale_up));
                }
                return false;
            
            // Every index not matched above lands here, including negatives and anything from 13
            // up, so index 20 behaves exactly like 13 and animates imageView27.
            default:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    this.activity.characterLayout.findViewById(R.id.imageView27).startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.scale_down));
                } else {
                    if (event.getAction() != MotionEvent.ACTION_UP) {
                        break;
                    }

                    this.activity.characterLayout.findViewById(R.id.imageView27).startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.scale_up));
                }
                return false;
        }
        
        // Reached only through the breaks above and gives the same result as the animated paths,
        // so no event is ever consumed.
        return false;
    }
}
