/*
 * Fills the side-dish upsell cards in a RecyclerView. Each bind copies the model's title, price
 * and image into the holder, gives the quantity spinner a reversed copy of the shared quantities
 * and the side spinner the model's choices, and reports spinner changes to the presenter. The
 * presenter is asked at every bind whether this sku is being added, so the loading view changes
 * only when the card is rebound.
 */
package com.sollavel.android.menu.specials.upsell

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.recyclerview.widget.RecyclerView
import com.sollavel.android.R
import com.sollavel.android.images.ImageLoader
import com.sollavel.android.menu.product.ProductMultipleSpinnerItem
import com.sollavel.android.menu.product.SideChoice
import com.sollavel.android.views.SollaVelSpinnerAdapter
import com.sollavel.android.views.SidesQuantitySpinnerAdapter

/**
 * One card per UpsellSideModel. Each card's add button sends that card's own quantity and side
 * choice.
 */
class UpsellSidesAdapter(
        private val context: Context,
        private val productGroupList: List<UpsellSideModel>,
        private val imageLoader: ImageLoader,
        private val quantities: List<ProductMultipleSpinnerItem>,
        private var selectedQuantity: ProductMultipleSpinnerItem,
        private val presenter: UpsellBottomSheetContract.Presenter) : RecyclerView.Adapter<UpsellSideViewHolder>() {

    override fun getItemCount(): Int = productGroupList.size

    override fun onBindViewHolder(holder: UpsellSideViewHolder, position: Int) {
        val model = productGroupList[position]

        holder.titleTextView.text = model.title
        holder.priceTextView.text = model.displayPrice
        imageLoader.loadImageIntoViewForList(model.imageUrl, holder.imgViewUpsell)

        // A new reversed copy is made on each bind, so the shared quantities list is left
        // untouched. With quantities [x1, x2, x3], the spinner lists [x3, x2, x1] and the
        // selection below lands on index 2, which is x1, the first original entry.
        val quantitiesList = ArrayList(quantities.reversed())

        // A recycled holder still carries the previous card's listener, so it is removed before
        // the adapter and selection are replaced.
        holder.quantitySpinner.onItemSelectedListener = null
        holder.quantitySpinner.adapter = SidesQuantitySpinnerAdapter(context, quantitiesList)
        holder.quantitySpinner.setSelection(quantitiesList.size - 1)
        holder.quantitySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>) {

            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The adapter-wide quantity is only reported here; each card's add button reads its
                // own spinner.
                selectedQuantity = holder.quantitySpinner.selectedItem as ProductMultipleSpinnerItem
                // Only the multiplier is passed on. selectedQuantity is one field shared by all
                // cards, so it holds whichever card changed last.
                presenter.upsellSideQuntitySelected(selectedQuantity.multiplier)
            }
        }

        holder.sideSpinner.adapter = SollaVelSpinnerAdapter(context, model.sideChoices, R.layout.upsell_spinner_item, R.layout.upsell_spinner_popup_item)
        holder.sideSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {}

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val selectedSideChoice = holder.sideSpinner.selectedItem as SideChoice
                // Only the chosen side's sku is reported; the add button reads the side spinner
                // again when it is clicked.
                presenter.upsellDippingSideSelected(selectedSideChoice.sku)
            }

        }

        // model and position are captured at bind time; this card's quantity and side are read
        // when the button is clicked.
        holder.addUpsell.setOnClickListener(View.OnClickListener { presenter.addToCart(model.description, model.sku, holder.quantitySpinner.selectedItem as ProductMultipleSpinnerItem, listOfNotNull(holder.sideSpinner.selectedItem as SideChoice?), position, model.bakeInstruction) })

        // The secondary view is shown while the presenter reports this sku as being added to the
        // cart.
        if (presenter.isAddingToCart(model.sku)) {
            holder.betterViewSwitcher.showSecondary();
        } else {
            holder.betterViewSwitcher.showPrimary()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UpsellSideViewHolder {
        // attachToRoot is false because RecyclerView attaches the view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.sides_card, parent, false)

        return UpsellSideViewHolder(view)
    }

}
