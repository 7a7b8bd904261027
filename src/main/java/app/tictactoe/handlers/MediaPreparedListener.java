/*
 * Starts the stored MediaPlayer once preparation finishes, so start waits until the player is
 * ready. Every kind does the same, and the player passed to onPrepared is not used.
 */
package app.tictactoe.handlers;

import android.media.MediaPlayer;

public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
    public final int kind;
    public final MediaPlayer player;
    
    public MediaPreparedListener(MediaPlayer player, int kind) {
        this.kind = kind;
        this.player = player;
    }
    
    @Override
    public final void onPrepared(MediaPlayer preparedPlayer) {
        switch(this.kind) {
            case 0:
                this.player.start();
                break;
            
            default:
                this.player.start();
        }
        
    }
}
