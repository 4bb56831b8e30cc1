/*
 * Declares the view and presenter sides of the pizza customization screen, with no behaviour of
 * its own. Changes to bake, cut, crust, size, sauce, cheese and toppings come in through Presenter
 * methods. The View side has calls to render each option list, badges, price and calories, topping
 * counters and confirmation alerts. Several Presenter methods take a noneSauceDefault string along
 * with the change, and setArguments takes one too.
 */
package com.sollavel.android.menu.pizzabuilder

import androidx.annotation.StringRes
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.sollavel.android.cart.Pizza
import com.sollavel.android.menu.Sauce
import com.sollavel.android.menu.ToppingCategory
import com.sollavel.android.menu.ToppingDisclaimer
import com.sollavel.android.menu.product.Crust
import com.sollavel.android.menu.product.CrustSize
import com.sollavel.android.menu.product.Instruction
import com.sollavel.android.menu.product.InstructionGroup
import com.sollavel.android.menu.product.ModificationModel
import com.sollavel.android.menu.product.ProductGroup
import com.sollavel.android.menu.product.ProductModificationModel
import com.sollavel.android.menu.product.ToppingItem
import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView
import com.sollavel.android.views.models.SpinnerItem

interface PizzaBuilderCustomizationContract {
    interface View : MvpView<PizzaBuilderCustomizationContract.Presenter> {
        /**
         * These callbacks carry only an Int position, not the chosen object.
         * onCrustModificationChanged also carries the modification type id.
         */
        fun onBakeChanged(position: Int)
        fun onCrustChanged(position: Int)
        fun onSauceChanged(position: Int)
        fun onCutChanged(position: Int)
        fun onCrustModificationChanged(position: Int, modificationTypeId: String)
        fun onSizeChanged(position: Int)
        fun createToppingAdapters(visibleKeys: String?, contextKeys: String?)
        fun showAllBadgeCount()
        fun setToolbarTitle(toolbarTitle: String)
        /**
         * Cheeses come as a MutableList with an optional instruction group, while meats and
         * veggies come as read-only lists. All three also receive the pizza.
         */
        fun showCheeses(toppingItems: MutableList<ToppingItem>, instructionGroup: InstructionGroup?, pizza: Pizza)
        fun showMeats(toppingItems: List<ToppingItem>, pizza: Pizza)
        fun showVeggies(toppingItems: List<ToppingItem>, pizza: Pizza)
        /**
         * Both the instruction group and the selected instruction may be null, so implementations
         * must handle a missing group.
         */
        fun showBake(bakeInstructions: InstructionGroup?, selected: Instruction?)
        fun showCut(cutInstructions: InstructionGroup?, selected: Instruction?)
        /**
         * Crusts and sizes both come with a showAlways flag. setSizes takes the sizes to show plus
         * totalSizes, and the selected size.
         */
        fun setCrusts(crusts: List<Crust>, selectedCrust: Crust, showAlways: Boolean)
        /**
         * Every argument is nullable. The applicable map groups ProductModificationModel lists by
         * String key, and the default and selected crust values arrive as separate strings.
         */
        fun showCrustModifications(crustModificationMap: Map<String, ModificationModel>?, crustModificationAdapterApplicableMap: Map<String, List<ProductModificationModel>>?, selectedCrustModificationIds: List<String>?, defaultCrustValue: String?, selectedCrustValue: String?)
        fun setSizes(sizes: List<CrustSize>, totalSizes: List<CrustSize>, selectedSize: CrustSize, showAlways: Boolean)
        /**
         * The selected sauce, the selected placement and the extent may each be null; the sauce
         * and placement lists may not.
         */
        fun showSauces(sauces: List<Sauce>, selected: Sauce?, placements: List<Instruction>, selectedPlacement: Instruction?, extent: Instruction?)
        fun setBadges(count: Int, position: Int)
        fun setFormattedPriceAsNull()
        fun showPriceCalView(formattedPrice: String, formattedCal: String?)
        fun hidePriceCalView()
        /**
         * Alerts are given a SpinnerItem, the same type that setCrustOnAlert and
         * confirmOnUserAlertForDisabledCrustModification accept on the Presenter.
         */
        fun showUserSelectionAlertCrust(selectedItem: SpinnerItem, label: String, message: String?, infoMessage: String?)
        fun showUserSelectionAlertForModificationChangedWhenSizeChanged(size: SpinnerItem, crustInfoMessage: String)
        /**
         * modificationLabel and modificationValue are string resource ids, not text. Both
         * ProductModificationModel arguments and the modification type id may be null.
         */
        fun showUserSelectionAlertSize(selectedItem: SpinnerItem, addedModification: ProductModificationModel?, removedModification: ProductModificationModel?, modificationTypeId: String?, @StringRes modificationLabel: Int, @StringRes modificationValue: Int, crustValue: String?, label: String?, defaultCrustValue: String?, selectedCrustValue: String?)
        fun saveCustomization(newPizza: Pizza)
        fun notifyBaseTabOnCrustSelected(crusts: List<Crust>, currentCrust: Crust)
        fun notifyBaseTabOnSizeSelected(availableSizes: List<CrustSize>, applicableSizes: List<CrustSize>, currentCrustSize: CrustSize)
        fun startProgressIndicator()
        fun showRemoveToppingLimitExceeded(removeToppingLimit: Int)
        fun showMaximumToppingsExceeded(maxToppingLimit: Int)
        fun showMinimumToppingsNeeded(productName: String, minToppings: Int)
        fun showBadCrustDialog(maxToppings: Int, selectedCrustLabel: String)
        /**
         * The maximum is required and the minimum is nullable. This matches the Presenter method
         * of the same name, where the parameters are named allowed and minimum.
         */
        fun showToppingCounter(toppingCounter: ToppingCounter,
                               maxToppingCount: Int,
                               minToppingCount: Int?)
        fun showToppingDisclaimer(toppingDisclaimer: ToppingDisclaimer)
        fun sendScreenName(dealId: Long, productGroupId: String)
        /**
         * These three return live Android widgets, so any holder of the View contract can page,
         * scroll or query them directly. The tab list is looked up by a name string.
         */
        fun getViewPager(): ViewPager
        fun getTabRecyclerView(tabName: String): RecyclerView
        fun getNestedScrollView(): NestedScrollView
        fun showLegalWarnings(legalWarnings: List<String>)
    }

