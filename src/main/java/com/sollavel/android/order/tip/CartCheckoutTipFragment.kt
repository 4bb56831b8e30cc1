/*
 * Fragment for choosing a tip at cart checkout: a grid of quick tips supplied by the presenter, a
 * toggle that opens a custom amount field, and a row that shows the custom amount once applied.
 * The presenter is taken from the parent fragment or host context in onAttach, so listeners and
 * contract methods rely on the fragment being attached first. The visibility of customTipGroup and
 * appliedTipGroup holds the UI state. When appliedTipGroup is visible a custom tip is in effect;
 * when customTipGroup is visible entry is in progress. The fragment is also the InputFilter for
 * the entry field, so every edit is checked against TIP_ENTRY_VALIDATOR before it lands.
 */
package com.sollavel.android.order.tip

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.annotation.VisibleForTesting
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.GridLayoutManager
import com.sollavel.android.R
import com.sollavel.android.cart.OrderType
import com.sollavel.android.databinding.FragmentCartCheckoutTipBinding
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.mvp.MvpViewFragment
import com.sollavel.android.utils.BigDecimals
import com.sollavel.android.utils.MoneyFormatter
import com.sollavel.android.utils.autoCleaned
import com.sollavel.android.views.BounceCop
import com.sollavel.android.views.KeyboardController
import java.math.BigDecimal
import java.util.regex.Pattern
import javax.inject.Inject

