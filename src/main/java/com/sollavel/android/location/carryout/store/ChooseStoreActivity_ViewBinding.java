/*
 * Binds ChooseStoreActivity's five view fields to views found under a root view using ButterKnife,
 * and clears them again on unbind. The one-argument constructor searches the whole window's decor
 * view, and the two-argument one searches any root it is given. A lookup that finds no view with
 * the id fails during construction, with an error that names the field from the description
 * string.
 */
package com.sollavel.android.location.carryout.store;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.sollavel.android.R;

public class ChooseStoreActivity_ViewBinding implements Unbinder {
  private ChooseStoreActivity target;

  @UiThread
  public ChooseStoreActivity_ViewBinding(ChooseStoreActivity target) {
    // Using the decor view as the root lets the lookups reach every view in the window's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseStoreActivity_ViewBinding(ChooseStoreActivity target, View source) {
    this.target = target;

    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.selectStoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.select_store_recycler_view, "field 'selectStoreRecyclerView'", RecyclerView.class);
    // whiteBackground is typed only as View, so findRequiredView is used and no type check is
    // made.
    target.whiteBackground = Utils.findRequiredView(source, R.id.white_background, "field 'whiteBackground'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_spinner, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseStoreActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.toolBar = null;
    target.selectStoreRecyclerView = null;
    target.whiteBackground = null;
    target.progressBar = null;
  }
}
