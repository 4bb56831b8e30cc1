/*
 * Shows the confirmation screen after an order is placed: it builds the toolbar, can show a
 * one-time success message, and hands the order details from the launching intent to the injected
 * presenter. The presenter drives the screen through the callbacks: showProgress swaps the view
 * switcher to its secondary view and loops a pizza animation, hideProgress swaps back, and
 * showTabs fills the tabbed pager. requestOrderAlerts queues background alert work. Tab selections
 * are reported back to the presenter through the inner page-change listener, including the first
 * page once the pager has loaded.
 */
package com.sollavel.android.checkout.confirmation

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.app.JobIntentService
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.sollavel.android.R
import com.sollavel.android.analytics.ReportScreenNameOnResume
import com.sollavel.android.app.BaseInjectionActivity
import com.sollavel.android.cart.OrderType
import com.sollavel.android.databinding.ActivityCheckoutConfirmationBinding
import com.sollavel.android.menu.MenuActivity
import com.sollavel.android.notifications.OrderAlertService
import com.sollavel.android.utils.StringsUtil
import com.sollavel.android.views.CustomTextViewHelper
import com.sollavel.android.views.OnPageChangeListenerAdapter
import javax.inject.Inject
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import timber.log.Timber

/**
 * Launched when an order is successfully created.
 */
