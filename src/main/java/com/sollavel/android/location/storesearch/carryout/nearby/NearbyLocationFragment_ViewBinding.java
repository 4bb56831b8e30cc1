/*
 * Attaches ten views under a supplied root view to fields of NearbyLocationFragment, and releases
 * them again in unbind. Lookups happen once, in the constructor, in the order written. Any missing
 * or mistyped view makes construction throw at that line. unbind nulls every one of those fields
 * and rejects a second call.
 */
package com.sollavel.android.location.storesearch.carryout.nearby;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;

public final class NearbyLocationFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound. unbind sets it to null, and that null is what marks the binding as
     * spent.
     */
    private NearbyLocationFragment target;

    @UiThread
    public NearbyLocationFragment_ViewBinding(NearbyLocationFragment target, View source) {
        this.target = target;

        // Only ViewGroup is required for this field, so any layout container under that id
        // satisfies the check.
        target.turnOnLocationButton = Utils.findRequiredViewAsType(source, R.id.turnOnLocationButtonContainer, "field 'turnOnLocationButton'", ViewGroup.class);
        target.recylerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recylerView'", RecyclerView.class);
        // Two fields, betterViewSwitcher and mapSwitcher, need the custom BetterViewSwitcher
        // class. A plain ViewSwitcher under either id fails the type check.
        target.betterViewSwitcher = Utils.findRequiredViewAsType(source, R.id.location_better_switcher, "field 'betterViewSwitcher'", BetterViewSwitcher.class);
        target.nearbyStoreContainer = Utils.findRequiredViewAsType(source, R.id.nearby_store_container, "field 'nearbyStoreContainer'", NestedScrollView.class);
        target.expandButton = Utils.findRequiredViewAsType(source, R.id.expand_map, "field 'expandButton'", AppCompatButton.class);
        target.collapseButton = Utils.findRequiredViewAsType(source, R.id.collapse_map, "field 'collapseButton'", AppCompatButton.class);
        target.mapSwitcher = Utils.findRequiredViewAsType(source, R.id.better_switcher_map, "field 'mapSwitcher'", BetterViewSwitcher.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_indicator, "field 'progressBar'", ProgressBar.class);
        target.noLocationsText = Utils.findRequiredViewAsType(source, R.id.no_locations, "field 'noLocationsText'", TextView.class);
        target.mapContainer = Utils.findRequiredViewAsType(source, R.id.map_container, "field 'mapContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        NearbyLocationFragment target = this.target;
        // A repeated unbind throws here instead of silently nulling fields that may belong to a
        // newer binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.turnOnLocationButton = null;
        target.recylerView = null;
        target.betterViewSwitcher = null;
        target.nearbyStoreContainer = null;
        target.expandButton = null;
        target.collapseButton = null;
        target.mapSwitcher = null;
        target.progressBar = null;
        target.noLocationsText = null;
        target.mapContainer = null;
    }
}
