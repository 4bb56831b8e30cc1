/*
 * A fragment implements the view side of this delivery search screen and forwards every user input
 * to the injected presenter. It reads the country, promo code, promo order type and search
 * location type from its arguments. onViewCreated attaches the spinner subscriptions, text
 * watchers and search-key listener, and only then sends the country and address type to the
 * presenter. The presenter answers through the view methods, which fill the spinners, toggle
 * fields and show errors. The PAO screen is started with request code 10, and a RESULT_OK with
 * that code re-sends the order with the launch flag set to true.
 */
package com.sollavel.android.location.storesearch.delivery.campus

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import com.sollavel.android.R
import com.sollavel.android.app.BaseInjectionActivity
import com.sollavel.android.cart.OrderType
import com.sollavel.android.databinding.FragmentCampusDeliverySearchBinding
import com.sollavel.android.location.Country
import com.sollavel.android.location.SearchLocationType
import com.sollavel.android.location.pao.PAOActivity
import com.sollavel.android.location.pao.PAOData
import com.sollavel.android.location.storesearch.delivery.DeliverySearchFragment
import com.sollavel.android.location.storesearch.delivery.DeliverySearchView
import com.sollavel.android.location.storesearch.delivery.campus.suggest.SuggestCampusActivity
import com.sollavel.android.utils.autoCleaned
import com.sollavel.android.views.AbstractTextWatcher
import com.sollavel.android.views.BounceCop
import com.sollavel.android.views.KeyboardController
import com.sollavel.android.views.LabeledField
import com.sollavel.android.views.LabeledSpinner
import com.sollavel.android.views.models.BuildingSpinnerItem
import com.sollavel.android.views.models.CodeSpinnerItem
import com.sollavel.android.views.models.IdSpinnerItem
import javax.inject.Inject

