/*
 * Hosts the home screen's grid of menu categories with an injected presenter. When
 * displayMenuCategories is called it builds a two-column RecyclerView whose ElementsMenuRenderer
 * tiles report taps to that presenter. Navigation requests go to the hosting activity, which is
 * held as a listener between onAttach and onDetach. The binding is assigned in onCreateView, so
 * onViewCreated and displayMenuCategories rely on that having run first.
 */
package com.sollavel.android.home.elements

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.sollavel.android.R
import com.sollavel.android.bottombar.home.menutab.OnItemSelectedListener
import com.sollavel.android.databinding.FragmentHomeElementsBinding
import com.sollavel.android.images.ImageLoader
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.menu.NonRetainedMenuTabFragment
import com.sollavel.android.store.MenuCategory
import com.sollavel.android.utils.autoCleaned
import com.sollavel.android.views.models.GridSpacingItemDecoration

import javax.inject.Inject

import com.pedrogomez.renderers.AdapteeCollection
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.RendererBuilder

class HomeElementsFragment: NonRetainedMenuTabFragment<HomeElementsContract.Presenter>(), HomeElementsContract.View {

    var binding: FragmentHomeElementsBinding by autoCleaned()
        private set

    @Inject
    internal lateinit var imageLoader: ImageLoader

    @Inject
    internal lateinit var presenter: HomeElementsContract.Presenter

    private var onElementsGoToSpecialsListener: OnElementsGoToSpecialsListener? = null

    override fun inject() {
        injector.inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the hosting activity does not implement
        // OnElementsGoToSpecialsListener, so every host activity must implement it.
        onElementsGoToSpecialsListener = activity as OnElementsGoToSpecialsListener
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the reference makes navigation calls after detach do nothing through the safe
        // calls below.
        onElementsGoToSpecialsListener = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentHomeElementsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.elementsTitle.setText(LeanplumVariables.homeScreenFeaturedTilesTitleText)
    }

    override fun displayMenuCategories(menuCategories: AdapteeCollection<MenuCategory>) {
        // Does nothing when the fragment has no context, i.e. is not attached.
        context?.let { context ->
            menuCategories.let { menuCategoryList ->
                val renderer = ElementsMenuRenderer(presenter, imageLoader)
                val registry = RendererBuilder(renderer)
                registry.bind(MenuCategory::class.java, renderer)
                val categoryAdapter = RVRendererAdapter(registry, menuCategoryList)
                binding.elementsRecyclerView.let{
                    // The span count 2 given to the decoration matches the GridLayoutManager's two
                    // columns on the next line, so change both together.
                    it.addItemDecoration(GridSpacingItemDecoration(context, 2, R.dimen.card_padding_openSource, false))
                    it.layoutManager = GridLayoutManager(context, 2)
                    it.adapter = categoryAdapter
                    // The grid does not scroll on its own and moves with an enclosing scrolling
                    // parent instead.
                    it.isNestedScrollingEnabled = false
                }
            }
        }
    }

    override fun retrieveAssociatedPresenterInstance(): HomeElementsContract.Presenter = presenter

    override fun showCategoryFocusPage(position: Int) {
        // Forwards the index to the activity and passes an empty string as the second argument.
        onElementsGoToSpecialsListener?.seeAllProductGroupSelected(position,"")
    }

    override fun goToSpecialsTab() {
        onElementsGoToSpecialsListener?.onNavigateToSpecials()
    }

    companion object {
        val TAG: String = HomeElementsFragment::class.java.name

        fun newInstance(): HomeElementsFragment {
            val fragment = HomeElementsFragment()
            // An empty arguments Bundle is attached, so the fragment carries no launch parameters.
            fragment.arguments = Bundle()
            return fragment
        }
    }

    /**
     * seeAllProductGroupSelected, used by showCategoryFocusPage, comes from the inherited
     * OnItemSelectedListener.
     */
    interface OnElementsGoToSpecialsListener : OnItemSelectedListener {
        fun onNavigateToSpecials()
    }
}
