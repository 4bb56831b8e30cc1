/*
 * Renders early-access models as RecyclerView rows that use one shared layout. Depending on the
 * model, a row becomes the specials heading, a section heading or a tappable item card.
 * ListAdapter compares submitted lists with ITEM_CALLBACK. onCreateViewHolder inflates the item
 * binding, and onBindViewHolder passes each model, the context and the presenter to the holder's
 * bind. Tapping a card calls presenter.select with that row's model.
 */
package com.sollavel.android.menu.loyalty.eam

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sollavel.android.R
import com.sollavel.android.databinding.EamItemBinding
import com.sollavel.android.images.ImageLoader
import com.sollavel.android.menu.EamModel
import com.sollavel.android.views.CustomFontTextView

/**
 * The context is only used to read the specials heading string. The presenter is handed to every
 * bind so that cards can report taps.
 */
class EamListAdapter(
    private val context: Context,
    private val imageLoader: ImageLoader,
    private val presenter: EamContract.Presenter
) : ListAdapter<EamModel, EamListAdapter.EarlyAccessViewHolder>(ITEM_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EarlyAccessViewHolder {
        val binding = EamItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // There is a single view type, so any holder can be recycled for any kind of row.
        return EarlyAccessViewHolder(binding, imageLoader)
    }

    override fun onBindViewHolder(holder: EarlyAccessViewHolder, position: Int) {
        holder.bind(getItem(position), context, presenter)
    }

    inner class EarlyAccessViewHolder(binding: EamItemBinding,
        private val imageLoader: ImageLoader
    ) : RecyclerView.ViewHolder(binding.root) {

        val image: ImageView = binding.eamImage
        val title: CustomFontTextView = binding.eamTitle
        val description: CustomFontTextView = binding.eamDescription
        val price: CustomFontTextView = binding.eamPrice
        val tagTitle: TextView = binding.eamRibbon.tagTitle
        val tagImageView: ImageView = binding.eamRibbon.tagImageView
        val containerView: View = binding.eamContainer
        val ribbonView: View = binding.eamRibbon.root
        val headingView: CustomFontTextView = binding.eamHeading

        fun bind(item: EamModel, context: Context, presenter: EamContract.Presenter) {
            // The checks run in order. A dealId of -1 wins first, then the "not_a_product" title,
            // and every other model becomes a card.
            when {
                // A deal id of -1 marks the specials heading row
                item.dealId != -1L -> {
                    when (item.productGroupIdTitle) {
                        // Rows that are not products are shown as section headings
                        "not_a_product" -> {
                            // Holders are recycled, so each branch sets the container, ribbon and
                            // heading visibility explicitly; otherwise a reused row could show
                            // parts left over from its previous item.
                            containerView.visibility = View.GONE
                            ribbonView.visibility = View.GONE
                            headingView.visibility = View.VISIBLE
                            headingView.text = item.name
                        }
                        else -> {
                            containerView.visibility = View.VISIBLE
                            headingView.visibility = View.GONE
                            // A new listener is set on every bind, replacing the old one, so a
                            // recycled card reports the item it now shows.
                            containerView.setOnClickListener(View.OnClickListener { presenter.select(item) })
                            imageLoader.loadImageIntoView(item.image, image)

                            // A whitespace-only tag such as " " counts as blank and hides the
                            // ribbon. Any other tag shows the ribbon and enables both tag views.
                            if (item.tag.isBlank()) {
                                ribbonView.visibility = View.GONE
                            } else {
                                ribbonView.visibility = View.VISIBLE
                                tagTitle.text = item.tag
                                tagTitle.isEnabled = true
                                tagImageView.isEnabled = true
                            }

                            if (item.description.isBlank()) {
                                description.visibility = View.GONE
                            } else {
                                description.visibility = View.VISIBLE
                                // The text is trimmed before display, so " Hot deal " becomes "Hot
                                // deal".
                                description.text = item.description.trim().toString()
                            }
                            title.text = item.name
                            price.text = item.price
                        }
                    }
                }
                else -> {
                    containerView.visibility = View.GONE
                    ribbonView.visibility = View.GONE
                    headingView.visibility = View.VISIBLE
                    // The text for this heading comes from a string resource and ignores the
                    // item's own name.
                    headingView.text = context.getString(R.string.eam_specials_heading)
                }
            }
        }
    }

    companion object {
        val ITEM_CALLBACK = object : DiffUtil.ItemCallback<EamModel>() {
            // Both checks use equality, so a model whose fields change counts as a different item
            // and is replaced rather than updated in place.
            override fun areItemsTheSame(oldItem: EamModel, newItem: EamModel) = oldItem == newItem
            override fun areContentsTheSame(
                oldItem: EamModel,
                newItem: EamModel
            ) = oldItem == newItem
        }
    }
}
