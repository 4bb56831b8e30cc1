/*
 * Binds the views of the activity_pao layout to typed, non-null fields for the screen's code to
 * use. inflate builds the layout under an optional parent and hands the root to bind, and bind can
 * also be called directly on a tree inflated elsewhere. bind looks up fifteen children by id, and
 * the private constructor runs only after all of them are found, so every public field of an
 * instance is non-null. The root is a ConstraintLayout, returned by getRoot, and a missing child
 * ends construction with a NullPointerException that names its resource.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.PJToolBar;
import com.sollavel.android.views.SollaVelButton;

/**
 * Holds views only and keeps no other state; each field is final and refers to a view inside the
 * tree returned by getRoot.
 */
public final class ActivityPaoBinding implements ViewBinding {
  /**
   * Private so that outside code reaches the root only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clockImg;

  @NonNull
  public final CustomFontTextView descriptionView;

  @NonNull
  public final CustomFontTextView orderDateErrorView;

  @NonNull
  public final CustomFontTextView orderTimeErrorView;

  /**
   * A RecyclerView is bound like any other child; bind attaches no adapter or layout manager to
   * it.
   */
  @NonNull
  public final RecyclerView orderTimeRV;

  @NonNull
  public final CustomFontTextView paoTitle;

  @NonNull
  public final CustomFontTextView paymentMessageView;

  @NonNull
  public final SollaVelButton saveBtn;

  @NonNull
  public final SollaVelButton selectDateBtn;

  @NonNull
  public final CustomFontTextView storeAddress1TextView;

  @NonNull
  public final CustomFontTextView storeAddress2TextView;

  @NonNull
  public final CustomFontTextView storeTextView;

  @NonNull
  public final CustomFontTextView timeZoneMessageView;

  @NonNull
  public final PJToolBar toolBar;

  @NonNull
  public final AppBarLayout toolBarLayout;

  /**
   * Private so that bind is the only way in, which keeps the non-null guarantee on every argument.
   */
  private ActivityPaoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView clockImg,
      @NonNull CustomFontTextView descriptionView, @NonNull CustomFontTextView orderDateErrorView,
      @NonNull CustomFontTextView orderTimeErrorView, @NonNull RecyclerView orderTimeRV,
      @NonNull CustomFontTextView paoTitle, @NonNull CustomFontTextView paymentMessageView,
      @NonNull SollaVelButton saveBtn, @NonNull SollaVelButton selectDateBtn,
      @NonNull CustomFontTextView storeAddress1TextView,
      @NonNull CustomFontTextView storeAddress2TextView, @NonNull CustomFontTextView storeTextView,
      @NonNull CustomFontTextView timeZoneMessageView, @NonNull PJToolBar toolBar,
      @NonNull AppBarLayout toolBarLayout) {
    this.rootView = rootView;
    this.clockImg = clockImg;
    this.descriptionView = descriptionView;
    this.orderDateErrorView = orderDateErrorView;
    this.orderTimeErrorView = orderTimeErrorView;
    this.orderTimeRV = orderTimeRV;
    this.paoTitle = paoTitle;
    this.paymentMessageView = paymentMessageView;
    this.saveBtn = saveBtn;
    this.selectDateBtn = selectDateBtn;
    this.storeAddress1TextView = storeAddress1TextView;
    this.storeAddress2TextView = storeAddress2TextView;
    this.storeTextView = storeTextView;
    this.timeZoneMessageView = timeZoneMessageView;
    this.toolBar = toolBar;
    this.toolBarLayout = toolBarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root rather than
    // the parent; attaching, when asked for, is done on the next lines.
    View root = inflater.inflate(R.layout.activity_pao, parent, false);
    // A true attachToParent with a null parent fails on addView, so the two arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the returned object refers to the same views that now
    // sit in the parent.
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of activity_pao, because the return casts it to
   * that type.
   */
  @NonNull
  public static ActivityPaoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Every path through this block ends in a return or a break, so the statements after it run
    // only for a missing child, with id still set to that child's resource.
    missingId: {
      // Ids in this layout mix snake_case and camelCase; each field name is derived from its id,
      // so clock_img binds to clockImg while orderTimeRV keeps its own spelling.
      id = R.id.clock_img;
      // The result is cast to ImageView, so a matching id on a view of another class throws
      // ClassCastException rather than returning null.
      ImageView clockImg = ViewBindings.findChildViewById(rootView, id);
      if (clockImg == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      CustomFontTextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.orderDateErrorView;
      CustomFontTextView orderDateErrorView = ViewBindings.findChildViewById(rootView, id);
      if (orderDateErrorView == null) {
        break missingId;
      }

      id = R.id.orderTimeErrorView;
      CustomFontTextView orderTimeErrorView = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeErrorView == null) {
        break missingId;
      }

      id = R.id.orderTimeRV;
      RecyclerView orderTimeRV = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeRV == null) {
        break missingId;
      }

      id = R.id.paoTitle;
      CustomFontTextView paoTitle = ViewBindings.findChildViewById(rootView, id);
      if (paoTitle == null) {
        break missingId;
      }

      id = R.id.paymentMessageView;
      CustomFontTextView paymentMessageView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMessageView == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      SollaVelButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.selectDateBtn;
      SollaVelButton selectDateBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectDateBtn == null) {
        break missingId;
      }

      id = R.id.storeAddress1TextView;
      CustomFontTextView storeAddress1TextView = ViewBindings.findChildViewById(rootView, id);
      if (storeAddress1TextView == null) {
        break missingId;
      }

      id = R.id.storeAddress2TextView;
      CustomFontTextView storeAddress2TextView = ViewBindings.findChildViewById(rootView, id);
      if (storeAddress2TextView == null) {
        break missingId;
      }

      id = R.id.storeTextView;
      CustomFontTextView storeTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeTextView == null) {
        break missingId;
      }

      id = R.id.timeZoneMessageView;
      CustomFontTextView timeZoneMessageView = ViewBindings.findChildViewById(rootView, id);
      if (timeZoneMessageView == null) {
        break missingId;
      }

      // R.id.tool_bar is the same constant that ActivityOutageBinding uses; the lookup is limited
      // to this rootView, so it finds this layout's toolbar.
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

      // All fifteen lookups have passed by this point; the root's own type is checked only by this
      // cast.
      return new ActivityPaoBinding((ConstraintLayout) rootView, clockImg, descriptionView,
          orderDateErrorView, orderTimeErrorView, orderTimeRV, paoTitle, paymentMessageView,
          saveBtn, selectDateBtn, storeAddress1TextView, storeAddress2TextView, storeTextView,
          timeZoneMessageView, toolBar, toolBarLayout);
    }
    // Example: if saveBtn is absent, id holds R.id.saveBtn and getResourceName yields a name of
    // the form package:id/saveBtn, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked exception, so inflate and bind declare nothing; later lookups never
    // run, so only one missing id is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
