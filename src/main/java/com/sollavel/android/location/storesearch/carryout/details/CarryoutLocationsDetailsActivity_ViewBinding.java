/*
 * Attaches fifteen views from an activity's layout to fields of CarryoutLocationsDetailsActivity
 * and later detaches them. The constructor looks up each view by resource id under a root view and
 * writes it into the matching activity field. unbind sets the same fifteen fields back to null,
 * and it can run only once per binding object.
 */
package com.sollavel.android.location.storesearch.carryout.details;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.sollavel.android.R;

public final class CarryoutLocationsDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in. It becomes null once unbind runs, and that null is how
     * a repeated unbind is detected.
     */
    private CarryoutLocationsDetailsActivity target;

    @UiThread
    public CarryoutLocationsDetailsActivity_ViewBinding(CarryoutLocationsDetailsActivity target) {
        // The window's decor view is the root of the whole window, so each lookup below searches
        // every view the activity has set as its content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CarryoutLocationsDetailsActivity_ViewBinding(CarryoutLocationsDetailsActivity target, View source) {
        this.target = target;

        // Butter Knife's lookup throws IllegalStateException if the id is absent under source or
        // the view is not an instance of the given class. The quoted field text goes into that
        // message. A layout missing any one of these ids stops binding at that line, and fields
        // bound before it stay set.
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
        target.addressOne = Utils.findRequiredViewAsType(source, R.id.address_one_tv, "field 'addressOne'", TextView.class);
        target.addressTwo = Utils.findRequiredViewAsType(source, R.id.address_two_tv, "field 'addressTwo'", TextView.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone_text, "field 'phone'", TextView.class);
        target.storeId = Utils.findRequiredViewAsType(source, R.id.store_id, "field 'storeId'", TextView.class);
        target.inStoreTimings = Utils.findRequiredViewAsType(source, R.id.in_store_timings, "field 'inStoreTimings'", TextView.class);
        target.curbsideTimings = Utils.findRequiredViewAsType(source, R.id.curbside_timings, "field 'curbsideTimings'", TextView.class);
        target.curbsideText = Utils.findRequiredViewAsType(source, R.id.curbside_text, "field 'curbsideText'", TextView.class);
        target.curbsideContainer = Utils.findRequiredViewAsType(source, R.id.curbside_hours_container, "field 'curbsideContainer'", LinearLayout.class);
        target.directionsButton = Utils.findRequiredViewAsType(source, R.id.directions_button, "field 'directionsButton'", AppCompatButton.class);
        target.carryoutClosed = Utils.findRequiredViewAsType(source, R.id.carryout_hours, "field 'carryoutClosed'", TextView.class);
        target.closed = Utils.findRequiredViewAsType(source, R.id.store_closed, "field 'closed'", TextView.class);
        target.orderCarryout = Utils.findRequiredViewAsType(source, R.id.order_carryout, "field 'orderCarryout'", Button.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress_indicator, "field 'progress'", ProgressBar.class);
        target.phoneContainer = Utils.findRequiredViewAsType(source, R.id.phone_container, "field 'phoneContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CarryoutLocationsDetailsActivity target = this.target;
        // A second call lands here because the first call already cleared the reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so from this point the binding no longer
        // holds the activity.
        this.target = null;

        target.appBarLayout = null;
        target.addressOne = null;
        target.addressTwo = null;
        target.phone = null;
        target.storeId = null;
        target.inStoreTimings = null;
        target.curbsideTimings = null;
        target.curbsideText = null;
        target.curbsideContainer = null;
        target.directionsButton = null;
        target.carryoutClosed = null;
        target.closed = null;
        target.orderCarryout = null;
        target.progress = null;
        target.phoneContainer = null;
    }
}
