/*
 * One player is shared app-wide and works on the context from PaymentGlobal. playResource stops
 * any earlier sound and builds a MediaPlayer for an android.resource URI. It prepares the player
 * asynchronously and starts it in the prepared callback. pause, resume and stop act on whichever
 * player is current. Volume changes are separate from playback and are remembered in savedVolume
 * until restoreVolume.
 */
package app.common.util;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;

/**
 * Plays one raw resource at a time (the guide page's music). setVolumePercent sets the music
 * stream volume and keeps the previous volume for restoreVolume.
 */
public class MusicPlayer {

    /**
     * onPrepared2 gets the length in milliseconds once playback has begun; onError2 comes both for
     * a setup failure and for a playback error.
     */
    public interface PlayerListener {
        void onPrepared2(int duration);

        void onComplete();

        void onError2();
    }

    @SuppressLint("StaticFieldLeak")
    private static final MusicPlayer INSTANCE = new MusicPlayer();

    private MediaPlayer player;
    // -1: the stream volume has not been changed.
    private int savedVolume = -1;

    public static MusicPlayer getInstance() {
        return INSTANCE;
    }

    private Context context() {
        return PaymentGlobal.getInstance().getContext();
    }

    public void setVolumePercent(int percent) {
        AudioManager audioManager = (AudioManager) context().getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) {
            return;
        }
        // Only the first change records the volume, so repeated calls still restore the level from
        // before any of them.
        if (savedVolume == -1) {
            savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        }
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Integer math rounds down: with a max of 15 and percent 50 the volume becomes 7.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, max * percent / 100, 0);
    }

    public void restoreVolume() {
        if (savedVolume == -1) {
            return;
        }
        AudioManager audioManager = (AudioManager) context().getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedVolume, 0);
        }
        // Reset so the next setVolumePercent records the volume afresh.
        savedVolume = -1;
    }

    public void playResource(int resId, boolean looping, PlayerListener listener) {
        // Releases the earlier player so only one sound plays at a time.
        stop();
        Context context = context();
        Uri uri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + resId);
        MediaPlayer mp = new MediaPlayer();
        // Stored before setup so that the stop() in the catch block also releases this player.
        player = mp;
        try {
            mp.setDataSource(context, uri);
            mp.setLooping(looping);
            mp.setOnPreparedListener(prepared -> {
                prepared.start();
                if (listener != null) {
                    listener.onPrepared2(prepared.getDuration());
                }
            });
            mp.setOnCompletionListener(completed -> {
                if (listener != null) {
                    listener.onComplete();
                }
            });
            mp.setOnErrorListener((failed, what, extra) -> {
                if (listener != null) {
                    listener.onError2();
                }
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                return true;
            });
            // Preparation does not block the caller; the player starts in the prepared callback
            // above.
            mp.prepareAsync();
        } catch (Exception e) {
            PayLogger.logError("MusicPlayer play error = " + e.getMessage());
            stop();
            if (listener != null) {
                listener.onError2();
            }
        }
    }

    public void pause() {
        try {
            if (player != null && player.isPlaying()) {
                player.pause();
            }
        } catch (IllegalStateException ignored) {
            // Not prepared yet.
        }
    }

    public void resume() {
        try {
            if (player != null && !player.isPlaying()) {
                player.start();
            }
        } catch (IllegalStateException ignored) {
            // Not prepared yet.
        }
    }

    public void stop() {
        if (player == null) {
            return;
        }
        try {
            player.stop();
        } catch (IllegalStateException ignored) {
            // Never started.
        }
        // Released even when stop() threw, and the field cleared so later calls see no player.
        player.release();
        player = null;
    }
}
