/*
 * Gives typed access to the quick-tip layout, whose root is a FrameLayout holding an amount text,
 * a percentage text and a LinearLayout container. Both inflate overloads end in bind, and bind can
 * also be called on a root inflated elsewhere. bind finds each required child by id and throws a
 * NullPointerException naming the first one it cannot find, so a returned binding always has all
 * three children set.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class LayoutQuicktipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomFontTextView quicktipAmount;

  @NonNull
  public final LinearLayout quicktipContainer;

  @NonNull
  public final CustomFontTextView quicktipPercentage;

  private LayoutQuicktipBinding(@NonNull FrameLayout rootView,
      @NonNull CustomFontTextView quicktipAmount, @NonNull LinearLayout quicktipContainer,
      @NonNull CustomFontTextView quicktipPercentage) {
    this.rootView = rootView;
    this.quicktipAmount = quicktipAmount;
    this.quicktipContainer = quicktipContainer;
    this.quicktipPercentage = quicktipPercentage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuicktipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuicktipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the parent still supplies layout
    // params, then adds the view itself; with attachToParent true a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.layout_quicktip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuicktipBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so a break from any check leaves the
    // failing id here for the message. Lookups run amount, container, percentage; if amount and
    // percentage were both absent, only amount is reported.
    int id;
    missingId: {
      id = R.id.quicktip_amount;
      CustomFontTextView quicktipAmount = ViewBindings.findChildViewById(rootView, id);
      if (quicktipAmount == null) {
        break missingId;
      }

      id = R.id.quicktip_container;
      LinearLayout quicktipContainer = ViewBindings.findChildViewById(rootView, id);
      if (quicktipContainer == null) {
        break missingId;
      }

      id = R.id.quicktip_percentage;
      CustomFontTextView quicktipPercentage = ViewBindings.findChildViewById(rootView, id);
      if (quicktipPercentage == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; a root of any other type throws
      // ClassCastException even when all three children were found.
      return new LayoutQuicktipBinding((FrameLayout) rootView, quicktipAmount, quicktipContainer,
          quicktipPercentage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
