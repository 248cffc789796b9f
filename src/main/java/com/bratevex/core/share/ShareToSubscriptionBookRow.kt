/*
 * Wraps a subscription book as a SUBSCRIPTION row keyed by its groupId.
 */
package com.bratevex.core.share

import com.bratevex.models.room.model.minis.SubBook

data class ShareToSubscriptionBookRow(val book: SubBook) :
    ShareToBookRow(ShareToBookType.SUBSCRIPTION, book.groupId)
