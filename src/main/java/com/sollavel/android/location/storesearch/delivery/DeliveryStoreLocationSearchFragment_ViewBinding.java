/*
 * Attaches five views to fields of DeliveryStoreLocationSearchFragment and clears them in unbind.
 * Binding fails at the first id that is missing or holds the wrong class. After a single unbind,
 * any further call throws.
 */
package com.sollavel.android.location.storesearch.delivery;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.sollavel.android.R;
import com.sollavel.android.views.LabeledSpinner;

public final class DeliveryStoreLocationSearchFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound. It is null after unbind, which blocks a second unbind.
     */
    private DeliveryStoreLocationSearchFragment target;

    @UiThread
    public DeliveryStoreLocationSearchFragment_ViewBinding(DeliveryStoreLocationSearchFragment target, View source) {
        this.target = target;

        target.countrySpinner = Utils.findRequiredViewAsType(source, R.id.delivery_country_spinner, "field 'countrySpinner'", LabeledSpinner.class);
        target.addressTypeSpinner = Utils.findRequiredViewAsType(source, R.id.address_type_spinner, "field 'addressTypeSpinner'", LabeledSpinner.class);
        // The field is typed as TextView, so any TextView subclass under this id, including a
        // Button, passes the check.
        target.deliverySearchBtn = Utils.findRequiredViewAsType(source, R.id.deliver_search_btn, "field 'deliverySearchBtn'", TextView.class);
        target.savedStoreListTabs = Utils.findRequiredViewAsType(source, R.id.savedStoreListTabLayout, "field 'savedStoreListTabs'", TabLayout.class);
        target.savedStoreListViewPager = Utils.findRequiredViewAsType(source, R.id.savedStoreListViewPager, "field 'savedStoreListViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        DeliveryStoreLocationSearchFragment target = this.target;
        // Rejects a repeated unbind, since the fragment reference was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.countrySpinner = null;
        target.addressTypeSpinner = null;
        target.deliverySearchBtn = null;
        target.savedStoreListTabs = null;
        target.savedStoreListViewPager = null;
    }
}
