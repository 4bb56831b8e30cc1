/*
 * Builds the home screen from twenty fixed FrameLayout slots in the layout, handing them out in
 * list order as the presenter asks for sections. The presenter first calls the create*Layout
 * methods, which claim slots through nextHomeItemView or by adding child fragments. Later show*
 * calls fill the claimed slots with inflated views or child fragments, and the remove and hide
 * calls empty or hide them. addFragment keeps at most one child fragment per tag, and clearViews
 * removes every child and frees all slots for the next build. Scroll stops and tab selection call
 * notifyVisibility, which tells VisibilityListener children whether they are on screen, with at
 * most one of them activated in each pass.
 */
package com.sollavel.android.home

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.sollavel.android.R
import com.sollavel.android.app.BaseInjectionActivity
import com.sollavel.android.app.TimeHelper
import com.sollavel.android.authentication.SignInActivity
import com.sollavel.android.authentication.signup.SignupActivity
import com.sollavel.android.databinding.FragmentHomeRewardsBinding
import com.sollavel.android.databinding.HomeFragmentBinding
import com.sollavel.android.databinding.LayoutPapaTrackButtonBinding
import com.sollavel.android.databinding.LayoutReorderLastButtonBinding
import com.sollavel.android.home.dupu.DUPUCheckInFragment
import com.sollavel.android.home.eam.HomeEamFragment
import com.sollavel.android.home.eam.MessageComponentFragment
import com.sollavel.android.home.elements.HomeElementsFragment
import com.sollavel.android.home.favorites.HomeFavoritesFragment
import com.sollavel.android.home.productgroups.HomeProductListFragment
import com.sollavel.android.images.ImageLoader
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.menu.DUPUCheckInModel
import com.sollavel.android.menu.EamModel
import com.sollavel.android.menu.MenuTabFragment
import com.sollavel.android.menu.MessageComponentModel
import com.sollavel.android.orderdetail.OrderDetailActivity
import com.sollavel.android.orderdetail.OrderDetailContract
import com.sollavel.android.pastorders.PastOrderRowData
import com.sollavel.android.service.model.v1.personalization.ProductSuggestionModel
import com.sollavel.android.utils.autoCleaned
import com.sollavel.android.views.CustomFontTextView
import com.sollavel.android.views.HtmlFormatter
import javax.inject.Inject

class HomeFragment : MenuTabFragment<HomeContract.Presenter>(), HomeContract.View {

    @Inject
    internal lateinit var presenter: HomeContract.Presenter

    @Inject
    lateinit var imageLoader: ImageLoader

    private var timeHelper: TimeHelper = TimeHelper()
    /**
     * Ordered slot pool, filled in onViewCreated. A slot whose tag equals HOME_ITEM_TAG is
     * claimed, so its position in this list sets its position on screen.
     */
    val homeItems = ArrayList<FrameLayout>()
    /**
     * Assigned in onCreateView and read by onViewCreated and the slot list, so it must not be read
     * before the view is inflated.
     */
    var binding: HomeFragmentBinding by autoCleaned()
        private set
    /**
     * Slot claimed by createLoyaltyUserLayout. While it is null, showRewardsInfo,
     * showGuestUserView and hideRewardsView do nothing.
     */
    var loyaltyUserView: FrameLayout? = null
    private var onHomeRewardsClickListener: OnHomeRewardsClickListener? = null
    /**
     * These slot references stay null until the matching create*Layout call. The show and remove
     * methods that use them skip their work while they are null.
     */
    private var papaTrackView: FrameLayout? = null
    @get:VisibleForTesting
    var dupuCheckInView: FrameLayout? = null
        private set
    var reOrderView: FrameLayout? = null
    private var recommendedView: FrameLayout? = null
    private var scrollView: NestedScrollView? = null

    /**
     * Each read has a side effect: it returns the first untagged slot and tags it as claimed, so
     * two reads use two slots. For example, if homeItem1 and homeItem2 are tagged, the next read
     * returns homeItem3 and tags it. Once all twenty are tagged, it returns null.
     */
    private val nextHomeItemView: FrameLayout?
        get() {
            for (frameLayout in homeItems) {
                if (HOME_ITEM_TAG != frameLayout.tag) {
                    frameLayout.tag = HOME_ITEM_TAG
                    return frameLayout
                }
            }
            return null
        }

