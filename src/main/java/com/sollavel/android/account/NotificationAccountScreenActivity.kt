/*
 * Notification settings screen that acts as the view half of the contract. The injected presenter
 * pushes saved state in through the initialize methods, and the activity sends user changes back
 * to it. onMyCreate must run first, because it inflates the binding that every other method reads.
 * It also sets up the toolbar, links the push row to the system notification settings and fills
 * the SMS legal text. The email and text switches are rebound without firing their listeners. The
 * SMS opt-in line appears only while text offers are on but not yet confirmed, and progress is a
 * dialog fragment found again by a fixed tag.
 */
package com.sollavel.android.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.CompoundButton

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

import com.sollavel.android.R
import com.sollavel.android.app.BaseInjectionActivity
import com.sollavel.android.databinding.ActivityNotificationsBinding
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.licenses.Licenses
import com.sollavel.android.notifications.NotificationSettingsIntentFactory
import com.sollavel.android.notifications.PushNotifications
import com.sollavel.android.views.BounceCop
import com.sollavel.android.views.CustomTextViewHelper
import com.sollavel.android.views.FancySwitch

import javax.inject.Inject

class NotificationAccountScreenActivity :
    BaseInjectionActivity<NotificationsAccountScreenContract.Presenter>(), NotificationsAccountScreenContract.View {

    @Inject
    lateinit var bounceCop: BounceCop

    @Inject
    lateinit var licenses: Licenses

    @Inject
    lateinit var presenter: NotificationsAccountScreenContract.Presenter

    @Inject
    lateinit var pushNotifications: PushNotifications

    /**
     * Assigned once in onMyCreate. Because it is lateinit, reading it before then throws.
     */
    lateinit var binding: ActivityNotificationsBinding
        private set

    override fun findBridgeFragmentTagName(): String {
        return NotificationsAccountScreenContract::class.java.name
    }

    override fun hideProgress() {
        // Looks up the dialog by the same tag showProgress uses, and does nothing if none is
        // showing. commitAllowingStateLoss lets the removal go through even after the activity
        // state has been saved.
        PROGRESS_DIALOG_TAG.let {
            supportFragmentManager.findFragmentByTag(it)?.apply {
                supportFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            }
        }
    }

    override fun inject() {
        injector.inject(this)
    }

    override fun onMyCreate(savedInstanceState: Bundle?) {
        binding = ActivityNotificationsBinding.inflate(layoutInflater)

        // The toolbar must be installed as the action bar first, or supportActionBar stays null
        // and the up button and title below are skipped.
        setSupportActionBar(binding.toolbar)
        CustomTextViewHelper.setFont(binding.toolbar, CustomTextViewHelper.Font.PAPASANS)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(getString(R.string.notifications))

        setContentView(binding.root)

        binding.pushNotificationLayout.setOnClickListener {
            startActivity(NotificationSettingsIntentFactory.create(this@NotificationAccountScreenActivity))
        }

        with(binding.smsLegalTerms) {
            // The legal string is formatted with the presenter's short code and parsed as HTML.
            // LinkMovementMethod is what makes its links respond to taps.
            text = HtmlCompat.fromHtml(
                getString(R.string.sms_legal_terms, presenter.getSMSShotCodeNumber()),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            movementMethod = LinkMovementMethod.getInstance()
        }

        // When the OS blocks notifications for the app, the row text is replaced with the
        // rationale taken from the remote variable.
        if (pushNotifications.isEnabledAtOsLevel().not()) {
            binding.pushNotificationText.setText(LeanplumVariables.enablePushNotificationRationale)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow closes this screen and reports the item as handled.
            android.R.id.home -> finish().let { true }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun initializeEmailOffers(emailOffersEnabled: Boolean) {
        with(binding.emailOffersSwitch) {
            initSwitch(this, emailOffersEnabled) { _, isChecked ->
                presenter.emailOffersChanged(isChecked)
            }
        }
    }

    override fun initializeMobilePhoneNumber(mobileNumber: String) {
        binding.phone.setText(mobileNumber)
    }

    override fun initializeTextOffers(textMessageOffersEnabled: Boolean, smsOptInConfirmed: Boolean) {
        with(binding.textOffersSwitch) {
            initSwitch(this, textMessageOffersEnabled) { _, isChecked ->
                presenter.textOffersChanged(this@NotificationAccountScreenActivity.binding.phone.text.toString(), isChecked)
            }
        }
        showOrHideTextOptInView(textMessageOffersEnabled, smsOptInConfirmed)
    }

    private fun initSwitch(toggle: FancySwitch, isChecked: Boolean, checkedChangeListener: CompoundButton.OnCheckedChangeListener) {
        with(toggle) {
            // The listener is removed before the state is set, so this programmatic change does
            // not call the presenter. It is then reattached, wrapped by bounceCop.watch.
            setOnCheckChangedListener(null)
            this.isChecked = isChecked
            setOnCheckChangedListener(bounceCop.watch(checkedChangeListener))
        }
    }

    private fun showOrHideTextOptInView(textOffersEnabled: Boolean, smsOptInConfirmed: Boolean) {
        // For example, text offers on with the opt-in unconfirmed shows the prompt. Offers off, or
        // on and confirmed, hides it with GONE so it takes no space.
        if (textOffersEnabled && !smsOptInConfirmed) {
            val addCheckInBuilder = SpannableStringBuilder(getString(R.string.sms_opt_in_confirm_msg))
            val boldTaCAndPrivacySpannable = SpannableString(getString(R.string.sms_opt_in_click_msg))
            // The span covers the whole click message appended after the prompt. Tapping it sends
            // the current phone text to the presenter for confirmation.
            boldTaCAndPrivacySpannable.setSpan(object : ClickableSpan() {
                override fun onClick(view: View) {
                    presenter.textOffersOptInConfirmed(binding.phone.text.toString())
                }

                // Draws the link underlined, fake-bold and in the primary colour instead of the
                // default link style.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true
                    ds.isFakeBoldText = true
                    ds.color = ContextCompat.getColor(this@NotificationAccountScreenActivity, R.color.primary)
                }
            }, 0, boldTaCAndPrivacySpannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            addCheckInBuilder.append(boldTaCAndPrivacySpannable)
            with(binding.smsOptInConfirm) {
                text = addCheckInBuilder
                movementMethod = LinkMovementMethod.getInstance()
                visibility = View.VISIBLE
            }
        } else {
            binding.smsOptInConfirm.visibility = View.GONE
        }
    }

    override fun showError(errorText: String) {
        userNotifier.notifyUserTransient(applicationContext, errorText)
    }

    override fun showPhoneValidationError() {
        // Marks the phone field with an error, moves focus to it and plays the shake animation to
        // draw the eye.
        with(binding.phoneInputLayout) {
            error = getString(R.string.invalid_phone_number)
            requestFocus()
            startAnimation(AnimationUtils.loadAnimation(this@NotificationAccountScreenActivity, R.anim.shake))
        }
    }

    override fun showGenericError() {
        userNotifier.notifyUserTransient(applicationContext, R.string.notification_preference_update_error)
    }

    override fun showProgress() {
        // hideProgress uses this tag to find and remove the dialog.
        ProgressDialogFragment.newInstance().show(supportFragmentManager, PROGRESS_DIALOG_TAG)
    }

    override fun showSuccessToast() {
        userNotifier.notifyUserTransient(applicationContext, R.string.sms_opt_in_success_msg)
    }

    override fun retrieveAssociatedPresenterInstance(): NotificationsAccountScreenContract.Presenter {
        return presenter
    }

    companion object {

        private const val PROGRESS_DIALOG_TAG = "PROGRESS_DIALOG_TAG"

        fun launch(context: Context) {
            context.startActivity(Intent(context, NotificationAccountScreenActivity::class.java))
        }
    }
}
