/*
 * Confirmation dialog for deleting a favorite from the order-detail screen, passing the user's
 * choice to the order-detail presenter.
 */
package com.sollavel.android.orderdetail.dialog;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.sollavel.android.favorites.BaseDeleteFavoriteConfirmationDialog;
import com.sollavel.android.favorites.model.Favorite;
import com.sollavel.android.orderdetail.OrderDetailContract;

import javax.inject.Inject;

public class DeleteConfirmationDialog extends BaseDeleteFavoriteConfirmationDialog {

    /**
     * The favorite is attached through the base class's configureDialog, which receives a fresh
     * dialog instance.
     */
    public static DeleteConfirmationDialog newInstance(@NonNull Favorite favorite) {
        return BaseDeleteFavoriteConfirmationDialog.configureDialog(
                        new DeleteConfirmationDialog(), favorite);
    }
    @Inject OrderDetailContract.Presenter presenter;

    @Override
    public void removeFavorite(@NonNull Favorite favorite) {
        // Only the presenter is told here; unlike the cancel path, this method does not dismiss
        // the dialog.
        presenter.removeFavorite(favorite.getId());
    }

    @Override
    public void cancelFavoriteRemoval(@NonNull Favorite favorite) {
        presenter.removeFavoriteCanceled(favorite);
        dismiss();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter is injected only after the base onActivityCreated returns, so it is null
        // before then, and both callbacks rely on this having run.
        getInjector().inject(this);
    }
}
