/*
 * A list row for the share-to-book screen, holding its row type and group id.
 */
package com.bratevex.core.share

open class ShareToBookRow(val rowType: ShareToBookType, val groupId: Long)
