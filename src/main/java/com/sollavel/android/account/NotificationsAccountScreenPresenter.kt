/*
 * Drives the notification settings screen. It copies the customer's SMS and email offer flags and
 * mobile number into the view, and sends toggle changes to the communication preferences
 * repository. setView subscribes to the customer model stream on the main thread. Each toggle
 * handler goes through performUserUpdate, which shows progress, runs the update, and on failure
 * resets the switches from customerRepository.currentCustomerModel. Phone-based actions check the
 * number with accountValidator first; a rejected text-offer change calls
 * bounceCop.actionCompleted() directly, while accepted updates are composed with
 * BounceCop.releaseOnErrorOrCompleted.
 */
package com.sollavel.android.account

import com.sollavel.android.authentication.AccountValidator
import com.sollavel.android.cart.RepositoryStatus
import com.sollavel.android.configuration.ConfigurationRepository
import com.sollavel.android.customer.CommunicationPreferencesRepository
import com.sollavel.android.customer.CustomerRepository
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.notifications.PushNotificationAnalytics
import com.sollavel.android.rx.BaseSubscriber
import com.sollavel.android.rx.MainThreadScheduler
import com.sollavel.android.rx.SubscriptionManager
import com.sollavel.android.views.BounceCop
import rx.Observable
import timber.log.Timber

class NotificationsAccountScreenPresenter(subscriptionManager: SubscriptionManager,
                                          private val mainThreadScheduler: MainThreadScheduler,
                                          private val profileAnalytics: ProfileAnalytics,
                                          private val communicationPreferencesRepository: CommunicationPreferencesRepository,
                                          private val customerRepository: CustomerRepository,
                                          private val accountValidator: AccountValidator,
                                          private val bounceCop: BounceCop,
                                          private val configurationRepository: ConfigurationRepository,
                                          private val pushNotificationAnalytics: PushNotificationAnalytics) : BasePresenter<NotificationsAccountScreenContract.View>(subscriptionManager), NotificationsAccountScreenContract.Presenter {

    override fun setView(view: NotificationsAccountScreenContract.View) {
        super.setView(view)

        // Every emission of the customer model runs the three doOnNext steps below in order: text
        // offer switches, then phone number, then email switch. observeOn comes first so all of
        // these view calls run on the main thread scheduler.
        val accountState = customerRepository.customerModel
                .observeOn(mainThreadScheduler.scheduler)

        val textOffersState = accountState
                .doOnNext { accountStateModel -> getView().initializeTextOffers(accountStateModel.isSmsOffersAllowed, accountStateModel.isSmsOptInConfirmed) }

        val accountInfoState = textOffersState
                .doOnNext { accountStateModel -> getView().initializeMobilePhoneNumber(accountStateModel.mobileNumber) }

        val emailOffersState = accountInfoState
                .doOnNext { accountStateModel -> getView().initializeEmailOffers(accountStateModel.isEmailOffersAllowed) }

        // subscribe() is given no callbacks, so the view updates come only from the doOnNext side
        // effects. The subscription is handed to manageViewSubscription rather than kept here.
        manageViewSubscription(emailOffersState.subscribe())
    }

    override fun viewResumed() {
        super.viewResumed()
        // Analytics fire on every resume, not only on the first display.
        pushNotificationAnalytics.trackNotificationSettings()
    }


    override fun emailOffersChanged(optIntoEmailOffers: Boolean) {
        profileAnalytics.updateEmailOfferToggled(optIntoEmailOffers)
        val emailOffersUpdate = communicationPreferencesRepository.updateEmailOffers(optIntoEmailOffers)
        // false means a successful email update shows no success toast.
        performUserUpdate(emailOffersUpdate, false)
    }

    /**
     * Read from the current configuration on each call, not cached here.
     */
    override fun getSMSShotCodeNumber(): String = configurationRepository.currentConfiguration.smsShortCodeNumber

    override fun textOffersChanged(mobilePhoneNumber: String, textOffersOptIn: Boolean) {
        // Only a number that passes isValidPhoneNumber reaches analytics and the repository.
        if (accountValidator.isValidPhoneNumber(mobilePhoneNumber)) {
            profileAnalytics.updateTextOfferToggled(textOffersOptIn)
            val textAndTelephoneUpdate = communicationPreferencesRepository.updateTextOffers(mobilePhoneNumber, textOffersOptIn)
            performUserUpdate(textAndTelephoneUpdate, false)
        } else {
            val accountStateModel = customerRepository.currentCustomerModel
            // The switch is set to the opposite of the requested value, which undoes the tap. For
            // example, turning text offers on (true) with an invalid number puts the switch back
            // to false. The opt-in confirmation flag comes from the cached customer model.
            view.initializeTextOffers(!textOffersOptIn, accountStateModel.isSmsOptInConfirmed)
            view.showPhoneValidationError()
            // No update pipeline runs on this path, so actionCompleted is called here directly.
            bounceCop.actionCompleted()
        }
    }

    override fun textOffersOptInConfirmed(mobilePhoneNumber: String) {
        // An invalid number returns with no view feedback and no repository call.
        if (accountValidator.isValidPhoneNumber(mobilePhoneNumber)) {
            val textOptInConfirmUpdate = communicationPreferencesRepository.updateTextOptIn(mobilePhoneNumber)
            // true makes this the only caller that asks for the success toast.
            performUserUpdate(textOptInConfirmUpdate, true)
        }
    }

    /**
     * Shared by all three update actions. sendSmsOptIn decides whether a successful result shows a
     * success toast.
     */
    private fun performUserUpdate(userUpdateObservable: Observable<RepositoryStatus>, sendSmsOptIn: Boolean) {
        view.showProgress()
        // The error is logged before observeOn, so logging runs on whatever thread the repository
        // emits on. The subscriber callbacks below run on the main thread.
        manageActionSubscription(userUpdateObservable.doOnError { throwable -> Timber.e(throwable, "Unable to update communication settings") }
                .observeOn(mainThreadScheduler.scheduler)
                .compose(BounceCop.releaseOnErrorOrCompleted(bounceCop))
                .subscribe(object : BaseSubscriber<RepositoryStatus>() {
                    override fun onError(throwable: Throwable) {
                        // A thrown error resets both switch groups so they match the cached
                        // customer model again before the generic error is shown.
                        refreshCustomerSwitchesFromLocalData()
                        view.hideProgress()
                        view.showGenericError()
                    }

                    override fun onNext(repositoryStatus: RepositoryStatus?) {
                        view.hideProgress()
                        // A null status falls through to the success branch. A non-null status
                        // with isSuccess false reverts the switches. It then shows the status's
                        // warning when hasWarning() is true, and the generic error otherwise.
                        if (repositoryStatus != null && !repositoryStatus.isSuccess) {
                            refreshCustomerSwitchesFromLocalData()
                            if (repositoryStatus.hasWarning()) view.showError(repositoryStatus.warning) else view.showGenericError()
                        } else if (sendSmsOptIn) {
                            view.showSuccessToast()
                        }
                    }
                }))
    }

    /**
     * Reads the synchronous currentCustomerModel snapshot rather than the stream. The phone number
     * field is left unchanged.
     */
    private fun refreshCustomerSwitchesFromLocalData() {
        val accountStateModel = customerRepository.currentCustomerModel
        view.initializeTextOffers(accountStateModel.isSmsOffersAllowed, accountStateModel.isSmsOptInConfirmed)
        view.initializeEmailOffers(accountStateModel.isEmailOffersAllowed)
    }
}
