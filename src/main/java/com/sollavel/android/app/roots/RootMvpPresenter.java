package com.sollavel.android.app.roots;

import com.sollavel.android.mvp.MvpPresenter;
import com.sollavel.android.mvp.MvpView;

/**
 * <p>
 * Root MVP Presenter that requires the attached view to derive from a base view type.
 * </p>
 */

public abstract class RootMvpPresenter<V extends MvpView> implements MvpPresenter<V> {

}
