/*
 * Renders an Upsells row as a header text above a horizontal list. Each render sets the header
 * from LeanplumVariables and gives the list a fresh UpsellsAdapter built from the current content,
 * the image loader and the order presenter.
 */
package com.sollavel.android.order.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.sollavel.android.cart.items.Upsells
import com.sollavel.android.databinding.ItemCartCheckoutUpsellsBinding
import com.sollavel.android.images.ImageLoader
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.order.OrderContract
import com.sollavel.android.order.upsell.UpsellsAdapter
import com.sollavel.android.views.renderer.BaseRenderer
import javax.inject.Inject

class CartCheckoutUpsellsRenderer @Inject constructor(
    private val imageLoader: ImageLoader,
    private val presenter: OrderContract.Presenter
) : BaseRenderer<Upsells>(Upsells::class.java) {

    /**
     * Set in inflate, so render must not be called before it.
     */
    lateinit var binding: ItemCartCheckoutUpsellsBinding

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): View {
        binding = ItemCartCheckoutUpsellsBinding.inflate(inflater, parent, false)
        return binding.root
    }

    override fun render() {
        binding.run {
            headerUpsellTextView.setText(LeanplumVariables.cartUpsellHeader)
            // Builds a new adapter on every render rather than updating an existing one.
            upsellsRecycler.adapter = UpsellsAdapter(content as Upsells, imageLoader, presenter)
            // Horizontal and not reversed, so upsells scroll left to right in adapter order.
            upsellsRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
    }
}
