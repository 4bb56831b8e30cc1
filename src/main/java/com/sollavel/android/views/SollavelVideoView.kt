package com.sollavel.android.views

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.widget.VideoView
import androidx.core.graphics.drawable.a_2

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

        // a_2.g is only called on Android O (API 26) and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            a_2.g(this)
        }
    }

}
