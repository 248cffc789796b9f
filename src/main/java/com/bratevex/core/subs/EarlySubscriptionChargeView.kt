/*
 * Shows a footer line saying when the subscription will be charged: the last day of next month.
 * The date is worked out once, in the constructor, from the current device time, and is not
 * updated later.
 */
package com.bratevex.core.subs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.bratevex.core.R
import com.bratevex.core.databinding.ListItemReviewOrderAlertFooterBinding
import com.bratevex.utils.DateUtil
import com.bratevex.utils.strings.AppStringer
import java.util.Calendar
import java.util.Date

class EarlySubscriptionChargeView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0,
    ) : LinearLayout(context, attrs, defStyle) {
        // This property is declared above the init block, so it is already inflated and attached
        // when setDateText runs. Kotlin runs initializers in source order.
        val binding = ListItemReviewOrderAlertFooterBinding.inflate(LayoutInflater.from(context), this, true)

        init {
            setDateText()
        }

        private fun setDateText() {
            val calendar = Calendar.getInstance()
            calendar.time = Date()
            // start from the first day so moving to next month can't overflow into the month after
            calendar[Calendar.DATE] = 1
            // Example: on Jan 31 the date first becomes Jan 1, then Feb 1, then Feb 28 or 29. In
            // December the month value 12 rolls over to January of the next year through the
            // calendar's default leniency.
            calendar[Calendar.MONTH] = calendar[Calendar.MONTH] + 1
            calendar[Calendar.DATE] = calendar.getActualMaximum(Calendar.DATE)
            val localizedDate: String = DateUtil.sLongDateFormat.format(calendar.time)
            binding.footerTextView.text =
                AppStringer(binding.icon.context).str(R.string.minis_subscription_charged_today_long, localizedDate)
        }
    }
