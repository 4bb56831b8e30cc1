/*
 * Supplies the two pages of the sign-up pager: position SIGNUP_PAGE_ONE gets the user-info
 * fragment, and every other position gets the password fragment.
 */
package com.sollavel.android.authentication.signup

import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class SignUpPageAdapter(supportFragmentManager: FragmentManager) : FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val userInfo = SignupUserInfoFragment()

    @VisibleForTesting
    var password = SignupPasswordFragment()

    override fun getCount() = 2

    /**
     * Any position other than 0, even an out-of-range one, maps to the password page.
     */
    override fun getItem(position: Int): Fragment = when (position) {
        SIGNUP_PAGE_ONE -> userInfo
        else -> password
    }
}
