/*
 * Builds the JSON request for the Google Pay API: version 2.0, card payments only, tokenized
 * through a payment gateway whose merchant id comes from app preferences. paymentDataRequest
 * assembles the base request, then adds allowed payment methods, transaction info and merchant
 * info, and returns null if a JSONException is thrown. Each helper creates fresh objects per call,
 * so separate requests share no JSON state.
 */
package com.bratevex.core.utility

import android.content.Context
import com.bratevex.models.room.model.settings.Country
import com.bratevex.utils.Preferences
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object GooglePay {

    private const val GOOGLE_PAY_ID = -9439518L

    private fun baseRequest(emailRequired: Boolean, shippingRequired: List<Country>?): JSONObject {
        val baseRequest = JSONObject()
                .put("apiVersion", 2)
                .put("apiVersionMinor", 0)
                .put("emailRequired", emailRequired)

        // Only the null check matters here: an empty country list still asks for a shipping
        // address, and the countries themselves are not added to the request.
        if (shippingRequired != null) {
            baseRequest.put("shippingAddressRequired", true)
        }
        return baseRequest
    }

    private fun tokenizationSpecification(context: Context): JSONObject {
        val tokenizationSpecification = JSONObject()
        tokenizationSpecification.put("type", "PAYMENT_GATEWAY")
        tokenizationSpecification.put("parameters", JSONObject()
                .put("gateway", "cybersource")
                .put("gatewayMerchantId", Preferences.cyberSourceMerchantId(context))
        )
        return tokenizationSpecification
    }

    private fun getAllowedCardNetworks() =
        JSONArray()
                .put("AMEX")
                .put("DISCOVER")
                .put("JCB")
                .put("MASTERCARD")
                .put("VISA")

    private fun getAllowedCardAuthMethods() =
        JSONArray()
                .put("PAN_ONLY")
                .put("CRYPTOGRAM_3DS")

    private fun getBaseCardPaymentMethod(): JSONObject {
        val cardPaymentMethod = JSONObject()
        cardPaymentMethod.put("type", "CARD")
        cardPaymentMethod.put("parameters",
                JSONObject()
                        .put("allowedAuthMethods", getAllowedCardAuthMethods())
                        .put("allowedCardNetworks", getAllowedCardNetworks()))
        return cardPaymentMethod
    }

    private fun cardPaymentMethod(context: Context): JSONObject {
        val cardPaymentMethod = getBaseCardPaymentMethod()
        // The tokenization spec is added only here, so getBaseCardPaymentMethod by itself lists
        // the accepted cards without saying how they are tokenized.
        cardPaymentMethod.put("tokenizationSpecification", tokenizationSpecification(context))
        return cardPaymentMethod
    }

    private fun getTransactionInfo() =
            JSONObject()
            .put("totalPriceStatus", "NOT_CURRENTLY_KNOWN")
            .put("currencyCode", "USD")

    private fun getMerchantInfo(): JSONObject {
        return JSONObject().put("merchantName", "Bratevex")
    }

    fun paymentDataRequest(context: Context, emailRequired: Boolean, shippingRequired: List<Country>?): JSONObject? {
        try {
            val paymentDataRequest = baseRequest(emailRequired, shippingRequired)
            paymentDataRequest.put("allowedPaymentMethods", JSONArray().put(cardPaymentMethod(context)))
            paymentDataRequest.put("transactionInfo", getTransactionInfo())
            paymentDataRequest.put("merchantInfo", getMerchantInfo())

            return paymentDataRequest
        } catch (e: JSONException) {
            return null
        }

    }
}
