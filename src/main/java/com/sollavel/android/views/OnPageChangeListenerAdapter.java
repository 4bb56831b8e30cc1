package com.sollavel.android.views;

import androidx.viewpager.widget.ViewPager;

/**
 * An Adapter for ViewPager.OnPageChangeListener that has noop defaults and allows you to only implement changes.
 */
public class OnPageChangeListenerAdapter implements ViewPager.OnPageChangeListener {

    /**
     * Empty bodies let subclasses override only the callbacks they need.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
