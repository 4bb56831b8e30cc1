/*
 * Finds the activity's recycler view and new-carryout button by id and assigns them to its fields.
 * The one-argument constructor searches the window's decor view. findRequiredViewAsType throws if
 * a view is missing or of the wrong type. unbind clears target first, so a second call throws.
 */
package com.sollavel.android.location.carryout;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;

public class CarryoutChoiceActivity_ViewBinding implements Unbinder {
  private CarryoutChoiceActivity target;

  @UiThread
  public CarryoutChoiceActivity_ViewBinding(CarryoutChoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarryoutChoiceActivity_ViewBinding(CarryoutChoiceActivity target, View source) {
    this.target = target;

    target.locationsRecyclerView = Utils.findRequiredViewAsType(source, R.id.carryout_choice_recycler_view, "field 'locationsRecyclerView'", RecyclerView.class);
    target.newCarryoutButton = Utils.findRequiredViewAsType(source, R.id.new_carryout_button, "field 'newCarryoutButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarryoutChoiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.locationsRecyclerView = null;
    target.newCarryoutButton = null;
  }
}
