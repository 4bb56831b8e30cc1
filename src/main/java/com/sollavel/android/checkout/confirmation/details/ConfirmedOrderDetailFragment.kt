/*
 * Shows the confirmed-order item list as a fragment. It inflates its binding, reads a parcelled
 * CompletedOrderDetails from its arguments and passes it to the injected presenter once the view
 * exists. The presenter then calls back into showCartItems and setFavoriteVisibility, which both
 * write to the binding, so they rely on onCreateView having run first. The same presenter instance
 * also serves as the favorite candidate provider.
 */
package com.sollavel.android.checkout.confirmation.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.sollavel.android.checkout.confirmation.CompletedOrderDetails
import com.sollavel.android.databinding.FragmentConfirmedOrderDetailBinding
import com.sollavel.android.favorites.action.candidate.FavoriteCandidateProvider
import com.sollavel.android.mvp.NonRetainedMvpViewFragment
import com.sollavel.android.orderdetail.items.OrderDetailItemAdapterBuilder
import com.sollavel.android.utils.autoCleaned
import com.sollavel.android.views.DividerItemDecoration
import com.sollavel.android.views.renderer.Renderable

import javax.inject.Inject

class ConfirmedOrderDetailFragment : NonRetainedMvpViewFragment<ConfirmedOrderDetailContract.Presenter>(), ConfirmedOrderDetailContract.View {
    var binding by autoCleaned<FragmentConfirmedOrderDetailBinding>()
        private set

    @Inject lateinit var orderDetailItemAdapterBuilder: OrderDetailItemAdapterBuilder
    @Inject internal lateinit var presenter: ConfirmedOrderDetailContract.Presenter

    override fun getFavoriteCandidateProvider(): FavoriteCandidateProvider = presenter

    override fun inject() = injector.inject(this)

    override fun retrieveAssociatedPresenterInstance(): ConfirmedOrderDetailContract.Presenter = presenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated with attachToRoot false because the fragment system adds the returned root to
        // the container itself.
        binding = FragmentConfirmedOrderDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read-only mode is set before any build call, because showCartItems can run during the
        // setOrderDetails call just below.
        orderDetailItemAdapterBuilder.setReadOnly()
        // If the fragment was created with null details or without arguments, setOrderDetails is
        // never called, the list stays without an adapter and the favorite container is not made
        // visible.
        arguments?.getParcelable<CompletedOrderDetails>(COMPLETED_ORDER_DETAILS)?.let {
            presenter.setOrderDetails(it)
        }
        binding.recyclerView.addItemDecoration(DividerItemDecoration(context, 12, 12, 1))
    }

    override fun setFavoriteVisibility(visibility: Int) {
        binding.favContainer.visibility = visibility
    }

    override fun showCartItems(expectedRenderables: List<Renderable>) {
        // An empty list leaves any adapter already attached in place instead of replacing it.
        if (!expectedRenderables.isEmpty()) {
            binding.recyclerView.adapter = orderDetailItemAdapterBuilder.build(expectedRenderables)
        }
    }

    companion object {
        private const val COMPLETED_ORDER_DETAILS = "COMPLETED_ORDER_DETAILS"

        fun newInstance(completedOrderDetails: CompletedOrderDetails?): ConfirmedOrderDetailFragment {
            val fragment = ConfirmedOrderDetailFragment()
            val args = Bundle()
            // A null value is stored as-is, and onViewCreated then skips the presenter call.
            args.putParcelable(COMPLETED_ORDER_DETAILS, completedOrderDetails)
            fragment.setArguments(args)
            return fragment
        }
    }

}
