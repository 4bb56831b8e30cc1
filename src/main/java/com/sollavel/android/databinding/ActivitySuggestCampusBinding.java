/*
 * Binds the suggest-campus form layout, whose root is a LinearLayout, to seventeen typed view
 * fields: a toolbar with its app bar layout and title, five edit texts, five input layouts, a
 * state spinner, a send button, a view switcher and a progress bar. The inflate overloads build
 * the view tree and hand it to bind, which checks all seventeen ids in a fixed order and builds
 * the object only if every one is present. The first absent id stops the binding with a
 * NullPointerException that carries its resource name.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.CustomFontEditText;
import com.sollavel.android.views.CustomFontTextInputLayout;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.LabeledSpinner;
import com.sollavel.android.views.PJToolBar;
import com.sollavel.android.views.SollaVelButton;

public final class ActivitySuggestCampusBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which returns it typed as LinearLayout rather
   * than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SollaVelButton btnSend;

  @NonNull
  public final BetterViewSwitcher bvsSendSuggest;

  /**
   * The five CustomFontEditText fields share one type, so only the ids used in bind keep them
   * apart; swapping two ids there would still compile and fill the wrong fields.
   */
  @NonNull
  public final CustomFontEditText edtAddInfo;

  @NonNull
  public final CustomFontEditText edtCampus;

  @NonNull
  public final CustomFontEditText edtCity;

  @NonNull
  public final CustomFontEditText edtDorm;

  @NonNull
  public final CustomFontEditText edtZip;

  /**
   * Like the edit texts, these five input layouts share one type; which field each lands in is
   * fixed only by the id looked up for it in bind.
   */
  @NonNull
  public final CustomFontTextInputLayout ilAddInfo;

  @NonNull
  public final CustomFontTextInputLayout ilCampus;

  @NonNull
  public final CustomFontTextInputLayout ilCity;

  @NonNull
  public final CustomFontTextInputLayout ilDorm;

  @NonNull
  public final CustomFontTextInputLayout ilZip;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LabeledSpinner stateSpinner;

  @NonNull
  public final PJToolBar toolBar;

  @NonNull
  public final AppBarLayout toolBarLayout;

  @NonNull
  public final CustomFontTextView toolbarTitle;

  /**
   * Parameter order must match the argument order in the call from bind exactly; with this many
   * parameters of the same type, a mismatch would still compile.
   */
  private ActivitySuggestCampusBinding(@NonNull LinearLayout rootView,
      @NonNull SollaVelButton btnSend, @NonNull BetterViewSwitcher bvsSendSuggest,
      @NonNull CustomFontEditText edtAddInfo, @NonNull CustomFontEditText edtCampus,
      @NonNull CustomFontEditText edtCity, @NonNull CustomFontEditText edtDorm,
      @NonNull CustomFontEditText edtZip, @NonNull CustomFontTextInputLayout ilAddInfo,
      @NonNull CustomFontTextInputLayout ilCampus, @NonNull CustomFontTextInputLayout ilCity,
      @NonNull CustomFontTextInputLayout ilDorm, @NonNull CustomFontTextInputLayout ilZip,
      @NonNull ProgressBar progressBar, @NonNull LabeledSpinner stateSpinner,
      @NonNull PJToolBar toolBar, @NonNull AppBarLayout toolBarLayout,
      @NonNull CustomFontTextView toolbarTitle) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.bvsSendSuggest = bvsSendSuggest;
    this.edtAddInfo = edtAddInfo;
    this.edtCampus = edtCampus;
    this.edtCity = edtCity;
    this.edtDorm = edtDorm;
    this.edtZip = edtZip;
    this.ilAddInfo = ilAddInfo;
    this.ilCampus = ilCampus;
    this.ilCity = ilCity;
    this.ilDorm = ilDorm;
    this.ilZip = ilZip;
    this.progressBar = progressBar;
    this.stateSpinner = stateSpinner;
    this.toolBar = toolBar;
    this.toolBarLayout = toolBarLayout;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggestCampusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggestCampusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can get layout params from it; false keeps the
    // inflater from attaching, and the addView call below does that instead, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_suggest_campus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestCampusBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups follow the field declaration order, so when several views are absent the message
      // names the earliest in this sequence; with both btn_send and tool_bar missing, btn_send is
      // reported.
      id = R.id.btn_send;
      SollaVelButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.bvs_send_suggest;
      BetterViewSwitcher bvsSendSuggest = ViewBindings.findChildViewById(rootView, id);
      if (bvsSendSuggest == null) {
        break missingId;
      }

      id = R.id.edt_add_info;
      CustomFontEditText edtAddInfo = ViewBindings.findChildViewById(rootView, id);
      if (edtAddInfo == null) {
        break missingId;
      }

      id = R.id.edt_campus;
      CustomFontEditText edtCampus = ViewBindings.findChildViewById(rootView, id);
      if (edtCampus == null) {
        break missingId;
      }

      id = R.id.edt_city;
      CustomFontEditText edtCity = ViewBindings.findChildViewById(rootView, id);
      if (edtCity == null) {
        break missingId;
      }

      id = R.id.edt_dorm;
      CustomFontEditText edtDorm = ViewBindings.findChildViewById(rootView, id);
      if (edtDorm == null) {
        break missingId;
      }

      id = R.id.edt_zip;
      CustomFontEditText edtZip = ViewBindings.findChildViewById(rootView, id);
      if (edtZip == null) {
        break missingId;
      }

      id = R.id.il_add_info;
      CustomFontTextInputLayout ilAddInfo = ViewBindings.findChildViewById(rootView, id);
      if (ilAddInfo == null) {
        break missingId;
      }

      id = R.id.il_campus;
      CustomFontTextInputLayout ilCampus = ViewBindings.findChildViewById(rootView, id);
      if (ilCampus == null) {
        break missingId;
      }

      id = R.id.il_city;
      CustomFontTextInputLayout ilCity = ViewBindings.findChildViewById(rootView, id);
      if (ilCity == null) {
        break missingId;
      }

      id = R.id.il_dorm;
      CustomFontTextInputLayout ilDorm = ViewBindings.findChildViewById(rootView, id);
      if (ilDorm == null) {
        break missingId;
      }

      id = R.id.il_zip;
      CustomFontTextInputLayout ilZip = ViewBindings.findChildViewById(rootView, id);
      if (ilZip == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.state_spinner;
      LabeledSpinner stateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (stateSpinner == null) {
        break missingId;
      }

      // The toolbar, its app bar layout and its title are three separate lookups under the same
      // root; losing any one of them fails the whole binding, not just the toolbar.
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

      // The cast assumes the layout's root is a LinearLayout; a different root type throws
      // ClassCastException here, after all seventeen lookups have already succeeded.
      return new ActivitySuggestCampusBinding((LinearLayout) rootView, btnSend, bvsSendSuggest,
          edtAddInfo, edtCampus, edtCity, edtDorm, edtZip, ilAddInfo, ilCampus, ilCity, ilDorm,
          ilZip, progressBar, stateSpinner, toolBar, toolBarLayout, toolbarTitle);
    }
    // id still holds the last value assigned before the break, which is the view that was not
    // found, and getResourceName turns it into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
