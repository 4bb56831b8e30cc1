package com.sollavel.android.bottombar.home.menutab;

import com.sollavel.android.links.ShortenedLinkRepository;
import com.sollavel.android.location.storesearch.carryout.CarryoutZipCodeSearchPresenter;
import com.sollavel.android.location.storesearch.carryout.saved.SavedLocationExpandableListPresenter;
import com.sollavel.android.store.error.dialog.StoreErrorDialogPresenter;

import callback.CallbackTarget;

import rx.functions.Action1;

// Shared Action1 that forwards the emitted value to one of several handlers, chosen by index.
public final class IndexedAction implements Action1 {
  public final int index;
  public final CallbackTarget target;

  public IndexedAction(final int index, final CallbackTarget target) {
    this.index = index;
    this.target = target;
  }

  /**
   * Index 0 goes to the home menu tab, 1 to link shortening, 2 to carryout store loading and 3 to
   * saved locations. Any other index, negative ones included, reaches the store-error default,
   * even though that label sits mid-switch.
   */
  @Override
  public void call(final Object o) {
    switch (this.index) {
      case 3: {
        SavedLocationExpandableListPresenter.forwardLocationsResult(this.target, o);
        break;
      }
      default: {
        StoreErrorDialogPresenter.forwardStoreResult(this.target, o);
        break;
      }
      case 1: {
        ShortenedLinkRepository.forwardLinkResult(this.target, o);
        break;
      }
      case 0: {
        HomeMenuTabPresenter.forwardMenuResult(this.target, o);
        break;
      }
      case 2: {
        CarryoutZipCodeSearchPresenter.forwardLoadStoresResult(this.target, o);
      }
    }
  }
}
