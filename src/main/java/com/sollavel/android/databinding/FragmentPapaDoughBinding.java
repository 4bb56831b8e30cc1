/*
 * Binds the views of the fragment_papa_dough layout, whose root is a NestedScrollView, to typed
 * fields. These are mostly text views, plus a divider, a progress bar, a container and a nested
 * binding for an included error group. The inflate methods produce a root and pass it to bind,
 * which searches for thirteen views by id in a fixed order and stops at the first one missing.
 * Only when every lookup succeeds does bind call the private constructor, so each instance holds
 * non-null views and never changes them afterwards.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class FragmentPapaDoughBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CustomFontTextView abc;

  @NonNull
  public final CustomFontTextView balanceTextView;

  @NonNull
  public final View divider1;

  /**
   * A nested binding rather than a plain View, so the error group's children are reached through
   * LoyaltyErrorItemBinding's own fields.
   */
  @NonNull
  public final LoyaltyErrorItemBinding errorGroup;

  @NonNull
  public final CustomFontTextView expiredTextView;

  @NonNull
  public final CustomFontTextView faqText;

  @NonNull
  public final CustomFontTextView orderNowBtn;

  @NonNull
  public final CustomFontTextView papaDoughTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomFontTextView progressTextView;

  @NonNull
  public final CustomFontTextView statusTextView;

  @NonNull
  public final ConstraintLayout successContainer;

  @NonNull
  public final CustomFontTextView textView;

  @NonNull
  public final CustomFontTextView xyz;

  /**
   * Private, so instances exist only after bind has found all thirteen views and wrapped the error
   * group.
   */
  private FragmentPapaDoughBinding(@NonNull NestedScrollView rootView,
      @NonNull CustomFontTextView abc, @NonNull CustomFontTextView balanceTextView,
      @NonNull View divider1, @NonNull LoyaltyErrorItemBinding errorGroup,
      @NonNull CustomFontTextView expiredTextView, @NonNull CustomFontTextView faqText,
      @NonNull CustomFontTextView orderNowBtn, @NonNull CustomFontTextView papaDoughTextView,
      @NonNull ProgressBar progressBar, @NonNull CustomFontTextView progressTextView,
      @NonNull CustomFontTextView statusTextView, @NonNull ConstraintLayout successContainer,
      @NonNull CustomFontTextView textView, @NonNull CustomFontTextView xyz) {
    this.rootView = rootView;
    this.abc = abc;
    this.balanceTextView = balanceTextView;
    this.divider1 = divider1;
    this.errorGroup = errorGroup;
    this.expiredTextView = expiredTextView;
    this.faqText = faqText;
    this.orderNowBtn = orderNowBtn;
    this.papaDoughTextView = papaDoughTextView;
    this.progressBar = progressBar;
    this.progressTextView = progressTextView;
    this.statusTextView = statusTextView;
    this.successContainer = successContainer;
    this.textView = textView;
    this.xyz = xyz;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPapaDoughBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPapaDoughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, while the parent still supplies layout params;
    // attaching is done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_papa_dough, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPapaDoughBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so a break leaves id on the failing view. For
    // example, if abc and balanceTextView are found but divider1 is not, the exception names
    // divider1 and the remaining ten lookups never run.
    missingId: {
      id = R.id.abc;
      CustomFontTextView abc = ViewBindings.findChildViewById(rootView, id);
      if (abc == null) {
        break missingId;
      }

      id = R.id.balanceTextView;
      CustomFontTextView balanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (balanceTextView == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.errorGroup;
      // Found as a plain View first, because the included layout's root is wrapped in its own
      // binding on the next step.
      View errorGroup = ViewBindings.findChildViewById(rootView, id);
      if (errorGroup == null) {
        break missingId;
      }
      // Binds the included error group's subtree before the remaining lookups, so that subtree is
      // checked at this point in the order, before expiredTextView.
      LoyaltyErrorItemBinding binding_errorGroup = LoyaltyErrorItemBinding.bind(errorGroup);

      id = R.id.expiredTextView;
      CustomFontTextView expiredTextView = ViewBindings.findChildViewById(rootView, id);
      if (expiredTextView == null) {
        break missingId;
      }

      id = R.id.faqText;
      CustomFontTextView faqText = ViewBindings.findChildViewById(rootView, id);
      if (faqText == null) {
        break missingId;
      }

      id = R.id.orderNowBtn;
      CustomFontTextView orderNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderNowBtn == null) {
        break missingId;
      }

      id = R.id.papaDoughTextView;
      CustomFontTextView papaDoughTextView = ViewBindings.findChildViewById(rootView, id);
      if (papaDoughTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressTextView;
      CustomFontTextView progressTextView = ViewBindings.findChildViewById(rootView, id);
      if (progressTextView == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      CustomFontTextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.successContainer;
      ConstraintLayout successContainer = ViewBindings.findChildViewById(rootView, id);
      if (successContainer == null) {
        break missingId;
      }

      id = R.id.textView;
      CustomFontTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.xyz;
      CustomFontTextView xyz = ViewBindings.findChildViewById(rootView, id);
      if (xyz == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list; several neighbouring
      // parameters share the CustomFontTextView type, so a swap would still compile but bind the
      // wrong views.
      return new FragmentPapaDoughBinding((NestedScrollView) rootView, abc, balanceTextView,
          divider1, binding_errorGroup, expiredTextView, faqText, orderNowBtn, papaDoughTextView,
          progressBar, progressTextView, statusTextView, successContainer, textView, xyz);
    }
    // Only a break reaches this line; getResourceName turns the numeric id left in id into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
