/*
 * Pairs the category screen's view, which is told when a product group is selected, with a
 * presenter that also serves as a ProductGroupPresenter.
 */
package com.sollavel.android.menu.product;

import com.sollavel.android.mvp.MvpPresenter;
import com.sollavel.android.mvp.MvpView;

public class CategoryContract {

    public interface View extends MvpView<Presenter> {

        void productGroupSelected(ProductGroup productGroup);
    }

    public interface Presenter extends MvpPresenter<View>, ProductGroupPresenter {
    }
}
