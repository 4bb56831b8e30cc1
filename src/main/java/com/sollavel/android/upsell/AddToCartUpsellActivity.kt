/*
 * Hosts the add-to-cart upsell screen. launch packs an AddToCartUpsell into the intent, initialize
 * unpacks it and hands it to the presenter, and the View methods below render the results.
 * Modification upsells fill three fixed slots (a primary view and two secondary views), while
 * suggestions go into a RecyclerView backed by AddToCartUpSellAdapter. Each slot and each row is
 * given the same presenter plus an index, and updateUpsell and updateSuggestion later use that
 * index to find the view. Back navigation and the action button share one path, which is gated by
 * BounceCop.
 */
package com.sollavel.android.upsell

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.core.content.ContextCompat

import com.sollavel.android.R
import com.sollavel.android.cart.CartHandlerActivity
import com.sollavel.android.cart.items.ProductViewModel
import com.sollavel.android.databinding.ActivityAddToCartUpsellBinding
import com.sollavel.android.images.ImageLoader
import com.sollavel.android.upsell.AddToCartUpsellContract.Companion.KEY_DATA
import com.sollavel.android.upsell.AddToCartUpsellContract.Companion.MAX_MOD_ITEM
import com.sollavel.android.upsell.modal.AddToCartUpsell
import com.sollavel.android.upsell.modal.UpsellItem
import com.sollavel.android.utils.StringsUtil
import com.sollavel.android.views.BounceCop

import javax.inject.Inject

class AddToCartUpsellActivity : CartHandlerActivity<AddToCartUpsellContract.Presenter>(), AddToCartUpsellContract.View {

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var bounceCop: BounceCop

    @Inject
    internal lateinit var presenter: AddToCartUpsellContract.Presenter

    /**
     * binding and adapter are set in onMyCreate. setUpsell, updateSuggestion and
     * updateDismissButtonText read them, so calling those methods earlier throws on lateinit
     * access.
     */
    lateinit var binding: ActivityAddToCartUpsellBinding
    private lateinit var adapter: AddToCartUpSellAdapter

    override fun findBridgeFragmentTagName(): String = AddToCartUpsellActivity::class.java.name

    /**
     * Index 1 selects secondaryUpsellView1, and any other value selects secondaryUpsellView2.
     */
    private fun getUpsellSecondaryView(index: Int): AddToCartUpsellView {
        return if (index == 1) binding.secondaryUpsellView1 else binding.secondaryUpsellView2
    }

    /**
     * This only ever shows the headline. A null or blank value leaves the view's current text and
     * visibility unchanged.
     */
    private fun setHeadLine(headLine: String?) {
        if (StringsUtil.isNotNullNorBlank(headLine)) {
            binding.headLineTextView.text = headLine
            binding.headLineTextView.visibility = View.VISIBLE
        }
    }

    private fun setPrimaryUpsell(upsellItem: UpsellItem) {
        binding.primaryUpsellView.apply {
            visibility = View.VISIBLE
            setUpsellData(upsellItem, imageLoader, bounceCop, presenter, 0)
        }
    }

    private fun setSecondaryUpsell(suggestedItem: UpsellItem, index: Int) {
        getUpsellSecondaryView(index).apply {
            visibility = View.VISIBLE
            setUpsellData(
                suggestedItem,
                imageLoader,
                bounceCop,
                presenter,
                index
            )
        }
    }

    override fun getPapaSizeText(product: ProductViewModel) =
        getString(
            R.string.papa_size_it_description_without_price,
            product.papaSizeCrustName
        )

    override fun hideModificationUpsells() {
        binding.headLineTextView.visibility = View.GONE
        binding.primaryUpsellView.visibility = View.GONE
        binding.secondaryUpsellView1.visibility = View.GONE
        binding.secondaryUpsellView2.visibility = View.GONE
    }

    override fun initialize() {
        // The cast throws if the extra is missing or is not an AddToCartUpsell, so the activity
        // must be started through launch.
        val addToCartUpsell = intent.getParcelableExtra<Parcelable>(KEY_DATA) as AddToCartUpsell
        presenter.setData(addToCartUpsell)
    }

    override fun inject() {
        injector.inject(this)
    }

    /**
     * The adapter is built here but attached to the list only in setUpsell, once there are
     * suggestions. The action button reuses onBackPressed, so it goes through the same BounceCop
     * check.
     */
    override fun onMyCreate(savedInstanceState: Bundle?) {
        binding = ActivityAddToCartUpsellBinding.inflate(layoutInflater)
        setContentView(binding.root)

        adapter = AddToCartUpSellAdapter(imageLoader, bounceCop, presenter)
        binding.actionButton.setOnClickListener(View.OnClickListener {
            onBackPressed()
        })
    }

    override fun retrieveAssociatedPresenterInstance() = presenter

