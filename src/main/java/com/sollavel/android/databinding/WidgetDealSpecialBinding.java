/*
 * Binds the widget_deal_special layout: a RelativeLayout root with two image views and three text
 * views reached by id. inflate builds or attaches the view and delegates to bind, which resolves
 * each child in a fixed order and throws naming the first absent one; the root itself is exposed
 * both by getRoot and as widgetContainer.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;

public final class WidgetDealSpecialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dealImage;

  @NonNull
  public final TextView defaultTxt;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView priceTxt;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final RelativeLayout widgetContainer;

  private WidgetDealSpecialBinding(@NonNull RelativeLayout rootView, @NonNull ImageView dealImage,
      @NonNull TextView defaultTxt, @NonNull ImageView imgArrow, @NonNull TextView priceTxt,
      @NonNull TextView titleTxt, @NonNull RelativeLayout widgetContainer) {
    this.rootView = rootView;
    this.dealImage = dealImage;
    this.defaultTxt = defaultTxt;
    this.imgArrow = imgArrow;
    this.priceTxt = priceTxt;
    this.titleTxt = titleTxt;
    this.widgetContainer = widgetContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDealSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDealSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the view is added at most once, by the addView
    // call below when attachToParent is set.
    View root = inflater.inflate(R.layout.widget_deal_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDealSpecialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so after a break the error path knows which view
    // was missing; with deal_image and default_txt present but img_arrow absent, the exception
    // names img_arrow and the price and title lookups never run.
    missingId: {
      id = R.id.deal_image;
      ImageView dealImage = ViewBindings.findChildViewById(rootView, id);
      if (dealImage == null) {
        break missingId;
      }

      id = R.id.default_txt;
      TextView defaultTxt = ViewBindings.findChildViewById(rootView, id);
      if (defaultTxt == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.price_txt;
      TextView priceTxt = ViewBindings.findChildViewById(rootView, id);
      if (priceTxt == null) {
        break missingId;
      }

      id = R.id.title_txt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // widgetContainer is the root cast again rather than a child found by id, so it never
      // triggers the missing-view error; a root that is not a RelativeLayout fails here with
      // ClassCastException instead.
      RelativeLayout widgetContainer = (RelativeLayout) rootView;

      return new WidgetDealSpecialBinding((RelativeLayout) rootView, dealImage, defaultTxt,
          imgArrow, priceTxt, titleTxt, widgetContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
