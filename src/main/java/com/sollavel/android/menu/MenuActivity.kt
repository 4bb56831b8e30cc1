/*
 * Runs the main bottom-navigation screen. It adds one instance each of the home, favorites,
 * rewards and account tab fragments to a single container, and switches tabs by hiding the shown
 * fragment and showing another. Launch extras pick the starting tab and are forwarded into the
 * home fragment; launchAsNewTop copies only the extras that are set into a fresh task. The
 * presenter pushes footer, badge, dialog and onboarding updates back through the View methods
 * here. The shared state is currentFragment, which every tab switch reads and writes, so
 * initializeFragments must set it before shiftToTab selects any navigation item.
 */
package com.sollavel.android.menu

import android.app.ActivityOptions
import android.app.Dialog
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.transition.TransitionInflater
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.fullstory.FS
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.sollavel.android.R
import com.sollavel.android.account.AccountFragment
import com.sollavel.android.account.ProgressDialogFragment
import com.sollavel.android.analytics.HintAnalytics
import com.sollavel.android.app.BaseInjectionActivity
import com.sollavel.android.app.SollaVelApp
import com.sollavel.android.bottombar.home.BottomBarHomeFragment
import com.sollavel.android.bottombar.home.menutab.FocusPageFragment
import com.sollavel.android.bottombar.home.menutab.OnItemSelectedListener
import com.sollavel.android.bottombar.home.specialstab.HomeSpecialsTabFragment
import com.sollavel.android.cart.CartHandlerActivity
import com.sollavel.android.cart.OrderType
import com.sollavel.android.databinding.ActivityMenuBinding
import com.sollavel.android.databinding.BottomBarCartBadgeLayoutBinding
import com.sollavel.android.fastentry.FastEntryNewBottomSheetDialog
import com.sollavel.android.favorites.ui.FavoritesFragment
import com.sollavel.android.home.HomeFragment
import com.sollavel.android.home.elements.HomeElementsFragment
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.location.storesearch.StoreSearchActivity
import com.sollavel.android.menu.loyalty.RewardFragment
import com.sollavel.android.menu.pizzabuilder.PizzaBuilderActivity
import com.sollavel.android.menu.product.OnDealProductGroupSelectedListener
import com.sollavel.android.menu.product.ProductGroup
import com.sollavel.android.menu.product.detail.ProductGroupDetailActivity
import com.sollavel.android.menu.promo.PromoEntryHost
import com.sollavel.android.menu.promo.PromoWorkerFragment
import com.sollavel.android.menu.specials.upsell.UpsellBottomSheetDialogFragment
import com.sollavel.android.order.OrderActivity
import com.sollavel.android.utils.StringsUtil
import com.sollavel.android.views.BounceCop
import com.sollavel.android.views.KeyboardController
import com.sollavel.android.views.notifier.DialogAssistant
import com.sollavel.android.views.tutorial.NavDialogDismissListener
import com.sollavel.android.views.tutorial.NavOnboardTutorialPage
import com.sollavel.android.views.tutorial.OnBoardPageInfo
import com.sollavel.android.views.tutorial.OnBoardingListener
import com.sollavel.android.widget.SpecialDealAppWidget
import org.parceler.Parcels
import javax.inject.Inject

/**
 * Implements the listener interfaces so child fragments, onboarding dialogs and the fast-entry
 * sheet call back into this activity, which then forwards most of those events to the presenter.
 */
