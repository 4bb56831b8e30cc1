/*
 * Hosts the screen where a deal is assembled and turned into a cart action, acting as the view of
 * DealBuilderContract while the injected presenter holds the deal logic. Callers start it through
 * the companion launch helpers, which pack the deal id, cart ids and quantity into extras.
 * onPostCreate hands those extras to the presenter. The presenter then drives the screen through
 * the view callbacks and opens the per-step product, edit and pizza screens. Results from the
 * product list come back in onActivityResult. The screen finishes with a result: an item-count
 * message, an upsell launch, a cart warning or a plain cancel.
 */
package com.sollavel.android.deal

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.sollavel.android.R
import com.sollavel.android.analytics.AnalyticsParametersBuilder
import com.sollavel.android.app.BaseInjectionActivity
import com.sollavel.android.authentication.SignInActivity
import com.sollavel.android.cart.CartHandlerActivity
import com.sollavel.android.cart.Pizza
import com.sollavel.android.databinding.ActivityDealBuilderBinding
import com.sollavel.android.databinding.ItemAddAnotherBinding
import com.sollavel.android.images.ImageLoader
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.menu.pizzabuilder.PizzaBuilderActivity
import com.sollavel.android.menu.product.Instruction
import com.sollavel.android.menu.product.ProductGroup
import com.sollavel.android.menu.product.SideChoice
import com.sollavel.android.menu.product.detail.ProductGroupDetailActivity
import com.sollavel.android.upsell.AddToCartUpsellActivity
import com.sollavel.android.upsell.modal.AddToCartUpsell
import com.sollavel.android.utils.StringsUtil
import com.sollavel.android.views.BaseInformationDialogInteractionListener
import com.sollavel.android.views.QuantityNumberPicker
import com.sollavel.android.views.notifier.DialogAssistant

import org.parceler.Parcels

import javax.inject.Inject

/**
 * Also listens to the footer quantity picker, so each picker change is forwarded to the presenter
 * as the new deal quantity.
 */
class DealBuilderActivity : CartHandlerActivity<DealBuilderContract.Presenter>(), DealBuilderContract.View, QuantityNumberPicker.QuantityChangeListener {
    @Inject
    lateinit var presenter: DealBuilderContract.Presenter

    @Inject
    lateinit var dealStepContainerBuilder: DealStepContainerBuilder

    @Inject
    lateinit var dialogAssistant: DialogAssistant

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Written only by onMyCreate; onDestroy checks isInitialized because destruction can happen
     * before the layout was inflated.
     */
    lateinit var binding: ActivityDealBuilderBinding
        private set
    /**
     * Built in onMyCreate, so showDiscardDealDialog must not run before that.
     */
    lateinit var confirmDiscardDealDialog: AlertDialog

    /**
     * Read from the "is_upsell" extra in onPostCreate and passed on to every product list launch.
     */
    private var isUpsellDeal = false

    /**
     * Lets the dialog's dismiss listener tell a confirmed discard apart from a dismissal that
     * declines it; it is never reset because a confirmed discard finishes the activity.
     */
    private var isDiscardConfirmed = false

    override fun inject() {
        injector.inject(this)
    }

    companion object {
        /**
         * Request codes for the product list; 1003 marks a list opened straight from item details,
         * whose result is passed back to this screen's caller unchanged.
         */
        private const val PRODUCT_GROUP_COMPLETE = 1002
        private const val PRODUCT_GROUP_IMPROVEMENT = 1003

        /**
         * String extras are added only when non-null, so on the receiving side getStringExtra
         * returns null for any id the caller did not supply. The caller gets its result under
         * request code 1001.
         */
        private fun launchDealBuilder(callerActivity: BaseInjectionActivity<*>, dealId: Long, throttledAddToCartIdentifier: String?, shopCartId: String?, replaceShopCartId: String?, isUpsell: Boolean, dealQuantity: Int) {
            val intent = Intent(callerActivity, DealBuilderActivity::class.java)
            intent.putExtra("deal_id", dealId)
            intent.putExtra("is_upsell", isUpsell)
            intent.putExtra("deal_quantity", dealQuantity)
            throttledAddToCartIdentifier?.let {
                // The throttled add-to-cart identifier travels under the "vendor_reward_id" key,
                // and onPostCreate reads it back from the same key.
                intent.putExtra("vendor_reward_id", it)
            }
            shopCartId?.let {
                intent.putExtra("shop_cart_id", it)
            }
            replaceShopCartId?.let {
                intent.putExtra("replace_shop_cart_id", it)
            }
            callerActivity.startActivityForResultWhenWeAreInTheForeground(intent, 1001)
        }

        @JvmStatic
        fun launchDeal(dealId: Long, throttledAddToCartIdentifier: String?, callerActivity: BaseInjectionActivity<*>, isUpsell: Boolean) {
            // A fresh deal: quantity 1 and no cart item to update or replace.
            launchDealBuilder(callerActivity, dealId, throttledAddToCartIdentifier, null, null, isUpsell, 1)
        }

        fun launchReplaceDeal(callerActivity: BaseInjectionActivity<*>, dealId: Long, throttledAddToCartIdentifier: String?, replaceShopCartId: String?) {
            // Replacing a cart entry: only the replace id is set, and the deal is never treated as
            // an upsell.
            launchDealBuilder(callerActivity, dealId, throttledAddToCartIdentifier, null, replaceShopCartId, false, 1)
        }

        fun launchUpdateDeal(callerActivity: BaseInjectionActivity<*>, dealId: Long, throttledAddToCartIdentifier: String?, shopCartId: String?, dealQuantity: Int) {
            // Updating an existing cart entry: the shop cart id and the current quantity are
            // passed so the presenter can prefill them.
            launchDealBuilder(callerActivity, dealId, throttledAddToCartIdentifier, shopCartId, null, false, dealQuantity)
        }
    }

