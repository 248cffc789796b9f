/*
 * Load-more row with groupId -1, which the adapter passes to clickHandler.
 */
package com.bratevex.core.share

class ShareToMoreRow : ShareToBookRow(ShareToBookType.MORE, -1L)
