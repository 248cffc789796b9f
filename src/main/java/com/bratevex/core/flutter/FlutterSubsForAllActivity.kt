/*
 * Hosts the Flutter subs for all create flow. The launching code packs optional preselections and
 * a flow id into intent extras, and configureFlutterEngine reads them back and sends them to Dart
 * through beginCreate. The host handler is registered on the same engine, so when Dart asks to add
 * photos, this screen finishes and opens the subs hub for the new subscription. When no flow id
 * was passed, it comes from the new-sizes flag at the moment it is read. Building the intent also
 * requests, on the UI thread, an engine keyed by this screen's Dart entrypoint.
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
import com.bratevex.utils.FeatureFlag
import com.bratevex.utils.extension.nullIfInvalid
import io.flutter.embedding.engine.FlutterEngine

/**
 * Open so the V2 activity can reuse the whole host side with only its own entrypoint.
 */
open class FlutterSubsForAllActivity : FlutterBaseActivity() {

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        super.configureFlutterEngine(flutterEngine)

        // A missing extra, or one of another type, becomes null through as?, and null options are
        // sent to Dart unset.
        val size = intent.getSerializableExtra(EXTRA_SUB_BOOK_SIZE) as? BookSize
        val type = intent.getSerializableExtra(EXTRA_COVER_TYPE) as? CoverType
        // A missing color extra reads as -1 before nullIfInvalid is applied.
        val color = intent.getIntExtra(EXTRA_COLOR_ID, -1).nullIfInvalid()
        val count = intent.getSerializableExtra(EXTRA_COUNT) as? NumberOfBooks
        val frequency = intent.getSerializableExtra(EXTRA_FREQUENCY) as? BillingFrequency
        // The flag is checked again here, so an intent built without a flow id follows the flag's
        // state at this point.
        val flowId = intent.getLongExtra(EXTRA_FLOW_ID, flowIdFromAbTest().value())

        // The handler is set up before beginCreate is sent, so addPhotos can arrive as soon as
        // Dart starts.
        HostSubsForAllApi.setUp(flutterEngine.dartExecutor, HostSubsForAllApiHandler())
        Log.d("FlutterSubsForAllLandin", "subs for all flutter api. begin create $color")
        // Enums travel as their ordinal, so the third BookSize constant is sent as 2. Dart's
        // reading of each number therefore depends on the order in which the constants are
        // declared.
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

    /**
     * Returns this class's private constant, so the V2 subclass gets a different entrypoint by
     * overriding this method.
     */
    override fun getDartEntrypoint(): String {
        return DART_ENTRYPOINT
    }

    inner class HostSubsForAllApiHandler : HostSubsForAllApi {
        override fun addPhotos(subscriptionId: Long, isGallery: Boolean) {
            // The profile follows the flow this screen was opened with; an unknown flow id is the
            // plain subs for all profile.
            val flowId = intent.getLongExtra(EXTRA_FLOW_ID, flowIdFromAbTest().value())
            val profileId = SubscriptionFlowProfileId.values().firstOrNull { it.value() == flowId }
                ?: SubscriptionFlowProfileId.SUBS_FOR_ALL
            // This create screen is closed, so going back from the hub does not return to it.
            finish()

            // The hub opens for the new subscription with no point, preloading on and gift off,
            // and it is given the profile that matches this flow.
            startActivity(
                FlutterSubsHubActivity.newIntentWithEngine(
                    this@FlutterSubsForAllActivity,
                    subscriptionId,
                    null,
                    true,
                    profileId
                )
            )
        }
    }

    companion object {
        private const val DART_ENTRYPOINT = "mainSubsForAll"
        private const val EXTRA_SUB_BOOK_SIZE = "EXTRA_SUB_BOOK_SIZE"
        private const val EXTRA_COVER_TYPE = "EXTRA_COVER_TYPE"
        private const val EXTRA_COLOR_ID = "EXTRA_COLOR_ID"
        private const val EXTRA_COUNT = "EXTRA_COUNT"
        private const val EXTRA_FREQUENCY = "EXTRA_FREQUENCY"
        private const val EXTRA_FLOW_ID = "EXTRA_FLOW_ID"

        /**
         * The profile of the monthbook flow: the new sizes when their flag is on.
         */
        fun flowIdFromAbTest(): SubscriptionFlowProfileId =
            if (FeatureFlag.SFA_NEW_SIZES.isOn()) SubscriptionFlowProfileId.SUBS_FOR_ALL_NEW_SIZES
            else SubscriptionFlowProfileId.SUBS_FOR_ALL

        /**
         * Every option defaults to null and the flow id to the flag's profile, so calling this
         * with only a context starts an open create flow.
         */
        fun newIntentWithEngine(
            context: Context,
            size: BookSize? = null,
            type: CoverType? = null,
            color: Int? = null,
            count: NumberOfBooks? = null,
            frequency: BillingFrequency? = null,
            flowId: Long = flowIdFromAbTest().value()
        ): Intent {
            // The engine key must equal getDartEntrypoint.
            ThreadUtils.runOnUiThread { FlutterBaseActivity.engine(context, DART_ENTRYPOINT) }
            return putExtras(Intent(context, FlutterSubsForAllActivity::class.java), size, type, color, count, frequency, flowId)
        }

        /**
         * Shared with the V2 activity, so both screens read the same extras in
         * configureFlutterEngine.
         */
        fun putExtras(
            intent: Intent,
            size: BookSize?,
            type: CoverType?,
            color: Int?,
            count: NumberOfBooks?,
            frequency: BillingFrequency?,
            flowId: Long
        ): Intent {
            Log.d("FlutterSubsForAll", "$size, $type, $color, $count, $frequency, $flowId")
            // Null options are left out rather than written, which is how configureFlutterEngine
            // tells an option not chosen from a chosen one.
            size?.let { intent.putExtra(EXTRA_SUB_BOOK_SIZE, it) }
            type?.let { intent.putExtra(EXTRA_COVER_TYPE, it) }
            color?.let { intent.putExtra(EXTRA_COLOR_ID, it) }
            count?.let { intent.putExtra(EXTRA_COUNT, it) }
            frequency?.let { intent.putExtra(EXTRA_FREQUENCY, it) }
            // The flow id is always written, so addPhotos and configureFlutterEngine use the
            // launch's value instead of the flag default.
            intent.putExtra(EXTRA_FLOW_ID, flowId)
            return intent
        }
    }
}
