/*
 * Binds six views of the checkout confirmation screen into the activity and releases them on
 * unbind: tabs, app bar, view pager, a view switcher, an image and a toolbar. The class is not
 * final and unbind carries @CallSuper, so a subclass may extend it but must call this unbind for
 * these six fields to be cleared. The decor-view constructor suits an activity whose content view
 * is already set.
 */
package com.sollavel.android.checkout.confirmation;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;

public class CheckoutConfirmationActivity_ViewBinding implements Unbinder {
    private CheckoutConfirmationActivity target;

    @UiThread
    public CheckoutConfirmationActivity_ViewBinding(CheckoutConfirmationActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public CheckoutConfirmationActivity_ViewBinding(CheckoutConfirmationActivity checkoutConfirmationActivity, View view) {
        this.target = checkoutConfirmationActivity;
        checkoutConfirmationActivity.tabLayout = Utils.findRequiredViewAsType(view, R.id.order_details_tab_layout, "field 'tabLayout'", TabLayout.class);
        // appBar uses findRequiredView with no class argument, so only its presence is checked,
        // not its type, and the field receives a plain View.
        checkoutConfirmationActivity.appBar = Utils.findRequiredView(view, R.id.app_bar, "field 'appBar'");
        checkoutConfirmationActivity.viewPager = Utils.findRequiredViewAsType(view, R.id.order_details_view_pager, "field 'viewPager'", ViewPager.class);
        checkoutConfirmationActivity.viewSwitcher = Utils.findRequiredViewAsType(view, R.id.papa_track_view_switcher, "field 'viewSwitcher'", BetterViewSwitcher.class);
        checkoutConfirmationActivity.pizzaView = Utils.findRequiredViewAsType(view, R.id.pizza_by_the_slice, "field 'pizzaView'", ImageView.class);
        checkoutConfirmationActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.order_details_toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckoutConfirmationActivity checkoutConfirmationActivity = this.target;
        // Calling unbind twice, including through a subclass that already called it, throws here
        // instead of silently doing nothing.
        if (checkoutConfirmationActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        checkoutConfirmationActivity.tabLayout = null;
        checkoutConfirmationActivity.appBar = null;
        checkoutConfirmationActivity.viewPager = null;
        checkoutConfirmationActivity.viewSwitcher = null;
        checkoutConfirmationActivity.pizzaView = null;
        checkoutConfirmationActivity.toolbar = null;
    }
}
