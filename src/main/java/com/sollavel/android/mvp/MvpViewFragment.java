package com.sollavel.android.mvp;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * A fragment which ties to an associated presenter
 * @param <P> - The presenter this fragment will interact with
 */
abstract public class MvpViewFragment<P extends MvpPresenter> extends NonRetainedMvpViewFragment<P> {

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // onCreate does not rerun for a retained fragment, so the presenter fetched by the superclass
    // is kept across configuration changes.
    setRetainInstance(true);
  }

}
