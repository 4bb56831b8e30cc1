/*
 * Renders one menu category as a grid tile by inflating its binding, showing the category name and
 * an image, and forwarding taps to the home elements presenter. Category type 1 is the specials
 * tile, and both tap handling and image loading branch on it. The binding is lateinit and is set
 * in inflate, so inflate must run before render or hookListeners' taps reach content.
 */
package com.sollavel.android.home.elements

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.sollavel.android.R
import com.sollavel.android.databinding.ItemHomeMenuCatagoryModelBinding
import com.sollavel.android.images.ImageLoader
import com.sollavel.android.menu.product.ProductGroup
import com.sollavel.android.store.MenuCategory
import com.sollavel.android.views.renderer.BaseRenderer
import com.sollavel.android.views.renderer.Renderable

class ElementsMenuRenderer(
    val presenter: HomeElementsContract.Presenter,
    private val imageLoader: ImageLoader
) : BaseRenderer<MenuCategory>(MenuCategory::class.java) {

    lateinit var binding: ItemHomeMenuCatagoryModelBinding
        private set

    override fun hookListeners(rootView: View) {
        rootView.setOnClickListener(View.OnClickListener {
            // Type 1 opens specials without passing the category; any other type passes the whole
            // category to the presenter.
            if (content.categoryType == 1) {
                presenter.onSpecialsElementClicked()
            } else {
                presenter.onElementalItemClicked(content)
            }
        })
    }

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup) : View{
        binding = ItemHomeMenuCatagoryModelBinding.inflate(inflater,parent,false)
        return binding.root
    }

    @SuppressLint("DefaultLocale")
    override fun render() {
        with (content) {
            if (categoryType == 1) {
                binding.menuCategoryTitle.text = name
                // Specials use the external image loader, and when they have no image the loader
                // is never called.
                if (!categoryImage.isNullOrEmpty()) {
                    imageLoader.loadExternalImageIntoView(
                        categoryImage, binding.menuCategoryImage,
                        R.drawable.pj_menu_placeholder
                    )
                }
            } else {
                binding.menuCategoryTitle.text = name

                // If no ProductGroup in menuItems has a non-null imageUrl, render ends without
                // requesting any image load.
                if (categoryImage.isNullOrEmpty() && categoryType != 1) {
                    // Fall back to the first product group in the category that has an image
                    for (renderable: Renderable in menuItems) {
                        if (renderable is ProductGroup && renderable.imageUrl != null) {
                            imageLoader.loadImageIntoViewForList(
                                renderable.imageUrl, binding.menuCategoryImage,
                                R.drawable.pj_menu_placeholder
                            )
                            // Stops at the first product group with an image, so later groups
                            // never override it.
                            return
                        }
                    }
                } else {
                    imageLoader.loadImageIntoViewForList(
                        categoryImage, binding.menuCategoryImage,
                        R.drawable.pj_menu_placeholder
                    )
                }
            }
        }
    }
}
