/*
 * Builds flat string-to-string maps that describe a failed order for logging. One overload works
 * from a thrown exception. The other works from an order response, flattening its messages,
 * payment categories and payment summary into keys, with numbered keys for lists. Missing nullable
 * inputs become "" or -1, so the common keys are always present. If building either map throws an
 * Exception, it is logged through Timber wrapped in OrderFailureLogException, and a two-entry
 * fallback map with a warning and the exception message is returned instead.
 */
package com.sollavel.android.checkout

import com.sollavel.android.cart.OrderResponse

import java.net.SocketTimeoutException
import java.util.HashMap

import retrofit2.HttpException

import timber.log.Timber

private const val CASH_AMOUNT = "cash_amount"
private const val CHECK_AMOUNT = "check_amount"
private const val CREDIT_CARD_AMOUNT = "cc_amount"
private const val CREDIT_CARD_ORDER_PAYMENT_ID = "cc_orderPaymentId"
private const val CREDIT_CARD_PAYMENT_TYPE_ID = "cc_paymentTypeId"
private const val RESPONSE_CODE = "response_code"
private const val EXCEPTION = "exception"
private const val AMOUNT = "amount"
private const val STORE_ID = "storeId"
private const val PAYPAL_AMOUNT = "paypal_amount"
private const val PAYPAL_ORDER_PAYMENT_ID = "paypal_orderPaymentId"
private const val PAYPAL_PAYMENT_TYPE_ID = "paypal_paymentTypeId"
private const val MOBILE_AMOUNT = "mobile_amount"
private const val MOBILE_ORDER_PAYMENT_ID = "mobile_orderPaymentId"
private const val MOBILE_PAYMENT_TYPE_ID = "mobile_paymentTypeId"
private const val NON_INTEGRATED_PAYMENT_TYPE_ID = "non_integrated_paymentTypeId"
private const val DELIVERY_SEARCH_LOCATION = "original_delivery_search_location"
private const val GEOLOCATION_FORM = "geolocation_form"
private const val PAYMENT_CATEGORY_ID_SUFFiX = "p_cat_id_"
private const val PAYMENT_CATEGORY_NAME_SUFFIX = "p_cat_name_"
private const val WARNING = "warning"
/**
 * Public, unlike most keys here, so other code can read these entries.
 */
const val WARNING_DESCRIPTION = "warning_description"
const val WARNING_CODE = "warning_code"
private const val SENSOR_DATA = "sensor_data"
private const val CUSTOMER_ID = "c_id"
private const val WARNING_MESSAGE = "Failed to capture data from order Response"

/**
 * Records the stack trace, a warning code and description chosen by exception type, and the
 * caller's context. For example, a 404 HttpException gives a WARNING_CODE of "HTTPException" and a
 * RESPONSE_CODE of "404".
 */
fun grabFailure(throwable: Throwable, customerId: Long?, sensorData: String?, geoLocation: String?, searchLocation: String?) = try {
    HashMap<String, String>().apply {
        // Stores the stack frames, one per line; the message goes under WARNING_DESCRIPTION
        // instead.
        put(EXCEPTION, throwable.stackTrace.joinToString("\n"))

        when (throwable) {
            is HttpException -> {
                put(WARNING_CODE, "HTTPException")
                // Uses Retrofit's message(), the HTTP status message, not Throwable.message.
                put(WARNING_DESCRIPTION, throwable.message())
                put(RESPONSE_CODE, throwable.code().toString())
            }

            is SocketTimeoutException -> {
                put(WARNING_CODE, "SocketTimeoutException")
                put(WARNING_DESCRIPTION, throwable.message ?: throwable.toString())
            }

            else -> {
                // For an IllegalStateException this gives "UnknownException:
                // IllegalStateException".
                put(WARNING_CODE, "UnknownException: ${throwable::class.java.simpleName}")
                put(WARNING_DESCRIPTION, throwable.message ?: throwable.toString())
            }
        }

        // A null customer id becomes "-1".
        put(CUSTOMER_ID, "${customerId ?: -1}")
        put(SENSOR_DATA, sensorData ?: "")
        put(GEOLOCATION_FORM, geoLocation ?: "")
        put(DELIVERY_SEARCH_LOCATION, searchLocation ?: "")
    }
} catch (t: Exception) {
    // Only Exception is caught; an Error still propagates to the caller.
    Timber.e(OrderFailureLogException(t))
    HashMap<String, String>().apply {
        put(WARNING, WARNING_MESSAGE)
        put(EXCEPTION, t.message ?: "")
    }
}

