/*
 * Looks up each view that OrderActivity needs from an inflated view tree and stores it in the
 * activity's fields, then clears those same fields on unbind. All lookups happen in the
 * constructor, so the binding is complete once it returns. unbind can run only once, and
 * afterwards the activity holds no references to these views. The one-argument constructor
 * searches from the window's decor view, so the activity's content must already be set when it is
 * called.
 */
package com.sollavel.android.order;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.sollavel.android.R;
import com.sollavel.android.order.payment.CartCheckoutPaymentSummaryLayout;

public final class OrderActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null so that a second unbind can be detected.
   */
  private OrderActivity target;

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target) {
    // Delegates with the decor view as the search root. If the layout has not been inflated yet,
    // the required lookups below fail and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target, View source) {
    this.target = target;

    // Each findRequired call throws if the id is not found under source. The AsType variants also
    // throw if the view is not of the given class. The quoted string names the field in that
    // error. The lookups do not depend on each other, so their order does not matter.
    target.toolbar = Utils.findRequiredViewAsType(source, 2131297961, "field 'toolbar'", Toolbar.class);
    target.cartItemsRecyclerView = Utils.findRequiredViewAsType(source, R.id.cart_items_recyclerview, "field 'cartItemsRecyclerView'", RecyclerView.class);
    target.emptyCartContainer = Utils.findRequiredViewAsType(source, R.id.emptyCartContainer, "field 'emptyCartContainer'", ViewGroup.class);
    target.seeAll = Utils.findRequiredViewAsType(source, R.id.see_all, "field 'seeAll'", TextView.class);
    target.specials = Utils.findRequiredViewAsType(source, R.id.specials_text, "field 'specials'", TextView.class);
    target.goToMenu = Utils.findRequiredViewAsType(source, R.id.go_to_menu_button, "field 'goToMenu'", Button.class);
    target.specialsRecyclerView = Utils.findRequiredViewAsType(source, R.id.specials_recycler, "field 'specialsRecyclerView'", RecyclerView.class);
    // Plain findRequiredView leaves these fields typed as View, so no class check is made.
    target.paymentMethodCard = Utils.findRequiredView(source, R.id.payment_method_card, "field 'paymentMethodCard'");
    target.extraPaymentDetailsCard = Utils.findRequiredView(source, R.id.extra_payment_details_entry_card, "field 'extraPaymentDetailsCard'");
    target.securityCodeEdit = Utils.findRequiredViewAsType(source, R.id.security_code_edit, "field 'securityCodeEdit'", EditText.class);
    target.securityCodeHelp = Utils.findRequiredView(source, R.id.security_code_help, "field 'securityCodeHelp'");
    target.securityCodeLayout = Utils.findRequiredViewAsType(source, R.id.security_code_layout, "field 'securityCodeLayout'", TextInputLayout.class);
    target.paymentTypeIcon = Utils.findRequiredViewAsType(source, R.id.payment_type_icon, "field 'paymentTypeIcon'", ImageView.class);
    target.paymentTypeText = Utils.findRequiredViewAsType(source, R.id.payment_type_text, "field 'paymentTypeText'", TextView.class);
    target.paymentSummaryLayout = Utils.findRequiredViewAsType(source, R.id.order_details, "field 'paymentSummaryLayout'", CartCheckoutPaymentSummaryLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, com.facebook.R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.payWithGoogleButton = Utils.findRequiredView(source, R.id.pay_with_google, "field 'payWithGoogleButton'");
    target.progressBar = Utils.findRequiredViewAsType(source, 2131297599, "field 'progressBar'", ProgressBar.class);
    target.tipNotIncluded = Utils.findRequiredViewAsType(source, R.id.tip_not_included_in_total, "field 'tipNotIncluded'", TextView.class);
    target.rewardDriver = Utils.findRequiredViewAsType(source, R.id.please_reward_driver, "field 'rewardDriver'", TextView.class);
    // tipLegalese groups the two views already bound to rewardDriver and tipNotIncluded, in that
    // order, so code can act on both at once. arrayFilteringNull drops null entries, but a
    // required lookup would already have thrown on a miss.
    target.tipLegalese = Utils.arrayFilteringNull(new View[]{Utils.findRequiredView(source, R.id.please_reward_driver, "field 'tipLegalese'"), Utils.findRequiredView(source, R.id.tip_not_included_in_total, "field 'tipLegalese'")});
  }

  @Override
  public void unbind() {
    OrderActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are cleared, so the guard above trips on any later call.
    this.target = null;

    // Nulling every field drops the activity's hold on the view tree. The activity must not use
    // these fields after unbind.
    target.toolbar = null;
    target.cartItemsRecyclerView = null;
    target.emptyCartContainer = null;
    target.seeAll = null;
    target.specials = null;
    target.goToMenu = null;
    target.specialsRecyclerView = null;
    target.paymentMethodCard = null;
    target.extraPaymentDetailsCard = null;
    target.securityCodeEdit = null;
    target.securityCodeHelp = null;
    target.securityCodeLayout = null;
    target.paymentTypeIcon = null;
    target.paymentTypeText = null;
    target.paymentSummaryLayout = null;
    target.scrollView = null;
    target.payWithGoogleButton = null;
    target.progressBar = null;
    target.tipNotIncluded = null;
    target.rewardDriver = null;
    target.tipLegalese = null;
  }
}
