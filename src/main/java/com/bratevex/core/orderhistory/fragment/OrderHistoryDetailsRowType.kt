/*
 * Type tags that the row subclasses pass to their base to mark their kind.
 */
package com.bratevex.core.orderhistory.fragment

enum class OrderHistoryDetailsRowType {
    HELP, DETAILS, TOTAL, ORDER_ITEM, TRACKING, GIFT_NOTE, PROMO, PRICE, FOOTER, SEPARATOR
}
