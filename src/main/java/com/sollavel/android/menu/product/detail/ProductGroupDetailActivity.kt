/*
 * Runs the product group detail screen as the view half of a presenter pair. In onPostCreate it
 * unpacks the product group and optional quantity, size SKU, side choices, instruction, cart id
 * and deal extras from the launching Intent and passes them to the presenter. From then on the
 * presenter drives the screen through the overridden view methods: header, sizes, bake
 * instructions, sides, quantities, promo ribbons and footer. Picks made in bottom sheet lists come
 * back through onItemSelected, which routes each item to the presenter by its type. The
 * add-to-order button's Boolean tag is shared state: true sends a tap to sign-in instead of the
 * cart.
 */
package com.sollavel.android.menu.product.detail

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ListPopupWindow
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.sollavel.android.R
import com.sollavel.android.alcoholic.AgeConfirmationBottomSheetDialog
import com.sollavel.android.analytics.AnalyticsParametersBuilder
import com.sollavel.android.analytics.ScreenName
import com.sollavel.android.app.Feature
import com.sollavel.android.authentication.SignInActivity
import com.sollavel.android.bottomsheetlist.BottomSheetListViewFragment
import com.sollavel.android.bottomsheetlist.BottomSheetListViewInformation
import com.sollavel.android.cart.CartHandlerActivity
import com.sollavel.android.databinding.ActivityProductDetailsBinding
import com.sollavel.android.databinding.PromoRibbonBinding
import com.sollavel.android.databinding.SideLayoutBinding
import com.sollavel.android.favorites.action.candidate.FavoriteCandidateProvider
import com.sollavel.android.images.ImageLoader
import com.sollavel.android.menu.pizzabuilder.PizzaDescriptionBottomSheet
import com.sollavel.android.menu.product.Instruction
import com.sollavel.android.menu.product.InstructionGroup
import com.sollavel.android.menu.product.ProductGroup
import com.sollavel.android.menu.product.PromoIcon
import com.sollavel.android.menu.product.PromoRibbon
import com.sollavel.android.menu.product.Side
import com.sollavel.android.menu.product.SideChoice
import com.sollavel.android.menu.product.Size
import com.sollavel.android.upsell.AddToCartUpsellActivity
import com.sollavel.android.upsell.modal.AddToCartUpsell
import com.sollavel.android.utils.Utils
import com.sollavel.android.views.CustomTextViewHelper
import com.sollavel.android.views.models.SpinnerItem
import com.sollavel.android.web.WebViewActivity
import org.parceler.Parcels
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject

/**
 * Implements the presenter's view contract and the bottom sheet item callback; the one injected
 * presenter also serves as the associated presenter and the favorite candidate provider.
 */
