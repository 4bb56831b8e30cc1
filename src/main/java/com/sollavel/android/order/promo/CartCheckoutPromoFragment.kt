/*
 * Runs the cart-checkout promo section: a collapsible card with a code entry field and the list of
 * applied promos. A typed code is checked locally first; only a code with at least one letter and
 * nothing but ASCII letters and digits goes to promoWorkerPresenter, and any other entry shakes
 * the field. Removal requests go from the list rows to the cart presenter. That presenter calls
 * back through startProgressIndicator, stopCartUpdateProgress, showAppliedPromo and
 * reportPromoRemovalFailed. Apply taps and keyboard actions pass through bounceCop. Each attempt
 * ends in bounceCop.actionCompleted(), either here on a local rejection or in
 * stopCartUpdateProgress.
 */
package com.sollavel.android.order.promo

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.sollavel.android.R
import com.sollavel.android.cart.items.CartDiscount
import com.sollavel.android.databinding.FragmentCartCheckoutPromoBinding
import com.sollavel.android.menu.promo.PromoContract
import com.sollavel.android.mvp.MvpViewFragment
import com.sollavel.android.utils.StringsUtil
import com.sollavel.android.utils.autoCleaned
import com.sollavel.android.views.AfterTextChangedTextWatcher
import com.sollavel.android.views.BounceCop
import java.util.regex.Pattern
import javax.inject.Inject

class CartCheckoutPromoFragment : MvpViewFragment<CartCheckoutPromoContract.Presenter>(), CartCheckoutPromoContract.View {
    @Inject
    lateinit var presenter: CartCheckoutPromoContract.Presenter

    @Inject
    lateinit var promoWorkerPresenter: PromoContract.Presenter

    @Inject
    lateinit var bounceCop: BounceCop
    /**
     * Assigned in onCreateView; the private setter keeps every other class from replacing it.
     */
    var binding: FragmentCartCheckoutPromoBinding by autoCleaned()
    private set

    //LifeCycle
    override fun inject() {
        injector.inject(this)
    }

    override fun retrieveAssociatedPresenterInstance(): CartCheckoutPromoContract.Presenter {
        return presenter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentCartCheckoutPromoBinding.inflate(inflater, container, false)
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val applyPromoListener = View.OnClickListener { shakeOrApplyPromo() }
        val watchedApplyPromoListener = bounceCop.watchThisClickListener(applyPromoListener)

        binding.innerCartCheckoutPromo.applyPromo.setOnClickListener(watchedApplyPromoListener)

        binding.innerCartCheckoutPromo.appliedPromoList.setLayoutManager(LinearLayoutManager(getActivity()))
        // This listener is not wrapped like the button, so it checks bounceCop.allowsAction()
        // itself. It returns true for every actionId, so the keyboard action counts as consumed
        // even when the gate refuses it.
        binding.innerCartCheckoutPromo.promoCodeEntry.setOnEditorActionListener({ v, actionId, event ->
            if (bounceCop.allowsAction()) {
                shakeOrApplyPromo()
            }
            true
        })

        // Any edit brings the underline back to the primary tint, which undoes the secondary tint
        // that shakeOrApplyPromo sets on a rejected code.
        binding.innerCartCheckoutPromo.promoCodeEntry.addTextChangedListener(AfterTextChangedTextWatcher {
                binding.innerCartCheckoutPromo.promoCodeEntry.getBackground()
                        .setColorFilter(getResources().getColor(R.color.primary), PorterDuff.Mode.SRC_ATOP)
            })

        // Matches the plus or minus icon to the container's starting visibility from the layout.
        binding.openPromoBtn.setBackgroundResource(if (binding.container.getVisibility() == View.VISIBLE) R.drawable.minus_button_selector else R.drawable.plus_button_selector)

        // Collapsing lets updateHeader show the applied label, and expanding hides it. A container
        // left INVISIBLE matches neither branch, so a tap then changes nothing.
        binding.headerView.setOnClickListener(View.OnClickListener {
            if (binding.container.getVisibility() == View.VISIBLE) {
                binding.container.setVisibility(View.GONE)
                binding.openPromoBtn.setBackgroundResource(R.drawable.plus_button_selector)
                updateHeader()
            } else if (binding.container.getVisibility() == View.GONE) {
                binding.container.setVisibility(View.VISIBLE)
                binding.openPromoBtn.setBackgroundResource(R.drawable.minus_button_selector)
                binding.cardAppliedText.setVisibility(View.GONE)
            }
        })
    }

