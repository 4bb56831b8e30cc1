/*
 * Binds a TextItemViewPicker's decrement and increment controls, its minus and plus images and its
 * value text by resource id, and nulls them on unbind. Binding must come first, and unbind may run
 * only once.
 */
package com.sollavel.android.views;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;

/**
 * The class is final, so unbind carries no CallSuper requirement, unlike the other bindings here.
 */
public final class TextItemViewPicker_ViewBinding implements Unbinder {
  private TextItemViewPicker target;

  @UiThread
  public TextItemViewPicker_ViewBinding(TextItemViewPicker target) {
    // The picker serves as its own source, so its layout must be inflated before this runs.
    this(target, target);
  }

  @UiThread
  public TextItemViewPicker_ViewBinding(TextItemViewPicker target, View source) {
    this.target = target;

    target.decrementButton = Utils.findRequiredView(source, R.id.decrementButton, "field 'decrementButton'");
    target.incrementButton = Utils.findRequiredView(source, R.id.incrementButton, "field 'incrementButton'");
    // Both images are bound as untyped Views, so any widget class under these ids is accepted.
    target.minusImage = Utils.findRequiredView(source, R.id.minusImage, "field 'minusImage'");
    target.plusImage = Utils.findRequiredView(source, R.id.plusImage, "field 'plusImage'");
    target.valueText = Utils.findRequiredViewAsType(source, R.id.valueText, "field 'valueText'", TextView.class);
  }

  @Override
  public void unbind() {
    TextItemViewPicker target = this.target;
    // A repeated unbind throws because the target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.decrementButton = null;
    target.incrementButton = null;
    target.minusImage = null;
    target.plusImage = null;
    target.valueText = null;
  }
}
