/*
 * Binds the toolbar, progress label, title and header container of the deal product group screen
 * to the activity's fields and releases them on unbind. The one-argument constructor searches the
 * whole window from its decor view, so the content view must be set first.
 */
package com.sollavel.android.deal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;

public class DealProductGroupActivity_ViewBinding implements Unbinder {
  private DealProductGroupActivity target;

  @UiThread
  public DealProductGroupActivity_ViewBinding(DealProductGroupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DealProductGroupActivity_ViewBinding(DealProductGroupActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view class makes the lookup throw IllegalStateException, so the
    // layout must contain all four ids.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBar'", Toolbar.class);
    target.progressLabel = Utils.findRequiredViewAsType(source, R.id.progressLabel, "field 'progressLabel'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    target.headerContainer = Utils.findRequiredView(source, R.id.header_container, "field 'headerContainer'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DealProductGroupActivity target = this.target;
    // A second unbind throws, since the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.progressLabel = null;
    target.titleText = null;
    target.headerContainer = null;
  }
}
