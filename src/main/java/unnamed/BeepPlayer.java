/*
 * Plays a short bundled beep through a new MediaPlayer on each playBeep call, using the context
 * stored at construction. The activity constructor also sets the audio stream that the activity's
 * volume keys control. The second constructor accepts any object as the context, together with an
 * explicit enabled flag. playBeep loads the raw resource, sets a low fixed volume, prepares and
 * starts in one synchronous pass, and releases the player when an I/O step fails.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.util.Log;

import com.journeyapps.barcodescanner.CaptureActivity;
import com.zalvovel.R;

import java.io.IOException;

public final class BeepPlayer {

    public boolean enabled;

    public final Object context;

    public BeepPlayer(CaptureActivity captureActivity) {
        this.enabled = true;
        captureActivity.setVolumeControlStream(3);
        // The application context is stored, not the activity, so this object does not hold on to
        // the activity itself.
        this.context = captureActivity.getApplicationContext();
    }

    public void playBeep() {
        MediaPlayer mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setContentType(2).build());
        mediaPlayer.setOnCompletionListener(new BeepCompletionListener());
        mediaPlayer.setOnErrorListener(new BeepErrorListener());
        try {
            // The descriptor is closed in the finally block whether or not setDataSource succeeds.
            AssetFileDescriptor assetFileDescriptorOpenRawResourceFd = ((Context) this.context).getResources().openRawResourceFd(R.raw.zxing_beep);
            try {
                mediaPlayer.setDataSource(assetFileDescriptorOpenRawResourceFd.getFileDescriptor(), assetFileDescriptorOpenRawResourceFd.getStartOffset(), assetFileDescriptorOpenRawResourceFd.getLength());
            } finally {
                assetFileDescriptorOpenRawResourceFd.close();
            }
            mediaPlayer.setVolume(0.1f, 0.1f);
            // prepare blocks until the clip is ready, and start must come after it, because
            // starting an unprepared player is an illegal state.
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e2) {
            // An IOException from setting the source, closing the descriptor or preparing is
            // logged here. The player is then reset and released so the failed instance frees its
            // native resources.
            Log.w("qn", e2);
            mediaPlayer.reset();
            mediaPlayer.release();
        }
    }

    /**
     * By the time playBeep runs, ctx must be a Context, because playBeep casts it; any other type
     * throws ClassCastException. This constructor does not set the volume stream.
     */
    public BeepPlayer(Object ctx, boolean z) {
        enabled = z;
        this.context = ctx;
    }
}
