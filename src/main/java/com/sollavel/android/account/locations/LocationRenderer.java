/*
 * Turns one DestinationModel into a location card. inflate creates the view binding and returns
 * its root card. render, called once content is set, fills the card in three steps: the order-type
 * icon and text, then the name and address lines, then the overflow menu. Menu clicks are passed
 * to the shared presenter together with the card's location. Any render step that runs before
 * inflate fails in getBinding, because the binding is still unset.
 */
package com.sollavel.android.account.locations;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;

import com.fullstory.instrumentation.InstrumentInjector;
import com.sollavel.android.R;
import com.sollavel.android.cart.OrderType;
import com.sollavel.android.databinding.LocationBinding;
import com.sollavel.android.location.DestinationModel;
import com.sollavel.android.utils.StringsUtil;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.PopUpMenuInflater;
import com.sollavel.android.views.renderer.BaseRenderer;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class LocationRenderer extends BaseRenderer<DestinationModel> {
  private final PopUpMenuInflater popUpMenuInflater;

  private final BounceCop bounceCop;

  private final LocationManagementContract.Presenter presenter;

  /**
   * Set only by inflate and null until then; getBinding throws if it is read while null.
   */
  private LocationBinding binding;

  @Inject
  public LocationRenderer(PopUpMenuInflater popUpMenuInflater, BounceCop bounceCop,
      LocationManagementContract.Presenter presenter) {
    super(DestinationModel.class);
    Intrinsics.checkNotNullParameter(popUpMenuInflater, "popUpMenuInflater");
    Intrinsics.checkNotNullParameter(bounceCop, "bounceCop");
    Intrinsics.checkNotNullParameter(presenter, "presenter");
    this.popUpMenuInflater = popUpMenuInflater;
    this.bounceCop = bounceCop;
    this.presenter = presenter;
  }

  /**
   * The primary location and the entry named "LAST LOCATION" get no overflow button, so neither
   * can be removed from its card.
   */
  private final void configureOverflowMenu(DestinationModel location) {
    if (location.isPrimary() || Intrinsics.areEqual(location.getLocationName(), "LAST LOCATION")) {
      getBinding().locationOverflow.setVisibility(View.GONE);
    } else {
      getBinding().locationOverflow.setVisibility(View.VISIBLE);
      // A new popup is built, anchored to the overflow view, on every render, so the menu always
      // refers to the location that is currently shown.
      PopupMenu menu = popUpMenuInflater.createPopupMenu(R.menu.location_overflow_menu, getContext(), getBinding().locationOverflow, bounceCop);
      menu.getMenu().findItem(R.id.make_primary).setVisible(false);
      // The lambda captures this call's location, so each click reports the location the menu was
      // built for.
      menu.setOnMenuItemClickListener((item) -> {
        Intrinsics.checkNotNullParameter(this, "this$0");
        Intrinsics.checkNotNullParameter(location, "$location");
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == R.id.make_primary) {
          presenter.makePrimaryRequested(location);
          return true;
        } else if (item.getItemId() == R.id.delete_location) {
          presenter.removeLocationRequested(location);
          return true;
        } else {
          // Returning false marks the click as not consumed by this listener.
          return false;
        }
      });
    }
  }

  private final void showLocationInformation(DestinationModel location) {
    getBinding().primary.setVisibility(location.isPrimary() ? View.VISIBLE : View.GONE);
    getBinding().label.setText(location.getLocationName());
    getBinding().addressLine1.setText(location.getAddressLineOne());
    String addressLineTwoThree = location.getAddressLineTwoThree("");
    Intrinsics.checkNotNullExpressionValue(addressLineTwoThree, "location.getAddressLineTwoThree(\"\")");
    getBinding().addressLine23.setText(addressLineTwoThree);
    // A blank combined second and third line, such as "" or "  ", collapses its row instead of
    // leaving a gap; line four is shown whatever its value.
    getBinding().addressLine23.setVisibility(StringsUtil.isNotNullNorBlank(addressLineTwoThree) ? View.VISIBLE : View.GONE);
    getBinding().addressLine4.setText(location.getAddressLineFour());
  }

  private final void showOrderType(DestinationModel location) {
    // Any order type other than CARRYOUT, null included, shows the delivery icon and text.
    if (location.getOrderType() == OrderType.CARRYOUT) {
      InstrumentInjector.Resources_setImageResource(getBinding().orderTypeIcon, R.drawable.ic_carryout);
      getBinding().orderType.setText(R.string.carryout);
    } else {
      InstrumentInjector.Resources_setImageResource(getBinding().orderTypeIcon, R.drawable.ic_delivery);
      getBinding().orderType.setText(R.string.delivery);
    }
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    return super.clone();
  }

  public final LocationBinding getBinding() {
    LocationBinding binding = this.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      // Never reached because the call above always throws; it only ends the branch for Java's
      // control-flow rules.
      throw null;
    }
    return binding;
  }

  @Override
  public View inflate(LayoutInflater inflater, ViewGroup parent) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    Intrinsics.checkNotNullParameter(parent, "parent");
    // Passing false means the parent only supplies layout parameters; the caller is responsible
    // for adding the returned root to it.
    LocationBinding inflatedBinding = LocationBinding.inflate(inflater, parent, false);
    Intrinsics.checkNotNullExpressionValue(inflatedBinding, "inflate(inflater, parent, false)");
    this.binding = inflatedBinding;
    CardView root = getBinding().getRoot();
    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
    return root;
  }

  @Override
  public void render() {
    // Content is read again and null-checked before each step, so null content throws before any
    // view is changed. The order of the steps decides how far the card gets filled if a later step
    // fails.
    Object content = getContent();
    Intrinsics.checkNotNullExpressionValue(content, "content");
    showOrderType((DestinationModel)content);
    Object content1 = getContent();
    Intrinsics.checkNotNullExpressionValue(content1, "content");
    showLocationInformation((DestinationModel)content1);
    Object content2 = getContent();
    Intrinsics.checkNotNullExpressionValue(content2, "content");
    configureOverflowMenu((DestinationModel)content2);
  }
}
