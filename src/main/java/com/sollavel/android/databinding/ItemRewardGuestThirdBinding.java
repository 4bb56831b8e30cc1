/*
 * Binds the item_reward_guest_third layout, a FrameLayout root holding an image and two text
 * views. The inflate overloads inflate the layout and route through bind. bind checks imgView,
 * textView1 and textView2 in that order and constructs the holder only after all three are found.
 * The first missing view stops the search and is reported by resource name in a
 * NullPointerException, so the fields are never null.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class ItemRewardGuestThirdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final CustomFontTextView textView1;

  @NonNull
  public final CustomFontTextView textView2;

  private ItemRewardGuestThirdBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgView,
      @NonNull CustomFontTextView textView1, @NonNull CustomFontTextView textView2) {
    this.rootView = rootView;
    this.imgView = imgView;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardGuestThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardGuestThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies parent's layout params but still returns the
    // layout root. addView then attaches it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_reward_guest_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardGuestThirdBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    // Order decides the report: with imgView present but textView1 absent, id is R.id.textView1 at
    // the break and textView2 is not searched.
    missingId: {
      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.textView1;
      CustomFontTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      CustomFontTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new ItemRewardGuestThirdBinding((FrameLayout) rootView, imgView, textView1, textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
