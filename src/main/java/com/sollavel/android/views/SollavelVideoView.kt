package com.sollavel.android.views

import android.content.Context
import android.media.AudioManager
import android.os.Build
import android.util.AttributeSet
import android.widget.VideoView

class SollavelVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0,
    defStyleRes: Int = 0
) : VideoView(
    context,
    attrs,
    defStyleAttrs,
    defStyleRes
) {

    init {
        // Report every playback error as handled so no error dialog is shown
        setOnErrorListener { _, _, _ -> true }

        // The video takes no audio focus, so other playback goes on; available from Android O (API 26).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE)
        }
    }

}
