/*
 * Opens a Flutter screen for creating a minis subscription and hands the chosen book size, cover
 * type, color, book count, billing frequency and flow id from Android to Dart. newIntentWithEngine
 * calls FlutterBaseActivity.engine with the same entrypoint name that getDartEntrypoint returns,
 * and it stores each non-null choice as an intent extra. When the engine is configured, the extras
 * are read back, a host handler is registered and beginCreate sends the values to Dart. When Dart
 * calls addPhotos, this screen closes and the subscriptions hub opens for the given flow.
 */
package com.bratevex.core.flutter

import android.content.Context
import android.content.Intent
import android.util.Log
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.bratevex.core.subs.BillingFrequency
import com.bratevex.core.subs.NumberOfBooks
import com.bratevex.models.enums.BookSize
import com.bratevex.models.enums.CoverType
import com.bratevex.models.enums.SubscriptionFlowProfileId
import com.bratevex.utils.extension.nullIfInvalid
import io.flutter.embedding.engine.FlutterEngine

class FlutterMinisCreateActivity: FlutterBaseActivity() {

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        super.configureFlutterEngine(flutterEngine)

        // Extras that newIntentWithEngine left out read back as null here, so each choice stays
        // optional all the way to Dart.
        val size = intent.getSerializableExtra("EXTRA_SUB_BOOK_SIZE") as? BookSize
        val type = intent.getSerializableExtra("EXTRA_COVER_TYPE") as? CoverType
        // A missing color extra yields the -1 default before nullIfInvalid is applied.
        val color = intent.getIntExtra("EXTRA_COLOR_ID", -1).nullIfInvalid()
        val count = intent.getSerializableExtra("EXTRA_COUNT") as? NumberOfBooks
        val frequency = intent.getSerializableExtra("EXTRA_FREQUENCY") as? BillingFrequency
        // Without an explicit extra the flow id falls back to 1.
        val flowId = intent.getLongExtra("EXTRA_FLOW_ID", 1L)

        // The handler is registered before beginCreate, so it is in place when Dart starts the
        // create flow and calls addPhotos.
        HostSubsForAllApi.setUp(flutterEngine.dartExecutor, HostMinisCreateApiHandler())
        Log.d("FlutterSubsForAllLandin", "subs for all minis flutter api. begin create $color")
        // Enums travel as their ordinal, so reordering the BookSize or CoverType constants changes
        // what Dart receives; count and frequency go through their own toInt conversion instead.
        FlutterSubsForAllApi(flutterEngine.dartExecutor).beginCreate(
            size?.ordinal?.toLong(),
            type?.ordinal?.toLong(),
            color?.toLong(),
            count?.toInt()?.toLong(),
            frequency?.toInt()?.toLong(),
            flowId
        ) {
            Log.d("FlutterSubsForAllLandin", "subs for all flutter api. begin create callback")
        }
    }

    override fun getDartEntrypoint(): String {
        return "mainMinisCreate"
    }

    companion object {
        fun newIntentWithEngine(
            context: Context,
            size: BookSize?,
            type: CoverType?,
            color: Int?,
            count: NumberOfBooks?,
            frequency: BillingFrequency?,
            flowId: Long
        ): Intent {
            ThreadUtils.runOnUiThread { FlutterBaseActivity.engine(context, "mainMinisCreate") }

            val intent = Intent(context, FlutterMinisCreateActivity::class.java)

            Log.d("FlutterSubsForAll", "$size, $type, $color, $count, $frequency, $flowId")
            size?.let { intent.putExtra("EXTRA_SUB_BOOK_SIZE", size) }
            type?.let { intent.putExtra("EXTRA_COVER_TYPE", type) }
            color?.let { intent.putExtra("EXTRA_COLOR_ID", it) }
            count?.let { intent.putExtra("EXTRA_COUNT", count) }
            frequency?.let { intent.putExtra("EXTRA_FREQUENCY", frequency) }
            intent.putExtra("EXTRA_FLOW_ID", flowId)
            return intent

        }
    }

    inner class HostMinisCreateApiHandler: HostSubsForAllApi {
        override fun addPhotos(flowId: Long, autoUploadContact: Boolean) {
            // Closes this screen and opens the hub for the same flow with the MINIS profile.
            finish()

            startActivity(
                FlutterSubsHubActivity.newIntentWithEngine(
                    this@FlutterMinisCreateActivity,
                    flowId,
                    null,
                    true,
                    SubscriptionFlowProfileId.MINIS
                )
            )
        }
    }
}
