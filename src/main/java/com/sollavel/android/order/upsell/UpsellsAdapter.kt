/*
 * Shows the cart's upsell list as a row of product cards, each bound by position from the Upsells
 * list. Binding fills the text, formatted price and image, and sends card taps to the order
 * presenter. It also hides the offer ribbon and sizes each card with edge margins that differ for
 * the first and last positions.
 */
package com.sollavel.android.order.upsell

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.sollavel.android.R
import com.sollavel.android.cart.items.Upsells
import com.sollavel.android.databinding.ProductGroupCardBinding
import com.sollavel.android.databinding.UpsellItemBinding
import com.sollavel.android.images.ImageLoader
import com.sollavel.android.order.OrderContract
import com.sollavel.android.utils.MoneyFormatter

class UpsellsAdapter(private val upsells: Upsells,
                     private val imageLoader: ImageLoader,
                     private val presenter: OrderContract.Presenter) : RecyclerView.Adapter<UpsellViewHolder>() {

    /**
     * The count is read from the list passed at construction each time it is asked for.
     */
    override fun getItemCount() = upsells.upsellList.size

    override fun onBindViewHolder(holder: UpsellViewHolder, position: Int) {
        val upsell = upsells.upsellList[position]
        holder.title.text = upsell.title
        holder.price.text = MoneyFormatter.format(upsell.displayPrice, "")
        imageLoader.loadImageIntoViewForList(upsell.image, holder.image)
        holder.card.setOnClickListener(View.OnClickListener { presenter.upsellClicked(upsell) })
        //Offer Tags
        holder.tagTitle.visibility = View.GONE
        // Both ribbon views are hidden on every bind, so a recycled holder never keeps a ribbon
        // from another item.
        holder.tagImageView.visibility = View.GONE
        //END Offer Tags
        var productGroupParams = (LinearLayout.LayoutParams(holder.itemView.rootView.context.resources.getDimension(
            R.dimen.product_image_size).toInt(), holder.itemView.rootView.context.resources.getDimension(
            R.dimen.product_image_size).toInt()))
        //set margin to card view
        val marginStartEnd = holder.itemView.rootView.context.resources.getDimension(
            R.dimen.cardview_start_end_margin)
        val marginRecyclerView = holder.itemView.rootView.context.resources.getDimension(
            R.dimen.cardview_recyclerview_margin)
        // The first item gets the start/end margin on its left and the last item gets it on its
        // right; the others use the recycler margin on both sides. With five items, position 0
        // takes the first branch, 4 the second, and 1 to 3 the third. With one item, position 0
        // matches the first branch before itemCount - 1, so its right side gets the recycler
        // margin.
        when (position) {
            0 -> productGroupParams.setMargins(marginStartEnd.toInt(), 0, marginRecyclerView.toInt(), 0)
            itemCount - 1 -> productGroupParams.setMargins(marginRecyclerView.toInt(), 0, marginStartEnd.toInt(), 0)
            else -> productGroupParams.setMargins(marginRecyclerView.toInt(), 0, marginRecyclerView.toInt(), 0)
        }
        // The params are replaced on every bind, so no margin from an earlier position carries
        // over.
        holder.itemView.layoutParams = productGroupParams
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UpsellViewHolder {
        return UpsellViewHolder(ProductGroupCardBinding.bind(UpsellItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false).root))
    }
}
