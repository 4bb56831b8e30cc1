/*
 * Shows a swipeable pager of EamModel pages with a tab strip that serves only as a page indicator.
 * A caller builds it through newInstance, which puts the models into the arguments bundle.
 * onCreateView inflates the binding, then onViewCreated reads the models back and either fills the
 * pager or hides the whole view. The injected presenter reaches the MenuTabFragment base through
 * retrieveAssociatedPresenterInstance.
 */
package com.sollavel.android.home.eam

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.tabs.TabLayoutMediator
import com.sollavel.android.databinding.FragmentEamListBinding
import com.sollavel.android.images.ImageLoader
import com.sollavel.android.menu.EamModel
import com.sollavel.android.menu.MenuTabFragment
import com.sollavel.android.utils.autoCleaned

import javax.inject.Inject

class HomeEamFragment : MenuTabFragment<HomeEamContract.Presenter>(), HomeEamContract.View {
  @Inject lateinit var presenter: HomeEamContract.Presenter
  @Inject lateinit var imageLoader: ImageLoader

  var binding: FragmentEamListBinding by autoCleaned()
    private set

  override fun inject() {
    injector.inject(this)
  }

  override fun retrieveAssociatedPresenterInstance(): HomeEamContract.Presenter {
    return presenter
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    super.onCreateView(inflater, container, savedInstanceState)
    binding = FragmentEamListBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // With no arguments bundle nothing runs and the view stays visible; a missing or empty list
    // hides the view instead.
    arguments?.let { arg ->
      val eamModels = arg.getParcelableArrayList<EamModel>(HomeEamContract.EAM_ITEMS).orEmpty()
      if (eamModels.isNotEmpty()) {
        showEamModels(eamModels)
      } else {
        this.view?.visibility = View.GONE
      }
    }
  }

  private fun showEamModels(eamModels: List<EamModel>) {
    // Skipped when the fragment is not attached to a context.
    if (context != null) {
      val eamAdapter = HomeEamAdapter(eamModels, this)
      binding.homeEamViewPager.adapter = eamAdapter

      // Tabs only act as a page indicator, so they need no text or icon
      binding.homeEamTabIndicator.visibility = if (eamModels.size > 1) {
        TabLayoutMediator(binding.homeEamTabIndicator, binding.homeEamViewPager) { _, _ -> }.attach()
        View.VISIBLE
      } else {
        View.GONE
      }
    }
  }

  companion object {
    val TAG: String = HomeEamFragment::class.java.name

    fun newInstance(eamModels: List<EamModel>): HomeEamFragment {
      val fragment = HomeEamFragment()
      val args = Bundle()
      // Copied into an ArrayList because putParcelableArrayList takes that type, not a plain List.
      args.putParcelableArrayList(HomeEamContract.EAM_ITEMS, ArrayList(eamModels))
      fragment.arguments = args
      return fragment
    }
  }
}
