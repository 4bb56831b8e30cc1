/*
 * Fills a deal step row's number, title, description and item container fields from the row's own
 * view tree and nulls them on unbind.
 */
package com.sollavel.android.deal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;

public class DealStepRow_ViewBinding implements Unbinder {
  private DealStepRow target;

  @UiThread
  public DealStepRow_ViewBinding(DealStepRow target) {
    // The row is its own search root, so its layout must already be inflated into it before this
    // constructor runs.
    this(target, target);
  }

  @UiThread
  public DealStepRow_ViewBinding(DealStepRow target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent or the view is not of the
    // requested class.
    target.stepNumber = Utils.findRequiredViewAsType(source, R.id.step_number, "field 'stepNumber'", TextView.class);
    target.stepTitle = Utils.findRequiredViewAsType(source, R.id.step_title, "field 'stepTitle'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.step_description, "field 'description'", TextView.class);
    target.dealItemContainer = Utils.findRequiredViewAsType(source, R.id.deal_item_container, "field 'dealItemContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealStepRow target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stepNumber = null;
    target.stepTitle = null;
    target.description = null;
    target.dealItemContainer = null;
  }
}
