/*
 * Renders an EndCap as a single title view that shows its message with its drawable above the
 * text. Taps on that view go to presenter.seeAllTapped with this renderer's category and the last
 * rendered section id. inflate must run before hookListeners and render, since both use the
 * lateinit binding.
 */
package com.sollavel.android.bottombar.home.menutab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import com.sollavel.android.databinding.ItemHomeFavoriteEndModelBinding
import com.sollavel.android.store.MenuCategory
import com.sollavel.android.views.renderer.BaseRenderer

class EndCapRenderer(private val presenter: HomeMenuTabContract.Presenter, private val menuCategory: MenuCategory) :
    BaseRenderer<EndCap>(EndCap::class.java) {

    private lateinit var binding: ItemHomeFavoriteEndModelBinding
    /**
     * This is refreshed on every render, so a tap reports the item currently bound. A tap before
     * the first render throws UninitializedPropertyAccessException.
     */
    lateinit var menuSectionId: String

    override fun hookListeners(rootView: View) {
        binding.endcapTitle.setOnClickListener(View.OnClickListener {
            presenter.seeAllTapped(menuCategory, menuSectionId)
        })
    }

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): View {
        binding = ItemHomeFavoriteEndModelBinding.inflate(inflater, parent, false)
        return binding.root
    }

    override fun render() {
        with(content) {
            // With null content nothing changes, and the previous text, icon and section id stay.
            if (null != this) {
                binding.endcapTitle.apply {
                    text = this@with.message
                    tag = resId
                    this@EndCapRenderer.menuSectionId = this@with.menuSectionId
                    // The drawable goes in the top slot, so the icon sits above the message.
                    setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        AppCompatResources.getDrawable(this.context, this@with.resId),
                        null,
                        null
                    )
                }
            }
        }
    }
}
