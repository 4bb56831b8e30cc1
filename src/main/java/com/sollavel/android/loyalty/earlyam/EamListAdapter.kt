/*
 * RecyclerView adapter that draws a fixed list of EamModel rows, each as either a heading or a
 * product card. onCreateViewHolder inflates the item binding. onBindViewHolder attaches a click
 * listener and then lets the holder choose the layout from two sentinel values: a dealId of -1 or
 * a productGroupIdTitle of "not_a_product". Only product rows forward clicks to the presenter.
 * onViewRecycled clears the holder's image through the same ImageLoader, and no method here
 * changes the list after construction.
 */
package com.sollavel.android.loyalty.earlyam


import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.sollavel.android.R
import com.sollavel.android.databinding.EamItemBinding
import com.sollavel.android.images.ImageLoader
import com.sollavel.android.menu.EamModel
import com.sollavel.android.views.CustomFontTextView

internal class EamListAdapter(private val context: Context,
                              private val imageLoader: ImageLoader,
                              private val presenter: EarlyAccessContract.Presenter,
                              private val eamModels: List<EamModel>) : RecyclerView.Adapter<EamListAdapter.EarlyAccessViewHolder>() {

    override fun getItemCount() = eamModels.size

    override fun onBindViewHolder(holder: EarlyAccessViewHolder, position: Int) {
        // The click lambda captures this model, so the listener is replaced on every bind; that
        // keeps a reused holder from selecting the row it showed before.
        val eamModel = eamModels[position]

        // Special-deal headings and non-product rows are not selectable
        holder.itemView.setOnClickListener {
            // These are the same two sentinel checks that bind uses to draw headings, so the two
            // places must stay in step or a heading could become clickable.
            if (eamModel.dealId != -1L && eamModel.productGroupIdTitle != "not_a_product") {
                presenter.select(eamModel)
            }
        }

        holder.bind(eamModel, context, presenter)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EarlyAccessViewHolder {
        val binding = EamItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EarlyAccessViewHolder(binding, imageLoader)
    }

    override fun onViewRecycled(holder: EarlyAccessViewHolder) {
        // Asks the image loader to clear this holder's image view before the holder is handed to
        // another row.
        imageLoader.clear(holder.image)
        super.onViewRecycled(holder)
    }

    internal class EarlyAccessViewHolder(binding: EamItemBinding, private val imageLoader: ImageLoader) : RecyclerView.ViewHolder(binding.root) {
        val image: ImageView = binding.eamImage
        val title: CustomFontTextView = binding.eamTitle
        val description: CustomFontTextView = binding.eamDescription
        val price: CustomFontTextView = binding.eamPrice
        val tagTitle: TextView = binding.eamRibbon.tagTitle
        val tagImageView: ImageView = binding.eamRibbon.tagImageView
        val containerView: View = binding.eamContainer
        val ribbonView: View = binding.eamRibbon.root
        val headingView: CustomFontTextView = binding.eamHeading

        /**
         * Each branch sets the container, ribbon and heading visibility explicitly because holders
         * are reused. A heading bound into a holder that last showed a product must hide that
         * product's container.
         */
        fun bind(eamModel: EamModel, context: Context, presenter: EarlyAccessContract.Presenter) {
            // A dealId of -1 marks the specials heading, which shows a fixed string resource
            // rather than model data.
            if (eamModel.dealId == -1L) {
                containerView.isVisible = false
                ribbonView.isVisible = false
                headingView.isVisible = true
                headingView.text = context.getString(R.string.eam_specials_heading)
            } else if (eamModel.productGroupIdTitle == "not_a_product") {
                containerView.isVisible = false
                ribbonView.isVisible = false
                headingView.isVisible = true
                headingView.text = eamModel.name
            } else {
                containerView.isVisible = true
                headingView.isVisible = false

                imageLoader.loadImageIntoView(eamModel.image, image)

                // The ribbon appears only for a non-blank tag. Its text and icon are enabled only
                // when presenter.isLoyaltyUser() is true, so other users see them in the disabled
                // state.
                if (eamModel.tag.isBlank()) {
                    ribbonView.isVisible = false
                } else {
                    ribbonView.isVisible = true
                    tagTitle.text = eamModel.tag
                    tagTitle.isEnabled = presenter.isLoyaltyUser()
                    tagImageView.isEnabled = presenter.isLoyaltyUser()
                }

                // A blank description, whether empty or only whitespace, is hidden. Otherwise it
                // is trimmed, so "  Fresh  " shows as "Fresh".
                if (eamModel.description.isBlank()) {
                    description.isVisible = false
                } else {
                    description.isVisible = true
                    description.text = eamModel.description.trim()
                }
                title.text = eamModel.name
                price.text = eamModel.price
            }
        }
    }
}
