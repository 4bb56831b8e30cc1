/*
 * Shows a toast-like banner inside the hosting Activity's content view. The constructor inflates
 * and attaches the layout once. Each show call fills the heading and body text, fades the banner
 * in and schedules a fade-out. The fade-out listener hides both containers when the animation
 * ends, so the banner stays attached but GONE between calls. The handler and runnable are shared
 * across calls, which lets a new show cancel the pending hide and restart the timer.
 */
package com.sollavel.android.views

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.sollavel.android.R

class CustomToast(context: Context) {

    /**
     * Milliseconds the banner stays before fading out; SHORT posts the hide 1500 ms after show.
     */
    enum class Duration(val time: Long) {
        SHORT(1500L),
        LONG(2500L)
    }

    /**
     * Holds dimension resource ids, not sizes; show resolves them to pixels.
     */
    enum class HeadingTextSize(val dimension: Int) {
        DEFAULT(R.dimen.text_size_4),
        LARGE(R.dimen.text_size_7),
    }

    private val mTextView: TextView
    private val mHeading: TextView
    private lateinit var mContainer: ConstraintLayout
    private val mInfoContainer: ConstraintLayout
    private val mHandler: Handler
    private val fadeInAnimaton: Animation
    private lateinit var fadeOutAnimation: Animation

    /**
     * Only starts the fade-out; the actual hiding happens in the listener set up in init.
     */
    private val mHideRunnable = Runnable {
        mContainer.startAnimation(fadeOutAnimation)
    }

    init {

        // The context must be an Activity or this cast throws. The layout is inflated against the
        // content view and then added to it, so the lookups below search only this copy.
        val v = (context as Activity).findViewById<View>(android.R.id.content) as ViewGroup
        val layout = context.layoutInflater.inflate(
            R.layout.add_to_order_toast,
            v,
            false
        )
        v.addView(layout)
        mContainer = layout.findViewById(R.id.progress_container)
        mInfoContainer = layout.findViewById(R.id.progress_info)
        mTextView = layout.findViewById(R.id.order_info)
        mHeading = layout.findViewById(R.id.added_to_order_message)
        fadeInAnimaton = AnimationUtils.loadAnimation(
            context, R.anim.fade_in
        )
        fadeOutAnimation = AnimationUtils.loadAnimation(
            context, R.anim.fade_out
        )
        fadeOutAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }
            // Runs once the fade-out finishes, so the banner stays visible while it fades.
            override fun onAnimationEnd(animation: Animation) {
                mInfoContainer.visibility = View.GONE
                mContainer.visibility = View.GONE
            }
            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        // Created without a Looper argument, so it binds to the looper of the thread running the
        // constructor, and the hide runs there.
        mHandler = Handler()
    }

    @JvmOverloads
    fun show(
        heading: String?,
        subHeadingText: String,
        duration: Duration = Duration.SHORT,
        headingSize: Int = HeadingTextSize.DEFAULT.dimension) {
        mContainer.visibility = View.VISIBLE
        mInfoContainer.visibility = View.VISIBLE
        val titleCopy = heading ?: mContainer.context.getString(R.string.add_to_order_success)
        mHeading.text = titleCopy
        // headingSize must be a dimension resource id. getDimension returns pixels, hence
        // COMPLEX_UNIT_PX, so the value is not scaled a second time.
        mHeading.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContainer.context.resources.getDimension(headingSize))
        mTextView.text = subHeadingText
        mContainer.startAnimation(fadeInAnimaton)
        // Dropping any earlier pending hide means a second call within the window gets its full
        // duration instead of being cut short by the first call's timer.
        mHandler.removeCallbacks(mHideRunnable)
        mHandler.postDelayed(
            mHideRunnable,
            duration.time
        )
    }

}
