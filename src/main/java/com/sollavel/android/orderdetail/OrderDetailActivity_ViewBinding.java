/*
 * Binds eighteen views of the OrderDetailActivity screen, among them the order summary texts,
 * delivery address lines, both lists, the progress bar, the favourite container and the tracking
 * card, into fields of the activity, and releases them in unbind. The one-argument constructor
 * searches the activity's window decor view, while the two-argument one searches whatever root it
 * is given. Each field set in the constructor is nulled in unbind, which may run only once per
 * binding.
 */
package com.sollavel.android.orderdetail;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;
import com.sollavel.android.views.PJToolBar;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // The decor view holds the activity's content only after its layout has been set, so binding
    // before that makes the first lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    this.target = target;

    // The lookups run in this order and stop at the first failure: a missing id or a view of
    // another class throws, leaving earlier fields set and later ones untouched.
    target.reorderButton = Utils.findRequiredViewAsType(source, R.id.reorder_button, "field 'reorderButton'", LinearLayout.class);
    target.detailRecyclerView = Utils.findRequiredViewAsType(source, R.id.order_detail_recyclerview, "field 'detailRecyclerView'", RecyclerView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBar'", PJToolBar.class);
    // The id keeps its spelling from the layout resource, and the quoted field name is used only
    // in the error message if the lookup fails.
    target.recyclerViewAlert = Utils.findRequiredViewAsType(source, R.id.recylerview_alert, "field 'recyclerViewAlert'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_indicator, "field 'progressBar'", ProgressBar.class);
    target.favContainer = Utils.findRequiredViewAsType(source, R.id.fav_container, "field 'favContainer'", FrameLayout.class);
    target.orderDetailcontainer = Utils.findRequiredViewAsType(source, R.id.order_detail_container, "field 'orderDetailcontainer'", LinearLayout.class);
    target.orderCount = Utils.findRequiredViewAsType(source, R.id.order_count, "field 'orderCount'", TextView.class);
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'orderNumber'", TextView.class);
    target.orderTotal = Utils.findRequiredViewAsType(source, R.id.order_total, "field 'orderTotal'", TextView.class);
    target.deliveryNote = Utils.findRequiredViewAsType(source, R.id.delivery_note, "field 'deliveryNote'", TextView.class);
    target.pickUpTime = Utils.findRequiredViewAsType(source, R.id.pick_up_time, "field 'pickUpTime'", TextView.class);
    target.addressLine1 = Utils.findRequiredViewAsType(source, R.id.delivery_address_line1, "field 'addressLine1'", TextView.class);
    target.addressLine2 = Utils.findRequiredViewAsType(source, R.id.delivery_address_line2, "field 'addressLine2'", TextView.class);
    target.trackMyPizzaContainer = Utils.findRequiredViewAsType(source, R.id.track_my_pizza_container, "field 'trackMyPizzaContainer'", ConstraintLayout.class);
    target.trackMyPizzaCard = Utils.findRequiredViewAsType(source, R.id.track_my_pizza_card, "field 'trackMyPizzaCard'", CardView.class);
    target.trackPizza = Utils.findRequiredViewAsType(source, R.id.track_my_pizza, "field 'trackPizza'", Button.class);
    target.papaTrackIcon = Utils.findRequiredViewAsType(source, R.id.papa_track_icon, "field 'papaTrackIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the target into a local lets the check and the clearing below share one reference
    // after this.target is nulled.
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point all eighteen fields read null, so activity code that touches them after
    // unbind must handle null.
    target.reorderButton = null;
    target.detailRecyclerView = null;
    target.toolBar = null;
    target.recyclerViewAlert = null;
    target.progressBar = null;
    target.favContainer = null;
    target.orderDetailcontainer = null;
    target.orderCount = null;
    target.orderNumber = null;
    target.orderTotal = null;
    target.deliveryNote = null;
    target.pickUpTime = null;
    target.addressLine1 = null;
    target.addressLine2 = null;
    target.trackMyPizzaContainer = null;
    target.trackMyPizzaCard = null;
    target.trackPizza = null;
    target.papaTrackIcon = null;
  }
}
