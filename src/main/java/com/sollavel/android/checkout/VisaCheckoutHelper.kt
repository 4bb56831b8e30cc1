/*
 * Wraps the checkout SDK. It builds Profile and PurchaseInfo objects, starts a manual session that
 * reports back to the given callback, and converts a result wrapper into the app's payment
 * information.
 */
package com.sollavel.android.checkout

import android.app.Activity

import com.sollavel.android.payment.VisaCheckoutPaymentInformation
import com.pelvinex.checkout.ManualCheckoutSession
import com.pelvinex.checkout.Profile
import com.pelvinex.checkout.PurchaseInfo
import com.pelvinex.checkout.VisaCheckoutSdk

import java.math.BigDecimal

class VisaCheckoutHelper {
    /**
     * Use this overload when an encryption key is configured; the profile carries it along with
     * the display name.
     */
    fun createCheckoutProfile(apiKey: String, encryptionKey: String, vcoEnvironment: String, displayName: String): Profile {
        return Profile.ProfileBuilder(apiKey, vcoEnvironment)
            .setEncryptionKey(encryptionKey)
            .setDisplayName(displayName)
            .build()
    }

    /**
     * Same as the overload above, but with no encryption key set.
     */
    fun createCheckoutProfile(apiKey: String, vcoEnvironment: String, displayName: String): Profile {
        return Profile.ProfileBuilder(apiKey, vcoEnvironment)
            .setDisplayName(displayName)
            .build()
    }

    fun purchaseInfo(remainingOrderAmount: BigDecimal, currency: String): PurchaseInfo {
        return PurchaseInfo.PurchaseInfoBuilder(remainingOrderAmount, currency).build()
    }

    /**
     * The nullable arguments are passed to the SDK unchanged.
     */
    fun initCheckoutSession(activity: Activity?, profile: Profile?, purchaseInfo: PurchaseInfo?, visaCheckout: ManualCheckoutSession) {
        VisaCheckoutSdk.initManualCheckoutSession(activity, profile, purchaseInfo, visaCheckout)
    }

    /**
     * Passes isDefaultPaymentMethod through to VisaCheckoutPaymentInformation unchanged.
     */
    fun getPaymentInfo(summaryWrapper: VisaCheckout.VisaPaymentSummaryWrapper, isDefaultPaymentMethod: Boolean): VisaCheckoutPaymentInformation {
        return VisaCheckoutPaymentInformation(summaryWrapper.visaPaymentSummary, isDefaultPaymentMethod)
    }
}
