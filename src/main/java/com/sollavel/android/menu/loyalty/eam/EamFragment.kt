/*
 * Shows early-access menu items in a list and turns the presenter's decisions into screen changes.
 * The list is filled once, after the view is created, from the presenter's eamItems through
 * EamListAdapter, and each row reports taps straight to the presenter. The presenter answers
 * through selectEamItem. A deal id opens the deal builder, while a product group is added to the
 * cart, opened in the pizza builder or shown in detail. Progress appears as a tagged dialog
 * fragment that stopCartUpdateProgress later finds and removes by the same tag.
 */
package com.sollavel.android.menu.loyalty.eam

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import com.sollavel.android.R
import com.sollavel.android.account.ProgressDialogFragment
import com.sollavel.android.app.BaseInjectionActivity
import com.sollavel.android.databinding.FragmentEarlyAccessBinding
import com.sollavel.android.deal.DealBuilderActivity
import com.sollavel.android.images.ImageLoader
import com.sollavel.android.menu.EamModel
import com.sollavel.android.menu.pizzabuilder.PizzaBuilderActivity
import com.sollavel.android.menu.product.ProductGroup
import com.sollavel.android.menu.product.detail.ProductGroupDetailActivity
import com.sollavel.android.mvp.MvpViewFragment
import com.sollavel.android.utils.autoCleaned
import org.parceler.Parcels
import javax.inject.Inject

class EamFragment : MvpViewFragment<EamContract.Presenter>(), EamContract.View {

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var presenter: EamContract.Presenter

    private lateinit var eamListAdapter: EamListAdapter
    /**
     * Held through the autoCleaned delegate and assigned in onCreateView, so it may only be read
     * after that call.
     */
    var binding: FragmentEarlyAccessBinding by autoCleaned()
        private set

    override fun selectEamItem(id: Long) {
        // Casts the host activity to BaseInjectionActivity, so this fragment must be hosted by
        // one.
        DealBuilderActivity.launchDeal(id, null, activity as BaseInjectionActivity<*>, false)
    }

    private fun launchActivity(model: ProductGroup, cls: Class<*>) {
        val intent = Intent(activity, cls)
        // The pizza builder and the detail screen both receive the product group under this same
        // extra key.
        intent.putExtra("PRODUCT_GROUP", Parcels.wrap(model))
        startActivity(intent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflates with the fragment's own layoutInflater and without the container, so the root
        // is not attached here.
        binding = FragmentEarlyAccessBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run after onCreateView, because setData writes to the binding.
        setData(presenter.eamItems)
    }

    @VisibleForTesting
    fun setData(eamModels: List<EamModel>) {
        context?.let {
            // A new adapter is built on each call, and it is given the presenter so that row taps
            // skip the fragment.
            eamListAdapter = EamListAdapter(it, imageLoader, presenter).apply {
                submitList(eamModels)
            }
        }
        binding.offersRecyclerView.adapter = eamListAdapter
    }

    override fun showUnavailableToppingMessage() {
        userNotifier.notifyUserError(
            context,
            parentFragmentManager,
            R.string.toppings_unavailable_message.let(::getString)
        )
    }

    override fun showEmptyDealMessage() {
        userNotifier.notifyUserError(
            context,
            parentFragmentManager,
            R.string.deal_temporarily_unavailable.let(::getString)
        )
    }

    override fun showEmptyProductMessage() {
        userNotifier.notifyUserError(
            context,
            parentFragmentManager,
            R.string.product_temporarily_unavailable.let(::getString)
        )
    }

    override fun showAddToCartSuccess() {
        userNotifier.notifyUserTransientWithAddToOrderToast(
            context,
            R.string.single_click_add_to_cart_success.let(::getString)
        )
    }

    override fun startProgressIndicator() {
        // This tag must match the one stopCartUpdateProgress looks up; otherwise the dialog is
        // never dismissed.
        ProgressDialogFragment.newInstance()
            .show(parentFragmentManager, "PROGRESS_DIALOG_TAG!")
    }

    override fun stopCartUpdateProgress() {
        parentFragmentManager.findFragmentByTag("PROGRESS_DIALOG_TAG!")
            ?.let { parentFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss() }
    }

    fun findBridgeFragmentTagName() = EamContract::class.java.name
    override fun inject() = injector.inject(this)
    override fun retrieveAssociatedPresenterInstance() = presenter

    override fun selectEamItem(model: ProductGroup) {
        // The order matters. A buildable single-click product is added directly, without opening a
        // screen, and any other buildable product opens the pizza builder. A product that is not
        // buildable always goes to the detail screen, whatever its single-click flag, so
        // isBuildable=false with isSingleClickAddToCart=true opens detail.
        if (model.isBuildable && model.isSingleClickAddToCart) {
            presenter.addToCart(model, null)
        } else if (model.isBuildable) {
            launchActivity(model, PizzaBuilderActivity::class.java)
        } else {
            launchActivity(model, ProductGroupDetailActivity::class.java)
        }
    }

    companion object {
        fun getInstance() = EamFragment()
    }
}
