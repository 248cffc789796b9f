/*
 * Carries express checkout choices across a message channel as a positional list. fromList reads
 * index 0 as the payment method, index 1 as the email and index 2 as the shipping address, and
 * toList writes them back in that same order.
 */
package com.bratevex.core.flutter

data class ExpressCheckoutDetails(
    val paymentMethodId: Long,
    val emailAddress: String?,
    val shippingAddressId: Long?
) {
    companion object {
        // The message codec may deliver small integral values as Int.
        fun fromList(list: List<Any?>) = ExpressCheckoutDetails(
            paymentMethodId = list[0].let {
                if (it is Int) it.toLong() else it as Long
            },
            emailAddress = list[1] as String?,
            shippingAddressId = list[2].let {
                // A null shipping address passes through the Long? cast unchanged.
                if (it is Int) it.toLong() else it as Long?
            }
        )
    }

    fun toList(): List<Any?> {
        return listOf(paymentMethodId, emailAddress, shippingAddressId)
    }
}
