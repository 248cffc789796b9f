/*
 * Maps each referral status to a resolved color int for display: completed and started share the
 * brand color, while accepted and none use two different grays.
 */
package com.bratevex.core.extension.bratevex

import android.content.Context
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.bratevex.core.R
import com.bratevex.models.enums.ReferralStatus

@ColorInt
fun ReferralStatus.getUiColor(context: Context): Int = ContextCompat.getColor(
    context,
    when (this) {
        ReferralStatus.COMPLETED -> R.color.brand_500
        ReferralStatus.STARTED -> R.color.brand_500
        ReferralStatus.ACCEPTED -> R.color.gray_700
        ReferralStatus.NONE -> R.color.gray_500
    }
)
