/*
 * Inflates and binds one add-to-cart upsell row, picking one of two layouts from a styleable
 * attribute read by getLayout. The init block copies the chosen binding's views into fields, so
 * the rest of the class works the same with either layout. Only the primary layout supplies
 * warningTextView, which stays null otherwise. setUpsellData is the single entry point and fills
 * the name, price, add button, image, enabled state, tag and position on each bind. Clicks on the
 * add button pass through a BounceCop wrapper to the static onAddButtonClicked, which decides
 * whether the presenter hears about the click.
 */
package com.sollavel.android.upsell

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources

import com.sollavel.android.R
import com.sollavel.android.databinding.ItemAddToCartUpsellBinding
import com.sollavel.android.databinding.ItemAddToCartUpsellPrimaryBinding
import com.sollavel.android.images.ImageLoader
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.upsell.AddToCartUpsellContract.Presenter
import com.sollavel.android.upsell.modal.UpsellItem
import com.sollavel.android.upsell.modal.UpsellItem.State
import com.sollavel.android.upsell.modal.UpsellItem.State.ADDED
import com.sollavel.android.upsell.modal.UpsellItem.State.AVAILABLE
import com.sollavel.android.upsell.modal.UpsellItem.State.IN_PROGRESS
import com.sollavel.android.upsell.modal.UpsellItem.State.NOT_AVAILABLE
import com.sollavel.android.upsell.modal.UpsellItem.Type.SWAP
import com.sollavel.android.utils.MoneyFormatter
import com.sollavel.android.utils.StringsUtil
import com.sollavel.android.views.BetterViewSwitcher
import com.sollavel.android.views.BounceCop

import java.math.BigDecimal

class AddToCartUpsellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in init from whichever binding was inflated, so the fields need no initial value.
     */
    private var upsellImageView: ImageView
    private var upsellNameTextView: TextView
    private var upsellPriceTextView: TextView
    private var addBtnLayoutSwitcher: BetterViewSwitcher
    private var addBtnTextView: TextView
    private var disabledView: View
    private var tagTextView: TextView
    private var tagContainer: View
    /**
     * Only the primary layout sets this field; every use goes through a safe call because the
     * default layout leaves it null.
     */
    private var warningTextView: View? = null

    init {
        // getLayout returns 2 when the attribute is absent, so a view declared without it takes
        // the default branch.
        val layout = getLayout(context.theme, attrs)
        if (layout == 0) {
            // A layout attribute of 0 selects the primary layout.
            val binding = ItemAddToCartUpsellPrimaryBinding.inflate(LayoutInflater.from(context), this, true)
            upsellImageView = binding.upsellImageView
            upsellNameTextView = binding.upsellTitleTextView
            upsellPriceTextView = binding.upsellPriceTextView
            addBtnLayoutSwitcher = binding.addBtnLayout.addBtnLayout
            addBtnTextView = binding.addBtnLayout.upsellText
            disabledView = binding.disabledView
            tagContainer = binding.tagContainer.root
            tagTextView = binding.tagContainer.tagTitle
            warningTextView = binding.warningTextView
        } else {
            // Inflate default layout.
            val binding = ItemAddToCartUpsellBinding.inflate(LayoutInflater.from(context), this, true)
            upsellImageView = binding.upsellImageView
            upsellNameTextView = binding.upsellTitleTextView
            upsellPriceTextView = binding.upsellPriceTextView
            addBtnLayoutSwitcher = binding.addBtnLayout.addBtnLayout
            addBtnTextView = binding.addBtnLayout.upsellText
            disabledView = binding.disabledView
            tagContainer = binding.tagContainer.root
            tagTextView = binding.tagContainer.tagTitle
        }
    }

    /**
     * getLayout receives a null attribute set here, so the layout choice depends on getLayout's
     * fallback.
     */
    constructor(context: Context, defStyleAttr: Int) : this(context, null, defStyleAttr)

    /**
     * NOT_AVAILABLE, IN_PROGRESS and a null state return no drawable, which clears the start icon
     * in setAddButton.
     */
    private fun getAddButtonImage(state: State?): Drawable? = when (state) {
        AVAILABLE -> AppCompatResources.getDrawable(context, R.drawable.ic_green_plus_circle)
        ADDED -> AppCompatResources.getDrawable(context, R.drawable.ic_check)
        else -> null
    }

    private fun getAddButtonText(state: State?): String = when (state) {
        AVAILABLE -> context.getString(R.string.add_meal)
        ADDED -> context.getString(R.string.added)
        NOT_AVAILABLE -> context.getString(R.string.selection_unavailable)
        else -> context.getString(R.string.add_meal)
    }

    private fun getSwapButtonText(state: State?): String = when (state) {
        AVAILABLE -> context.getString(R.string.swap)
        ADDED -> context.getString(R.string.swapped)
        NOT_AVAILABLE -> context.getString(R.string.selection_unavailable)
        else -> context.getString(R.string.swap)
    }

    /**
     * Swappable items use swap wording, show no icon and lose the grey border once ADDED, when the
     * warning also appears if the layout has one. Other items use add wording with an icon and
     * lose the border only when NOT_AVAILABLE. Both paths show the secondary switcher child while
     * IN_PROGRESS.
     */
    private fun setAddButton(item: UpsellItem, position: Int, bounceCop: BounceCop, presenter: Presenter) = addBtnTextView.apply {
        if (item.isSwappable()) {
            text = getSwapButtonText(item.state)
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            addBtnLayoutSwitcher.background = when (item.state) {
                ADDED -> null
                else -> AppCompatResources.getDrawable(context, R.drawable.border_grey_round_rect)
            }
            warningTextView?.apply {
                visibility = when (item.state) {
                    ADDED -> VISIBLE
                    else -> GONE
                }
            }
        } else {
            text = getAddButtonText(item.state)
            warningTextView?.visibility = GONE
            setCompoundDrawablesWithIntrinsicBounds(getAddButtonImage(item.state), null, null, null)
            addBtnLayoutSwitcher.background = when (item.state) {
                NOT_AVAILABLE -> null
                else -> AppCompatResources.getDrawable(context, R.drawable.border_grey_round_rect)
            }
        }
        when (item.state) {
            IN_PROGRESS -> addBtnLayoutSwitcher.showSecondary()
            else -> addBtnLayoutSwitcher.showPrimary()
        }
        // The listener captures this bind's item and position, and rebinding replaces it.
        val upsellItemClickListener = View.OnClickListener { view ->
            onAddButtonClicked(item, presenter, position, bounceCop, view)
        }
        // Routing the listener through bounceCop means a click goes wherever the wrapper sends it.
        this.setOnClickListener(bounceCop.watchThisClickListener(upsellItemClickListener))
    }

    /**
     * Disabling shows an overlay view and sets the row's own enabled flag. Setting the flag does
     * not change the child views' own enabled flags.
     */
    private fun setEnableState(isEnabled: Boolean) {
        disabledView.visibility = when {
            isEnabled -> View.GONE
            else -> View.VISIBLE
        }
        this.isEnabled = isEnabled
    }

    private fun setProductImage(item: UpsellItem, imageLoader: ImageLoader) {
        when (item.modType) {
            // The extra-cheese modifier uses a bundled drawable and skips the image loader.
            LeanplumVariables.EXTRA_CHEESE -> upsellImageView.setImageResource(R.drawable.bg_extra_cheese)
            else -> imageLoader.loadImageIntoView(item.productImage, upsellImageView, R.drawable.pj_menu_placeholder)
        }
    }

    private fun setProductTag(item: UpsellItem) = tagContainer.apply {
        // A null or blank tag hides the whole tag container. Otherwise the container is shown with
        // the text.
        when (StringsUtil.isNullOrBlank(item.tag)) {
            true -> visibility = View.GONE
            else -> {
                tagTextView.text = item.tag
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * For SWAP, a parsed price below zero shows the see-in-cart message, and zero or more shows
     * the swap label with the presenter's price. For example, zero is not below zero, so it gets
     * the label. SUGGESTION asks the presenter for the text, and any other type shows priceInfo
     * unchanged.
     */
    private fun setUpsellPrice(item: UpsellItem, presenter: Presenter) {
        val bigDecimal = MoneyFormatter.getBigDecimalFromPrice(item.priceInfo)
        upsellPriceTextView.apply {
            text = when (item.type) {
                SWAP -> when (bigDecimal.compareTo(BigDecimal.ZERO) < 0) {
                    true -> context.getString(R.string.see_price_in_cart)
                    else -> context.getString(
                        R.string.upsell_swap_price_label,
                        presenter.getDisplayPriceForSwappable(item)
                    )
                }
                UpsellItem.Type.SUGGESTION -> presenter.getDisplayPriceForSuggestedUpsell(item)
                else -> item.priceInfo
            }
            // Visibility depends only on the raw priceInfo. A blank priceInfo hides the field even
            // when the computed text is not blank.
            visibility = when (StringsUtil.isNotNullNorBlank(item.priceInfo)) {
                true -> View.VISIBLE
                else -> View.GONE
            }
        }
    }

    /**
     * Reads index 0 of the AddToCartUpsellView styleable with a default of 2. The finally block
     * recycles the TypedArray even if reading it throws.
     */
    fun getLayout(theme: Resources.Theme, attrs: AttributeSet?): Int {
        val typedArray = theme.obtainStyledAttributes(attrs,
            R.styleable.AddToCartUpsellView, 0, 0)
        try {
            return typedArray.getInt(0, 2)
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Call on every bind, since each helper overwrites its views completely. setAddButton runs
     * before setEnableState, so the button is rebuilt even for unavailable items, and the disabled
     * overlay then covers it.
     */
    fun setUpsellData(
        upsellItem: UpsellItem,
        imageLoader: ImageLoader,
        bounceCop: BounceCop,
        presenter: Presenter,
        position: Int
    ) {
        upsellNameTextView.text = upsellItem.productName
        setUpsellPrice(upsellItem, presenter)
        setAddButton(upsellItem, position, bounceCop, presenter)
        setProductImage(upsellItem, imageLoader)
        setEnableState(!upsellItem.isUnavailable())
        setProductTag(upsellItem)
        // Stores the adapter position as the view's tag object.
        setTag(position)
    }

    /**
     * Declared static so the handler only uses the values the listener passes in, not fields of
     * this view.
     */
    companion object {
        private fun onAddButtonClicked(
            upsellItem: UpsellItem,
            presenter: Presenter,
            position: Int,
            bounceCop: BounceCop,
            view: View?
        ) {
            when {
                // AVAILABLE always reaches the presenter. ADDED reaches it only when the type is
                // not SWAP, so an added swap cannot be clicked again. IN_PROGRESS, NOT_AVAILABLE
                // and a null state are instead reported to bounceCop as completed.
                upsellItem.state == AVAILABLE || (upsellItem.state == ADDED && upsellItem.type != SWAP) -> {
                    presenter.upSellItemClicked(upsellItem, position)
                }
                else -> bounceCop.actionCompleted()
            }
        }
    }
}
