/*
 * Binds the views of the activity_outage layout to typed, non-null fields so callers avoid
 * repeated id lookups. Construction goes through inflate, which builds the layout and passes its
 * root to bind, or through bind alone for a tree inflated elsewhere. bind resolves twelve children
 * by id and only then calls the private constructor, so an instance exists only when every child
 * was found. A missing child aborts with a NullPointerException naming that child's resource, and
 * getRoot hands back the FrameLayout that all the fields sit under.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.PJToolBar;
import com.sollavel.android.views.SollaVelButton;

/**
 * Every field is final and set once in the constructor, so a binding keeps pointing at the same
 * view objects for its whole life.
 */
public final class ActivityOutageBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete FrameLayout
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final SollaVelButton btnOrderByPhone;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final ImageView imgOutage;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final View shadowView;

  @NonNull
  public final PJToolBar toolBar;

  @NonNull
  public final AppBarLayout toolBarLayout;

  @NonNull
  public final CustomFontTextView toolbarTitle;

  @NonNull
  public final CustomFontTextView tvDescription1;

  @NonNull
  public final CustomFontTextView tvDescription2;

  @NonNull
  public final CustomFontTextView tvTitle;

  /**
   * Only bind calls this, after each lookup has succeeded, so none of the arguments is null.
   */
  private ActivityOutageBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull SollaVelButton btnOrderByPhone,
      @NonNull ConstraintLayout footer, @NonNull ImageView imgOutage,
      @NonNull ProgressBar progressIndicator, @NonNull View shadowView, @NonNull PJToolBar toolBar,
      @NonNull AppBarLayout toolBarLayout, @NonNull CustomFontTextView toolbarTitle,
      @NonNull CustomFontTextView tvDescription1, @NonNull CustomFontTextView tvDescription2,
      @NonNull CustomFontTextView tvTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnOrderByPhone = btnOrderByPhone;
    this.footer = footer;
    this.imgOutage = imgOutage;
    this.progressIndicator = progressIndicator;
    this.shadowView = shadowView;
    this.toolBar = toolBar;
    this.toolBarLayout = toolBarLayout;
    this.toolbarTitle = toolbarTitle;
    this.tvDescription1 = tvDescription1;
    this.tvDescription2 = tvDescription2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOutageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it;
    // attachToRoot stays false because, when attaching, LayoutInflater returns the parent instead
    // of the layout's own root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_outage, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be the FrameLayout root of activity_outage, as the cast before the return
   * requires.
   */
  @NonNull
  public static ActivityOutageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The block's last statement returns, so control can only reach the code after it through a
    // break, and then id holds the lookup that failed.
    missingId: {
      id = R.id.back_button;
      // The generic result is cast to the local's type, so a view with this id but another class
      // throws ClassCastException here instead of yielding null.
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btn_order_by_phone;
      SollaVelButton btnOrderByPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderByPhone == null) {
        break missingId;
      }

      id = R.id.footer;
      ConstraintLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.img_outage;
      ImageView imgOutage = ViewBindings.findChildViewById(rootView, id);
      if (imgOutage == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.shadow_view;
      // Declared as plain View, so any view class carrying this id satisfies the lookup.
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      PJToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tool_bar_layout;
      AppBarLayout toolBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      CustomFontTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_description1;
      CustomFontTextView tvDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription1 == null) {
        break missingId;
      }

      id = R.id.tv_description2;
      CustomFontTextView tvDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The lookups do not check the root's own type: a root that is not a FrameLayout throws
      // ClassCastException even when all twelve children exist.
      return new ActivityOutageBinding((FrameLayout) rootView, backButton, btnOrderByPhone, footer,
          imgOutage, progressIndicator, shadowView, toolBar, toolBarLayout, toolbarTitle,
          tvDescription1, tvDescription2, tvTitle);
    }
    // Example: if footer is absent, id still holds R.id.footer, getResourceName turns it into a
    // full name of the form package:id/footer, and that text is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so inflate and bind need no throws clause; only the first missing child in lookup
    // order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
