/*
 * Shows the product choices for one step of a deal and routes the user's pick either to the
 * presenter or to a builder or detail screen. Deal id, step index and mode flags come from intent
 * extras, and the presenter is initialized with them in onPostCreate. After that, the presenter
 * drives the screen through setTitle, setItemChoices, setProgress and the progress and close
 * callbacks. Child screens are started for a result, and an OK result, or any result for a skipped
 * step page, is passed back up before this screen finishes.
 */
package com.sollavel.android.deal

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import com.sollavel.android.R
import com.sollavel.android.account.ProgressDialogFragment
import com.sollavel.android.alcoholic.AgeConfirmationBottomSheetDialog
import com.sollavel.android.analytics.ReportScreenNameOnResume
import com.sollavel.android.authentication.SignInActivity
import com.sollavel.android.cart.CartHandlerActivity
import com.sollavel.android.databinding.ActivityDealItemChoiceBinding
import com.sollavel.android.menu.pizzabuilder.PizzaBuilderActivity
import com.sollavel.android.menu.product.OnProductGroupSelectedListener
import com.sollavel.android.menu.product.ProductGroup
import com.sollavel.android.menu.product.ProductGroupListFragment
import com.sollavel.android.menu.product.detail.ProductGroupDetailActivity
import com.sollavel.android.upsell.AddToCartUpsellActivity
import com.sollavel.android.upsell.modal.AddToCartUpsell
import com.sollavel.android.views.BaseInformationDialogInteractionListener
import com.sollavel.android.views.CustomTextViewHelper
import com.sollavel.android.views.TextHelper
import org.parceler.Parcels
import javax.inject.Inject

@ReportScreenNameOnResume("deal builder - select item")
class DealProductGroupActivity : CartHandlerActivity<DealProductGroupContract.Presenter>(), DealProductGroupContract.View, OnProductGroupSelectedListener {

    companion object {
        /**
         * Extra key set to skipStepPage when a child screen is launched; it is read back by
         * shouldAnimateProgress to pulse the step label.
         */
        const val ANIMATE_PROGRESS = "animate_progress"
    }

    private lateinit var binding: ActivityDealItemChoiceBinding

    /**
     * Missing deal id and step extras default to -1, and these -1 values reach the presenter and
     * the child intents unchanged.
     */
    private fun getDealIdFromArguments(): Long = intent.getLongExtra("deal_id", -1)

    private fun getStepIndexFromArguments(): Int = intent.getIntExtra("step_number", -1)

    private fun getShopCartIdToReplaceFromArguments(): String? = intent.getStringExtra("replace_shop_cart_id")

    private fun isUpdateFromArguments(): Boolean = intent.getBooleanExtra("is_update", false)

    private fun isUpsellDeal(): Boolean = intent.getBooleanExtra("is_upsell", false)

    private fun shouldAnimateProgress(): Boolean = intent.getBooleanExtra(ANIMATE_PROGRESS, false)

    private fun getShouldAddDealToCart(): Boolean = intent.getBooleanExtra("add_to_cart_from_item_details", false)

    @Inject
    lateinit var presenter: DealProductGroupContract.Presenter

    override fun inject() {
        injector.inject(this)
    }

