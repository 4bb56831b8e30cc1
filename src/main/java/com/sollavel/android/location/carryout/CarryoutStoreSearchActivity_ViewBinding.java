/*
 * Finds the activity's four views by id and stores them in its @BindView fields, then nulls them
 * again on unbind.
 */
package com.sollavel.android.location.carryout;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.RobotoButton;

/**
 * Binds the views of {@link CarryoutStoreSearchActivity}.
 */

public class CarryoutStoreSearchActivity_ViewBinding implements Unbinder
{
    private CarryoutStoreSearchActivity target;

    @UiThread
    public CarryoutStoreSearchActivity_ViewBinding(CarryoutStoreSearchActivity target)
    {
        // Without an explicit root, lookups start from the window's decor view, so setContentView
        // must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CarryoutStoreSearchActivity_ViewBinding(CarryoutStoreSearchActivity target, View source)
    {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type; the
        // field description string goes into that error.
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'",
                Toolbar.class);
        target.useMyLocation = Utils.findRequiredViewAsType(source, R.id.use_my_location_button, "field 'useMyLocation'",
                Button.class);
        target.switcher = Utils.findRequiredViewAsType(source, R.id.use_my_location_better_switcher, "field 'switcher'",
                BetterViewSwitcher.class);
        target.locationPermissionDisabled = Utils.findRequiredViewAsType(source, R.id.location_permission_disabled,
                "field 'locationPermissionDisabled'",
                RobotoButton.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        CarryoutStoreSearchActivity target = this.target;
        // A second unbind throws instead of quietly succeeding, because target is cleared on the
        // first call.
        if(target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.toolBar = null;
        target.useMyLocation = null;
        target.switcher = null;
        target.locationPermissionDisabled = null;
    }
}
