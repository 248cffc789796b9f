/*
 * Row kinds; the adapter uses each ordinal as the view type and decodes it by index.
 */
package com.bratevex.core.updatesubscriptions.adapter

@Suppress("KDocMissingDocumentation")
enum class UpdateSubscriptionsRowType {
    HEADER,
    CURRENT_ADDRESS,
    CURRENT_PAYMENT_METHOD,
    ADDRESS_SUBSCRIPTION,
    PAYMENT_METHOD_SUBSCRIPTION
}
