/*
 * Builds the specials tab from the cached menu when a view is attached. Specials that pass
 * Feature.isSpecialDealShown and all party deals are mapped into DealInfo lists, then handed to
 * the view in one displaySpecials call together with Leanplum-driven upsell data and an optional
 * message component. After that, the deal id and action the view reports are handled: the view
 * either scrolls to the deal, or the deal is checked through DealRepository, with a recommendation
 * of the first special as the fallback. Each emission of the customer model refreshes the view.
 * The other methods pass renderer clicks and prompts on to the view or to analytics.
 */
package com.sollavel.android.bottombar.home.specialstab

import android.net.Uri
import com.sollavel.android.app.Feature
import com.sollavel.android.bottombar.home.specialstab.HomeSpecialsTabFragment.DealAction
import com.sollavel.android.customer.CustomerRepository
import com.sollavel.android.deal.DealRepository
import com.sollavel.android.home.HomeScreenAnalytics
import com.sollavel.android.leanplum.LeanplumDataStructure
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.menu.MenuRepository
import com.sollavel.android.menu.MessageComponentModel
import com.sollavel.android.menu.ProductItemAnalytics
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.rx.MainThreadScheduler
import com.sollavel.android.rx.SubscriptionManager
import com.sollavel.android.store.UpsellDealModel
import rx.lang.kotlin.subscribeBy
import timber.log.Timber

