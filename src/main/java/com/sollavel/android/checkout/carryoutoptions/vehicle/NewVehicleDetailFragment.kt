/*
 * Collects a vehicle's make/model text, colour and type for curbside carry-out, and shows whatever
 * state the injected presenter reports back. Each text change goes to the presenter. The host
 * context must implement OnSaveButtonClickListener, and the Save button's enabled state and the
 * finished data are passed on to it. onViewCreated caps the input, attaches the watcher, builds
 * both adapters around the presenter and then calls presenter.reset(). That call comes back
 * through setColorsAndTypes, so it has to come after the adapters exist. The error setters
 * recolour a "required" label and scroll to it with FirstErrorHighlighter.
 */
package com.sollavel.android.checkout.carryoutoptions.vehicle

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import com.sollavel.android.R
import com.sollavel.android.app.setMaxLength
import com.sollavel.android.checkout.carryoutoptions.CarryoutOptionsData
import com.sollavel.android.checkout.carryoutoptions.VehicleColor
import com.sollavel.android.checkout.carryoutoptions.VehicleColorAdapter
import com.sollavel.android.checkout.carryoutoptions.VehicleType
import com.sollavel.android.checkout.carryoutoptions.VehicleTypeAdapter
import com.sollavel.android.databinding.FragmentAddNewVehicleBinding
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.mvp.MvpViewFragment
import com.sollavel.android.utils.autoCleaned
import com.sollavel.android.views.AbstractTextWatcher
import com.sollavel.android.views.FirstErrorHighlighter
import com.sollavel.android.views.KeyboardController
import javax.inject.Inject

class NewVehicleDetailFragment : MvpViewFragment<NewVehicleDetailContract.Presenter>(), NewVehicleDetailContract.View {
    @Inject
    internal lateinit var presenter: NewVehicleDetailContract.Presenter

    @Inject
    internal lateinit var firstErrorHighlighter: FirstErrorHighlighter
    /**
     * Assigned in onCreateView. Every view-touching method below reads it, so none of them may run
     * before the view is inflated.
     */
    var binding by autoCleaned<FragmentAddNewVehicleBinding>()
        private set
    /**
     * Taken from the host context in onAttach. The Save-button state and the final data both leave
     * the fragment through it.
     */
    private lateinit var listener: OnSaveButtonClickListener

    @Inject
    internal lateinit var keyboardController: KeyboardController

    private lateinit var vehicleColorAdapter: VehicleColorAdapter
    private lateinit var vehicleTypeAdapter: VehicleTypeAdapter

    /**
     * Implemented by the host. It receives the validated data and whether Save should be enabled.
     */
    interface OnSaveButtonClickListener {
        fun onSaveClicked(carryoutOptionsData: CarryoutOptionsData)
        fun setSaveButtonState(enabled: Boolean)
    }

    override fun retrieveAssociatedPresenterInstance(): NewVehicleDetailContract.Presenter {
        return presenter
    }

    override fun inject() {
        injector.inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails immediately with IllegalStateException if the host context does not implement the
        // listener, rather than failing later on first use.
        listener = context as? OnSaveButtonClickListener ?: throw IllegalStateException("Parent needs to provide presenter")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentAddNewVehicleBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The same derived value caps the input and sets the layout's counter, so the counter's
        // limit matches the real cap.
        binding.vehicleMakeModel.setMaxLength(getCurbsideNoteMaxLength())
        binding.vehicleModelInputLayout.setCounterMaxLength(getCurbsideNoteMaxLength())

        binding.vehicleMakeModel.addTextChangedListener(object : AbstractTextWatcher() {
            // Sends the whole current text on every change; the presenter then updates the make
            // tick and the Save state. It also clears any "too many digits" error left on the
            // input layout.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                presenter.setVehicleMake(s.toString())
                binding.vehicleModelInputLayout.error = null
            }
        })

        vehicleColorAdapter = VehicleColorAdapter(presenter)
        binding.recyclerViewVehicleColor.adapter = vehicleColorAdapter

        vehicleTypeAdapter = VehicleTypeAdapter(presenter)
        binding.recyclerViewVehicleType.adapter = vehicleTypeAdapter

