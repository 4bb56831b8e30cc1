/*
 * Fills the two injectable members of an UpgradeDialog. injectMembers takes a UserNotifier from
 * its provider and passes it to the base dialog fragment's injector, then takes a PlayStore and
 * assigns it to the dialog's playStore field. The constructor and create only store the providers,
 * so no value is fetched until injectMembers runs, and then once per provider per call.
 */
package com.sollavel.android.upgrade;

import com.sollavel.android.app.PlayStore;
import com.sollavel.android.views.BaseInjectionDialogFragment_MembersInjector;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class UpgradeDialog_MembersInjector implements MembersInjector<UpgradeDialog> {
   private final Provider<UserNotifier> userNotifierProvider;

   private final Provider<PlayStore> playStoreProvider;

   public UpgradeDialog_MembersInjector(Provider<UserNotifier> userNotifierProvider,
       Provider<PlayStore> playStoreProvider) {
     this.userNotifierProvider = userNotifierProvider;
     this.playStoreProvider = playStoreProvider;
   }

   public static MembersInjector<UpgradeDialog> create(Provider<UserNotifier> userNotifierProvider,
       Provider<PlayStore> playStoreProvider) {
     return new UpgradeDialog_MembersInjector(userNotifierProvider, playStoreProvider);
   }

   @Override
   public void injectMembers(UpgradeDialog instance) {
     BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
     injectPlayStore(instance, playStoreProvider.get());
   }

   /**
    * Writes the field directly, so playStore must be reachable from this package.
    */
   public static void injectPlayStore(UpgradeDialog instance, PlayStore playStore) {
     instance.playStore = playStore;
   }
}
