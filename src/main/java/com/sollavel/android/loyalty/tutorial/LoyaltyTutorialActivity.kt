/*
 * Hosts a paged tutorial screen. The presenter supplies page contents to
 * setLoyaltyTutorialInformation, which builds one LoyaltyTutorialView per entry, wraps them in
 * LoyaltyTutorialAdapter and attaches that adapter to the view pager and the page indicator. Next,
 * Skip and back presses are not handled here but passed to the presenter, with the current page
 * index and the page count where needed. The presenter answers through showViewPagerItem or
 * through one of the completion, skip or error callbacks. Each of those callbacks ends in
 * closeLoyaltyTutorialActivity.
 */
package com.sollavel.android.loyalty.tutorial

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.sollavel.android.app.BaseInjectionActivity
import com.sollavel.android.databinding.ActivityLoyaltyTutorialBinding
import com.sollavel.android.images.ImageLoader
import com.sollavel.android.loyalty.tutorial.adapter.LoyaltyTutorialAdapter
import com.sollavel.android.loyalty.tutorial.customview.LoyaltyTutorialView
import com.sollavel.android.service.model.v2.SliderModalPageContent
import javax.inject.Inject

class LoyaltyTutorialActivity : BaseInjectionActivity<LoyaltyTutorialContract.Presenter>(), LoyaltyTutorialContract.View,
    LoyaltyTutorialView.LoyaltyTutorialViewListener {
    @Inject
    lateinit var presenter: LoyaltyTutorialContract.Presenter

    @Inject
    lateinit var imageLoader: ImageLoader

    lateinit var binding: ActivityLoyaltyTutorialBinding
    private lateinit var loyaltyTutorialAdapter: LoyaltyTutorialAdapter

    companion object {
        /**
         * Request code for starting this screen for a result; the screen itself answers RESULT_OK
         * on every close path.
         */
        const val WELCOME_LOYALTY_TUTORIAL_REQUEST_CODE = 477

        fun newIntent(context: Context): Intent =
            Intent(context, LoyaltyTutorialActivity::class.java)
    }

    override fun onMyCreate(savedInstanceState: Bundle?) {
        binding = ActivityLoyaltyTutorialBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Skip does not close the screen directly; the presenter decides and calls back into one
        // of the closing methods.
        binding.skipButton.setOnClickListener(View.OnClickListener { presenter.skipClicked() })
    }

    override fun inject() {
        injector.inject(this)
    }

    override fun findBridgeFragmentTagName(): String =
        LoyaltyTutorialContract::class.java.name

    override fun retrieveAssociatedPresenterInstance() = presenter

    /**
     * super.onBackPressed is not called, so the back key never finishes the screen by itself; the
     * presenter decides between moving back a page and closing.
     */
    override fun onBackPressed() {
        val currentViewPagerItem = binding.loyaltyTutorialViewPager.currentItem
        // The adapter is assigned only once the presenter delivers pages, so a back press before
        // that reports 0 pages instead of throwing UninitializedPropertyAccessException.
        val pageCount = if (::loyaltyTutorialAdapter.isInitialized) loyaltyTutorialAdapter.count else 0
        presenter.onBackPressed(currentViewPagerItem, pageCount)
    }

    override fun onNextClicked() {
        val currentViewPagerItem = binding.loyaltyTutorialViewPager.currentItem
        // No initialization check here: Next buttons exist only on pages built in
        // setLoyaltyTutorialInformation, which assigns the adapter in the same call.
        presenter.nextClicked(currentViewPagerItem, loyaltyTutorialAdapter.count)
    }

    override fun setLoyaltyTutorialInformation(loyaltyTutorialInformationList: List<SliderModalPageContent>) {
        val imageViews =
            loyaltyTutorialInformationList.mapIndexed { index, loyaltyTutorialInformation ->
                LoyaltyTutorialView(this).apply {
                    // With 3 entries only index 2 is last, which lets that page show its Next
                    // button even when it has no button text.
                    val isLastTutorialInformation = index == loyaltyTutorialInformationList.size - 1
                    setLoyaltyTutorialInformation(loyaltyTutorialInformation, isLastTutorialInformation)
                    setNextOnClickListener(this@LoyaltyTutorialActivity)
                }
            }

        binding.apply {
            pagerIndicatorView.setupWithViewPager(loyaltyTutorialViewPager)
            loyaltyTutorialAdapter = LoyaltyTutorialAdapter(imageViews)
            loyaltyTutorialViewPager.adapter = loyaltyTutorialAdapter
            // A limit equal to the page count, for example 4 for 4 entries, keeps every page
            // attached, so the pager does not destroy pages the user scrolls past.
            loyaltyTutorialViewPager.offscreenPageLimit = loyaltyTutorialInformationList.size
            skipButton.visibility = View.VISIBLE
        }
    }

    override fun loyaltyTutorialCompleted() {
        closeLoyaltyTutorialActivity()
    }

    override fun closeLoyaltyTutorialActivity() {
        // Completion, skip and fatal error all return RESULT_OK, so a caller cannot tell them
        // apart by the result code.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun hideProgressBar() {
        binding.progressBar.visibility = View.GONE
    }

    override fun reportFatalError() {
        closeLoyaltyTutorialActivity()
    }

    override fun skipLoyaltyTutorial() {
        closeLoyaltyTutorialActivity()
    }

    override fun showViewPagerItem(position: Int) {
        binding.loyaltyTutorialViewPager.currentItem = position
    }
}
