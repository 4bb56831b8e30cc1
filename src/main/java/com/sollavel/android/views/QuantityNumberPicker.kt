/*
 * A plus/minus quantity view that picks one of two layouts from a styled attribute. Both buttons
 * step the value by one within the min/max bounds, and an optional QuantityChangeListener hears
 * about each step a click makes. Every assignment to value runs its setter, which redraws the text
 * and disables a button when the value sits exactly on its bound. Bounds and value are saved with
 * the parent's state in SaveState and restored bounds first, so the setter sees the restored
 * limits.
 */
package com.sollavel.android.views

import android.content.Context
import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.sollavel.android.R
import com.sollavel.android.databinding.NumberPickerBinding
import com.sollavel.android.databinding.ProductNumberPickerBinding

class QuantityNumberPicker(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * These are assigned once in init from whichever layout binding was inflated; outside code can
     * read them but not replace them.
     */
    lateinit var incrementButton: View
        private set
    lateinit var decrementButton: View
        private set
    lateinit var valueText: TextView
        private set

    private var maxValue = Int.MAX_VALUE
    private var minValue = 1

    private var listener: QuantityChangeListener? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        init(context, attrs)
    }

    private fun getLayout(theme: Resources.Theme, attrs: AttributeSet?): Int {
        // Reads index 0 of the QuantityPicker styleable and defaults to 0 when the attribute is
        // absent; recycle runs in finally, so the TypedArray is released even if reading throws.
        val attributes = theme.obtainStyledAttributes(attrs, R.styleable.QuantityPicker, 0, 0)
        try {
            return attributes.getInt(0, 0)
        } finally {
            attributes.recycle()
        }
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        val theme = context.theme

        // A layout value of 0 (the default) inflates ProductNumberPickerBinding, and any other
        // value inflates NumberPickerBinding; both bindings expose the same three views.
        when (getLayout(theme, attrs)) {
            0 -> {
                val binding =
                    ProductNumberPickerBinding.inflate(LayoutInflater.from(context), this, true)

                incrementButton = binding.numberPickerIncrement
                decrementButton = binding.numberPickerDecrement
                valueText = binding.numberPickerValue
            }

            else -> {
                val binding =
                    NumberPickerBinding.inflate(LayoutInflater.from(context), this, true)
                incrementButton = binding.numberPickerIncrement
                decrementButton = binding.numberPickerDecrement
                valueText = binding.numberPickerValue
            }
        }

        incrementButton.setOnClickListener({
            incrementValue()
        })

        decrementButton.setOnClickListener({
            decrementValue()
        })

        // This goes through the setter, so the views must be assigned first. The value property's
        // own initializer is declared after the init block, so it runs afterwards and sets the
        // field to 1 again without calling the setter.
        value = 1
    }

    private fun incrementValue() {
        val newValue = value + 1
        if (newValue <= maxValue) {
            value = newValue
            // The listener hears only click-driven steps, not direct assignments to value or
            // restored state.
            listener?.onQuantityChange(newValue)
        }
    }

    private fun decrementValue() {
        val newValue = value - 1
        if (newValue >= minValue) {
            value = newValue
            listener?.onQuantityChange(newValue)
        }
    }

    fun getMaxValue(): Int {
        return maxValue
    }

    fun setMaxValue(value: Int) {
        this.maxValue = value
    }

    fun getMinValue(): Int {
        return minValue
    }

    fun setMinValue(value: Int) {
        this.minValue = value
    }

    fun setQuantityChangeListener(listener: QuantityChangeListener?) {
        this.listener = listener
    }

    /**
     * The setter does not clamp, e.g. with min 1 and max 3, value 3 disables increment and value 2
     * enables both buttons.
     */
    var value: Int = 1
        set(value) {
            field = value
            valueText.text = value.toString()
            incrementButton.isEnabled = value != maxValue
            decrementButton.isEnabled = value != minValue
        }

    public override fun onRestoreInstanceState(incoming: Parcelable) {
        // The cast throws ClassCastException if the incoming state is not a SaveState.
        val state = incoming as SaveState

        super.onRestoreInstanceState(state.superState)
        this@QuantityNumberPicker.minValue = state.minValue
        this@QuantityNumberPicker.maxValue = state.maxValue
        value = state.value
    }

    public override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        return SaveState(minValue, maxValue, value, superState)
    }

    class SaveState(val minValue: Int, val maxValue: Int, val value: Int, val superState: Parcelable?) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.run {
                writeInt(minValue)
                writeInt(maxValue)
                writeInt(value)
                writeParcelable(superState, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<SaveState> {
            override fun createFromParcel(source: Parcel): SaveState {
                return source.run {
                    // Reads happen left to right in the order writeToParcel writes them; the class
                    // loader lets the nested parent state be unparcelled.
                    SaveState(readInt(), readInt(), readInt(), readParcelable<Parcelable>(SaveState::class.java.classLoader))
                }
            }

            override fun newArray(size: Int): Array<SaveState?> {
                return arrayOfNulls(size)
            }

        }

    }

    interface QuantityChangeListener {
        fun onQuantityChange(quantity: Int)
    }
}
