/*
 * Renders a ProductGroup as a home menu card with a title, an optional tag and an image, and sends
 * taps to the HomeMenuTabContract presenter. inflate builds the layout and returns only its root.
 * setUpView then binds that root again to keep the binding that hookListeners and render read.
 */
package com.sollavel.android.bottombar.home.menutab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.sollavel.android.R
import com.sollavel.android.databinding.ItemMenuProductModelBinding
import com.sollavel.android.images.ImageLoader
import com.sollavel.android.menu.product.ProductGroup
import com.sollavel.android.utils.StringsUtil
import com.sollavel.android.views.renderer.BaseRenderer

class HomeMenuProductGroupRenderer(
    private val presenter: HomeMenuTabContract.Presenter,
    private val imageLoader: ImageLoader
) : BaseRenderer<ProductGroup>(ProductGroup::class.java) {

    /**
     * Assigned only in setUpView, and read by hookListeners and render, so setUpView must run
     * first or the lateinit access throws; the private setter stops other classes from replacing
     * it.
     */
    internal lateinit var binding: ItemMenuProductModelBinding
        private set

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): View {
        return ItemMenuProductModelBinding.inflate(inflater, parent, false).root
    }

    override fun setUpView(rootView: View) {
        binding = ItemMenuProductModelBinding.bind(rootView)
    }

    override fun hookListeners(rootView: View) {
        // Both the root and the productGroupItem view report the tap, each reading content at tap
        // time, so the presenter gets the group currently bound.
        rootView.setOnClickListener(View.OnClickListener {
            presenter.productTapped(content)
        })

        binding.productGroupItem.setOnClickListener(View.OnClickListener {
            presenter.productTapped(content)
        })
    }

    override fun render() {
        content?.let {
            // The title is shown exactly as stored, with no trimming.
            binding.productTitle.text = it.title

            // Early-access items show the tag enabled only for loyalty users; other tagged items
            // always show it enabled; a null or blank tag hides both views.
            if (it.isEarlyAccessMenuItem) {
                if (StringsUtil.isNotNullNorBlank(it.tag)) {
                    binding.tagContainer.tagTitle.visibility = View.VISIBLE
                    binding.tagContainer.tagImageView.visibility = View.VISIBLE
                    binding.tagContainer.tagTitle.text = it.tag
                    binding.tagContainer.tagImageView.isEnabled = presenter.isLoyaltyUser()
                    binding.tagContainer.tagTitle.isEnabled = presenter.isLoyaltyUser()
                }
                else {
                    binding.tagContainer.tagTitle.visibility = View.GONE
                    binding.tagContainer.tagImageView.visibility = View.GONE
                }
            } else {
                if (StringsUtil.isNullOrBlank(it.tag)) {
                    binding.tagContainer.tagTitle.visibility = View.GONE
                    binding.tagContainer.tagImageView.visibility = View.GONE
                } else {
                    binding.tagContainer.tagTitle.text = it.tag
                    binding.tagContainer.tagTitle.visibility = View.VISIBLE
                    binding.tagContainer.tagImageView.visibility = View.VISIBLE
                    binding.tagContainer.tagImageView.isEnabled = true
                    binding.tagContainer.tagTitle.isEnabled = true
                }
            }

            // Loading is skipped when there is no image URL, and the placeholder is shown instead.
            if (it.imageUrl != null) {
                imageLoader.loadImageIntoViewForList(
                    it.imageUrl,
                    binding.productImage,
                    R.drawable.pj_menu_placeholder
                )
            } else {
                binding.productImage.setImageResource(R.drawable.pj_menu_placeholder)
            }
        }
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
