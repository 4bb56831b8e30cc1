/*
 * Pager positions shared by the adapter, activity and password presenter.
 */
package com.sollavel.android.authentication.signup

const val SIGNUP_PAGE_ONE = 0
const val SIGNUP_PAGE_TWO = 1
