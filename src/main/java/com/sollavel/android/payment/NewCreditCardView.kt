/*
 * A credit card entry form that inflates its fields into itself, reports every edit to an optional
 * Listener and shows validation errors that callers set. Each text watcher first calls onChange,
 * which sends the Listener a fresh CreditCardInformation snapshot of all six fields, then clears
 * the errors that its edit could fix. Pressing Done on the postal code or expiration year field
 * calls Listener.formCompleted. editCreditCard switches the form to editing a saved card, with the
 * number masked and disabled and the security code hidden.
 */
package com.sollavel.android.payment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import com.fullstory.FS
import com.google.android.material.textfield.TextInputLayout
import com.sollavel.android.R
import com.sollavel.android.account.payment.CreditCardInformation
import com.sollavel.android.app.SollaVelApp
import com.sollavel.android.configuration.ConfigurationRepository
import com.sollavel.android.databinding.NewCreditCardBinding
import com.sollavel.android.views.AbstractTextWatcher
import com.sollavel.android.views.FirstErrorHighlighter
import java.util.Locale
import javax.inject.Inject

class NewCreditCardView @JvmOverloads
constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    // Both injected fields are filled by the first init block, so they are set before any error
    // scroll or help dialog uses them.
    @Inject
    lateinit var firstErrorHighlighter: FirstErrorHighlighter

    @Inject
    lateinit var configurationRepository: ConfigurationRepository

    // Runs before the binding and views below are created. It throws ClassCastException if the
    // application object isn't a SollaVelApp.
    init {
        (context.applicationContext as SollaVelApp).applicationComponent.inject(this)
    }

    // The two-argument inflate attaches the layout's views directly to this view, so the fields
    // below are children of this ConstraintLayout.
    private val binding = NewCreditCardBinding.inflate(LayoutInflater.from(context), this)

    val nameOnCardEditTextLayout: TextInputLayout = binding.nameOnCardLayout
    val nameOnCardEditText: EditText = binding.nameOnCardEdit
    val cardNumberEditTextLayout: TextInputLayout = binding.cardNumberLayout
    val cardNumberEditText: EditText = binding.cardNumberEdit
    val cardNumberHelp: ImageView = binding.cardNumberHelp
    val expirationMonthEditTextLayout: TextInputLayout = binding.expirationMonthLayout
    val expirationMonthEditText: EditText = binding.expirationMonthEdit
    val expirationSlash: TextView = binding.expirationSlash
    val expirationYearEditTextLayout: TextInputLayout = binding.expirationYearLayout
    val expirationYearEditText: EditText = binding.expirationYearEdit
    val postalCodeEditTextLayout: TextInputLayout = binding.zipCodeLayout
    val postalCodeLabel: TextView = binding.postalCodeLabel
    val postalCodeEditText: EditText = binding.zipCodeEdit
    val securityCodeEditText: EditText = binding.securityCodeEdit
    val securityCodeEditTextLayout: TextInputLayout = binding.securityCodeLayout
    val securityCodeHelp: View = binding.securityCodeHelp
    val postalCodeHelp: View = binding.postalCodeHelp
    val postalCodeGroup: Group = binding.postalCodeGroup
    val securityCodeGroup: Group = binding.securityCodeGroup
    private val screenCenterGuide: Guideline = binding.screenCenterGuide
    // Assigned in the init block in screen order: name, number, month, year, postal code, security
    // code. scrollToFirstError passes this order on.
    val textInputLayouts: List<TextInputLayout>

    // Null until setListener is called; onChange and the Done action do nothing while it is null.
    private var listener: Listener? = null

    init {
        textInputLayouts = listOf(
                nameOnCardEditTextLayout,
                cardNumberEditTextLayout,
                expirationMonthEditTextLayout,
                expirationYearEditTextLayout,
                postalCodeEditTextLayout,
                securityCodeEditTextLayout)

        // Masks the card number, security code and expiry fields in FullStory session capture.
        FS.mask(cardNumberEditText)
        FS.mask(securityCodeEditText)
        FS.mask(expirationMonthEditText)
        FS.mask(expirationYearEditText)

        // Fills the parent's width and wraps the content height; a parent that adds this view with
        // its own params replaces these.
        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Each watcher below calls onChange first, then clears only the errors that an edit to its
        // field may have fixed.
        nameOnCardEditText.addTextChangedListener(object : AbstractTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                onChange()
                nameOnCardEditTextLayout.error = null
            }
        })

        cardNumberEditText.addTextChangedListener(object : AbstractTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                onChange()
                cardNumberEditTextLayout.error = null
                // A card number edit also clears the security code error, so both reset together.
                securityCodeEditTextLayout.error = null
            }
        })

        // The month and year watchers each clear both expiry errors and reset the slash color,
        // undoing everything showExpirationError set.
        expirationMonthEditText.addTextChangedListener(object : AbstractTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                onChange()
                expirationMonthEditTextLayout.error = null
                expirationYearEditTextLayout.error = null
                expirationSlash.setTextColor(ContextCompat.getColor(context, R.color.papa_grey))
            }
        })

        expirationYearEditText.addTextChangedListener(object : AbstractTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                onChange()
                expirationMonthEditTextLayout.error = null
                expirationYearEditTextLayout.error = null
                expirationSlash.setTextColor(ContextCompat.getColor(context, R.color.papa_grey))
            }
        })

        securityCodeEditText.addTextChangedListener(object : AbstractTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                onChange()
                securityCodeEditTextLayout.error = null
            }
        })

        postalCodeEditText.addTextChangedListener(object : AbstractTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                onChange()
                postalCodeEditTextLayout.error = null
            }
        })

        // Handles only IME_ACTION_DONE and returns true to consume it; any other action returns
        // false, so the default handling, such as moving to the next field, goes on.
        val editorActionListener = TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                listener?.formCompleted()
                true

            } else {
                false

            }
        }

        postalCodeEditText.setOnEditorActionListener(editorActionListener)
        expirationYearEditText.setOnEditorActionListener(editorActionListener)

        securityCodeHelp.setOnClickListener { showSecurityCodeHelp() }
        cardNumberHelp.setOnClickListener { showCreditCardHelp() }
        postalCodeHelp.setOnClickListener { showBillingPostalCodeHelp() }

        // Non-US default locales get the postal code wording, and the US label comes from the
        // layout. This runs once, so a later locale change does not update the label.
        if (!isUsLocale) {
            postalCodeLabel.setText(R.string.billing_postal_code)
        }
    }

    interface Listener {

        fun formCompleted()

        fun onCreditCardChange(creditCardInformation: CreditCardInformation)
    }

    fun getListener(): Listener? {
        return listener
    }

    // Replaces any earlier listener. Its parameter is non-null, so it cannot clear one.
    fun setListener(listener: Listener) {
        this.listener = listener
    }

    // Compares only the country of the default locale, read on each access; for example, en_US and
    // es_US both count as US.
    private val isUsLocale: Boolean
        get() = Locale.getDefault().country == Locale.US.country

    private fun getString(@StringRes resId: Int): CharSequence {
        return context.getString(resId)
    }

    // Reads the current text of all six fields as strings, with blank fields giving empty strings,
    // and passes the snapshot to the listener. It does nothing without a listener.
    private fun onChange() {
        listener?.let {
            val creditCardInformation = CreditCardInformation(
                    cardNumberEditText.text.toString(),
                    nameOnCardEditText.text.toString(),
                    expirationMonthEditText.text.toString(),
                    expirationYearEditText.text.toString(),
                    securityCodeEditText.text.toString(),
                    postalCodeEditText.text.toString())

            it.onCreditCardChange(creditCardInformation)
        }
    }

    // Each setText fires the watchers above, so an attached listener gets an onCreditCardChange
    // for every field set here. The help icons become INVISIBLE rather than GONE, so they keep
    // their space.
    fun editCreditCard(nameOnCard: String?, cardNumber: String?, expiryMonth: String?, expiryYear: String?, zipCode: String?) {
        nameOnCardEditText.setText(nameOnCard)
        // Focus moves from the name straight to the expiry month, skipping the disabled card
        // number.
        nameOnCardEditText.nextFocusForwardId = R.id.expiration_month_edit
        cardNumberEditText.setText(context.getString(R.string.card_number_mask, cardNumber))
        cardNumberEditText.isEnabled = false
        expirationMonthEditText.setText(expiryMonth)
        expirationYearEditText.setText(expiryYear)
        postalCodeEditText.setText(zipCode)
        securityCodeGroup.visibility = GONE
        cardNumberHelp.visibility = INVISIBLE
        postalCodeHelp.visibility = INVISIBLE

        // Clones the current constraints, ties the postal code label's start to the end of
        // screenCenterGuide and applies the result to this layout.
        val constraintSet = ConstraintSet()
        constraintSet.clone(this)

        constraintSet.connect(postalCodeLabel.id, ConstraintSet.START, screenCenterGuide.id, ConstraintSet.END)

        constraintSet.applyTo(this)
    }

    // Hands textInputLayouts, in its screen order, to firstErrorHighlighter along with the scroll
    // view to move.
    fun scrollToFirstError(scrollView: ScrollView) {
        firstErrorHighlighter.highlightFirstError(scrollView, textInputLayouts)
    }

    fun showCardHolderNameError() {
        nameOnCardEditTextLayout.error = getString(R.string.name_on_card_invalid)
    }

    fun showCardNumberError() {
        cardNumberEditTextLayout.error = getString(R.string.card_number_invalid)
    }

    // Sets both expiry errors and colors the slash; either expiry watcher clears all three.
    fun showExpirationError() {
        expirationMonthEditTextLayout.error = getString(R.string.expiration_month_invalid)
        expirationYearEditTextLayout.error = getString(R.string.expiration_year_invalid)
        expirationSlash.setTextColor(ContextCompat.getColor(context, R.color.secondary_variant))
    }

    fun showPostalCodeError() {
        // Picks zip code wording for a US default locale and postal code wording otherwise.
        postalCodeEditTextLayout.error = getString(if (isUsLocale) R.string.billing_zip_code_invalid else R.string.billing_postal_code_invalid)
    }

    fun showSecurityCodeError() {
        securityCodeEditTextLayout.error = getString(R.string.security_code_invalid)
    }

    // The help text is read from the repository's current configuration at the time of the click.
    private fun showCreditCardHelp() {
        showHelpDialog(configurationRepository.currentConfiguration.creditCardHelpText)
    }

    private fun showBillingPostalCodeHelp() {
        showHelpDialog(configurationRepository.currentConfiguration.billingPostalCodeHelpText)
    }

    // The security code help uses a fixed layout with no configured text.
    private fun showSecurityCodeHelp() {
        AlertDialog.Builder(context, R.style.PasswordValidationDialogStyle)
                .setView(R.layout.security_code_help)
                .show()
    }

    private fun showHelpDialog(msg: String) {
        val dialog = AlertDialog.Builder(context, R.style.PasswordValidationDialogStyle)
                .setView(R.layout.general_help_dialog)
                .show()
        // The view is looked up after show() because the dialog's content is created when it is
        // shown. The !! throws if general_help_dialog has no R.id.message view.
        val message = dialog.findViewById<TextView>(R.id.message)
        message!!.text = msg
    }
}
