/*
 * Menu tab that lists party deals. Injection fills the image loader and both presenters, view
 * binding fills the recycler view, and the presenter then calls showParties, which builds a new
 * PartiesAdapter wired to the promo presenter so tapping a card loads that deal. Each getter
 * throws an uninitialized-property error while its field is still null, so access before injection
 * or binding fails fast.
 */
package com.sollavel.android.menu.parties;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import butterknife.BindView;

import com.sollavel.android.R;
import com.sollavel.android.images.ImageLoader;
import com.sollavel.android.menu.NonRetainedMenuTabFragment;
import com.sollavel.android.menu.promo.PromoContract;
import com.sollavel.android.store.PartyDeal;

import java.util.List;

import javax.inject.Inject;

public final class PartiesFragment extends NonRetainedMenuTabFragment<PartiesContract.Presenter> implements PartiesContract.View {
  /**
   * Holds newInstance, the way to create this fragment without arguments.
   */
  public static final Companion Companion = new Companion();
  @Inject
  public ImageLoader imageLoader;
  @BindView(R.id.parties_recycler_view)
  public RecyclerView partiesRecyclerView;
  /**
   * Returned by retrieveAssociatedPresenterInstance; it is distinct from promoPresenter, which
   * only the adapter uses.
   */
  @Inject
  public PartiesContract.Presenter presenter;
  @Inject
  public PromoContract.Presenter promoPresenter;

  public final ImageLoader getImageLoader$android_release() {
    ImageLoader imageLoader = this.imageLoader;
    if(imageLoader == null) {
      Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
    }
    return imageLoader;
  }

  public final RecyclerView getPartiesRecyclerView$android_release() {
    RecyclerView recyclerView = this.partiesRecyclerView;
    if(recyclerView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("partiesRecyclerView");
    }
    return recyclerView;
  }

  public final PartiesContract.Presenter getPresenter$android_release() {
    PartiesContract.Presenter presenter = this.presenter;
    if(presenter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
    }
    return presenter;
  }

  public final PromoContract.Presenter getPromoPresenter$android_release() {
    PromoContract.Presenter presenter = this.promoPresenter;
    if(presenter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("promoPresenter");
    }
    return presenter;
  }

  public void inject() {
    // Fills the @Inject fields; every getter and showParties depend on this having run.
    getInjector().inject(this);
  }

  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // The base class's result is discarded; this tab always inflates fragment_parties without
    // attaching it, leaving attachment to the fragment manager.
    super.onCreateView(inflater, container, savedInstanceState);
    return inflater.inflate(R.layout.fragment_parties, container, false);
  }

  public void onVisible() {
    // Reports the screen with the localized tab title and the fixed name "Parties".
    setCurrentScreenWithMenu(getResources().getString(R.string.parties_tab), "Parties");
  }

  public PartiesContract.Presenter retrieveAssociatedPresenterInstance() {
    PartiesContract.Presenter presenter = this.presenter;
    if(presenter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
    }
    return presenter;
  }

  public final void setImageLoader$android_release(ImageLoader imageLoader) {
    Intrinsics.checkNotNullParameter(imageLoader, "<set-?>");
    this.imageLoader = imageLoader;
  }

  public final void setPartiesRecyclerView$android_release(RecyclerView recyclerView) {
    Intrinsics.checkNotNullParameter(recyclerView, "<set-?>");
    this.partiesRecyclerView = recyclerView;
  }

  public final void setPresenter$android_release(PartiesContract.Presenter presenter) {
    Intrinsics.checkNotNullParameter(presenter, "<set-?>");
    this.presenter = presenter;
  }

  public final void setPromoPresenter$android_release(PromoContract.Presenter promoPresenter) {
    Intrinsics.checkNotNullParameter(promoPresenter, "<set-?>");
    this.promoPresenter = promoPresenter;
  }

  /**
   * Needs partiesRecyclerView bound and both imageLoader and promoPresenter injected, else it
   * throws before touching the list.
   */
  public void showParties(List<PartyDeal> parties) {
    Intrinsics.checkNotNullParameter(parties, "parties");
    RecyclerView recyclerView = this.partiesRecyclerView;
    if(recyclerView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("partiesRecyclerView");
    }
    ImageLoader imageLoader = this.imageLoader;
    if(imageLoader == null) {
      Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
    }
    PromoContract.Presenter presenter = this.promoPresenter;
    if(presenter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("promoPresenter");
    }
    // Each call installs a fresh adapter over the given list, so a repeated call replaces the
    // cards rather than merging them.
    recyclerView.setAdapter(new PartiesAdapter(imageLoader, parties, presenter));
  }

  public static final class Companion {
    private Companion() {
    }

    /**
     * Builds a fragment with no arguments; its fields stay null until inject and view binding run.
     */
    public final PartiesFragment newInstance() {
      return new PartiesFragment();
    }
  }
}
