/*
 * Maps one RxJava value by index. Index 0 returns a destination's primary flag, 1 wraps a
 * favourites response in a FavoriteSavedStatus, and any other index passes a throwable to
 * StoreRepository.onSearchError.
 */
package com.sollavel.android.customer;

import com.sollavel.android.favorites.repository.CustomerFavoriteFormWrapper;
import com.sollavel.android.favorites.repository.FavoriteSavedStatus;
import com.sollavel.android.location.DestinationModel;
import com.sollavel.android.store.StoreRepository;

import rx.functions.Func1;

public final class PrimaryDestinationMapper implements Func1
{
  public final int index;

  public PrimaryDestinationMapper(int index)
  {
    this.index = index;
  }

  @Override
  public final Object call(Object o) {
    switch (index) {
      case 0:
        // Autoboxed so the result can act as a filter value.
        return ((DestinationModel) o).isPrimary();
      case 1:
        return new FavoriteSavedStatus((CustomerFavoriteFormWrapper) o);
      default:
        return StoreRepository.onSearchError((Throwable) o);
    }
  }
}
