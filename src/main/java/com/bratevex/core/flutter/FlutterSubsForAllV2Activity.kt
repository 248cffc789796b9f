package com.bratevex.core.flutter

import android.content.Context
import android.content.Intent
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.bratevex.core.subs.BillingFrequency
import com.bratevex.core.subs.NumberOfBooks
import com.bratevex.models.enums.BookSize
import com.bratevex.models.enums.CoverType

/**
 * The second version of the subs for all create flow: the same host side on its own Dart entrypoint.
 */
class FlutterSubsForAllV2Activity : FlutterSubsForAllActivity() {

    override fun getDartEntrypoint(): String {
        return DART_ENTRYPOINT
    }

    companion object {
        private const val DART_ENTRYPOINT = "mainSubsForAllV2"

        fun newIntentWithEngine(
            context: Context,
            size: BookSize?,
            type: CoverType?,
            color: Int?,
            count: NumberOfBooks?,
            frequency: BillingFrequency?,
            flowId: Long
        ): Intent {
            // The engine key must equal getDartEntrypoint.
            ThreadUtils.runOnUiThread { FlutterBaseActivity.engine(context, DART_ENTRYPOINT) }
            return FlutterSubsForAllActivity.putExtras(
                Intent(context, FlutterSubsForAllV2Activity::class.java), size, type, color, count, frequency, flowId
            )
        }
    }
}
