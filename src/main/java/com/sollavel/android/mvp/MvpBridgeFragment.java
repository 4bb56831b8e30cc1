package com.sollavel.android.mvp;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.sollavel.android.app.roots.RootFragment;

/**
 * Retained fragment that binds its host activity, acting as the MvpView, to that activity's
 * presenter and relays lifecycle calls to it.
 */
public class MvpBridgeFragment<P extends MvpPresenter> extends RootFragment {
  private P presenter;

  /**
   * Null when nothing is pending. It is cleared together with the intents.
   */
  private Integer pendingIntentRequestCode;
  private Intent[] pendingIntents;

  public void clearPendingIntent() {
    pendingIntents = null;
    pendingIntentRequestCode = null;
  }

  @Nullable
  public Intent[] getPendingIntents() {
    return pendingIntents;
  }

  public Integer getPendingRequestCode() {
    return pendingIntentRequestCode;
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The host activity must implement MvpView, or this cast throws ClassCastException.
    MvpView<P> view = (MvpView<P>) getActivity();
    presenter = view.retrieveAssociatedPresenterInstance();
    presenter.setView(view);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // onCreate does not run again for a retained fragment, so the presenter and pending intents
    // survive activity recreation. onActivityCreated then attaches the new activity.
    setRetainInstance(true);
  }

  @Override
  public void onDestroy() {
    // destroy runs only here. onDetach just drops the view.
    presenter.destroy();
    super.onDestroy();
  }

  @Override
  public void onDetach() {
    presenter.clearView();
    super.onDetach();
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
    presenter.viewVisible();
  }

  /**
   * This is the same as calling {@link #setPendingIntents(Intent...)} with a single index
   * array. This method specifically sets a single pending intent, with additional parameters.
   *
   * @param pendingIntent      the intent that is pending.
   * @param pendingRequestCode the request code for the pending activity.
   */
  public void setPendingIntentForResult(Intent pendingIntent, int pendingRequestCode) {
    pendingIntents = new Intent[]{pendingIntent};
    pendingIntentRequestCode = pendingRequestCode;
  }

  /**
   * This method sets the new pending Intents.
   *
   * @param pendingIntents the intents that are currently pending.
   */
  public void setPendingIntents(Intent... pendingIntents) {
    // Leaves the request code unchanged, so a code from an earlier setPendingIntentForResult stays
    // until clearPendingIntent.
    this.pendingIntents = pendingIntents;
  }

  @Override
  public String toString() {
    return super.toString() + "[" + presenter + "]";
  }
}
