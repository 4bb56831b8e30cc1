/*
 * Shows the upsell bottom sheet as the passive view of its MVP pair. The close icon, the back key
 * and the cart link in the success message all call the injected presenter, which fills and
 * refreshes the sheet through setUpsellDeals, setUpsellSides and the update methods. Deal tiles
 * get the separate promoPresenter, and side rows receive presenter through their adapter. The
 * sheet is non-cancelable, so closing it is left to presenter.dismiss. setUpsellSides must run
 * before updateBottomSheetContents, since only it creates the sides adapter.
 */
package com.sollavel.android.menu.specials.upsell

import android.app.ActivityOptions
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.sollavel.android.R
import com.sollavel.android.databinding.BottomSheetBetterPairingBinding
import com.sollavel.android.images.ImageLoader
import com.sollavel.android.menu.product.ProductMultipleSpinnerItem
import com.sollavel.android.menu.promo.PromoContract
import com.sollavel.android.mvp.MvpBottomSheetDialogFragment
import com.sollavel.android.order.OrderActivity
import com.sollavel.android.store.UpsellDealModel
import com.sollavel.android.utils.autoCleaned
import com.sollavel.android.views.ListeningClickableSpan
import com.sollavel.android.views.Spanner
import javax.inject.Inject
import timber.log.Timber

class UpsellBottomSheetDialogFragment : MvpBottomSheetDialogFragment<UpsellBottomSheetContract.Presenter>(), UpsellBottomSheetContract.View {

    var binding: BottomSheetBetterPairingBinding by autoCleaned()
        private set

    @Inject
    lateinit var presenter: UpsellBottomSheetContract.Presenter

    @Inject
    lateinit var promoPresenter: PromoContract.Presenter

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Assigned only in setUpsellSides, and only when a context exists; reading it before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var adapterUpsell: UpsellSidesAdapter

    private fun setCompoundDrawables(view: TextView, drawableId: Int) {
        val drawable = AppCompatResources.getDrawable(view.context, drawableId)
        view.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }

    /**
     * The order label appended inside the clickable span calls presenter.openCart when tapped, and
     * the success text before it stays plain.
     */
    private fun successfullyAddedToOrderMessage(): CharSequence {
        return Spanner().append(getString(R.string.success_message)).append(" ")
                .pushSpan(ListeningClickableSpan {
                    presenter.openCart()
                })
                .append(getString(R.string.spannable_order))
                .popSpan()
                .build()
    }


    override fun inject() {
        injector.inject(this)
    }

    override fun launchCartScreen() {
        val intent = Intent(context, OrderActivity::class.java)
        val animBundle = ActivityOptions.makeCustomAnimation(
                context, R.anim.slide_bottom, R.anim.nothing).toBundle()
        startActivity(intent, animBundle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = BottomSheetBetterPairingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Back-press and outside taps no longer close the sheet; the back key is routed to
        // presenter.dismiss below instead.
        isCancelable = false

        // Clearing the parent container's background leaves only the sheet layout visible; the two
        // icons are set only when the view already has a parent.
        context?.let { context ->
            view?.parent?.let { parent ->
                (parent as View).setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
                setCompoundDrawables(binding.successTextView, R.drawable.ic_check)
                setCompoundDrawables(binding.addAnotherPizzaTextView, R.drawable.ic_pizza_icon_full)
            }

            binding.betterPairingBottomSheetContent.startAnimation(AnimationUtils.loadAnimation(context, R.anim.enter_animation))
        }

        // Initial title from the arguments, empty when absent; setTitle can overwrite it later.
        binding.titleBetterPairingTextView.text =
                arguments?.getString("upsell_bottom_sheet_title") ?: ""

        dialog?.apply {
            // Returning true consumes every key, so the default back handling never runs, and
            // presenter.dismiss fires once per back press, on key up only.
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    presenter.dismiss()
                }
                true
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imgViewCancel.let { imgView ->
            imgView.setOnClickListener(View.OnClickListener {
                presenter.dismiss()
            })
        }
    }

    override fun setTitle(title: String) {
        binding.titleBetterPairingTextView.text = title
    }

    override fun setUpsellDeals(betterPairingTitle: String, upsellDealModels: MutableList<UpsellDealModel>) {
        binding.successTextView.text = successfullyAddedToOrderMessage()
        // Without LinkMovementMethod the clickable span would not react to taps; the transparent
        // highlight hides the tap flash.
        binding.successTextView.movementMethod = LinkMovementMethod.getInstance()
        binding.successTextView.highlightColor = Color.TRANSPARENT

        binding.addAnotherPizzaTextView.text = betterPairingTitle
        binding.priceRecyclerView.isNestedScrollingEnabled = false
        // One column per deal keeps all deals in a single row; for example, three deals give three
        // columns. An empty list gives a span count of zero, which GridLayoutManager rejects with
        // IllegalArgumentException.
        binding.priceRecyclerView.layoutManager = GridLayoutManager(context, upsellDealModels.size)
        binding.priceRecyclerView.adapter = UpsellDealsAdapter(upsellDealModels, promoPresenter, true)
    }

    override fun setUpsellSides(sidesList: MutableList<UpsellSideModel>,
                                quantities: List<ProductMultipleSpinnerItem>,
                                selectedQuantity: ProductMultipleSpinnerItem) {

        // An empty list hides the meal heading, yet an adapter with no rows is still attached.
        if (sidesList.isEmpty()) binding.makeItMealTextView.visibility = View.GONE
        context?.let {
            adapterUpsell = UpsellSidesAdapter(it, sidesList, imageLoader, quantities, selectedQuantity, presenter)
            binding.sidesRecyclerView.adapter = adapterUpsell
        }
    }

    override fun showCartGenericError() {
        userNotifier.notifyUserError(context, childFragmentManager, getString(R.string.add_to_cart_failure))
    }

    override fun showCartWarningMessage(warningMsg: String) {
        userNotifier.notifyUserError(context, childFragmentManager, warningMsg)
    }

    /**
     * Only logs; nothing on screen changes when a cart update ends.
     */
    override fun stopCartUpdateProgress() {
        Timber.i("Cart Update completed")
    }

    override fun retrieveAssociatedPresenterInstance(): UpsellBottomSheetContract.Presenter {
        return presenter
    }

    override fun updateBottomSheetContents(productInCartIndex: Int) {
        adapterUpsell.notifyItemChanged(productInCartIndex)
    }

    override fun updateBottomSheetOnSuccess() {
        userNotifier.notifyUserTransientWithAddToOrderToast(activity, getString((R.string.item_added)))
    }
}
