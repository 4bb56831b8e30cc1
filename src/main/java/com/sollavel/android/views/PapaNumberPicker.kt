/*
 * A plus/minus counter view. The inflated layout supplies two buttons and a text view. Each button
 * click moves the value by one, but only when the result stays within the min/max bounds. Every
 * assignment to value runs its setter, which redraws the text and disables a button when the value
 * sits exactly on that button's bound. The bounds and the value are saved with the parent's state
 * in SaveState and unpacked in the same order.
 */
package com.sollavel.android.views

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.sollavel.android.databinding.PapaNumberPickerBinding

class PapaNumberPicker(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : LinearLayout(context, attrs, defStyleAttr) {
    val incrementButton: View
    val decrementButton: View
    val valueText: TextView

    /**
     * Only the click handlers and the value setter read the bounds, so changing a bound does not
     * refresh the button states until value is next assigned.
     */
    private var maxValue = Int.MAX_VALUE
    private var minValue = 1

    var value: Int = 0
        set(value) {
            field = value
            valueText.text = value.toString()
            // The setter stores any value without clamping, e.g. with min 1 and max 3, value 3
            // disables increment and value 2 enables both buttons.
            incrementButton.isEnabled = value != maxValue
            decrementButton.isEnabled = value != minValue
        }

    init {
        val binding = PapaNumberPickerBinding.inflate(LayoutInflater.from(context), this, true)

        incrementButton = binding.numberPickerIncrement
        decrementButton = binding.numberPickerDecrement
        valueText = binding.numberPickerValue

        incrementButton.setOnClickListener({
            val newValue = value + 1
            if (newValue <= maxValue) {
                value = newValue
            }
        })

        decrementButton.setOnClickListener({
            val newValue = value - 1
            if (newValue >= minValue) {
                value = newValue
            }
        })

        // This runs after the bindings are assigned, because the setter writes to the text view
        // and both buttons.
        value = 1
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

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

    public override fun onRestoreInstanceState(incoming: Parcelable) {
        val ss = incoming as? SaveState?
        ss?.run {
            super.onRestoreInstanceState(superState)
            // The bounds are restored before value, so the setter compares against the restored
            // limits.
            this@PapaNumberPicker.minValue = this.minValue
            this@PapaNumberPicker.maxValue = this.maxValue
            this@PapaNumberPicker.value = this.value
        }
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
                    // Arguments are read left to right, in the same order writeToParcel writes
                    // them.
                    SaveState(readInt(), readInt(), readInt(), readParcelable<Parcelable>(SaveState::class.java.classLoader))
                }
            }

            override fun newArray(size: Int): Array<SaveState?> {
                return arrayOfNulls(size)
            }

        }

    }
}
