/*
 * Declares the MVP contract for the delivery search screen that works from campus or base lists.
 * The Presenter receives the user's inputs: country, address type, spinner picks, typed room and
 * building numbers, and the order and suggest actions. The View exposes what the presenter drives
 * back: spinner contents and labels, field enable, clear and progress state, the building-number
 * field, validation and search errors, and the suggestion screen. In the fragment,
 * setSelectedCountry and then setSelectedAddressType are sent only after every input listener is
 * attached.
 */
package com.sollavel.android.location.storesearch.delivery.campus

import androidx.annotation.IdRes
import androidx.annotation.StringRes
import com.sollavel.android.location.Country
import com.sollavel.android.location.SearchLocationType
import com.sollavel.android.location.storesearch.StoreSearchView
import com.sollavel.android.location.storesearch.delivery.StoreSearchPromo
import com.sollavel.android.location.storesearch.delivery.StoreSearchPromoProcessor
import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView
import com.sollavel.android.views.models.BuildingSpinnerItem
import com.sollavel.android.views.models.CodeSpinnerItem
import com.sollavel.android.views.models.IdSpinnerItem

interface CampusDeliverySearchContract {

  interface Presenter : MvpPresenter<View>, StoreSearchPromoProcessor {

    fun setSelectedCountry(country: Country)

    fun setSelectedAddressType(searchLocationType: SearchLocationType)

    fun setSelectedCampusBase(base: IdSpinnerItem)

    fun setSelectedCampusBuilding(building: BuildingSpinnerItem)

    fun setSelectedTerritory(territory: CodeSpinnerItem)

    fun roomEntered(room: String)

    fun buildingNumberEntered(buildingNumber: String)

    /**
     * The fragment passes false when a search is triggered and true when the PAO screen returns
     * RESULT_OK.
     */
    fun orderDeliveryClicked(searchLocationType: SearchLocationType, launchSuggestActivity: Boolean)

    fun onSuggestCampusClicked()
  }

  interface View : MvpView<Presenter>, StoreSearchView, StoreSearchPromo {

    /**
     * The fragment implements this pair by showing or hiding the building-number container.
     */
    fun onBuildingNumberRequired()
    fun onBuildingNumberNotRequired()
    fun showProgressSpinner()

    fun setCampusLabel(@StringRes textId: Int)
    fun setCampuses(selectedItem: IdSpinnerItem?, items: List<IdSpinnerItem>)

    fun setCampusBuildings(selectedItem: BuildingSpinnerItem?, items: List<BuildingSpinnerItem>)

    fun setTerritoryLabel(@StringRes textId: Int)
    fun setTerritories(items: List<CodeSpinnerItem>)
    /**
     * The id is a view id looked up in the screen's layout.
     */
    fun setFieldEnabled(@IdRes id: Int, enabled: Boolean)
    fun clearField(@IdRes id: Int)
    /**
     * In the fragment, isCampusRequest chooses between a campus and a military error message;
     * buildingSearchFailed ignores it.
     */
    fun territorySearchFailed(isCampusRequest: Boolean)
    fun buildingSearchFailed(isCampusRequest: Boolean)
    fun enableOrderDeliveryButton(enabled: Boolean)
    fun showFieldProgressSpinner(@IdRes id: Int, show: Boolean)
    fun closeKeyboard()
    fun showRoomValidationError()
    fun showTooManyDigitsBuildingNumberValidationError()
    fun showInvalidBuildingNumberValidationError()

    fun launchSuggestionActivity()
  }
}
