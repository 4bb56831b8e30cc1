/*
 * Drives the pizza product screen as the passive view for an injected presenter. It reads its
 * launch extras in onPostCreate and hands them to presenter.setArguments. The presenter then calls
 * back into the View methods here to fill the header, the size, crust, crust modification and side
 * selectors, the extra cheese button, the price and the order or deal footers. Choices made in
 * bottom sheets come back through onItemSelected and are routed to the presenter. The crust
 * selection and customization screens report back through onActivityResult with a Parceler-wrapped
 * Pizza. The footer button's tag is shared state: setEamTag sets it to true when the guest must
 * sign in, and the click listener reads it.
 */
package com.sollavel.android.menu.pizzabuilder

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ListPopupWindow
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat

import com.sollavel.android.R
import com.sollavel.android.analytics.AnalyticsParametersBuilder
import com.sollavel.android.app.Feature
import com.sollavel.android.authentication.SignInActivity
import com.sollavel.android.bottomsheetlist.BottomSheetListViewFragment
import com.sollavel.android.bottomsheetlist.BottomSheetListViewInformation
import com.sollavel.android.cart.CartHandlerActivity
import com.sollavel.android.cart.Pizza
import com.sollavel.android.cart.items.CombinedLegalWarnings
import com.sollavel.android.cart.items.ProductViewModel
import com.sollavel.android.databinding.ActivityPizzaBuilderBinding
import com.sollavel.android.databinding.ItemCrustModificationBinding
import com.sollavel.android.databinding.PromoRibbonBinding
import com.sollavel.android.databinding.SideLayoutBinding
import com.sollavel.android.deal.DealAnalytics
import com.sollavel.android.favorites.action.candidate.FavoriteCandidateProvider
import com.sollavel.android.images.ImageLoader
import com.sollavel.android.menu.product.Crust
import com.sollavel.android.menu.product.CrustSize
import com.sollavel.android.menu.product.ProductGroup
import com.sollavel.android.menu.product.ProductModificationModel
import com.sollavel.android.menu.product.PromoIcon
import com.sollavel.android.menu.product.PromoRibbon
import com.sollavel.android.menu.product.Side
import com.sollavel.android.menu.product.SideChoice
import com.sollavel.android.upsell.AddToCartUpsellActivity
import com.sollavel.android.upsell.modal.AddToCartUpsell
import com.sollavel.android.utils.ArrowPosition
import com.sollavel.android.utils.HintView
import com.sollavel.android.utils.StringsUtil
import com.sollavel.android.utils.Utils
import com.sollavel.android.views.BaseInformationDialogInteractionListener
import com.sollavel.android.views.BounceCop
import com.sollavel.android.views.CustomTextViewHelper
import com.sollavel.android.views.models.SpinnerItem
import com.sollavel.android.views.notifier.DialogAssistant
import com.sollavel.android.web.WebViewActivity

import java.util.Locale

import javax.inject.Inject

import org.parceler.Parcels

import timber.log.Timber

/**
 * Implements the presenter's View contract and listens for bottom sheet picks. Most methods only
 * change views or forward user actions to the presenter, which holds the ordering logic.
 */
