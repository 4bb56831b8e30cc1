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
import butterknife.a.c;

import com.google.android.material.textfield.TextInputLayout;
import com.sollavel.android.R;
import com.sollavel.android.order.payment.CartCheckoutPaymentSummaryLayout;

/**
 * Binds OrderActivity's view fields from its layout, and unbind() clears them. The binding keeps
 * its target until unbind(), which can run only once.
 */
public final class OrderActivity_ViewBinding implements Unbinder {
  private OrderActivity target;

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target) {
    // The views are looked up under the window's decor view. Build this only after the activity's
    // content view is set, or the ids are not in the hierarchy yet.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target, View source) {
    this.target = target;

    target.toolbar = c.b(source, 2131297961, "field 'toolbar'", Toolbar.class);
    target.cartItemsRecyclerView = c.b(source, R.id.cart_items_recyclerview, "field 'cartItemsRecyclerView'", RecyclerView.class);
    target.emptyCartContainer = c.b(source, R.id.emptyCartContainer, "field 'emptyCartContainer'", ViewGroup.class);
    target.seeAll = c.b(source, R.id.see_all, "field 'seeAll'", TextView.class);
    target.specials = c.b(source, R.id.specials_text, "field 'specials'", TextView.class);
    target.goToMenu = c.b(source, R.id.go_to_menu_button, "field 'goToMenu'", Button.class);
    target.specialsRecyclerView = c.b(source, R.id.specials_recycler, "field 'specialsRecyclerView'", RecyclerView.class);
    target.paymentMethodCard = c.a(source, R.id.payment_method_card, "field 'paymentMethodCard'");
    target.extraPaymentDetailsCard = c.a(source, R.id.extra_payment_details_entry_card, "field 'extraPaymentDetailsCard'");
    target.securityCodeEdit = c.b(source, R.id.security_code_edit, "field 'securityCodeEdit'", EditText.class);
    target.securityCodeHelp = c.a(source, R.id.security_code_help, "field 'securityCodeHelp'");
    target.securityCodeLayout = c.b(source, R.id.security_code_layout, "field 'securityCodeLayout'", TextInputLayout.class);
    target.paymentTypeIcon = c.b(source, R.id.payment_type_icon, "field 'paymentTypeIcon'", ImageView.class);
    target.paymentTypeText = c.b(source, R.id.payment_type_text, "field 'paymentTypeText'", TextView.class);
    target.paymentSummaryLayout = c.b(source, R.id.order_details, "field 'paymentSummaryLayout'", CartCheckoutPaymentSummaryLayout.class);
    // This id comes from a library's R class, not the app's. It must still match the scroll view
    // id used in the activity's layout.
    target.scrollView = c.b(source, com.facebook.R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.payWithGoogleButton = c.a(source, R.id.pay_with_google, "field 'payWithGoogleButton'");
    target.progressBar = c.b(source, 2131297599, "field 'progressBar'", ProgressBar.class);
    target.tipNotIncluded = c.b(source, R.id.tip_not_included_in_total, "field 'tipNotIncluded'", TextView.class);
    target.rewardDriver = c.b(source, R.id.please_reward_driver, "field 'rewardDriver'", TextView.class);
    // tipLegalese groups the same two views already bound to rewardDriver and tipNotIncluded, in
    // that order. Changes to either id must be made in both places.
    target.tipLegalese = c.b(new View[]{c.a(source, R.id.please_reward_driver, "field 'tipLegalese'"), c.a(source, R.id.tip_not_included_in_total, "field 'tipLegalese'")});
  }

  @Override
  public void unbind() {
    OrderActivity target = this.target;
    // unbind() is one-shot, and a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, so the activity keeps no view
    // references after unbinding. Add any new binding to both lists.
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