    override fun findBridgeFragmentTagName(): String {
        return DealBuilderContract::class.java.name
    }

    override fun onMyCreate(savedInstanceState: Bundle?) {
        binding = ActivityDealBuilderBinding.inflate(layoutInflater)

        setContentView(binding.root)
        setSupportActionBar(binding.toolBar)
        binding.footerContainer.quantityPicker.setQuantityChangeListener(this)
        // The picker starts hidden and the listener is already attached, so quantity changes are
        // reported once the picker is made visible.
        binding.footerContainer.quantityPicker.visibility = View.GONE

        binding.footerContainer.dealAddToOrder.setOnClickListener(View.OnClickListener {
            // For guests the button shows the sign-in prompt instead of the cart action
            if (binding.footerContainer.dealAddToOrder.text.toString() == getString(R.string.guest_add_to_cart_eam)) {
                // This branch depends on showLoginToOrder having set exactly this label; any other
                // label sends the click to the presenter.
                SignInActivity.launch(this@DealBuilderActivity)
            } else {
                presenter.callToActionClicked()
            }
        })
        binding.footerContainer.addAnotherItemButton.setOnClickListener(View.OnClickListener {
            presenter.addAnotherItem()
        })
        binding.dealClose.setOnClickListener(View.OnClickListener {
            // Both close buttons route through the presenter, as does the back key, so all three
            // ways of leaving take the same path.
            presenter.abandonDeal()
        })
        binding.closeMixMatchDeal.setOnClickListener(View.OnClickListener {
            presenter.abandonDeal()
        })

        confirmDiscardDealDialog = dialogAssistant.createConfirmationDialog(
            this,
            getString(R.string.discard_deal_title),
            getString(R.string.discard_deal_text),
            View.OnClickListener {
                // The flag is set before dismiss() because dismissing fires the OnDismissListener
                // below, which would otherwise record a decline as well.
                isDiscardConfirmed = true
                confirmDiscardDealDialog.dismiss()
                closeForCancel()
                presenter.trackConfirmDealClosed()
            },
            DialogInterface.OnDismissListener {
                // Reached for every dismissal; without a prior confirmation it counts as the user
                // declining to discard.
                if (!isDiscardConfirmed) {
                    presenter.trackDeclineDealClosed()
                }
            })
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        val intent = intent
        // A missing deal id arrives as -1 and a missing quantity as 1; the optional cart ids
        // arrive as null.
        val dealId = intent.getLongExtra("deal_id", -1L)
        val throttledAddToCartIdentifier = intent.getStringExtra("vendor_reward_id")
        val shopCartItem = intent.getStringExtra("shop_cart_id")
        val replaceCartItem = intent.getStringExtra("replace_shop_cart_id")
        isUpsellDeal = intent.getBooleanExtra("is_upsell", false)
        val dealQuantity = intent.getIntExtra("deal_quantity", 1)
        // The presenter receives the deal only here, after super.onPostCreate, so the view
        // callbacks that fill the screen follow this call.
        presenter.setDeal(dealId, throttledAddToCartIdentifier, shopCartItem, replaceCartItem, dealQuantity)
    }

    override fun onQuantityChange(number: Int) {
        presenter.updateQuantity(number)
    }

