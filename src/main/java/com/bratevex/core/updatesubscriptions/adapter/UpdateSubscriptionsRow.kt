/*
 * Base row; rowType drives the adapter's view type and casts.
 */
package com.bratevex.core.updatesubscriptions.adapter

@Suppress("KDocMissingDocumentation")
open class UpdateSubscriptionsRow(
    val rowType: UpdateSubscriptionsRowType
)
