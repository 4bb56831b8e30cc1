/*
 * Sets a NearByZipCodeDialog's injected fields from six providers, in the order given in the class
 * comment, through the static helpers of the two base injectors and this class's own static
 * setters. Two providers share the NearByZipCodeContract.Presenter type: one feeds
 * MvpDialogFragment's presenter field and the other feeds the dialog's own presenter field.
 * Providers are queried again on every injectMembers call.
 */
package com.sollavel.android.store.error.dialog;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.mvp.MvpDialogFragment_MembersInjector;
import com.sollavel.android.views.BaseInjectionDialogFragment_MembersInjector;
import com.sollavel.android.views.FragmentManagerWrapper;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import com.google.android.gms.maps.SupportMapFragment;

import dagger.MembersInjector;

/**
 * Injects a NearByZipCodeDialog in inheritance order. The user notifier from the base dialog
 * fragment comes first, then the screen tracker and presenter from MvpDialogFragment. Last come
 * the dialog's own presenter, fragment manager wrapper and SupportMapFragment field.
 */
public final class NearByZipCodeDialog_MembersInjector implements MembersInjector<NearByZipCodeDialog> {
    private final Provider<FragmentManagerWrapper> fragmentManagerWrapperProvider;
    private final Provider<SupportMapFragment> mapFragmentProvider;
    /**
     * Supplies the presenter stored in MvpDialogFragment's field; see presenterProvider2 for the
     * dialog's own field.
     */
    private final Provider<NearByZipCodeContract.Presenter> presenterProvider;
    /**
     * Has the same type as presenterProvider, so swapping the two in a constructor call compiles
     * without error. It feeds the NearByZipCodeDialog presenter field rather than the
     * MvpDialogFragment one.
     */
    private final Provider<NearByZipCodeContract.Presenter> presenterProvider2;
    private final Provider<ScreenTracker> screenTrackerProvider;
    private final Provider<UserNotifier> userNotifierProvider;

    /**
     * Both presenter parameters are NearByZipCodeContract.Presenter, so their order, base-class
     * presenter third and dialog presenter fourth, is kept only by the caller.
     */
    public NearByZipCodeDialog_MembersInjector(Provider<UserNotifier> userNotifierProvider, Provider<ScreenTracker> screenTrackerProvider, Provider<NearByZipCodeContract.Presenter> presenterProvider, Provider<NearByZipCodeContract.Presenter> presenterProvider2, Provider<FragmentManagerWrapper> fragmentManagerWrapperProvider, Provider<SupportMapFragment> mapFragmentProvider) {
        this.userNotifierProvider = userNotifierProvider;
        this.screenTrackerProvider = screenTrackerProvider;
        this.presenterProvider = presenterProvider;
        this.presenterProvider2 = presenterProvider2;
        this.fragmentManagerWrapperProvider = fragmentManagerWrapperProvider;
        this.mapFragmentProvider = mapFragmentProvider;
    }

    public static MembersInjector<NearByZipCodeDialog> create(Provider<UserNotifier> userNotifierProvider, Provider<ScreenTracker> screenTrackerProvider, Provider<NearByZipCodeContract.Presenter> presenterProvider, Provider<NearByZipCodeContract.Presenter> presenterProvider2, Provider<FragmentManagerWrapper> fragmentManagerWrapperProvider, Provider<SupportMapFragment> mapFragmentProvider) {
        return new NearByZipCodeDialog_MembersInjector(userNotifierProvider, screenTrackerProvider, presenterProvider, presenterProvider2, fragmentManagerWrapperProvider, mapFragmentProvider);
    }

    public static void injectFragmentManagerWrapper(NearByZipCodeDialog instance, FragmentManagerWrapper fragmentManagerWrapper) {
        instance.fragmentManagerWrapper = fragmentManagerWrapper;
    }

    /**
     * The SupportMapFragment comes from its provider instead of being created by the dialog, so
     * the binding controls which instance the dialog shows.
     */
    public static void injectMapFragment(NearByZipCodeDialog instance, SupportMapFragment mapFragment) {
        instance.mapFragment = mapFragment;
    }

    public static void injectPresenter(NearByZipCodeDialog instance, NearByZipCodeContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(NearByZipCodeDialog nearByZipCodeDialog) {
        BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(nearByZipCodeDialog, this.userNotifierProvider.get());
        MvpDialogFragment_MembersInjector.injectScreenTracker(nearByZipCodeDialog, this.screenTrackerProvider.get());
        // The two presenter fields are filled by separate get calls. Unless the binding is scoped,
        // the base class and the dialog may end up holding different presenter objects.
        MvpDialogFragment_MembersInjector.injectPresenter(nearByZipCodeDialog, this.presenterProvider.get());
        injectPresenter(nearByZipCodeDialog, this.presenterProvider2.get());
        injectFragmentManagerWrapper(nearByZipCodeDialog, this.fragmentManagerWrapperProvider.get());
        // The map fragment is assigned last, after both presenters and the fragment manager
        // wrapper are in place.
        injectMapFragment(nearByZipCodeDialog, this.mapFragmentProvider.get());
    }
}