/**
 * run makes orderResponse the receiver, so orderResponseFormWrapper and grandTotal resolve against
 * it.
 */
fun grabFailure(orderResponse: OrderResponse, customerId: Long?, sensorData: String?) = orderResponse.run {
    try {
        // Reading the wrapper inside try means a failure here also yields the fallback map.
        val response = run { orderResponseFormWrapper }
        HashMap<String, String>().apply {
            put(SENSOR_DATA, sensorData ?: "")
            // Only the first message is recorded; its code and description are added only when
            // they have content.
            response.messages.firstOrNull()?.let {
                if (it.code?.isNotEmpty() == true) {
                    put(WARNING_CODE, it.code)
                }
                if (it.description.isNullOrBlank()?.not() == true ) {
                    put(WARNING_DESCRIPTION, it!!.description)
                }
            }
            put(CUSTOMER_ID, "${customerId ?: -1}")
            // Keys use each category's position in the full list, so skipped entries leave gaps.
            // Take categories (3,"Cash"), (null id), (5,"Card"): this gives p_cat_id_0=3,
            // p_cat_name_0=Cash, p_cat_id_2=5 and p_cat_name_2=Card.
            response.data?.selectedPaymentCategories?.forEachIndexed { index, category ->
                category.categoryId?.let {
                    if (category.categoryName.isNullOrBlank()?.not() == true) {
                        put(PAYMENT_CATEGORY_ID_SUFFiX + index, category.categoryId.toString())
                        put(PAYMENT_CATEGORY_NAME_SUFFIX + index, category.categoryName.toString())
                    }

                }
            }
            // Writes "-1" when data, cart response, state or store id is null.
            put(
                STORE_ID,
                "${response.data?.cartResponse?.state?.storeId ?: -1}"
            )
            // toPlainString writes the total without exponent notation, so 1E+2 becomes "100".
            put(AMOUNT, orderResponse.grandTotal.toPlainString())
            response.data?.paymentInformationSummary?.let { summary ->

                // Cash payments
                summary.cashPaymentAmount?.let { put(CASH_AMOUNT, "${it ?: -1.0}") }
                // The amount keys are added only when the summary holds an amount.
                summary.checkPaymentAmount?.let { put(CHECK_AMOUNT, "${it ?: -1.0}") }

                // CC payments
                summary.creditCardPaymentInformation?.firstOrNull()?.let {
                    put(CREDIT_CARD_AMOUNT, "${it.amount ?: -1.0}")
                    put(CREDIT_CARD_ORDER_PAYMENT_ID, "${it.orderPaymentId ?: -1L}")
                    put(CREDIT_CARD_PAYMENT_TYPE_ID, "${it.paymentTypeId ?: -1}")
                }
                // Gift card payments
                summary.giftCardPaymentInformation?.forEachIndexed { index, giftCard ->
                    put("gc_pi_amount_" + index, "${giftCard.amount ?: -1.0}")
                    put("gc_pi_orderPaymentId_" + index, "${giftCard.orderPaymentId ?: -1L}")
                }
                // Mobile
                summary.mobilePaymentInformation?.firstOrNull()?.let {
                    put(MOBILE_AMOUNT, "${it.amount ?: -1.0}")
                    put(MOBILE_ORDER_PAYMENT_ID, "${it.orderPaymentId ?: -1L}")
                    put(MOBILE_PAYMENT_TYPE_ID, "${it.paymentTypeId ?: -1}")
                }
                // Non-integrated
                summary.nonIntegratedCreditCardPayment?.let {
                    put(
                        NON_INTEGRATED_PAYMENT_TYPE_ID,
                        "${it.amount ?: -1.0}"
                    )
                }
                // Paypal payments
                summary.payPalPaymentInformation?.firstOrNull()?.let {
                    put(PAYPAL_AMOUNT, "${it.amount ?: -1.0}")
                    put(PAYPAL_ORDER_PAYMENT_ID, "${it.orderPaymentId ?: -1L}")
                    put(PAYPAL_PAYMENT_TYPE_ID, "${it.paymentTypeId ?: -1}")
                }
            }

        }
    } catch (t: Exception) {
        // Entries already put before the failure are discarded, because a fresh fallback map is
        // returned.
        Timber.e(OrderFailureLogException(t))
        HashMap<String, String>().apply {
            put(WARNING, WARNING_MESSAGE)
            put(EXCEPTION, t.message ?: "")
        }
    }
}
