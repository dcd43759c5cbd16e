/*
 * Plays one audio resource at a time through a single shared MediaPlayer. playSound always calls
 * stopSound first, which stops, resets and releases any current player before a new one is
 * created.
 */
package com.telteza.sishurprothompath.content;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

public class AudioPlayer {

    private static MediaPlayer player;

    public static void stopSound(Context context) {
        if (player != null) {
            player.stop();
            player.reset();
            player.release();
            player = null;
        }
    }

    public static void playSound(Context context, int music, boolean isLoop) {
        stopSound(context);
        // MediaPlayer.create returns null when the resource cannot be prepared; player then stays
        // null and nothing plays.
        player = MediaPlayer.create(context, music);
        if (player != null) {
            try {
                player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                player.setLooping(isLoop);
                player.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
