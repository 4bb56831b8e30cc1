/*
 * Pager adapter that inflates one tutorial page for each entry of its list and fills that page's
 * texts and images from the entry. instantiateItem binds the annotated fields to the new page,
 * fills it, sets its click listeners and adds it to the container. The close icon and the bottom
 * button both report to the listener, which decides what happens next.
 */
package com.sollavel.android.views.tutorial;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.sollavel.android.R;

import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * One page of the navigation onboarding tutorial per {@link NavOnboardTutorialPage}. The close icon
 * and the bottom button report to the listener.
 */
public class NavOnboardInformationAdapter extends PagerAdapter {
    /**
     * These fields are reassigned on every instantiateItem. The pager builds neighbouring pages in
     * advance, so the fields follow whichever page was built last, not the page on screen.
     */
    @BindView(R.id.header_image) ImageView headerImageView;
    @BindView(R.id.close_image_view) ImageView closeImageView;
    @BindView(R.id.header_caption) TextView headerTitleTextView;
    @BindView(R.id.splash_image) ImageView splashImageView;
    @BindView(R.id.splash_title_text) TextView captionTitleTextView;
    @BindView(R.id.splash_title_message) TextView captionMessageTextView;
    @BindView(R.id.get_started_btn) TextView bottomButtonTextView;

    /**
     * The list order is the page order, and its size is the page count.
     */
    private final List<NavOnboardTutorialPage> pages;
    private final OnItemSelectedListener listener;

    public NavOnboardInformationAdapter(List<NavOnboardTutorialPage> pages, OnItemSelectedListener listener) {
        this.pages = pages;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated with attachToRoot false and added to the container below, as the PagerAdapter
        // contract requires for the view that instantiateItem returns.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.nav_onboard_improved_nav_view, container, false);
        // The fields point at this page's views until the next page is bound.
        ButterKnife.bind(this, view);
        NavOnboardTutorialPage page = pages.get(position);
        headerTitleTextView.setText(page.getHeaderText());
        captionTitleTextView.setText(page.getCaptionTitleText());
        captionMessageTextView.setText(page.getCaptionMessageText());
        bottomButtonTextView.setText(page.getBottomButtonText());
        headerImageView.setImageResource(page.getHeaderResId());
        splashImageView.setImageResource(page.getSplashResId());
        // The listeners are set while the fields still point at this page, so each page's own icon
        // and button carry them.
        closeImageView.setOnClickListener(v -> listener.onViewpagerChildDismiss());
        bottomButtonTextView.setOnClickListener(v -> listener.onBottomButtonClicked());
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the view that instantiateItem returned for this position.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The key that instantiateItem returns is the page view itself, so an identity check is
        // enough.
        return view == object;
    }
}
