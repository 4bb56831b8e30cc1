/*
 * Gives typed access to the views of the activity_web_view layout. inflate builds the tree, then
 * bind looks up the close button, toolbar, title text and web view by ID and stores them alongside
 * the root. The root itself also fills coordinatorLayout. A missing view makes bind throw before
 * any binding object exists.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.PJToolBar;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final PJToolBar toolBar;

  @NonNull
  public final CustomFontTextView toolbarTitle;

  @NonNull
  public final WebView webView;

  /**
   * Private, so instances come only from bind after every argument has been resolved.
   */
  private ActivityWebViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView closeButton, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull PJToolBar toolBar, @NonNull CustomFontTextView toolbarTitle,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.coordinatorLayout = coordinatorLayout;
    this.toolBar = toolBar;
    this.toolbarTitle = toolbarTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, or parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeButton;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // Not a lookup: coordinatorLayout is the root cast, so it and getRoot() are one view. A root
      // of another type throws ClassCastException here, after closeButton has already been found.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      // The toolBar field is filled from the resource ID tool_bar.
      id = R.id.tool_bar;
      PJToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      CustomFontTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebViewBinding((CoordinatorLayout) rootView, closeButton, coordinatorLayout,
          toolBar, toolbarTitle, webView);
    }
    // id still holds the failed lookup. For example, a layout without webView passes the three
    // lookups before it, and the message then ends with the webView resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
