/*
 * Binds the four required views of the detail-screen deal footer layout, which has a
 * RelativeLayout root, to final fields. Both inflate methods inflate that layout and pass the
 * result to bind, which can also be called on a view inflated elsewhere. bind either returns a
 * complete instance or throws naming the first ID it could not find, so no field is ever null.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.SollaVelButton;

public final class DealFooterDetailScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SollaVelButton addToDealButton;

  @NonNull
  public final ProgressBar addToDealProgressIndicator;

  @NonNull
  public final BetterViewSwitcher addToDealViewSwitcher;

  @NonNull
  public final CustomFontTextView progressLabel;

  private DealFooterDetailScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull SollaVelButton addToDealButton, @NonNull ProgressBar addToDealProgressIndicator,
      @NonNull BetterViewSwitcher addToDealViewSwitcher,
      @NonNull CustomFontTextView progressLabel) {
    this.rootView = rootView;
    this.addToDealButton = addToDealButton;
    this.addToDealProgressIndicator = addToDealProgressIndicator;
    this.addToDealViewSwitcher = addToDealViewSwitcher;
    this.progressLabel = progressLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealFooterDetailScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealFooterDetailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.deal_footer_detail_screen, parent, false);
    // The view is attached here rather than by the inflater, so bind always receives the layout's
    // own root. A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealFooterDetailScreenBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its ID.
    int id;
    missingId: {
      id = R.id.add_to_deal_button;
      // Each lookup's generic result is cast to the local's type, so a view with the right ID but
      // another class throws ClassCastException instead of breaking.
      SollaVelButton addToDealButton = ViewBindings.findChildViewById(rootView, id);
      if (addToDealButton == null) {
        break missingId;
      }

      id = R.id.add_to_deal_progress_indicator;
      ProgressBar addToDealProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (addToDealProgressIndicator == null) {
        break missingId;
      }

      id = R.id.add_to_deal_view_switcher;
      BetterViewSwitcher addToDealViewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (addToDealViewSwitcher == null) {
        break missingId;
      }

      id = R.id.progress_label;
      CustomFontTextView progressLabel = ViewBindings.findChildViewById(rootView, id);
      if (progressLabel == null) {
        break missingId;
      }

      return new DealFooterDetailScreenBinding((RelativeLayout) rootView, addToDealButton,
          addToDealProgressIndicator, addToDealViewSwitcher, progressLabel);
    }
    // Reached only by a break. id still holds the ID whose lookup returned null, and it is turned
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
