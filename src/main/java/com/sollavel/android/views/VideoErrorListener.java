/*
 * Sends MediaPlayer errors to SollavelVideoView.onVideoError. Its boolean tells the player whether
 * the error was handled.
 */
package com.sollavel.android.views;

import android.media.MediaPlayer;

public final class VideoErrorListener implements MediaPlayer.OnErrorListener {
    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        return SollavelVideoView.onVideoError(mediaPlayer, what, extra);
    }
}
