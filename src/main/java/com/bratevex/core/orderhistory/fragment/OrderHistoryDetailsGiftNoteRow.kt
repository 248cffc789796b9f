/*
 * A list row holding a gift note's text, tagged with the GIFT_NOTE row type.
 */
package com.bratevex.core.orderhistory.fragment

data class OrderHistoryDetailsGiftNoteRow(
  val giftNote: String
) : OrderHistoryDetailsRow(OrderHistoryDetailsRowType.GIFT_NOTE)
