/*
 * Holds one ImageView in a final field, set by the constructor.
 */
package app.maps;

import android.widget.ImageView;

public final class ImageViewHolder {
  public final ImageView imageView;

  public ImageViewHolder(ImageView imageView) {
    this.imageView = imageView;
  }
}