class CartCheckoutTipFragment : MvpViewFragment<CartCheckoutTipContract.Presenter>(),
    CartCheckoutTipContract.View, InputFilter {

    @Inject
    internal lateinit var bounceCop: BounceCop
    /**
     * Set only from the inflated XML attribute in onInflate, so an instance from newInstance keeps
     * false; when true, onViewCreated shows the dialog header and hides the title.
     */
    private var dialogMode: Boolean = false
    @Inject
    internal lateinit var keyboardController: KeyboardController
    private lateinit var presenter: CartCheckoutTipContract.Presenter

    // Toggles the custom tip entry depending on which tip group is currently shown
    private val tipToggleTapListener: View.OnClickListener = View.OnClickListener {
        presenter.tipInteracted()
        // Three cases: entry open with no applied amount closes entry and keyboard; both groups
        // hidden opens entry, resets the tip and emits the selected flag (true after activate) to
        // the custom tip observable; an applied amount being shown reopens entry and resets
        // without emitting.
        when {
            binding.customTipGroup.visibility == View.VISIBLE && binding.appliedTipGroup.visibility == View.GONE -> {
                deactivate(binding.customTipGroup)
                hideKeyboard()
            }
            binding.customTipGroup.visibility == View.GONE && binding.appliedTipGroup.visibility == View.GONE -> {
                activate(binding.customTipGroup)
                presenter.resetTip()
                presenter.getCustomTipObservable().onNext(binding.customTipGroup.isSelected)
            }
            else -> {
                binding.appliedTipGroup.visibility = View.GONE
                activate(binding.customTipGroup)
                presenter.resetTip()
            }
        }
        // Reached after every branch, paired with the watchThisClickListener wrapper set in
        // onViewCreated.
        bounceCop.actionCompleted()
    }

    /**
     * Assigned in onCreateView; any member reading binding needs the view to exist.
     */
    var binding: FragmentCartCheckoutTipBinding by autoCleaned()
        private set

    override fun retrieveAssociatedPresenterInstance(): CartCheckoutTipContract.Presenter = presenter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment is checked before the host context, so a providing parent wins over
        // the activity; if neither provides one, attaching fails.
        presenter = when {
            parentFragment is PresenterProvider -> (parentFragment as PresenterProvider).getPresenter()
            context is PresenterProvider -> context.getPresenter()
            else -> throw IllegalStateException("Parent needs to provide presenter")
        }
    }

    override fun inject() {
        injector.inject(this)
    }

    override fun onInflate(context: Context, attrs: AttributeSet, savedInstanceState: Bundle?) {
        super.onInflate(context, attrs, savedInstanceState)
        val array = context.obtainStyledAttributes(attrs, R.styleable.CartCheckoutTipFragment_MembersInjector)
        // Index 0 of the styleable array, defaulting to false when the attribute is absent; the
        // array is recycled right after.
        dialogMode = array.getBoolean(0, false)
        array.recycle()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentCartCheckoutTipBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Replaces any filters already set on the field with this fragment alone.
        binding.customTipEntryInputField.setFilters(arrayOf<InputFilter>(this))
        binding.customTipToggle.setOnClickListener(bounceCop.watchThisClickListener(tipToggleTapListener))
        binding.applyTipAmount.setOnClickListener(View.OnClickListener {
            // Example: "12.5" passes isValidEntry, is scaled half-even to two places and applied
            // as "12.50"; "0" or "." fails and shakes the error instead.
            if (isValidEntry(binding.customTipEntryInputField.text)) {
                showCustomTipAmount(BigDecimals.tryParse(binding.customTipEntryInputField.text.toString(), BigDecimal.ZERO)
                    .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                    .toString())
            } else {
                showInvalidEntry()
            }
        })
        // Tapping the applied amount reopens entry, the same steps as the toggle's last branch.
        binding.appliedConfirmTextView.setOnClickListener(View.OnClickListener {
            presenter.tipInteracted()
            binding.appliedTipGroup.visibility = View.GONE
            activate(binding.customTipGroup)
            presenter.resetTip()
        })
        if (dialogMode) {
            binding.dialogTipHeaderGroup.visibility = View.VISIBLE
            binding.tipTitle.visibility = View.GONE
        }
    }

    private fun showKeyboard() {
        keyboardController.show(binding.customTipEntryInputField)
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun hideKeyboard() {
        keyboardController.hide(binding.customTipEntryInputField)
    }

    /**
     * Whichever group is passed, the entry field is cleared, focused and given the keyboard.
     */
    private fun activate(group: Group) {
        group.visibility= View.VISIBLE
        group.isSelected = true
        clearTips()
        binding.customTipEntryInputField.requestFocus()
        showKeyboard()
    }

    private fun deactivate(group: Group) {
        group.visibility = View.GONE
        group.isSelected = false
        clearTips()
    }

    /**
     * True only for non-null, non-blank text that parses to a double above 0.0, so "0" and "0.00"
     * are rejected; a NumberFormatException is swallowed and yields false.
     */
    private fun isValidEntry(text: Editable?): Boolean {
        var customTipEntry = 0.0
        try {
            if (text != null && !text.toString().isBlank() && text.toString().toDouble() > customTipEntry) {
                return true
            }
        } catch (e: NumberFormatException) {
            // not a number, treated as invalid
        }

        return false
    }

    override fun clearTips() {
        binding.customTipEntryInputField.setText("")
    }

    // Rejects the input when the current text no longer matches the tip format
    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        // Returning null keeps the typed characters and "" drops them. The pattern is tested
        // against the text as it would read after this edit.
        val result = StringBuilder(dest).replace(dstart, dend, source?.subSequence(start, end)?.toString() ?: "")
        // Example: with "12.3" in the field, typing "4" gives "12.34", which matches; typing "5"
        // next would give "12.345", so "" is returned and the digit is dropped. Deletions are
        // checked the same way.
        return if (TIP_ENTRY_VALIDATOR.matcher(result).matches()) null else ""
    }

    override fun hideCustomTipEntryField() {
        deactivate(binding.customTipGroup)
        deactivate(binding.appliedTipGroup)
        hideKeyboard()
    }

    override fun invalidateTipError() {
        binding.customTipEntryInputLayout.error = null;
    }

    override fun isCustomTip(): Boolean {
        return binding.appliedTipGroup.visibility == View.VISIBLE
    }

    override fun refreshTipAmount(tipAmount: String) {
        // When an adapter is set and refreshTipAmountBubble reports true, the applied row is
        // hidden; otherwise the amount is shown as custom, which also passes it back to
        // presenter.applyTipClicked.
        if (binding.quicktipRecyclerView.adapter != null && (binding.quicktipRecyclerView.adapter as CartCheckoutTipAdapter).refreshTipAmountBubble(tipAmount)) {
            binding.appliedTipGroup.visibility = View.GONE
        } else {
            showCustomTipAmount(tipAmount)
        }
    }

    override fun renderQuickTips() {
        val quickTips = binding.quicktipRecyclerView
        // The span count equals the item count, so every quick tip sits in one row;
        // GridLayoutManager rejects a span count below 1, so an empty adapter fails here.
        quickTips.layoutManager = GridLayoutManager(context, presenter.quickTipAdapter.itemCount, GridLayoutManager.VERTICAL, false)
        quickTips.adapter = presenter.quickTipAdapter
    }

    /**
     * Unlike hideCustomTipEntryField, this also resets the presenter's tip and hides the whole
     * fragment view, but leaves the keyboard alone.
     */
    fun resetAndHideTip() {
        deactivate(binding.customTipGroup)
        deactivate(binding.appliedTipGroup)
        presenter.resetTip()
        view?.visibility = View.GONE
    }

    override fun setTipTitle(orderType: OrderType?) {
        // Delivery takes its title from LeanplumVariables; every other order type, and null, uses
        // the string resource.
        if (orderType === OrderType.DELIVERY) {
            binding.tipTitle.text = LeanplumVariables.cartTipSectionTitle;
        } else {
            binding.tipTitle.text = getString(R.string.carryout_order_tip_title);
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun showCustomTipAmount(tipAmount: String) {
        binding.customTipGroup.visibility = View.GONE
        binding.appliedTipGroup.visibility = View.VISIBLE
        binding.customAmountTextView.text = MoneyFormatter.format(tipAmount)
        hideKeyboard()
        presenter.applyTipClicked(tipAmount)
    }

    override fun showInvalidEntry() {
        binding.customTipEntryInputLayout.error = getString(R.string.invalid_tip)
        binding.customTipEntryInputLayout.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake))
    }

    /**
     * Both groups end hidden and the quick tip adapter is detached, so a later refreshTipAmount
     * always goes to showCustomTipAmount.
     */
    override fun showOnlyCustomTipEntryField() {
        deactivate(binding.appliedTipGroup)
        deactivate(binding.customTipGroup)
        binding.quicktipRecyclerView.adapter = null
    }

    companion object {
        val TAG = "CartCheckoutTipFragment"
        /**
         * Accepts up to nine digits with an optional dot and up to two decimals, or empty text, or
         * a lone dot, so partial entries like "." and "5." can be typed.
         */
        val TIP_ENTRY_VALIDATOR: Pattern = Pattern.compile("[0-9]{0,9}+((\\.[0-9]{0,2})?)||(\\.)?")

        fun newInstance(): CartCheckoutTipFragment {
            return CartCheckoutTipFragment()
        }
    }

    /**
     * Implemented by the parent fragment or host activity so this fragment shares its presenter.
     */
    interface PresenterProvider {
        fun getPresenter(): CartCheckoutTipContract.Presenter
    }
}