class HomeSpecialsTabPresenter(
        subscriptionManager: SubscriptionManager,
        private val menuRepository: MenuRepository,
        private val dealRepository: DealRepository,
        private val productItemAnalytics: ProductItemAnalytics,
        private val customerRepository: CustomerRepository,
        private val mainThreadScheduler: MainThreadScheduler,
        private val leanplumDataStructure: LeanplumDataStructure,
        private val homeScreenAnalytics: HomeScreenAnalytics
) : BasePresenter<HomeSpecialsTabContract.View>(subscriptionManager), HomeSpecialsTabContract.Presenter {

    override fun setView(view: HomeSpecialsTabContract.View) {
        super.setView(view)
        // Nothing is shown when no menu is cached. The elvis branch only logs an error, so the
        // view gets no lists and no customer subscription is made.
        val cachedMenu = menuRepository.menu
        cachedMenu?.let {
            val messageComponentModel = getValidMessageComponentModel()
            val specialList = it.filteredSpecials
                    .filter { Feature.isSpecialDealShown(it.dealId.toLong()) }
                    .map {
                        // isPrimaryDeal is true only when sortOrder falls in 1..5. For example, 3
                        // gives true, while 6 gives false, and a null sortOrder becomes 0, which
                        // also gives false.
                        DealInfo(
                                dealId = it.dealId.toLong(),
                                title = it.title,
                                description = it.description,
                                displayPrice = it.displayPrice,
                                imageSuffix = it.imageSuffix,
                                mismatchedOrderTypeMessage = it.mismatchedOrderTypeMessage,
                                isPartyDeal = false,
                                isEam = it.isEamFlag,
                                tag = it.tag,
                                isPrimaryDeal = (it.sortOrder ?: 0) in MIN_NUMBER_FOR_NATIONAL_DEAL_SORT_ORDER..MAX_NUMBER_FOR_NATIONAL_DEAL_SORT_ORDER
                        )
                    }
            // Party deals skip the Feature filter. They are always flagged isPartyDeal and never
            // isEam, and isPrimaryDeal is taken directly from the model.
            val partyDeals = it.partyDeals.map {
                DealInfo(
                        dealId = it.dealId.toLong(),
                        title = it.title,
                        description = it.description,
                        displayPrice = it.displayPrice,
                        imageSuffix = it.imageSuffix,
                        mismatchedOrderTypeMessage = it.mismatchedOrderTypeMessage,
                        isPartyDeal = true,
                        isEam = false,
                        tag = "",
                        isPrimaryDeal = (it.isPrimaryDeal)
                )
            }
            // The steps run in a fixed order: display, then tabs, then deeplink. The deeplink step
            // may call scrollToDeal, which refers to deals passed to the view here.
            view.displaySpecials(specialList, partyDeals.toMutableList(), fetchUpsellDealData(it.upsellDealModels), messageComponentModel)
            view.setupTabsInTabLayout()
            processDealDeeplink(view.getDealIdAndDealAction())
            fetchUpsellDealData(it.upsellDealModels)
            // The customer model is observed on the main scheduler because onNext calls the view.
            // The subscription is registered through manageViewSubscription, and errors are only
            // logged.
            manageViewSubscription(customerRepository.customerModel.observeOn(mainThreadScheduler.scheduler).subscribeBy(
                    onNext = {
                        view.refreshView()
                    },
                    onError = {
                        Timber.e(it)
                    }
            ))
        } ?: Timber.e("HomeSpecialsTabPresenter menu came back as null")
    }

    /**
     * A null pair means there is no deal to act on. Any action other than SCROLL_TO_DEAL or
     * OPEN_DEAL is ignored.
     */
    private fun processDealDeeplink(dealIdAction: Pair<Long, DealAction>?) {
        dealIdAction?.let {
            if (it.second == DealAction.SCROLL_TO_DEAL) {
                view.scrollToDeal(it.first)
            } else if (it.second == DealAction.OPEN_DEAL) {
                verifyDealIsAvailable(it.first)
            }
        }
    }

    /**
     * This is the fallback when a requested deal cannot be opened. It offers the first filtered
     * special, or shows an error when the menu is missing or has no specials.
     */
    private fun recommendDealToUser() {
        val menu = menuRepository.menu
        val topMenuSpecial = menu?.filteredSpecials?.firstOrNull()
        if (topMenuSpecial != null) {
            view.launchDealRecommendation(topMenuSpecial)
        } else {
            view.showDealError()
        }
    }

    /**
     * A deal opens only if DealRepository finds it and Feature.isSpecialDealShown allows it, which
     * is the same gate setView applies to the specials list. Otherwise the user is sent to
     * recommendDealToUser.
     */
    private fun verifyDealIsAvailable(dealId: Long) {
        val selectedDeal = dealRepository.lookupDeal(dealId)
        if (selectedDeal != null && Feature.isSpecialDealShown(dealId)) {
            view.launchDealBuilder(dealId)
        } else {
            // notify the user
            recommendDealToUser()
        }
    }

    /**
     * Reads the upsell texts, image and hint flag from LeanplumVariables at call time, and
     * attaches the menu's upsell deal models as given.
     */
    private fun fetchUpsellDealData(upsellDealModels: List<UpsellDealModel>): UpsellDealInfo {
        return UpsellDealInfo(
                title = LeanplumVariables.upsellTitle,
                description = LeanplumVariables.upsellSubtitle,
                image = LeanplumVariables.upsellDealImage,
                textHint = LeanplumVariables.upsellHintText,
                isHintEnabled = LeanplumVariables.upsellHintEnabled,
                upsellDealModel = upsellDealModels)
    }

    /**
     * Comparing with true makes a missing customer model count as not a loyalty user.
     */
    override fun isLoyaltyUser() = customerRepository.getCurrentCustomerModel()?.isLoyaltyUser == true

    override fun dealSelected(dealInfo: DealInfo) = productItemAnalytics.logSpecialItemViewed(dealInfo)

    override fun loadCallToActionLink(callToActionURL: String) {
        view.launchUrl(callToActionURL)
    }

    override fun promptUser(promptMessage: String) {
        view.showUserPrompt(promptMessage)
    }

    override fun sendCallToActionEvent(eventLabel: String) {
        homeScreenAnalytics.trackCallToActionEvent(eventLabel)
    }

    /**
     * Returns the Leanplum message component for the specials screen only if it applies to this
     * menu. For example, a call to action URL whose category query parameter is Desserts is kept
     * only if some menu category is named desserts, ignoring case. With no URL, no category
     * parameter or no cached menu, the model is returned as is.
     */
    private fun getValidMessageComponentModel(): MessageComponentModel? {
        val modelDetails = leanplumDataStructure.getMessageComponentModel(LeanplumVariables.primaryMessageForSpecialsScreen)
        modelDetails?.let {
            // if the category query parameter isn't in the menu then there's no point in
            // displaying it as the category doesn't apply to the user.
            // ..if you want it to always display - just leave out the category param
            val category = if (!it.callToActionURL.isNullOrBlank()) {
                Uri.parse(it.callToActionURL).getQueryParameter("category")
            } else {
                null
            }

            val menu = menuRepository.menu
            if (category == null || menu == null || menu.menuCategories.firstOrNull {
                        _menu -> _menu.name.equals(category, ignoreCase = true) } != null) {
                return it
            }
        }
        return null
    }

    //1 to max 5 are national deals
    companion object {
        /**
         * Both bounds are inclusive, because setView checks sortOrder with the in operator over
         * this range.
         */
        const val MIN_NUMBER_FOR_NATIONAL_DEAL_SORT_ORDER = 1
        const val MAX_NUMBER_FOR_NATIONAL_DEAL_SORT_ORDER = 5
    }
}
