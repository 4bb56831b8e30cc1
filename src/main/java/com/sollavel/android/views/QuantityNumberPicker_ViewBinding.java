/*
 * Binds a QuantityNumberPicker's decrement and increment controls and its value text by resource
 * id, and releases them on unbind. Binding must happen first, and unbind may be called only once.
 */
package com.sollavel.android.views;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;

public class QuantityNumberPicker_ViewBinding implements Unbinder {
  private QuantityNumberPicker target;

  @UiThread
  public QuantityNumberPicker_ViewBinding(QuantityNumberPicker target) {
    // Searches the picker's own inflated children.
    this(target, target);
  }

  @UiThread
  public QuantityNumberPicker_ViewBinding(QuantityNumberPicker target, View source) {
    this.target = target;

    // findRequiredView returns a plain View with no type check, so any widget under this id is
    // accepted. A missing id still throws IllegalStateException.
    target.decrementButton = Utils.findRequiredView(source, R.id.number_picker_decrement, "field 'decrementButton'");
    target.incrementButton = Utils.findRequiredView(source, R.id.number_picker_increment, "field 'incrementButton'");
    target.valueText = Utils.findRequiredViewAsType(source, R.id.number_picker_value, "field 'valueText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuantityNumberPicker target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target makes a repeated unbind throw instead of running twice.
    this.target = null;

    target.decrementButton = null;
    target.incrementButton = null;
    target.valueText = null;
  }
}
