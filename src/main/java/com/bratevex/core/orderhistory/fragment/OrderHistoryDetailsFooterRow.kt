package com.bratevex.core.orderhistory.fragment

/**
 * A footer line at the end of the details list.
 */
data class OrderHistoryDetailsFooterRow(val text: String) : OrderHistoryDetailsRow(OrderHistoryDetailsRowType.FOOTER)
