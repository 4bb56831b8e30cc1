/*
 * Looks up three views under a root view and stores them in the activity's fields, then clears
 * those fields again on unbind. The one-argument constructor uses the window's decor view as that
 * root, so it only works once the activity's content view is in place and holds these ids.
 */
package com.sollavel.android.checkout.carryoutoptions;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextInputLayout;
import com.sollavel.android.views.CustomFontTextView;

public final class CarryoutOptionsActivity_ViewBinding implements Unbinder {
    private CarryoutOptionsActivity target;

    @UiThread
    public CarryoutOptionsActivity_ViewBinding(CarryoutOptionsActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public CarryoutOptionsActivity_ViewBinding(CarryoutOptionsActivity carryoutOptionsActivity, View view) {
        this.target = carryoutOptionsActivity;
        // Each lookup is required: a missing id or a view of another class stops binding with an
        // exception whose message uses the quoted field name, and fields after the failing line
        // stay unassigned.
        carryoutOptionsActivity.modelInputLayout = Utils.findRequiredViewAsType(view, R.id.vehicleModelInputLayout, "field 'modelInputLayout'", CustomFontTextInputLayout.class);
        carryoutOptionsActivity.vehicleMakeModelTextView = Utils.findRequiredViewAsType(view, R.id.vehicleMakeModelTextView, "field 'vehicleMakeModelTextView'", EditText.class);
        carryoutOptionsActivity.curbsidePickupText = Utils.findRequiredViewAsType(view, R.id.curbsidePickupText, "field 'curbsidePickupText'", CustomFontTextView.class);
    }

    @Override
    public void unbind() {
        CarryoutOptionsActivity carryoutOptionsActivity = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // exactly once.
        if (carryoutOptionsActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        carryoutOptionsActivity.modelInputLayout = null;
        carryoutOptionsActivity.vehicleMakeModelTextView = null;
        carryoutOptionsActivity.curbsidePickupText = null;
    }
}
