/*
 * Gives read access to a held view; BasePresenter returns null while no view is attached.
 */
package com.sollavel.android.mvp;

public interface ViewProvider<T> {

    T getView();

}