    //intents
    override fun startProgressIndicator() {
        binding.progressContainer.setVisibility(View.VISIBLE)
    }

    /**
     * Also called from reportPromoRemovalFailed, so a failed removal still hides the progress view
     * and completes the bounceCop action.
     */
    override fun stopCartUpdateProgress() {
        binding.progressContainer.setVisibility(View.GONE)
        bounceCop.actionCompleted()
    }

    /**
     * A fresh adapter is built for every update. On an empty list the label text is cleared, so
     * updateHeader finds no text and does not show it.
     */
    override fun showAppliedPromo(discountList: List<CartDiscount>) {
        if (!discountList.isEmpty()) {
            binding.innerCartCheckoutPromo.appliedPromoList.setVisibility(View.VISIBLE)
            val adapter = CartCheckoutAppliedPromoAdapter(discountList, presenter, bounceCop)
            binding.innerCartCheckoutPromo.appliedPromoList.setAdapter(adapter)
            binding.cardAppliedText.setText(R.string.promo_applied)
        } else {
            binding.innerCartCheckoutPromo.appliedPromoList.setVisibility(View.GONE)
            binding.cardAppliedText.setText("")
        }
        updateHeader()
    }

    override fun reportPromoRemovalFailed() {
        stopCartUpdateProgress()
        userNotifier.notifyUserError(requireContext(), childFragmentManager, getString(R.string.unable_to_remove_promo))
    }

    // helper functions
    private fun shakeOrApplyPromo() {
        // Case-insensitive, so "[a-z]" also matches upper-case letters.
        val letterPattern = Pattern.compile("[a-z]", Pattern.CASE_INSENSITIVE)
        // A null or blank entry only shakes the field and leaves its tint unchanged.
        if (binding.innerCartCheckoutPromo.promoCodeEntry.getText() != null && !StringsUtil.isNullOrBlank(binding.innerCartCheckoutPromo.promoCodeEntry.getText().toString())) {
            val promoCode = binding.innerCartCheckoutPromo.promoCodeEntry.getText().toString()
            val letterMatcher = letterPattern.matcher(promoCode)
            val alphanumericPattern = Pattern.compile("[a-zA-Z0-9]*")
            val isAlphanumeric = alphanumericPattern.matcher(promoCode).matches()
            // For example, "SAVE10" is sent, "12345" fails because find() sees no letter, and
            // "SAVE-10" or " save10" fails the alphanumeric match and gets the secondary tint.
            if (letterMatcher.find() && isAlphanumeric) {
                promoWorkerPresenter.validatePromo(binding.innerCartCheckoutPromo.promoCodeEntry.getText().toString())
            } else {
                binding.innerCartCheckoutPromo.promoCodeEntry.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake))
                bounceCop.actionCompleted()
                binding.innerCartCheckoutPromo.promoCodeEntry.getBackground().setColorFilter(getResources().getColor(R.color.secondary), PorterDuff.Mode.SRC_ATOP)
            }
        } else {
            binding.innerCartCheckoutPromo.promoCodeEntry.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake))
            bounceCop.actionCompleted()
        }
    }

    /**
     * The label is shown only when it has text and the container is collapsed. This method only
     * sets VISIBLE, so hiding the label is left to the header click handler.
     */
    private fun updateHeader() {
        if (StringsUtil.isNotNullNorBlank(binding.cardAppliedText.getText().toString()) && binding.container.getVisibility() == View.GONE) {
            binding.cardAppliedText.setVisibility(View.VISIBLE)
        }
    }
}
