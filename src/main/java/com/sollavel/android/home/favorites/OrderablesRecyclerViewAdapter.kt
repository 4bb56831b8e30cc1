/*
 * Feeds a horizontal-style list of favorite cards followed by one "see all favorites" end cap. The
 * end cap is an extra position after the last favorite, and layout resource ids serve as view
 * types to tell the two apart. Favorite cards load an image chosen from the favorite's cart
 * contents and forward taps to the presenter. The end cap forwards to the presenter's see-all
 * action.
 */
package com.sollavel.android.home.favorites

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.sollavel.android.R
import com.sollavel.android.favorites.model.Favorite
import com.sollavel.android.images.ImageLoader

class OrderablesRecyclerViewAdapter(
    private val context: Context,
    private val presenter: HomeFavoritesContract.Presenter,
    private val mValues: List<Favorite>,
    private val imageLoader: ImageLoader) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun getItem(position: Int) = mValues[position]

    /**
     * One slot more than the favorites for the end cap. For example, 4 favorites give 5 items, and
     * position 4 is the end cap.
     */
    override fun getItemCount() = mValues.size + 1

    override fun getItemViewType(position: Int): Int {
        // Only the position just past the last favorite is the end cap; every other position
        // indexes into mValues.
        return if (position == mValues.size) {
            R.layout.item_home_favorite_end_model
        } else {
            R.layout.item_home_favorite_model
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == R.layout.item_home_favorite_end_model) {
            (holder as NavViewHolder).setNavDetails()
        } else {
            (holder as OrderableViewHolder)
                .setOrderableDetails(mValues[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, orderableType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        // Any view type other than the favorite layout gets the end-cap holder.
        if (orderableType == R.layout.item_home_favorite_model) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_home_favorite_model, parent, false)
            viewHolder =  OrderableViewHolder(view)
        } else {
            val view = LayoutInflater.from(context).inflate(R.layout.item_home_favorite_end_model, parent, false)
            viewHolder = NavViewHolder(view)
        }
        return viewHolder
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Clears the image so a reused favorite card does not keep showing the previous favorite's
        // picture while a new one loads or when the new favorite has none.
        if (holder is OrderableViewHolder) {
            imageLoader.clear(holder.orderableImage)
        }
        super.onViewRecycled(holder)
    }

    inner class OrderableViewHolder(private val mView: View) : RecyclerView.ViewHolder(mView) {
        val orderableName: TextView = mView.findViewById(R.id.orderable_title)
        val orderableImage: ImageView = mView.findViewById(R.id.orderable_image)

        fun setOrderableDetails(favorite: Favorite) {
            orderableName.text = favorite.name

            // Takes the first product's image. If there are no products, it uses the first product
            // of the first deal. When neither exists the image stays null and no load starts.
            val image :String? = if(favorite.cartStateForm.products.isNullOrEmpty()){
                favorite.cartStateForm.deals?.getOrNull(0)?.products?.getOrNull(0)?.image
            }else{
                favorite.cartStateForm.products?.get(0)?.image
            }

            if (image != null){
                imageLoader.loadImageIntoView(image, orderableImage, R.drawable.pj_menu_placeholder)
            }

            // Re-set on each bind so a recycled card reports the favorite now bound to it.
            mView.setOnClickListener {
                presenter.addFavoriteRequested(favorite)
            }
        }

        override fun toString(): String {
            return super.toString() + " '" + orderableName.text + "'"
        }
    }

    inner class NavViewHolder(private val mView: View) : RecyclerView.ViewHolder(mView) {
        val navDescription: TextView = mView.findViewById(R.id.endcap_title)

        internal fun setNavDetails() {
            navDescription.setText(R.string.see_all_favorites)
            navDescription.setCompoundDrawablesWithIntrinsicBounds(null, AppCompatResources.getDrawable(context, R.drawable.ic_see_all_arrow), null, null)
            // Passes true, so the presenter logs the see-all-favorites event rather than the
            // generic see-all one.
            mView.setOnClickListener { presenter.seeAllTapped(true) }
        }

        override fun toString(): String {
            return super.toString() + " '" + navDescription.text + "'"
        }
    }
}
