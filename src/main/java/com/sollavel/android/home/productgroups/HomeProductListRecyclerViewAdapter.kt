/*
 * Shows Items as rows in a RecyclerView, loading each image through ImageLoader and clearing it
 * when a row is recycled. A tap on a row goes to the presenter: product group items go to
 * addProductRequested with this adapter's list type and the row's position, and deal items go to
 * dealSelected. Each row shows a tag only when the tag text is not blank, and early access tags
 * appear disabled for users who are not in the loyalty program.
 */
package com.sollavel.android.home.productgroups

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sollavel.android.R
import com.sollavel.android.images.ImageLoader
import com.sollavel.android.utils.StringsUtil

/**
 * [RecyclerView.Adapter] that can display a [HomeProductListPresenter.Item].
 */
class HomeProductListRecyclerViewAdapter(
    private val presenter: HomeProductListContract.Presenter,
    private var items: List<HomeProductListPresenter.Item>,
    private val imageLoader: ImageLoader,
    private var isLoyaltyUser: Boolean,
    private val productListType: HomeProductListFragment.ProductListType
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every row uses the same layout, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_home_row_model, parent, false)
        return ProductListViewHolder(view)
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates ProductListViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder as ProductListViewHolder).init(item)
    }

    override fun getItemCount(): Int = items.size
    fun getItem(position: Int): HomeProductListPresenter.Item = items[position]

    /**
     * Replaces only the backing list and the loyalty flag; rows show the new values the next time
     * they are bound.
     */
    fun updateItems(items: List<HomeProductListPresenter.Item>, isLoyaltyUser: Boolean) {
        this.items = items
        this.isLoyaltyUser = isLoyaltyUser
    }

    /**
     * Clears the row's image through imageLoader before the holder is reused for another item.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        imageLoader.clear((holder as ProductListViewHolder).productImage)
        super.onViewRecycled(holder)
    }

    inner class ProductListViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
        val productTitle: TextView = mView.findViewById(R.id.product_title)
        val productImage: ImageView = mView.findViewById(R.id.product_image)
        val tagTitle: TextView = mView.findViewById(R.id.tagTitle)
        val tagImageView: ImageView = mView.findViewById(R.id.tagImageView)

        fun init(item: HomeProductListPresenter.Item) {
            productTitle.text = item.title
            imageLoader.loadImageIntoView(item.image, productImage, R.drawable.pj_menu_placeholder)

            // The listener is set again on every bind so it refers to the current item.
            // layoutPosition is read when the tap happens, not when the row is bound. An item with
            // both a product group and a deal id would trigger both calls.
            mView.setOnClickListener {
                item.productGroup?.let {
                    presenter.addProductRequested(it, productListType, layoutPosition)
                }
                item.dealId?.let { presenter.dealSelected(it) }
            }

            // Both tag views are set to GONE when there is no tag, because a reused row may still
            // be showing an earlier item's tag.
            if (StringsUtil.isNotNullNorBlank(item.tag)) {
                // Early access tags are only enabled for loyalty users
                val enabled = !item.isEam || isLoyaltyUser

                tagTitle.visibility = View.VISIBLE
                tagImageView.visibility = View.VISIBLE

                tagTitle.text = item.tag
                tagImageView.isEnabled = enabled
                tagTitle.isEnabled = enabled
            } else {
                tagTitle.visibility = View.GONE
                tagImageView.visibility = View.GONE
            }
        }

        /**
         * Adds the shown title to the default holder text to make debugging output easier to read.
         */
        override fun toString(): String {
            return super.toString() + " '" + productTitle.text + "'"
        }
    }
}