class ProductGroupDetailActivity : CartHandlerActivity<ProductGroupDetailContract.Presenter>(),
    ProductGroupDetailContract.View,
    BottomSheetListViewFragment.OnBottomSheetItemClickListener {

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var presenter: ProductGroupDetailContract.Presenter

    /**
     * Readable from outside but set only in onMyCreate; every view method reads it, so none may
     * run before that inflation.
     */
    lateinit var binding: ActivityProductDetailsBinding
        private set
    /**
     * Keeps showBottomListViewDialog from stacking list sheets; it is cleared only when
     * onDismissBottomSheet fires.
     */
    private var isBottomSheetVisible: Boolean = false
    /**
     * True while the title fade-in plays, so the scroll listener does not restart the animation on
     * every scroll event during it.
     */
    private var isRunning = false

    /**
     * Set in onPostCreate, which Android runs before onResume, so the title read in onResume is
     * always initialized.
     */
    private lateinit var productGroup: ProductGroup

    /**
     * Replaced with a new popup each time displayQuantities runs; while null, a tap on the
     * quantity view does nothing.
     */
    internal var listPopupWindow: ListPopupWindow? = null

    override fun inject() {
        injector.inject(this)
    }

    /**
     * Hands the base activity the same injected presenter instance used everywhere else here.
     */
    override fun retrieveAssociatedPresenterInstance(): ProductGroupDetailContract.Presenter {
        return presenter
    }

    override fun onMyCreate(savedInstanceState: Bundle?) {
        binding = ActivityProductDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun getFavoriteCandidateProvider(): FavoriteCandidateProvider {
        // The presenter doubles as the favorite candidate provider, so favorite actions see the
        // same state as the cart actions.
        return presenter
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // The product group extra is required; the optional extras below fall back to defaults
        // when absent.
        productGroup = Parcels.unwrap<ProductGroup>(intent.getParcelableExtra(PRODUCT_GROUP_ARG))
        // Quantity defaults to 1 when the extra is absent.
        val quantity = if (intent?.hasExtra(QUANTITY_ARG) == true) {
            intent.getIntExtra(QUANTITY_ARG, 1)
        } else {
            1
        }
        val sizeSku = if (intent?.hasExtra(SIZE_SKU_ARG) == true) {
            intent.getStringExtra(SIZE_SKU_ARG)
        } else {
            null
        }
        // Edit mode depends only on the key being present, so the button reads "update" even when
        // the stored id is null and setShopCartId is skipped.
        val isEdit = intent?.extras?.containsKey(SHOP_CART_ID_ARG) ?: false
        // Deal id and step number default to -1 when missing; side choices and instruction are
        // unwrapped as they come and may be absent.
        presenter.initializeState(
            productGroup,
            quantity,
            sizeSku,
            Parcels.unwrap<List<SideChoice>>(intent.getParcelableExtra(SIDE_CHOICE_ARG)),
            isEdit,
            intent.getLongExtra("deal_id", -1),
            intent.getIntExtra("step_number", -1),
            intent.getBooleanExtra("add_to_cart_from_item_details", false),
            Parcels.unwrap<Instruction>(intent.getParcelableExtra(INSTRUCTION_ARG))
        )

        CustomTextViewHelper.setFont(binding.titleView, CustomTextViewHelper.Font.PAPASANS_MEDIUM)
        CustomTextViewHelper.setFont(
            binding.productTitleExpanded,
            CustomTextViewHelper.Font.PAPASANS_MEDIUM
        )
        binding.footerContainer.dealFooterDetailScreen.addToDealButton.setOnClickListener(this::onAddToDealClick)
        // The deal button is relabelled only when the caller asked for an update.
        if (intent.getBooleanExtra("is_update", false)) {
            binding.footerContainer.dealFooterDetailScreen.addToDealButton.text = getString(R.string.update)
        }
        if (isEdit) {
            val shopCartId = intent.getStringExtra(SHOP_CART_ID_ARG)

            if (shopCartId != null) {
                presenter.setShopCartId(shopCartId)
            }

            binding.footerContainer.addToOrder.text = getString(R.string.update)
        }
        // A tag of true, set by setEamTag when the tag is not enabled, sends the user to sign-in;
        // any other tag, including none yet, goes to the cart, updating in edit mode and adding
        // otherwise.
        binding.footerContainer.addToOrder.setOnClickListener {
            if (binding.footerContainer.addToOrder.tag is Boolean && binding.footerContainer.addToOrder.tag as Boolean) {
                SignInActivity.launch(this)
            } else {
                if (isEdit) {
                    presenter.updateInCart()
                } else {
                    presenter.addToCart()
                }
            }
        }

        // An optional id of a cart entry that this item replaces; it is forwarded only when
        // present.
        val replaceShopCartId = intent.getStringExtra("replace_shop_cart_id")
        if (replaceShopCartId != null) {
            presenter.setShopCartIdToReplace(replaceShopCartId)
        }

        binding.footerContainer.quantityView.setOnClickListener(this::onQuantityClick)

        binding.backButton.setOnClickListener(::onCancelButtonClick)

        binding.titleView.setOnClickListener(this::onCloseClick)

        // nutritional information
        binding.productNutritionalInfo.moreInfoText.setOnClickListener { onMoreInfoClick() }
        binding.moreInfoButton.setOnClickListener { onMoreNutritionalInfoClick() }

        // The collapsed title starts hidden; the scroll listener below decides when it appears.
        binding.titleView.visibility = View.GONE
        // Collapsed title fades in once the header image has scrolled away
        binding.productNestedScrollView.viewTreeObserver.addOnScrollChangedListener {
            // The first child of the scroll view's LinearLayout is the detail block measured
            // against. Three bands: past its height the title shows and the image goes
            // transparent; at or above the image height the title hides and the image is opaque;
            // in between the title fades in once. With an image of 600 and a detail block of 1200:
            // scrollY 300 hides, 900 fades in, 1300 shows with alpha 0.
            val productDetailView: View =
                (binding.productNestedScrollView.getChildAt(0) as LinearLayout).getChildAt(0)
            if (binding.productNestedScrollView.scrollY > productDetailView.height
                || binding.productNestedScrollView.scrollY <= binding.productImage.height
            ) {
                if (binding.productNestedScrollView.scrollY > productDetailView.height) {
                    binding.titleView.visibility = View.VISIBLE
                    binding.productImage.alpha = 0f
                } else {
                    binding.titleView.visibility = View.GONE
                    binding.productImage.alpha = 1f
                }
            } else {
                // In the middle band the image alpha is left as it was, and the fade starts only
                // if the title is hidden and no fade is running.
                if (!isRunning && binding.titleView.visibility == View.GONE) {
                    binding.titleView.visibility = View.VISIBLE
                    startAnim()
                }
            }
        }
        binding.productNutritionalInfo.moreInfoText.text = getString(R.string.product_descr_nutritional_guide_title)
    }

    override fun onResume() {
        super.onResume()
        // Screen name is the format string filled with the product group title.
        setCurrentScreen(ScreenName.of("complimentary sides builder - %s", productGroup.title).formattedName)
    }

    private fun onAddToDealClick(view: View) {
        presenter.addToDeal()
    }

    /**
     * Shared by the back button and the collapsed title tap; it reports a cancelled result to the
     * caller.
     */
    override fun closeForCancel() {
        setResult(RESULT_CANCELED)
        finish()
    }

    /**
     * The plural resource is chosen and filled with the same quantity, so 3 gives the plural form
     * with "3" in it, returned under the "message" extra with RESULT_OK.
     */
    override fun closeForSuccess(quantity: Int) {
        val intent = Intent()
        intent.putExtra(
            "message",
            resources.getQuantityString(R.plurals.order_info_item_text, quantity, quantity)
        )
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun disableAddToCart() {
        binding.footerContainer.addToOrder.setBackgroundResource(R.drawable.touchable_light_grey)
    }

    /**
     * The label keeps only its first character in upper case and lowers the rest, so "BAKE STYLE"
     * becomes "Bake style". The tap listener keeps the index given on this call, so the sheet
     * reopens at the old choice until the presenter calls again.
     */
    override fun displayBakeInstructions(
        instructionGroup: InstructionGroup,
        selectedInstructionIndex: Int
    ) {
        binding.bakeInstructionsContainer.visibility = View.VISIBLE
        binding.bakeInstructionsLabel.text = instructionGroup.name.substring(0, 1).uppercase(Locale.getDefault()) + instructionGroup.name.substring(1).lowercase(Locale.getDefault())
        binding.instructionsSpinnerText.text =
            instructionGroup.instructions[selectedInstructionIndex].name

        binding.bakeInstructionsContainer.setOnClickListener {
            setBakeInstructions(
                instructionGroup.instructions,
                selectedInstructionIndex,
                instructionGroup.name
            )
        }
    }

    /**
     * Rebuilds the side rows from scratch. selectedSideChoices is read by the same index as sides,
     * so it must hold an entry for every side. Only sides with more than one choice get the
     * dropdown icon and a tap handler. Rows are added in list order, which setSides relies on when
     * it finds a row by its index.
     */
    override fun displayComplimentarySides(
        sides: List<Side>,
        selectedSideChoices: List<SideChoice>
    ) {
        // The container is shown before the empty check, so an empty list ends up hidden by
        // hideSides.
        binding.complimentaryContainer.visibility = View.VISIBLE
        binding.complimentaryContainer.removeAllViews()
        if (sides.isEmpty()) {
            hideSides()
        } else {
            sides.forEachIndexed { index, side ->
                val sideChoices = side.sideChoices
                val sideView = SideLayoutBinding.inflate(layoutInflater, binding.complimentaryContainer, false)
                val selectedSideChoice = selectedSideChoices[index]
                sideView.sideLabel.text = selectedSideChoice.description
                // The row title comes from the side's position and the total side count; see
                // getDippingSauceTitleByOrdinal.
                sideView.sideTitle.text = getDippingSauceTitleByOrdinal(sides.size, index)
                if (sideChoices.size > 1) {
                    sideView.sideLabel.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_dropdown_black,
                        0
                    )
                    val selectedIndex = sideChoices.indexOf(selectedSideChoice)

                    sideView.root.setOnClickListener {
                        setSideChoices(
                            sideChoices,
                            selectedIndex,
                            index,
                            sides.size
                        )
                    }
                }

                binding.complimentaryContainer.addView(sideView.root)
            }
        }
    }

    /**
     * Each optional field hides its view when null or blank. Line breaks are stripped from the
     * description before it is shown, and a null title leaves both title views unchanged.
     */
    override fun displayProductHeader(
        imageUrl: String?,
        title: String?,
        serving: String?,
        description: String?,
        tagText: String?
    ) {
        imageLoader.loadHeaderImageIntoView(imageUrl, binding.productImage)
        binding.servingLabel.visibility = if (serving.isNullOrBlank()) View.GONE else View.VISIBLE
        if (description.isNullOrBlank()) {
            binding.productDescriptionMoreInfoButton.visibility = View.GONE
        } else {
            binding.productDescription.text = Feature.removeLineBreaks(description)
            binding.productDescriptionMoreInfoButton.visibility = View.VISIBLE
        }
        binding.servingLabel.text = serving
        if (tagText.isNullOrBlank()) {
            binding.tagRibbonContainer.tagTitle.visibility = View.GONE
            binding.tagRibbonContainer.tagImageView.visibility = View.GONE
        } else {
            binding.tagRibbonContainer.tagTitle.text = tagText
            binding.tagRibbonContainer.tagTitle.visibility = View.VISIBLE
            binding.tagRibbonContainer.tagImageView.visibility = View.VISIBLE
        }
        title?.let { setTitleView(it) }
    }

    /**
     * Rebuilds the quantity popup each call and shows the selected value in the footer.
     */
    override fun displayQuantities(maxQuantity: Int, selectedQuantity: Int) {
        addQuantityItems(maxQuantity)
        binding.footerContainer.quantityTextView.text = selectedQuantity.toString()
    }

    /**
     * Builds entries "1" to maxQuantity as text, so list position 0 means quantity 1; a
     * maxQuantity below 1 gives an empty list. Width is a fixed 150 pixels; height is 40 percent
     * of the screen, from getQuantityPopUPHeight.
     */
    private fun addQuantityItems(maxQuantity: Int) {
        val list: MutableList<Any?> = (1..maxQuantity).map { it.toString() }.toMutableList()
        val popupWindow = ListPopupWindow(this)
        listPopupWindow = popupWindow
        popupWindow.anchorView = binding.footerContainer.quantityView
        popupWindow.width = 150
        popupWindow.height = getQuantityPopUPHeight()

        val adapter: ArrayAdapter<Any?> =
            ArrayAdapter<Any?>(this, R.layout.item_quantity, list)
        popupWindow.setAdapter(adapter)

        popupWindow.setOnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
            val selectedQuantity = position + 1
            binding.footerContainer.quantityTextView.text = selectedQuantity.toString()
            presenter.updateQuantity(selectedQuantity)
            popupWindow.dismiss()
        }
    }

    /**
     * The tap handler looks up the selected size's index in the list given on this call.
     */
    override fun displaySizes(sizes: List<Size>, selectedSize: Size) {
        binding.sizeContainer.visibility = View.VISIBLE
        binding.sizeSpinnerText.text = selectedSize.description

        binding.sizeContainer.setOnClickListener { setSizes(sizes, sizes.indexOf(selectedSize)) }
    }

    override fun enableAddToCart() {
        binding.footerContainer.addToOrder.setBackgroundResource(R.drawable.touchable_green)
    }

    /**
     * The base activity finds its bridge fragment by the contract's class name.
     */
    override fun findBridgeFragmentTagName(): String {
        return ProductGroupDetailContract::class.java.name
    }

    override fun hideEamFlag() {
        binding.tagRibbonContainer.root.visibility = View.GONE
    }

    override fun hideQuantities() {
        binding.footerContainer.quantityView.visibility = View.GONE
    }

    override fun hideSides() {
        binding.complimentaryContainer.visibility = View.GONE
    }

    override fun hideSizeSpinner() {
        binding.sizeContainer.visibility = View.GONE
    }

    /**
     * Back is ignored while the cart switcher shows its secondary view, which
     * startProgressIndicator turns on, so a cart request in flight cannot be left by pressing
     * back.
     */
    override fun onBackPressed() {
        if (!binding.footerContainer.addToCartViewSwitcher.isShowingSecondary) {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // binding is lateinit, so the check avoids an UninitializedPropertyAccessException if the
        // activity is destroyed before onMyCreate ran.
        if (::binding.isInitialized) {
            imageLoader.clear(binding.productImage)
        }
        super.onDestroy()
    }

    override fun onDismissBottomSheet() {
        isBottomSheetVisible = false
    }

    /*
     * Apply the size, bake instruction or side choice picked in the bottom sheet
     */
    override fun onItemSelected(
        selectedItem: SpinnerItem,
        unSelectedItem: SpinnerItem,
        selectedIndex: Int
    ) {
        // The when has no else, so item types other than these three are ignored; only side
        // choices pass the index on.
        when (selectedItem) {
            is Size -> presenter.setSizeFromBottomSheet(selectedItem)
            is Instruction -> presenter.setBakeInstructionsFromBottomSheet(selectedItem)
            is SideChoice -> presenter.setSideChoiceForSideFromBottomSheet(
                selectedIndex,
                selectedItem
            )
        }
    }

    override fun launchMoreNutritionalInfoBottomSheet(nutritionalModel: PizzaDescriptionBottomSheet.NutritionalDescriptionModel) {
        // The sheet is shown under its own tag with no duplicate check, unlike the age
        // confirmation dialog.
        val productsBottomSheet = PizzaDescriptionBottomSheet.newInstance(nutritionalModel)
        productsBottomSheet.show(
            supportFragmentManager,
            productsBottomSheet.tag
        )
    }

    override fun setFavoriteVisibility(isVisible: Boolean) {
        binding.productFavoriteContainer.root.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun setSides(selectedItem: SideChoice, selectedIndex: Int) {
        // Finds the side row by its index among the container's children, which matches the side's
        // index only because displayComplimentarySides adds rows in order; the label here comes
        // from toString, not from the description shown at first display.
        val sideBinding = SideLayoutBinding.bind(binding.complimentaryContainer.getChildAt(selectedIndex))
        sideBinding.sideLabel.text = selectedItem.toString()
    }

    /**
     * Resets the tag to false so a tap on the button goes to the cart, not sign-in.
     */
    override fun showAddDealToCartFooter() {
        binding.footerContainer.addToOrder.setText(R.string.add_deal_to_cart)
        binding.footerContainer.addToOrder.tag = false
    }

    /**
     * Resets the tag to false for the same reason as the deal footer.
     */
    fun showAddToOrderButton() {
        binding.footerContainer.addToOrder.setText(R.string.add_to_order)
        binding.footerContainer.addToOrder.tag = false
    }

    override fun showAgeConfirmationBottomSheet() {
        // Looking up the tag first keeps a second age dialog from stacking on one already shown.
        if (supportFragmentManager.findFragmentByTag("AgeConfirmationBottomSheetDialog") == null) {
            AgeConfirmationBottomSheetDialog.newInstance()
                .show(supportFragmentManager, "AgeConfirmationBottomSheetDialog")
        }
    }

    /**
     * Returns RESULT_OK with the message under its own key, apart from the "message" extra set by
     * closeForSuccess.
     */
    override fun showCartWarningMessage(userMessage: String) {
        val intent = Intent()
        intent.putExtra("menu_activity_add_to_cart_status", userMessage)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * A finished deal hides the progress label with INVISIBLE, so it keeps its space; otherwise it
     * shows current and total taps. The pulse runs only when the caller asked for it and at least
     * two taps are done. The deal switcher then replaces the cart switcher.
     */
    override fun showDealFooter(tapsCurrent: Int, tapTotal: Int, isComplete: Boolean) {
        if (isComplete) {
            binding.footerContainer.dealFooterDetailScreen.progressLabel.visibility = View.INVISIBLE
        } else {
            binding.footerContainer.dealFooterDetailScreen.progressLabel.text =
                getString(R.string.progress_label_format, tapsCurrent, tapTotal)
            binding.footerContainer.dealFooterDetailScreen.progressLabel.visibility = View.VISIBLE

                if (intent.getBooleanExtra("animate_progress", false) && tapsCurrent > 1) {
                    binding.footerContainer.dealFooterDetailScreen.progressLabel.startAnimation(
                    AnimationUtils.loadAnimation(applicationContext, R.anim.pulse_fast)
                )
            }
        }

        binding.footerContainer.dealFooterDetailScreen.addToDealViewSwitcher.visibility = View.VISIBLE
        binding.footerContainer.addToCartViewSwitcher.visibility = View.GONE
    }

    override fun showErrorMessage(message: String) {
        userNotifier.notifyUserError(this, supportFragmentManager, message)
    }

    override fun showNutritionAdvice(nutritionAdvice: String) {
        binding.productNutritionalInfo.nutritionInfoText.text = nutritionAdvice
        binding.productNutritionalInfo.nutritionInfoText.visibility = View.VISIBLE
    }

    override fun showPriceAndCalorieInformation(priceCaloriesInfo: String) {
        // An empty string leaves the view as it was; nothing here hides it.
        if (priceCaloriesInfo.isNotEmpty()) {
            binding.productNutritionalInfo.priceCaloriesText.visibility = View.VISIBLE
            binding.productNutritionalInfo.priceCaloriesText.text = priceCaloriesInfo
        }
    }

    /**
     * Ribbons are appended without clearing the container, so each call adds more. The icon is
     * tinted with the dark or light mode color.
     */
    override fun showPromoRibbon(promoRibbons: List<PromoRibbon>) {
        binding.promoRibbonContainer.visibility = View.VISIBLE
        for (promoRibbon in promoRibbons) {
            val promoView = PromoRibbonBinding.inflate(layoutInflater, binding.promoRibbonContainer, false)
            promoView.productRibbonText.text = promoRibbon.promoText
            if (promoRibbon.icon != PromoIcon.NONE) {
                promoView.productRibbonText.setCompoundDrawablesWithIntrinsicBounds(
                    AppCompatResources.getDrawable(this, promoRibbon.icon.iconResourceId),
                    null,
                    null,
                    null
                )

                // A tint the color filter rejects with IllegalArgumentException is only logged;
                // the ribbon is still added, untinted.
                try {
                    val colorFilter =
                        BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                            if (Utils.isDarkModeEnabled(this)) promoRibbon.tintColorDarkMode else promoRibbon.tintColorLightMode,
                            BlendModeCompat.SRC_ATOP
                        )
                    // Index 0 is the start drawable set just above.
                    promoView.productRibbonText.compoundDrawables[0].colorFilter = colorFilter
                } catch (exception: IllegalArgumentException) {
                    Timber.d("Color of promo ribbon is not valid")
                }
            }
            binding.promoRibbonContainer.addView(promoView.root)
        }
    }

    override fun showUpsellItemOnSuccess(addToCartUpsell: AddToCartUpsell) {
        // The upsell screen replaces this one, which finishes without setting a result.
        AddToCartUpsellActivity.launch(this, addToCartUpsell)
        finish()
    }

    override fun startProgressIndicator() {
        binding.footerContainer.addToCartViewSwitcher.showSecondary()
    }

    override fun stopCartUpdateProgress() {
        binding.footerContainer.addToCartViewSwitcher.showPrimary()
    }

    /**
     * The price stays hidden whenever the screen was opened with a deal id, even when the price is
     * not blank.
     */
    override fun updateProductHeaderPrice(price: String) {
        val isVisible = !price.isNullOrBlank() && !hasDeal()
        binding.displayPrice.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.displayPrice.text = if (isVisible) price else ""
    }

    override fun updateServingLabel(servingLabel: String) {
        binding.servingLabel.text = servingLabel
        // The label is set before the visibility check, so blank text is stored but hidden.
        binding.servingLabel.visibility = if (servingLabel.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    override fun sendScreenName(dealId: Long, idTitle: String) {
        // Analytics gets the deal id and the product group id under fixed keys, with the class
        // name as the screen name.
        val analyticsParametersBuilder = AnalyticsParametersBuilder()
            .putLong("DEAL_ID", dealId)
            .putString("PRODUCT_GROUP_ID", idTitle)
        setCurrentScreen(
            ProductGroupDetailActivity::class.java.name,
            analyticsParametersBuilder
        )
    }

    /**
     * Resets the tag to false first, then sets it to true when the tag is not enabled, which turns
     * the main button into the sign-in path. When enabled, the deal flag picks between the deal
     * and the plain add-to-order label.
     */
    override fun setEamTag(eamText: String?, isEnabled: Boolean, isDeal: Boolean) {
        val eamTextExist = !eamText.isNullOrBlank()
        binding.footerContainer.addToOrder.tag = false
        if (eamTextExist) {
            binding.tagRibbonContainer.root.visibility = View.VISIBLE
            binding.tagRibbonContainer.tagImageView.isEnabled = isEnabled
            binding.tagRibbonContainer.tagTitle.isEnabled = isEnabled
            binding.tagRibbonContainer.tagTitle.text = eamText
        } else {
            binding.tagRibbonContainer.root.visibility = View.GONE
        }

        if (!isEnabled) {
            binding.footerContainer.addToOrder.setText(R.string.guest_add_to_cart_eam)
            binding.footerContainer.addToOrder.tag = true
        } else {
            if (isDeal) {
                showAddDealToCartFooter()
            } else {
                showAddToOrderButton()
            }
        }
    }

    override fun launchWebView(url: String) {
        val titleView = getString(R.string.item_details)
        // Opens the URL in the in-app web view titled with the item details string.
        val intent = WebViewActivity.newIntent(this, url, titleView)
        startActivity(intent)
    }

    private fun hasDeal(): Boolean {
        // Only checks that the key exists, so a deal id of -1 still counts as a deal.
        val bundle = intent.extras
        return bundle?.containsKey("deal_id") == true
    }

    private fun quantityViewClicked() {
        // Shows the popup built by the latest displayQuantities call, if there was one.
        listPopupWindow?.show()
    }

    private fun setBakeInstructions(
        instructions: List<Instruction>,
        selectedIndex: Int,
        screenTitle: String
    ) {
        // Capitalized the same way as the label in displayBakeInstructions; the zero and empty
        // strings are the list info's remaining fields.
        val title = screenTitle.substring(0, 1).uppercase(Locale.getDefault()) + screenTitle.substring(1).lowercase(Locale.getDefault())
        val bottomSheetInfo = BottomSheetListViewInformation(
            R.layout.list_item_bottom_sheet,
            title,
            selectedIndex,
            instructions,
            0,
            "",
            ""
        )
        showBottomListViewDialog(bottomSheetInfo)
    }

    /**
     * The side's index is passed as the list info's fifth field, where the size and instruction
     * pickers pass 0.
     */
    private fun setSideChoices(
        sideChoices: List<SideChoice>,
        selectedIndex: Int,
        menuOrdinalToSideLabel: Int,
        sideCount: Int
    ) {
        val bottomSheetInfo = BottomSheetListViewInformation(
            R.layout.list_item_bottom_sheet,
            getDippingSauceTitleByOrdinal(sideCount, menuOrdinalToSideLabel),
            selectedIndex,
            sideChoices,
            menuOrdinalToSideLabel,
            "",
            ""
        )
        showBottomListViewDialog(bottomSheetInfo)
    }

    // With several sides each one is labelled by its ordinal, falling back to the plain label
    private fun getDippingSauceTitleByOrdinal(sideCount: Int, menuOrdinalToSide: Int): String {
        // With two or more sides, index 1 uses the second entry of the ordinals array; an index
        // past the array's end makes getOrNull return null, which falls back to the plain label,
        // as a single side does.
        return if (sideCount > 1) {
            val ordinals = resources.getStringArray(R.array.ordinals)
            ordinals.getOrNull(menuOrdinalToSide)?.let { getString(R.string.ordinal_dipping_sauce, it) }
                ?: getString(R.string.dipping_sauce_label)
        } else {
            getString(R.string.dipping_sauce_label)
        }
    }

    private fun setSizes(sizeList: List<Size>, selectedIndex: Int) {
        val bottomSheetInfo = BottomSheetListViewInformation(
            R.layout.list_item_bottom_sheet,
            getString(R.string.size_label),
            selectedIndex,
            sizeList,
            0,
            "",
            ""
        )
        showBottomListViewDialog(bottomSheetInfo)
    }

    private fun getQuantityPopUPHeight(): Int {
        // Uses the whole device screen height in pixels, not the window's; 2000 pixels gives 800.
        // Multiplying before dividing keeps the integer result exact to the pixel.
        val displaysize = Resources.getSystem().displayMetrics
        return (displaysize.heightPixels * 40) / 100
    }

    private fun setTitleView(title: String) {
        // Locale.ROOT keeps the upper casing the same whatever the device language.
        binding.titleView.text = title.uppercase(Locale.ROOT)
        binding.productTitleExpanded.text = title.uppercase(Locale.ROOT)
    }

    private fun showBottomListViewDialog(bottomSheetListViewInformation: BottomSheetListViewInformation) {
        // The flag is set even when no sheet was shown; only onDismissBottomSheet clears it, so
        // any later picker stays closed until then.
        if (!isBottomSheetVisible) {
            val dialog = BottomSheetListViewFragment.newInstance(bottomSheetListViewInformation)
            dialog.show(supportFragmentManager)
        }
        isBottomSheetVisible = true
    }

    private fun onCloseClick(view: View) {
        closeForCancel()
    }

    private fun onCancelButtonClick(view: View) {
        closeForCancel()
    }

    private fun onQuantityClick(view: View) {
        quantityViewClicked()
    }

    private fun onMoreNutritionalInfoClick() {
        presenter.moreNutritionalInfoClicked()
    }

    private fun onMoreInfoClick() {
        presenter.moreInfoClicked()
    }

    private fun startAnim() {
        val anim = AnimationUtils.loadAnimation(applicationContext, R.anim.fade_in)
        // The flag spans from start to end of the fade so the scroll listener does not start it
        // again midway.
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) = Unit
            override fun onAnimationEnd(animation: Animation) {
                isRunning = false
            }

            override fun onAnimationStart(animation: Animation) {
                isRunning = true
            }
        })
        binding.titleView.startAnimation(anim)
    }

    /**
     * Intent extra keys read in onPostCreate; the side choice key contains a space, so callers
     * must use this constant. Other extras there, such as deal_id, are inline literals.
     */
    companion object {
        const val REQUEST_CODE = 1000
        const val PRODUCT_GROUP_ARG = "PRODUCT_GROUP"
        const val QUANTITY_ARG = "QUANTITY"
        const val INSTRUCTION_ARG = "INSTRUCTION"
        const val SIZE_SKU_ARG = "SIZE_SKU"
        const val SIDE_CHOICE_ARG = "SIDE CHOICE"
        const val IS_FROM_FAVORITE = "IS_FROM_FAVORITE"
        const val SHOP_CART_ID_ARG = "SHOP_CART_ID"
    }
}
