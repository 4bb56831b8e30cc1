/*
 * Hosts the add-vehicle screen and returns the entered carry-out details to its caller. The save
 * button calls savedClicked on the presenter, which forwards to the detail presenter. The finished
 * CarryoutOptionsData comes back through onSaveClicked, which puts it in the result intent and
 * closes the screen. binding is set only in onMyCreate, so any call that uses it earlier throws.
 */
package com.sollavel.android.checkout.carryoutoptions.vehicle

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.sollavel.android.R
import com.sollavel.android.app.BaseInjectionActivity
import com.sollavel.android.checkout.carryoutoptions.CarryoutOptionsData
import com.sollavel.android.databinding.ActivityAddNewVehicleBinding

import javax.inject.Inject

class AddNewVehicleActivity :
        BaseInjectionActivity<AddNewVehicleContract.Presenter>(),
        AddNewVehicleContract.View, NewVehicleDetailFragment.OnSaveButtonClickListener {

    @Inject
    internal lateinit var presenter: AddNewVehicleContract.Presenter

    lateinit var binding: ActivityAddNewVehicleBinding
        private set

    override fun findBridgeFragmentTagName(): String? {
        return AddNewVehicleActivity::class.java.name
    }

    override fun inject() {
        injector.inject(this)
    }

    /**
     * Lets the presenter side enable or disable saving; binding must already be inflated.
     */
    override fun setSaveButtonState(state: Boolean) {
        binding.saveButton.setEnabled(state)
    }

    override fun retrieveAssociatedPresenterInstance(): AddNewVehicleContract.Presenter {
        return presenter
    }

    override fun onMyCreate(savedInstanceState: Bundle?) {
        binding = ActivityAddNewVehicleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolBar.setTitle(getString(R.string.driveup_pickup_text))
        // Finishing here sets no result, so the caller gets the default canceled result.
        binding.toolBar.setNavigationOnClickListener { finish() }

        binding.saveButton.setOnClickListener({
            presenter.savedClicked()
        })
    }

    /**
     * The caller reads the data under the "carryout_options" key when the result is RESULT_OK.
     */
    override fun onSaveClicked(carryoutOptionsData: CarryoutOptionsData) {
        val replyIntent = Intent()
        replyIntent.putExtra("carryout_options", carryoutOptionsData)
        setResult(Activity.RESULT_OK, replyIntent)
        finish()
    }
}
