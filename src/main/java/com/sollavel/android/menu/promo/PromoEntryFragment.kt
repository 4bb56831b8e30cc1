/*
 * Shows a promo code entry card and checks a typed code before handing it to the promo worker
 * presenter for validation. Taps on the apply button and the keyboard's editor action both pass
 * through a BounceCop guard into one check. On rejection that check shakes the card and tints the
 * field red, and any later edit resets the tint to the primary color. Progress is shown by
 * flipping a view switcher between its primary and secondary children.
 */
package com.sollavel.android.menu.promo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView

import com.sollavel.android.R
import com.sollavel.android.databinding.PromoCodeCardBinding
import com.sollavel.android.mvp.MvpViewFragment
import com.sollavel.android.utils.autoCleaned
import com.sollavel.android.utils.StringsUtil
import com.sollavel.android.views.AfterTextChangedTextWatcher
import com.sollavel.android.views.BounceCop

import java.util.regex.Pattern

import javax.inject.Inject

class PromoEntryFragment : MvpViewFragment<PromoEntryContract.Presenter>(), PromoEntryContract.View {
    /**
     * Assigned in onCreateView and only settable inside this class.
     */
    var binding by autoCleaned<PromoCodeCardBinding>()
        private set

    @Inject
    lateinit var promoDealDialogHandler: PromoDealDialogHandler

    @Inject
    lateinit var presenter: PromoEntryContract.Presenter

    @Inject
    lateinit var bounceCop: BounceCop

    @Inject
    lateinit var promoWorkerPresenter: PromoContract.Presenter

    override fun inject() {
        injector.inject(this)
    }

    /**
     * The framework receives this presenter, while code validation goes to promoWorkerPresenter
     * instead.
     */
    override fun retrieveAssociatedPresenterInstance(): PromoEntryContract.Presenter = presenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = PromoCodeCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.applyPromo.setOnClickListener(bounceCop.watchThisClickListener { shakeOrApplyPromo() })

        // Returns true for every editor action, whatever its actionId, so the key event is always
        // treated as handled.
        binding.promoCodeEntry.setOnEditorActionListener(
            TextView.OnEditorActionListener { _, actionId, _ ->
                if (bounceCop.allowsAction()) {
                    shakeOrApplyPromo()
                }
                true
            }
        )

        // Clears the red error tint from a rejected code as soon as the text changes.
        binding.promoCodeEntry.addTextChangedListener(AfterTextChangedTextWatcher {
            binding.promoCodeEntry.background.setColorFilter(
                    resources.getColor(R.color.primary),
                    android.graphics.PorterDuff.Mode.SRC_ATOP)
        })
    }

    override fun startProgressIndicator() {
        binding.promoViewSwitcher.showSecondary()
    }

    override fun stopProgressIndicator() {
        binding.promoViewSwitcher.showPrimary()
    }

    /**
     * Accepts a code only if it holds at least one letter and is made entirely of ASCII letters
     * and digits. SAVE10 is sent on, 12345 fails for lack of a letter, and SAVE-10 fails because
     * of the hyphen.
     */
    private fun shakeOrApplyPromo() {
        val patternWord = Pattern.compile("[a-z]", Pattern.CASE_INSENSITIVE)
        var matchesRegTest: Boolean
        if (binding.promoCodeEntry.text == null || StringsUtil.isNullOrBlank(binding.promoCodeEntry.text!!.toString())) {
            binding.promo.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake))
            // Releases the bounce guard so another attempt can be made; the accepted path does not
            // call it here.
            bounceCop.actionCompleted()
        } else {
            val letterMatcher = patternWord.matcher(binding.promoCodeEntry.text!!.toString())
            val patIsAlphaNum = Pattern.compile("[a-zA-Z0-9]*")
            val mIsAlphaNum = patIsAlphaNum.matcher(binding.promoCodeEntry.text!!.toString())
            matchesRegTest = mIsAlphaNum.matches()
            if (letterMatcher.find() && matchesRegTest) {
                promoWorkerPresenter.validatePromo(binding.promoCodeEntry.text!!.toString())
            } else {
                binding.promo.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake))
                bounceCop.actionCompleted()
                binding.promoCodeEntry.background.setColorFilter(
                        resources.getColor(R.color.papa_red),
                        android.graphics.PorterDuff.Mode.SRC_ATOP)
            }
        }
    }

    companion object {

        val TAG: String = PromoEntryFragment::class.java.name
    }
}
