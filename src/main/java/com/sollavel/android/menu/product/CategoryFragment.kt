package com.sollavel.android.menu.product

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.sollavel.android.databinding.FragmentProductListBinding
import com.sollavel.android.images.ImageLoader
import com.sollavel.android.menu.Menu
import com.sollavel.android.menu.nutrition.CalorieFormatter
import com.sollavel.android.mvp.MvpViewFragment
import com.sollavel.android.utils.autoCleaned

import javax.inject.Inject

/**
 * Implements the category look
 */
class CategoryFragment : MvpViewFragment<CategoryContract.Presenter>(), CategoryContract.View {

  /**
   * Products and menu are set only through setProducts, never from arguments or saved state, so a
   * fragment recreated by the system starts with an empty list and a null menu. The listener is
   * taken again from each activity the fragment is attached to.
   */
  var products: List<ProductGroup> = arrayListOf()

  private var listener: OnProductGroupSelectedListener? = null
  private var menu: Menu? = null

  var binding: FragmentProductListBinding by autoCleaned()
    private set

  @Inject
  internal lateinit var calorieFormatter: CalorieFormatter

  @Inject
  internal lateinit var presenter: CategoryContract.Presenter

  @Inject
  internal lateinit var imageLoader: ImageLoader

  override fun inject() {
    injector.inject(this)
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // The fragment is retained across rotation, so the listener must be the activity now
    // hosting it, as in ProductGroupListFragment, not the one that was destroyed.
    listener = activity as? OnProductGroupSelectedListener
  }

  override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
    super.onCreateView(inflater, parent, savedInstanceState)
    binding = FragmentProductListBinding.inflate(inflater, parent, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val layoutManager = LinearLayoutManager(
      this.context,
      LinearLayoutManager.VERTICAL,
      false
    )
    binding.categoryRecyclerView.run {
      this.layoutManager = layoutManager
      isNestedScrollingEnabled = false
      // The adapter captures products and menu as they are now. setProducts must therefore run
      // before the view is created, and later calls do not change the list shown.
      adapter = ProductListViewAdapter(
        imageLoader,
        products,
        presenter,
        menu,
        calorieFormatter
      )
    }

  }

  fun setProducts(productGroups: List<ProductGroup>, listener: OnProductGroupSelectedListener?, menu: Menu) {
    this.products = productGroups
    this.listener = listener
    this.menu = menu
  }

  override fun productGroupSelected(productGroup: ProductGroup) {
    // With no listener, the selection is dropped.
    listener?.productGroupSelected(productGroup)
  }

  override fun retrieveAssociatedPresenterInstance(): CategoryContract.Presenter? {
    return presenter
  }
}
