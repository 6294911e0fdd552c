package app.common.util;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;

import com.dl.guan.jz.mgr.GlobalMgr;

/**
 * Plays one raw audio resource in the background (the foreground service loops its voice with it).
 */
public class BackgroundVoicePlayer {

    public static class Holder {
        @SuppressLint("StaticFieldLeak")
        public static final BackgroundVoicePlayer instance = new BackgroundVoicePlayer();
    }

    public MediaPlayer player;

    public static BackgroundVoicePlayer getInstance() {
        return Holder.instance;
    }

    /**
     * Starts resourceId once it is prepared, looping when loop is set; listener, when given, is
     * told when a non-looping play ends. A 0 id plays nothing.
     */
    public void play(int resourceId, boolean loop, MediaPlayer.OnCompletionListener listener) {
        if (resourceId == 0) {
            return;
        }
        stop();
        player = new MediaPlayer();
        player.setAudioAttributes(new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .build());
        player.setLooping(loop);
        player.setOnCompletionListener(listener);
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });
        try {
            Context context = GlobalMgr.INSTANCE.getContext();
            player.setDataSource(context, Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                    + context.getPackageName() + "/" + resourceId));
            player.prepareAsync();
        } catch (Exception e) {
            DevLog.logDebug("BackgroundVoicePlayer#play error = " + e.getMessage());
        }
    }

    /**
     * Stops and releases the current player; nothing happens when none plays.
     */
    public void stop() {
        if (player == null) {
            return;
        }
        try {
            if (player.isPlaying()) {
                player.stop();
            }
            player.reset();
            player.release();
        } catch (Exception e) {
            DevLog.logDebug("BackgroundVoicePlayer#stop error = " + e.getMessage());
        }
        player = null;
    }
}
