/*
 * Hosts the favorites screen and shows either a guest panel with log-in and sign-up buttons or a
 * two-tab pager, as the presenter directs. The pager has orders at position 0 and items at
 * position 1. Button clicks are wrapped by bounceCop, and retry is forwarded to the presenter.
 * Each tab badge takes its colors from whether that tab is currently selected. A selection
 * listener recolors badges when the selection moves, while the count methods also set the number
 * and hide the badge at zero. The injected presenter is handed to the base class through
 * retrieveAssociatedPresenterInstance.
 */
package com.sollavel.android.favorites.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sollavel.android.R
import com.sollavel.android.app.BaseInjectionActivity
import com.sollavel.android.authentication.SignInActivity
import com.sollavel.android.authentication.signup.SignupActivity
import com.sollavel.android.databinding.FragmentFavoritesBinding
import com.sollavel.android.menu.MenuTabFragment
import com.sollavel.android.utils.autoCleaned
import com.sollavel.android.utils.StringsUtil
import com.sollavel.android.views.AbstractTabSelectedListener
import com.sollavel.android.views.BounceCop
import com.sollavel.android.views.CustomTextViewHelper

import javax.inject.Inject

class FavoritesFragment : MenuTabFragment<FavoritesContract.Presenter>(), FavoritesContract.View {
    companion object {
        val TAG: String = FavoritesFragment::class.java.name
        /**
         * The presenter uses this key to look up the fetch-error text in the current
         * configuration.
         */
        const val ERROR_CODE_FETCH_FAV = "FAVORITE_ID_COULD_NOT_BE_FOUND_ERROR"
        const val ADD_FAVORITE_DIALOG_TAG = "add_favorite_dialog_tag"
        const val REMOVE_FAVORITE_DIALOG_TAG = "remove_favorite_dialog_tag"

        fun newInstance(): FavoritesFragment {
            return FavoritesFragment()
        }
    }

    /**
     * Wraps the three button listeners. Showing or hiding the error panel calls actionCompleted on
     * it once a fetch outcome is known.
     */
    @Inject
    lateinit var bounceCop: BounceCop

    @Inject
    internal lateinit var presenter: FavoritesContract.Presenter

