/*
 * Hosts the contact information screen. It inflates the layout, sets up the toolbar, and forwards
 * card taps to the injected presenter. It fills in details or launches update screens when the
 * presenter calls back through ContactInfoContract.View. Clicks on both cards are wrapped by
 * bounceCop.watchThisClickListener before they reach the presenter.
 */
package com.sollavel.android.account.contact

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.sollavel.android.R
import com.sollavel.android.account.contact.email.UpdateEmailActivity
import com.sollavel.android.account.contact.profile.UpdateProfileActivity
import com.sollavel.android.app.BaseInjectionActivity
import com.sollavel.android.customer.CustomerModel
import com.sollavel.android.databinding.FragmentProfileContactInfoBinding
import com.sollavel.android.views.BounceCop
import com.sollavel.android.views.CustomTextViewHelper
import javax.inject.Inject

class ContactInfoActivity : BaseInjectionActivity<ContactInfoContract.Presenter>(), ContactInfoContract.View {

    @Inject lateinit var presenter: ContactInfoContract.Presenter
    @Inject lateinit var bounceCop: BounceCop

    /**
     * Assigned in onMyCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentProfileContactInfoBinding
        private set

    /**
     * Uses the contract's fully qualified class name as the tag string.
     */
    override fun findBridgeFragmentTagName(): String = ContactInfoContract::class.java.name

    override fun inject() = injector.inject(this)

    override fun onMyCreate(savedInstanceState: Bundle?) {
        binding = FragmentProfileContactInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        CustomTextViewHelper.setFont(binding.toolbar, CustomTextViewHelper.Font.PAPASANS)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(getString(R.string.contact_information))

        binding.userCard.setOnClickListener(bounceCop.watchThisClickListener { presenter.userCardTapped() })
        binding.emailCard.setOnClickListener(bounceCop.watchThisClickListener { presenter.emailCardTapped() })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home (up) button closes the activity, and the item is still passed on to the
        // superclass.
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }

    override fun populateUserDetails(customerModel: CustomerModel) {
        // Guest users get nothing populated, so the fields keep whatever text they already hold.
        val customer = if (customerModel.isGuestUser) null else customerModel
        if (customer != null) {
            binding.userName.text = customer.displayName
            binding.userPhone.text = customer.phoneNumber
            binding.userEmail.text = customer.email
            // Falls back to the birthday_not_set string when getBirthMonthAndDay returns null.
            binding.userBirthday.text = customer.getBirthMonthAndDay(baseContext) ?: resources.getString(R.string.birthday_not_set)
        }
    }

    override fun launchUpdateEmailActivity() {
        // Passes the email currently shown in userEmail. It therefore reflects the last
        // populateUserDetails call, not a fresh fetch.
        startActivity(UpdateEmailActivity.newIntent(baseContext, binding.userEmail.text.toString()))
    }

    /**
     * Returns the same injected presenter instance.
     */
    override fun retrieveAssociatedPresenterInstance(): ContactInfoContract.Presenter = presenter

    override fun launchUpdateProfileActivity() {
        startActivity(UpdateProfileActivity.newIntent(baseContext))
    }

    companion object {
        fun newIntent(context: Context) = Intent(context, ContactInfoActivity::class.java)
    }
}
