/*
 * Plays raw sound resources through one shared MediaPlayer held by a lazily created singleton.
 * play replays a prepared player when the same resource is asked for again. Otherwise it releases
 * the old player, builds and configures a new one, and prepares it asynchronously. The prepared
 * listener set by configurePlayer flags readiness and starts playback.
 */
package app.common.util;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;

import com.dl.guan.jz.mgr.GlobalMgr;

import java.io.IOException;

public class SoundPlayer2 {
    /**
     * Holder is initialised only on the first getInstance call, and class initialisation makes
     * that creation thread-safe.
     */
    public static class Holder {
        @SuppressLint("StaticFieldLeak")
        public static final SoundPlayer2 instance = new SoundPlayer2();
    }
     // 使用MediaPlayer类
    public MediaPlayer player;
    public int currentResId;
    /**
     * Together with currentResId, decides the replay shortcut. The prepared listener sets it once
     * preparation completes.
     */
    private boolean prepared;
    public static SoundPlayer2 getInstance() {
        return Holder.instance;
    }

    public void play(int resourceId) {
        // Zero is ignored, so a missing resource id plays nothing and keeps the current player.
        if (resourceId == 0) {
            return;
        }
           // The same id replays the existing prepared player without preparing it again.
           if (currentResId==resourceId && prepared){
               player.start();
               return;
           }
        // 释放当前的MediaPlayer实例
        if (player != null) {
            // Failures while stopping or releasing are swallowed. If a call throws, the null
            // assignment is skipped, but the reference is replaced below anyway.
            try {
                if (player.isPlaying()) {
                    player.stop();
                }
                player.reset();
                player.release();
                player = null;
            } catch (Exception e) { // NOSONAR Ignore
            }
        }
        currentResId=resourceId;
        // Cleared before the new player exists, so a repeated call for this id during preparation
        // builds another player instead of starting one that is not ready.
        prepared = false;
          player = new MediaPlayer();
        DevLog.logDeveloperDebug("----------- startPlay = " + resourceId);

        // Must run before prepareAsync so that the listener which starts playback is registered in
        // time.
        configurePlayer();

        try {
           Context context =GlobalMgr.context;
            Uri uri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                    "://" + context.getPackageName() + "/" + resourceId);
            player.setDataSource(context, uri);
            // Returns immediately, and playback starts later from onPrepared.
            player.prepareAsync();
            player.setLooping(false);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final void configurePlayer() {

        AudioAttributes attributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .setFlags(2)
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .build();
        player.setAudioAttributes(attributes);

        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                mp.start();
            }
        });

    }

}
