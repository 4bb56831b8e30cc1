/*
 * Binds the views of the item_reward_guest layout into typed fields so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up eight required children by id in a fixed order and builds the holder only if all are
 * present. A missing child ends binding with a NullPointerException naming that id. Because the
 * constructor is private and only bind calls it, a binding never exists with a null field.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.SollaVelButton;

public final class ItemRewardGuestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgRewardLogo;

  @NonNull
  public final SollaVelButton signInBtn;

  @NonNull
  public final SollaVelButton signUpBtn;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomFontTextView textView;

  @NonNull
  public final ViewPager2 viewPager;

  private ItemRewardGuestBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnLayout,
      @NonNull View divider, @NonNull ImageView imgRewardLogo, @NonNull SollaVelButton signInBtn,
      @NonNull SollaVelButton signUpBtn, @NonNull TabLayout tabLayout,
      @NonNull CustomFontTextView textView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.divider = divider;
    this.imgRewardLogo = imgRewardLogo;
    this.signInBtn = signInBtn;
    this.signUpBtn = signUpBtn;
    this.tabLayout = tabLayout;
    this.textView = textView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardGuestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root's layout attributes have no parent to
    // resolve against; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params
    // and inflate returns the layout's own root rather than parent. addView below then attaches
    // it, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_reward_guest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardGuestBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    // Each lookup sets id before searching, so a break leaves id at the view that failed. For
    // example, if signInBtn is absent, the first three lookups succeed and id is R.id.signInBtn
    // when control jumps past the return.
    missingId: {
      id = R.id.btnLayout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgRewardLogo;
      ImageView imgRewardLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgRewardLogo == null) {
        break missingId;
      }

      id = R.id.signInBtn;
      SollaVelButton signInBtn = ViewBindings.findChildViewById(rootView, id);
      if (signInBtn == null) {
        break missingId;
      }

      id = R.id.signUpBtn;
      SollaVelButton signUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (signUpBtn == null) {
        break missingId;
      }

      // The lookup uses R.id.tab_layout, so the layout must keep that id name even though the
      // field is tabLayout.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      CustomFontTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ItemRewardGuestBinding((ConstraintLayout) rootView, btnLayout, divider,
          imgRewardLogo, signInBtn, signUpBtn, tabLayout, textView, viewPager);
    }
    // Reached only after a break, since the success path returns inside the block; the name has
    // the form package:id/signInBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
