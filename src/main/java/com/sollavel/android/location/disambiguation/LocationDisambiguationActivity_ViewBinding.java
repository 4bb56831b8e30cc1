/*
 * Looks up the activity's eight bound views by id, stores them in its fields, and clears them
 * again on unbind. The one-argument constructor searches the window's decor view. The lookups
 * throw if an id is missing from the layout or, for the typed lookups, if the view has the wrong
 * class. unbind works only once; a second call throws IllegalStateException because target is
 * already null.
 */
package com.sollavel.android.location.disambiguation;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.LabeledSpinner;

public class LocationDisambiguationActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is set to null by unbind, which is how a repeated unbind is
     * detected.
     */
    private LocationDisambiguationActivity target;

    @UiThread
    public LocationDisambiguationActivity_ViewBinding(LocationDisambiguationActivity target) {
        // Searches the decor view, so the content view must already be set; onMyCreate calls
        // setContentView before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LocationDisambiguationActivity_ViewBinding(LocationDisambiguationActivity target, View source) {
        this.target = target;

        target.scrollView = Utils.findRequiredViewAsType(source, R.id.disambiguation_scroll_view, "field 'scrollView'", ScrollView.class);
        target.changeButton = Utils.findRequiredViewAsType(source, R.id.change_button, "field 'changeButton'", Button.class);
        target.addresses = Utils.findRequiredViewAsType(source, R.id.addresses, "field 'addresses'", LabeledSpinner.class);
        target.streetNumberInputLayout = Utils.findRequiredViewAsType(source, R.id.street_number_input_layout, "field 'streetNumberInputLayout'", TextInputLayout.class);
        target.streetNumber = Utils.findRequiredViewAsType(source, R.id.street_number, "field 'streetNumber'", EditText.class);
        target.continueButton = Utils.findRequiredViewAsType(source, R.id.next, "field 'continueButton'", Button.class);
        target.betterViewSwitcher = Utils.findRequiredViewAsType(source, R.id.better_switcher, "field 'betterViewSwitcher'", BetterViewSwitcher.class);
        // Untyped lookup, since the field is declared as a plain View.
        target.streetNumberEntryContainer = Utils.findRequiredView(source, R.id.street_number_entry_container, "field 'streetNumberEntryContainer'");
    }

    @Override
    @CallSuper
    public void unbind() {
        LocationDisambiguationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.scrollView = null;
        target.changeButton = null;
        target.addresses = null;
        target.streetNumberInputLayout = null;
        target.streetNumber = null;
        target.continueButton = null;
        target.betterViewSwitcher = null;
        target.streetNumberEntryContainer = null;
    }
}
