/*
 * Binds the campus delivery search fragment's views into its fields and clears them again. The
 * constructor looks up each required view inside the given source view and assigns it to the
 * matching fragment field. unbind then drops the held fragment and sets every one of those fields
 * back to null. The constructor needs a source view that already contains the layout, and unbind
 * works only once per binding.
 */
package com.sollavel.android.location.storesearch.delivery.campus;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;
import com.sollavel.android.views.LabeledSpinner;

public class CampusDeliverySearchFragment_ViewBinding implements Unbinder {
  private CampusDeliverySearchFragment target;

  @UiThread
  public CampusDeliverySearchFragment_ViewBinding(CampusDeliverySearchFragment target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is absent from
    // source or the view found is not the requested class, so a layout missing any of these views
    // fails here rather than later.
    target.territorySpinner = Utils.findRequiredViewAsType(source, R.id.territory_spinner, "field 'territorySpinner'", LabeledSpinner.class);
    target.campusSpinner = Utils.findRequiredViewAsType(source, R.id.campus_spinner, "field 'campusSpinner'", LabeledSpinner.class);
    target.buildingSpinner = Utils.findRequiredViewAsType(source, R.id.building_spinner, "field 'buildingSpinner'", LabeledSpinner.class);
    // The container and the two suggestion views are kept as plain View, so only their presence is
    // checked, not their class.
    target.buildingNumberContainer = Utils.findRequiredView(source, R.id.building_number_container, "field 'buildingNumberContainer'");
    target.buildingNumber = Utils.findRequiredViewAsType(source, R.id.building_number, "field 'buildingNumber'", EditText.class);
    target.roomEditText = Utils.findRequiredViewAsType(source, R.id.room_number, "field 'roomEditText'", EditText.class);
    target.suggestCampusLayout = Utils.findRequiredView(source, R.id.suggest_campus_layout, "field 'suggestCampusLayout'");
    target.suggestItHere = Utils.findRequiredView(source, R.id.suggest_it_here, "field 'suggestItHere'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CampusDeliverySearchFragment target = this.target;
    // target doubles as the bound flag: after the first unbind it is null, so a second call throws
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.territorySpinner = null;
    target.campusSpinner = null;
    target.buildingSpinner = null;
    target.buildingNumberContainer = null;
    target.buildingNumber = null;
    target.roomEditText = null;
    target.suggestCampusLayout = null;
    target.suggestItHere = null;
  }
}
