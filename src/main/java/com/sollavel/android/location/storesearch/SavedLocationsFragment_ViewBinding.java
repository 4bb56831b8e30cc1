/*
 * Wires the saved-locations fragment to its empty-state label, list, sign-in button and the layout
 * around that button, all looked up by id under the given root view, and releases them in unbind.
 * The ids are the same ones the primary-location fragment binds.
 */
package com.sollavel.android.location.storesearch;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;

public final class SavedLocationsFragment_ViewBinding implements Unbinder {
  private SavedLocationsFragment target;

  @UiThread
  public SavedLocationsFragment_ViewBinding(SavedLocationsFragment target, View source) {
    this.target = target;

    target.noLocationsFound = Utils.findRequiredViewAsType(source, R.id.noLocationsFound, "field 'noLocationsFound'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.signInButton = Utils.findRequiredViewAsType(source, R.id.sign_in_button, "field 'signInButton'", Button.class);
    target.signInButtonContainer = Utils.findRequiredViewAsType(source, R.id.sign_in_button_container, "field 'signInButtonContainer'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    SavedLocationsFragment target = this.target;
    // A second unbind finds target already null and throws, so a caller must drop the Unbinder
    // after one call rather than calling it again from another lifecycle step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noLocationsFound = null;
    target.recyclerView = null;
    target.signInButton = null;
    target.signInButtonContainer = null;
  }
}
