/*
 * A stepper view that shows one string from a list and moves to the neighbouring item when its
 * plus or minus button is tapped. The inflated layout supplies the buttons, their images and the
 * value text. setItems must run before any click, because every step looks up the shown text's
 * index in the items list. After each step the view updates the text, reports the new index to the
 * listener if one is set, and enables or disables the buttons so the ends of the list can't be
 * passed.
 */
package com.sollavel.android.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.sollavel.android.databinding.TextItemPickerViewBinding

class TextItemViewPicker(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Lateinit, so a click before setItems throws UninitializedPropertyAccessException.
     */
    private lateinit var items: List<String>

    val decrementButton: View
    val incrementButton: View
    val minusImage: View
    val plusImage: View
    val valueText: TextView

    private var listener: TextItemChangeListener? = null

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null)

    val value: String get() = valueText.getText().toString()

    init {
        // attachToRoot is true, so the layout's views become children of this LinearLayout.
        val binding = TextItemPickerViewBinding.inflate(LayoutInflater.from(context), this, true)
        decrementButton = binding.decrementButton
        incrementButton = binding.incrementButton
        minusImage = binding.minusImage
        plusImage = binding.plusImage
        valueText = binding.valueText
        incrementButton.setOnClickListener(::onIncrementClicked)
        decrementButton.setOnClickListener(::onDecrementClicked)
    }

    fun setItems(items: List<String>, selectedValue: String?) {
        this.items = items
        // A null selectedValue leaves the text and button states untouched. A value missing from
        // items gives index -1, which disables minus and, for a non-empty list, enables plus.
        if (selectedValue != null) {
            valueText.text = selectedValue
            setButtonStatus(items.indexOf(selectedValue))
        }
    }

    // ---------------------------------------------------------------------------
    //  TextItemChangeListener
    // ---------------------------------------------------------------------------

    fun setTextItemChangeListener(listener: TextItemChangeListener) {
        this.listener = listener
    }

    // ---------------------------------------------------------------------------
    //  Click listeners
    // ---------------------------------------------------------------------------

    private fun onIncrementClicked(view: View) {
        incrementValue()
    }

    private fun onDecrementClicked(view: View) {
        decrementValue()
    }

    // ---------------------------------------------------------------------------
    //  Value changes
    // ---------------------------------------------------------------------------

    private fun incrementValue() {
        // The position comes from the shown text, not a stored index. With duplicate strings,
        // indexOf finds the first one. Text not in the list gives -1, so the step shows items[0].
        val currentPosition = items.indexOf(valueText.text.toString())
        val newPosition = currentPosition + 1
        if (newPosition < items.size) {
            valueText.text = items[newPosition]
            listener?.onTextItemChange(newPosition)
        }
        // This runs even when the step was refused. For example, at the last of 3 items
        // newPosition is 3, and 3 < 2 is false, so plus stays disabled.
        setButtonStatus(newPosition)
    }

    private fun decrementValue() {
        val currentPosition = items.indexOf(valueText.text.toString())
        val newPosition = currentPosition - 1
        if (newPosition >= 0) {
            valueText.text = items[newPosition]
            listener?.onTextItemChange(newPosition)
        }
        setButtonStatus(newPosition)
    }

    /**
     * With 3 items, index 0 disables only minus, index 2 disables only plus, and index 1 enables
     * both.
     */
    private fun setButtonStatus(index: Int) {
        decrementButton.isEnabled = index > 0
        minusImage.isEnabled = index > 0
        incrementButton.isEnabled = index < items.size - 1
        plusImage.isEnabled = index < items.size - 1
    }

    // ---------------------------------------------------------------------------
    //  Nested types
    // ---------------------------------------------------------------------------

    interface TextItemChangeListener {
        fun onTextItemChange(position: Int)
    }
}
