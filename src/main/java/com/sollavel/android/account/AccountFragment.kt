/*
 * Runs the account tab: taps go to an injected presenter, which calls back into the view methods
 * here to switch between a guest layout and a signed-in layout, fill in profile text, show inbox
 * and past-order badge counts, and open other screens. Every tappable view's listener is wrapped
 * by bounceCop, and each path that ends an action reports back through actionCompleted(). The two
 * badge groups share divider1 and orderInboxCardView, so each count update checks the other group
 * before setting them. The binding is assigned in onCreateView, and every view method reads it, so
 * they rely on being called after that.
 */
package com.sollavel.android.account

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sollavel.android.R
import com.sollavel.android.account.contact.ContactInfoActivity
import com.sollavel.android.account.contact.password.UpdatePasswordActivity
import com.sollavel.android.account.locations.LocationManagementActivity
import com.sollavel.android.account.pastorders.PastOrdersListActivity
import com.sollavel.android.account.payment.ProfilePaymentMethodsActivity
import com.sollavel.android.app.BaseInjectionActivity
import com.sollavel.android.authentication.SignInActivity
import com.sollavel.android.authentication.signup.SignupActivity
import com.sollavel.android.cart.OrderType
import com.sollavel.android.customer.CustomerModel
import com.sollavel.android.databinding.FragmentAccountBinding
import com.sollavel.android.inbox.InboxActivity
import com.sollavel.android.location.storesearch.StoreSearchActivity
import com.sollavel.android.menu.MenuTabFragment
import com.sollavel.android.utils.autoCleaned
import com.sollavel.android.views.BounceCop
import com.sollavel.android.views.tutorial.ProgressDialogInfoListener
import com.sollavel.android.views.tutorial.ProgressInfoDialog
import javax.inject.Inject
import timber.log.Timber

class AccountFragment : MenuTabFragment<AccountContract.Presenter>(), AccountContract.View {

    /**
     * Returned from retrieveAssociatedPresenterInstance, so the MenuTabFragment base and the click
     * handlers here use the same presenter instance.
     */
    @Inject
    lateinit var presenter: AccountContract.Presenter

    @Inject
    lateinit var bounceCop: BounceCop

    /**
     * The setter is private, so only onCreateView assigns the binding; reads go through the
     * autoCleaned delegate.
     */
    var binding: FragmentAccountBinding by autoCleaned()
        private set

    /**
     * Kept so that dismissLogoutProgressDialog can close the dialog later; it stays null until
     * showConfirmSignOut runs.
     */
    var confirmSignOutProgressInfoDialog: ProgressInfoDialog? = null

    override fun inject() {
        injector.inject(this)
    }

    override fun retrieveAssociatedPresenterInstance(): AccountContract.Presenter {
        return presenter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment manager attaches the returned root to the
        // container itself.
        binding = FragmentAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Presenter-bound taps do not navigate directly: the presenter decides and then calls
        // back, for example into launchInbox, startLogIn or showConfirmSignOut.
        binding.signOutButton.setOnClickListener(bounceCop.watchThisClickListener { presenter.confirmSignOut() })
        binding.profileHeader.contactEditButton.setOnClickListener(bounceCop.watchThisClickListener { presenter.editAccountInformation() })
        binding.logInButton.setOnClickListener(bounceCop.watchThisClickListener { presenter.loginClicked() })
        binding.signUpButton.setOnClickListener(bounceCop.watchThisClickListener { presenter.signUpClicked() })
        binding.inboxTextView.setOnClickListener(bounceCop.watchThisClickListener { presenter.inboxCardTapped() })
        // The badge is not wrapped; it forwards to the label's click, so both views share the
        // label's single bounceCop-wrapped listener.
        binding.inboxCountTextView.setOnClickListener { binding.inboxTextView.performClick() }

        // These rows open their screens directly, without going through the presenter.
        binding.notificationTextView.setOnClickListener(bounceCop.watchThisClickListener { launchNotificationScreen() })
        binding.generalTextView.setOnClickListener(bounceCop.watchThisClickListener { launchGeneralScreen() })
        binding.orderTextView.setOnClickListener(bounceCop.watchThisClickListener { launchPastOrdersListScreen() })
        binding.orderCountTextView.setOnClickListener { binding.orderTextView.performClick() }
        binding.changePasswordBtn.setOnClickListener(bounceCop.watchThisClickListener { launchUpdatePasswordActivity() })
        binding.addressesStoresTextView.setOnClickListener(bounceCop.watchThisClickListener { launchLocationManagementActivity() })
        binding.paymentTextView.setOnClickListener(bounceCop.watchThisClickListener { launchProfilePaymentMethodsActivity() })
    }

