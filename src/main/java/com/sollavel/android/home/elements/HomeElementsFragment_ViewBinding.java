/*
 * Looks up the single recycler view of the elements fragment by id and stores it on the fragment,
 * and nulls it again on unbind so the fragment keeps no view after its layout is gone.
 */
package com.sollavel.android.home.elements;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;

/**
 * Home Elements Fragment view binding
 */
public final class HomeElementsFragment_ViewBinding implements Unbinder {
  private HomeElementsFragment target;

  @UiThread
  public HomeElementsFragment_ViewBinding(HomeElementsFragment target, View source) {
    this.target = target;

    target.elementsRecyclerView = Utils.findRequiredViewAsType(source, R.id.elements_recycler_view, "field 'elementsRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeElementsFragment target = this.target;
    // A null target means unbind has already run once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;
    }

    target.elementsRecyclerView = null;
  }
}