    public override fun retrieveAssociatedPresenterInstance(): HomeContract.Presenter = presenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = HomeFragmentBinding.inflate(inflater, container, false)
        scrollView = binding.parentScrollView
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clearing first makes a rebuilt view list only the new binding's twenty slots, not stale
        // ones from an earlier view.
        homeItems.clear()
        homeItems.addAll(listOf(
                binding.homeItem1, binding.homeItem2, binding.homeItem3, binding.homeItem4, binding.homeItem5,
                binding.homeItem6, binding.homeItem7, binding.homeItem8, binding.homeItem9, binding.homeItem10,
                binding.homeItem11, binding.homeItem12, binding.homeItem13, binding.homeItem14, binding.homeItem15,
                binding.homeItem16, binding.homeItem17, binding.homeItem18, binding.homeItem19, binding.homeItem20))

        // After a touch ends and the delay passes, visible child fragments are checked again.
        scrollView?.let {
            it.onScrollStateChanged(object : NestedViewScrollChangedListener {
                override fun onScrollStart() {}

                override fun onScrollStop() {
                    notifyVisibility()
                }
            })
        }
    }

    override fun onDestroyView() {
        // With the scroll view null, a notifyVisibility call that was already posted does nothing
        // after the view is gone.
        scrollView = null
        super.onDestroyView()
    }

    override fun onVisible() {
        val title = resources.getString(R.string.home_tab)
        setCurrentScreenWithMenu(title, "Home")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The rewards listener is only set when the host implements the interface. Otherwise
        // launchRewardsView does nothing.
        if (context is OnHomeRewardsClickListener) {
            onHomeRewardsClickListener = context
        }
    }

    override fun onSelected() {
        super.onSelected()
        setScrollChangeListenerTOPlayTheFocusedVideo()
    }

    override fun onDeselected() {
        super.onDeselected()
        // Leaving the tab tells every visible child that implements VisibilityListener that it is
        // no longer visible. Children without a view are skipped.
        childFragmentManager.fragments.forEach { fragment ->
            fragment.view?.let { view ->
                if (fragment.isVisible && fragment is VisibilityListener) {
                    fragment.onVisibilityChanged(false)
                }
            }
        }
    }

    override fun setScrollChangeListenerTOPlayTheFocusedVideo() {
        // The check is delayed by 100 ms. If the scroll view is null or not attached (no handler),
        // nothing is posted.
        scrollView?.handler?.postDelayed({
            notifyVisibility()
        }, 100)
    }

    override fun showRecommendedList(productSuggestionsList: List<ProductSuggestionModel>) {
        // The suggestions are passed only when there are at least minHomePersonalizedRecos of
        // them. For example, with a minimum of 3, a list of 2 builds the fragment with no list. If
        // recommendedView was never claimed, addFragment puts the fragment in the next free slot.
        addFragment(if (productSuggestionsList.isEmpty() ||
                        productSuggestionsList.size < LeanplumVariables.minHomePersonalizedRecos) {
            //Do not pass product list
            HomeProductListFragment.newInstance(HomeProductListFragment.ProductListType.RECOMMENDED)
        } else {
            HomeProductListFragment.newInstance(HomeProductListFragment.ProductListType.RECOMMENDED, productSuggestionsList)
        },
                HomeProductListFragment.ProductListType.RECOMMENDED.tag,
                recommendedView)
    }

    override fun showPapaTrack(url: String, isRateTip: Boolean) {
        papaTrackView?.let { parentView ->
            parentView.removeAllViews()
            val papaTrackViewBinding = LayoutPapaTrackButtonBinding.inflate(layoutInflater, parentView, true)
            if (isRateTip) {
                papaTrackViewBinding.trackMyPizza.text = LeanplumVariables.homeScreenRateTipText
            } else {
                papaTrackViewBinding.trackMyPizza.text = LeanplumVariables.homeScreenPapaTrackText
            }
            // Both branches open the same URL. They differ only in which presenter event is
            // reported first.
            papaTrackViewBinding.trackMyPizzaContainer.setOnClickListener {
                if (isRateTip) {
                    presenter.postTipSelected()
                    trackMyPizza(url)
                } else {
                    presenter.trackMyPizzaSelected()
                    trackMyPizza(url)
                }
            }
            parentView.isVisible = true
        }
    }

    override fun showReorderYourLast(pastOrderRowData: PastOrderRowData) {
        reOrderView?.let { parentView ->
            parentView.isVisible = true
            // The reorder card is rebuilt on each call for the same reason, with the click bound
            // to this call's order number.
            parentView.removeAllViews()
            val reOrderButtonBinding = LayoutReorderLastButtonBinding.inflate(layoutInflater, parentView, true)
            reOrderButtonBinding.itemReorderLastCard.reorderLastContainer.setOnClickListener {
                presenter.reorderYourLastSelected()
                launchPastOrder(pastOrderRowData.orderNumber)
            }
            reOrderButtonBinding.reorderLastTitle.text = LeanplumVariables.homeScreenReorderTitle
            // The order date is reformatted by TimeHelper before it is put into the reorder text.
            reOrderButtonBinding.itemReorderLastCard.reorderLastText.text = getString(R.string.reorder_your_last_text, timeHelper.parseDateToMMddyyyy(pastOrderRowData.dateTime))
        }
    }

    override fun showDUPUCheckin(dupuCheckInModel: DUPUCheckInModel) {
        // Nothing happens unless createCurbsideCheckinLayout claimed a slot. The shared tag makes
        // a new check-in fragment replace the one already shown.
        dupuCheckInView?.let { parentView ->
            addFragment(DUPUCheckInFragment.newInstance(dupuCheckInModel, true), DUPUCheckInFragment.Companion.TAG, parentView)
        }
    }

    override fun showSuccessfulDUPUCheckin() {
        dupuCheckInView?.let { parentView ->
            addFragment(DUPUCheckInFragment.newInstance(null, true), DUPUCheckInFragment.Companion.TAG, parentView)
        }
    }

    override fun showRewardsInfo(progress: Int, pointsAwayText: String, pointsThreshold: Int, points: Int,
                                 bankedRewards: String) {
        // This is the inverse of showGuestUserView: the guest view is hidden and the title and
        // rewards block are shown.
        loyaltyUserView?.let { loyaltyUserView ->
            loyaltyUserView.isVisible = true
            loyaltyUserView.findViewById<View>(R.id.guestUserView).isVisible = false
            loyaltyUserView.findViewById<View>(R.id.papa_rewards_title)?.isVisible = true
            loyaltyUserView.findViewById<View>(R.id.rewards_layout).apply {
                isVisible = true
                findViewById<CustomFontTextView>(R.id.rewardsBalance).text = getString(R.string.dollar,
                        if (bankedRewards.isBlank()) getString(R.string.zero_balance) else bankedRewards)
                findViewById<CustomFontTextView>(R.id.points).text = getString(R.string.string_slash, points.toString())
                findViewById<CustomFontTextView>(R.id.pointsThreshold).text = pointsThreshold.toString()
                findViewById<CustomFontTextView>(R.id.pointsAway).text = pointsAwayText
                findViewById<ProgressBar>(R.id.pointsProgress).progress = progress
            }
        }
    }

    override fun showEAMItems(eamModels: List<EamModel>) {
        // No slot is passed, so the EAM fragment takes the next free slot when it is shown.
        addFragment(HomeEamFragment.newInstance(eamModels), HomeEamFragment.Companion.TAG)
    }

    override fun showGuestUserView() {
        loyaltyUserView?.let { loyaltyUserView ->
            loyaltyUserView.isVisible = true
            loyaltyUserView.findViewById<CustomFontTextView>(R.id.guestUserText)?.apply {
                // The guest text comes from a Leanplum variable and is rendered through
                // HtmlFormatter, so markup in it is applied.
                val htmlFormatter = HtmlFormatter()
                text = htmlFormatter.format(LeanplumVariables.homeScreenGuestUserTextWithColor)
            }
            loyaltyUserView.findViewById<View>(R.id.guestUserView)?.isVisible = true
            loyaltyUserView.findViewById<View>(R.id.rewards_layout)?.isVisible = false
            loyaltyUserView.findViewById<View>(R.id.papa_rewards_title)?.isVisible = false
        }
    }

    override fun removeDUPUView() {
        // The check-in fragment is removed and its slot hidden, but the slot keeps its tag and
        // stays claimed.
        removeFragment(DUPUCheckInFragment.Companion.TAG, dupuCheckInView)
    }

    override fun hideRewardsView() {
        loyaltyUserView?.isVisible = false
    }

    @SuppressLint("ClickableViewAccessibility")
    fun NestedScrollView.onScrollStateChanged(listener: NestedViewScrollChangedListener) {
        // Each move or scroll event posts another start callback after 100 ms. Each up or cancel
        // posts a stop callback after 400 ms.
        setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_SCROLL, MotionEvent.ACTION_MOVE -> // Start scrolling
                    handler.postDelayed({
                        listener.onScrollStart()
                    }, 100)
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> // Leave the scrolling
                    handler.postDelayed({
                        listener.onScrollStop()
                    }, 400)
            }
            // Returning false leaves the event unconsumed, so the scroll view still scrolls
            // normally.
            return@setOnTouchListener false
        }
    }

    override fun clearViews() {
        // Every child fragment is removed, not just the tagged sections.
        for (fragment in childFragmentManager.fragments) {
            childFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        }

        for (frameLayout in homeItems) {
            frameLayout.apply {
                removeAllViews()
                // Untagging frees each slot, so the next build claims slots again from homeItem1.
                tag = null
            }
        }
    }

    override fun inject() {
        injector.inject(this)
    }

    override fun launchRewardsView() {
        onHomeRewardsClickListener?.onHomeRewardsClick()
    }

    override fun launchSignInPage() {
        // The host activity must be a BaseInjectionActivity; otherwise this cast throws.
        // launchSignUpPage and launchPastOrder have the same requirement.
        SignInActivity.launch(activity as BaseInjectionActivity<*>)
    }

    override fun launchSignUpPage() {
        SignupActivity.launch(activity as BaseInjectionActivity<*>)
    }

    override fun createReOrderLayout() {
        // Each create*Layout call claims one slot, so the order in which the presenter calls them
        // decides the order on screen.
        reOrderView = nextHomeItemView
    }

    override fun createCurbsideCheckinLayout() {
        dupuCheckInView = nextHomeItemView
    }

    override fun createRecommendedLayout() {
        recommendedView = nextHomeItemView
    }

    override fun createPapaTrackLayout() {
        papaTrackView = nextHomeItemView
    }

    override fun createRecentlyViewedLayout() {
        // This claims a slot right away through addFragment, because no frame is passed.
        addFragment(HomeProductListFragment.newInstance(HomeProductListFragment.ProductListType.RECENTLYVIEWED),
                HomeProductListFragment.ProductListType.RECENTLYVIEWED.tag)
    }

    override fun createLoyaltyUserLayout() {
        // The rewards layout is inflated once with its click handlers, then hidden until
        // showRewardsInfo or showGuestUserView picks a state. If no slot is free, loyaltyUserView
        // stays null.
        loyaltyUserView = nextHomeItemView?.also { frameLayout ->
            FragmentHomeRewardsBinding.inflate(layoutInflater, frameLayout, true).apply {
                signInButton.setOnClickListener { presenter.onLoginButtonClicked() }
                signUpButton.setOnClickListener { presenter.onSignUpButtonClicked() }
                rewardsLayout.root.setOnClickListener { presenter.onRewardsViewClicked() }
            }
            frameLayout.isVisible = false
        }
    }

    override fun createHerosLayout() {
        addFragment(HeroBannerFragment.newInstance(), HeroBannerFragment.TAG)
    }

    override fun createNewPopularLayout() {
        addFragment(HomeProductListFragment.newInstance(HomeProductListFragment.ProductListType.NEWPOPULAR),
                HomeProductListFragment.ProductListType.NEWPOPULAR.tag)
    }

    override fun createElementsLayout() {
        addFragment(HomeElementsFragment.newInstance(), HomeElementsFragment.Companion.TAG)
    }

    override fun createFavoritesLayout() {
        addFragment(HomeFavoritesFragment.newInstance(), HomeFavoritesFragment.Companion.TAG)
    }

    override fun createMessageComponent(messageComponentModel: MessageComponentModel) {
        // Each call claims a new slot. Because every message fragment uses the same tag,
        // addFragment first removes the message fragment added before.
        nextHomeItemView?.let { frameLayout ->
            addFragment(MessageComponentFragment.newInstance(messageComponentModel = messageComponentModel), MessageComponentFragment.TAG, frameLayout)
        }
    }

    private fun addFragment(fragment: Fragment, tag: String, frameLayout: FrameLayout? = null) {
        // Removing any fragment already under this tag keeps one instance per tag.
        // commitAllowingStateLoss lets the transaction run even after the state has been saved.
        val frag = childFragmentManager.findFragmentByTag(tag)
        frag?.let {
            childFragmentManager.beginTransaction().remove(frag).commitAllowingStateLoss()
        }

        // An explicit slot wins; otherwise the next free slot is claimed. With neither, the new
        // fragment is not added, although the old one was already removed.
        val view = frameLayout ?: nextHomeItemView
        view?.let {
            childFragmentManager.beginTransaction().add(view.id, fragment, tag).commitAllowingStateLoss()
            view.visibility = View.VISIBLE
        }
    }

    private fun removeFragment(tag: String, frameLayout: FrameLayout? = null) {
        val fragment = childFragmentManager.findFragmentByTag(tag)
        fragment?.let {
            childFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        }
        // The slot is hidden even when no fragment had this tag.
        frameLayout?.isVisible = false
    }

    private fun launchPastOrder(orderNumber: Long) {
        OrderDetailActivity.launchForResult(activity as BaseInjectionActivity<*>, orderNumber, null,
                OrderDetailContract.Type.PAST_ORDER)
    }

    private fun trackMyPizza(url: String) {
        (activity as? BaseInjectionActivity<*>)?.apply {
            launchBrowser(url)
        }
    }

    private fun notifyVisibility() {
        scrollView?.let {
            val activeBounds = Rect()
            // The scroll view's hit rectangle is the area each child view is tested against.
            it.getHitRect(activeBounds)

            // Only one fragment can be active pre scroll
            var isActive = false
            // Children are visited in fragment manager order, and that order decides which one can
            // become active.
            for (fragment in childFragmentManager.fragments) {
                fragment.view?.let { view ->
                    // Visibility:gone views are not visible on screen
                    if (fragment.isVisible && fragment is VisibilityListener) {
                        // True when some part of the child's view is on screen.
                        val isViewVisible = view.getLocalVisibleRect(activeBounds)
                        // A child is told true only if it is on screen and no earlier child has
                        // become active in this pass. For example, with A and B both on screen, A
                        // is told true; if A returns true, isActive is set and B is told false.
                        val isPreviouslyActive = fragment.onVisibilityChanged(!isActive && isViewVisible)
                        if (isPreviouslyActive && isViewVisible) {
                            isActive = true
                        }
                    }
                }
            }
        }
    }

    /**
     * Touch callbacks fired by onScrollStateChanged after their delays.
     */
    interface NestedViewScrollChangedListener {
        fun onScrollStart()
        fun onScrollStop()
    }

    /**
     * Implemented by the host activity to open rewards when the presenter asks.
     */
    interface OnHomeRewardsClickListener {
        fun onHomeRewardsClick()
    }

    companion object {
        const val EMOJI_TROPHY = 0x1F3C6
        /**
         * The marker that nextHomeItemView sets to claim a slot and clearViews clears to free it.
         */
        const val HOME_ITEM_TAG = "homeItem"

        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }
}