    override fun logScreenView() {
        setCurrentScreen("deal builder - overview")
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // super is deliberately not called. While the footer shows its secondary (progress) view
        // the key is ignored, and otherwise leaving is left to the presenter's abandonDeal.
        if (!binding.footerContainer.addToCartViewSwitcher.isShowingSecondary) {
            presenter.abandonDeal()
        }
    }

    /**
     * Update launches use startActivity and so return nothing here. Other launches request a
     * result. For example, skipDealSummaryAndLaunchProductList passes addToCartFromItemDetails =
     * true, which gives request code 1003. The replace id is put even when null.
     */
    private fun launchProductList(dealId: Long, stepNumber: Int, addToCartFromItemDetails: Boolean, isUpdate: Boolean, animateProgress: Boolean, replaceShopCartId: String?) {
        val intent = Intent(this, DealProductGroupActivity::class.java)
        intent.putExtra("deal_id", dealId)
        intent.putExtra("is_update", isUpdate)
        intent.putExtra("animate_progress", animateProgress)
        intent.putExtra("add_to_cart_from_item_details", addToCartFromItemDetails)
        intent.putExtra("step_number", stepNumber)
        intent.putExtra("replace_shop_cart_id", replaceShopCartId)
        intent.putExtra("is_upsell", isUpsellDeal)
        if (isUpdate) {
            startActivity(intent)
        } else {
            startActivityForResult(intent, if (addToCartFromItemDetails) PRODUCT_GROUP_IMPROVEMENT else PRODUCT_GROUP_COMPLETE)
        }
    }

    override fun skipDealSummaryAndLaunchProductList(dealId: Long, replaceShopCartId: String?) {
        // Always starts the list at step 0 with no progress animation, coming from item details.
        launchProductList(dealId, 0, true, false, false, replaceShopCartId)
    }

    override fun launchDealProductGroupActivity(dealId: Long, stepNumber: Int, isUpdate: Boolean, animateProgress: Boolean, replaceShopCartId: String?) {
        launchProductList(dealId, stepNumber, false, isUpdate, animateProgress, replaceShopCartId)
    }

    /**
     * Opens the detail screen in update mode, prefilled with the chosen size, quantity, side
     * choices and optional instruction. No result is requested, so progress is refreshed through
     * onResume rather than onActivityResult.
     */
    override fun launchEdit(dealId: Long, stepNumber: Int, productGroup: ProductGroup, sizeSku: String, quantity: Int, sideChoices: List<SideChoice>, instruction: Instruction?) {
        val intent = Intent(this, ProductGroupDetailActivity::class.java)
        intent.putExtra("deal_id", dealId)
        intent.putExtra("step_number", stepNumber)
        intent.putExtra("is_update", true)
        intent.putExtra("SIZE_SKU", sizeSku)
        intent.putExtra("QUANTITY", quantity)
        intent.putExtra("PRODUCT_GROUP", Parcels.wrap(productGroup))
        intent.putExtra("SIDE CHOICE", Parcels.wrap(sideChoices))
        // An absent instruction is stored as a null extra rather than left out.
        intent.putExtra("INSTRUCTION", if (instruction != null) Parcels.wrap(instruction) else null)
        startActivity(intent)
    }

    override fun launchEditPizza(dealId: Long, stepNumber: Int, productGroup: ProductGroup, pizza: Pizza, replaceShopCartId: String?) {
        val intent = Intent(this, PizzaBuilderActivity::class.java)
        intent.putExtra("deal_id", dealId)
        intent.putExtra("step_number", stepNumber)
        intent.putExtra("PRODUCT_GROUP", Parcels.wrap(productGroup))
        intent.putExtra("pizza argument", Parcels.wrap(pizza))
        // The replace id is sent under the "SHOP_CART_ID" key expected by the pizza builder.
        intent.putExtra("SHOP_CART_ID", replaceShopCartId)
        intent.putExtra("is_update", true)
        startActivity(intent)
    }

    override fun setDealDescription(description: String, mixMatchDeal: Boolean) {
        // Regular deals ignore this call; their description is shown through showDealDescription
        // in the header instead.
        if (mixMatchDeal) {
            binding.mmDealDescription.text = description
        }
    }

    /**
     * Mix-match deals show the bare name and drop the price. Other deals put the name in the
     * toolbar and add the price through the deal_title format only when the price is non-empty.
     */
    override fun setDealName(name: String?, mixMatchDeal: Boolean, price: String) {
        if (mixMatchDeal) {
            binding.mmDealName.text = name
        } else {
            if (price.isNotEmpty()) {
                binding.toolbarTitle.text = getString(R.string.deal_title, name, price)
            } else {
                binding.toolbarTitle.text = name
            }
        }
    }

