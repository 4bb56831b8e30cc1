/*
 * Lets the user choose in-store or curbside carryout and manage saved vehicles, while an injected
 * presenter makes the decisions. Clicks, swipe deletions and vehicles from AddNewVehicleActivity
 * or the embedded NewVehicleDetailFragment all go to the presenter. The presenter calls back
 * through the View methods to redraw the vehicle list, toggle the save button, show errors or
 * return a CarryoutOptionsData result. The incoming intent extra seeds the presenter in
 * onPostCreate before initialize runs. When the vehicle list is empty the adapter is set to null
 * and the inline new-vehicle form is shown, and the save button reports that null adapter as no
 * vehicle added.
 */
package com.sollavel.android.checkout.carryoutoptions

import android.content.Intent
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.sollavel.android.R
import com.sollavel.android.app.BaseInjectionActivity
import com.sollavel.android.checkout.carryoutoptions.vehicle.AddNewVehicleActivity
import com.sollavel.android.checkout.carryoutoptions.vehicle.AddNewVehicleContract
import com.sollavel.android.checkout.carryoutoptions.vehicle.NewVehicleDetailFragment
import com.sollavel.android.databinding.ActivityCarryoutOptionsBinding
import com.sollavel.android.db.vehicle.VehicleEntity
import com.sollavel.android.views.DividerItemDecoration
import com.sollavel.android.views.InformationDialogInteractionListener
import com.sollavel.android.views.swipe.SwipeToDeleteCallback
import javax.inject.Inject

