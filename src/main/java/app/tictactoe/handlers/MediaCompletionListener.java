/*
 * Releases the MediaPlayer it was built with once playback completes, whatever its kind. The
 * player passed to onCompletion is ignored in favour of the stored one.
 */
package app.tictactoe.handlers;

import android.media.MediaPlayer;

public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int kind;
    public final MediaPlayer player;
    
    public MediaCompletionListener(MediaPlayer player, int kind) {
        this.kind = kind;
        this.player = player;
    }
    
    @Override
    public final void onCompletion(MediaPlayer completedPlayer) {
        switch(this.kind) {
            case 0:
                this.player.release();
                break;
            
            default:
                this.player.release();
        }
        
    }
}
