/*
 * Lists upsell product groups for a menu category, lets the user set quantities, and sends every
 * item with a quantity above zero to the presenter when Update is pressed. newInstance puts the
 * category into the arguments, and onActivityCreated asks the presenter to fetch products. The
 * presenter calls back into showUpsellItems, which builds a renderer adapter. The row renderer
 * gets validateAndToggleUpdateButton as a callback, and that method reads quantities back from the
 * adapter's collection. The dialog closes only through the dismiss button, the back key or Update.
 */
package com.sollavel.android.order.upsell.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.fullstory.FS
import com.sollavel.android.R
import com.sollavel.android.databinding.DialogCartUpsellBinding
import com.sollavel.android.images.ImageLoader
import com.sollavel.android.menu.nutrition.CalorieFormatter
import com.sollavel.android.menu.product.ProductGroup
import com.sollavel.android.mvp.MvpDialogFragment
import com.sollavel.android.order.upsell.dialog.model.UpsellDialogItemRenderable
import com.sollavel.android.utils.autoCleaned
import com.sollavel.android.views.renderer.CompositeRenderer

import javax.inject.Inject

import com.pedrogomez.renderers.ListAdapteeCollection
import com.pedrogomez.renderers.RendererBuilder

class UpsellDialog : MvpDialogFragment<UpsellDialogContract.Presenter>(), UpsellDialogContract.View {

    companion object {
        private const val MENU_CATEGORY_ARG = "MENU_CATEGORY_ARG"
        fun newInstance(menuCategory: String): UpsellDialog {
            return UpsellDialog().apply {
                val bundle = Bundle().apply {
                    putString(MENU_CATEGORY_ARG, menuCategory)
                }
                arguments = bundle
            }
        }
    }

    @Inject
    lateinit var imageLoader: ImageLoader

    var binding: DialogCartUpsellBinding by autoCleaned()
        private set

    /*
        Returns all the items of the upsell list as UpsellDialogItemRenderable
    */

    private fun getAllRVItems(): List<UpsellDialogItemRenderable> {
        // Returns an empty list until showUpsellItems has set the adapter, or if the adapter is of
        // another type. Each cast to UpsellDialogItemRenderable matches how showUpsellItems builds
        // the collection.
        val adapter = binding.upsellItemsRV.adapter as? DialogUpsellAdapter<*>
        return adapter?.list?.let { list ->
            buildList {
                for (i in 0 until list.size()) {
                    add(list.get(i) as UpsellDialogItemRenderable)
                }
            }
        } ?: emptyList()
    }

    /**
     * Passed to the row renderer as a callback, so its argument comes from that renderer's own
     * check.
     */
    fun validateAndToggleUpdateButton(isValid: Boolean) {
        // If isValid is true, we enable the Update button
        // Otherwise we check if any one of the items in Upsell RecyclerView has count greater than 0 then we enable the Update button
        // iF the counts are all 0, we disable the button
        if (isValid)
            binding.updateOrderBtn.isEnabled = true
        else
            binding.updateOrderBtn.isEnabled =
                getAllRVItems().any { item -> (item.quantity > 0) }
    }

    override fun inject() {
        this.getInjector().inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A missing category argument becomes an empty string; the ?. skips the fetch when no
        // presenter instance is returned.
        retrieveAssociatedPresenterInstance()?.fetchUpsellProducts(arguments?.getString(MENU_CATEGORY_ARG, null).orEmpty())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Clears the default window background so only the inflated layout is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Every later callback reads this binding, so none of them may run before onCreateView.
        binding = DialogCartUpsellBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        // The width is 90% of the screen width, so 1080 px gives 972; the height wraps the
        // content.
        val width = (displayMetrics.widthPixels * 0.9).toInt()
        val height = (ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setLayout(width, height)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FS.unmask(binding.root)
        // Outside taps no longer close the dialog; the key listener below handles back itself.
        isCancelable = false

        //Click handler for dismiss button
        binding.upsellDismiss.setOnClickListener(View.OnClickListener { dismiss() })

        // Back key releases dismiss the dialog; all key events are consumed
        dialog?.setOnKeyListener { _, keyCode, keyEvent ->
            if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.action == KeyEvent.ACTION_UP) {
                dismiss()
            }
            true
        }

        binding.updateOrderBtn.setOnClickListener(View.OnClickListener { clickedView ->
            val allItems = getAllRVItems()
            // Only rows with a quantity above zero are sent. The error text is read from resources
            // here and passed on to the order flow.
            retrieveAssociatedPresenterInstance().updateOrder(allItems.filter { item -> (item.quantity > 0) }, clickedView.context.getString(R.string.cart_upsell_sides_error_text))
            // The dialog closes right after the hand-off, without waiting for the cart update
            // result.
            dismiss()
        })
    }

    override fun showUpsellItems(
        productGroup: List<ProductGroup>,
        maxAllowedItems: Int,
        calorieFormatter: CalorieFormatter
    ) {
        // One renderable kind serves every row; bindAll registers it with the RendererBuilder that
        // the adapter uses to create row views.
        val listBuilder = listOf(
            UpsellProductGroupRenderable(
                imageLoader,
                this::validateAndToggleUpdateButton,
                maxAllowedItems,
                calorieFormatter,
                retrieveAssociatedPresenterInstance()
            )
        )
        val compositeRM = CompositeRenderer<UpsellDialogItemRenderable>(listBuilder)
        val renderBuilder = RendererBuilder<UpsellDialogItemRenderable>()
        compositeRM.bindAll(renderBuilder)
        binding.upsellItemsRV.adapter =
            DialogUpsellAdapter(renderBuilder, ListAdapteeCollection(productGroup.map { UpsellDialogItemRenderable(it) }))

        // Each new list starts with Update disabled until a row callback enables it.
        binding.updateOrderBtn.isEnabled = false
    }
}
