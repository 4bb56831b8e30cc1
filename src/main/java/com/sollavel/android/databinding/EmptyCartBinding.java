/*
 * Binds the empty_cart layout, whose root is a NestedScrollView, to fields for its message, menu
 * button, image, see-all text and specials list with its heading. inflate creates the layout and
 * passes its root to bind, which looks up all six children by id in a fixed order and builds the
 * binding only if every one is present. Otherwise it throws a NullPointerException naming the
 * first id it could not find. Every field is final and set once by the private constructor.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.SollaVelButton;

public final class EmptyCartBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CustomFontTextView emptyCartMessage;

  @NonNull
  public final SollaVelButton goToMenuButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CustomFontTextView seeAll;

  @NonNull
  public final RecyclerView specialsRecycler;

  @NonNull
  public final CustomFontTextView specialsText;

  private EmptyCartBinding(@NonNull NestedScrollView rootView,
      @NonNull CustomFontTextView emptyCartMessage, @NonNull SollaVelButton goToMenuButton,
      @NonNull ImageView imageView, @NonNull CustomFontTextView seeAll,
      @NonNull RecyclerView specialsRecycler, @NonNull CustomFontTextView specialsText) {
    this.rootView = rootView;
    this.emptyCartMessage = emptyCartMessage;
    this.goToMenuButton = goToMenuButton;
    this.imageView = imageView;
    this.seeAll = seeAll;
    this.specialsRecycler = specialsRecycler;
    this.specialsText = specialsText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so layout params can be built, never to attach; attaching
   * happens afterwards through addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static EmptyCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyCartBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id left in id.
    int id;
    missingId: {
      // Each step stores the id before searching, so a break leaves id naming the view that was
      // missing; for example, a layout that has the first three views but lacks see_all stops at
      // see_all and reports that id.
      id = R.id.empty_cart_message;
      CustomFontTextView emptyCartMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyCartMessage == null) {
        break missingId;
      }

      id = R.id.go_to_menu_button;
      SollaVelButton goToMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (goToMenuButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.see_all;
      CustomFontTextView seeAll = ViewBindings.findChildViewById(rootView, id);
      if (seeAll == null) {
        break missingId;
      }

      id = R.id.specials_recycler;
      RecyclerView specialsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (specialsRecycler == null) {
        break missingId;
      }

      id = R.id.specials_text;
      CustomFontTextView specialsText = ViewBindings.findChildViewById(rootView, id);
      if (specialsText == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a NestedScrollView
      // fails with ClassCastException rather than the missing-view error.
      return new EmptyCartBinding((NestedScrollView) rootView, emptyCartMessage, goToMenuButton,
          imageView, seeAll, specialsRecycler, specialsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