    override fun displayDealView() {
        // The main button stays disabled until setReadyForCart, showUpdateButton or
        // showLoginToOrder enables it.
        binding.footerContainer.dealAddToOrder.isEnabled = false
        binding.dealLayout.visibility = View.VISIBLE
        binding.mixMatchDealLayout.visibility = View.GONE
    }

    override fun displayMixMatchDealView() {
        // Requests the banner image; setMixAndMatchBanner loads the returned path into the
        // mix-match banner view.
        presenter.getMixAndMatchBanner()
        binding.dealLayout.visibility = View.GONE
        binding.mixMatchDealLayout.visibility = View.VISIBLE
    }

    override fun startProgressIndicator() {
        binding.footerContainer.addAnotherItemButton.visibility = View.GONE
        // Showing the secondary view also makes onBackPressed ignore the back key until
        // stopCartUpdateProgress switches back.
        binding.footerContainer.addToCartViewSwitcher.showSecondary()
    }

    override fun stopCartUpdateProgress() {
        // Only the switcher is restored; the add-another button stays hidden until setReadyForCart
        // or showUpdateButton sets it again.
        binding.footerContainer.addToCartViewSwitcher.showPrimary()
    }

    override fun showLoginToOrder() {
        binding.footerContainer.dealAddToOrder.isEnabled = true
        binding.footerContainer.dealAddToOrder.setText(R.string.guest_add_to_cart_eam)
    }

    override fun setReadyForCart(showAddMoreItemButton: Boolean, isComplete: Boolean, isDealInCart: Boolean) {
        // Complete and in cart gives add_to_cart, not in cart gives add_to_order whatever
        // isComplete is, and in cart but incomplete gives add_item. For example, isComplete =
        // false and isDealInCart = false shows add_to_order with the button disabled by the last
        // line.
        val labeledText = if (isComplete && isDealInCart) {
            getString(R.string.add_to_cart)
        } else if (!isDealInCart) {
            getString(R.string.add_to_order)
        } else {
            getString(R.string.add_item)
        }
        binding.footerContainer.dealAddToOrder.text = labeledText
        binding.footerContainer.addAnotherItemButton.visibility = if (showAddMoreItemButton) View.VISIBLE else View.GONE
        binding.footerContainer.dealAddToOrder.isEnabled = isDealInCart || isComplete
    }

    override fun onResume() {
        super.onResume()
        // Skipped while finishing so a closing screen does not start another step.
        if (!isFinishing) {
            presenter.skipIfNecessary()
        }
    }

