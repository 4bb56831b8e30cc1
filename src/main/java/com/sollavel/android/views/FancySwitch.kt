/*
 * Compound layout that pairs a title and description with a switch, configured from XML
 * attributes. The init block reads six values from the FancySwitch styleable through the three
 * helper readers. The private init then inflates the binding into this layout and applies the
 * text, visibility and colors. Clicks anywhere on the layout flip the inner switch. isChecked and
 * setOnCheckChangedListener forward to that same switch, so the binding must exist before either
 * is used.
 */
package com.sollavel.android.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import com.sollavel.android.R
import com.sollavel.android.databinding.FancySwitchBinding

class FancySwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(
    context,
    attrs,
    defStyleAttr
) {

    lateinit var binding: FancySwitchBinding

    /**
     * Each call obtains its own TypedArray and recycles it in finally, even when reading throws;
     * getString yields null when the attribute is absent.
     */
    @VisibleForTesting
    fun getInputLabelText(
        context: Context,
        attrs: AttributeSet?,
        index: Int,
    ): String? {
        val typeArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.FancySwitch
        )
        return try {
            typeArray.getString(index)
        } finally {
            typeArray.recycle()
        }
    }

    /**
     * defaultColor is returned when the attribute at colorAtIndex is not set in XML.
     */
    @VisibleForTesting
    fun getTextColor(
        context: Context,
        attrs: AttributeSet?,
        colorAtIndex: Int,
        defaultColor: Int
    ): Int {
        val typeArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.FancySwitch
        )
        return try {
            typeArray.getColor(
                colorAtIndex,
                defaultColor
            )
        } finally {
            typeArray.recycle()
        }
    }

    /**
     * Missing attributes fall back to defaultValue, which init passes as false, so both texts show
     * unless hidden in XML.
     */
    @VisibleForTesting
    fun isViewHidden(
        context: Context,
        attrs: AttributeSet?,
        index: Int,
        defaultValue: Boolean,
    ): Boolean {
        val typeArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.FancySwitch
        )
        return try {
            typeArray.getBoolean(
                index,
                defaultValue
            )
        } finally {
            typeArray.recycle()
        }
    }

    private fun init(
        context: Context,
        title: String?,
        description: String?,
        titleHidden: Boolean,
        descriptionHidden: Boolean,
        titleTextColor: Int,
        descriptionTextColor: Int,
    ) {
        // attachToRoot is true, so the inflated views become direct children of this LinearLayout.
        binding =
            FancySwitchBinding.inflate(LayoutInflater.from(context), this, true)
        with(binding) {
            fancySwitchTitle.visibility = if (titleHidden) GONE else VISIBLE
            fancySwitchDescription.visibility = if (descriptionHidden) GONE else VISIBLE
            fancySwitchTitle.text = title
            fancySwitchDescription.text = description
            fancySwitchTitle.setTextColor(titleTextColor)
            fancySwitchDescription.setTextColor(descriptionTextColor)
            // Tapping anywhere on the view toggles the switch
            (this@FancySwitch).setOnClickListener({
                // Toggling through isChecked fires any listener set via setOnCheckChangedListener,
                // just as touching the switch itself would.
                binding.fancySwitchCompat.isChecked = !binding.fancySwitchCompat.isChecked
            })
        }
    }

    init {
        // Indexes into the FancySwitch styleable: 5 and 2 give the title and description text, 4
        // and 1 their hidden flags, and 3 and 0 their colors.
        val title = getInputLabelText(context, attrs, 5)
        val description =
            getInputLabelText(context, attrs, 2)
        val titleHidden = isViewHidden(context, attrs, 4, false)
        val descriptionHidden =
                isViewHidden(context, attrs, 1, false)
        // Color resources resolved here serve as defaults when the XML leaves a color unset.
        val titleTextColor = getTextColor(context, attrs, 3, ContextCompat.getColor(context, R.color.txt_on_bkgrnd_variant))
        val descriptionTextColor = getTextColor(context, attrs, 0, ContextCompat.getColor(context, R.color.txt_on_surface))
        init(context, title, description, titleHidden, descriptionHidden, titleTextColor, descriptionTextColor)
    }

    var isChecked: Boolean
        get() = binding.fancySwitchCompat.isChecked
        set(checked) {
            binding.fancySwitchCompat.isChecked = checked
        }

    fun setOnCheckChangedListener(listener: CompoundButton.OnCheckedChangeListener?) {
        binding.fancySwitchCompat.setOnCheckedChangeListener(listener)
    }
}
