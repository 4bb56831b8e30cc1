/*
 * Finds the fragment's empty-state text, list, sign-in button and button container in a given root
 * view and writes them into the fragment's fields; unbind later sets those fields back to null.
 * Binding must run after the view tree is inflated, and unbind may run only once.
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

public final class PrimaryLocationFragment_ViewBinding implements Unbinder {
  private PrimaryLocationFragment target;

  @UiThread
  public PrimaryLocationFragment_ViewBinding(PrimaryLocationFragment target, View source) {
    this.target = target;

    // ButterKnife throws IllegalStateException, naming the quoted field, when the id is missing or
    // the view has another class, so the fields after the failing one stay unset.
    target.noLocationsFound = Utils.findRequiredViewAsType(source, R.id.noLocationsFound, "field 'noLocationsFound'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.signInButton = Utils.findRequiredViewAsType(source, R.id.sign_in_button, "field 'signInButton'", Button.class);
    target.signInButtonContainer = Utils.findRequiredViewAsType(source, R.id.sign_in_button_container, "field 'signInButtonContainer'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    PrimaryLocationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noLocationsFound = null;
    target.recyclerView = null;
    target.signInButton = null;
    target.signInButtonContainer = null;
  }
}