class CampusDeliverySearchFragment : DeliverySearchFragment<CampusDeliverySearchContract.Presenter>(),
  CampusDeliverySearchContract.View,
  DeliverySearchView {

  companion object {
    private const val PROMO_CODE = "promo_code"
    private const val PROMO_ORDER_TYPE = "promo_order_type"

    /**
     * The country and promo code are added on top of the bundle from
     * DeliverySearchFragment.createBundle, which carries the search location type. A null promo is
     * stored as null, so getPromo then returns null.
     */
    fun newInstance(
      country: Country, searchLocationType: SearchLocationType, promo: String?, promoOrderType: Int?
    ): CampusDeliverySearchFragment {

      val frag = CampusDeliverySearchFragment()
      // The order type is stored only when it is non-null, so getPromoOrderType gives null
      // when no order type was passed.
      frag.arguments = DeliverySearchFragment.createBundle(searchLocationType).apply {
        putSerializable("country", country)
        putString(PROMO_CODE, promo)
        promoOrderType?.let { putInt(PROMO_ORDER_TYPE, it) }
      }

      return frag
    }
  }

  @Inject
  lateinit var bounceCop: BounceCop

  @Inject
  lateinit var keyboardController: KeyboardController

  /**
   * This falls back to Country.USA when there are no arguments or the stored value is not a
   * Country.
   */
  private val country: Country
    get() = arguments?.getSerializable("country") as? Country ?: Country.USA

  @Inject
  lateinit var presenter: CampusDeliverySearchContract.Presenter

  /**
   * This is assigned in onCreateView before super.onCreateView runs, and every view callback below
   * reads it.
   */
  var binding:  FragmentCampusDeliverySearchBinding by autoCleaned()
    private set

  override fun inject() {
    injector.inject(this)
  }

  override fun getPromo() = arguments?.getString(PROMO_CODE)

  /**
   * The containsKey check is needed because Bundle.getInt returns 0 for a missing key. Without it,
   * an absent order type would read as 0 instead of null.
   */
  override fun getPromoOrderType() = arguments?.takeIf { it.containsKey(PROMO_ORDER_TYPE) }?.getInt(PROMO_ORDER_TYPE)

  override fun retrieveAssociatedPresenterInstance() = presenter

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    binding = FragmentCampusDeliverySearchBinding.inflate(inflater, container, false)
    super.onCreateView(inflater, container, savedInstanceState)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The phone input class gives a digit-oriented keyboard for the building number.
    binding.buildingNumber.inputType = InputType.TYPE_CLASS_PHONE

    // Each emitted item is cast to the type of its spinner, so an item of another type would throw
    // ClassCastException here.
    binding.campusSpinner.observable.subscribe { presenter.setSelectedCampusBase(it as IdSpinnerItem) }
    binding.buildingSpinner.observable.subscribe { presenter.setSelectedCampusBuilding(it as BuildingSpinnerItem) }
    binding.territorySpinner.observable.subscribe { presenter.setSelectedTerritory(it as CodeSpinnerItem) }

    // Every edit clears an error set by showRoomValidationError and then sends the whole current
    // text to the presenter.
    binding.roomNumber.addTextChangedListener(object : AbstractTextWatcher() {
      override fun afterTextChanged(s: Editable) {
        binding.roomNumberLayout.error = null
        presenter.roomEntered(s.toString())
      }
    })

    binding.buildingNumber.addTextChangedListener(object : AbstractTextWatcher() {
      override fun afterTextChanged(s: Editable) {
        binding.buildingNumberLayout.error = null
        presenter.buildingNumberEntered(s.toString())
      }
    })

    // The listener ignores its view, action id and event, and returns true to consume the action.
    // Before it is attached to the room field, it is wrapped by bounceCop together with
    // IME_ACTION_SEARCH.
    val performCampusSearch = TextView.OnEditorActionListener { _, _, _ ->
      performSearch(false)
      true
    }
    binding.roomNumber.setOnEditorActionListener(bounceCop.watchThisEditorActionListener(EditorInfo.IME_ACTION_SEARCH, performCampusSearch))

    binding.suggestItHere.setOnClickListener(View.OnClickListener { presenter.onSuggestCampusClicked() })

    // These two calls come after all listeners are attached, so the view updates they set off land
    // on a fully wired screen.
    presenter.setSelectedCountry(country)
    presenter.setSelectedAddressType(searchLocationType)
  }

  override fun onBuildingNumberRequired() {
    binding.buildingNumberContainer.visibility = View.VISIBLE
    binding.buildingNumber.requestFocus()
    keyboardController.show(binding.buildingNumber)
  }

  override fun onBuildingNumberNotRequired() {
    binding.buildingNumberContainer.visibility = View.GONE
    // Leave the keyboard open while the room number field has focus
    if (!binding.roomNumber.hasFocus()) {
      // This hides the keyboard only when the room field does not have focus.
      keyboardController.hide(activity)
    }
  }

  /**
   * isUserSubmitted is ignored, and the launch flag is always false on this path.
   */
  override fun performSearch(isUserSubmitted: Boolean) {
    presenter.orderDeliveryClicked(searchLocationType, false)
  }

  override fun onResume() {
    super.onResume()
    // The suggest layout is only made visible, never hidden, here. The analytics screen name is
    // the campus name for UNIVERSITY and the military name for every other type.
    val isUniv = searchLocationType == SearchLocationType.UNIVERSITY
    if (isUniv) {
      binding.suggestCampusLayout.visibility = View.VISIBLE
    }
    setCurrentScreen(if (isUniv) "store search - delivery - campus" else "store search - delivery - military")
  }

  override fun onNoStoresFound() {
    userNotifier.notifyUserErrorWhiteDialog(context, childFragmentManager, getString(R.string.store_not_available))
  }

  /**
   * An ambiguous response shows the same store_not_available dialog as finding no stores.
   */
  override fun onAmbiguousSearchResponse() {
    userNotifier.notifyUserErrorWhiteDialog(context, childFragmentManager, getString(R.string.store_not_available))
  }

  override fun closeKeyboard() {
    keyboardController.hide(activity)
  }

  override fun setCampusLabel(@StringRes textId: Int) {
    binding.campusSpinner.setLabelText(textId)
  }

  override fun setCampuses(selectedItem: IdSpinnerItem?, items: List<IdSpinnerItem>) {
    // The prompt entry is installed with the items, and then the selection is applied; a null
    // selectedItem is passed through unchanged.
    binding.campusSpinner.setSpinnerItems(IdSpinnerItem.PROMPT_SELECT, items)
    binding.campusSpinner.setSelection(selectedItem)
  }

  override fun setCampusBuildings(selectedItem: BuildingSpinnerItem?, items: List<BuildingSpinnerItem>) {
    binding.buildingSpinner.setSpinnerItems(BuildingSpinnerItem.PROMPT_SELECT, items)
    binding.buildingSpinner.setSelection(selectedItem)
  }

  override fun setTerritoryLabel(@StringRes textId: Int) {
    binding.territorySpinner.setLabelText(textId)
  }

  override fun setTerritories(items: List<CodeSpinnerItem>) {
    // Unlike campuses and buildings, no selection is applied after filling the territories.
    binding.territorySpinner.setSpinnerItems(CodeSpinnerItem.PROMPT_SELECT, items)
  }

  override fun setFieldEnabled(@IdRes id: Int, enabled: Boolean) {
    // An id that is not in this layout is silently ignored.
    binding.root.findViewById<View>(id)?.let { it.isEnabled = enabled }
  }

  override fun clearField(@IdRes id: Int) {
    // The LabeledField check comes before the EditText check. Other view types and missing ids are
    // left untouched.
    when (val view = binding.root.findViewById<View>(id)) {
      is LabeledField<*> -> view.clear()
      is EditText -> view.setText("")
    }
  }

  override fun territorySearchFailed(isCampusRequest: Boolean) {
    // For example, isCampusRequest = true shows campus_search_error, and false shows
    // military_search_error.
    val msgRes: Int = if (isCampusRequest) R.string.campus_search_error else R.string.military_search_error
    userNotifier.notifyUserErrorWhiteDialog(context, childFragmentManager, getString(msgRes))
  }

  override fun buildingSearchFailed(isCampusRequest: Boolean) {
    // isCampusRequest is not read, so one message covers both cases.
    userNotifier.notifyUserErrorWhiteDialog(context, childFragmentManager, getString(R.string.building_search_error))
  }

  /**
   * The id must name a LabeledSpinner in this layout; otherwise the !! or the cast throws. This
   * differs from setFieldEnabled, which tolerates a missing id.
   */
  override fun showFieldProgressSpinner(@IdRes id: Int, show: Boolean) {
    (binding.root.findViewById<View>(id)!! as LabeledSpinner<*>).setProgressVisible(show)
  }

  override fun launchSuggestionActivity() {
    // The host activity must be a BaseInjectionActivity for this cast to succeed.
    SuggestCampusActivity.launch(activity as BaseInjectionActivity<*>, country)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // 10 is the request code used to launch the PAO screen
    if (requestCode == 10 && resultCode == Activity.RESULT_OK)  {
      // On success the order is re-sent with the launch flag true. Any other request code or
      // result only reaches super.
      presenter.orderDeliveryClicked(searchLocationType, true)
    }
  }

  override fun showPAOView(paoData: PAOData) {
    // This sets the order type on the passed-in PAOData object itself, then launches with the same
    // code 10 that onActivityResult checks.
    paoData.orderType = OrderType.DELIVERY
    startActivityForResult(PAOActivity.getIntent(requireContext(), paoData), 10)
  }

  override fun showRoomValidationError() {
    // The room error uses the too_many_digits text and moves focus to the layout. The room text
    // watcher clears it on the next edit.
    binding.roomNumberLayout.error = getString(R.string.too_many_digits)
    binding.roomNumberLayout.requestFocus()
  }

  override fun showTooManyDigitsBuildingNumberValidationError() {
    // Both building-number errors share one layout, and the building text watcher clears either
    // one on the next edit.
    binding.buildingNumberLayout.error = getString(R.string.too_many_digits)
    binding.buildingNumberLayout.requestFocus()
  }

  override fun showInvalidBuildingNumberValidationError() {
    binding.buildingNumberLayout.error = getString(R.string.invalid_building_number)
    binding.buildingNumberLayout.requestFocus()
  }
}
