/*
 * Defines the two sides of the campus suggestion screen. The view exposes setters and error
 * displays that take string resource ids, and the presenter receives the country, the state choice
 * and each text field separately before sendClicked. The presenter drives the view only through
 * this interface.
 */
package com.sollavel.android.location.storesearch.delivery.campus.suggest

import androidx.annotation.StringRes

import com.sollavel.android.location.Country
import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView
import com.sollavel.android.views.models.CodeSpinnerItem

interface SuggestCampusContract {
	interface View : MvpView<Presenter> {
		fun initialize()

		fun setStateLabel(@StringRes msgRes: Int)
		fun setStates(states: List<CodeSpinnerItem>)
		fun setZipLable(@StringRes msgRes: Int)
		fun setZipInputType(inputType: Int)
		fun setButtonEnabled(enabled: Boolean)
		fun showCampusError(@StringRes msgRes: Int)
		fun showDormError(@StringRes msgRes: Int)
		fun showCityError(@StringRes msgRes: Int)
		fun showZipError(@StringRes msgRes: Int)
		fun showAdditionalInfoError(@StringRes msgRes: Int)
		fun showResult(@StringRes msgRes: Int)
		fun startProgressIndicator()
		fun stopProgressIndicator()

		fun showError()
	}

	interface Presenter : MvpPresenter<View> {
		fun setCountry(country: Country)
		fun setSelectedState(spinnerItem: CodeSpinnerItem)
		fun setCampus(text: String)
		fun setDorm(text: String)
		fun setCity(text: String)
		fun setPostalCode(text: String)
		fun setAdditionalInfo(text: String)

		fun sendClicked()

		/**
		 * Declared with no return value, so the presenter has to report its decision by other
		 * means, such as View.setButtonEnabled.
		 */
		fun shouldButtonEnabled()
	}
}
