/*
 * Looks up the views of a deal-building screen by resource id and stores them in the activity's
 * fields, then clears those fields again on unbind. The one-argument constructor takes the
 * window's decor view as the search root and passes it to the two-argument constructor, which does
 * every lookup. After unbind runs once, all seventeen view fields are null. The normal and
 * mix-and-match deal layouts are bound in the same pass, so the inflated layout must contain the
 * ids of both.
 */
package com.sollavel.android.deal;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.QuantityNumberPicker;

public class DealBuilderActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private DealBuilderActivity target;

  @UiThread
  public DealBuilderActivity_ViewBinding(DealBuilderActivity target) {
    // The decor view is the root of the whole window, so the activity's content view must already
    // be set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DealBuilderActivity_ViewBinding(DealBuilderActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException when the id is absent or the view has a
    // different class, and the quoted field text appears in the message. Fields assigned before
    // the failing line keep their references.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.addToOrder = Utils.findRequiredViewAsType(source, R.id.deal_add_to_order, "field 'addToOrder'", Button.class);
    target.viewSwitcher = Utils.findRequiredViewAsType(source, R.id.add_to_cart_view_switcher, "field 'viewSwitcher'", BetterViewSwitcher.class);
    target.dealStepContainer = Utils.findRequiredViewAsType(source, R.id.deal_step_container, "field 'dealStepContainer'", LinearLayout.class);
    target.mixMatchDealName = Utils.findRequiredViewAsType(source, R.id.mm_deal_name, "field 'mixMatchDealName'", TextView.class);
    target.mixMatchDealDescription = Utils.findRequiredViewAsType(source, R.id.mm_deal_description, "field 'mixMatchDealDescription'", TextView.class);
    target.mixMatchDealStepContainer = Utils.findRequiredViewAsType(source, R.id.mm_deal_step_container, "field 'mixMatchDealStepContainer'", LinearLayout.class);
    // Both layout containers are kept as plain View, so no class check applies to them.
    target.normalDealLayout = Utils.findRequiredView(source, R.id.deal_layout, "field 'normalDealLayout'");
    target.mixMatchDealLayout = Utils.findRequiredView(source, R.id.mix_match_deal_layout, "field 'mixMatchDealLayout'");
    target.addAnotherItemButton = Utils.findRequiredViewAsType(source, R.id.add_another_item_button, "field 'addAnotherItemButton'", Button.class);
    target.dealProgress = Utils.findRequiredViewAsType(source, R.id.progressLabel, "field 'dealProgress'", TextView.class);
    target.headerContainer = Utils.findRequiredViewAsType(source, R.id.header_container, "field 'headerContainer'", ViewGroup.class);
    target.closeDeal = Utils.findRequiredViewAsType(source, R.id.deal_close, "field 'closeDeal'", AppCompatImageView.class);
    target.closeMixMatchDeal = Utils.findRequiredViewAsType(source, R.id.close_mix_match_deal, "field 'closeMixMatchDeal'", AppCompatImageView.class);
    target.mixAndMatchBanner = Utils.findRequiredViewAsType(source, R.id.mmBannerImage, "field 'mixAndMatchBanner'", AppCompatImageView.class);
    target.quantityNumberPicker = Utils.findRequiredViewAsType(source, R.id.quantity_picker, "field 'quantityNumberPicker'", QuantityNumberPicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealBuilderActivity target = this.target;
    // Clearing target before nulling the fields makes a second unbind throw instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.toolbarTitle = null;
    target.addToOrder = null;
    target.viewSwitcher = null;
    target.dealStepContainer = null;
    target.mixMatchDealName = null;
    target.mixMatchDealDescription = null;
    target.mixMatchDealStepContainer = null;
    target.normalDealLayout = null;
    target.mixMatchDealLayout = null;
    target.addAnotherItemButton = null;
    target.dealProgress = null;
    target.headerContainer = null;
    target.closeDeal = null;
    target.closeMixMatchDeal = null;
    target.mixAndMatchBanner = null;
    target.quantityNumberPicker = null;
  }
}
