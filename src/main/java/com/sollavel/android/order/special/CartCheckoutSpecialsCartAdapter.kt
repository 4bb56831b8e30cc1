/*
 * Binds a list of specials, capped at six, into horizontally padded cards that open a deal when
 * tapped. Each bind fills the title, price, image and optional tag. A card whose special reports
 * an order-type mismatch shows that message and ignores taps. A tap first asks the promo presenter
 * to load the deal, then tells the order presenter which special was chosen.
 */
package com.sollavel.android.order.special

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sollavel.android.R
import com.sollavel.android.cart.SpecialsCartViewHolder
import com.sollavel.android.images.ImageLoader
import com.sollavel.android.menu.promo.PromoContract
import com.sollavel.android.order.OrderContract
import com.sollavel.android.store.Special
import com.sollavel.android.utils.StringsUtil

class CartCheckoutSpecialsCartAdapter(
    private val imageLoader: ImageLoader,
    private val specials: List<Special>,
    private val promoPresenter: PromoContract.Presenter,
    private val presenter: OrderContract.Presenter
) : RecyclerView.Adapter<SpecialsCartViewHolder>() {

    /**
     * Caps the count at LIST_SIZE, so with ten specials only indices 0 to 5 are ever bound and the
     * rest are never shown.
     */
    override fun getItemCount() = if (specials.size <= LIST_SIZE) specials.size else LIST_SIZE

    override fun onBindViewHolder(holder: SpecialsCartViewHolder, position: Int) {

        val special = specials[position]
        holder.titleTextView.setText(special.title)

        val displayPrice = special.displayPrice
        holder.price.setText(displayPrice)
        // INVISIBLE rather than GONE keeps the price's space, so the card layout does not shift
        // when a special has no price.
        holder.price.setVisibility(if ("" == displayPrice) View.INVISIBLE else View.VISIBLE)

        val mismatchedOrderTypeMessage = special.getMismatchedOrderTypeMessage()
        // A non-null mismatch message is the sole signal that disables the card; the same flag
        // gates the click handler below.
        val disabled = mismatchedOrderTypeMessage != null

        holder.mismatchedOrderTypeTextView.setVisibility(if (disabled) View.VISIBLE else View.GONE)
        holder.mismatchedOrderTypeTextView.setText(mismatchedOrderTypeMessage)

        imageLoader.loadImageIntoViewForList(special.imageSuffix, holder.imageView)

        // The listener captures this bind's special and disabled flag, so a recycled holder always
        // acts on the special it was last bound to.
        holder.itemView.setOnClickListener({ _ ->
                if (!disabled) {
                    promoPresenter.loadDeal(special.dealId.toLong())
                    presenter.specialsSelected(special)
                }
            })
        val leftRightMargin = holder.itemView.context.resources
            .getDimension(R.dimen.cardview_start_end_margin)
        val innerMargin = holder.itemView.context.resources
            .getDimension(R.dimen.cardview_recyclerview_margin)

        // The first and last cards get the outer margin on their open side
        when (position) {
            // Branch order matters: with a single card, position 0 is also itemCount - 1, but the
            // first branch wins, so only the start side gets the outer margin. With six cards,
            // position 0 gets outer start, 5 gets outer end, and 1 to 4 get inner padding on both
            // sides.
            0 ->
                holder.itemView.setPadding(
                    leftRightMargin.toInt(), 0, innerMargin.toInt(), 0
                )
            // The last shown card gets the outer margin on its end side.
            itemCount - 1 ->
                holder.itemView.setPadding(
                    innerMargin.toInt(), 0, leftRightMargin.toInt(), 0
                )
            else ->
                holder.itemView.setPadding(
                    innerMargin.toInt(), 0, innerMargin.toInt(), 0
                )
        }

        if (StringsUtil.isNotNullNorBlank(special.getTag())) {
            var enabled = true
            // An EAM-flagged tag stays visible for guest users but is drawn disabled.
            if (special.isEamFlag() && presenter.isGuestUser) {
                enabled = false
            }
            holder.tagTitle.setVisibility(View.VISIBLE)
            holder.tagImageView.setVisibility(View.VISIBLE)
            holder.tagTitle.setText(special.getTag())
            holder.tagImageView.setEnabled(enabled)
            holder.tagTitle.setEnabled(enabled)
        } else {
            holder.tagTitle.setVisibility(View.GONE)
            holder.tagImageView.setVisibility(View.GONE)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpecialsCartViewHolder {
        return SpecialsCartViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.specials_empty_cart, parent, false)
        )
    }

    override fun onViewRecycled(holder: SpecialsCartViewHolder) {
        // Clears the image loader's hold on this holder's image view before the holder is rebound
        // to another special.
        imageLoader.clear(holder.imageView)
        super.onViewRecycled(holder)
    }

    companion object {
        const val LIST_SIZE = 6
    }
}
