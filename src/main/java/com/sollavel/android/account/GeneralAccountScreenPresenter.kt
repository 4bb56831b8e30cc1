/*
 * Presenter for the general account screen. Each tap handler records an analytics event and then
 * asks the view to open a page, either from a fixed address or from a link fetched from
 * configuration. A theme change is saved to the customer preferences, reported as a user property
 * and then applied by the view. When the view becomes visible, a delete-account option is offered
 * only if configuration, sign-in state and a remote flag all allow it. Confirming deletion opens
 * its page and then signs the user out, which hides the option again.
 */
package com.sollavel.android.account

import android.content.SharedPreferences

import androidx.appcompat.app.AppCompatDelegate

import com.sollavel.android.cart.RepositoryStatus
import com.sollavel.android.configuration.ConfigurationRepository
import com.sollavel.android.customer.CustomerAnalytics
import com.sollavel.android.customer.CustomerRepository
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.menu.dashboard.DashboardAnalytics
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.rx.MainThreadScheduler
import com.sollavel.android.rx.SubscriptionManager

import rx.Observable
import rx.lang.kotlin.subscribeBy

import timber.log.Timber

class GeneralAccountScreenPresenter(
    subscriptionManager: SubscriptionManager,
    private val mainThreadScheduler: MainThreadScheduler,
    private val dashboardAnalytics: DashboardAnalytics,
    private val configurationRepository: ConfigurationRepository,
    private val customerRepository: CustomerRepository,
    private val customerPreferences: SharedPreferences,
    private val customerAnalytics: CustomerAnalytics
) : BasePresenter<GeneralAccountScreenContract.View>(subscriptionManager), GeneralAccountScreenContract.Presenter {

    override fun aboutUsTapped() {
        dashboardAnalytics.onAboutUsTapped()
        view.launchBrowser("https://www.pizza-shop.example/application/application-about-us.html")
    }

    override fun giftCardsSelected() {
        dashboardAnalytics.onGiftCardsClicked()
        view.launchBrowser("https://pizza-shop.example/gift-cards/")
    }

    override fun rewardTermsSelected() {
        dashboardAnalytics.onRewardsTermsTapped()
        val currentTermsConditionsObservable = configurationRepository.getCurrentTermsAndConditions()
        // Results are moved to the main thread before they reach the view. A terms record without
        // a link does nothing, and any error in the stream is reported as fatal.
        manageViewSubscription(currentTermsConditionsObservable.observeOn(mainThreadScheduler.scheduler).subscribeBy(
            onNext = {
                it.link?.let {
                    view.launchBrowser(it)
                }
            },
            onError = {
                view.reportFatalError()
            }
        ))
    }

    override fun setThemePreference(theme: Int, restart: Boolean, isSystemNightMode: Boolean) {
        // commit writes synchronously, so the stored theme is already saved when the view is asked
        // to apply it two lines below.
        customerPreferences.edit().putInt("theme_key", theme).commit()
        sendUserThemeAnalytics(theme, isSystemNightMode)
        view?.setThemeAndRestart(theme, restart);
    }

    override fun termsOfUseTapped() {
        dashboardAnalytics.onTermsOfUseTapped()
        view.launchBrowser("https://www.pizza-shop.example/mobile/terms.htm")
    }

    override fun viewVisible() {
        super.viewVisible()
        val deleteAccountURL = configurationRepository.getCurrentConfiguration().nativeDeleteAccountDialogUrl
        // All three conditions must hold. A null, empty or whitespace-only URL, a signed-out user
        // or the flag switched off leaves the option hidden.
        if(!deleteAccountURL.isNullOrBlank() && customerRepository.isUserSignedIn && LeanplumVariables.enableDeleteAccount){
            view.showDeleteAccount(
                configurationRepository.getCurrentConfiguration().nativeDeleteAccountDialogUrl,
                configurationRepository.getCurrentConfiguration().nativeDeleteAccountDialogMsg
            )
        }

    }
    private fun sendUserThemeAnalytics(theme: Int, isSystemNightMode: Boolean) {
        // Maps the AppCompat night mode to an analytics label. For example,
        // MODE_NIGHT_FOLLOW_SYSTEM with isSystemNightMode true sends SystemDark. Any other mode
        // value sends nothing.
        when (theme) {
            AppCompatDelegate.MODE_NIGHT_YES -> sendUserThemeAnalytics("Dark")
            AppCompatDelegate.MODE_NIGHT_NO -> sendUserThemeAnalytics("Light")
            AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM -> {
                if(isSystemNightMode){
                    sendUserThemeAnalytics("SystemDark")
                }else{
                    sendUserThemeAnalytics("SystemLight")
                }
            }
        }
    }

    private fun sendUserThemeAnalytics(themeName: String) {
        customerAnalytics.setUserThemeProperty(themeName)
    }

    private fun signOut() {
        val signOutObservable: Observable<RepositoryStatus> =
            customerRepository.signOut().observeOn(mainThreadScheduler.scheduler)
        // A successful sign-out hides the delete-account option. A failure is only logged, so the
        // view shows the user nothing.
        manageActionSubscription(
            signOutObservable.subscribeBy(onNext = {
                 view.hideDeleteAccount()
                Timber.i("User was successfully signed out")
            }, onError = {
                Timber.e(it, "User sign out action failed with exception")
            })
        )
    }

    override fun confirmDeleteSelected(url : String) {
        customerAnalytics.trackEvent("account", "taps delete account", "confirms with password")
        // The delete page opens first and sign-out starts afterwards. Opening the page does not
        // wait for the sign-out result or depend on it.
        view.launchBrowser(url)
        signOut()

    }

    override fun deleteConfirmationCancelled() {
        customerAnalytics.trackEvent("account", "taps delete account", "cancels")
    }

}
