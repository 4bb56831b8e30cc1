/*
 * Binds a favorite action fragment's button switcher, heart icon, Lottie animation view and two
 * text views to its fields, and clears all five on unbind. The caller passes the fragment's
 * inflated root view.
 */
package com.sollavel.android.favorites.action;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;

public class FavoriteActionFragment_ViewBinding implements Unbinder {
  private FavoriteActionFragment target;

  @UiThread
  public FavoriteActionFragment_ViewBinding(FavoriteActionFragment target, View source) {
    this.target = target;

    target.favoriteButtonSwitcher = Utils.findRequiredViewAsType(source, R.id.favorite_button_switcher, "field 'favoriteButtonSwitcher'", BetterViewSwitcher.class);
    target.favoritesButton = Utils.findRequiredViewAsType(source, R.id.favorites_button, "field 'favoritesButton'", ImageView.class);
    // The view is checked against LottieAnimationView, so the layout must use that class or a
    // subclass for this id.
    target.heartAnimation = Utils.findRequiredViewAsType(source, R.id.i_heart_pizza, "field 'heartAnimation'", LottieAnimationView.class);
    // The two text views are bound as plain View, so any view class is accepted.
    target.addFavoriteText = Utils.findRequiredView(source, R.id.add_favorites_text, "field 'addFavoriteText'");
    target.favoritedText = Utils.findRequiredView(source, R.id.favorited_text, "field 'favoritedText'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoriteActionFragment target = this.target;
    // A cleared target marks the bindings as released, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.favoriteButtonSwitcher = null;
    target.favoritesButton = null;
    target.heartAnimation = null;
    target.addFavoriteText = null;
    target.favoritedText = null;
  }
}