class PizzaBuilderActivity :
    CartHandlerActivity<PizzaBuilderContract.Presenter>(),
    PizzaBuilderContract.View,
    BottomSheetListViewFragment.OnBottomSheetItemClickListener {

    /**
     * Request codes tell onActivityResult which child screen answered, and the string constants
     * are extra keys shared with the screens this one launches or returns to.
     */
    companion object {
        /**
         * Used both by showPizzaCustomization and by showCrustSelectionOnLaunch when no call was
         * made; its RESULT_OK branch refreshes the header and customization details.
         */
        const val REQUEST_CODE: Int = 17897
        /**
         * Chosen by showCrustSelectionOnLaunch when isCallMade is true; its RESULT_OK branch
         * passes the returned pizza straight on to presenter.launchPizzaCustomization.
         */
        const val CUSTOM_CRUST_REQUEST_CODE: Int = 17899
        const val IS_CYO = "cyo"
        /**
         * Key for a Parceler-wrapped Pizza, read from the launch intent, written into child
         * intents and read back from their results.
         */
        const val PIZZA_ARG = "pizza argument"
        /**
         * Result extra set by closeForSuccess holding the plural item-count message.
         */
        const val TOAST_MESSAGE = "message"
        /**
         * Optional result extras from the REQUEST_CODE screen; a null calorie string leaves the
         * serving label as it was, and a null price string tells the presenter a price update is
         * still needed.
         */
        const val DISPLAY_CAL = "DISPLAY_CAL"
        const val DISPLAY_PRICE = "DISPLAY_PRICE"
    }

    /**
     * actionCompleted is called when an information dialog is dismissed and again in onPause.
     */
    @Inject
    internal lateinit var bounceCop: BounceCop
    @Inject
    internal lateinit var presenter: PizzaBuilderContract.Presenter
    @Inject
    internal lateinit var dialogAssistant: DialogAssistant
    @Inject
    internal lateinit var dealAnalytics: DealAnalytics
    @Inject
    internal lateinit var imageLoader: ImageLoader

    /**
     * Set in onMyCreate; onDestroy checks isInitialized first because the activity can be
     * destroyed before inflation happened.
     */
    lateinit var binding: ActivityPizzaBuilderBinding
        private set

    /**
     * Both cart ids come from the launch intent and are passed unchanged to
     * presenter.setArguments.
     */
    private var shopCartItemId: String? = null
    private var shopCartItemIdToReplace: String? = null
    /**
     * Replaced by the pizza returned from a child screen in onActivityResult, so it holds the most
     * recent customization.
     */
    private var pizza: Pizza? = null
    private lateinit var productGroup: ProductGroup
    /**
     * Defaults to -1 when the launch intent carries no step number.
     */
    private var stepIndexArgument = 0

    /**
     * Holds one inflated modification row per modificationTypeId, so repeated calls for the same
     * id update the existing row instead of adding another; updateCrustModificationText looks rows
     * up here and does nothing for an id with no row yet.
     */
    private val modificationSpinnerMap: MutableMap<String, View> = mutableMapOf()

    /**
     * Forty percent of the full display height in pixels, taken from system resources rather than
     * this window; a 2000 px tall display gives 2000 * 40 / 100 = 800.
     */
    private val quantityPopUPHeight = Resources.getSystem().displayMetrics.heightPixels * 40 / 100
    /**
     * Built by addQuantityItems through displayQuantity, which must run before the quantity view
     * is tapped, since quantityViewClicked reads this lateinit property.
     */
    lateinit var listPopupWindow: ListPopupWindow
        private set
    /**
     * Stops a second bottom sheet from opening while one is up; set in showBottomListViewDialog
     * and cleared by onDismissBottomSheet.
     */
    var isBottomSheetDisplayed: Boolean = false
        private set
    /**
     * True only while the title fade-in runs, so the scroll listener does not restart it on every
     * scroll event.
     */
    private var isRunning = false

    /**
     * Only dialogs opened through showInformationDialog are stored here; onStop dismisses the
     * latest one.
     */
    private var mostRecentDialog: Dialog? = null

    /**
     * Builds the options "1" through quantity and a new popup anchored to the quantity view,
     * replacing any earlier popup. A quantity of 3 gives "1", "2", "3", and zero or less gives an
     * empty range and an empty list.
     */
    private fun addQuantityItems(quantity: Int) {
        val items: MutableList<String> = mutableListOf()
        for (i in 1..quantity) {
            items.add(i.toString())
        }
        listPopupWindow = ListPopupWindow(this).apply {
            anchorView = binding.pizzaFooterContainer.quantityView
            // Raw pixel width, not scaled for density.
            width = 150
            height = quantityPopUPHeight
            setAdapter(
                ArrayAdapter(
                    this@PizzaBuilderActivity,
                    R.layout.item_quantity, items
                )
            )
            setOnItemClickListener { _, _, position, _ ->
                val quantity = position + 1
                binding.pizzaFooterContainer.quantityTextView.text = quantity.toString()
                presenter.updateQuantity(quantity)
                dismiss()
            }
        }
    }

    /**
     * The button text shows the presenter's minimum topping count and the button is disabled until
     * the presenter enables it again.
     */
    private fun disableOrderButtonAndUpdateToppingsRequiredText() {
        val minToppingsAllowed: Int = presenter.getMinimumToppingsAllowed()
        binding.pizzaFooterContainer.addToOrder.text =
            getString(R.string.toppings_required, minToppingsAllowed)
        binding.pizzaFooterContainer.addToOrder.isEnabled = false
    }

    private fun enableOrderButton() {
        binding.pizzaFooterContainer.addToOrder.isEnabled = true
    }

    /**
     * Returns -1 when no deal id was passed; hasDeal tests whether the extra exists, so a deal id
     * of -1 that was passed still counts as a deal.
     */
    private fun getDealIdFromArguments() =
        intent.getLongExtra("deal_id", -1L)

    private fun hasDeal() =
        intent.hasExtra("deal_id")

    /**
     * All three flags default to false when the launch intent leaves them out.
     */
    private fun isUpdate() =
        intent.getBooleanExtra("is_update", false)

    private fun isUpsellDeal() =
        intent.getBooleanExtra("is_upsell", false)

    private fun quantityViewClicked() =
        listPopupWindow.show()

    /**
     * Puts the dropdown arrow at the end of the text, used on rows that open a picker when tapped.
     */
    private fun setCompoundDrawable(textView: TextView) {
        textView.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            AppCompatResources.getDrawable(this, R.drawable.ic_dropdown_black),
            null
        )
    }

    /**
     * A non-blank description makes the whole label group open the tooltip and shows the tooltip
     * button; a blank or null one removes the listener and hides the button.
     */
    private fun setToolTipInformation(crustLabelViewGroup: View, tooltipButton: View, description: String) {
        if (StringsUtil.isNotNullNorBlank(description)) {
            crustLabelViewGroup.setOnClickListener(View.OnClickListener {
                showCrustTooltip(tooltipButton, description)
            })
            tooltipButton.visibility = View.VISIBLE
        } else {
            crustLabelViewGroup.setOnClickListener(null)
            tooltipButton.visibility = View.GONE
        }
    }

    private fun shouldAddDealToCartArgument() =
        intent.getBooleanExtra("add_to_cart_from_item_details", false)

    /**
     * Opens the sheet only if none is showing; the sheet reports picks through onItemSelected and
     * closing through onDismissBottomSheet.
     */
    private fun showBottomListViewDialog(bottomSheetInformation: BottomSheetListViewInformation) {
        if (!isBottomSheetDisplayed) {
            BottomSheetListViewFragment
                .newInstance(bottomSheetInformation)
                .show(supportFragmentManager)
            isBottomSheetDisplayed = true
        }
    }

    /**
     * The side's position in the list is passed as the group id of the sheet, and the sheet title
     * uses the size label string.
     */
    private fun showComplimentarySides(
        options: List<SideChoice>,
        selectedIndex: Int,
        groupId: Int,
    ) {
        showBottomListViewDialog(
            BottomSheetListViewInformation(
                R.layout.list_item_bottom_sheet,
                getString(R.string.size_label),
                selectedIndex,
                options,
                groupId,
                "",
                "",
            ),
        )
    }

    /**
     * The sheet title falls back to the generic crust modification string when crustLabel is null
     * or blank, and the warning and pro tip are passed to the sheet.
     */
    private fun showCrustModificationBottomSheet(
        modifications: List<ProductModificationModel>,
        selectedIndex: Int,
        crustLabel: String,
        warningMsg: String?,
        proTipMsg: String?,
    ) {
        showBottomListViewDialog(
            BottomSheetListViewInformation(
                R.layout.list_item_bottom_sheet,
                StringsUtil.defaultIfNullOrBlank(crustLabel, getString(R.string.crust_modification)),
                selectedIndex,
                modifications,
                0,
                warningMsg,
                proTipMsg,
            ),
        )
    }

    /**
     * The shared hint view is placed over the tapped tooltip button with a centered arrow.
     */
    private fun showCrustTooltip(view: View, description: String) {
        val anchorView: HintView = findViewById(R.id.tooltip_hintview)
        anchorView.hintOnView(view, description, ArrowPosition.CENTER, false)
    }

    private fun showCrusts(crusts: List<Crust>, selectedItemIndex: Int) =
        showBottomListViewDialog(
            BottomSheetListViewInformation(
                R.layout.list_item_bottom_sheet,
                getString(R.string.crust_label),
                selectedItemIndex,
                crusts,
                0,
                "",
                "",
            ),
        )

    /**
     * Keeps the dialog so onStop can dismiss it; the dismiss callback releases bounceCop through
     * actionCompleted.
     */
    private fun showInformationDialog(title: String, message: String) {
        mostRecentDialog =
            dialogAssistant.showInformationDialog(this, title, message) {
                bounceCop.actionCompleted()
            }
    }

    private fun showSizes(sizes: List<CrustSize>, selectedItemIndex: Int) =
        showBottomListViewDialog(
            BottomSheetListViewInformation(
                R.layout.list_item_bottom_sheet,
                getString(R.string.size_label),
                selectedItemIndex,
                sizes,
                0,
                "",
                "",
            ),
        )

    /**
     * Fades the collapsed title in; the listener keeps isRunning true from start to end of the
     * animation.
     */
    private fun startAnim() {
        val animation = AnimationUtils.loadAnimation(applicationContext, R.anim.fade_in)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                isRunning = true
            }
            override fun onAnimationEnd(animation: Animation) {
                isRunning = false
            }
            override fun onAnimationRepeat(animation: Animation) {}
        })
        binding.titleView.startAnimation(animation)
    }

    /**
     * Used when a child screen is cancelled and by the unavailable pizza dialog, so cancelling a
     * child screen also closes this one.
     */
    override fun closeForCancel() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    /**
     * Returns the upsell flag, the deal id (-1 if none was passed) and a plural message; a
     * quantity of 1 picks the singular form and 3 the plural, with the number filled into the
     * text. The activity finishes after the result is set.
     */
    override fun closeForSuccess(quantity: Int) =
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("is_upsell", isUpsellDeal())
            putExtra("deal_id", getDealIdFromArguments())
            putExtra(TOAST_MESSAGE, resources.getQuantityString(R.plurals.order_info_item_text, quantity, quantity))
        }).also {
            finish()
        }

    /**
     * Starts the header image load, then sets each part of the header. The serving label is hidden
     * for a blank weight and the more-info button for a blank description. A blank description
     * leaves the old description text in place. A blank tag title hides the ribbon.
     */
    override fun displayProductHeader(
        serialNumber: String?,
        productGroupName: String?,
        weightAmount: String?,
        productGroupDescription: String?,
        tagTitle: String?,
    ) {
        imageLoader.loadHeaderImageIntoView(serialNumber, binding.productImage)

        binding.servingLabel.visibility =
            if (StringsUtil.isNullOrBlank(weightAmount)) View.GONE else View.VISIBLE
        if (StringsUtil.isNullOrBlank(productGroupDescription)) {
            binding.productDescriptionMoreInfoButton.visibility = View.GONE
        } else {
            binding.productDescription.text = Feature.removeLineBreaks(productGroupDescription.toString())
            binding.productDescriptionMoreInfoButton.visibility = View.VISIBLE
        }
        binding.servingLabel.text = weightAmount

        if (StringsUtil.isNullOrBlank(tagTitle)) {
            binding.tagRibbonContainer.root.visibility = View.GONE
        } else {
            binding.tagRibbonContainer.tagTitle.text = tagTitle
            binding.tagRibbonContainer.root.visibility = View.VISIBLE
        }
        // Upper-casing with Locale.ROOT keeps the result the same on every device locale; a null
        // name leaves both title views with null text.
        val titleFormatted = productGroupName?.uppercase(Locale.ROOT)
        binding.titleView.text = titleFormatted
        binding.productTitleExpanded.text = titleFormatted
    }

    /**
     * Rebuilds the quantity popup for the new maximum, then shows the current quantity in the
     * footer.
     */
    override fun displayQuantity(maxQuantity: Int, quantity: Int) =
        addQuantityItems(maxQuantity).also {
            binding.pizzaFooterContainer.quantityTextView
                .text = quantity.toString()
        }

    override fun findBridgeFragmentTagName() =
        PizzaBuilderContract::class.java.name

    /**
     * Holds the Boolean set by setEamTag and the show button methods, or null if none of them has
     * run yet.
     */
    override fun getAddToOrderTag() =
        binding.pizzaFooterContainer.addToOrder.tag

    override fun getCustomizeTabsList() =
        Utils.getCustomizeTabsList(this)

    /**
     * The presenter also acts as the source of the favorite candidate.
     */
    override fun getFavoriteCandidateProvider(): FavoriteCandidateProvider =
        presenter

    override fun hideCustomLayout() {
        binding.customizationInfoView.visibility = View.GONE
    }

    override fun hideCustomizationLayout() {
        binding.toppingCustomizationRow.visibility = View.GONE
    }

    /**
     * Hides the offer ribbon, then passes the flag on as showDisabledFooter, so true disables the
     * button and shows the toppings required text.
     */
    override fun hideEamFlag(isTemporaryEamToRegularErrorOrUpdate: Boolean) =
        apply {
            binding.tagRibbonContainer.root.visibility = View.GONE
        }.showAddToOrderButton(isTemporaryEamToRegularErrorOrUpdate)

    override fun hideQuantityView() {
        binding.pizzaFooterContainer.quantityView.visibility = View.GONE
    }

    override fun inject() =
        injector.inject(this)

    override fun launchMoreNutritionalInfoBottomSheet(
        nutritionalModel: PizzaDescriptionBottomSheet.NutritionalDescriptionModel,
    ) {
        PizzaDescriptionBottomSheet
            .newInstance(nutritionalModel)
            .let { sheet -> sheet.show(supportFragmentManager, sheet.tag) }
    }

    override fun launchWebView(url: String) =
        startActivity(WebViewActivity.newIntent(this, url, getString(R.string.item_details)))

    /**
     * Both notify methods only change the visible name; the stored selection lives in the
     * presenter.
     */
    override fun notifySpinnerOnCrustSelected(currentCrust: Crust) {
        binding.crustInformation.text = currentCrust.getName()
    }

    override fun notifySpinnerOnSizeChanged(currentCrustSize: CrustSize) {
        binding.sizeInformation.text = currentCrustSize.getName()
    }

    /**
     * Results from codes other than the two request codes are ignored, and so are result codes
     * other than OK and CANCELED.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE -> when (resultCode) {
                Activity.RESULT_OK -> {
                    // The returned pizza replaces the stored one; a missing extra is passed to
                    // Parcels.unwrap as null.
                    pizza = Parcels.unwrap<Pizza>(data?.getParcelableExtra<Parcelable>(PIZZA_ARG))
                    data?.getStringExtra(DISPLAY_CAL)
                        ?.let {
                            binding.servingLabel.text = it
                        }
                    updateProductHeaderPrice(data?.getStringExtra(DISPLAY_PRICE))
                    // The second argument is true when no price came back, telling the presenter
                    // the price still has to be refreshed; note that updateProductHeaderPrice has
                    // already hidden the price in that case.
                    presenter.showCustomizationDetails(
                        pizza,
                        data?.getStringExtra(DISPLAY_PRICE) == null,
                    )
                }
                // Cancelling the child screen cancels this screen as well, with RESULT_CANCELED
                // for the caller.
                Activity.RESULT_CANCELED -> closeForCancel()
            }
            CUSTOM_CRUST_REQUEST_CODE -> when (resultCode) {
                Activity.RESULT_OK -> {
                    pizza = Parcels.unwrap<Pizza>(data?.getParcelableExtra<Parcelable>(PIZZA_ARG))
                    // A null pizza skips the hand-off, leaving the builder on screen without
                    // opening customization.
                    pizza?.let { pizza ->
                        presenter.launchPizzaCustomization(pizza)
                    }
                }
                Activity.RESULT_CANCELED -> closeForCancel()
            }
        }
    }

    /**
     * Back presses are forwarded only while the cart switcher shows its primary view; while the
     * cart progress view is up they are swallowed. super is not called, so closing the screen is
     * up to the presenter.
     */
    override fun onBackPressed() =
        binding.pizzaFooterContainer.addToCartViewSwitcher.run {
            if (isShowingPrimary) {
                presenter.onBackPressed()
            }
        }

    override fun onDestroy() {
        if (this::binding.isInitialized) {
            // Clears the image request for the header view before the activity goes away.
            imageLoader.clear(binding.productImage)
        }
        super.onDestroy()
    }

    /**
     * Clears the guard so the next picker can open.
     */
    override fun onDismissBottomSheet() {
        isBottomSheetDisplayed = false
    }

    /**
     * Routes a bottom sheet pick by its type. A crust always goes through a confirmation alert
     * first, and a disabled size or modification goes to an alert instead of being applied. Any
     * item that is not a Crust, CrustSize or SideChoice is cast to ProductModificationModel, and
     * so is the unselected item. The group id is not used here.
     */
    override fun onItemSelected(
        selectedItem: SpinnerItem,
        unSelectedItem: SpinnerItem,
        itemGroupId: Int,
    ) =
        when (selectedItem) {
            is Crust ->
                presenter.showUserSelectionAlertCrust(selectedItem)
            is CrustSize -> when (selectedItem.isEnabled()) {
                true -> presenter.sizeChanged(selectedItem)
                else -> presenter.showUserSelectionAlert(selectedItem)
            }
            is SideChoice -> {
                presenter.setSideChoiceForSideFromBottomSheet(selectedItem)
            }
            else -> when ((selectedItem as ProductModificationModel).isEnabled()) {
                true -> presenter.onCrustModificationChanged(
                    selectedItem,
                    unSelectedItem as ProductModificationModel,
                    selectedItem.modificationTypeId,
                )
                else -> presenter.showAlertForDisabledCrustModification(
                    selectedItem,
                    unSelectedItem as ProductModificationModel,
                    selectedItem.modificationTypeId,
                )
            }
        }

    /**
     * Only inflates the layout; listeners and arguments are set later in onPostCreate, after the
     * base class has run its own creation steps.
     */
    override fun onMyCreate(savedInstanceState: Bundle?) {
        binding = ActivityPizzaBuilderBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Releases bounceCop before pausing so a pending action does not stay blocked while the screen
     * is in the background.
     */
    override fun onPause() {
        bounceCop.actionCompleted()
        super.onPause()
    }

    /**
     * Wires the click listeners, reads the launch extras, hands them to the presenter and then
     * installs the scroll listener. The presenter's View calls that follow setArguments rely on
     * the listeners already being in place.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        binding.pizzaFooterContainer.quantityView.setOnClickListener(View.OnClickListener {
            quantityViewClicked()
        })
        CustomTextViewHelper.setFont(binding.titleView, CustomTextViewHelper.Font.PAPASANS_MEDIUM)
        CustomTextViewHelper.setFont(binding.productTitleExpanded, CustomTextViewHelper.Font.PAPASANS_MEDIUM)
        // A null or non-Boolean tag is treated the same as false and adds to the order.
        binding.pizzaFooterContainer.addToOrder.setOnClickListener(View.OnClickListener {
            // A true tag means the guest has to sign in before ordering
            when (binding.pizzaFooterContainer.addToOrder.tag) {
                is Boolean -> {
                    if (binding.pizzaFooterContainer.addToOrder.tag as Boolean) {
                        SignInActivity.launch(this)
                    } else {
                        presenter.onClickAddToOrder()
                    }
                }
                else -> presenter.onClickAddToOrder()
            }
        })
        binding.pizzaFooterContainer.dealFooterDetailScreen.addToDealButton.setOnClickListener(View.OnClickListener {
            presenter.onClickAddToDeal()
        })
        binding.productNutritionalInfo.moreInfoText.setOnClickListener(View.OnClickListener {
            presenter.moreInfoClicked()
        })
        binding.moreInfoButton.setOnClickListener(View.OnClickListener {
            presenter.moreNutritionalInfoClicked()
        })
        // Both the back arrow and the collapsed title go through the presenter instead of
        // finishing the activity here.
        binding.backButton.setOnClickListener(View.OnClickListener {
            presenter.onBackPressed()
        })
        binding.titleView.setOnClickListener(View.OnClickListener {
            presenter.onBackPressed()
        })

        // The deal button reads "update" only when editing an existing item that was not opened
        // from favorites.
        val isFromFavorite = intent.getBooleanExtra("IS_FROM_FAVORITE", false)
        if (isUpdate() && !isFromFavorite) {
            binding.pizzaFooterContainer.dealFooterDetailScreen.addToDealButton.text = getString(R.string.update)
        }

        binding.addExtraCheese.setOnClickListener(View.OnClickListener {
            presenter.addExtraCheese()
        })

        // The product group and pizza come wrapped by Parceler; the step number defaults to -1 and
        // the replace id to null when the extras are missing.
        productGroup = Parcels.unwrap<ProductGroup>(intent.getParcelableExtra<Parcelable>("PRODUCT_GROUP"))
        pizza = Parcels.unwrap<Pizza>(intent.getParcelableExtra<Parcelable>(PIZZA_ARG))
        shopCartItemId = intent.getStringExtra("SHOP_CART_ID")
        shopCartItemIdToReplace = intent.getStringExtra("replace_shop_cart_id")
        stepIndexArgument = intent.getIntExtra("step_number", -1)

        // After this call the presenter drives the screen by calling the View methods of this
        // class.
        presenter.setArguments(
            productGroup,
            pizza,
            shopCartItemId,
            getDealIdFromArguments(),
            stepIndexArgument,
            shouldAddDealToCartArgument(),
            shopCartItemIdToReplace,
            isFromFavorite,
        )

        binding.toppingCustomizationRow.setOnClickListener(View.OnClickListener {
            presenter.onCustomizeClicked()
        })

        // A dash marks "no customization"; showCustomizationDetails clears or restores it.
        binding.customizationInformation.text = "-"
        binding.titleView.visibility = View.GONE
        // Fades the collapsed title in once the header image has scrolled out of view
        binding.productNestedScrollView.viewTreeObserver.addOnScrollChangedListener {
            // The first child of the scroll view must be a LinearLayout whose first child is the
            // spacer above the content. With a 600 px image and a 900 px spacer, scrollY 300 hides
            // the title and makes the image opaque, 700 fades the title in once, and 1000 shows
            // the title and makes the image transparent. A scrollY exactly equal to the image
            // height falls into the last branch.
            val linearLayoutContainer = binding.productNestedScrollView.getChildAt(0) as LinearLayout
            val heightCreatedForDummyView = linearLayoutContainer.getChildAt(0)
            if (binding.productNestedScrollView.scrollY <= heightCreatedForDummyView.height &&
                binding.productNestedScrollView.scrollY > binding.productImage.height
            ) {
                // The fade starts only when the title is still hidden and no fade is running, so
                // scroll events during the fade do not restart it.
                if (!isRunning && binding.titleView.visibility == View.GONE) {
                    binding.titleView.visibility = View.VISIBLE
                    startAnim()
                }
            } else if (binding.productNestedScrollView.scrollY > heightCreatedForDummyView.height) {
                binding.titleView.visibility = View.VISIBLE
                binding.productImage.alpha = 0f
            } else {
                binding.titleView.visibility = View.GONE
                binding.productImage.alpha = 1f
            }
        }
        binding.productNutritionalInfo.moreInfoText.text =
            getString(R.string.product_descr_nutritional_guide_title)
    }

    /**
     * Dismisses the last information dialog and stops presenter subscriptions before the activity
     * leaves the screen.
     */
    override fun onStop() {
        mostRecentDialog?.dismiss()
        presenter.unsubscribe()
        super.onStop()
    }

    /**
     * Reports the screen name with the deal id and the product group id as analytics parameters.
     */
    override fun sendScreenName(dealId: Long, idTitle: String) =
        setCurrentScreen(
            "Product Screen",
            AnalyticsParametersBuilder()
                .putLong("DEAL_ID", dealId)
                .putString("PRODUCT_GROUP_ID", idTitle),
        )

    /**
     * A null current crust leaves the label as it was, and a null list leaves the container
     * untouched. With two or more crusts the row becomes a picker with a dropdown arrow. With one
     * crust or none, the row is hidden only when the product has no topping section.
     */
    override fun setCrusts(crusts: List<Crust>?, currentCrust: Crust?, hasToppingSection: Boolean) {
        currentCrust?.let {
            binding.crustInformation.text = currentCrust.getName()
        }
        crusts?.let { crustList ->
            if (crustList.size > 1) {
                binding.crustContainer.setOnClickListener(View.OnClickListener {
                    presenter.onClickCrust()
                })
                setCompoundDrawable(binding.crustInformation)
            } else if (!hasToppingSection) {
                binding.crustContainer.visibility = View.GONE
            }
        }
    }

    /**
     * The ribbon shows when the text is not blank, with its enabled look following enabled. The
     * footer tag is reset to false first. If enabled is true, a regular order gets the
     * deal-to-cart footer and anything else gets the order button, with isAddToOrderButton
     * deciding whether it is disabled. If enabled is false, isAddToOrderButton disables the button
     * with the toppings text; otherwise the button stays enabled with the guest text and the tag
     * becomes true, so a tap opens sign-in.
     */
    override fun setEamTag(
        eamTagText: String?,
        enabled: Boolean,
        regularOrder: Boolean,
        isAddToOrderButton: Boolean,
    ) {
        binding.tagRibbonContainer.run {
            when {
                StringsUtil.isNotNullNorBlank(eamTagText) -> {
                    root.visibility = View.VISIBLE
                    tagImageView.isEnabled = enabled
                    tagTitle.isEnabled = enabled
                    tagTitle.text = eamTagText
                }
                else ->
                    root.visibility = View.GONE
            }
        }
        binding.pizzaFooterContainer.addToOrder.run {
            tag = false
            when {
                enabled -> when {
                    regularOrder -> showAddDealToCartFooter(isAddToOrderButton)
                    else -> showAddToOrderButton(isAddToOrderButton)
                }
                else -> when {
                    isAddToOrderButton ->
                        disableOrderButtonAndUpdateToppingsRequiredText()
                    else -> {
                        enableOrderButton()
                        setText(R.string.guest_add_to_cart_eam)
                        tag = true
                    }
                }
            }
        }
    }

    /**
     * Green background with a check icon when cheese is included, grey with no icon otherwise;
     * hidden when the button should not be offered.
     */
    override fun setExtraCheeseButtonVisibility(showAddExtraCheese: Boolean, isCheeseIncluded: Boolean) {
        when {
            showAddExtraCheese -> {
                binding.addExtraCheeseLayout.visibility = View.VISIBLE
                binding.addExtraCheese.run {
                    when {
                        isCheeseIncluded -> {
                            binding.addExtraCheeseLayout.setBackgroundResource(R.drawable.green_round)
                            text = getString(R.string.extra_cheese)
                            setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(context, R.drawable.ic_check),
                                null,
                                null,
                                null
                            )
                            // Raw pixel gap between the check icon and the text.
                            compoundDrawablePadding = 20
                        }
                        else -> {
                            binding.addExtraCheeseLayout.setBackgroundResource(R.drawable.grey_round)
                            text = getString(R.string.add_extra_cheese)
                            // Zero resource ids remove any icon left over from the included state.
                            setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        }
                    }
                }
            }
            else -> {
                binding.addExtraCheeseLayout.visibility = View.GONE
            }
        }
    }

    override fun setFavoriteVisibility(enabled: Boolean) {
        binding.favoriteActionContainer.root.visibility = when {
            enabled -> View.VISIBLE
            else    -> View.GONE
        }
    }

    /**
     * Rebuilds the side rows from scratch each time. Each side takes the saved choice at the same
     * index, or its default when there are fewer saved choices than sides: with two sides and one
     * saved choice, the second side uses its default. Sides with no choices are skipped. If either
     * list is null the container is hidden.
     */
    override fun setSides(sides: List<Side>?, sideChoices: List<SideChoice>?) {
        if (sideChoices != null && sides != null) {
            binding.complimentaryContainer.removeAllViews()
            sides.indices.forEach { index ->
                val side = sides[index]
                val savedSideChoiceIndex: SideChoice = when {
                    index < sideChoices.size -> sideChoices[index]
                    else                     -> side.getDefaultSideChoice()
                }
                side.getSideChoices().takeIf { it.isNotEmpty() }?.let { choices ->
                    binding.complimentaryContainer.visibility = View.VISIBLE
                    when {
                        // With more than one choice the side gets a tappable row; selectedIndex is
                        // -1 when the saved choice is not in the list.
                        choices.size > 1 -> {
                            val selectedIndex: Int = choices.indexOf(savedSideChoiceIndex)
                            val sideLayout = SideLayoutBinding
                                .inflate(layoutInflater, binding.complimentaryContainer, false)
                            sideLayout.run {
                                sideLabel.setCompoundDrawablesWithIntrinsicBounds(
                                    0, 0, R.drawable.ic_dropdown_black, 0
                                )
                                sideLabel.text = savedSideChoiceIndex.getDescription()
                                sideTitle.text = getString(R.string.complimentary_sides_label)
                                root.setOnClickListener(View.OnClickListener {
                                    showComplimentarySides(choices, selectedIndex, index)
                                })
                            }
                            binding.complimentaryContainer.addView(sideLayout.root)
                        }
                        else -> {
                            binding.complimentaryInfoContainer.visibility = View.VISIBLE
                            binding.complimentarySidesInformation.text =
                                side.getSideChoices().first().getDescription()
                        }
                    }
                }
            }
        } else {
            binding.complimentaryContainer.visibility = View.GONE
        }
    }

    /**
     * Makes the size row visible first, then follows the same rules as setCrusts: two or more
     * sizes make it a picker, and one size or none hides the row only when there is no topping
     * section.
     */
    override fun setSizes(sizes: List<CrustSize>?, currentSize: CrustSize?, hasToppingSection: Boolean) {
        binding.sizeContainer.visibility = View.VISIBLE
        binding.sizeLabel.visibility = View.VISIBLE
        binding.sizeInformation.visibility = View.VISIBLE

        currentSize?.let {
            binding.sizeInformation.text = currentSize.getName()
        }

        sizes?.let { sizeList ->
            if (sizeList.size > 1) {
                binding.sizeContainer.setOnClickListener(View.OnClickListener {
                    presenter.onClickSize()
                })
                setCompoundDrawable(binding.sizeInformation)
            } else if (!hasToppingSection) {
                binding.sizeContainer.visibility = View.GONE
            }
        }
    }

    /**
     * The disabled state shows the toppings-required text; otherwise the button reads "update"
     * when editing or "add deal to cart" when new, and the tag is reset so a tap adds to the
     * order.
     */
    override fun showAddDealToCartFooter(showDisabledFooter: Boolean) {
        when (showDisabledFooter) {
            true -> disableOrderButtonAndUpdateToppingsRequiredText()
            else -> {
                enableOrderButton()
                binding.pizzaFooterContainer.addToOrder.run {
                    setText(if (isUpdate()) R.string.update else R.string.add_deal_to_cart)
                    tag = false
                }
            }
        }
    }

    /**
     * Works on the deal footer button, with the same toppings-required rule as the order button
     * but without a tag.
     */
    override fun showAddToDealButton(showDisabledFooter: Boolean) {
        when {
            showDisabledFooter -> {
                binding.pizzaFooterContainer.dealFooterDetailScreen.addToDealButton.text =
                    getString(R.string.toppings_required, presenter.getMinimumToppingsAllowed())
                binding.pizzaFooterContainer.dealFooterDetailScreen.addToDealButton.isEnabled = false
            }
            else -> {
                binding.pizzaFooterContainer.dealFooterDetailScreen.addToDealButton.isEnabled = true
                binding.pizzaFooterContainer.dealFooterDetailScreen.addToDealButton
                    .setText(if (isUpdate()) R.string.update else R.string.add_to_deal)
            }
        }
    }

    /**
     * Same as showAddDealToCartFooter except that a new item reads "add to order".
     */
    override fun showAddToOrderButton(showDisabledFooter: Boolean) {
        when {
            showDisabledFooter -> disableOrderButtonAndUpdateToppingsRequiredText()
            else -> {
                enableOrderButton()
                binding.pizzaFooterContainer.addToOrder.run {
                    setText(if (isUpdate()) R.string.update else R.string.add_to_order)
                    tag = false
                }
            }
        }
    }

    /**
     * The message names how many toppings go over the limit and which crust sets that limit.
     */
    override fun showBadCrustDialog(toppingsExceeded: Int, crustName: String) {
        showInformationDialog(
            getString(R.string.too_many_toppings),
            getString(R.string.remove_some_toppings_for_crust, toppingsExceeded, crustName),
        )
    }

    override fun showBottomSheetCrust(crusts: List<Crust>, selectedItemIndex: Int) =
        showCrusts(crusts, selectedItemIndex)

    override fun showBottomSheetSize(sizes: List<CrustSize>, selectedItemIndex: Int) =
        showSizes(sizes, selectedItemIndex)

    /**
     * Closes with RESULT_OK and the warning under the extra key the caller reads, so the caller
     * shows it in place of this screen.
     */
    override fun showCartWarningMessage(warningMsg: String) =
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("menu_activity_add_to_cart_status", warningMsg)
        }).also {
            finish()
        }

    /**
     * Creates or reuses the row for this modification type, sets its label and current choice, and
     * makes it open a picker. The picker opens only when modifications are active, the list is not
     * empty and a selected index is known. The tooltip follows the type's description.
     */
    override fun showCrustModificationSpinnerViews(
        modificationTypeId: String,
        crustName: String?,
        selectedProductModificationModel: ProductModificationModel,
        modificationTypeDescription: String,
        noActiveCrustModification: Boolean,
        allProductModificationModels: List<ProductModificationModel>,
        selectedItemIndex: Int?,
        warningMsg: String?,
        proTipMsg: String?,
    ) {
        binding.crustModificationContainer.visibility = View.VISIBLE
        val modificationSpinnerLayout = modificationSpinnerMap.getOrPut(modificationTypeId) {
            ItemCrustModificationBinding
                .inflate(layoutInflater, null, false)
                .root
                .also { inflatedLayout ->
                    binding.crustModificationContainer.addView(inflatedLayout)
                    modificationSpinnerMap[modificationTypeId] = inflatedLayout
                }
        }
        val crustModificationLabel = getString(R.string.crust_modification)
        val labelText =
            if (crustName == null || crustName.trim { it <= ' ' }.isEmpty()) crustModificationLabel else crustName
        modificationSpinnerLayout.findViewById<TextView>(R.id.labelView).text = labelText
        updateCrustModificationText(selectedProductModificationModel, modificationTypeId, warningMsg, proTipMsg)
        // The dropdown arrow appears only when there are active modifications, matching the
        // condition checked when the row is tapped.
        if (!noActiveCrustModification)
            modificationSpinnerLayout.findViewById<TextView>(R.id.currentModificationView).run {
                setCompoundDrawable(this)
            }

        modificationSpinnerLayout.setOnClickListener(View.OnClickListener {
            if (!noActiveCrustModification && allProductModificationModels.isNotEmpty() && selectedItemIndex != null) {
                showCrustModificationBottomSheet(
                    allProductModificationModels,
                    selectedItemIndex,
                    labelText,
                    warningMsg,
                    proTipMsg
                )
            }
        })
        setToolTipInformation(
            modificationSpinnerLayout.findViewById(R.id.crustLabelViewGroup),
            modificationSpinnerLayout.findViewById(R.id.crust_tooltip_btn),
            modificationTypeDescription
        )
    }

    /**
     * Opens the crust selection screen with the product group, pizza, create-your-own flag and
     * deal id. isCallMade picks the request code, and so picks which branch of onActivityResult
     * handles the answer.
     */
    override fun showCrustSelectionOnLaunch(
        productGroup: ProductGroup,
        pizza: Pizza,
        isCustomizedYourOwn: Boolean,
        isCallMade: Boolean,
    ) {
        Intent(this, PizzaBuilderCrustSelectionActivity::class.java).also { intent ->
            intent.putExtra("PRODUCT_GROUP", Parcels.wrap(productGroup))
            intent.putExtra(PIZZA_ARG, Parcels.wrap(pizza))
            intent.putExtra(IS_CYO, isCustomizedYourOwn)
            intent.putExtra("deal_id", getDealIdFromArguments())
            startActivityForResultWhenWeAreInTheForeground(intent, when (isCallMade) {
                true -> CUSTOM_CRUST_REQUEST_CODE
                else -> REQUEST_CODE
            })
        }
    }

    /**
     * Does nothing when isProductCustomized returns null. True shows the info view, clears the
     * dash and lets the view fill itself from the model. False hides it and restores the dash.
     */
    override fun showCustomizationDetails(productViewModel: ProductViewModel, isPriceUpdateNeeded: Boolean) {
        productViewModel.isProductCustomized()?.let { isCustomized ->
            when (isCustomized) {
                true -> {
                    binding.customizationInfoView.run {
                        visibility = View.VISIBLE
                        binding.customizationInformation.text = ""
                        setCustomizationInfo(productViewModel, isPriceUpdateNeeded)
                    }
                }
                else -> {
                    hideCustomLayout()
                    binding.customizationInformation.text = "-"
                }
            }
        }
    }

    /**
     * Outside step mode the label reads as the current item of the total, such as 2 of 3. It
     * pulses only when the caller asked for animation and the item is past the first. The deal
     * switcher replaces the cart switcher in the footer.
     */
    override fun showDealFooter(currentItem: Int, totalItems: Int, isUsingStep: Boolean) {
        binding.pizzaFooterContainer.dealFooterDetailScreen.run {
            when {
                isUsingStep -> progressLabel.visibility = View.INVISIBLE
                else -> {
                    progressLabel.text = getString(R.string.progress_label_format, currentItem, totalItems)
                    progressLabel.visibility = View.VISIBLE
                    if (intent.getBooleanExtra("animate_progress", false) && currentItem > 1) {
                        progressLabel.startAnimation(AnimationUtils.loadAnimation(applicationContext, R.anim.pulse_fast))
                    }
                }
            }
            addToDealViewSwitcher.visibility = View.VISIBLE
        }
        binding.pizzaFooterContainer.addToCartViewSwitcher.visibility = View.GONE
    }

    override fun showErrorMessage(message: String) {
        userNotifier.notifyUserErrorWhiteDialog(this, supportFragmentManager, message)
    }

    /**
     * All warnings are merged into one message in a dialog that stays until the user closes it.
     */
    override fun showLegalWarnings(legalWarnings: List<String>) {
        userNotifier.notifyUserPersistentWhiteDialog(
            this,
            supportFragmentManager,
            getString(R.string.for_your_information),
            CombinedLegalWarnings(legalWarnings).getCombinedWarningForProduct(),
        )
    }

    override fun showMaximumToppingsExceeded(maximumToppingsAllowed: Int) {
        showInformationDialog(
            getString(R.string.max_toppings_title),
            getString(R.string.max_toppings_selected),
        )
    }

    /**
     * A null category name falls back to the generic product string; accepting adds the item to
     * the deal anyway.
     */
    override fun showNoToppingsAddedDealDialog(menuCategoryName: String?) {
        userNotifier.notifyUserPersistentWhiteDialog(
            this,
            supportFragmentManager,
            getString(R.string.no_toppings_selected_title),
            getString(R.string.no_toppings_selected, menuCategoryName ?: getString(R.string.product)),
            getString(R.string.no_toppings_selected_continue),
            getString(R.string.no_toppings_selected_cancel),
            object : BaseInformationDialogInteractionListener {
                override fun onAcceptButton() {
                    presenter.addToDeal()
                }
            },
        )
    }

    /**
     * Accepting adds the item to the cart with no toppings.
     */
    override fun showNoToppingsAddedDialog(menuCategoryName: String) {
        userNotifier.notifyUserPersistentWhiteDialog(
            this,
            supportFragmentManager,
            getString(R.string.no_toppings_selected_title),
            getString(R.string.no_toppings_selected, menuCategoryName),
            getString(R.string.no_toppings_selected_continue),
            getString(R.string.no_toppings_selected_cancel),
            object : BaseInformationDialogInteractionListener {
                override fun onAcceptButton() {
                    presenter.addToCart()
                }
            },
        )
    }

    override fun showNutritionAdvice(nutritionAdvice: String) {
        binding.productNutritionalInfo.nutritionInfoText.run {
            text = nutritionAdvice
            visibility = View.VISIBLE
        }
    }

    /**
     * Uses REQUEST_CODE, so the returned pizza, calories and price are handled by the first branch
     * of onActivityResult.
     */
    override fun showPizzaCustomization(productGroup: ProductGroup?, pizza: Pizza, isCustomizedYourOwn: Boolean) =
        startActivityForResultWhenWeAreInTheForeground(
            Intent(this, PizzaBuilderCustomizationActivity::class.java).apply {
                putExtra("PRODUCT_GROUP", Parcels.wrap(productGroup))
                putExtra(PIZZA_ARG, Parcels.wrap(pizza))
                putExtra(IS_CYO, isCustomizedYourOwn)
            },
            REQUEST_CODE,
        )

    /**
     * Continue closes the builder as cancelled.
     */
    override fun showPizzaUnavailableDialog() =
        AlertDialog.Builder(this).apply {
            setTitle("Pizza Builder")
            setMessage("Sorry, this product is unavailable at this time. ")
            setPositiveButton("CONTINUE") { _, _ ->
                closeForCancel()
            }
        }.create().show()

    /**
     * An empty string leaves the view as it was instead of hiding it.
     */
    override fun showPriceAndCalorieInformation(priceCaloriesInfo: String) {
        if (priceCaloriesInfo.isNotEmpty()) {
            binding.productNutritionalInfo.priceCaloriesText.run {
                visibility = View.VISIBLE
                text = priceCaloriesInfo
            }
        }
    }

    /**
     * Swaps the price for its progress view; updateProductHeaderPrice switches back.
     */
    override fun showPriceUpdateProgress() =
        binding.priceSwitcher.showSecondary()

    /**
     * One ribbon view is inflated per promo and added to the container, after whatever it already
     * holds.
     */
    override fun showPromoRibbon(promoRibbons: List<PromoRibbon>) {
        binding.promoRibbonContainer.visibility = View.VISIBLE

        promoRibbons.forEach { productRibbon ->
            val promoRibbonBinding = PromoRibbonBinding.inflate(layoutInflater, binding.promoRibbonContainer, false)
            promoRibbonBinding.productRibbonText.text = productRibbon.promoText
            // Only ribbons with an icon get a tinted start drawable. A ribbon whose icon is NONE
            // shows its text alone.
            if (productRibbon.icon != PromoIcon.NONE) {
                promoRibbonBinding.productRibbonText
                    .setCompoundDrawablesWithIntrinsicBounds(
                        AppCompatResources.getDrawable(this, productRibbon.icon.iconResourceId),
                    null,
                    null,
                    null
                )
                // The tint follows dark mode, and the filter goes on the start drawable just set.
                // If the color is rejected with IllegalArgumentException, the ribbon keeps the
                // untinted icon and only a debug log line is written.
                try {
                    val tintColor = when {
                        Utils.isDarkModeEnabled(this) -> productRibbon.tintColorDarkMode
                        else -> productRibbon.tintColorLightMode
                    }
                    promoRibbonBinding.productRibbonText.compoundDrawables[0]
                        .colorFilter = tintColor.let { color ->
                        BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                            color,
                            BlendModeCompat.SRC_ATOP,
                        )
                    }
                } catch (illegalArgumentException: IllegalArgumentException) {
                    Timber.d("Color of promo ribbon is not valid")
                }
            }
            binding.promoRibbonContainer.addView(promoRibbonBinding.root)
        }
    }

    /**
     * A positive limit is shown in the message; zero or less uses the text with no number.
     */
    override fun showRemoveToppingLimitExceeded(maxToppingsRemovable: Int) {
        showInformationDialog(
            getString(R.string.max_toppings_title),
            when {
                maxToppingsRemovable > 0 ->
                    getString(R.string.remove_toppings_limit, maxToppingsRemovable)
                else ->
                    getString(R.string.remove_toppings_limit_zero)
            },
        )
    }

    override fun showUnavailableToppingMessage() {
        showInformationDialog(
            getString(R.string.toppings_unavailable_title),
            getString(R.string.toppings_unavailable_message),
        )
    }

    /**
     * A disabled footer shows the toppings-required text. Otherwise an item opened from favorites
     * reads "add to order" and any other reads "update". Unlike the other show methods, this one
     * leaves the tag as it is.
     */
    override fun showUpdateButton(showDisabledFooter: Boolean) {
        when (showDisabledFooter) {
            true -> disableOrderButtonAndUpdateToppingsRequiredText()
            else -> {
                enableOrderButton()
                intent.getBooleanExtra("IS_FROM_FAVORITE", false).let { isFromFavorite ->
                    binding.pizzaFooterContainer.addToOrder.setText(
                        when {
                            isFromFavorite -> R.string.add_to_order
                            else -> R.string.update
                        }
                    )
                }
            }
        }
    }

    /**
     * Sets RESULT_OK, opens the upsell screen and finishes, so the caller gets its result while
     * the upsell is showing.
     */
    override fun showUpsellItemOnSuccess(addToCartUpsell: AddToCartUpsell) {
        setResult(Activity.RESULT_OK)
        AddToCartUpsellActivity.launch(
            this,
            addToCartUpsell,
        )
        finish()
    }

    /**
     * The optional description is formatted with the size label, and the modification name goes
     * into the dialog. Accepting applies the crust through the presenter, casting the item back to
     * Crust.
     */
    override fun showUserSelectionAlertCrust(selectedItem: SpinnerItem, selectedItemName: String?, description: String?, modificationName: String?) {
        val modificationWarningMessageBuilder =
            description?.let { getString(R.string.alert_description, getString(R.string.size_label), it) }
        userNotifier.notifyUserPersistentWhiteDialog(
            this,
            supportFragmentManager,
            getString(R.string.alert_header),
            getString(R.string.alert_message),
            modificationWarningMessageBuilder,
            modificationName,
            getString(R.string.okay),
            getString(R.string.cancel),
            object : BaseInformationDialogInteractionListener {
                override fun onAcceptButton() {
                    presenter.crustChanged(selectedItem as Crust)
                }
            },
            selectedItemName,
            selectedItem.toString(),
        )
    }

    /**
     * Accepting confirms the size change, casting the item back to CrustSize; the heading line is
     * built from the item's text.
     */
    override fun showUserSelectionAlertForModificationChangedWhenSizeChanged(selectedItem: SpinnerItem, warningMsg: String?) {
        userNotifier.notifyUserPersistentWhiteDialog(
            this,
            supportFragmentManager,
            getString(R.string.alert_header),
            getString(R.string.alert_message),
            warningMsg,
            null,
            getString(R.string.okay),
            getString(R.string.cancel),
            object : BaseInformationDialogInteractionListener {
                override fun onAcceptButton() {
                    presenter.confirmationOnCrustModificationAlert(selectedItem as CrustSize)
                }
            },
            null,
            getString(R.string.crust_label_warning, selectedItem.toString()),
        )
    }

    /**
     * The second message line uses the crust modification string when its id is non-zero,
     * otherwise the item name, otherwise none. Accepting resets to the default crust when no
     * modification was added; otherwise it confirms the swap of the added and removed modification
     * models.
     */
    override fun showUserSelectionAlertSize(
        selectedItem: SpinnerItem,
        addedModificationModel: ProductModificationModel?,
        removedModificationModel: ProductModificationModel?,
        modificationTypeId: String?,
        @StringRes sizeStringId: Int,
        @StringRes crustModificationStringId: Int,
        selectedItemName: String?,
        warningMsg: String?,
        crustLabelHeading: String?,
        sizeLabelHeading: String?,
    ) {
        val modificationWarningMessageBuilder: String? = when {
            crustModificationStringId != 0 -> getString(R.string.alert_description, getString(crustModificationStringId), selectedItemName)
            selectedItemName != null -> selectedItemName
            else -> null
        }
        userNotifier.notifyUserPersistentWhiteDialog(
            this,
            supportFragmentManager,
            getString(R.string.alert_header),
            getString(R.string.alert_message),
            getString(R.string.alert_description, getString(sizeStringId), warningMsg),
            modificationWarningMessageBuilder,
            getString(R.string.okay),
            getString(R.string.cancel),
            object : BaseInformationDialogInteractionListener {
                override fun onAcceptButton() {
                    when {
                        addedModificationModel == null ->
                            presenter.setDefaultCrust(selectedItem)
                        else ->
                            presenter.confirmOnUserAlertForDisabledCrustModification(
                                selectedItem,
                                addedModificationModel,
                                removedModificationModel,
                                modificationTypeId
                            )
                    }
                }
            },
            crustLabelHeading,
            getString(R.string.crust_label_warning, sizeLabelHeading),
        )
    }

    /**
     * The cart switcher's secondary view is the progress state; while it shows, onBackPressed
     * ignores back presses.
     */
    override fun startProgressIndicator() =
        binding.pizzaFooterContainer.addToCartViewSwitcher.showSecondary()

    override fun stopCartUpdateProgress() =
        binding.pizzaFooterContainer.addToCartViewSwitcher.showPrimary()

    /**
     * Does nothing until showCrustModificationSpinnerViews has created a row for this id. The
     * price and calorie line appears only when the model returns a non-blank label.
     */
    override fun updateCrustModificationText(
        selectedModel: ProductModificationModel,
        modificationTypeId: String?,
        warningMsg: String?,
        proTipMsg: String?,
    ) {
        modificationSpinnerMap[modificationTypeId]?.let { modificationSpinnerLayout ->
            modificationSpinnerLayout.findViewById<TextView>(R.id.currentModificationView).text =
                selectedModel.name

            modificationSpinnerLayout.findViewById<TextView>(R.id.currentModificationPriceCalorieInfo)
                .apply {
                    val priceCalorieLabel = selectedModel.getPriceCalorieLabel(applicationContext, warningMsg, proTipMsg)
                    if (StringsUtil.isNotNullNorBlank(priceCalorieLabel)) {
                        text = priceCalorieLabel
                        visibility = View.VISIBLE
                    } else {
                        visibility = View.GONE
                    }
                }
        }
    }

    /**
     * Ends any price progress, then shows the price only when it is not blank and no deal id was
     * passed. "12.99" without a deal shows; with a deal, or when blank, the switcher is hidden and
     * the text cleared.
     */
    override fun updateProductHeaderPrice(presentedPrice: String?) =
        binding.priceSwitcher.run {
            showPrimary()
            val showPrice = StringsUtil.isNotNullNorBlank(presentedPrice) && !hasDeal()
            visibility = if (showPrice) View.VISIBLE else View.GONE
            binding.displayPrice.text = when (showPrice) {
                true -> presentedPrice
                false -> ""
            }
        }

    /**
     * The base activity gets its presenter from here.
     */
    override fun retrieveAssociatedPresenterInstance() = presenter
}
