/*
 * Delivered state with no extra data, so its position stays NONE.
 */
package com.bratevex.core.series.adapter

class BookStateDelivered : BookState(BookStateType.DELIVERED)
