/*
 * Binds the store-choosing screen's app bar, store list, background view, progress spinner, map
 * expand and collapse buttons, map switcher and out-of-area message. The one-argument constructor
 * searches the activity's decor view, the two-argument one any root the caller gives; both either
 * set all eight fields or throw partway. unbind nulls them and refuses a second call.
 */
package com.sollavel.android.location.storesearch.carryout;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;

public final class ChooseStoreSearchActivity_ViewBinding implements Unbinder {
  private ChooseStoreSearchActivity target;

  @UiThread
  public ChooseStoreSearchActivity_ViewBinding(ChooseStoreSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseStoreSearchActivity_ViewBinding(ChooseStoreSearchActivity target, View source) {
    this.target = target;

    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.selectStoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.select_store_recycler_view, "field 'selectStoreRecyclerView'", RecyclerView.class);
    // whiteBackground uses the untyped lookup, so any kind of View is accepted and only a missing
    // id fails.
    target.whiteBackground = Utils.findRequiredView(source, R.id.white_background, "field 'whiteBackground'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_spinner, "field 'progressBar'", ProgressBar.class);
    // Expand and collapse are separate views with their own ids; both must exist and be
    // AppCompatButton instances.
    target.expandButton = Utils.findRequiredViewAsType(source, R.id.expand_map, "field 'expandButton'", AppCompatButton.class);
    target.collapseButton = Utils.findRequiredViewAsType(source, R.id.collapse_map, "field 'collapseButton'", AppCompatButton.class);
    target.mapSwitcher = Utils.findRequiredViewAsType(source, R.id.better_switcher_map, "field 'mapSwitcher'", BetterViewSwitcher.class);
    target.outOfDeliveryArea = Utils.findRequiredViewAsType(source, R.id.out_of_delivery_area_text, "field 'outOfDeliveryArea'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseStoreSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the activity reference here lets the activity be collected even if this binder
    // object is kept.
    this.target = null;

    target.appBarLayout = null;
    target.selectStoreRecyclerView = null;
    target.whiteBackground = null;
    target.progressBar = null;
    target.expandButton = null;
    target.collapseButton = null;
    target.mapSwitcher = null;
    target.outOfDeliveryArea = null;
  }
}
