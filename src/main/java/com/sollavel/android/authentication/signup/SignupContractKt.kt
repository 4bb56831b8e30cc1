/*
 * Holds site URLs, two of which the password presenter matches against tapped links, and the
 * request code for starting sign-up for a result.
 */
package com.sollavel.android.authentication.signup

const val PRIVACY_POLICY_URL = "https://www.pizza-shop.example/privacy-policy.html"
const val TERMS_URL = "http://www.pizza-shop.example/terms-and-conditions.html"
const val TERMS_MOBILE = "https://www.pizza-shop.example/mobile/terms.htm"
const val ABOUT_US = "https://www.pizza-shop.example/application/application-about-us.html"
const val GIFT_CARDS_URL = "https://pizza-shop.example/gift-cards/"
const val SIGN_UP_REQUEST = 1