@ReportScreenNameOnResume(value = "cart complete")
class CheckoutConfirmationActivity :
    BaseInjectionActivity<CheckoutConfirmationContract.Presenter>(), CheckoutConfirmationContract.View {
    /**
     * Assigned first thing in onMyCreate; every other member reads views through it, so nothing
     * may touch it before that call.
     */
    lateinit var binding: ActivityCheckoutConfirmationBinding

    @Inject
    lateinit var presenter: CheckoutConfirmationContract.Presenter

    private val orderConfirmationPageChangeListener = OrderConfirmationPageChangeListener()

    // region Lifecycle
    override fun onMyCreate(savedInstanceState: Bundle?) {
        binding = ActivityCheckoutConfirmationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar()

        // Only on a fresh launch, so a rotation or other recreation does not show the persistent
        // success message a second time.
        if (savedInstanceState == null &&
            intent.hasExtra(MESSAGE) &&
            intent.getStringExtra(MESSAGE) != null
        ) {
            userNotifier.notifyUserPersistent(
                supportFragmentManager,
                getString(R.string.success_ellipsis),
                intent.getStringExtra(MESSAGE)
            )
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Runs after onMyCreate has set up the views; the extra comes back null if the intent was
        // not built with ORDER_DETAILS.
        presenter.setCompletedOrderDetails(intent.getParcelableExtra(ORDER_DETAILS))
    }

    override fun onBackPressed() {
        // While the secondary progress view is showing, back presses are swallowed, so the user
        // cannot leave mid-load.
        if (binding.papaTrackViewSwitcher.isShowingPrimary) {
            super.onBackPressed()
        }
    }

    override fun inject() {
        injector.inject(this)
    }
    // endregion

    // region Presenter Callbacks
    override fun requestOrderAlerts(orderId: Long, subscriptionId: String, orderType: OrderType, orderState: Int) {
        // Job id 1 is passed on every call; JobIntentService expects the same id for all work
        // queued to one service class. The order id is turned into a string for the service
        // intent.
        JobIntentService.enqueueWork(
            applicationContext,
            OrderAlertService::class.java,
            1,
            OrderAlertService.newIntent(
                this,
                orderId.toString(),
                subscriptionId,
                orderType,
                orderState
            )
        )
        Timber.i("Started service for order alert handling")
    }

    override fun showProgress() {
        binding.papaTrackViewSwitcher.showSecondary()
        // Starts the animation loop; it keeps restarting only while the secondary view stays
        // visible.
        loopAnimatedPizza()
    }

    override fun hideProgress() {
        binding.papaTrackViewSwitcher.showPrimary()
        binding.appBar.visibility = View.VISIBLE
    }

    /**
     * The orderId goes into the adapter's third parameter; when it is null the adapter leaves out
     * its first tab.
     */
    override fun showTabs(completedOrderDetails: CompletedOrderDetails, orderId: String?) {
        setupViewPager(
            CheckoutConfirmationPagerAdapter(
                supportFragmentManager,
                completedOrderDetails,
                orderId,
                resources
            )
        )
    }

    override fun retrieveAssociatedPresenterInstance(): CheckoutConfirmationContract.Presenter = presenter

    override fun findBridgeFragmentTagName(): String = CheckoutConfirmationContract::class.java.name
    // endregion

    //region Animation
    private fun loopAnimatedPizza() {
        Timber.d("animation configuration")
        // A new drawable is built on each pass of the loop; create can return null, and then the
        // null checks below skip both registering and starting.
        val pizza = AnimatedVectorDrawableCompat.create(this, R.drawable.animated_pizza)
        binding.pizzaByTheSlice.setImageDrawable(pizza)
        val callback = object : Animatable2Compat.AnimationCallback() {
            override fun onAnimationEnd(drawable: Drawable) {
                super.onAnimationEnd(drawable)
                (binding.pizzaByTheSlice.drawable as AnimatedVectorDrawableCompat).unregisterAnimationCallback(this)
                // Ends the loop once hideProgress has switched to the primary view or the activity
                // is destroyed, so no pass restarts on a dead screen.
                if (binding.papaTrackViewSwitcher.isShowingSecondary && !isDestroyed) {
                    Timber.d("animation ended, scheduling again")
                    loopAnimatedPizza()
                } else {
                    Timber.d("no longer visible, stopping animation")
                }
            }

            override fun onAnimationStart(drawable: Drawable) {
                super.onAnimationStart(drawable)
                Timber.d("animation start")
            }
        }
        if (pizza != null) {
            pizza.registerAnimationCallback(callback)
        }
        if (pizza != null) {
            pizza.start()
        }
    }
    // endregion

    // region Private Stuff
    private val orderDate: String
        get() = LocalDate.now().toString(DateTimeFormat.forPattern("MM/dd/yy"))

    private fun setToolbar() {
        setSupportActionBar(binding.orderDetailsToolbar)
        binding.orderDetailsToolbar.navigationIcon =
            ResourcesCompat.getDrawable(resources, R.drawable.ic_close_black, null)
        binding.orderDetailsToolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.txt_on_background))
        // The close button opens MenuActivity as the new top with the home tab selected, rather
        // than going back.
        binding.orderDetailsToolbar.setNavigationOnClickListener {
            val bundle = Bundle()
            bundle.putInt("nav_tab_id", R.id.navigation_home)
            MenuActivity.launchAsNewTop(this, bundle)
        }
        val date = getString(R.string.order_on, orderDate)
        setToolbarText(date)
    }

    private fun setToolbarText(text: String) {
        supportActionBar?.title = text
    }

    private fun setupViewPager(adapter: CheckoutConfirmationPagerAdapter) {
        binding.orderDetailsTabLayout.setupWithViewPager(binding.orderDetailsViewPager)
        // Setting the limit to the page count keeps every tab alive, so switching tabs does not
        // rebuild its fragment.
        binding.orderDetailsViewPager.offscreenPageLimit = adapter.count
        binding.orderDetailsViewPager.addOnPageChangeListener(orderConfirmationPageChangeListener)
        binding.orderDetailsViewPager.adapter = adapter
        // need to post, so we can track the first tab after load
        binding.orderDetailsViewPager.post {
            orderConfirmationPageChangeListener.onPageSelected(binding.orderDetailsViewPager.currentItem)
        }

        CustomTextViewHelper.setFontOnTabs(binding.orderDetailsTabLayout, CustomTextViewHelper.papasansRegular)
    }
    // endregion

    // region Inner Types
    inner class OrderConfirmationPageChangeListener : OnPageChangeListenerAdapter() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            val adapter = binding.orderDetailsViewPager.adapter
            // If the adapter is null, toString on the null title yields the text "null", and that
            // is what gets tracked.
            presenter.trackOrderConfirmationTabViewed(adapter?.getPageTitle(position).toString())
        }
    }
    // endregion

    // region Companion Object
    companion object {
        const val ORDER_DETAILS = "order_details"
        const val EMAIL = "email"
        const val MESSAGE = "message"

        /**
         * Builds the launch intent. The message goes through StringsUtil.defaultIfNullOrBlank with
         * a null default before it is stored, and onMyCreate only shows it when the stored extra
         * is non-null.
         */
        fun newIntent(
            context: Context,
            completedOrderDetails: CompletedOrderDetails,
            email: String,
            message: String?
        ) = Intent(
            context,
            CheckoutConfirmationActivity::class.java
        )
            .putExtra(ORDER_DETAILS, completedOrderDetails)
            .putExtra(EMAIL, email)
            .putExtra(MESSAGE, StringsUtil.defaultIfNullOrBlank(message, null))
    }
    // endregion
}