    override fun onMyCreate(savedInstanceState: Bundle?) {

        // The binding must be inflated before the toolbar is set up and the content view is set,
        // because both use its views.
        binding = ActivityDealItemChoiceBinding.inflate(layoutInflater)

        setSupportActionBar(binding.toolBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.arrow_left)
        CustomTextViewHelper.setFont(binding.toolBar, CustomTextViewHelper.Font.PAPASANS_MEDIUM)

        setContentView(binding.root)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Runs after onMyCreate, so the views exist before the presenter starts calling back into
        // the screen.
        presenter.initialize(getDealIdFromArguments(), getStepIndexFromArguments())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 444 is the request code used when the step page was skipped
        if (RESULT_OK == resultCode || 444 == requestCode) {
            setResult(resultCode, data)
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Both list callbacks share the private overload and differ only in whether the child should
     * treat the step page as skipped.
     */
    override fun productGroupSelected(productGroup: ProductGroup) {
        productGroupSelected(productGroup, false)
    }

    override fun skipToProductDetails(productGroup: ProductGroup) {
        productGroupSelected(productGroup, true)
    }

    /**
     * Mix-match deals show an ordinal built from the index and minQuantity. Other deals pick a
     * format by displayPrice: null shows the title only, "$5 off" uses the alternate price format,
     * and "12.99" uses the plain price format.
     */
    override fun setTitle(deal: DealModel, index: Int) {
        val title = when {
            deal.isMixMatchDeal -> {
                getString(R.string.select_an_item, TextHelper.intToOrdinalText(index, deal.minQuantity.toInt()))
            }
            deal.displayPrice == null -> getString(R.string.deal_product_selector_title, deal.title)
            deal.displayPrice.startsWith("$") -> getString(R.string.deal_product_selector_title_with_alt_price, deal.title, deal.displayPrice)
            else -> getString(R.string.deal_product_selector_title_with_price, deal.title, deal.displayPrice)
        }

        setTitle(title)
    }

    override fun setItemChoices() {
        val fragmentManager = supportFragmentManager

        // The list fragment is added only when none with that tag is present, so a recreated
        // activity keeps its existing fragment. commitAllowingStateLoss lets the commit run even
        // after state has been saved.
        if (fragmentManager.findFragmentByTag(ProductGroupListFragment.TAG) == null) {

            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.container,
                    ProductGroupListFragment.newInstance(
                        getDealIdFromArguments(),
                        getStepIndexFromArguments(), getShouldAddDealToCart(),
                        isUpdateFromArguments()
                    ),
                    ProductGroupListFragment::class.java.name
                )
                .commitAllowingStateLoss()
        }
    }

    override fun onResume() {
        super.onResume()
        // skipIfNecessary runs on every resume, but not once finish has been called, for example
        // right after a forwarded child result.
        if (!isFinishing) {
            presenter.skipIfNecessary()
        }
    }

    override fun closeForSuccess(showToast: Boolean) {
        val intentObj = Intent()
        if (showToast) {
            // The count is fixed at 1, so the plurals lookup always selects the one-item wording
            // for the "message" extra.
            val numberOfItemsAddedToCart = 1
            intentObj.putExtra("message", resources.getQuantityString(R.plurals.order_info_item_text, numberOfItemsAddedToCart,
                numberOfItemsAddedToCart))
        }
        setResult(RESULT_OK, intentObj)
        finish()
    }

    override fun findBridgeFragmentTagName(): String {
        return DealProductGroupContract::class.java.name
    }

    override fun retrieveAssociatedPresenterInstance(): DealProductGroupContract.Presenter {
        return presenter
    }

    /**
     * A guest choosing an EAM product is sent to the sign-in prompt first. Buildable single-click
     * items go straight to the presenter, to the cart or to the deal depending on the item-details
     * flag. Other buildable items open PizzaBuilderActivity.
     */
    private fun productGroupSelected(productGroup: ProductGroup, skipStepPage: Boolean) {
        if (presenter.isGuestUserAndEamProduct(productGroup)) {
            showSignInDialogToAddItem()
        } else {
            if (productGroup.isBuildable) {
                if (productGroup.isSingleClickAddToCart) {
                    if (getShouldAddDealToCart()) {
                        presenter.addToCart(productGroup, getStepIndexFromArguments())
                    } else {
                        presenter.addToDeal(productGroup, getStepIndexFromArguments())
                    }
                } else {
                    launchActivity(productGroup, PizzaBuilderActivity::class.java, skipStepPage)
                }
            } else if (!productGroup.isConfigurable && getShouldAddDealToCart()) {
                presenter.addToCart(productGroup, getStepIndexFromArguments())
            } else {
                launchActivity(productGroup, ProductGroupDetailActivity::class.java, skipStepPage)
            }
        }
    }

    /**
     * Forwards every incoming extra and adds the product group wrapped with Parceler. The request
     * code 444 for skipped pages is what onActivityResult checks, so the two must stay in step.
     */
    private fun launchActivity(productGroup: ProductGroup, activity: Class<*>, skipStepPage: Boolean) {
        val intent = Intent(this, activity)
        intent.putExtra("deal_id", getDealIdFromArguments())
        intent.putExtra("step_number", getStepIndexFromArguments())
        intent.putExtra("replace_shop_cart_id", getShopCartIdToReplaceFromArguments())
        intent.putExtra("is_update", isUpdateFromArguments())
        intent.putExtra("add_to_cart_from_item_details", getShouldAddDealToCart())
        intent.putExtra("PRODUCT_GROUP", Parcels.wrap(productGroup))
        intent.putExtra(ANIMATE_PROGRESS, skipStepPage)
        intent.putExtra("is_upsell", isUpsellDeal())
        startActivityForResultWhenWeAreInTheForeground(intent, if (skipStepPage) 444 else 1000)
    }

    override fun startProgressIndicator() {
        // This tag string must match the one stopCartUpdateProgress looks up, or the dialog is
        // never removed.
        ProgressDialogFragment.newInstance().show(supportFragmentManager, "PROGRESS_DIALOG_TAG!")
    }

    override fun stopCartUpdateProgress() {
        val frag = supportFragmentManager.findFragmentByTag("PROGRESS_DIALOG_TAG!")

        if (frag != null) {
            supportFragmentManager.beginTransaction()
                .remove(frag)
                .commitAllowingStateLoss()
        }
    }

    override fun setProgress(numberOfSteps: Int, stepIndex: Int, skip: Boolean, groupName: String) {
        // A skipped step hides the whole header.
        if (skip) {
            binding.headerContainer.root.visibility = View.GONE
        } else {
            binding.headerContainer.root.visibility = View.VISIBLE
            binding.headerContainer.titleText.visibility = View.VISIBLE
            binding.headerContainer.titleText.text = getString(R.string.deal_step_title, groupName)

            val label = binding.headerContainer.progressLabel

            // The "step of total" label appears only for multi-step deals, so numberOfSteps 3 with
            // stepIndex 2 formats 2 and 3. A single step uses INVISIBLE, which keeps the header's
            // layout space.
            if (numberOfSteps > 1) {

                label.visibility = View.VISIBLE

                label.text = getString(R.string.progress_label_format, stepIndex, numberOfSteps)
            } else {
                label.visibility = View.INVISIBLE
            }

            // The pulse plays only when this screen was launched with ANIMATE_PROGRESS true, which
            // happens when the earlier step page was skipped.
            if (shouldAnimateProgress()) {
                val anim = AnimationUtils.loadAnimation(label.context, R.anim.pulse_fast)
                label.startAnimation(anim)
            }
        }
    }

    /**
     * Only the accept button has an action, which opens SignInActivity; no item is added from
     * here.
     */
    private fun showSignInDialogToAddItem() {
        userNotifier.showWarningMessage(
            this@DealProductGroupActivity,
            supportFragmentManager,
            getString(R.string.eam_sign_in_message),
            getString(R.string.log_in),
            getString(R.string.cancel),
            object : BaseInformationDialogInteractionListener {
                override fun onAcceptButton() {
                    SignInActivity.launch(this@DealProductGroupActivity)
                }
            }
        )
    }

    override fun showAgeConfirmationBottomSheet() {
        val tag = "AgeConfirmationBottomSheetDialog"
        // The tag check stops a second bottom sheet from stacking on one already shown.
        if(supportFragmentManager.findFragmentByTag(tag)==null) {
            val ageConfirmationBottomSheetDialog = AgeConfirmationBottomSheetDialog.newInstance()
            ageConfirmationBottomSheetDialog.show(supportFragmentManager, tag)
        }
    }

    override fun showCartWarningMessage(warningMsg: String) {
        val intentObj = Intent()
        // The warning is returned as an OK result under "menu_activity_add_to_cart_status" for the
        // calling screen to show, and this screen closes.
        intentObj.putExtra("menu_activity_add_to_cart_status", warningMsg)
        setResult(RESULT_OK, intentObj)
        finish()
    }

    override fun showUpsellItemOnSuccess(addToCartUpsell: AddToCartUpsell) {
        val intentObj = Intent()
        // The OK result is set before the upsell screen is launched from this activity, and this
        // screen finishes right after.
        setResult(RESULT_OK, intentObj)

        AddToCartUpsellActivity.launch(this, addToCartUpsell)
        finish()
    }

}
