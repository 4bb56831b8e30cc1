/*
 * Binds a PapaNumberPicker's decrement and increment controls and its value text into its fields,
 * and nulls them on unbind.
 */
package com.sollavel.android.views;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;

public class PapaNumberPicker_ViewBinding implements Unbinder {
  private PapaNumberPicker target;

  @UiThread
  public PapaNumberPicker_ViewBinding(PapaNumberPicker target) {
    // The picker is its own search root, so the three ids must be inside its hierarchy.
    this(target, target);
  }

  @UiThread
  public PapaNumberPicker_ViewBinding(PapaNumberPicker target, View source) {
    this.target = target;

    // Both controls are fetched only as View, so only their presence at those ids is checked, not
    // their widget class.
    target.decrementButton = Utils.findRequiredView(source, R.id.number_picker_decrement, "field 'decrementButton'");
    target.incrementButton = Utils.findRequiredView(source, R.id.number_picker_increment, "field 'incrementButton'");
    target.valueText = Utils.findRequiredViewAsType(source, R.id.number_picker_value, "field 'valueText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PapaNumberPicker target = this.target;
    // A repeat unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.decrementButton = null;
    target.incrementButton = null;
    target.valueText = null;
  }
}
