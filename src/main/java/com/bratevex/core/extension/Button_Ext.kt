/*
 * Builds a two-line button label: the primary text in white, then a newline, then the secondary
 * text shrunk and in a secondary white colour.
 */
package com.bratevex.core.extension

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.widget.Button
import androidx.core.content.ContextCompat
import com.bratevex.core.R

/**
 * Set the text of the receiving button to a styled two line setup.
 */
fun Button.setMultiLineText(primaryText: String, secondaryText: String) {
  // firstPriceStart is the primary text's end, so the white span covers all of it.
  val firstPriceStart = primaryText.length

  val actionTextSpan = SpannableString(primaryText)
  actionTextSpan.setSpan(
      ForegroundColorSpan(ContextCompat.getColor(context, R.color.white)),
      0,
      firstPriceStart,
      Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

  val priceTextSpan = SpannableString(secondaryText)
  // Secondary text is drawn at 82% of the button's text size, e.g. 18sp becomes about 14.8sp.
  priceTextSpan.setSpan(
      RelativeSizeSpan(.82f),
      0,
      priceTextSpan.length,
      Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
  priceTextSpan.setSpan(
      ForegroundColorSpan(ContextCompat.getColor(context, R.color.white_secondary)),
      0,
      priceTextSpan.length,
      Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

  text =
      SpannableStringBuilder()
          .append(actionTextSpan)
          .append("\n")
          .append(priceTextSpan)
}
