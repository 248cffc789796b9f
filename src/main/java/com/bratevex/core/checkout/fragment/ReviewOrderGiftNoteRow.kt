/*
 * Review list row carrying an optional gift note, typed GIFT_NOTE.
 */
package com.bratevex.core.checkout.fragment

data class ReviewOrderGiftNoteRow(val note: String?) : ReviewOrderRow(ReviewOrderRowType.GIFT_NOTE)
