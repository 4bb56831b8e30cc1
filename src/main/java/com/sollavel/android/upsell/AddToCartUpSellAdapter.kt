/*
 * Backs the list of suggested items on the upsell screen with its own list of UpsellItem values.
 * Each row passes its item, its position and the shared presenter, image loader and BounceCop to
 * the row view's setUpsellData. Later, updateSuggestion replaces a single entry by that same
 * position.
 */
package com.sollavel.android.upsell

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sollavel.android.databinding.ItemAddToCartUpsellAdapterBinding
import com.sollavel.android.images.ImageLoader
import com.sollavel.android.upsell.modal.UpsellItem
import com.sollavel.android.views.BounceCop

class AddToCartUpSellAdapter (
    private val imageLoader: ImageLoader,
    private val bounceCop: BounceCop,
    private val presenter: AddToCartUpsellContract.Presenter
) : RecyclerView.Adapter<AddToCartUpSellAdapter.AddToCartUpsellViewHolder>() {

    /**
     * setData copies the caller's entries into this list, so later changes to the caller's list do
     * not alter the rows.
     */
    private val items: ArrayList<UpsellItem> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddToCartUpsellViewHolder {
        return inflate(parent)
    }

    override fun onBindViewHolder(holder: AddToCartUpsellViewHolder, position: Int) {
        val currentItem = items[position]
        holder.bind(currentItem, position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The activity reads this to choose the style of the dismiss button.
     */
    fun isAnySuggestionAdded(): Boolean {
        return items.any { it.state == UpsellItem.State.ADDED }
    }

    /**
     * This does not notify observers. The activity calls it before assigning the adapter to the
     * RecyclerView, so the first layout reads the new contents.
     */
    fun setData(items: List<UpsellItem>) {
        this.items.clear()
        this.items.addAll(items)

    }


    /**
     * index must lie in 0 until itemCount, or ArrayList.set throws IndexOutOfBoundsException. Only
     * that one row is rebound.
     */
    fun updateSuggestion(upsellItem: UpsellItem, index: Int) {
        items[index] = upsellItem
        notifyItemChanged(index)
    }

    private fun inflate(parent: ViewGroup): AddToCartUpsellViewHolder {
        return AddToCartUpsellViewHolder(
            ItemAddToCartUpsellAdapterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            imageLoader, bounceCop, presenter
        )

    }

    class AddToCartUpsellViewHolder(
        private val binding: ItemAddToCartUpsellAdapterBinding,
        private val imageLoader: ImageLoader,
        private val bounceCop: BounceCop,
        private val presenter: AddToCartUpsellContract.Presenter
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(upsellItem: UpsellItem, index: Int) {
            binding.root.setUpsellData(upsellItem, imageLoader, bounceCop, presenter, index)
        }
    }
}
