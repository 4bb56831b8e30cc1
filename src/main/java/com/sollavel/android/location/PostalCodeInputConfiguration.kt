/*
 * Describes how one country's postal code is entered and checked: a private constructor turns the
 * maximum length into a length filter and compiles the pattern once. Only the two shared instances
 * in the companion exist. Callers use apply or applyFilters to set up a text field's input rules,
 * and matches to validate what was typed.
 */
package com.sollavel.android.location

import android.text.InputFilter
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.text.method.KeyListener
import android.text.method.TextKeyListener
import android.widget.EditText
import androidx.annotation.StringRes
import com.sollavel.android.R
import com.sollavel.android.views.CustomFontTextInputLayout
import java.util.regex.Pattern

class PostalCodeInputConfiguration private constructor(maxLength: Int,
                                                       @field:StringRes @param:StringRes @get:StringRes val labelText: Int,
                                                       @field:StringRes @param:StringRes @get:StringRes val errorTextStringId: Int,
                                                       val keyListener: KeyListener,
                                                       val inputType: Int,
                                                       patternString: String) {

    /**
     * Assigning these filters replaces any filters the field already had, so length is the only
     * filter it keeps.
     */
    private val inputFilterArray: Array<InputFilter> = arrayOf(InputFilter.LengthFilter(maxLength))

    private val pattern: Pattern = Pattern.compile(patternString)

    // Returns a copy so callers cannot change the shared filters
    val inputFilter: Array<InputFilter>
        get() = inputFilterArray.copyOf()

    /**
     * Puts the label on the EditText itself as its hint. The key listener is assigned last because
     * setting inputType installs a key listener of its own, which would otherwise win.
     */
    fun apply(postalCodeEntry: EditText) {
        postalCodeEntry.hint = postalCodeEntry.context.getString(labelText)
        postalCodeEntry.inputType = inputType
        postalCodeEntry.setFilters(inputFilter)
        postalCodeEntry.keyListener = keyListener
    }

    /**
     * The same as apply(EditText) but leaves the hint alone, for fields whose label is shown
     * somewhere else.
     */
    fun applyFilters(postalCodeEntry: EditText) {
        postalCodeEntry.inputType = inputType
        postalCodeEntry.setFilters(inputFilter)
        postalCodeEntry.keyListener = keyListener
    }

    /**
     * A null value gives false, and the whole string must match. For USA_ZIP_CODE, "12345",
     * "12345-6789" and "123456789" all pass.
     */
    fun matches(s: String?): Boolean {
        return s != null && pattern.matcher(s).matches()
    }

    /**
     * The hint goes on the layout rather than the inner field. If the layout has no EditText, only
     * the hint is set.
     */
    fun apply(customFontTextInputLayout: CustomFontTextInputLayout) {
        customFontTextInputLayout.hint = customFontTextInputLayout.context.getString(labelText)
        customFontTextInputLayout.editText?.let { applyFilters(it) }
    }

    companion object {

        /**
         * Ten characters fits the longest form, five digits, a hyphen and four digits. The digits
         * listener allows only digits and the hyphen.
         */
        @JvmField
        val USA_ZIP_CODE = PostalCodeInputConfiguration(
                10,
                R.string.zip_code,
                R.string.zip_code_invalid,
                DigitsKeyListener.getInstance("1234567890-"),
                InputType.TYPE_CLASS_NUMBER,
                "^\\d{9}$|(^\\d{5}[-]?(\\d{4})?$)"
        )

        /**
         * Seven characters fits a code such as "A1B 2C3" with one space. The first letter must
         * come from the listed set; later letters may be any case.
         */
        @JvmField
        val CANADA_POSTAL_CODE = PostalCodeInputConfiguration(
                7,
                R.string.postal_code,
                R.string.invalid_postal_code_message,
                TextKeyListener.getInstance(),
                InputType.TYPE_CLASS_TEXT,
                "(^[ABCEGHJKLMNPRSTVXYabceghjklmnprstvxy]{1}\\d{1}[A-Za-z]{1} *\\d{1}[A-Za-z]{1}\\d{1}$)"
        )
    }
}
