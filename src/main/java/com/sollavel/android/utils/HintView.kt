/*
 * Draws a dismissible hint over the screen: a hint card with a caret next to a target view, and
 * four shade views sized to cover everything around that target. The layout is inflated into this
 * ConstraintLayout, which starts hidden. hintOnView defers its work, shows the overlay, reads the
 * target's screen position and size and the window's visible frame, then fills the text, picks the
 * card above or below the target, sizes the shades, colours them and places the carets. Both cards
 * and both carets get the same text and bias, and visibility alone decides which pair shows.
 */
package com.sollavel.android.utils

import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.sollavel.android.R
import com.sollavel.android.databinding.HighlightLayoutBinding

class HintView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this view as the parent attaches the layout's children directly here, so the
     * shades, cards and carets are reached through the binding.
     */
    val binding = HighlightLayoutBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Hidden until hintOnView runs; a click sets it back to GONE.
        visibility = View.GONE
    }

    private fun shiftArrowPositions(pos: ArrowPosition) {
        // The bias sets where each caret sits between its horizontal constraints, from 5% in from
        // the left to 5% in from the right.
        val horizontalBias = when (pos) {
            ArrowPosition.LEFT -> 0.05f
            ArrowPosition.CENTER -> 0.50f
            ArrowPosition.RIGHT -> 0.95f
        }

        // Both carets get the bias, so the placement holds whichever card chooseHintPosition
        // shows.
        shiftArrowPosition(binding.topCaret, horizontalBias)
        shiftArrowPosition(binding.bottomCaret, horizontalBias)
    }

    private fun shiftArrowPosition(arrow: ImageView, horizontalBias: Float): ConstraintLayout.LayoutParams {
        val params = arrow.layoutParams as LayoutParams
        params.horizontalBias = horizontalBias
        arrow.layoutParams = params
        return params
    }

    private fun dismissHint() {
        visibility = View.GONE
    }

    // True when the view's center lies above the center of the visible window.
    private fun isViewHighOnScreen(windowRect: Rect, location: IntArray, viewHeight: Int): Boolean {
        // Example: a frame top of 50 and a height of 1000 give a center of 550; a view at y 200
        // that is 100 tall has its center at 250, so 550 > 250 and the result is true.
        return windowRect.top + (windowRect.height() / 2) > location[1] + (viewHeight / 2)
    }

    // Sizes the four shades so that only the highlighted view is left uncovered.
    private fun adjustShades(
        viewLocation: IntArray,
        windowRectTop: Int,
        heightOfScreen: Int,
        viewHeight: Int,
        widthOfScreen: Int,
        viewWidth: Int
    ) {
        binding.apply {
            // Example with frame top 50, frame height 1000, and a view at y 200 that is 100 tall:
            // the top shade is 150 px, and the bottom shade is 1000 - 300 + 50 = 750 px, ending at
            // the frame bottom of 1050.
            setShadeHeight(topShade, viewLocation[1] - windowRectTop)
            setShadeHeight(bottomShade, heightOfScreen - (viewLocation[1] + viewHeight) + windowRectTop)
            setShadeWidth(leftShade, viewLocation[0])
            setShadeWidth(rightShade, widthOfScreen - (viewLocation[0] + viewWidth))
        }
    }

    private fun applyShading(shaded: Boolean) {
        if (shaded) {
            // Only the shade colour and the caret drawables differ between the two modes.
            setColors(
                ContextCompat.getColor(context, R.color.black_translucent_50),
                ContextCompat.getColor(context, R.color.txt_on_background),
                ContextCompat.getColor(context, R.color.surface_variant),
                R.drawable.caret_down_white,
                R.drawable.caret_up_white
            )
        } else {
            setColors(
                ContextCompat.getColor(context, R.color.transparent),
                ContextCompat.getColor(context, R.color.txt_on_background),
                ContextCompat.getColor(context, R.color.surface_variant),
                R.drawable.caret_down_gray,
                R.drawable.caret_up_gray
            )
        }
    }

    private fun setShadeHeight(v: View, newHeight: Int) {
        val params = v.layoutParams
        params.height = newHeight
        v.layoutParams = params
    }

    private fun setShadeWidth(v: View, newWidth: Int) {
        val params = v.layoutParams
        params.width = newWidth
        v.layoutParams = params
    }

    private fun setColors(
        colorOfShade: Int,
        colorOfText: Int,
        colorOfCard: Int,
        @DrawableRes idOfTopCaret: Int,
        @DrawableRes idOfBottomCaret: Int
    ) {
        binding.apply {
            topShade.setBackgroundColor(colorOfShade)
            bottomShade.setBackgroundColor(colorOfShade)
            leftShade.setBackgroundColor(colorOfShade)
            rightShade.setBackgroundColor(colorOfShade)

            topHintText.setTextColor(colorOfText)
            topHintCard.setCardBackgroundColor(colorOfCard)
            bottomHintText.setTextColor(colorOfText)
            bottomHintCard.setCardBackgroundColor(colorOfCard)

            // Given applyShading's argument order, the top caret gets the caret_down drawable and
            // the bottom caret gets caret_up.
            topCaret.setImageResource(idOfTopCaret)
            bottomCaret.setImageResource(idOfBottomCaret)
        }
    }

    private fun setHintText(hintText: String) {
        binding.apply {
            topHintText.text = hintText
            bottomHintText.text = hintText
        }
    }

    private fun chooseHintPosition(windowRect: Rect, location: IntArray, viewHeight: Int) {
        binding.apply {
            // A target whose center is in the upper half gets the card below it; a target at the
            // center or lower gets the card above it.
            if (isViewHighOnScreen(windowRect, location, viewHeight)) {
                bottomHintCard.visibility = View.VISIBLE
                bottomCaret.visibility = View.VISIBLE
                topHintCard.visibility = View.GONE
                topCaret.visibility = View.GONE
            } else {
                bottomHintCard.visibility = View.GONE
                bottomCaret.visibility = View.GONE
                topHintCard.visibility = View.VISIBLE
                topCaret.visibility = View.VISIBLE
            }
        }
    }

    fun hintOnView(viewToShow: View, hintText: String, arrowPosition: ArrowPosition, shaded: Boolean) {
        // Handler() binds to the calling thread's looper, so this must be called from a looper
        // thread, normally the main thread; the block runs after messages already queued there.
        Handler().post {
            val activityViewsLocationOnScreen = IntArray(2)
            visibility = VISIBLE
            viewToShow.requestLayout()
            viewToShow.getLocationOnScreen(activityViewsLocationOnScreen)

            val viewHeight = viewToShow.height
            val viewWidth = viewToShow.width

            val windowFrame = Rect()
            // The visible frame leaves out system bars such as the status bar, and its top is the
            // offset the shade math subtracts.
            getWindowVisibleDisplayFrame(windowFrame)

            val widthOfScreen = windowFrame.width()
            val heightOfScreen = windowFrame.height()
            val statusBarHeight = windowFrame.top

            setHintText(hintText)

            chooseHintPosition(windowFrame, activityViewsLocationOnScreen, viewHeight)

            adjustShades(
                activityViewsLocationOnScreen,
                statusBarHeight,
                heightOfScreen,
                viewHeight,
                widthOfScreen,
                viewWidth
            )

            applyShading(shaded)

            shiftArrowPositions(arrowPosition)

            // Each call replaces the listener, and a tap reaching the overlay only hides it; the
            // text and sizes stay as they were.
            this.setOnClickListener(View.OnClickListener { dismissHint() })
        }
    }
}