    /**
     * Set in onCreateView and read by every view method, so those methods may only run while the
     * fragment's view exists.
     */
    var binding: FragmentFavoritesBinding by autoCleaned()
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): android.view.View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentFavoritesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewFavGuest.btnLogin.setOnClickListener(
                bounceCop.watchThisClickListener(View.OnClickListener { startLogIn() }))
        binding.viewFavGuest.signUpButton.setOnClickListener(
                bounceCop.watchThisClickListener(View.OnClickListener { startSignUp() }))
        binding.viewFavError.btnRetry.setOnClickListener(
                bounceCop.watchThisClickListener(View.OnClickListener { presenter.retryClicked() }))
        // Both callbacks recompute colors from the tab's current isSelected state. For example,
        // moving from Orders to Items gives the Orders badge surface_variant with
        // txt_on_bkgrnd_variant, and the Items badge primary_variant with txt_on_primary.
        binding.tabFav.addOnTabSelectedListener(object : AbstractTabSelectedListener() {
            override fun onTabUnselected(tab: TabLayout.Tab) {
                // The tab is fetched again by position, and a null result simply skips recoloring.
                with(binding.tabFav.getTabAt(tab.position)) {
                    this?.let {
                        val badgeDrawable = it.getOrCreateBadge()
                        val pair = when (it.isSelected) {
                            true -> Pair(R.color.primary_variant, R.color.txt_on_primary)
                            false -> Pair(R.color.surface_variant, R.color.txt_on_bkgrnd_variant)
                        }
                        badgeDrawable.backgroundColor = ContextCompat.getColor(binding.tabFav.context, pair.first)
                        badgeDrawable.badgeTextColor = ContextCompat.getColor(binding.tabFav.context, pair.second)
                    }
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                with(binding.tabFav.getTabAt(tab.position)) {
                    this?.let {
                        val badgeDrawable = it.getOrCreateBadge()
                        val pair = when (it.isSelected) {
                            true -> Pair(R.color.primary_variant, R.color.txt_on_primary)
                            false -> Pair(R.color.surface_variant, R.color.txt_on_bkgrnd_variant)
                        }
                        badgeDrawable.backgroundColor = ContextCompat.getColor(binding.tabFav.context, pair.first)
                        badgeDrawable.badgeTextColor = ContextCompat.getColor(binding.tabFav.context, pair.second)
                    }
                }
            }
        })
    }

    /**
     * The base class obtains the presenter here, so inject() must already have filled the field.
     */
    override fun retrieveAssociatedPresenterInstance(): FavoritesContract.Presenter {
        return presenter
    }

    override fun inject() {
        getInjector().inject(this)
    }

    /**
     * Hides the guest panel, then builds a pager adapter from this fragment and links the tab
     * strip to the pager.
     */
    override fun showFavoriteTabs() {
        binding.viewFavGuest.root.visibility = View.GONE
        val vpFav = binding.vpFav
        val fragmentPagerAdapter = FavoritesTabPagerAdapter(this)
        vpFav.adapter = fragmentPagerAdapter
        TabLayoutMediator(binding.tabFav, binding.vpFav) { tab, position ->
            with(vpFav.context) {
                // Position 0 is titled orders and any other position items. This matches the badge
                // methods, which use tab 0 for orders and tab 1 for items.
                tab.text = if (position == 0) {
                    getString(R.string.orders)
                } else {
                    getString(R.string.items)
                }
            }
        }.attach()
        // Runs after attach() because the mediator creates the tabs there. Applying the font
        // earlier would find no tabs to style.
        CustomTextViewHelper.setFontOnTabs(binding.tabFav, CustomTextViewHelper.papasansRegular)
    }

    /**
     * If the tabs have not been created yet, getTabAt returns null and this count is dropped
     * without effect.
     */
    override fun showOrderBadgeCount(badgeCount: Int) {
        with(binding.tabFav.getTabAt(0)) {
            this?.let {
                val badgeDrawable = it.getOrCreateBadge()
                val pair = when (it.isSelected) {
                    true -> Pair(R.color.primary_variant, R.color.txt_on_primary)
                    false -> Pair(R.color.surface_variant, R.color.txt_on_bkgrnd_variant)
                }
                badgeDrawable.backgroundColor = ContextCompat.getColor(binding.tabFav.context, pair.first)
                badgeDrawable.badgeTextColor = ContextCompat.getColor(binding.tabFav.context, pair.second)
                // A count of zero or less hides the badge, though the number is still stored. For
                // example, 3 shows "3" while 0 shows nothing.
                badgeDrawable.isVisible = badgeCount > 0
                badgeDrawable.number = badgeCount
            }
        }
    }

    /**
     * Same handling as the order badge, applied to tab 1, the items tab.
     */
    override fun showItemBadgeCount(badgeCount: Int) {
        with(binding.tabFav.getTabAt(1)) {
            this?.let {
                val badgeDrawable = it.getOrCreateBadge()
                val pair = when (it.isSelected) {
                    true -> Pair(R.color.primary_variant, R.color.txt_on_primary)
                    false -> Pair(R.color.surface_variant, R.color.txt_on_bkgrnd_variant)
                }
                badgeDrawable.backgroundColor = ContextCompat.getColor(binding.tabFav.context, pair.first)
                badgeDrawable.badgeTextColor = ContextCompat.getColor(binding.tabFav.context, pair.second)
                badgeDrawable.isVisible = badgeCount > 0
                badgeDrawable.number = badgeCount
            }
        }
    }

    /**
     * Only reveals the guest panel and leaves the tabs and pager as they are.
     */
    override fun showGuestView() {
        binding.viewFavGuest.root.visibility = View.VISIBLE
    }

    override fun showProgress() {
        binding.progressIndicator.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.progressIndicator.visibility = View.GONE
    }

    /**
     * The error text is replaced only when the message is neither null nor blank. A blank
     * configured message keeps whatever text the view already holds.
     */
    override fun showErrorLoadingFavorites(message: String) {
        bounceCop.actionCompleted()
        binding.viewFavError.root.visibility = View.VISIBLE
        if (StringsUtil.isNotNullNorBlank(message)) {
            binding.viewFavError.tvErrorMsg.text = message
        }
    }

    override fun hideErrorLoadingFavorites() {
        bounceCop.actionCompleted()
        binding.viewFavError.root.visibility = View.GONE
    }

    private fun startLogIn() {
        // The cast throws if the host activity is null or is not a BaseInjectionActivity.
        SignInActivity.launch(activity as BaseInjectionActivity<*>)
    }

    private fun startSignUp() {
        SignupActivity.launch(activity as BaseInjectionActivity<*>)
    }

    private fun updateTab(badgeId: Int? = null, tabIndex: () -> Int) {
        with(binding.tabFav.getTabAt(tabIndex())) {
            this?.let {
                val badgeDrawable = it.getOrCreateBadge()
                val pair = when (it.isSelected) {
                    true -> Pair(R.color.primary_variant, R.color.txt_on_primary)
                    false -> Pair(R.color.surface_variant, R.color.txt_on_bkgrnd_variant)
                }
                badgeDrawable.backgroundColor = ContextCompat.getColor(binding.tabFav.context, pair.first)
                badgeDrawable.badgeTextColor = ContextCompat.getColor(binding.tabFav.context, pair.second)
                badgeId?.let { badge ->
                    badgeDrawable.isVisible = badge > 0
                    badgeDrawable.number = badge
                }
            }
        }
    }
}
