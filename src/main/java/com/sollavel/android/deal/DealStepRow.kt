package com.sollavel.android.deal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import androidx.annotation.MenuRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.PopupMenu
import com.sollavel.android.R
import com.sollavel.android.cart.items.ProductViewModel
import com.sollavel.android.databinding.DealStepRowBinding
import com.sollavel.android.views.BounceCop
import com.sollavel.android.views.DealProductView

/**
 * One step of a deal: a bubble whose background marks the state, a title and description, and a
 * container holding one product view per added product.
 */
class DealStepRow @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout is added as this view's child during
     * construction.
     */
    val binding: DealStepRowBinding = DealStepRowBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Return this row is a current one in the ordering flow.
     */
    var isCurrentRow: Boolean = false
        /**
         * Only the current() factories set this to true; every other row stays false.
         */
        private set

    companion object {

        /**
         * Create a [DealStepRow] that indicates the [DealStep] is currently in progress
         * and the the next step.
         */
        @JvmStatic
        fun current(context: Context, dealStep: DealStep): DealStepRow {
            val stepTitle = context.getString(R.string.select_deal, dealStep.productCategoryName)
            // A current row keeps its title visible and gets the green circle.
            return DealStepRow.configureRow(context, R.drawable.ic_circle_green, stepTitle, false).apply {
                isCurrentRow = true
            }
        }

        /**
         * Create a [DealStepRow] that indicates the [DealStep] that has been complete.
         */
        @JvmStatic
        fun completed(context: Context, dealStep: DealStep): DealStepRow {
            val stepTitle = context.getString(R.string.select_deal, dealStep.productCategoryName)
            // Completed rows get the check drawable with no number text, and their title and
            // description are hidden.
            return DealStepRow.configureRow(context, R.drawable.check_on_green, stepTitle, true)
        }

        /**
         * Creates a [DealStepRow] that indicates the [DealStep] that has not been started yet
         * in the order flow.
         */
        @JvmStatic
        fun step(context: Context, dealStep: DealStep): DealStepRow {
            val stepTitle = context.getString(R.string.select_deal, dealStep.productCategoryName)
            return DealStepRow.configureRow(context, R.drawable.ic_circle_grey, stepTitle, false)
        }

        /**
         * stepNumber is unused here, because configureRow writes it only for completed rows.
         */
        @JvmStatic
        fun current(context: Context, stepNumber: Int, stepTitle: String): DealStepRow {
            return DealStepRow.configureRow(context, R.drawable.ic_circle_green, stepTitle, false, stepNumber).apply {
                isCurrentRow = true
            }
        }

        @JvmStatic
        fun completed(context: Context, stepNumber: Int, stepTitle: String): DealStepRow {
            // This overload shows the step number on a plain green circle instead of a check mark.
            return DealStepRow.configureRow(context, R.drawable.green_circle, stepTitle, true, stepNumber)
        }

        @JvmStatic
        fun step(context: Context, stepNumber: Int, stepTitle: String): DealStepRow {
            return DealStepRow.configureRow(context, R.drawable.ic_circle_grey, stepTitle, false, stepNumber)
        }

        /**
         * Helper method to construct the a [DealStepRow].
         *
         * @param context The context .
         * @param backgroundDrawableId The drawable to use to set as the background of the [DealStepRow].
         * @param stepTitle The title of the [DealStepRow] specifying the deal catgegory name.
         * @param isCompletedStep Specifies that the deal step has been completed.
         */
        private fun configureRow(context: Context, @DrawableRes backgroundDrawableId: Int, stepTitle: String,
                                 isCompletedStep: Boolean): DealStepRow {
            val dealStepRow = DealStepRow(context)
            // For completed rows stepTitle is ignored, since the title and description are hidden
            // rather than filled.
            if (!isCompletedStep) {
                dealStepRow.binding.stepTitle.text = stepTitle
            } else {
                dealStepRow.binding.stepTitle.visibility = View.GONE
                dealStepRow.binding.stepDescription.visibility = View.GONE
            }
            // AppCompatResources resolves the drawable against the row's own context, which also
            // covers vector drawables on older API levels.
            dealStepRow.binding.stepNumber.background = AppCompatResources.getDrawable(dealStepRow.context, backgroundDrawableId)
            return dealStepRow
        }

        /**
         * Helper method to construct the a [DealStepRow].
         *
         * @param context The context .
         * @param backgroundDrawableId The drawable to use to set as the background of the [DealStepRow].
         * @param stepTitle The title of the [DealStepRow] specifying the deal catgegory name.
         * @param isCompletedStep Specifies that the deal step has been completed.
         * @param stepNumber The step to show in the bubble of a completed row of the deal.
         */
        private fun configureRow(context: Context, @DrawableRes backgroundDrawableId: Int, stepTitle: String,
                                 isCompletedStep: Boolean, stepNumber: Int): DealStepRow {
            val dealStepRow = DealStepRow(context)
            if (!isCompletedStep) {
                dealStepRow.binding.stepTitle.text = stepTitle
            } else {
                // For example, step 2 shows "2" in the bubble only once that step is completed.
                dealStepRow.binding.stepNumber.text = stepNumber.toString()
                dealStepRow.binding.stepTitle.visibility = View.GONE
                dealStepRow.binding.stepDescription.visibility = View.GONE
            }
            dealStepRow.binding.stepNumber.background = AppCompatResources.getDrawable(dealStepRow.context, backgroundDrawableId)
            return dealStepRow
        }
    }

    /**
     * Helper method to assist in adding a [ProductViewModel] to the container.
     */
    private fun makeDealViewAndAddToContainer(context: Context, selectedProduct: ProductViewModel): DealProductView {
        // Each call adds a new view with no check for the same product, so adding a product twice
        // shows it twice.
        val dealProductView = DealProductView(context)
        dealProductView.setDealDetails(selectedProduct)
        // Products fill the row's width and stack in the order they are added.
        binding.dealItemContainer.addView(dealProductView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT))
        return dealProductView
    }

    /**
     * Add a product details to the row that may allow the customer to edit the selected product.
     *
     * @param context The context to utilize.
     * @param selectedProduct The product to represent in the row.
     * @param menuItemClickListener The listener for the items of the edit menu.
     * @param bounceCop The [BounceCop] passed on to the popup of the product view.
     * @param dealMixMatchMenuRes The menu to show as the edit menu in the deal products view.
     */
    fun addProduct(context: Context, selectedProduct: ProductViewModel, menuItemClickListener: PopupMenu.OnMenuItemClickListener?,
                   bounceCop: BounceCop?, @MenuRes dealMixMatchMenuRes: Int) {
        val dealProductView = makeDealViewAndAddToContainer(context, selectedProduct)
        // The popup is attached after the view is in the container, using the given menu, listener
        // and BounceCop.
        dealProductView.attachPopup(dealMixMatchMenuRes, menuItemClickListener, bounceCop)
    }

    /**
     * Add a product details to the row that may NOT allow the customer to edit the selected product.
     *
     * @param context The context to utilize.
     * @param selectedProduct The product to represent in the row.
     */
    fun addProduct(context: Context, selectedProduct: ProductViewModel) {
        // No popup is attached, so this product offers no edit menu.
        makeDealViewAndAddToContainer(context, selectedProduct)
    }
}
