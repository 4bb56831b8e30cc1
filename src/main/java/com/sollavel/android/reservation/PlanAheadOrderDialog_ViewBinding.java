/*
 * Binds the five views of the plan-ahead order dialog (title, image, message, and the accept and
 * reject buttons) into the dialog's fields, and nulls them on unbind.
 */
package com.sollavel.android.reservation;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;

public class PlanAheadOrderDialog_ViewBinding implements Unbinder {
  private PlanAheadOrderDialog target;

  /**
   * There is no one-argument form, so the caller passes the root to search. Each lookup throws if
   * its id is missing or the view has another class.
   */
  @UiThread
  public PlanAheadOrderDialog_ViewBinding(PlanAheadOrderDialog target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.acceptButton = Utils.findRequiredViewAsType(source, R.id.acceptButton, "field 'acceptButton'", Button.class);
    target.rejectButton = Utils.findRequiredViewAsType(source, R.id.rejectButton, "field 'rejectButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanAheadOrderDialog target = this.target;
    // A second unbind throws because the first one cleared target; bind again with a new instance
    // instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.image = null;
    target.message = null;
    target.acceptButton = null;
    target.rejectButton = null;
  }
}
