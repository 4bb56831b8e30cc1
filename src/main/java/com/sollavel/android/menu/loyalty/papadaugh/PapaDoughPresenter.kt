/*
 * Turns the account balance handed over by the fragment into a rewards or error call on the view.
 * It adds the reward threshold and screen text from the current configuration, and it builds the
 * FAQ page address.
 */
package com.sollavel.android.menu.loyalty.papadaugh

import com.sollavel.android.configuration.ConfigurationRepository
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.rx.SubscriptionManager
import com.sollavel.android.service.model.v4.CustomResponseAccountBalance
import com.sollavel.android.utils.URLUtil
import com.sollavel.android.views.BounceCop

class PapaDoughPresenter(
        subscriptionManager: SubscriptionManager,
        private val configurationRepository: ConfigurationRepository,
        private val bounceCop: BounceCop)
    : BasePresenter<PapaDoughContract.View>(subscriptionManager), PapaDoughContract.Presenter {

    override fun frequentlyAskedQuestionsClicked() {
        // The static asset prefix is prepended to a fixed relative path; actionCompleted is called
        // only after the view has been asked to open it.
        val uri = URLUtil.prependStaticAssetPrefix("/papa-rewards-new-app/papa-rewards-new-app.html")
        view.showFrequentlyAskedQuestions(uri)
        bounceCop.actionCompleted()
    }

    override fun sendData(data: CustomResponseAccountBalance?) {
        // Null data goes to showError; neither call happens if no view is attached.
        if (data != null) {
            view?.showRewards(data, configurationRepository.currentConfiguration.loyaltyRewardsThreshold, configurationRepository.currentConfiguration.loyaltyRewardsScreenInfo)
        } else view?.showError()

    }
}
