/*
 * Receives a deep-link URI, hands it to the presenter, and turns each route the presenter picks
 * into an Intent that opens the target screen and then finishes this activity. onMyCreate first
 * asks the presenter whether the app is already running, and that answer drives the activity and
 * flags getters. A running app reuses MenuActivity with CLEAR_TOP, while a clean start opens
 * WelcomeActivity in a fresh task. Destinations are encoded as extras such as nav_tab_id,
 * home_tab_id or action_shortcut, rather than as separate activities. Other screens feed a URL
 * into this flow through the companion launch method.
 */
package com.sollavel.android.menu

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable

import com.sollavel.android.R
import com.sollavel.android.app.BaseInjectionActivity
import com.sollavel.android.app.IsNotTracked
import com.sollavel.android.app.SollaVelApp
import com.sollavel.android.authentication.password.reset.CompletePasswordResetActivity
import com.sollavel.android.bottombar.home.specialstab.HomeSpecialsTabFragment
import com.sollavel.android.web.WebViewActivity
import com.sollavel.android.welcome.WelcomeActivity

import javax.inject.Inject

@IsNotTracked
class MenuDeepLinkActivity : BaseInjectionActivity<MenuDeepLinkContract.Presenter>(),
    MenuDeepLinkContract.View {
    @Inject
    lateinit var presenter: MenuDeepLinkContract.Presenter

    /**
     * Assigned once in onMyCreate and read by the activity and flags getters, so it must be set
     * before any show method runs.
     */
    private var isFromMenuActivity = false

    override fun findBridgeFragmentTagName() = MenuDeepLinkActivity::class.java.name

    override fun inject() {
        injector.inject(this)
    }

    override fun onMyCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_special_deep_link)
        // Computed before setUri, so any route the presenter triggers already sees the right
        // target and flags.
        isFromMenuActivity = presenter.isAppAlreadyRunning(
            SollaVelApp.get(this).isCleanStart()
        )
        // Missing intent data becomes Uri.EMPTY, so the presenter never receives null.
        presenter.setUri(intent.data ?: Uri.EMPTY)
    }

    override fun retrieveAssociatedPresenterInstance() = presenter

    /**
     * The home routes differ only in their home_tab_id value and any extra data they add.
     */
    override fun showHomeFeatureAfterWelcome() {
        startIntentAndFinish(
            Intent(this, activity)
                .addFlags(flags)
                .putExtra("nav_tab_id", R.id.navigation_home)
                .putExtra("home_tab_id", 1000)
        )
    }

    override fun showHomeMenuAfterWelcome() {
        startIntentAndFinish(
            Intent(this, activity)
                .addFlags(flags)
                .putExtra("nav_tab_id", R.id.navigation_home)
                .putExtra("home_tab_id", 1001)
        )
    }

    override fun showHomeSpecialAfterWelcome(
        dealId: String?,
        dealAction: HomeSpecialsTabFragment.DealAction
    ) {
        startIntentAndFinish(
            Intent(this, activity)
                .addFlags(flags)
                .putExtra("nav_tab_id", R.id.navigation_home)
                .putExtra("home_tab_id", 1002)
                .apply {
                    // Both deal extras are added only when dealId is non-null, so dealAction is
                    // dropped when there is no id.
                    if (dealId != null) {
                        putExtra("deal_id", dealId)
                        putExtra("deal_action", dealAction as Parcelable)
                    }
                }
        )
    }

    override fun showSignUpOrMenuTabAfterWelcome(coupon: String) {
        startIntentAndFinish(
            Intent(this, activity)
                .addFlags(flags)
                .putExtra("nav_tab_id", 1002)
                .putExtra("signupCoupon", coupon)
        )
    }

    override fun showAccountsPageAfterWelcome(uri: String) {
        startIntentAndFinish(
            Intent(this, activity)
                .addFlags(flags)
                .putExtra("nav_tab_id", 1003)
                .putExtra("account_uri", uri)
        )
    }

    override fun showCartScreenAfterWelcome() {
        startIntentAndFinish(
            Intent(this, activity)
                .addFlags(flags)
                .putExtra("nav_tab_id", 1005)
        )
    }

    /**
     * Routes with an action_shortcut extra instead of nav_tab_id.
     */
    override fun showSignInScreenAfterWelcome() {
        startIntentAndFinish(
            Intent(this, activity)
                .addFlags(flags)
                .putExtra("action_shortcut", "sign_in_action")
        )
    }

    override fun showRewardsTabAfterWelcome() {
        startIntentAndFinish(
            Intent(this, activity)
                .addFlags(flags)
                .putExtra("nav_tab_id", R.id.navigation_reward)
        )
    }

    override fun showStoreSearch(storeSearchType: Int, promoCode: String?) {
        startIntentAndFinish(
            Intent(this, activity)
                .addFlags(flags)
                .putExtra("action_shortcut", "store_search_action")
                .putExtra("store_search_type", storeSearchType)
                .apply {
                    // promo_code is left out entirely when absent, rather than put as a null
                    // extra.
                    if (promoCode != null) putExtra("promo_code", promoCode)
                }
        )
    }

    override fun showRewardsTabMyOffersAfterWelcome() {
        startIntentAndFinish(
            Intent(this, activity)
                .addFlags(flags)
                .putExtra("nav_tab_id", 1004)
        )
    }

    override fun launchWebView(url: String) {
        startIntentAndFinish(
            WebViewActivity.newIntent(
                this,
                url,
                ""
            )
        )
    }

    override fun showMenuSidesTabAfterWelcome(
        menuCategoryName: String?,
        menuSectionId: String?,
        productGroupId: String?
    ) {
        // Uses the same tabs as showHomeMenuAfterWelcome. Null arguments are still put as null
        // extras.
        startIntentAndFinish(
            Intent(this, activity)
                .addFlags(flags)
                .putExtra("nav_tab_id", R.id.navigation_home)
                .putExtra("home_tab_id", 1001)
                .putExtra("menu_category_name", menuCategoryName)
                .putExtra("menu_section_id", menuSectionId)
                .putExtra("product_group_id", productGroupId)
        )
    }

    /**
     * Bypasses startIntentAndFinish. The launch helper starts the reset screen, and this activity
     * then finishes itself.
     */
    override fun showPasswordResetView(uri: Uri) {
        CompletePasswordResetActivity.launch(this, uri)
        finish()
    }

    /**
     * Always false. Routing to WelcomeActivity is instead decided by the activity getter when the
     * app is not already running.
     */
    override fun shouldSendUserToWelcome(): Boolean {
        return false
    }

    private val activity: Class<out Any>
        get() = if (isFromMenuActivity) MenuActivity::class.java else WelcomeActivity::class.java

    /**
     * Example: if the app is running, the intent reaches MenuActivity with
     * FLAG_ACTIVITY_CLEAR_TOP, clearing screens above it. On a clean start, NEW_TASK plus
     * CLEAR_TASK replaces the whole task with WelcomeActivity.
     */
    private val flags: Int
        get() = if (isFromMenuActivity) Intent.FLAG_ACTIVITY_CLEAR_TOP else Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

    /**
     * Every route finishes this activity after starting its target, so it does not stay in the
     * back stack.
     */
    private fun startIntentAndFinish(intent: Intent) {
        startActivity(intent)
        finish()
    }

    companion object {

        fun launch(context: Context, callToActionURL: String?) {
            context.startActivity(Intent(context, MenuDeepLinkActivity::class.java).apply {
                // A null URL leaves data null, which onMyCreate then turns into Uri.EMPTY.
                data = callToActionURL?.let { Uri.parse(it) }
            })
        }
    }
}
