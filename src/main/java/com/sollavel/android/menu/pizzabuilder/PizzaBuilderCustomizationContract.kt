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

/**
 * Contract between the pizza customization screen and its presenter; several presenter methods
 * share names with view methods and hand the same values on.
 */
internal interface PizzaBuilderCustomizationContract {
    interface View : MvpView<PizzaBuilderCustomizationContract.Presenter> {
        fun onBakeChanged(bake: Int)
        fun onCrustChanged(crust: Int)
        fun onSauceChanged(sauce: Int)
        fun onCutChanged(cut: Int)
        fun onCrustModificationChanged(position: Int, newModification: String)
        fun onSizeChanged(size: Int)
        fun createToppingAdapters(name: String, title: String)
        fun showAllBadgeCount()
        fun setToolbarTitle(toolbarTitle: String)
        fun showCheeses(toppings: List<@JvmSuppressWildcards ToppingItem>, category: InstructionGroup, model: Pizza)
        fun showMeats(toppings: List<ToppingItem>, pizza: Pizza)
        fun showVeggies(toppings: List<ToppingItem>, pizza: Pizza)
        fun showBake(instructions: InstructionGroup, selectedInstruction: Instruction)
        fun showCut(instructions: InstructionGroup, selectedInstruction: Instruction)
        fun setCrusts(crusts: List<Crust>, selectedCrust: Crust, isEditing: Boolean)
        /**
         * selectedCrustModificationCodes holds every selected code, and
         * mSelectedCrustModificationCode holds the single current one.
         */
        fun showCrustModifications(crustModificationMap: Map<String, ModificationModel>, allModificationsMap: Map<String, List<ProductModificationModel>>, selectedCrustModificationCodes: List<String>, selectedCrustCode: String, mSelectedCrustModificationCode: String)
        fun setSizes(sizes: List<CrustSize>, availableSizes: List<CrustSize>, selectedSize: CrustSize, isEditing: Boolean)
        fun showSauces(sauces: List<Sauce>, selectedSauce: Sauce, sauceAmounts: List<Instruction>, selectedAmount: Instruction, defaultAmount: Instruction)
        fun setBadges(badgeCount: Int, maxBadgeCount: Int)
        fun setFormattedPriceAsNull()
        fun showPriceCalView(formattedPrice: String, formattedCal: String)
        fun hidePriceCalView()
        /**
         * The SpinnerItem passed here has the same type that setCrustOnAlert receives back.
         */
        fun showUserSelectionAlertCrust(extraData: SpinnerItem, newItem: String, currentItem: String, alertContent: String)
        fun showUserSelectionAlertForModificationChangedWhenSizeChanged(extraData: SpinnerItem, alertContent: String)
        fun showUserSelectionAlertSize(extraData: SpinnerItem, currentItem: ProductModificationModel?, newItem: ProductModificationModel?, alertTitle: String, @StringRes currentSizeStringId: Int, @StringRes newSizeStringId: Int, currentItemString: String, newItemString: String, alertContent: String, selectedCrustSizeCode: String)
        fun saveCustomization(newPizza: Pizza)
        fun notifyBaseTabOnCrustSelected(crusts: List<Crust>, crust: Crust)
        fun notifyBaseTabOnSizeSelected(crustSizeList: List<CrustSize>, filterSizeList: List<CrustSize>, selectedSize: CrustSize)
        fun startProgressIndicator()
        fun showRemoveToppingLimitExceeded(removeToppingLimit: Int)
        fun showMaximumToppingsExceeded(maxToppingLimit: Int)
        fun showMinimumToppingsNeeded(currentToppingCategory: String, requiredToppingCategory: Int)
        fun showBadCrustDialog(alertTitle: Int, alertMessage: String)
        /**
         * totalToppingCount may be null, so implementations must work without a total.
         */
        fun showToppingCounter(toppingCounter: ToppingCounter,
                               currentToppingCount: Int,
                               totalToppingCount: Int?)
        fun showToppingDisclaimer(toppingDisclaimer: ToppingDisclaimer)
        /**
         * idTitle is nullable here, while the crust selection contract takes a non-null String.
         */
        fun sendScreenName(dealId: Long, idTitle: String?)
        /**
         * These three return the view's own widgets to the caller rather than copies of their
         * state.
         */
        fun getViewPager(): ViewPager
        fun getTabRecyclerView(tabName: String): RecyclerView
        fun getNestedScrollView(): NestedScrollView
        fun showLegalWarnings(legalWarnings: List<String>)
    }

