/*
 * Turns Braintree PayPal and Venmo results into a single close call on the view. A user
 * cancellation closes with the configured cancellation text from getGenericError, and any other
 * failure closes with the configured generic error text; either text may be null. A success first
 * collects device data through the view's collector and parses a correlation id from the returned
 * JSON. Only after that does it build the transaction details. Any failure in collection or
 * parsing closes with the cancellation text instead. The view is read again at each step, so a
 * view that is gone by then gets nothing.
 */
package com.sollavel.android.checkout.payment.payfast

import android.content.Context

import com.braintreepayments.api.DataCollectorCallback
import com.braintreepayments.api.PayPalAccountNonce
import com.braintreepayments.api.UserCanceledException
import com.braintreepayments.api.VenmoAccountNonce
import com.google.gson.Gson
import com.sollavel.android.checkout.payment.payfast.PayFastHandlerContract.Presenter
import com.sollavel.android.checkout.payment.payfast.PayFastHandlerContract.View
import com.sollavel.android.configuration.ConfigurationRepository
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.rx.SubscriptionManager
import com.sollavel.android.service.model.v2.BillingAddressForm
import com.sollavel.android.store.StoreRepository

import timber.log.Timber

class PayFastHandlerPresenter(
        subscriptionManager: SubscriptionManager,
        private val storeRepository: StoreRepository,
        private val gson: Gson,
        private val configurationRepository: ConfigurationRepository) : BasePresenter<View>(
        subscriptionManager), Presenter {

    /**
     * Returns payFastCancellationError only when it is non-null and non-empty, so a configured
     * empty string is returned as null.
     */
    override fun getGenericError(): String? {

        val configuration = configurationRepository.currentConfiguration

        return (null != configuration.payFastCancellationError && configuration.payFastCancellationError!!.isNotEmpty()).let {
            if (it) configuration.payFastCancellationError else null
        }
    }

    override fun processError(error: Exception) {

        when {
            // Cancellation is detected either by the exception type or by an exact, case-sensitive
            // match on the message text.
            error is UserCanceledException || error.message == USER_CANCELLATION_ERROR_MSG ->   //Canceled
                view?.closeWithError(getGenericError())

            else ->                         //Error
                view?.closeWithError(
                    configurationRepository.currentConfiguration.payFastGenericError.let {

                        // Applies the same empty-to-null rule as getGenericError, but to
                        // payFastGenericError.
                        if (!it.isNullOrEmpty()) {
                            it
                        } else {
                            null
                        }

                    }

                )
        }
    }

    override fun processPayPalSuccess(payPalAccountNonce: PayPalAccountNonce, context: Context) {

        // The success result is sent only from the collector callback, after device data arrives.
        // If the view or its collector is null, nothing is sent.
        collectDeviceDataOrSendError(context) { correlationID ->

            view?.closeWithSuccess(
                    PayFastPayPalTransactionDetails(
                            tokenNonce = payPalAccountNonce.string,
                            billingAddress = BillingAddressForm().apply {

                                // Falls back to the postal code of the store's physical address
                                // when PayPal gives none; the result can still be null.
                                postalCode = payPalAccountNonce.billingAddress.postalCode
                                        ?: storeRepository.latestStoreModel.storePhysicalAddress?.postalCode

                                // The remaining fields are copied as PayPal gives them, null
                                // values included.
                                address1 = payPalAccountNonce.billingAddress.streetAddress
                                state = payPalAccountNonce.billingAddress.region
                                city = payPalAccountNonce.billingAddress.locality
                                phone = payPalAccountNonce.phone
                            },
                            deviceCorrelationId = correlationID
                    )
            )
        }
    }

    override fun processVenmoSuccess(venmoAccountNonce: VenmoAccountNonce, context: Context) {

        collectDeviceDataOrSendError(context) { correlationID ->

            view?.closeWithSuccess(
                PayFastVenmoTransactionDetails(
                    venmoAccountNonce.string,
                    correlationID
                )
            )

        }
    }

    /**
     * Chooses between calling onSuccess and closing with the cancellation text. A reported
     * exception closes the view whatever data holds. Example: if data is null, Gson returns null,
     * reading correlationID throws, the catch yields null, and the view closes with the error.
     */
    private fun handleDeviceData(onSuccess: (String) -> Unit, data: String?, exception: Exception?) {

        when {
            exception != null -> {

                Timber.e("Device collector is Null")
                view?.closeWithError(getGenericError())

            }
            else -> {

                val correlationID = try {
                    gson.fromJson(data, PayFastDeviceData::class.java).correlationID
                } catch (e: Exception) {
                    Timber.e(e)
                    null
                }

                when {
                    // An empty correlation id is treated the same as a failed parse.
                    correlationID.isNullOrEmpty() -> {
                        view?.closeWithError(getGenericError())
                    }
                    else -> {
                        onSuccess.invoke(correlationID)
                    }
                }
            }
        }
    }

    /**
     * Passes the application context to the collector. The callback may run later, which is why
     * handleDeviceData reads the view again instead of capturing it here.
     */
    private fun collectDeviceDataOrSendError(context: Context, onSuccess: (String) -> Unit) {

        view?.dataCollector?.let { collector ->

            collector.collectDeviceData(context.applicationContext, DataCollectorCallback { data, exception ->
                handleDeviceData(onSuccess, data, exception)
            })

        }

    }

    companion object {

        private const val USER_CANCELLATION_ERROR_MSG = "User has canceled"

    }

}
