/*
 * Base for the order history detail rows, where each subclass passes in its fixed type tag.
 */
package com.bratevex.core.orderhistory.fragment

open class OrderHistoryDetailsRow(val rowType: OrderHistoryDetailsRowType)