class MenuActivity : CartHandlerActivity<MenuContract.Presenter>(), MenuContract.View, OnItemSelectedListener,
        OnDealProductGroupSelectedListener, NavDialogDismissListener, PromoEntryHost,
        FastEntryNewBottomSheetDialog.OnDismissListener, HomeFragment.OnHomeRewardsClickListener,
        HomeElementsFragment.OnElementsGoToSpecialsListener, OnBoardingListener {

    @Inject
    lateinit var hintAnalytics: HintAnalytics

    @Inject
    lateinit var dialogAssistant: DialogAssistant

    @Inject
    lateinit var bounceCop: BounceCop

    @Inject
    lateinit var keyboardController: KeyboardController

    @Inject
    lateinit var presenter: MenuContract.Presenter

    /**
     * Set true by the first back press and reset by a runnable posted for 2000 ms later; a second
     * press while it is true leaves the screen.
     */
    private var singleBackPressed = false

    /**
     * Written by shiftToTab and onNavigateToSpecials; initializeFragments uses a local of the same
     * name instead, so it does not change this field.
     */
    private var homeTabID = 1000

    /**
     * The fragment now visible in R.id.container. hideShowFragment hides it and replaces it, so it
     * must be assigned before the first navigation selection.
     */
    private lateinit var currentFragment: Fragment
    private lateinit var loyaltyFragment: Fragment
    private lateinit var accountFragment: Fragment
    private lateinit var favoritesFragment: Fragment
    private lateinit var bottomBarHomeFragment: Fragment
    /**
     * Caches one FocusPageFragment per position, so a repeated "see all" for the same position
     * reuses the added fragment instead of adding another.
     */
    private val focusFragments: MutableMap<Int, Fragment> = HashMap()

    /**
     * Assigned in onMyCreate before any view access; only this class can reassign it.
     */
    lateinit var binding: ActivityMenuBinding
        private set

    private var mostRecentDialog: Dialog? = null

    /**
     * Yields null when the intent has no extras and -1 when the key is missing.
     */
    private fun getStoreSearchType() = intent.extras?.getInt(STORE_SEARCH_TYPE, -1)

    /**
     * Adds the fragment already hidden, so showing it later is a plain show transaction.
     * commitAllowingStateLoss lets this run after state is saved, at the cost that the change may
     * be lost on restore.
     */
    private fun addHideFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
                .add(R.id.container, fragment)
                .hide(fragment)
                .commitAllowingStateLoss()
    }

    /**
     * Same as above, but registers the fragment under a tag so findFragmentByTag can locate it.
     */
    private fun addHideFragment(fragment: Fragment, tag: String) {
        supportFragmentManager.beginTransaction()
                .add(R.id.container, fragment, tag)
                .hide(fragment)
                .commitAllowingStateLoss()
    }

    /**
     * These launch-extra getters each return null when there are no extras or the key is absent.
     */
    private fun getPromoCode() = intent.extras?.getString(PROMO_CODE)

    private fun getCategoryName() = intent.extras?.getString(MENU_CATEGORY_NAME)

    private fun getSectionId() = intent.extras?.getString(MENU_SECTION_ID)

    private fun getProductGroupIdName() = intent.extras?.getString(PRODUCT_GROUP_ID)

    private fun getDealId() = intent.extras?.getString(DEAL_ID)

    private fun getDealAction() = intent.extras?.getParcelable<HomeSpecialsTabFragment.DealAction>(DEAL_ACTION)

    // Home tab ids: 1000 is the default tab, 1001 and 1002 are passed through; 1002 is the specials tab.
    private fun getHomeTabID(): Int {
        // homeTabbed records whether the caller passed any HOME_TAB_ID. Any passed value, even an
        // unknown one, counts.
        val extra = intent.extras
        var homeTabbed = false
        var tab = 1000
        if (extra != null) {
            val tabId = extra.getInt(HOME_TAB_ID, -1)
            homeTabbed = tabId != -1
            tab = when (tabId) {
                1001 -> 1001
                1002 -> 1002
                else -> 1000
            }
        }

        // The remote flag forces the specials tab only when no tab was passed. With no extra and
        // the flag on, the result is 1002. With 1001 passed, it is 1001. With 7 passed, it is
        // 1000, because homeTabbed is true and the flag is ignored.
        return if (LeanplumVariables.defaultScreenToSpecials && !homeTabbed) {
            1002
        } else {
            tab
        }
    }

    /**
     * The presenter comes from injection, so inject must have run before the base class asks for
     * it.
     */
    override fun retrieveAssociatedPresenterInstance() = presenter

    override fun inject() = this.injector.inject(this)

    override fun onMyCreate(savedInstanceState: Bundle?) {
        // Transitions are requested only on a fresh start. requestWindowFeature has to come before
        // setContentView, which is why this precedes inflation.
        if (savedInstanceState == null) {
            requestWindowFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
            window.sharedElementExitTransition = TransitionInflater.from(this).inflateTransition(android.R.transition.move)
            window.sharedElementReenterTransition = TransitionInflater.from(this).inflateTransition(android.R.transition.move)
        }

        // Fragments restored by the fragment manager, other than the promo worker, are removed
        // because initializeFragments adds a fresh instance of every tab on each creation. Keeping
        // the restored ones would leave duplicates stacked in the container.
        for (fragment in supportFragmentManager.fragments) {
            if (fragment?.tag == "promo_worker_tag") continue
            fragment?.let { supportFragmentManager.beginTransaction().remove(it).commit() }
        }

        // The view binding is inflated here, and everything below that touches views depends on
        // it.
        binding = ActivityMenuBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.cartFooterContainer.addressContainer.setOnClickListener({ presenter.footerAddressClicked() })

        // The headless promo worker is added only when none exists, so a worker kept through the
        // loop above is reused and not duplicated.
        if (supportFragmentManager.findFragmentByTag("promo_worker_tag") == null) {
            supportFragmentManager.beginTransaction()
                    .add(PromoWorkerFragment(), "promo_worker_tag")
                    .commitAllowingStateLoss()
        }

        // The listener is attached before shiftToTab, so the item selections made there run
        // through it and switch fragments.
        binding.navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener)

        // Order matters: the tab fragments and currentFragment must exist before shiftToTab
        // triggers the listener, which calls hideShowFragment.
        initializeFragments()
        shiftToTab()
        presenter.trackTimeToShowMenu()

        // Called only after the footer views exist in the binding.
        FS.unmask(binding.cartFooterContainer.root)
    }

    private fun initializeFragments() {
        val storage = intent.extras

        val signupCoupon = storage?.getString(SIGN_UP_COUPON)
        val accountUri = storage?.getString(ACCOUNT_PAGE_URI)
        // A missing extras bundle or missing key both become -1.
        val navTabId = storage?.getInt(NAV_TAB_ID, -1) ?: -1

        favoritesFragment = FavoritesFragment.newInstance()
        // With NAV_TAB_ID 1004 the rewards fragment is built from the tab id; otherwise it is
        // built from the sign-up coupon, which may be null.
        loyaltyFragment = when (navTabId){
            SIGN_IN_OR_REWARDS_OFFERS_ID -> RewardFragment.newInstance(navTabId)
            else -> RewardFragment.newInstance(signupCoupon)
        }

        // A missing account URI is passed as an empty string.
        accountFragment = AccountFragment.newInstance(accountUri.orEmpty())

        addHideFragment(favoritesFragment)
        addHideFragment(loyaltyFragment, RewardFragment.TAG)
        addHideFragment(accountFragment)

        // Local value from getHomeTabID, which includes the remote specials default; it is not
        // stored in the field.
        val homeTabID = getHomeTabID()
        val action = storage?.getString(ACTION).orEmpty()
        // Hands every launch extra to the home fragment; each one may be null, except the action,
        // which defaults to an empty string.
        bottomBarHomeFragment = BottomBarHomeFragment.newInstance(homeTabID, action, getCategoryName(), getSectionId(), getProductGroupIdName(), getDealId(), getDealAction(), getStoreSearchType(), getPromoCode())
        addHideFragment(bottomBarHomeFragment, BottomBarHomeFragment::class.java.name)
        // Home is added hidden like the rest and then shown in its own transaction, which makes it
        // the initial currentFragment.
        supportFragmentManager.beginTransaction().show(bottomBarHomeFragment).commitAllowingStateLoss()
        currentFragment = bottomBarHomeFragment
    }

    /**
     * Maps NAV_TAB_ID to a navigation item. 1002 gives home when signed in and rewards otherwise;
     * 1003 gives account; 1004 gives rewards; 1005 gives cart, which opens the order screen; -1
     * (absent) gives home. Any other value is used directly as a menu item id.
     */
    private fun shiftToTab() {
        val extras = intent.extras
        val navTabId = extras?.getInt(NAV_TAB_ID, -1) ?: -1

        when (navTabId) {
            SIGN_UP_OR_MENU_TAB_ID -> {
                if (presenter.isUserSignedIn()) {
                    binding.navigation.selectedItemId = R.id.navigation_home
                } else {
                    binding.navigation.selectedItemId = R.id.navigation_reward
                }
            }
            ACCOUNT_TAB_ID -> binding.navigation.selectedItemId = R.id.navigation_account
            SIGN_IN_OR_REWARDS_OFFERS_ID -> binding.navigation.selectedItemId = R.id.navigation_reward
            CART_SCREEN_ID -> binding.navigation.selectedItemId = R.id.navigation_cart
            -1 -> binding.navigation.selectedItemId = R.id.navigation_home
            else -> {
                // When the raw id is the home item, HOME_TAB_ID is mapped the same way as in
                // getHomeTabID, but without the remote flag, and is stored in the field.
                if (navTabId == R.id.navigation_home) {
                    val homeTab = extras?.getInt(HOME_TAB_ID, -1) ?: -1
                    homeTabID = when (homeTab) {
                        1001 -> 1001
                        1002 -> 1002
                        else -> 1000
                    }
                    binding.navigation.selectedItemId = homeTab
                }
                binding.navigation.selectedItemId = navTabId
            }
        }

        // Runs after the selection, whichever branch was taken, so the first item always ends up
        // with this title.
        binding.navigation.menu.getItem(0).title = getString(R.string.home_tab)
    }

    /**
     * Derives the tag from the contract class name, so the same tag is produced on every creation.
     */
    override fun findBridgeFragmentTagName() = MenuContract::class.java.name

    override fun onStop() {
        // Only the topping-unavailable dialog is stored here, so that is the only dialog dismissed
        // when the activity stops.
        mostRecentDialog?.dismiss()

        super.onStop()
    }

    override fun openCart(action: String?) {
        // The order screen slides up from the bottom while this screen stays in place; the action
        // string is passed into its intent.
        startActivity(OrderActivity.getIntentWithWarning(this, action), ActivityOptions.makeCustomAnimation(this, R.anim.slide_bottom, R.anim.nothing).toBundle())
    }

    override fun productGroupSelected(productGroup: ProductGroup) {
        // Buildable single-click groups are added to the cart directly with deal id -1. Other
        // buildable groups open the pizza builder, and non-buildable groups open the detail
        // screen. Both screens use request code 1000.
        if (productGroup.isBuildable) {
            if (productGroup.isSingleClickAddToCart) {
                presenter.addToCart(productGroup, -1)
            } else {
                launchActivity(productGroup, PizzaBuilderActivity::class.java)
            }
        } else {
            launchActivity(productGroup, ProductGroupDetailActivity::class.java)
        }
    }

    override fun seeAllProductGroupSelected(position: Int, sectionId: String) {
        // A cached page only has its section id updated. A new page prefers the launch extra
        // MENU_SECTION_ID: launched with "a" and asked for "b", it opens on "a".
        val fragment = focusFragments[position]
        if (fragment != null) {
            (fragment as FocusPageFragment).setSectionId(sectionId)
            hideShowFragment(fragment)
        } else {
            val focusFragment = FocusPageFragment.newInstance(position, getSectionId() ?: sectionId)
            addHideFragment(focusFragment)
            hideShowFragment(focusFragment)
            focusFragments[position] = focusFragment
        }
    }

    /**
     * Sends no product group and only the deal id, through the same addToCart used for
     * single-click items.
     */
    override fun dealProductGroupSelected(dealId: Long) = presenter.addToCart(null as ProductGroup?, dealId)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results are acted on only when they come back with RESULT_OK.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // 1000 is the request code from launchActivity. The when below runs only the first
                // match: an error status wins over upsell, and upsell wins over a message. If both
                // a status and a message are present, only the error is shown.
                1000, 1001 -> {
                    data?.run {
                        when {
                            hasExtra(MENU_ACTIVITY_ADD_ITEM_STATUS_KEY) -> {
                                userNotifier.notifyUserError(this@MenuActivity, supportFragmentManager, getStringExtra(MENU_ACTIVITY_ADD_ITEM_STATUS_KEY))
                            }
                            getBooleanExtra("is_upsell", false) -> {
                                // A missing deal id reaches the presenter as -1.
                                val dealId = getLongExtra(DEAL_ID, -1L)
                                presenter.checkUpsellDealAddedToCart(dealId)
                            }
                            hasExtra("message") -> userNotifier.notifyUserTransientWithAddToOrderToast(this@MenuActivity, getStringExtra("message"))
                        }
                    }
                }
                // Runs the home item action as if the user had tapped it.
                1234 -> binding.navigation.menu.performIdentifierAction(R.id.navigation_home, 0)

                // Handled exactly like 1000 and 1001 above.
                5005 -> {
                    data?.run {
                        when {
                            hasExtra(MENU_ACTIVITY_ADD_ITEM_STATUS_KEY) -> {
                                userNotifier.notifyUserError(this@MenuActivity, supportFragmentManager, getStringExtra(MENU_ACTIVITY_ADD_ITEM_STATUS_KEY))
                            }
                            getBooleanExtra("is_upsell", false) -> {
                                val dealId = getLongExtra(DEAL_ID, -1L)
                                presenter.checkUpsellDealAddedToCart(dealId)
                            }
                            hasExtra("message") -> userNotifier.notifyUserTransientWithAddToOrderToast(this@MenuActivity, getStringExtra("message"))
                        }
                    }
                }
                else -> { }
            }
        }
    }

    /**
     * The activity always reports the address as valid, whatever the cart state.
     */
    override fun validateAddress() = true

    private fun launchActivity(group: ProductGroup, c: Class<*>) {
        val intent = Intent(this, c)
        // The product group is wrapped with Parceler under "PRODUCT_GROUP" so the builder and
        // detail screens can unwrap it.
        intent.putExtra("PRODUCT_GROUP", Parcels.wrap(group))
        // Request code 1000 routes the result to the add-to-cart branch of onActivityResult.
        startActivityForResultWhenWeAreInTheForeground(intent, 1000)
    }

    /**
     * Returning true makes the tapped item the selected one. The cart branch returns false, so the
     * cart never becomes the selected tab and currentFragment stays as it was; unknown ids are
     * rejected the same way.
     */
    private val mOnNavigationItemSelectedListener = BottomNavigationView.OnNavigationItemSelectedListener { item ->
        when (item.itemId) {
            R.id.navigation_home -> {
                hideShowFragment(bottomBarHomeFragment)
            }
            R.id.navigation_favorite -> {
                hideShowFragment(favoritesFragment)
            }
            R.id.navigation_cart -> {
                presenter.trackOpenCart()
                openCart(null)
                return@OnNavigationItemSelectedListener false
            }
            R.id.navigation_reward -> {
                hideShowFragment(loyaltyFragment)
                // Opening the rewards tab removes its badge.
                setRewardsBadgeVisibility(false)
            }
            R.id.navigation_account -> {
                hideShowFragment(accountFragment)
            }
            else -> return@OnNavigationItemSelectedListener false
        }

        true
    }

    override fun setOrderType(orderType: OrderType) {
        binding.cartFooterContainer.addressType.setText(orderType.nameResourceId)
    }

    override fun setPAOViewVisibility(visible: Boolean) {
        binding.cartFooterContainer.paoDateView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setPlanAheadOrderTime(time: String) {
        binding.cartFooterContainer.paoDateView.text = time
    }

    override fun setOrderAddressLine(addressLine: String) {
        // The address line is word-capitalized before display.
        binding.cartFooterContainer.address.text = StringsUtil.capitalizeWords(addressLine)
    }

    override fun launchStoreSearch(storeSearchType: Int) {
        val startIntent = Intent(this@MenuActivity, StoreSearchActivity::class.java)
        // The search type is passed under "order_type", not STORE_SEARCH_TYPE.
        startIntent.putExtra("order_type", storeSearchType)
        startActivity(startIntent)
    }

    override fun setRewardsBadgeVisibility(visible: Boolean) {
        // The menu view is used only as the inflation parent, so the badge gets proper layout
        // params.
        val parentView = binding.navigation.getChildAt(0) as BottomNavigationMenuView
        val itemView = getRewardsItemView()
        itemView?.let {
            // Nothing happens when the rewards item view cannot be found. The badge is also
            // skipped while rewards is the selected tab, since selecting rewards removes it.
            if (visible) {
                // A badge view is inflated and added only when none is present yet.
                if (binding.navigation.selectedItemId != R.id.navigation_reward && it.findViewById<View>(R.id.badge_view) == null) {
                    val badge = LayoutInflater.from(this).inflate(R.layout.badge_layout, parentView, false) as FrameLayout
                    // Copies the inflated size and then sets centering and offsets from dimension
                    // resources.
                    val params = FrameLayout.LayoutParams(badge.layoutParams)
                    params.gravity = Gravity.CENTER_HORIZONTAL
                    params.topMargin = resources.getDimensionPixelSize(R.dimen.bottom_navigation_top_margin)
                    params.leftMargin = resources.getDimensionPixelSize(R.dimen.bottom_navigation_left_margin)
                    it.addView(badge, params)
                }
            } else {
                // Removal finds the badge by R.id.badge_view, so a call with no badge present does
                // nothing.
                it.findViewById<View>(R.id.badge_view)?.let { view ->
                    it.removeView(view)
                }
            }
        }
    }

    private fun getRewardsItemView(): BottomNavigationItemView? {
        // Takes the first child of the navigation view to be the menu view and scans its item
        // views for the one whose id matches the rewards menu item. It returns null when none
        // matches.
        val parentView = binding.navigation.getChildAt(0) as BottomNavigationMenuView
        for (i in 0 until parentView.childCount) {
            val children = parentView.getChildAt(i)
            if (children.id == R.id.navigation_reward) {
                return children as BottomNavigationItemView
            }
        }

        return null
    }

    /**
     * Order of steps: the outgoing tab is told it is deselected, one transaction hides it and
     * shows the target, currentFragment is updated, the new tab is told it is selected, and then
     * the footer is re-evaluated. hideShowAddressBar reads currentFragment, so it must run after
     * the assignment.
     */
    private fun hideShowFragment(fragmentToShow: Fragment) {
        if (currentFragment is MenuTabFragment<*>) {
            (currentFragment as MenuTabFragment<*>).onDeselected()
        }

        supportFragmentManager.beginTransaction()
                .hide(currentFragment)
                .show(fragmentToShow)
                .commitAllowingStateLoss()

        currentFragment = fragmentToShow

        if (currentFragment is MenuTabFragment<*>) {
            (currentFragment as MenuTabFragment<*>).onSelected()
        }

        hideShowAddressBar()
    }

    override fun hideShowAddressBar() {
        // The footer is hidden only on the rewards tab while signed out. A signed-in user on
        // rewards, or anyone on another tab, sees it.
        binding.cartFooterContainer.cartFooterContainer.visibility = if (currentFragment is RewardFragment && !presenter.isUserSignedIn()) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    override fun showAddToCartSuccess() {
        userNotifier.notifyUserTransientWithAddToOrderToast(this, getString(R.string.single_click_add_to_cart_success))
    }

    override fun showUnavailableToppingMessage() {
        // Kept so onStop can dismiss it. The callback makes the same bounceCop completion call
        // that onPause makes.
        mostRecentDialog = dialogAssistant.showInformationDialog(this, getString(R.string.toppings_unavailable_title),
                getString(R.string.toppings_unavailable_message)) { dialog ->
            bounceCop.actionCompleted()
        }
    }

    override fun onPause() {
        // The completion call is made on every pause, whether or not a dialog is open.
        bounceCop.actionCompleted()

        super.onPause()
    }

    override fun onBackPressed() {
        // From a "see all" page, back returns to the home tab instead of counting toward leaving.
        if (currentFragment is FocusPageFragment) {
            hideShowFragment(bottomBarHomeFragment)
        } else {
            // Example: the first press shows the toast, and a second press within 2000 ms clears
            // the clean-start flag and then leaves. After 2000 ms the posted runnable resets the
            // flag, and the next press shows the toast again.
            if (singleBackPressed) {
                SollaVelApp.get(this).setCleanStart(false)
                super.onBackPressed()
            } else {
                singleBackPressed = true

                userNotifier.shortToast(applicationContext, getString(R.string.double_tap_to_leave_app))

                Handler(Looper.getMainLooper()).postDelayed({ singleBackPressed = false }, 2000)
            }
        }
    }

    override fun startProgressIndicator() {
        // Shown under this tag so stopCartUpdateProgress can find and remove it.
        ProgressDialogFragment.newInstance().show(supportFragmentManager, "PROGRESS_DIALOG_TAG!")
    }

    override fun stopCartUpdateProgress() {
        // Does nothing when no progress dialog with that tag is present.
        supportFragmentManager.findFragmentByTag("PROGRESS_DIALOG_TAG!")?.run {
            supportFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val hintView: View = binding.menuHintView
        // Analytics fire only if the hint was showing. Any touch then hides the hint, and the
        // event is still dispatched as usual.
        if (hintView.visibility == View.VISIBLE){
            hintAnalytics.onHintsClicked()
        }

        hintView.visibility = View.GONE

        return super.dispatchTouchEvent(ev)
    }

    override fun showRepriceFailure() = userNotifier.notifyUserError(this, supportFragmentManager, getString(R.string.reprice_cart_error))

    override fun setItemCount(itemCount: Int) {
        val bottomMenu = binding.navigation.getChildAt(0) as BottomNavigationMenuView
        // The cart is taken to be the fourth navigation item, at index 3. On each call the previous
        // badge view is removed and a new one is inflated and added.
        val cartContainer = bottomMenu.getChildAt(3) as BottomNavigationItemView
        cartContainer.findViewWithTag<View>("cart_badge_view")?.let { cartContainer.removeView(it) }
        val layoutBinding = BottomBarCartBadgeLayoutBinding.inflate(LayoutInflater.from(this), bottomMenu, false)
        // The count is shown exactly as passed in.
        layoutBinding.cartItemCount.text = itemCount.toString()
        layoutBinding.root.tag = "cart_badge_view"
        val params = FrameLayout.LayoutParams(layoutBinding.root.layoutParams)
        params.gravity = Gravity.CENTER_HORIZONTAL
        params.topMargin = resources.getDimensionPixelSize(R.dimen.bottom_navigation_cart_item_top_margin)
        params.leftMargin = resources.getDimensionPixelSize(R.dimen.bottom_navigation_cart_item_left_margin)
        cartContainer.addView(layoutBinding.root, params)

        // Example: 0 uses the empty-cart background and 3 uses the with-items background; any
        // value of 0 or below takes the empty style.
        if (itemCount > 0) {
            layoutBinding.root.setBackgroundResource(R.drawable.cart_badge_with_cart_items)
        } else {
            layoutBinding.root.setBackgroundResource(R.drawable.cart_badge_with_empty_cart)
        }
    }

    override fun updateWidgetIfAvailable() {
        val appWidgetManager = AppWidgetManager.getInstance(this)
        val ids = appWidgetManager.getAppWidgetIds(ComponentName(this, SpecialDealAppWidget::class.java))

        // The update broadcast is sent only when at least one widget instance exists.
        if (ids.isNotEmpty()) {
            SpecialDealAppWidget.sendWidgetUpdateBroadCast(this)
        }
    }

    override fun closeKeyboard() {
        keyboardController.hide(this)
    }

    /**
     * Builds two tutorial pages that share the same "next" label. This activity is passed as the
     * dismiss listener, so closing the dialog reaches onDismissDialog and asks the presenter
     * whether more tutorials remain.
     */
    override fun showOnBoardingInfoDialog() {
        val newTutorialPageList = ArrayList<NavOnboardTutorialPage>(2)

        val dialogPageText1 = getString(R.string.nav_tut_1_header_text)
        val captionTitle1 = getString(R.string.nav_tut_1_caption_title_text)
        val captionMessage1 = getString(R.string.nav_tut_1_caption_message_text)
        val buttonLabel1 = getString(R.string.nav_tut_bot_btn_next_text)

        newTutorialPageList.add(NavOnboardTutorialPage(dialogPageText1, captionTitle1, captionMessage1, buttonLabel1, R.drawable.pj_master_logo, R.drawable.onboard_tut_1))

        val dialogPageText2 = getString(R.string.nav_tut_2_header_text)
        val captionTitle2 = getString(R.string.nav_tut_2_caption_title_text)
        val captionMessage2 = getString(R.string.nav_tut_2_caption_message_text)
        val buttonLabel2 = getString(R.string.nav_tut_bot_btn_next_text)

        newTutorialPageList.add(NavOnboardTutorialPage(dialogPageText2, captionTitle2, captionMessage2, buttonLabel2, R.drawable.pj_master_logo, R.drawable.onboard_tut_2))

        userNotifier.showOnboardingInfoDialog(supportFragmentManager, newTutorialPageList, this)
    }

    override fun showOnBoardingPushNotificationDialog() {
        val messageText = getString(R.string.onboard_push_notify_message)
        val actionText = getString(R.string.onboard_push_notify_accept_text)
        val declineActionText = getString(R.string.onboard_reject_text)
        val megaphoneIcon = R.drawable.ic_notification_onboarding

        // The "push_notification" type string comes back through onBoardAccept or onBoardReject,
        // so the presenter can tell this dialog apart from the location one.
        val onboardPageInfo = OnBoardPageInfo("push_notification", messageText, actionText, declineActionText, megaphoneIcon)
        userNotifier.showOnBoardingDialog(supportFragmentManager, onboardPageInfo, this)
    }

    override fun showOnBoardingTurnOnLocationDialog() {
       val messageText = getString(R.string.onboard_location_on_message)
       val actionText = getString(R.string.onboard_location_on_accept_text)
       val declineActionText = getString(R.string.onboard_reject_text)
       val megaphoneIcon = R.drawable.ic_location_onboarding

       // Uses the "turn_on_location" type, which is returned through the same accept and reject
       // callbacks.
       val onboardPageInfo = OnBoardPageInfo("turn_on_location", messageText, actionText, declineActionText, megaphoneIcon)
       userNotifier.showOnBoardingDialog(supportFragmentManager, onboardPageInfo, this)
    }

    override fun onDismissDialog(di: DialogInterface?) {
      // Closing a tutorial dialog has the presenter check whether another tutorial should follow.
      presenter.checkIfShowTutorials()
    }

    override fun onBoardAccept(infoType: String) {
        presenter.processOnBoardAccept(infoType)
    }

    override fun onBoardReject(infoType: String) {
        presenter.processOnBoardReject(infoType)
    }

    override fun onDismiss() {
        // Called when the fast-entry sheet closes; the presenter then checks for a notification.
        presenter.checkNotification()
    }

    /**
     * Delegates to the address confirmation dialog inherited from the cart base class, passing
     * true.
     */
    override fun showFastEntryDialog() = showAddressConfirmationDialog(true)

    override fun showNoContactInfoDialog() {

        userNotifier.showTouchLessInfoDialog(
                supportFragmentManager,
                LeanplumVariables.noContactDeliveryPromoTitle,
                LeanplumVariables.noContactDeliveryPromoSubtitle
        )

    }

    override fun showCurbsideInfoDialog(curbsideHours: String) {
        val noContactCurbsidePromoSubtitle = LeanplumVariables.noContactCurbsidePromoSubtitle
        // Hours are appended only when the remote flag is on and hours are non-empty. For subtitle
        // "S" and hours "9-5", the text is "S", a space, then the curbside_hours string formatted
        // with "9-5", and trimIndent is applied to the result.
        val subtitle = if (LeanplumVariables.noContactCurbsidePromoHoursShown && curbsideHours.isNotEmpty()) {
            "$noContactCurbsidePromoSubtitle ${resources.getString(com.sollavel.android.R.string.curbside_hours, curbsideHours)}".trimIndent()
        } else {
            noContactCurbsidePromoSubtitle
        }

        userNotifier.showCurbsideInfoDialog(
            supportFragmentManager,
            LeanplumVariables.noContactCurbsidePromoTitle,
            subtitle
        )

    }

    override fun onNavigateToSpecials() {
        // The field is set before the selection, which runs the listener and shows the home
        // fragment.
        homeTabID = 1002
        binding.navigation.selectedItemId = R.id.navigation_home

        // This local shadows the currentFragment field. When no fragment is found under
        // BottomBarHomeFragment.TAG, a new one is created for tab 1002 and placed in the container
        // with replace.
        var currentFragment = supportFragmentManager.findFragmentByTag(BottomBarHomeFragment.TAG)
        if (currentFragment == null) {
            currentFragment = BottomBarHomeFragment.newInstance(homeTabID)
            supportFragmentManager.beginTransaction()
                    .replace(R.id.container, currentFragment, BottomBarHomeFragment::class.java.name)
                    .commitAllowingStateLoss()
        }

        (currentFragment as BottomBarHomeFragment).shiftToTabWithTabId(homeTabID)
    }

    override fun showUpsellDealBottomSheetDialog(title: String) {

        // Only one upsell sheet is shown at a time. A new sheet receives the title through its
        // arguments, and an existing one just has its title updated.
        if(supportFragmentManager.findFragmentByTag("UpsellBottomSheetDialogFragment") == null) {
            val fragment = UpsellBottomSheetDialogFragment()
            val bundle = Bundle()
            bundle.putString(UPSELL_BOTTOM_SHEET_TITLE, title)
            fragment.arguments = bundle
            fragment.show(supportFragmentManager, "UpsellBottomSheetDialogFragment")
        }
        else if (supportFragmentManager.findFragmentByTag("UpsellBottomSheetDialogFragment") is UpsellBottomSheetDialogFragment) {
            (supportFragmentManager.findFragmentByTag("UpsellBottomSheetDialogFragment") as UpsellBottomSheetDialogFragment).setTitle(title)
        }
    }

    override fun setPromoCode(promoCode: String) {
        // Searches the whole view hierarchy; when no promo entry field is on screen, the call does
        // nothing.
        findViewById<EditText>(R.id.promo_code_entry)?.setText(promoCode)
    }

    override fun onHomeRewardsClick() {
        // Selecting rewards goes through the navigation listener, which switches the fragment and
        // clears the badge.
        binding.navigation.selectedItemId = R.id.navigation_reward
    }

    companion object {

        const val HOME_PAGE = "/home"
        const val ORDER_MENU = "/order/menu"
        const val SIGN_UP_PAGE = "/order/create-account"
        const val SIGN_IN_PAGE = "/order/sign-in"

        const val STORES_NEAR_ME = "/order/stores-near-me"
        const val STORES_NEAR_ME_SWITCH = "/order/stores-near-me-switch"
        const val CARRYOUT_VIEW_STORE_MENU = "/order/viewStoreMenu/CARRYOUT"
        const val CARRYOUT_STORES_NEAR_ME = "/order/carryout-stores-near-me"

        const val ACCOUNTS_PAGE = "/order/account/inbox"

        const val PATH_SIGN_UP_COUPON = "/order/apply-signup-coupon"

        const val PAPA_REWARDS_PAGE = "/order/papa-rewards"
        const val MY_PAPA_REWARDS_PAGE = "/order/account/my-papa-rewards"
        const val MY_OFFERS_PAGE = "/order/account/my-papa-rewards/my-offers"
        const val SPECIALS_PAGE = "/order/specials"

        const val CART_SCREEN = "/order/view-cart"

        const val DEALBUILDER_PAGE = "/order/dealbuilder"

        const val CREATE_YOUR_OWN = "/order/builder"

        const val SIGN_IN = "sign_in_action"

        const val REORDER_LAST = "reorder_last"

        const val STORE_SEARCH = "store_search_action"

        /**
         * The keys below are read by the getters and initializeFragments, and are copied one by
         * one by launchAsNewTop.
         */
        const val NAV_TAB_ID = "nav_tab_id"

        const val SIGN_UP_COUPON = "signupCoupon"

        const val ACCOUNT_PAGE_URI = "account_uri"

        const val HOME_TAB_ID = "home_tab_id"

        const val MENU_CATEGORY_NAME = "menu_category_name"

        const val MENU_SECTION_ID = "menu_section_id"

        const val PRODUCT_GROUP_ID = "product_group_id"

        const val DEAL_ID = "deal_id"

        const val DEAL_ACTION = "deal_action"

        const val STORE_SEARCH_TYPE = "store_search_type"

        const val PROMO_CODE = "promo_code"

        const val ACTION = "action_shortcut"

        const val MENU_ACTIVITY_ADD_ITEM_STATUS_KEY = "menu_activity_add_to_cart_status"

        const val UPSELL_BOTTOM_SHEET_TITLE = "upsell_bottom_sheet_title"

        const val CURBSIDE_TUTORIAL_VERSION = "CURBSIDE_TUTORIAL_VERSION"

        const val TOUCH_LESS_TUTORIAL_VERSION = "TOUCH_LESS_TUTORIAL_VERSION"

        const val ONBOARDING_TUTORIAL_SHOWN = "ONBOARDING_TUTORIAL_SHOWN"

        /**
         * Values read from NAV_TAB_ID by shiftToTab and initializeFragments.
         * SIGN_UP_OR_MENU_TAB_ID shares 1002 with the specials home-tab id, but the two are read
         * from different extra keys.
         */
        const val ACCOUNT_TAB_ID = 1003

        const val CART_SCREEN_ID = 1005

        const val SIGN_IN_OR_REWARDS_OFFERS_ID = 1004

        const val SIGN_UP_OR_MENU_TAB_ID = 1002

        /**
         * The flags clear the existing task, so the menu starts as the only activity in a new task
         * and carries no extras.
         */
        fun launchAsNewTop(activity: BaseInjectionActivity<*>) =
                activity.run {
                    startActivityWhenWeAreInTheForeground(Intent(this, MenuActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    })
                }

        /**
         * Clears the task the same way, but copies only extras that are set. Ints equal to -1 and
         * blank strings are dropped. For example, NAV_TAB_ID -1 is not copied, and shiftToTab then
         * reads the absent key as -1 and opens home.
         */
        fun launchAsNewTop(activity: BaseInjectionActivity<*>, extras: Bundle?, action: String? = null) =
                activity.run {
                    startActivityWhenWeAreInTheForeground(Intent(activity, MenuActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        // The intent action is set only for a non-blank value; it is separate from
                        // the ACTION extra copied below.
                        if (StringsUtil.isNotNullNorBlank(action)) {
                            setAction(action)
                        }
                        extras?.getInt(NAV_TAB_ID, -1)
                                ?.takeIf { it != -1 }
                                ?.let { putExtra(NAV_TAB_ID, it) }
                        extras?.getString(SIGN_UP_COUPON, "")
                                ?.takeUnless(CharSequence?::isNullOrBlank)
                                ?.let { putExtra(SIGN_UP_COUPON, it) }
                        extras?.getString(ACCOUNT_PAGE_URI, "")
                                ?.takeUnless(CharSequence?::isNullOrBlank)
                                ?.let { putExtra(ACCOUNT_PAGE_URI, it) }
                        extras?.getInt(HOME_TAB_ID, -1)
                                ?.takeIf { it != -1 }
                                ?.let { putExtra(HOME_TAB_ID, it) }
                        extras?.getString(ACTION, "")
                                ?.takeUnless(CharSequence?::isNullOrBlank)
                                ?.let { putExtra(ACTION, it) }
                        extras?.getString(MENU_CATEGORY_NAME, "")
                                ?.takeUnless(CharSequence?::isNullOrBlank)
                                ?.let { putExtra(MENU_CATEGORY_NAME, it) }
                        extras?.getString(MENU_SECTION_ID, "")
                                ?.takeUnless(CharSequence?::isNullOrBlank)
                                ?.let { putExtra(MENU_SECTION_ID, it) }
                        extras?.getString(PRODUCT_GROUP_ID)
                                ?.takeUnless(CharSequence?::isNullOrBlank)
                                ?.let { putExtra(PRODUCT_GROUP_ID, it) }
                        extras?.getString(DEAL_ID)
                                ?.takeUnless(CharSequence?::isNullOrBlank)
                                ?.let { putExtra(DEAL_ID, it) }
                        extras?.getParcelable<HomeSpecialsTabFragment.DealAction>(DEAL_ACTION)
                                ?.let { putExtra(DEAL_ACTION, it as Parcelable) }
                        extras?.getInt(STORE_SEARCH_TYPE, -1)
                                ?.takeIf { it != -1 }
                                ?.let { putExtra(STORE_SEARCH_TYPE, it) }
                        extras?.getString(PROMO_CODE)
                                ?.takeUnless(CharSequence?::isNullOrBlank)
                                ?.let { putExtra(PROMO_CODE, it) }
                    })
                }
    }
}