        // Must stay last, because reset calls back into setColorsAndTypes, which uses both
        // lateinit adapters.
        presenter.reset()
    }

    override fun sendDataToCheckout(carryoutOptionsData: CarryoutOptionsData) {
        listener.onSaveClicked(carryoutOptionsData)
    }

    override fun setColorsAndTypes(vehicleColors: Array<VehicleColor>, vehicleTypes: Array<VehicleType>) {
        // Clearing the text fires the watcher above, so the presenter also receives an empty make.
        binding.vehicleMakeModel.text?.clear()

        // reset all errors at the same time
        setErrorColor(binding.vehicleMakeRequiredText, false)
        // Type and colour go back to showing their label with the tick hidden. The make label's
        // visibility is left to setVehicleMakeValid.
        binding.vehicleTypeRequirdText.visibility = View.VISIBLE
        binding.vehicleTypeTickImg.visibility = View.GONE
        setErrorColor(binding.vehicleTypeRequirdText, false)

        binding.vehicleColorRequirdText.visibility = View.VISIBLE
        binding.vehicleColorTickImg.visibility = View.GONE
        setErrorColor(binding.vehicleColorRequirdText, false)

        vehicleColorAdapter.setData(vehicleColors)
        vehicleTypeAdapter.setData(vehicleTypes)
    }

    override fun setSaveButtonState(enable: Boolean) {
        listener.setSaveButtonState(enable)
    }

    override fun setVehicleColorError(isError: Boolean) {
        setErrorColor(binding.vehicleColorRequirdText, isError)
        // Scrolls even when isError is false, so every call moves the scroll view to this label.
        firstErrorHighlighter.scrollTo(binding.scrollView, binding.vehicleColorRequirdText)
    }

    override fun setVehicleMakeError(isError: Boolean) {
        setErrorColor(binding.vehicleMakeRequiredText, isError)
        firstErrorHighlighter.scrollTo(binding.scrollView, binding.vehicleMakeRequiredText)
    }

    override fun setVehicleMakeValid(isValid: Boolean) {
        // Label and tick are mutually exclusive: a valid make shows the tick, an invalid one shows
        // the label.
        binding.vehicleMakeRequiredText.visibility = if (isValid) View.GONE else View.VISIBLE
        binding.vehicleMakeTickImg.visibility = if (isValid) View.VISIBLE else View.GONE
    }

    override fun setVehicleTypeError(isError: Boolean) {
        setErrorColor(binding.vehicleTypeRequirdText, isError)
        firstErrorHighlighter.scrollTo(binding.scrollView, binding.vehicleTypeRequirdText)
    }

    override fun showVehicleMakeError() {
        // This error sits on the input layout, not on the label, and the scroll targets the text
        // field itself.
        binding.vehicleModelInputLayout.error = getString(R.string.too_many_digits)
        firstErrorHighlighter.scrollTo(binding.scrollView, binding.vehicleMakeModel)
    }

    override fun vehicleColorSelected() {
        binding.vehicleColorRequirdText.visibility = View.GONE
        // A selection swaps the label for a tick and hides the soft keyboard.
        binding.vehicleColorTickImg.visibility = View.VISIBLE

        hideKeyboard()
    }

    override fun vehicleTypeSelected() {
        binding.vehicleTypeRequirdText.visibility = View.GONE
        binding.vehicleTypeTickImg.visibility = View.VISIBLE

        hideKeyboard()
    }

    private fun setErrorColor(view: TextView, isError: Boolean) {
        // Red when flagged, primary otherwise, resolved from the view's own context.
        view.setTextColor(ContextCompat.getColor(view.context, if (isError) R.color.papa_red else R.color.primary))
    }

    private fun hideKeyboard() {
        keyboardController.hide(activity)
    }

    @VisibleForTesting
    fun getCurbsideNoteMaxLength(): Int = LeanplumVariables.deliveryDriverNoteLength - LeanplumVariables.touchlessCurbsideNoteCode.length -
            VehicleColor.maxLengthOfColorName - VehicleType.getMaxLengthOfTypeName() - 3

    companion object {
        fun newInstance(): NewVehicleDetailFragment = NewVehicleDetailFragment()
    }
}
