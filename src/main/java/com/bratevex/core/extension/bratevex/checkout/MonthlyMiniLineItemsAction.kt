/*
 * Callable action that appends a free-book line item for a given month, followed by a separator,
 * to a shared list of review rows.
 */
package com.bratevex.core.extension.bratevex.checkout

import android.app.Activity
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import com.bratevex.core.R
import com.bratevex.core.checkout.common.CustomItem
import com.bratevex.core.checkout.common.CustomItemStyle
import com.bratevex.core.checkout.fragment.ReviewOrderCustomItemRow
import com.bratevex.core.checkout.fragment.ReviewOrderRow
import com.bratevex.core.checkout.fragment.ReviewOrderRowType
import com.bratevex.utils.DateUtil
import com.bratevex.utils.strings.AppStringer

import java.util.Date
import java.util.Locale

internal class MonthlyMiniLineItemsAction(
	private val reviewOrderRows: MutableList<ReviewOrderRow>,
	private val app: AppStringer,
	private val freeString: String
) : (Activity, Date) -> Boolean {
	/**
	 * The detail item pairs the free-book label with freeString, coloured with the success colour
	 * across its whole length. It shows the date as month and year upper-cased with Locale.ROOT,
	 * and a single space as its last text. The return value is what the list's add reports for the
	 * separator.
	 */
	override fun invoke(activity: Activity, date: Date): Boolean {
		reviewOrderRows.add(
			ReviewOrderCustomItemRow(
				CustomItem(
					CustomItemStyle.DETAIL,
					SpannableString(app.str(R.string.minis_subscription_free_book)),
					SpannableString(freeString).apply {
						setSpan(
							ForegroundColorSpan(
								ContextCompat.getColor(activity, R.color.success)
							),
							0,
							freeString.length,
							Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
						)
					},
					SpannableString(DateUtil.sMonthYearFormat.format(date)
						.uppercase(Locale.ROOT)),
					SpannableString(" "),
					null
				)
			)
		)
		return reviewOrderRows.add(
			ReviewOrderRow(ReviewOrderRowType.SEPARATOR)
		)
	}
}
