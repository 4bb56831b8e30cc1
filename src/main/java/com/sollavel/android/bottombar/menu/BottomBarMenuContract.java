/*
 * Pairs the menu screen's presenter and view through the MvpPresenter and MvpView generics; the
 * presenter adds no methods of its own, while the view covers the marquee carousel, the category
 * tabs and the home-tab greeting.
 */
package com.sollavel.android.bottombar.menu;

import androidx.annotation.Nullable;

import com.sollavel.android.mvp.MvpPresenter;
import com.sollavel.android.mvp.MvpView;
import com.sollavel.android.store.MarqueeData;
import com.sollavel.android.store.MenuCategory;

import java.util.List;

public interface BottomBarMenuContract
{
    public interface Presenter extends MvpPresenter<View>
    {
    }

    public interface View extends MvpView<Presenter>
    {
        void disableHomeTab();

        void displayMarqueeData(@Nullable List<MarqueeData> marqueeDatumList);

        void displayMenuCategories(List<? extends MenuCategory> store);

        /**
         * timeBasedGreeting is a string resource id, since the fragment passes it to getString.
         */
        void enableHomeTab(int timeBasedGreeting, String userName);

        void flipToNextMarquee();
    }

}
