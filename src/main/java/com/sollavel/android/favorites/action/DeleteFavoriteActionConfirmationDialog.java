/*
 * Confirmation dialog for deleting a favorite. newInstance builds the dialog through the base
 * class's configureDialog with the favorite. Cancelling only dismisses the dialog, and confirming
 * passes the favorite to the injected favorite-action presenter, which performs the removal.
 */
package com.sollavel.android.favorites.action;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.sollavel.android.favorites.BaseDeleteFavoriteConfirmationDialog;
import com.sollavel.android.favorites.model.Favorite;

import javax.inject.Inject;

public class DeleteFavoriteActionConfirmationDialog extends BaseDeleteFavoriteConfirmationDialog {

  @Inject
  FavoriteActionContract.Presenter presenter;

  public static DeleteFavoriteActionConfirmationDialog newInstance(@NonNull Favorite favorite) {
    return configureDialog(new DeleteFavoriteActionConfirmationDialog(), favorite);
  }

  @Override
  public void onActivityCreated(final Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The presenter field is filled only here, after super.onActivityCreated, so removeFavorite
    // needs the activity to have been created or presenter is still null.
    getInjector().inject(this);
  }

  @Override
  public void cancelFavoriteRemoval(@NonNull final Favorite favorite) {
    this.dismiss();
  }

  @Override
  public void removeFavorite(@NonNull final Favorite favorite) {
    presenter.removeFavorite(favorite);
  }
}
