/*
 * Wraps the promo ribbon layout, a LinearLayout root holding one ribbon text view, behind typed
 * fields. Both inflate overloads funnel into bind, which checks for the text child and reuses the
 * root as promoRibbon, so rootView and promoRibbon hold the same object.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class PromoRibbonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView productRibbonText;

  @NonNull
  public final LinearLayout promoRibbon;

  private PromoRibbonBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView productRibbonText, @NonNull LinearLayout promoRibbon) {
    this.rootView = rootView;
    this.productRibbonText = productRibbonText;
    this.promoRibbon = promoRibbon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoRibbonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoRibbonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.promo_ribbon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoRibbonBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; with only one lookup, a failure here always names
    // product_ribbon_text.
    int id;
    missingId: {
      id = R.id.product_ribbon_text;
      CustomFontTextView productRibbonText = ViewBindings.findChildViewById(rootView, id);
      if (productRibbonText == null) {
        break missingId;
      }

      // No lookup is needed for the ribbon container because it is the root; the cast throws
      // ClassCastException if the layout root is another type.
      LinearLayout promoRibbon = (LinearLayout) rootView;

      return new PromoRibbonBinding((LinearLayout) rootView, productRibbonText, promoRibbon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
