/*
 * Screen where a user proposes a campus: it collects state, campus, dorm, city, postal code and
 * extra info, and hands each edit straight to the injected presenter, which drives labels,
 * validation errors, button state and the result. The country travels in the launching intent's
 * extras. onMyCreate reads it to filter the postal code field, and initialize passes it to the
 * presenter. Presenter callbacks touch only the lateinit binding, so they need onMyCreate to have
 * inflated it first.
 */
package com.sollavel.android.location.storesearch.delivery.campus.suggest

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.sollavel.android.app.BaseInjectionActivity
import com.sollavel.android.databinding.ActivitySuggestCampusBinding
import com.sollavel.android.R
import com.sollavel.android.location.Country
import com.sollavel.android.views.AbstractTextWatcher
import com.sollavel.android.views.CustomFontTextInputLayout
import com.sollavel.android.views.models.CodeSpinnerItem
import com.sollavel.android.views.notifier.DialogAssistant

import javax.inject.Inject

class SuggestCampusActivity : BaseInjectionActivity<SuggestCampusContract.Presenter>(), SuggestCampusContract.View {
	@Inject internal lateinit var dialogAssistant: DialogAssistant
	@Inject internal lateinit var presenter: SuggestCampusContract.Presenter

	/**
	 * Built anew on each showError call; its retry button only closes it, while quit finishes the
	 * activity.
	 */
	private lateinit var networkErrorDialog: AlertDialog
	internal lateinit var binding: ActivitySuggestCampusBinding

	override fun onMyCreate(savedInstanceState: Bundle?) {
		binding = ActivitySuggestCampusBinding.inflate(layoutInflater).also { setContentView(it.root) }

		// The spinner emits untyped items, so the cast relies on it holding CodeSpinnerItem values
		// like those setStates supplies.
		binding.stateSpinner.observable.subscribe { presenter.setSelectedState(it as CodeSpinnerItem) }

		binding.btnSend.setOnClickListener(View.OnClickListener { presenter.sendClicked() })
		// Each watcher pushes the whole current text to the presenter on every change and then
		// clears that field's error, so an error set by showFieldError lasts only until the user
		// next edits the field.
		binding.edtCampus.addTextChangedListener(object : AbstractTextWatcher() {
			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
				presenter.setCampus(s.toString())
			}
			override fun afterTextChanged(s: Editable) { binding.ilCampus.error = null }
		})
		binding.edtDorm.addTextChangedListener(object : AbstractTextWatcher() {
			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
				presenter.setDorm(s.toString())
			}
			override fun afterTextChanged(s: Editable) { binding.ilDorm.error = null }
		})
		binding.edtCity.addTextChangedListener(object : AbstractTextWatcher() {
			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
				presenter.setCity(s.toString())
			}
			override fun afterTextChanged(s: Editable) { binding.ilCity.error = null }
		})
		binding.edtZip.addTextChangedListener(object : AbstractTextWatcher() {
			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
				presenter.setPostalCode(s.toString())
			}
			override fun afterTextChanged(s: Editable) { binding.ilZip.error = null }
		})
		binding.edtAddInfo.addTextChangedListener(object : AbstractTextWatcher() {
			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
				presenter.setAdditionalInfo(s.toString())
			}
			override fun afterTextChanged(s: Editable) { binding.ilAddInfo.error = null }
		})

		// The cast has no null check, so the activity must be started through launch, which stores
		// the Country under EXTRA_COUNTRY; its postal code configuration then applies its input
		// filters to the zip field.
		val country = intent.getSerializableExtra(EXTRA_COUNTRY) as Country
		country.postalCodeInputConfiguration.applyFilters(binding.edtZip)
	}

	override fun inject() {
		getInjector().inject(this)
	}

	override fun retrieveAssociatedPresenterInstance(): SuggestCampusContract.Presenter {
		return presenter
	}

	override fun findBridgeFragmentTagName(): String {
		return SuggestCampusContract::class.java.name
	}

	override fun showError() {
		networkErrorDialog = dialogAssistant.createPositiveNegativeDialog(this,
				getString(R.string.error),
				getString(R.string.msg_error_campus_suggest),
				getString(R.string.retry),
				View.OnClickListener { networkErrorDialog.dismiss() },
				getString(R.string.quit),
				View.OnClickListener { finish() }
		)
		networkErrorDialog.show()
	}

	override fun setStateLabel(msgRes: Int) {
		binding.stateSpinner.setLabelText(msgRes)
	}

	override fun setStates(states: List<CodeSpinnerItem>) {
		binding.stateSpinner.setSpinnerItems(CodeSpinnerItem.PROMPT_SELECT, states)
	}

	override fun setZipLable(msgRes: Int) {
		binding.ilZip.hint = getString(msgRes)
	}

	override fun setZipInputType(type: Int) {
		binding.edtZip.inputType = type
	}

	override fun setButtonEnabled(enabled: Boolean) {
		binding.btnSend.isEnabled = enabled
	}

	override fun showCampusError(msgRes: Int) {
		showFieldError(binding.ilCampus, msgRes)
	}

	override fun showDormError(msgRes: Int) {
		showFieldError(binding.ilDorm, msgRes)
	}

	override fun showCityError(msgRes: Int) {
		showFieldError(binding.ilCity, msgRes)
	}

	override fun showZipError(msgRes: Int) {
		showFieldError(binding.ilZip, msgRes)
	}

	override fun showAdditionalInfoError(msgRes: Int) {
		showFieldError(binding.ilAddInfo, msgRes)
	}

	/**
	 * Focuses the field and turns its hint on before setting the message, so the field with the
	 * problem gets focus and keeps its hint visible next to the error text.
	 */
	private fun showFieldError(textInput: CustomFontTextInputLayout, msgRes: Int) {
		textInput.requestFocus()
		textInput.isHintEnabled = true
		textInput.error = getString(msgRes)
	}

	/**
	 * The message goes through the application context so it can outlive this activity, which
	 * finish then closes.
	 */
	override fun showResult(msgRes: Int) {
		userNotifier.notifyUserTransient(applicationContext, getString(msgRes))
		finish()
	}

	/**
	 * While sending, the send view switches to its secondary state; stopProgressIndicator switches
	 * it back to the primary one.
	 */
	override fun startProgressIndicator() {
		binding.bvsSendSuggest.showSecondary()
	}

	override fun stopProgressIndicator() {
		binding.bvsSendSuggest.showPrimary()
	}

	/**
	 * If the intent has no extras, the presenter is given no country; otherwise it receives the
	 * same Country that onMyCreate reads.
	 */
	override fun initialize() {
		intent.extras?.let { presenter.setCountry(it.getSerializable(EXTRA_COUNTRY) as Country) }
	}

	companion object {
		private const val EXTRA_COUNTRY = "country"

		/**
		 * Wraps the country in a bundle under EXTRA_COUNTRY, the key both onMyCreate and
		 * initialize read, and hands the intent to the caller's
		 * startActivityWhenWeAreInTheForeground.
		 */
		@JvmStatic
		fun launch(activity: BaseInjectionActivity<*>, country: Country) {
			val intent = Intent(activity, SuggestCampusActivity::class.java)
			val bundle = Bundle()
			bundle.putSerializable(EXTRA_COUNTRY, country)
			intent.putExtras(bundle)

			activity.startActivityWhenWeAreInTheForeground(intent)
		}
	}
}
