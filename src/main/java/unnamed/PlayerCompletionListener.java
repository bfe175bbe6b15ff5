/*
 * Completion callback for a MediaPlayer that marks playback stopped through playingState and sets
 * volumeState's volume to 0.
 */
package unnamed;

import android.media.MediaPlayer;

public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int mode;
    public final MutableStateHolder playingState;
    public final PlaybackPositionSink volumeState;

    public PlayerCompletionListener(MutableStateHolder result, PlaybackPositionSink result2, int i) {
        this.mode = i;
        this.playingState = result;
        this.volumeState = result2;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // Both branches run the same two steps, so every mode value gives the same result.
        switch (this.mode) {
            case 0:
                this.playingState.setValue(false);
                this.volumeState.setVolume(0.0f);
                break;
            default:
                this.playingState.setValue(false);
                this.volumeState.setVolume(0.0f);
                break;
        }
    }
}
