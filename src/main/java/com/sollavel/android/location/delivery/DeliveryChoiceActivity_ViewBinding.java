/*
 * Looks up the activity's recycler view and new-delivery button by resource id and stores them in
 * its fields, then sets those fields back to null on unbind.
 */
package com.sollavel.android.location.delivery;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;

public class DeliveryChoiceActivity_ViewBinding implements Unbinder {
  private DeliveryChoiceActivity target;

  @UiThread
  public DeliveryChoiceActivity_ViewBinding(DeliveryChoiceActivity target) {
    // With no explicit root, the views are searched from the window's decor view, so the
    // activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliveryChoiceActivity_ViewBinding(DeliveryChoiceActivity target, View source) {
    this.target = target;

    // Fails when the id is missing or the view has another type. The quoted field name is used
    // only in that error message.
    target.locationsRecyclerView = Utils.findRequiredViewAsType(source, R.id.delivery_choice_recycler_view, "field 'locationsRecyclerView'", RecyclerView.class);
    target.newDeliveryButton = Utils.findRequiredViewAsType(source, R.id.new_delivery_button, "field 'newDeliveryButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryChoiceActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.locationsRecyclerView = null;
    target.newDeliveryButton = null;
  }
}
