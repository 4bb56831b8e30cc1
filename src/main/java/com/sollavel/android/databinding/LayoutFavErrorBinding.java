/*
 * Wraps the layout_fav_error layout, a ScrollView holding a retry button, an image and an
 * error-message text, behind typed final fields. Either inflate overload inflates the layout and
 * hands its root to bind. bind resolves each child by id and builds the instance, or throws when a
 * child is absent. A binding keeps the views it found when it was built.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.SollaVelButton;

public final class LayoutFavErrorBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SollaVelButton btnRetry;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final CustomFontTextView tvErrorMsg;

  private LayoutFavErrorBinding(@NonNull ScrollView rootView, @NonNull SollaVelButton btnRetry,
      @NonNull ImageView imageView4, @NonNull CustomFontTextView tvErrorMsg) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.imageView4 = imageView4;
    this.tvErrorMsg = tvErrorMsg;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFavErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFavErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root instead of parent, while
    // parent still supplies the root's layout params. Attaching happens afterwards by hand, so
    // with attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_fav_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFavErrorBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_retry;
      SollaVelButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.tv_error_msg;
      CustomFontTextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ScrollView; any other root type throws
      // ClassCastException here.
      return new LayoutFavErrorBinding((ScrollView) rootView, btnRetry, imageView4, tvErrorMsg);
    }
    // Reached only through a break, so id still holds the failed lookup: if btn_retry is found but
    // imageView4 is not, the message names imageView4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
