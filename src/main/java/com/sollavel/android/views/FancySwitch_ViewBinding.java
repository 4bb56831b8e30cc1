/*
 * Binds a FancySwitch's title text, description text and switch into its fields, and nulls them on
 * unbind.
 */
package com.sollavel.android.views;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;

public final class FancySwitch_ViewBinding implements Unbinder {
  private FancySwitch target;

  @UiThread
  public FancySwitch_ViewBinding(FancySwitch target) {
    // The switch is its own search root, so the three ids must be inside its hierarchy.
    this(target, target);
  }

  @UiThread
  public FancySwitch_ViewBinding(FancySwitch target, View source) {
    this.target = target;

    // title and description must be CustomFontTextView instances, or the lookup throws.
    target.title = Utils.findRequiredViewAsType(source, R.id.fancySwitchTitle, "field 'title'", CustomFontTextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.fancySwitchDescription, "field 'description'", CustomFontTextView.class);
    target.switchCompat = Utils.findRequiredViewAsType(source, R.id.fancySwitchCompat, "field 'switchCompat'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    FancySwitch target = this.target;
    // A second unbind throws here, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.description = null;
    target.switchCompat = null;
  }
}
