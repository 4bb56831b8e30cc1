/*
 * Connects FavoriteOrdersFragment's five view fields to its layout: the recycler of favorites, an
 * empty-state view and its text, a progress bar and a disabled overlay. Typed lookups throw on a
 * missing id or a wrong class, and untyped lookups throw only on a missing id. unbind nulls all
 * five and throws if repeated.
 */
package com.sollavel.android.favorites.ui.order;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;

public final class FavoriteOrdersFragment_ViewBinding implements Unbinder {
  private FavoriteOrdersFragment target;

  @UiThread
  public FavoriteOrdersFragment_ViewBinding(FavoriteOrdersFragment target, View source) {
    this.target = target;

    target.favoritesRecycler = Utils.findRequiredViewAsType(source, R.id.rv_fav_order, "field 'favoritesRecycler'", RecyclerView.class);
    // noDataView is looked up as a plain View with no type check, so any view kind can stand at
    // this id.
    target.noDataView = Utils.findRequiredView(source, R.id.view_fav_no_data, "field 'noDataView'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_indicator, "field 'progressBar'", ProgressBar.class);
    target.noDataTextView = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'noDataTextView'", TextView.class);
    // disabledView is also untyped, so only its presence is required.
    target.disabledView = Utils.findRequiredView(source, R.id.disabled_view, "field 'disabledView'");
  }

  @Override
  public void unbind() {
    FavoriteOrdersFragment target = this.target;
    // Repeating unbind throws, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.favoritesRecycler = null;
    target.noDataView = null;
    target.progressBar = null;
    target.noDataTextView = null;
    target.disabledView = null;
  }
}
