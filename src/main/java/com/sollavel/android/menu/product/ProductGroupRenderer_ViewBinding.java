/*
 * Binds five views of a product-group row (image, price, title and the tag text and image) onto a
 * ProductGroupRenderer, then clears them on unbind. The constructor must run before the renderer
 * reads these fields, and unbind can run only once.
 */
package com.sollavel.android.menu.product;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;

public class ProductGroupRenderer_ViewBinding implements Unbinder {
  private ProductGroupRenderer target;

  @UiThread
  public ProductGroupRenderer_ViewBinding(ProductGroupRenderer target, View source) {
    this.target = target;

    // Each required lookup throws when source lacks the id, so the row layout must define all five
    // ids.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.product_group_image, "field 'imageView'", ImageView.class);
    target.priceView = Utils.findRequiredViewAsType(source, R.id.product_group_price, "field 'priceView'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.product_group_title, "field 'titleView'", TextView.class);
    target.tagTitle = Utils.findRequiredViewAsType(source, R.id.tagty, "field 'tagTitle'", TextView.class);
    target.tagImageView = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tagImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductGroupRenderer target = this.target;
    // Guards against a double unbind: the first call sets target to null, so any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.priceView = null;
    target.titleView = null;
    target.tagTitle = null;
    target.tagImageView = null;
  }
}
