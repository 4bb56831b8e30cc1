/*
 * Screen where the user picks door or no-contact delivery and types driver instructions, acting as
 * the View of DeliveryOptionsContract. The launching code builds the intent with getIntent,
 * storing the model under KEY_DATA. When the presenter attaches it calls initialize, which hands
 * that model to the presenter, and the presenter pushes it back through setData. Clicks and text
 * edits go to the presenter, which changes the model and calls back setDoorDeliveryStatus,
 * setNoContactStatus or showDriverInstructionsError. A valid save returns the model with RESULT_OK
 * under the same key.
 */
package com.sollavel.android.order.time

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import androidx.core.content.ContextCompat
import com.sollavel.android.R
import com.sollavel.android.app.BaseInjectionActivity
import com.sollavel.android.databinding.ActivityDeliveryOptionsBinding
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.order.time.DeliveryOptionsContract.Companion.KEY_DATA
import com.sollavel.android.order.time.DeliveryOptionsContract.Presenter
import com.sollavel.android.order.time.DeliveryOptionsContract.View
import com.sollavel.android.order.time.model.DeliveryOptionsModel
import com.sollavel.android.views.AbstractTextWatcher
import javax.inject.Inject

class DeliveryOptionsActivity : BaseInjectionActivity<Presenter>(), View {
    /**
     * Set in onMyCreate; every later binding access depends on that having run.
     */
    lateinit var binding: ActivityDeliveryOptionsBinding

    @Inject
    internal lateinit var presenter: Presenter

    override fun inject() {
        injector.inject(this)
    }

    override fun initialize() {
        // Without this extra prePopulateData is skipped and the form stays unfilled, and the
        // presenter's click handlers rely on that call having set their model.
        val model = intent.getParcelableExtra<DeliveryOptionsModel>(KEY_DATA)
        if (model != null) {
            presenter.prePopulateData(model)
        }
    }

    override fun onMyCreate(savedInstanceState: Bundle?) {
        binding = ActivityDeliveryOptionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpToolBar()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        binding.doorDeliveryLabel.text = LeanplumVariables.checkoutDoorDeliveryLabel
        binding.noContactDesc.text = LeanplumVariables.checkoutNoContactDeliveryHelperText

        // When the instructions field gains focus, the scroll view jumps to the y offset of its
        // own bottom edge.
        binding.driverInstructionsView.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.scrollView.scrollTo(0, binding.scrollView.bottom)
            }
        }

        binding.doorDeliveryButton.setOnClickListener({ onDoorDeliveryClick(it) })
        binding.noContactButton.setOnClickListener({ onNoContactClick(it) })
        binding.saveBtn.setOnClickListener({ onSaveBtnClick(it) })

        // Fires on every change, including the setText calls made by setData and updateMaxLength,
        // so the presenter's notes and the counter stay in step with programmatic updates too.
        binding.driverInstructionsView.addTextChangedListener(object :
            AbstractTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                // The presenter receives the text with leading and trailing characters up to and
                // including space removed, so "  hi " is stored as "hi".
                val text = s.toString().trim { it <= ' ' }
                presenter.setDriverInstructionsText(text)
                // The counter uses the untrimmed length, so "  hi " shows 5 against the configured
                // limit.
                binding.counterView.text = getString(
                    R.string.delivery_driver_instructions_counter,
                    s.length, LeanplumVariables.deliveryDriverNoteLength
                )
                // Any edit clears the error that showDriverInstructionsError set on a failed save.
                binding.driverInstructionsViewLayout.error = null
            }
        })
    }

    private fun onSaveBtnClick(view: android.view.View) {
        presenter.saveBtnClicked()
    }

    private fun onDoorDeliveryClick(view: android.view.View) {
        presenter.doorDeliveryClicked()
    }

    private fun onNoContactClick(view: android.view.View) {
        presenter.noContactClicked()
    }

    private fun setUpToolBar() {
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_arrow_back_black))
        binding.toolbar.setNavigationOnClickListener { onNavigationClick(it) }
        binding.toolbarTitle.text = getString(R.string.delivery_options)
    }

    private fun onNavigationClick(view: android.view.View) {
        finish()
    }

    override fun sendResultBack(deliveryOptionsModel: DeliveryOptionsModel) {
        val result = Intent()
        result.putExtra(KEY_DATA, deliveryOptionsModel)
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    override fun findBridgeFragmentTagName(): String {
        return DeliveryOptionsContract::class.java.name
    }

    override fun retrieveAssociatedPresenterInstance(): Presenter {
        return presenter
    }

    /**
     * Stays visible until the next text change clears it.
     */
    override fun showDriverInstructionsError() {
        binding.driverInstructionsViewLayout.error = getString(R.string.too_many_digits)
    }

    override fun setData(deliveryOptionsModel: DeliveryOptionsModel) {
        val driverNotes = deliveryOptionsModel.driverNotes
        if (driverNotes != null) {
            binding.driverInstructionsView.setText(driverNotes)
        }

        // Exactly one of the two buttons ends up checked, matching the model's flag.
        if (deliveryOptionsModel.isNoContactDelivery) {
            setNoContactStatus()
        } else {
            setDoorDeliveryStatus()
        }

        // The no-contact warning is shown only when the model's isPaymentCashCheck flag is set.
        binding.noContactError.visibility =
            if (deliveryOptionsModel.isPaymentCashCheck) android.view.View.VISIBLE else android.view.View.GONE
    }

    override fun setDoorDeliveryStatus() {
        binding.doorDeliveryButton.isChecked = true
        binding.noContactButton.isChecked = false
        updateMaxLength(LeanplumVariables.deliveryDriverNoteLength)
    }

    override fun setNoContactStatus() {
        binding.doorDeliveryButton.isChecked = false
        binding.noContactButton.isChecked = true
        updateMaxLength(LeanplumVariables.deliveryDriverNoteLength)
    }

    /**
     * Applies the length limit to the field and refreshes the counter; both delivery modes
     * currently pass the same limit.
     */
    private fun updateMaxLength(maxLength: Int) {
        binding.driverInstructionsView.setEditTextMaxLength(maxLength)
        // Writing the current text back sends it through the field again and fires the text
        // watcher, so the presenter's notes follow what the field now holds.
        if (binding.driverInstructionsView.text != null) {
            binding.driverInstructionsView.setText(binding.driverInstructionsView.text)
        }
        // A null text counts as 0 characters in the counter.
        val counterValue = binding.driverInstructionsView.text?.length ?: 0
        binding.counterView.text = getString(
            R.string.delivery_driver_instructions_counter,
            counterValue,
            maxLength
        )
    }

    /**
     * Navigation, back-arrow and result paths all close through here, so each gets the same exit
     * animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.nothing, R.anim.right_out_animation)
    }

    companion object {
        /**
         * Pairs with initialize, which reads the model back under the same KEY_DATA key.
         */
        fun getIntent(context: Context, deliveryOptionsModel: DeliveryOptionsModel): Intent {
            val intent = Intent(context, DeliveryOptionsActivity::class.java)
            intent.putExtra(KEY_DATA, deliveryOptionsModel)
            return intent
        }
    }
}
