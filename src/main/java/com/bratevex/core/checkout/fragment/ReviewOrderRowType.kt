package com.bratevex.core.checkout.fragment

/**
 * An enumeration of the types of rows available in the review order step list
 */
enum class ReviewOrderRowType {
    /**
     * Types without a data-carrying subclass can be built as a plain ReviewOrderRow(type).
     */
    BOOKS,
    ADDITIONAL_SUBSCRIPTION,
    CUSTOM,
    OPTION,
    HEADER,
    ORDER_ITEM,
    ALL_ORDER_ITEMS,
    GIFT_NOTE,
    PROMO_CODE,
    PRICE,
    FOOTER,
    SPACER,
    SEPARATOR,
    BUTTON,
    ERROR,
    SUBHEADER,
    EARLY_CHARGE_ALERT,
    SUBSCRIPTION_HEADER,
}