    override fun setUpsell(
        upsellItems: List<UpsellItem>,
        suggestedItems: List<UpsellItem>,
        headline: String?,
        subHeadline: String?
    ) {
        // If both lists are empty, the screen closes. If there are upsells, they fill the slots up
        // to MAX_MOD_ITEM. If there are only suggestions, the modification section is hidden. For
        // example, with MAX_MOD_ITEM = 3 and four upsell items, index 0 goes to the primary view,
        // 1 and 2 go to the secondary views, and index 3 is dropped.
        when {
            upsellItems.isEmpty() && suggestedItems.isEmpty() -> {
                finish()
            }
            upsellItems.isNotEmpty() -> {
                setHeadLine(headline)
                upsellItems.forEachIndexed { index, upSellItem ->
                    when (index) {
                        0 -> {
                            setPrimaryUpsell(upSellItem)
                        }
                        in 1..MAX_MOD_ITEM - 1 -> {
                            setSecondaryUpsell(upSellItem, index)
                        }
                    }
                }
            }
            else -> hideModificationUpsells()
        }

        // This runs regardless of the branch above, so suggestions appear either alongside
        // modification upsells or in place of them.
        if (suggestedItems.isNotEmpty()) {
            if (StringsUtil.isNotNullNorBlank(subHeadline)) {
                binding.suggestionHeaderTextView.text = subHeadline
                binding.suggestionHeaderTextView.visibility = View.VISIBLE
            }
            binding.suggesttedItemsList.visibility = View.VISIBLE
            binding.suggesttedItemsList.isNestedScrollingEnabled = false
            adapter.setData(suggestedItems)
            binding.suggesttedItemsList.adapter = adapter
        }
    }

    override fun showCartWarningMessage(warningMsg: String) {
        var errorMessage = warningMsg
        // The two swap-failure codes call presenter.doAfterSwapFailed and are replaced by
        // localized text. Any other message is shown exactly as received.
        when (errorMessage) {
            "SWAP_FAILED_DUE_TO_ADD" -> {
                presenter.doAfterSwapFailed()
                errorMessage = getString(R.string.error_swap_add_failed)
            }
            "SWAP_FAILED_DUE_TO_REMOVE" -> {
                presenter.doAfterSwapFailed()
                errorMessage = getString(R.string.error_swap_remove_failed)
            }
        }
        showWarningDialog(errorMessage)
    }

    override fun stopCartUpdateProgress() = Unit

    override fun showErrorEditingItem() {
        val errorMessage = getString(R.string.error_editing_item)
        showWarningDialog(errorMessage)
    }

    override fun showErrorPapaSizingItem(isPapaSizing: Boolean) {
        val messageId = if (isPapaSizing) {
            R.string.error_papa_size_it_item
        } else {
            R.string.error_remove_papa_size_it_item
        }
        val errorMessage = getString(messageId)
        showWarningDialog(errorMessage)
    }

    override fun updateSuggestion(upsellItem: UpsellItem, index: Int) {
        adapter.updateSuggestion(upsellItem, index)
    }

    /**
     * Unlike setUpsell, this does not cap the index. 0 is the primary view, 1 is the first
     * secondary view, and any higher index goes to the second secondary view. The view is made
     * visible in case the slot was hidden.
     */
    override fun updateUpsell(upsellItem: UpsellItem, index: Int) {
        val upSellView = when (index) {
            0 -> binding.primaryUpsellView
            1 -> binding.secondaryUpsellView1
            else -> binding.secondaryUpsellView2
        }
        upSellView.visibility = View.VISIBLE
        upSellView.setUpsellData(
            upsellItem,
            imageLoader,
            bounceCop,
            presenter,
            index
        )
    }

    /**
     * An empty list hides the headline and every modification slot, and shows textWithHandsIcon
     * instead. Otherwise, each item is rebound at its position through updateUpsell.
     */
    override fun updateUpsells(upsellItems: List<UpsellItem>, headline: String?) {
        if (upsellItems.isEmpty()) {
            hideModificationUpsells()
            binding.textWithHandsIcon.visibility = View.VISIBLE
        } else {
            setHeadLine(headline)
            upsellItems.forEachIndexed { index, upSellItem ->
                updateUpsell(upSellItem, index)
            }
        }
    }

    override fun updateDismissButtonText(canContinue: Boolean) {
        // The grey reject style appears only when canContinue is false and no suggestion in the
        // adapter is in state ADDED. For example, canContinue false with one ADDED suggestion
        // still gives the continue style.
        if (!canContinue && !adapter.isAnySuggestionAdded()) {
            binding.actionButton.text = getString(R.string.onboard_reject_text)
            binding.actionButton.setBackgroundResource(R.drawable.grey_button_selectable_background)
            binding.actionButton.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.ic_color
                )
            )
        } else {
            binding.actionButton.text = getString(R.string.continue_text)
            binding.actionButton.setBackgroundResource(R.drawable.oval_rounded_button)
            binding.actionButton.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.txt_on_primary
                )
            )
        }
    }

    override fun showErrorUpdatingExtraCheese(isAdding: Boolean) {
        val messageId = if (isAdding) {
            R.string.error_add_extra_cheese_item
        } else {
            R.string.error_remove_extra_cheese_item
        }
        val errorMessage = getString(messageId)
        showWarningDialog(errorMessage)
    }

    override fun onBackPressed() {
        // When allowsAction() returns false, the press is ignored entirely, so nothing is logged
        // and the activity stays open.
        if (bounceCop.allowsAction()) {
            presenter.logAnalyticsOnSuccess()
            super.onBackPressed()
        }
    }

    private fun showWarningDialog(errorMessage: String?) {
        userNotifier.showWarningMessage(
            this,
            supportFragmentManager,
            errorMessage,
            null,
            getString(R.string.ok),
            null
        )
    }

    companion object {
        @JvmStatic
        fun launch(context: Context, addToCartUpsell: AddToCartUpsell) {
            val intent = Intent(context, AddToCartUpsellActivity::class.java).apply {
                putExtra(KEY_DATA, addToCartUpsell)
            }
            context.startActivity(intent)
        }
    }
}
