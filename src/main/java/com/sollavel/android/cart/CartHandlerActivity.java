/*
 * Base activity that implements CartUpdateViewer. It shows cart errors and warnings in the white
 * error dialog through the inherited userNotifier and hands store errors to StoreErrorActivity.
 * Subclasses choose the presenter type P, and the cart fragments hosted here forward their error
 * calls to it.
 */
package com.sollavel.android.cart;

import androidx.annotation.NonNull;

import com.sollavel.android.R;
import com.sollavel.android.app.BaseInjectionActivity;
import com.sollavel.android.mvp.MvpPresenter;
import com.sollavel.android.store.error.StoreError;
import com.sollavel.android.store.error.StoreErrorActivity;

public abstract class CartHandlerActivity<P extends MvpPresenter<?>> extends BaseInjectionActivity<P> implements CartUpdateViewer {
    @Override
    public void showCartGenericError() {
        userNotifier.notifyUserErrorWhiteDialog(this, getSupportFragmentManager(), getString(R.string.add_to_cart_failure));
    }

    @Override
    public void showCartWarningMessage(@NonNull String message) {
        userNotifier.notifyUserErrorWhiteDialog(this, getSupportFragmentManager(), message);
    }

    @Override
    public void showStoreUnavailable(@NonNull StoreError error) {
        StoreErrorActivity.Companion.launch(this, error);
    }
}