    override fun closeForSuccess(numberOfProducts: Int) {
        val intent = Intent()
        // The plural form follows the count; for example, 3 products selects the plural string
        // with 3 filled in.
        val addedTextToCartMsg = resources.getQuantityString(R.plurals.order_info_item_text, numberOfProducts, numberOfProducts)
        intent.putExtra("message", addedTextToCartMsg)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun showUpdateButton(showAddMoreItemButton: Boolean) {
        binding.footerContainer.addAnotherItemButton.visibility = if (showAddMoreItemButton) View.VISIBLE else View.GONE
        binding.footerContainer.dealAddToOrder.isEnabled = true
        binding.footerContainer.dealAddToOrder.text = getString(R.string.update)
    }

    override fun closeForCancel() {
        // No result is set, so the caller receives the default cancelled result.
        presenter.cancelDeal()
        finish()
    }

    override fun onDestroy() {
        if (::binding.isInitialized) {
            imageLoader.clear(binding.mmBannerImage)
        }
        super.onDestroy()
    }

    override fun sendScreenName(tealiumId: Long?) {
        reportDealScreenName(tealiumId!!)
    }

    override fun hideProgressHeader() {
        binding.headerContainer.root.visibility = View.GONE
    }

    /**
     * The step is 1-based; for example, the second of four steps is passed as 2 and 4.
     */
    override fun showProgressInHeader(progressStep1Based: Int, totalStepCount: Int) {
        binding.headerContainer.progressLabel.text = getString(R.string.progress_label_deal_format, progressStep1Based, totalStepCount)
    }

    override fun setProgress(deal: DealModel) {
        // Mix-match deals render their steps into the mix-match container; every other deal uses
        // the regular one.
        val parentLayout = if (deal.isMixMatchDeal) binding.mmDealStepContainer else binding.dealStepContainer
        dealStepContainerBuilder.build(deal, parentLayout, this)
    }

    override fun showDealDescription(description: String?) {
        // An empty or null description leaves the header views as they were.
        if (description == null || description.isEmpty()) return
        binding.headerContainer.topLine.visibility = View.VISIBLE
        binding.headerContainer.dealDescription.visibility = View.VISIBLE
        binding.headerContainer.dealDescription.text = description
    }

    private fun reportDealScreenName(dealId: Long) {
        val analyticsParameters = AnalyticsParametersBuilder()
            .putLong("DEAL_ID", dealId)
        setCurrentScreen(DealBuilderActivity::class.java.name, analyticsParameters)
    }

    override fun retrieveAssociatedPresenterInstance(): DealBuilderContract.Presenter {
        return presenter
    }

    override fun showDiscardDealDialog() {
        confirmDiscardDealDialog.show()
    }

    override fun showUpsellItemOnSuccess(addToCartUpsell: AddToCartUpsell) {
        // The caller gets RESULT_OK with no message before the upsell screen opens and this one
        // closes.
        setResult(Activity.RESULT_OK, Intent())
        AddToCartUpsellActivity.launch(this, addToCartUpsell)
        finish()
    }

    override fun showCartWarningMessage(warningMsg: String) {
        val intent = Intent()
        // The warning travels as a successful result, under the same extra key the caller reads
        // for add-to-cart status.
        intent.putExtra("menu_activity_add_to_cart_status", warningMsg)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun setMixAndMatchBanner(path: String) {
        imageLoader.loadImageIntoView(path, binding.mmBannerImage)
    }

    override fun setAddAnotherButtonText(mixMatchDeal: String?, displayPrice: String) {
        binding.footerContainer.addAnotherItemButton.setBackgroundResource(R.drawable.rounded_green_button)
        binding.footerContainer.dealAddToOrder.setBackgroundResource(R.drawable.rounded_green_button)
        // The third argument is the default add-another text with the price already filled in.
        binding.footerContainer.addAnotherItemButton.text = StringsUtil.format(mixMatchDeal, displayPrice, getString(R.string.add_another_item_just, displayPrice))
    }

    override fun addMoreItemOptionInList(renderOption: MixMatchDealRenderOptions, title: String?, subtitle: String?, displayPrice: String) {
        val inflater = LayoutInflater.from(this)
        // The row is attached to the mix-match step container immediately. The local binding
        // shadows the field, so this.binding refers to the activity layout.
        val binding = ItemAddAnotherBinding.inflate(inflater, this.binding.mmDealStepContainer, true)

        var txt = this.getString(R.string.add_another_item_just, displayPrice)

        binding.titleTextView.text = if (title != null) {
            // Falls back to the default priced text when formatting the supplied title yields
            // null.
            StringsUtil.format(title, displayPrice, txt) ?: txt
        } else {
            txt
        }

        // Only OPTION_3 uses primary_variant for the title; every other option uses the regular
        // text colour.
        binding.titleTextView.setTextColor(ContextCompat.getColor(this, if (renderOption == MixMatchDealRenderOptions.OPTION_3) R.color.primary_variant else R.color.txt_on_background))
        binding.subTitleTextView.text = subtitle ?: getString(R.string.order_today_for_leftovers_tomorrow)
        binding.root.setOnClickListener(View.OnClickListener {
            // Tapping the row has the same effect as the footer add-another button.
            presenter.addAnotherItem()
        })

        this.binding.footerContainer.dealAddToOrder.setBackgroundResource(R.drawable.rounded_green_button)
    }

    override fun showRemovePapaSizeDialog(dealStep: DealStep) {
        // Only the accept button is handled; cancelling just closes the dialog and leaves the step
        // unchanged.
        userNotifier.notifyUserPersistentWhiteDialog(baseContext, supportFragmentManager,
            "", LeanplumVariables.papaSizeDropMessage,
            getString(R.string.ok), getString(R.string.cancel), object : BaseInformationDialogInteractionListener {
                override fun onAcceptButton() {
                    presenter.confirmRemovePapaSizeAndEdit(dealStep)
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A list opened from item details completes the whole flow, so its result and data are
        // relayed to this screen's caller. Any other successful return only refreshes progress.
        if (requestCode == PRODUCT_GROUP_IMPROVEMENT) {
            setResult(resultCode, data)
            finish()
        } else if (Activity.RESULT_OK == resultCode) {
            presenter.updateDealProgress()
        }
    }
}
