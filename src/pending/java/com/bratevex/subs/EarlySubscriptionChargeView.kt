/*
 * Footer view that, on construction, shows a charged-today subscription message containing a date
 * computed as the last day of next month.
 */
package com.bratevex.subs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.bratevex.R
import com.bratevex.databinding.ListItemReviewOrderAlertFooterBinding
import com.bratevex.strings.AppStringer
import com.bratevex.utility.DateUtil
import java.util.Calendar
import java.util.Date

class EarlySubscriptionChargeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    val binding = ListItemReviewOrderAlertFooterBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setDateText()
    }

    private fun setDateText() {
        // Moves to the next month, then to that month's last day. For example, on 10 March the
        // date becomes 30 April. In December the lenient calendar rolls the month over into
        // January of the next year.
        val endDate = Calendar.getInstance()
            .apply {
                time=Date()
                set(Calendar.MONTH, get(Calendar.MONTH) + 1)
                set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
            }.time

        val formattedDate = DateUtil.sLongDateFormat.format(endDate)
        binding.footerTextView.text = AppStringer(binding.icon.context).str(R.string.minis_subscription_charged_today_long, formattedDate)
    }
}
