/*
 * Assigns the eight views of a delivery location card to the renderer's fields from an inflated
 * view, and nulls them all on unbind. Each lookup is required, so a layout missing any of the ids,
 * or holding the wrong view type, fails at bind time with an exception naming the field.
 */
package com.sollavel.android.location;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;

/**
 * View binding for delivery location card
 */
public class DestinationModelRenderer_ViewBinding implements Unbinder {
    private DestinationModelRenderer target;

    @UiThread
    public DestinationModelRenderer_ViewBinding(DestinationModelRenderer target, View source) {
        this.target = target;

        // Bind order differs from the field order in the renderer; it does not matter, since each
        // lookup is independent.
        target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
        target.line1 = Utils.findRequiredViewAsType(source, R.id.address_line_1, "field 'line1'", TextView.class);
        target.line23 = Utils.findRequiredViewAsType(source, R.id.address_line_2_3, "field 'line23'", TextView.class);
        target.line4 = Utils.findRequiredViewAsType(source, R.id.address_line_4, "field 'line4'", TextView.class);
        target.primary = Utils.findRequiredViewAsType(source, R.id.primary, "field 'primary'", TextView.class);
        // card is declared as a plain View and is the only field here bound with Utils.a and no class
        // argument.
        target.card = Utils.findRequiredView(source, R.id.destination_card, "field 'card'");
        target.betterViewSwitcher = Utils.findRequiredViewAsType(source, R.id.destination_bvs, "field 'betterViewSwitcher'", BetterViewSwitcher.class);
        target.overflowButton = Utils.findRequiredViewAsType(source, R.id.location_overflow, "field 'overflowButton'", ImageView.class);
    }

    /**
     * CallSuper means any subclass overriding unbind must call this version so the eight fields
     * still get cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        DestinationModelRenderer target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
        }

        target.label = null;
        target.line1 = null;
        target.line23 = null;
        target.line4 = null;
        target.primary = null;
        target.card = null;
        target.betterViewSwitcher = null;
        target.overflowButton = null;
    }
}
