/*
 * Hosts the two-page sign-up flow and implements the sign-up View contract that its injected
 * presenter drives. onMyCreate sets up the binding and the pager, starting on page one. A back
 * press cancels the activity from page one or steps back from page two, and BounceCop gates it.
 * Error and progress calls from the presenter are forwarded to the password fragment, which is
 * looked up through the adapter's instantiateItem. Companion helpers start the activity, either
 * for a result under SIGN_UP_REQUEST or with a signupCoupon extra.
 */
package com.sollavel.android.authentication.signup

import android.content.Intent
import android.os.Bundle
import com.fullstory.FS
import com.sollavel.android.R
import com.sollavel.android.app.BaseInjectionActivity
import com.sollavel.android.databinding.ActivitySignUpBinding
import com.sollavel.android.mvp.NonRetainedMvpViewFragment
import com.sollavel.android.views.BounceCop
import javax.inject.Inject

class SignupActivity : BaseInjectionActivity<SignupContract.Presenter>(), SignupContract.View {
    @Inject
    lateinit var bounceCop: BounceCop

    @Inject
    lateinit var presenter: SignupContract.Presenter

    /**
     * Set in onMyCreate; every method below that reaches the pager through it depends on that
     * having run.
     */
    lateinit var binding: ActivitySignUpBinding

    override fun onMyCreate(savedInstanceState: Bundle?) {
        binding = ActivitySignUpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setStatusBarColor()

        binding.viewPager.adapter = SignUpPageAdapter(supportFragmentManager)
        binding.viewPager.currentItem = SIGNUP_PAGE_ONE

        // Tags the whole root view with the FullStory "fs-mask" class so the sign-up form's
        // content is masked in session recordings.
        FS.addClass(binding.root, "fs-mask")
    }

    override fun onBackPressed() {
        // When BounceCop does not allow the action, the back press is dropped entirely;
        // actionCompleted is called only after an allowed press has been handled.
        if (bounceCop.allowsAction()) {
            // A current item other than the two page constants does nothing here but still reaches
            // actionCompleted.
            when (binding.viewPager.currentItem) {
                SIGNUP_PAGE_ONE -> {
                    setResult(RESULT_CANCELED)
                    finish()
                }
                SIGNUP_PAGE_TWO -> {
                    moveViewpagerToPage(SIGNUP_PAGE_ONE)
                    presenter.trackBackKeyWhenUserIsOnPasswordScreen()
                }
            }
            bounceCop.actionCompleted()
        }
    }

    override fun findBridgeFragmentTagName() = SignupActivity::class.java.name

    override fun inject() {
        injector.inject(this)
    }

    override fun retrieveAssociatedPresenterInstance() = presenter

    override fun reportSignUpError(errorMessage: String) {
        // instantiateItem returns the fragment the adapter already holds for the current position;
        // the cast requires the pager to be on page two and throws ClassCastException on page one.
        val signupPasswordFragment = (binding.viewPager.adapter as SignUpPageAdapter).instantiateItem(binding.viewPager, binding.viewPager.currentItem) as SignupPasswordFragment
        signupPasswordFragment.reportSignUpError(errorMessage)
    }

    override fun reportFatalSignUpError() {
        val signupPasswordFragment = (binding.viewPager.adapter as SignUpPageAdapter).instantiateItem(binding.viewPager, binding.viewPager.currentItem) as SignupPasswordFragment
        signupPasswordFragment.reportFatalSignUpError()
    }

    override fun finishSuccessfully() {
        setResult(RESULT_OK)
        finish()
    }

    override fun moveViewpagerToPage(page: Int) {
        binding.viewPager.setCurrentItem(page, true)
    }

    override fun hideProgressOnPageTwo() {
        // Unlike the two error reporters, this always resolves page two, whichever page is
        // showing.
        val signupPasswordFragment = (binding.viewPager.adapter as SignUpPageAdapter).instantiateItem(binding.viewPager, SIGNUP_PAGE_TWO) as SignupPasswordFragment
        signupPasswordFragment.hideProgress()
    }

    override fun reportDupeMobileError() {
        // Shows a persistent dialog titled with account_created and worded with the duplicate
        // mobile number message.
        userNotifier.notifyUserPersistentWhiteDialog(supportFragmentManager, true, getString(R.string.account_created), getString(R.string.dupe_mobile_phone_number_message))
    }

    companion object {
        const val DUPLICATE_CELLPHONE_ERROR = "DUPLICATE_CELLPHONE_ERROR"

        fun launch(activity: BaseInjectionActivity<*>) {
            val signupIntent = Intent(activity.applicationContext, SignupActivity::class.java)
            activity.startActivityWhenWeAreInTheForeground(signupIntent)
        }

        fun launchForResult(activity: BaseInjectionActivity<*>) {
            val signupIntent = Intent(activity.applicationContext, SignupActivity::class.java)
            activity.startActivityForResultWhenWeAreInTheForeground(signupIntent, SIGN_UP_REQUEST)
        }

        fun launch(activity: BaseInjectionActivity<*>, signupCoupon: String) {
            val signupIntent = Intent(activity.applicationContext, SignupActivity::class.java)
                    .putExtra("signupCoupon", signupCoupon)
            activity.startActivityWhenWeAreInTheForeground(signupIntent)
        }

        /**
         * The result for SIGN_UP_REQUEST is delivered to this fragment's onActivityResult rather
         * than to its host activity's.
         */
        fun launchForResult(fragment: NonRetainedMvpViewFragment<*>) {
            val context = fragment.context
            val signupIntent = Intent(context?.applicationContext, SignupActivity::class.java)
            fragment.startActivityForResult(signupIntent, SIGN_UP_REQUEST)
        }
    }
}
