/*
 * Binds eight views of the favorites fragment: a container, an error area with its message and
 * retry button, the list, a see-all link, a progress indicator and a title. Each lookup is
 * required and throws if its id is absent. Unbind nulls all eight and refuses to run twice.
 */
package com.sollavel.android.home.favorites;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;

/**
 * Favorites Fragment view binding
 */
public final class HomeFavoritesFragment_ViewBinding implements Unbinder {
  private HomeFavoritesFragment target;

  /**
   * parentView, errorView and progressBar go through Utils.a without a class argument, unlike the
   * rest. The other five pass the class their field is declared with. Note R.id.list is also used
   * by the product list binding.
   */
  @UiThread
  public HomeFavoritesFragment_ViewBinding(HomeFavoritesFragment target, View source) {
    this.target = target;

    // findRequiredView returns a plain View with no type check, so for this field the id only
    // needs to exist.
    target.parentView = Utils.findRequiredView(source, R.id.container_view, "field 'parentView'");
    target.errorView = Utils.findRequiredView(source, R.id.fav_error_container, "field 'errorView'");
    target.errorMsgView = Utils.findRequiredViewAsType(source, R.id.fav_error_message, "field 'errorMsgView'", TextView.class);
    // The lookup searches only inside this source view, so sharing the list id with the product
    // list layout does not make the two fragments collide.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", RecyclerView.class);
    target.seeAllTextView = Utils.findRequiredViewAsType(source, R.id.see_all, "field 'seeAllTextView'", TextView.class);
    target.retryBtn = Utils.findRequiredViewAsType(source, R.id.btn_retry, "field 'retryBtn'", Button.class);
    target.progressBar = Utils.findRequiredView(source, R.id.progress_indicator, "field 'progressBar'");
    target.favoritesTitle = Utils.findRequiredViewAsType(source, R.id.order_favorites_title, "field 'favoritesTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeFavoritesFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;
    }

    // Every field set in the constructor is cleared here, so the fragment holds no view reference
    // after unbind.
    target.parentView = null;
    target.errorView = null;
    target.errorMsgView = null;
    target.recyclerView = null;
    target.seeAllTextView = null;
    target.retryBtn = null;
    target.progressBar = null;
    target.favoritesTitle = null;
  }
}