class CarryoutOptionsActivity : BaseInjectionActivity<CarryoutOptionsContract.Presenter>(),
  CarryoutOptionsContract.View, NewVehicleDetailFragment.OnSaveButtonClickListener {

  lateinit var binding: ActivityCarryoutOptionsBinding

  @Inject
  internal lateinit var presenter: CarryoutOptionsContract.Presenter

  override fun inject() {
    injector.inject(this)
  }

  override fun onMyCreate(savedInstanceState: Bundle?) {
    binding = ActivityCarryoutOptionsBinding.inflate(layoutInflater)
    setContentView(binding.root)
    with(binding) {
      toolBar.setNavigationOnClickListener {
        onBackPressed()
      }
      curbsidePickupText.text = getString(R.string.driveup_pickup_text)
      binding.inStoreRow.setOnClickListener {
        inStoreSelected()
      }
      binding.curbSideRow.setOnClickListener {
        curbsideSelected()
      }
      binding.saveButton.setOnClickListener{
        // The adapter is null before the first update and after updateVehicleDetails receives an
        // empty list, so null means no saved vehicle is on screen.
        val noVehicleAdded = vehicleDetailRecyclerView.adapter == null
        presenter.onSaveClicked(noVehicleAdded)
      }
      vehicleDetailRecyclerView.addItemDecoration(
        DividerItemDecoration(
          this@CarryoutOptionsActivity,
          16,
          16,
          1
        )
      )

      val swipeToDeleteCallback = object : SwipeToDeleteCallback(this@CarryoutOptionsActivity) {
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
          // Expects each row's itemView tag to hold its VehicleEntity, and the cast fails
          // otherwise; the swipe only opens the confirmation dialog and removes nothing yet.
          val vehicleData = viewHolder.itemView.tag as VehicleEntity
          showVehicleRemoveDialog(vehicleData, viewHolder.bindingAdapterPosition)
        }
      }
      val itemTouchHelper = ItemTouchHelper(swipeToDeleteCallback)
      itemTouchHelper.attachToRecyclerView(vehicleDetailRecyclerView)
      binding.addNewButton.setOnClickListener {
        // With no adapter the count is 0. The add screen is blocked only when exactly
        // MAX_LIMIT_FOR_NEW_ENTRY (10) rows are shown, so at 9 rows it still opens.
        val noOfVehicles = vehicleDetailRecyclerView.adapter?.itemCount ?: 0
        if (noOfVehicles == MAX_LIMIT_FOR_NEW_ENTRY) {
          userNotifier.notifyUserPersistentWhiteDialog(
            this@CarryoutOptionsActivity, supportFragmentManager, "",
            getString(R.string.max_limit_dupu)
          )
        } else {
          // The request code must match the branch in onActivityResult, or the new vehicle is
          // dropped.
          startActivityForResultWhenWeAreInTheForeground(
            Intent(this@CarryoutOptionsActivity, AddNewVehicleActivity::class.java),
            AddNewVehicleContract.REQUEST_CODE
          )
        }
      }
    }
  }

  override val preSelectedData: CarryoutOptionsData?
    get() = intent.getSerializableExtra(CarryoutOptionsContract.CARRYOUT_OPTIONS) as CarryoutOptionsData?

  override fun onPostCreate(savedInstanceState: Bundle?) {
    super.onPostCreate(savedInstanceState)
    (intent.getSerializableExtra(CarryoutOptionsContract.CARRYOUT_OPTIONS) as CarryoutOptionsData?)?.let {
      presenter.setCarryoutOptionData(it)
      if (it.carryoutOptions == CarryoutOptionsType.IN_STORE.optionName) {
        inStoreSelected()
      } else {
        curbsideSelected()
      }
    }
    presenter.initialize(this)
  }

  private fun curbsideSelected() {
    binding.vehicleDetailContainer.isVisible = true
    deSelect(binding.inStoreImageView)
    select(binding.curbSideImageView)
    presenter.curbsideClicked()
  }

  private fun select(appCompatImageView: AppCompatImageView) {
    appCompatImageView.setImageResource(R.drawable.ic_radio_enabled)
  }

  private fun deSelect(appCompatImageView: AppCompatImageView) {
    appCompatImageView.setImageResource(R.drawable.ic_radio_disabled)
  }

  private fun inStoreSelected() {
    select(binding.inStoreImageView)
    deSelect(binding.curbSideImageView)
    binding.vehicleDetailContainer.isVisible = false
    presenter.inStoreClicked()
  }

  /**
   * Only records the result and leaves the activity open, while sendDataToCheckout records it and
   * then finishes.
   */
  override fun setDataAsResult(carryoutOptionsData: CarryoutOptionsData) {
    val intent = Intent()
    intent.putExtra(CarryoutOptionsContract.CARRYOUT_OPTIONS, carryoutOptionsData)
    setResult(RESULT_OK, intent)
  }

  override fun sendDataToCheckout(carryoutOptionsData: CarryoutOptionsData) {
    setDataAsResult(carryoutOptionsData)
    finish()
  }

  override fun setSaveButtonState(enabled: Boolean) {
    binding.saveButton.isEnabled = enabled
  }

  override fun showDuplicateDataError() {
    showVehicleError(getString(R.string.error_duplicate_vehicle_data))
  }

  private fun addNewVehicleFragment() {
    // The tag check keeps repeated empty-list updates from stacking a second form fragment in the
    // container.
    if (supportFragmentManager.findFragmentByTag("NewVehicleDetailFragment") == null) {
      supportFragmentManager
        .beginTransaction()
        .add(
          R.id.newVehicleContainer, NewVehicleDetailFragment.newInstance(),
          "NewVehicleDetailFragment"
        )
        .commit()
    }
  }

  private fun removeNewVehicleFragment() {
    // Looks up by container id rather than by tag, so whatever fragment fills newVehicleContainer
    // is removed; with none there nothing happens.
    val newVehicleFragment = supportFragmentManager.findFragmentById(R.id.newVehicleContainer)
    newVehicleFragment?.let {
      supportFragmentManager.beginTransaction().remove(it).commit()
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Only OK results for the add-vehicle request are handled, and a null intent is ignored. The
    // returned vehicle then takes the same presenter path as a save from the inline form.
    when {
      resultCode == RESULT_OK -> {
        when (requestCode) {
          AddNewVehicleContract.REQUEST_CODE -> {
            data?.let {
              val newVehicleData =
                it.getSerializableExtra(CarryoutOptionsContract.CARRYOUT_OPTIONS) as CarryoutOptionsData
              onSaveClicked(newVehicleData)
            }
          }
        }
      }
    }
  }

  /**
   * Listener callback from NewVehicleDetailFragment, also reached from onActivityResult. It is
   * distinct from presenter.onSaveClicked(Boolean), which is wired to the save button.
   */
  override fun onSaveClicked(carryoutOptionsData: CarryoutOptionsData) {
    presenter.saveNewVehicleData(carryoutOptionsData)
  }

  override fun findBridgeFragmentTagName(): String {
    return CarryoutOptionsContract::class.java.name
  }

  override fun retrieveAssociatedPresenterInstance(): CarryoutOptionsContract.Presenter {
    return presenter
  }

  override fun updateVehicleDetails(details: MutableList<VehicleEntity>) {
    // A non-empty list gets a fresh adapter and hides the inline form. An empty one clears the
    // adapter, which the save and add buttons then read as zero vehicles.
    if (details.isNotEmpty()) {
      binding.savedDUPUContainer.isVisible = true
      binding.vehicleDetailRecyclerView.adapter = VehicleDetailsAdapter(presenter, details)
      removeNewVehicleFragment()
    } else {
      binding.vehicleDetailRecyclerView.adapter = null
      binding.savedDUPUContainer.isVisible = false
      addNewVehicleFragment()
    }
  }

  override fun showVehicleError() {
    showVehicleError(getString(R.string.error_dupu))
  }

  /**
   * A null message falls back to the generic error string.
   */
  override fun showVehicleError(message: String?) {
    userNotifier.notifyUserError(
      this@CarryoutOptionsActivity,
      supportFragmentManager,
      message ?: getString(R.string.error)
    )
  }

  @VisibleForTesting
  fun showVehicleRemoveDialog(vehicleData: VehicleEntity, position: Int) {
    // The OTHER type is blanked, so its title becomes the delete word plus a trailing space, and
    // the plain delete message gets the empty type too.
    val vehicleType =
      if (vehicleData.type == VehicleType.OTHER.vehicleName)
        "" else vehicleData.type
    val title = getString(R.string.delete) + " " + vehicleType
    // Deleting the vehicle that came in as preselected gets a warning. It names the presenter's
    // selected vehicle when there is one and otherwise uses a fixed message.
    val msg = if (vehicleData.isSame(preSelectedData)) {
      val selectedDUPU = presenter.getSelectedVehicleDetail()
      selectedDUPU?.let {
        getString(
          R.string.delete_selected_dupu_msg1,
          it
        )
      } ?: getString(R.string.delete_selected_dupu_msg2)
    } else {
      getString(R.string.delete_dupu_msg, vehicleType)
    }
    showDialog(title, msg, vehicleData, position)
  }

  private fun showDialog(
    title: String,
    msg: String,
    vehicleData: VehicleEntity,
    position: Int
  ) {
    userNotifier.notifyUserPersistentWhiteDialog(
      this@CarryoutOptionsActivity, supportFragmentManager, title, msg,
      getString(R.string.delete), getString(R.string.cancel),
      object : InformationDialogInteractionListener {
        override fun onCancelClick() {
          // Cancel redraws the row at its position so the swiped-away item comes back into view.
          // Accept only asks the presenter to remove the vehicle and changes no list here.
          binding.vehicleDetailRecyclerView.adapter?.notifyItemChanged(position)
        }

        override fun onAcceptButton() {
          presenter.removeVehicleDetail(vehicleData)
        }
      })
  }

  companion object {
    const val MAX_LIMIT_FOR_NEW_ENTRY = 10
    const val EXTRA_SPACE_FOR_CURBSIDE = 3
  }
}
