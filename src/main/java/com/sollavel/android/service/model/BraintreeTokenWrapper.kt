package com.sollavel.android.service.model

import com.sollavel.android.service.model.v6.BraintreeToken

/**
 * Service response wrapper for fetching the Braintree token.
 */
class BraintreeTokenWrapper : Wrapper<BraintreeToken>()
