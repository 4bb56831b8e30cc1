/*
 * Resizes a dialog's window each time the dialog's lifecycle reaches started, by observing that
 * lifecycle. The provider lambda is called once to register and again on each start, and the
 * sizing applies to whatever dialog it returns then. The other lifecycle overrides only call
 * super.
 */
package com.sollavel.android.views.notifier

import android.content.Context
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class DialogWindowHandler(private val dialogProvider: () -> AlertDialog) : DefaultLifecycleObserver {
    init {
        dialogProvider().lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)

        val displayMetrics = DisplayMetrics()
        with (dialogProvider()) {
            (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(displayMetrics)
            // The width is 70% of the display's pixel width, so a 1080-pixel display gives 756.
            // The height wraps the content.
            val width = (displayMetrics.widthPixels * 0.7).toInt()
            window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }
}
