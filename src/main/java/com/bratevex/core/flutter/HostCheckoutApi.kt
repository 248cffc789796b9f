/*
 * Binds the five HostCheckoutApi methods to message channels through setUpHostMethod. signedIn
 * replies at once with null, while the other four take a callback and reply only when it fires.
 * toReply turns that Result into a one-value list or a wrapped error. Checkout results go back as
 * ExpressCheckoutDetails.toList(), and price details arrive as nested lists rebuilt with
 * PriceDetail.fromList.
 */
package com.bratevex.core.flutter

import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec
import io.flutter.plugin.common.StandardMessageCodec

/**
 * Host API the Flutter checkout screens call (HostCheckoutApiHandler): sign-in, Braintree nonces
 * and the express checkouts.
 */
interface HostCheckoutApi {
    fun signedIn(accessToken: String)
    fun getBrainTreeCreditCardNonce(cardNumber: String, expirationMonth: String, expirationYear: String, cvv: String, callback: (Result<String>) -> Unit)
    fun getBrainTreePayPalNonce(authorization: String, callback: (Result<String>) -> Unit)
    fun checkoutWithApplePay(authorization: String, amount: Long, flagOne: Boolean, flagTwo: Boolean, priceDetails: List<PriceDetail>, callback: (Result<ExpressCheckoutDetails>) -> Unit)
    fun checkoutWithPayPal(authorization: String, amount: Long, flagOne: Boolean, flagTwo: Boolean, callback: (Result<ExpressCheckoutDetails>) -> Unit)

    companion object {
        /** The codec used by HostCheckoutApi; the data classes travel as their toList() lists. */
        val codec: MessageCodec<Any?> by lazy { StandardMessageCodec() }

        // Covers the cast of the fifth argument to List<Any?> and of each element before
        // PriceDetail.fromList.
        @Suppress("UNCHECKED_CAST")
        fun setUp(binaryMessenger: BinaryMessenger, api: HostCheckoutApi?) {
            val name = "HostCheckoutApi"
            setUpHostMethod(binaryMessenger, name, "signedIn", codec, api?.let { { args, reply ->
                it.signedIn(args[0] as String); reply(listOf(null))
            } })
            // The try in setUpHostMethod covers only this call; a callback that runs later replies
            // through toReply, so a failed Result becomes the error list rather than a throw.
            setUpHostMethod(binaryMessenger, name, "getBrainTreeCreditCardNonce", codec, api?.let { { args, reply ->
                it.getBrainTreeCreditCardNonce(args[0] as String, args[1] as String, args[2] as String, args[3] as String) { result ->
                    reply(result.toReply())
                }
            } })
            setUpHostMethod(binaryMessenger, name, "getBrainTreePayPalNonce", codec, api?.let { { args, reply ->
                it.getBrainTreePayPalNonce(args[0] as String) { result -> reply(result.toReply()) }
            } })
            setUpHostMethod(binaryMessenger, name, "checkoutWithApplePay", codec, api?.let { { args, reply ->
                val priceDetails = (args[4] as List<Any?>).map { detail -> PriceDetail.fromList(detail as List<Any?>) }
                // amount uses asLong because small Dart integers arrive as Int, e.g. 1999 becomes
                // 1999L.
                it.checkoutWithApplePay(args[0] as String, args[1].asLong(), args[2] as Boolean, args[3] as Boolean, priceDetails) { result ->
                    reply(result.toReply { details -> details.toList() })
                }
            } })
            setUpHostMethod(binaryMessenger, name, "checkoutWithPayPal", codec, api?.let { { args, reply ->
                it.checkoutWithPayPal(args[0] as String, args[1].asLong(), args[2] as Boolean, args[3] as Boolean) { result ->
                    reply(result.toReply { details -> details.toList() })
                }
            } })
        }
    }
}
