/*
 * Connects the activity_add_favorite layout to typed fields. Both inflate overloads inflate that
 * layout and pass its root to bind. bind looks up six child views by id and throws if any of them
 * is absent. Otherwise the constructor stores the views, with the root cast to LinearLayout.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.CustomFontEditText;
import com.sollavel.android.views.CustomFontTextInputLayout;
import com.sollavel.android.views.SollaVelButton;

public final class ActivityAddFavoriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SollaVelButton cancelFavorite;

  @NonNull
  public final CustomFontEditText favoriteNickname;

  @NonNull
  public final CustomFontTextInputLayout favoritesNicknameInputLayout;

  @NonNull
  public final LinearLayout myContent;

  @NonNull
  public final SollaVelButton saveFavorite;

  @NonNull
  public final BetterViewSwitcher saveFavoriteViewSwitcher;

  private ActivityAddFavoriteBinding(@NonNull LinearLayout rootView,
      @NonNull SollaVelButton cancelFavorite, @NonNull CustomFontEditText favoriteNickname,
      @NonNull CustomFontTextInputLayout favoritesNicknameInputLayout,
      @NonNull LinearLayout myContent, @NonNull SollaVelButton saveFavorite,
      @NonNull BetterViewSwitcher saveFavoriteViewSwitcher) {
    this.rootView = rootView;
    this.cancelFavorite = cancelFavorite;
    this.favoriteNickname = favoriteNickname;
    this.favoritesNicknameInputLayout = favoritesNicknameInputLayout;
    this.myContent = myContent;
    this.saveFavorite = saveFavorite;
    this.saveFavoriteViewSwitcher = saveFavoriteViewSwitcher;
  }

  /**
   * Returns the same object that bind received, already cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the parent, when given, only supplies layout params;
    // attaching is done by hand below, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFavoriteBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block when its view is missing; id then names the missing view.
    int id;
    // Lookups run in field order and the first absent view decides the message. For example, if
    // my_content is absent, id still holds R.id.my_content when the block is left, and the two
    // views after it are never searched for.
    missingId: {
      id = R.id.cancel_favorite;
      SollaVelButton cancelFavorite = ViewBindings.findChildViewById(rootView, id);
      if (cancelFavorite == null) {
        break missingId;
      }

      id = R.id.favorite_nickname;
      CustomFontEditText favoriteNickname = ViewBindings.findChildViewById(rootView, id);
      if (favoriteNickname == null) {
        break missingId;
      }

      id = R.id.favorites_nickname_input_layout;
      CustomFontTextInputLayout favoritesNicknameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (favoritesNicknameInputLayout == null) {
        break missingId;
      }

      id = R.id.my_content;
      LinearLayout myContent = ViewBindings.findChildViewById(rootView, id);
      if (myContent == null) {
        break missingId;
      }

      id = R.id.save_favorite;
      SollaVelButton saveFavorite = ViewBindings.findChildViewById(rootView, id);
      if (saveFavorite == null) {
        break missingId;
      }

      id = R.id.save_favorite_view_switcher;
      BetterViewSwitcher saveFavoriteViewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (saveFavoriteViewSwitcher == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ActivityAddFavoriteBinding((LinearLayout) rootView, cancelFavorite,
          favoriteNickname, favoritesNicknameInputLayout, myContent, saveFavorite,
          saveFavoriteViewSwitcher);
    }
    // getResourceName turns the integer id into its package:type/name form, so the exception names
    // the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