    override fun launchProfileManagement() {
        // If the fragment has no activity, no screen is started.
        this.activity?.baseContext?.let {
            startActivity(ContactInfoActivity.newIntent(it))
        }
    }

    override fun updateUnreadMessageCount(unreadMessages: Int) {
        // Zero hides the badge and the shared divider.
        if (unreadMessages == 0) {
            binding.inboxCountGroup.visibility = View.GONE
            binding.divider1.visibility = View.GONE
        } else {
            binding.inboxCountGroup.visibility = View.VISIBLE
            // Counts of 1 to 99 show as digits, for example 42 shows "42"; 100 or more shows the
            // max_count_value string instead.
            binding.inboxCountTextView.text = if (unreadMessages < 100) unreadMessages.toString() else getString(R.string.max_count_value)
            // The divider between the two badges shows only when both are visible, for example 3
            // unread with 0 past orders leaves it hidden.
            binding.divider1.visibility =
                if (binding.orderCountGroup.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        }
        updateOrderInboxCountCardVisibility()
    }

    override fun updatePastOrderCount(countValue: Int) {
        // Same rules as updateUnreadMessageCount, with the two badge groups swapped.
        if (countValue == 0) {
            binding.orderCountGroup.visibility = View.GONE
            binding.divider1.visibility = View.GONE
        } else {
            binding.orderCountGroup.visibility = View.VISIBLE
            binding.orderCountTextView.text = if (countValue < 100) countValue.toString() else getString(R.string.max_count_value)
            binding.divider1.visibility =
                if (binding.inboxCountGroup.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        }
        updateOrderInboxCountCardVisibility()
    }

    override fun launchInbox() {
        // The host activity must be a BaseInjectionActivity, or this cast throws; the other launch
        // helpers that use this cast share the same rule.
        InboxActivity.launch(this.activity as BaseInjectionActivity<*>)
        bounceCop.actionCompleted()
    }

    private fun launchNotificationScreen() {
        NotificationAccountScreenActivity.launch(this.activity as BaseInjectionActivity<*>)
        bounceCop.actionCompleted()
    }

    private fun launchProfilePaymentMethodsActivity() {
        ProfilePaymentMethodsActivity.launch(this.activity as BaseInjectionActivity<*>)
        bounceCop.actionCompleted()
    }

    private fun launchGeneralScreen() {
        GeneralAccountScreenActivity.launch(this.activity as BaseInjectionActivity<*>)
        bounceCop.actionCompleted()
    }

    private fun launchPastOrdersListScreen() {
        PastOrdersListActivity.launch(this.activity as BaseInjectionActivity<*>)
        bounceCop.actionCompleted()
    }

    private fun launchUpdatePasswordActivity() {
        this.activity?.baseContext?.let {
            startActivity(UpdatePasswordActivity.newIntent(it))
        }
        // actionCompleted runs even when no activity was attached and nothing was started.
        bounceCop.actionCompleted()
    }

    private fun launchLocationManagementActivity() {
        LocationManagementActivity.launch(this.activity as BaseInjectionActivity<*>)
        bounceCop.actionCompleted()
    }

    private fun updateOrderInboxCountCardVisibility() {
        // The card hides only when both badges are gone; inbox 0 with 4 past orders keeps it
        // visible.
        if (binding.orderCountGroup.visibility == View.GONE && binding.inboxCountGroup.visibility == View.GONE) {
            binding.orderInboxCardView.visibility = View.GONE
        } else {
            binding.orderInboxCardView.visibility = View.VISIBLE
        }
    }

    override fun showGuestUserView() {
        binding.profileHeader.root.visibility = View.GONE
        binding.signInUserOptionsGroup.visibility = View.GONE
        binding.changePasswordBtn.visibility = View.GONE
        binding.signOutButton.visibility = View.GONE
        // The inbox badge group is left as it is, so a guest with unread messages still sees the
        // card after the recheck below.
        binding.orderCountGroup.visibility = View.GONE

        binding.divider1.visibility = View.GONE

        binding.guestUserViewGroup.visibility = View.VISIBLE

        updateOrderInboxCountCardVisibility()
    }

    override fun startLogIn() {
        SignInActivity.launch(this.activity as BaseInjectionActivity<*>)
    }

    override fun startSignUp() {
        SignupActivity.launch(this.activity as BaseInjectionActivity<*>)
    }

    override fun showSignedInUserView(customerModel: CustomerModel?) {
        // Null or guest customers change nothing here, so the layout set earlier, such as the
        // guest view, stays in place.
        if (customerModel != null && !customerModel.isGuestUser) {
            Timber.i("User is not signed in. Showing guest view")
            binding.profileHeader.root.visibility = View.VISIBLE
            binding.guestUserViewGroup.visibility = View.GONE
            binding.signInUserOptionsGroup.visibility = View.VISIBLE
            binding.changePasswordBtn.visibility = View.VISIBLE
            binding.signOutButton.visibility = View.VISIBLE

            binding.profileHeader.userName.text = customerModel.displayName
            binding.profileHeader.userEmail.text = customerModel.email
            // The order badge is not restored here; updatePastOrderCount controls it.
            binding.profileHeader.userPhone.text = customerModel.phoneNumber
        }
    }

    override fun updateStoreSearchButton(orderType: OrderType?) {
        // Order type extra for the store search: 0 for delivery, 1 otherwise
        val value = if (orderType == OrderType.DELIVERY) {
            0
        } else {
            1
        }
        // A null order type leaves the button's earlier text in place, while the click still
        // passes 1.
        orderType?.let {
            binding.findStoreBtn.text = String.format(resources.getString(R.string.update_info), it.name)
        }
        // Each call replaces the previous listener, so a tap always uses the value from the latest
        // order type.
        binding.findStoreBtn.setOnClickListener(bounceCop.watchThisClickListener { launchStoreSearchActivity(value) })
    }

    private fun launchStoreSearchActivity(value: Int) {
        this.context?.let {
            // The value is passed as an int extra under the "order_type" key; with no attached
            // context, nothing starts, but the guard is still released below.
            val storeSearchIntent = Intent(context, StoreSearchActivity::class.java).putExtra("order_type", value)
            it.startActivity(storeSearchIntent)
        }
        bounceCop.actionCompleted()
    }

    companion object {
        private const val KEY_URI = "uri"

        val TAG: String = "AccountFragment"
        /**
         * Arguments are attached only for a non-empty path, so newInstance("") returns a fragment
         * whose arguments are null.
         */
        fun newInstance(path: String): AccountFragment {
            val myFragment = AccountFragment()

            val args = Bundle()

            if (!path.isEmpty()) {
                args.putString(KEY_URI, path)
                myFragment.arguments = args
            }
            return myFragment
        }
    }

    /**
     * removePromo picks the message variant that also says the cart will be emptied. Accepting
     * hands the sign-out to the presenter, which later calls dismissLogoutProgressDialog;
     * rejecting only reports the action as completed to bounceCop.
     */
    override fun showConfirmSignOut(removePromo: Boolean) {
        confirmSignOutProgressInfoDialog =
            userNotifier.notifyUserProgressWhiteDialog(this.activity, childFragmentManager, getString(R.string.sign_out),
                    getString(if (removePromo) R.string.confirm_sign_out_and_empty_cart else R.string.confirm_sign_out), null, null, object : ProgressDialogInfoListener {
                override fun onAccept() {
                    presenter.signOut()
                }

                override fun onReject() {
                    bounceCop.actionCompleted()
                }
            })
    }

    override fun dismissLogoutProgressDialog() {
        // Does nothing if the confirmation dialog was never shown.
        confirmSignOutProgressInfoDialog?.dismiss()
    }
}
