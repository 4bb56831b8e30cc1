/*
 * Binds item_upsell_view so callers reach its switcher root and its upsellText label through
 * fields rather than lookups. Either inflate overload ends in bind. bind accepts only a
 * BetterViewSwitcher root that holds a view with id upsellText, and throws otherwise.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;

public final class ItemUpsellViewBinding implements ViewBinding {
  @NonNull
  private final BetterViewSwitcher rootView;

  @NonNull
  public final BetterViewSwitcher upsellContainer;

  @NonNull
  public final AppCompatTextView upsellText;

  private ItemUpsellViewBinding(@NonNull BetterViewSwitcher rootView,
      @NonNull BetterViewSwitcher upsellContainer, @NonNull AppCompatTextView upsellText) {
    this.rootView = rootView;
    this.upsellContainer = upsellContainer;
    this.upsellText = upsellText;
  }

  @Override
  @NonNull
  public BetterViewSwitcher getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpsellViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpsellViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached, and parent only supplies its layout params. If attachToParent
    // is true, the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_upsell_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpsellViewBinding bind(@NonNull View rootView) {
    // upsellContainer is the root cast, not a child, so it and getRoot share one view.
    BetterViewSwitcher upsellContainer = (BetterViewSwitcher) rootView;

    AppCompatTextView upsellText = ViewBindings.findChildViewById(rootView, R.id.upsellText);
    // A null result means the view has no upsellText child. The thrown message carries the full
    // resource name, for example com.sollavel.android:id/upsellText.
    if (upsellText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.upsellText);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemUpsellViewBinding((BetterViewSwitcher) rootView, upsellContainer, upsellText);
  }
}
