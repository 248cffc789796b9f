/*
 * Hosts the Flutter subscription hub. newIntentWithEngine requests the engine for the hub
 * entrypoint and writes the group, point, gift, profile and preload extras. configureFlutterEngine
 * reads them back, filling in defaults for missing ones, and sends them to Dart in one setGroupId
 * message. Dart drives the screen and calls back through the host handler to open a book in
 * EditBookComposeActivity, either to edit it or with sendToPrint set.
 */
package com.bratevex.core.flutter

import android.content.Context
import android.content.Intent
import android.util.Log
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.bratevex.core.editbook.compose.EditBookComposeActivity
import com.bratevex.models.enums.SubscriptionFlowProfileId
import io.flutter.embedding.engine.FlutterEngine

class FlutterSubsHubActivity : FlutterBaseActivity() {

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        super.configureFlutterEngine(flutterEngine)

        // -1 is sent unchanged to Dart when the group extra is missing.
        val groupId = intent.getLongExtra(EXTRA_GROUP_ID, -1)
        // hasExtra separates an absent point, sent as null, from a stored value, so a missing
        // point never reaches Dart as -1.
        val pointId = if (intent.hasExtra(EXTRA_POINT_ID)) intent.getLongExtra(EXTRA_POINT_ID, -1) else null
        val isGift = intent.getBooleanExtra(EXTRA_IS_GIFT, false)
        // A missing or unreadable profile falls back to SUBS_FOR_ALL, and Dart receives the
        // profile's value, not its name.
        val profileId = intent.getSerializableExtra(EXTRA_PROFILE_ID) as? SubscriptionFlowProfileId
            ?: SubscriptionFlowProfileId.SUBS_FOR_ALL
        val isPreLoad = intent.getBooleanExtra(EXTRA_IS_PRE_LOAD, false)

        // The host handler is registered before setGroupId is sent, so Dart can call back at once.
        HostSubsHubApi.setUp(flutterEngine.dartExecutor, HostSubsHubApiHandler())
        // The callback only logs, because nothing on this side waits for the setGroupId reply.
        FlutterSubHubApi(flutterEngine.dartExecutor).setGroupId(
            groupId, pointId, isGift, profileId.value(), isPreLoad
        ) {
            Log.d("FlutterSubsHub", "setup")
        }
    }

    override fun getDartEntrypoint(): String {
        return DART_ENTRYPOINT
    }

    inner class HostSubsHubApiHandler : HostSubsHubApi {
        /**
         * Of the values Dart sends, only the book and subscription ids reach the edit screen.
         */
        override fun openEditBook(subscriptionId: Long, bookId: Long, isEditable: Boolean, pageId: Long?, sectionId: Long?) {
            startActivity(
                EditBookComposeActivity.newIntent(this@FlutterSubsHubActivity, bookId, subscriptionId, 1)
            )
        }

        override fun sendToPrint(subscriptionId: Long, bookId: Long) {
            // This opens the same edit screen as openEditBook, with sendToPrint set to true.
            startActivity(
                EditBookComposeActivity.newIntent(this@FlutterSubsHubActivity, bookId, subscriptionId, 1, sendToPrint = true)
            )
        }
    }

    companion object {
        private const val DART_ENTRYPOINT = "mainSubsHub"
        private const val EXTRA_GROUP_ID = "EXTRA_GROUP_ID"
        private const val EXTRA_POINT_ID = "EXTRA_POINT_ID"
        private const val EXTRA_IS_GIFT = "EXTRA_IS_GIFT"
        private const val EXTRA_PROFILE_ID = "EXTRA_PROFILE_ID"
        private const val EXTRA_IS_PRE_LOAD = "EXTRA_IS_PRE_LOAD"

        /**
         * isGift defaults to false, and the FlutterSubsForAllActivity handler relies on that
         * default when it opens the hub.
         */
        fun newIntentWithEngine(
            context: Context,
            groupId: Long,
            pointId: Long?,
            isPreLoad: Boolean,
            profileId: SubscriptionFlowProfileId,
            isGift: Boolean = false
        ): Intent {
            // The engine key must equal getDartEntrypoint.
            ThreadUtils.runOnUiThread { FlutterBaseActivity.engine(context, DART_ENTRYPOINT) }
            val intent = Intent(context, FlutterSubsHubActivity::class.java)
            Log.d("FlutterSubsHub", "$groupId, $pointId, $isGift, $profileId, $isPreLoad")
            intent.putExtra(EXTRA_GROUP_ID, groupId)
            // A null point is left out, so configureFlutterEngine's hasExtra check reads it back
            // as null.
            pointId?.let { intent.putExtra(EXTRA_POINT_ID, it) }
            intent.putExtra(EXTRA_IS_GIFT, isGift)
            // The enum is stored as a Serializable and read back with getSerializableExtra in
            // configureFlutterEngine.
            intent.putExtra(EXTRA_PROFILE_ID, profileId)
            intent.putExtra(EXTRA_IS_PRE_LOAD, isPreLoad)
            return intent
        }
    }
}
