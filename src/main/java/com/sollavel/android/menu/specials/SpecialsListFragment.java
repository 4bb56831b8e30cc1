/*
 * Fragment for the specials tab. It inflates fragment_specials, places a PromoEntryFragment in
 * promo_container and renders whatever the injected presenter pushes to it. showSpecials installs
 * a SpecialsAdapter. showUpsellDeals fills the deal card, reveals it and lays out an
 * UpsellDealsAdapter price grid, and hideUpsellDealCard hides the card. The @Inject fields are
 * filled by inject() and the @BindView fields by SpecialsListFragment_ViewBinding, and both must
 * be set before the presenter calls back. The same promoPresenter goes to both adapters, so taps
 * in either list reach it.
 */
package com.sollavel.android.menu.specials;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sollavel.android.R;
import com.sollavel.android.images.ImageLoader;
import com.sollavel.android.menu.NonRetainedMenuTabFragment;
import com.sollavel.android.menu.product.FixedRatioImageView;
import com.sollavel.android.menu.promo.PromoContract;
import com.sollavel.android.menu.promo.PromoEntryFragment;
import com.sollavel.android.menu.specials.upsell.UpsellDealsAdapter;
import com.sollavel.android.store.Special;
import com.sollavel.android.store.UpsellDealModel;
import com.sollavel.android.views.AutoResizeTextView;
import com.sollavel.android.views.FragmentManagerWrapper;

import java.util.List;

import javax.inject.Inject;

/**
 * A fragment for the scrollable list of specials.
 */
public class SpecialsListFragment
    extends NonRetainedMenuTabFragment<SpecialsListContract.Presenter>
    implements SpecialsListContract.View {

  @BindView(R.id.specials_recycler_view)
  RecyclerView specialsRecyclerView;

  @BindView(R.id.prices_recycler_view)
  RecyclerView priceRecyclerView;

  @BindView(R.id.deal_card_title)
  AppCompatTextView titleTextView;

  @BindView(R.id.deal_card_description)
  AppCompatTextView descriptionTextView;

  @BindView(R.id.deal_card_image)
  FixedRatioImageView imageView;

  @BindView(R.id.dealCardView)
  CardView dealCardView;

  @BindView(R.id.marquee_text_hint)
  AutoResizeTextView textViewHint;

  @Inject
  ImageLoader imageLoader;

  @Inject
  SpecialsListContract.Presenter presenter;

  @Inject
  PromoContract.Presenter promoPresenter;

  @Inject
  FragmentManagerWrapper fragmentManagerWrapper;

  @Override
  public void inject() {
    // The injector fills the @Inject fields below through SpecialsListFragment_MembersInjector.
    getInjector().inject(this);
  }

  @Nullable
  @Override
  public android.view.View onCreateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // The base class's return value is ignored; the view returned comes from fragment_specials.
    super.onCreateView(inflater, container, savedInstanceState);
    return inflater.inflate(R.layout.fragment_specials, container, false);
  }

  @Override
  public void onViewCreated(@NonNull android.view.View view,
      @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Runs on every view creation with a new PromoEntryFragment instance.
    fragmentManagerWrapper.replaceIfAbsent(getChildFragmentManager(),
        R.id.promo_container, new PromoEntryFragment());
  }

  @Override
  public SpecialsListContract.Presenter retrieveAssociatedPresenterInstance() {
    // The same instance the specials adapter receives, so card taps and this view talk to one
    // presenter.
    return presenter;
  }

  @Override
  public void hideUpsellDealCard() {
    dealCardView.setVisibility(android.view.View.GONE);
  }

  @Override
  public void showSpecials(final List<Special> specials) {
    // With nested scrolling off, the list moves with its scrolling parent instead of scrolling on
    // its own.
    specialsRecyclerView.setNestedScrollingEnabled(false);
    // A new adapter is built on every call, replacing the previous list instead of updating it.
    specialsRecyclerView.setAdapter(
        new SpecialsAdapter(imageLoader, specials, presenter, promoPresenter));
  }

  @Override
  public void showUpsellDeals(String title, String description, String image, String hintText,
      boolean hintEnabled, List<UpsellDealModel> upsellDeals) {
    // Set visible first, because an earlier hideUpsellDealCard may have left the card GONE.
    dealCardView.setVisibility(android.view.View.VISIBLE);
    titleTextView.setText(title);
    descriptionTextView.setText(description);
    if (hintEnabled) {
      textViewHint.setText(hintText);
      textViewHint.setVisibility(android.view.View.VISIBLE);
    } else {
      textViewHint.setVisibility(android.view.View.GONE);
    }
    imageLoader.loadImageIntoView(image, imageView, R.drawable.image_placeholder);
    priceRecyclerView.setNestedScrollingEnabled(false);
    // One column per deal: 3 deals give a span count of 3. An empty list would give 0, which
    // GridLayoutManager rejects, and SpecialsListPresenter avoids this by hiding the card instead.
    priceRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), upsellDeals.size()));
    priceRecyclerView
        .setAdapter(new UpsellDealsAdapter(upsellDeals, promoPresenter, false));
  }

  @Override
  public void onVisible() {
    String screenName = getResources().getString(R.string.specials_screen);
    // Reports the screen by its localized name together with the fixed "Specials" label.
    setCurrentScreenWithMenu(screenName, "Specials");
  }

  /**
   * Returns a new instance of {@link SpecialsListFragment}.
   */
  public static SpecialsListFragment newInstance() {
    return new SpecialsListFragment();
  }
}
