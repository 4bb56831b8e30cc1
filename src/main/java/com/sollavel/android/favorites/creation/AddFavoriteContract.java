/*
 * Defines the presenter and view roles of the add-or-rename-favorite screen. The presenter takes a
 * cart, a menu item or an existing favorite plus a nickname, then reports back through the view's
 * progress, error, saved and not-saved callbacks.
 */
package com.sollavel.android.favorites.creation;

import com.sollavel.android.cart.MenuItem;
import com.sollavel.android.favorites.model.Favorite;
import com.sollavel.android.mvp.MvpPresenter;
import com.sollavel.android.mvp.MvpView;
import com.sollavel.android.service.model.v3.CartStateForm;

public interface AddFavoriteContract {
    interface Presenter extends MvpPresenter<View> {
        void saveFavorite(String nickname);
        void setCart(CartStateForm cartStateForm);
        void setFavoriteForUpdate(Favorite favorite);
        void setMenuItem(MenuItem menuItem);
    }

    interface View extends MvpView<Presenter> {
        void showErrorOnNicknameField(String message);
        void showFavoriteNotSaved();
        void showFavoriteSaved(Favorite favorite);
        void showProgress();
        void showUpdateFavorite(String name);
    }
}
