/*
 * Connects HeroBannerFragment's six view fields to the banner layout: an outer container, the hero
 * image, a text container, and title, description and price texts. Lookups throw when an id is
 * missing, and typed ones also throw on the wrong class. unbind nulls the same fields and cannot
 * be repeated.
 */
package com.sollavel.android.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;

public final class HeroBannerFragment_ViewBinding implements Unbinder {
  private HeroBannerFragment target;

  @UiThread
  public HeroBannerFragment_ViewBinding(HeroBannerFragment target, View source) {
    this.target = target;

    // The container fields are bound as plain Views, so their layout ids only need to exist.
    target.container = Utils.findRequiredView(source, R.id.marquee_container, "field 'container'");
    // The hero image must be an AppCompatImageView or a subclass of it.
    target.heroImageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'heroImageView'", AppCompatImageView.class);
    target.heroTextContainer = Utils.findRequiredView(source, R.id.hero_text_container, "field 'heroTextContainer'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.priceView = Utils.findRequiredViewAsType(source, R.id.price, "field 'priceView'", TextView.class);
  }

  @Override
  public void unbind() {
    HeroBannerFragment target = this.target;
    // A second unbind throws here, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.heroImageView = null;
    target.heroTextContainer = null;
    target.title = null;
    target.description = null;
    target.priceView = null;
  }
}
