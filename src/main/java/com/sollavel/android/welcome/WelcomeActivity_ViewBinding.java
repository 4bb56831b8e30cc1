/*
 * Fills WelcomeActivity's thirteen view fields (text views, frame layouts, a button,
 * BetterViewSwitchers and a plain overlay view) from views found by id, and clears them on unbind.
 * Binding can start from the activity alone, which searches its window's decor view, or from any
 * root view passed in. Every lookup is required, so the chosen root must already hold the full
 * layout when the constructor runs. Unbind sets the target to null first and may be called only
 * once.
 */
package com.sollavel.android.welcome;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;

public class WelcomeActivity_ViewBinding implements Unbinder {
    private WelcomeActivity target;

    @UiThread
    public WelcomeActivity_ViewBinding(WelcomeActivity activity) {
        // Uses the decor view as the root, which spans the whole window, so the activity's content
        // must already be set before this runs or the lookups will not find their ids.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public WelcomeActivity_ViewBinding(WelcomeActivity target, View view) {
        this.target = target;

        target.welcome = Utils.findRequiredViewAsType(view, R.id.welcome, "field 'welcome'", TextView.class);
        target.deliveryLayout = Utils.findRequiredViewAsType(view, R.id.layout_delivery, "field 'deliveryLayout'", FrameLayout.class);
        // delivery_button is cast only to TextView, so any TextView subclass in the layout is
        // accepted.
        target.deliveryButton = Utils.findRequiredViewAsType(view, R.id.delivery_button, "field 'deliveryButton'", TextView.class);
        target.deliveryButtonViewSwitcher = Utils.findRequiredViewAsType(view, R.id.delivery_button_view_switcher,
                                                    "field 'deliveryButtonViewSwitcher'", BetterViewSwitcher.class);
        target.carryOutLayout = Utils.findRequiredViewAsType(view, R.id.layout_carryout, "field 'carryOutLayout'", FrameLayout.class);
        target.carryOutButton = Utils.findRequiredViewAsType(view, R.id.carryout_button, "field 'carryOutButton'", TextView.class);
        target.carryoutButtonViewSwitcher = Utils.findRequiredViewAsType(view, R.id.carryout_button_view_switcher,
                                                    "field 'carryoutButtonViewSwitcher'", BetterViewSwitcher.class);
        target.signInButton = Utils.findRequiredViewAsType(view, R.id.sign_in_button, "field 'signInButton'", TextView.class);
        target.signUpButton = Utils.findRequiredViewAsType(view, R.id.sign_up_button, "field 'signUpButton'", TextView.class);
        // Unlike the sign-in and sign-up views, sign_out_button is cast to Button, so a plain
        // TextView at that id would throw.
        target.signOutButton = Utils.findRequiredViewAsType(view, R.id.sign_out_button, "field 'signOutButton'", Button.class);
        target.signOutButtonViewSwitcher = Utils.findRequiredViewAsType(view, R.id.sign_out_button_view_switcher,
                                                    "field 'signOutButtonViewSwitcher'", BetterViewSwitcher.class);
        target.startupViewSwitcher = Utils.findRequiredViewAsType(view, R.id.startup_view_switcher, "field 'startupViewSwitcher'",
                                                    BetterViewSwitcher.class);
        // findRequiredView only checks that the id exists and does no cast, so overlay stays a
        // plain View of any type.
        target.overlay = Utils.findRequiredView(view, R.id.overlay_background, "field 'overlay'");
    }

    @Override
    @CallSuper
    public void unbind() {
        WelcomeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.welcome = null;
        target.deliveryLayout = null;
        target.deliveryButton = null;
        target.deliveryButtonViewSwitcher = null;
        target.carryOutLayout = null;
        target.carryOutButton = null;
        target.carryoutButtonViewSwitcher = null;
        target.signInButton = null;
        target.signUpButton = null;
        target.signOutButton = null;
        target.signOutButtonViewSwitcher = null;
        target.startupViewSwitcher = null;
        target.overlay = null;
    }
}
