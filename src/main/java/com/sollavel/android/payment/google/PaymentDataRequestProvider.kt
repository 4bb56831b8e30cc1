/*
 * Builds Google Pay request JSON for card payments from the current configuration and turns it
 * into Play Services request objects. Both public methods start from getBaseRequest, add their own
 * top-level flags and a one-element allowedPaymentMethods array from getCardPaymentMethod, then
 * serialize the JSON and parse it with fromJson. The card method combines fixed networks, auth
 * methods and billing-address rules with a DIRECT tokenization spec whose protocol version and
 * public key come from the configuration. Each helper returns a new JSONObject, so callers can add
 * keys without touching another request.
 */
package com.sollavel.android.payment.google

import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentDataRequest
import com.sollavel.android.configuration.ConfigurationModel
import com.sollavel.android.configuration.ConfigurationRepository
import java.math.BigDecimal
import java.math.RoundingMode
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class PaymentDataRequestProvider(private val configurationRepository: ConfigurationRepository) {
    /**
     * Shared card method: prepaid cards are accepted, and a billing address in FULL format is
     * required.
     */
    private fun baseCardPaymentMethod(): JSONObject {
        val cardPaymentMethod = JSONObject()
        cardPaymentMethod.put("type", "CARD")

        val parameters = JSONObject()
        parameters.put("allowedAuthMethods", allowedCardAuthMethods)
        parameters.put("allowedCardNetworks", allowedCardNetworks)
        parameters.put("allowPrepaidCards", true)
        parameters.put("billingAddressRequired", true)

        val billingAddressParameters = JSONObject()
        billingAddressParameters.put("format", "FULL")

        parameters.put("billingAddressParameters", billingAddressParameters)
        cardPaymentMethod.put("parameters", parameters)

        return cardPaymentMethod
    }

    /**
     * Holds only the API version pair; callers use it as the request root and add the remaining
     * keys to it.
     */
    private fun getBaseRequest(configurationModel: ConfigurationModel): JSONObject {
        val apiVersion = JSONObject()
        apiVersion.put("apiVersion", configurationModel.googlePayApiVersion)
        apiVersion.put("apiVersionMinor", configurationModel.googlePayApiMinorVersion)

        return apiVersion
    }

    private fun getCardPaymentMethod(configurationModel: ConfigurationModel): JSONObject {
        val cardPaymentMethod = baseCardPaymentMethod()
        cardPaymentMethod.put("tokenizationSpecification", getDirectTokenizationSpecification(configurationModel))

        return cardPaymentMethod
    }

    /**
     * With DIRECT tokenization the payment data is encrypted with the configured public key under
     * the configured protocol version; the map is copied into a new JSONObject nested under
     * "parameters".
     */
    private fun getDirectTokenizationSpecification(configurationModel: ConfigurationModel): JSONObject {
        val parameters = JSONObject()
        parameters.put("type", "DIRECT")

        parameters.put("parameters", JSONObject(tokenizationParameters(configurationModel)))

        return parameters
    }

    private fun getPaymentDataRequest(price: String, configurationModel: ConfigurationModel): JSONObject {
        val request = getBaseRequest(configurationModel)
        request.put("emailRequired", true)
        request.put("shippingAddressRequired", false)
        request.put("transactionInfo", getTransactionInfo(price))
        val allowedPaymentMethods = JSONArray().put(getCardPaymentMethod(configurationModel))
        request.put("allowedPaymentMethods", allowedPaymentMethods)

        return request
    }

    /**
     * price must already be a plain decimal string; ESTIMATED marks a total that may still change,
     * and the currency is always USD.
     */
    private fun getTransactionInfo(price: String): JSONObject {
        val transactionInfo = JSONObject()
        transactionInfo.put("totalPrice", price)
        transactionInfo.put("totalPriceStatus", "ESTIMATED")
        transactionInfo.put("currencyCode", CURRENCY_CODE)

        return transactionInfo
    }

    /**
     * Anonymous HashMap subclass filled in its init block, created anew on each call and holding
     * exactly these two keys.
     */
    private fun tokenizationParameters(configurationModel: ConfigurationModel): Map<String, String> = object : HashMap<String, String>() {
        init {
            put("protocolVersion", configurationModel.googlePaySigningProtocolVersion)
            put("publicKey", configurationModel.googlePayKey)
        }
    }

    /**
     * The price is cut toward zero and printed without exponent form: 12.349 gives "12.34", 5
     * gives "5.00", -1.239 gives "-1.23". A JSONException is logged and yields null, so callers
     * must handle a missing request.
     */
    fun createPaymentDataRequest(grandTotal: BigDecimal): PaymentDataRequest? {
        // Truncated to whole cents
        val price = grandTotal.setScale(2, RoundingMode.DOWN).toPlainString()
        var request: PaymentDataRequest? = null
        try {
            val paymentDataRequestJson = getPaymentDataRequest(price, configurationRepository.getCurrentConfiguration()).toString()

            request = PaymentDataRequest.fromJson(paymentDataRequestJson)
        } catch (e: JSONException) {
            Timber.e(e, "Unable to parse while creating the PaymentDataRequest")
        }

        return request
    }

    /**
     * Same base and card method as the payment request but without transactionInfo;
     * existingPaymentMethodRequired asks the response to also report whether the user already
     * holds a matching payment method.
     */
    fun isGooglePayAllowed(): IsReadyToPayRequest {
        val request = getBaseRequest(configurationRepository.getCurrentConfiguration())
        request.put("emailRequired", true)
        request.put("shippingAddressRequired", false)

        val allowedPaymentMethods = JSONArray().put(getCardPaymentMethod(configurationRepository.getCurrentConfiguration()))
        request.put("allowedPaymentMethods", allowedPaymentMethods)
        request.put("existingPaymentMethodRequired", true)

        val isReadyToPayRequestJson = request.toString()

        return IsReadyToPayRequest.fromJson(isReadyToPayRequestJson)
    }

    companion object {
        /**
         * Getter, not a stored value: each access wraps the list in a new JSONArray.
         */
        private val allowedCardNetworks: JSONArray
            get() = JSONArray(SUPPORTED_NETWORKS)

        private val allowedCardAuthMethods: JSONArray
            get() = JSONArray(SUPPORTED_METHODS)

        private const val CURRENCY_CODE = "USD"
        private val SUPPORTED_NETWORKS = listOf(
            "AMEX",
            "DISCOVER",
            "JCB",
            "MASTERCARD",
            "VISA",
            "INTERAC"
        )

        private val SUPPORTED_METHODS = listOf(
            "PAN_ONLY",
            "CRYPTOGRAM_3DS"
        )
    }
}
