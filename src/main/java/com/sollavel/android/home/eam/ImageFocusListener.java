/*
 * Forwards every focus change of the watched view to
 * MessageComponentFragment.onBannerVisibilityChanged, along with the image view captured when the
 * listener was made.
 */
package com.sollavel.android.home.eam;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

public final class ImageFocusListener implements View.OnFocusChangeListener {
  public final ImageView imageView;

  /**
   * Takes an AppCompatImageView but keeps it typed as a plain ImageView.
   */
  public ImageFocusListener(AppCompatImageView imageView) {
    this.imageView = imageView;
  }

  @Override
  public final void onFocusChange(View view, boolean hasFocus) {
    MessageComponentFragment.onBannerVisibilityChanged(imageView, view, hasFocus);
  }
}