    interface Presenter : MvpPresenter<PizzaBuilderCustomizationContract.View> {
        /**
         * pizzaIndex, showWarnings and noneSauceDefault arrive together with the group and the
         * pizza.
         */
        fun setArguments(productGroup: ProductGroup, pizza: Pizza, pizzaIndex: Int, showWarnings: Boolean, noneSauceDefault: String)
        fun bakeChanged(bake: Instruction, position: Int)
        fun cutChanged(cut: Instruction, position: Int)
        fun crustChanged(crust: Crust, noneSauceDefault: String)
        fun crustSelectedHasSize(crust: Crust): Boolean
        /**
         * Takes both the added and the removed model plus their type id. The showAlert and confirm
         * variants below take the same three arguments.
         */
        fun onCrustModificationChanged(addedModificationModel: ProductModificationModel, removedModificationModel: ProductModificationModel, modificationTypeId: String)
        fun showAlertForDisabledCrustModification(addedModificationModel: ProductModificationModel, removedModificationModel: ProductModificationModel, modificationTypeId: String)
        fun confirmOnUserAlertForDisabledCrustModification(selectedItem: SpinnerItem, addedModificationModel: ProductModificationModel, removedModificationModel: ProductModificationModel, modificationTypeId: String, noneSauceDefault: String)
        fun isProductModificationAvailableForCrust(crust: Crust): Boolean
        fun confirmationOnCrustModificationAlert(size: CrustSize, noneSauceDefault: String)
        fun updatePriceAndCal()
        fun sizeChanged(size: CrustSize, noneSauceDefault: String)
        /**
         * Carries the new index, the previous index as preSauceIndex, and a nullable amount.
         */
        fun sauceChanged(sauce: Sauce, index: Int, sauceAmount: Instruction?, preSauceIndex: Int)
        fun sauceAmountChanged(sauceAmount: Instruction)
        fun cheeseAmountChanged(cheeseAmount: Instruction)
        fun getToppingsByCategory(name: ToppingCategory): List<ToppingItem>
        fun onClickDone()
        fun scrollToPosition(name: String, isGoToTab: Boolean)
        /**
         * These mirror the View methods of the same names and argument types.
         */
        fun showRemoveToppingLimitExceeded(removeToppingLimit: Int)
        fun showMaximumToppingsExceeded(maxToppingLimit: Int)
        fun pizzaToppingValidator(): PizzaToppingValidator
        fun showToppingCounter(toppingCounter: ToppingCounter,
                                      allowed: Int,
                                      minimum: Int?)
        fun showUserSelectionAlertCrust(newCrust: Crust)
        fun setCrustOnAlert(selectedItem: SpinnerItem, noneSauceDefault: String)
        fun showUserSelectionAlertFromCustomization(newCrustSize: CrustSize)
        fun toppingDisclaimerClicked(toppingDisclaimer: ToppingDisclaimer)
        fun notifyCrustAdapterChanged(position: Int)
        fun notifySauceAdapterChanged(position: Int)
        fun notifySizeAdapterChanged(position: Int)
        fun onHintViewClicked(isGoToTab: Boolean, key: String)
        fun unsubscribe()
    }
}
