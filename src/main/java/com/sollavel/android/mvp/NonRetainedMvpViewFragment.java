/*
 * Binds a fragment to its presenter across the fragment lifecycle. The presenter is fetched in
 * onCreate, receives the view in onViewCreated, loses it in onDestroyView and is destroyed in
 * onDestroy. Pause and resume are passed on, and viewVisible fires only when the fragment is both
 * resumed and marked visible to the user.
 */
package com.sollavel.android.mvp;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollavel.android.app.BaseInjectionFragment;

/**
 * A fragment which ties to an associated presenter
 * @param <P> - The presenter this fragment will interact with
 */
abstract public class NonRetainedMvpViewFragment<P extends MvpPresenter> extends BaseInjectionFragment implements MvpView<P> {

  private P presenter;

  /**
   * Called from both onResume and setUserVisibleHint, so whichever of the two arrives second fires
   * viewVisible. If the hint is set before onCreate, isResumed is false, so the still-null
   * presenter is never reached.
   */
  private void checkVisibility(){
    if( getUserVisibleHint() && isResumed() )
      presenter.viewVisible();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    presenter = retrieveAssociatedPresenterInstance();
  }

  @Override
  public void onDestroy() {
    presenter.destroy();
    super.onDestroy();
  }

  @Override
  public void onDestroyView() {
    presenter.clearView();
    super.onDestroyView();
  }

  @Override
  public void onPause() {
    presenter.viewPaused();
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    presenter.viewResumed();
    checkVisibility();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    //noinspection unchecked
    presenter.setView((MvpView<MvpPresenter>) this);
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    checkVisibility();
  }

}