    interface Presenter : MvpPresenter<PizzaBuilderCustomizationContract.View> {
        /**
         * Must be called before the other methods; bakeCutHint may be null.
         */
        fun setArguments(productGroup: ProductGroup, editingPizza: Pizza, maxBadgeCount: Int, isEditing: Boolean, bakeCutHint: String?)
        fun bakeChanged(bake: Instruction, position: Int)
        fun cutChanged(cut: Instruction, position: Int)
        fun crustChanged(crust: Crust, modificationCode: String)
        fun crustSelectedHasSize(crust: Crust): Boolean
        /**
         * selectedCrustCode names the crust whose modification list the change applies to.
         */
        fun onCrustModificationChanged(currentModification: ProductModificationModel, newModification: ProductModificationModel, selectedCrustCode: String)
        fun showAlertForDisabledCrustModification(currentModification: ProductModificationModel?, newModification: ProductModificationModel, crustModificationChangeErrorAlertMessage: String)
        /**
         * Both modifications may be null, so implementations must accept an empty current or new
         * choice.
         */
        fun confirmOnUserAlertForDisabledCrustModification(extraData: SpinnerItem, newModification: ProductModificationModel?, currentModification: ProductModificationModel?, disabledCrustErrorMessageTitle: String, currentModificationChangeErrorAlertMessageToModificationUnchanged: String)
        fun isProductModificationAvailableForCrust(crust: Crust): Boolean
        /**
         * Takes the size and size code together, matching sizeChanged, so the size change goes
         * ahead after the alert is confirmed.
         */
        fun confirmationOnCrustModificationAlert(newSize: CrustSize, selectedCrustSizeCode: String)
        fun updatePriceAndCal()
        fun sizeChanged(newSize: CrustSize, selectedCrustSizeCode: String)
        /**
         * currentAmount is an Int, while sauceAmount is the Instruction chosen in the list.
         */
        fun sauceChanged(sauce: Sauce, currentAmount: Int, sauceAmount: Instruction, position: Int)
        fun sauceAmountChanged(sauceAmount: Instruction)
        fun cheeseAmountChanged(cheeseAmount: Instruction)
        fun getToppingsByCategory(name: ToppingCategory): List<ToppingItem>
        fun onClickDone()
        fun scrollToPosition(name: String, isGoToTab: Boolean)
        fun showRemoveToppingLimitExceeded(removeToppingLimit: Int)
        fun showMaximumToppingsExceeded(maxToppingLimit: Int)
        fun pizzaToppingValidator(): PizzaToppingValidator
        /**
         * Same shape as the view's showToppingCounter, including the nullable total.
         */
        fun showToppingCounter(toppingCounter: ToppingCounter,
                                      currentToppingCount: Int,
                                      totalToppingCount: Int?)
        fun showUserSelectionAlertCrust(newCrust: Crust)
        /**
         * data is the SpinnerItem type handed to the view's crust alert.
         */
        fun setCrustOnAlert(data: SpinnerItem, selectedCrustCode: String)
        fun showUserSelectionAlertFromCustomization(newCrustSize: CrustSize)
        fun toppingDisclaimerClicked(toppingDisclaimer: ToppingDisclaimer)
        /**
         * The three notify methods take an adapter position, not an id.
         */
        fun notifyCrustAdapterChanged(position: Int)
        fun notifySauceAdapterChanged(position: Int)
        fun notifySizeAdapterChanged(position: Int)
        fun onHintViewClicked(isGoToTab: Boolean, key: String)
        fun unsubscribe()
    }
}
