/*
 * Hosts the Flutter series-to-subscription upgrade screen for one series group.
 * newIntentWithEngine calls FlutterBaseActivity.engine for the mainSeriesToSub entrypoint and
 * stores the group id; configureFlutterEngine reads it back, registers handlers for calls from
 * Dart and sends setupSeriesToSub. When Dart asks for reauthorization, a Facebook or Instagram
 * authorization activity starts for a result, and onActivityResult forwards the returned
 * credentials to Dart through reconnectSource. When Dart asks to open the series, the native
 * series screen replaces this one.
 */
package com.bratevex.core.flutter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.bratevex.core.activity.FacebookAuthorizationActivity
import com.bratevex.core.activity.InstagramAuthorizationActivity
import com.bratevex.core.extension.nullIfInvalid
import com.bratevex.core.series.activity.SeriesActivity
import io.flutter.embedding.engine.FlutterEngine

open class FlutterSeriesToSubsUpgradeActivity : FlutterBaseActivity() {

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        super.configureFlutterEngine(flutterEngine)

        // A missing extra reads as -1 and is sent to Dart unchanged.
        val seriesGroupId = intent.getLongExtra(EXTRA_SERIES_GROUP_ID, -1)

        // Both handlers are registered before setup is sent, so calls from Dart back into Android
        // have a receiver.
        HostSeriesToSubApi.setUp(flutterEngine.dartExecutor, HostSeriesToSubApiHandler())
        HostRequestReauthApi.setUp(flutterEngine.dartExecutor, HostRequestReauthApiHandler())
        Log.d("FlutterSeriesToSubLandin", "series to sub flutter api. setup $seriesGroupId")
        FlutterSeriesToSubApi(flutterEngine.dartExecutor).setupSeriesToSub(seriesGroupId) {
            Log.d("FlutterSeriesToSubLandin", "subs for all flutter api. setup series callback")
        }
    }

    override fun getDartEntrypoint(): String {
        return "mainSeriesToSub"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_REAUTHORIZE -> {
                if (resultCode == Activity.RESULT_OK) {
                    // When the id ends up null after nullIfInvalid, or the result has no data, no
                    // reconnect is sent.
                    val dataSourceId = data?.getLongExtra(
                        "EXTRA_DATA_SOURCE_ID",
                        -1L
                    )?.nullIfInvalid()
                    val accessToken = data?.getStringExtra("EXTRA_ACCESS_TOKEN")
                    val longLivedToken =
                        data?.getStringExtra("EXTRA_LONG_LIVED_TOKEN")
                    val username = data?.getStringExtra("EXTRA_USERNAME")
                    val originalFbId = data?.getLongExtra(
                        "EXTRA_FACEBOOK_USER_ID_SOURCE",
                        -1L
                    )

                    // A new Facebook user id in the result selects the access token; otherwise the
                    // long-lived token is sent. In either case nothing is sent while no engine is
                    // attached.
                    if (data?.getStringExtra("EXTRA_FACEBOOK_USER_ID_NEW") != null) {
                        dataSourceId?.let { id ->
                            flutterEngine?.let {
                                FlutterReconnectSourceApi(it.dartExecutor).reconnectSource(
                                    id, accessToken, null, null
                                ) {
                                    Log.d("FlutterSeriesToSub", "reconnect source callback")
                                }
                            }
                        }
                    } else {
                        dataSourceId?.let { id ->
                            flutterEngine?.let {
                                FlutterReconnectSourceApi(it.dartExecutor).reconnectSource(
                                    id, null, null, longLivedToken
                                ) {
                                    Log.d("FlutterSeriesToSub", "reconnect source callback")
                                }
                            }
                        }
                    }
                }

                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    inner class HostRequestReauthApiHandler : HostRequestReauthApi {

        override fun requestReauth(
            type: ReauthType,
            dataSourceId: Long?,
            username: String?,
            originalFacebookId: String?
        ) {
            // Any type other than FACEBOOK opens the Instagram flow, which gets no original
            // Facebook id.
            val intent = if (type == ReauthType.FACEBOOK) {
                Intent(
                    this@FlutterSeriesToSubsUpgradeActivity,
                    FacebookAuthorizationActivity::class.java
                ).apply {
                    putExtra(
                        "EXTRA_DATA_SOURCE_ID",
                        dataSourceId
                    )
                    putExtra(
                        "EXTRA_USERNAME",
                        username
                    )
                    putExtra(
                        "EXTRA_FACEBOOK_USER_ID_SOURCE",
                        originalFacebookId
                    )
                }
            } else {
                Intent(
                    this@FlutterSeriesToSubsUpgradeActivity,
                    InstagramAuthorizationActivity::class.java
                ).apply {
                    putExtra(
                        "EXTRA_DATA_SOURCE_ID",
                        dataSourceId
                    )
                    putExtra(
                        "EXTRA_USERNAME",
                        username
                    )
                }
            }
            // The outcome comes back to onActivityResult under REQUEST_REAUTHORIZE.
            startActivityForResult(intent, REQUEST_REAUTHORIZE)
        }
    }

    inner class HostSeriesToSubApiHandler : HostSeriesToSubApi {

        override fun openSeries(seriesGroupId: Long) {
            val intent = SeriesActivity.newIntent(
                this@FlutterSeriesToSubsUpgradeActivity,
                seriesGroupId
            )
            // Finishing after the start removes the upgrade screen from the back stack, so going
            // back from the series does not return to it.
            startActivity(intent)
            finish()
        }
    }

    companion object {
        private const val EXTRA_SERIES_GROUP_ID: String = "EXTRA_SERIES_GROUP_ID"

        /**
         * Request code that onActivityResult matches to handle results from the authorization
         * activities.
         */
        private const val REQUEST_REAUTHORIZE = 1


        fun newIntentWithEngine(
            context: Context,
            seriesGroupId: Long
        ): Intent {
            ThreadUtils.runOnUiThread {
                FlutterBaseActivity.engine(context, "mainSeriesToSub")
            }
            val intent =
                Intent(context, FlutterSeriesToSubsUpgradeActivity::class.java)

            return putExtras(
                intent,
                seriesGroupId
            )
        }

        /**
         * Kept separate so a caller can add the group id to an intent it built itself; the same
         * intent is returned.
         */
        fun putExtras(
            intent: Intent,
            seriesGroupId: Long,
        ): Intent {
            Log.d("FlutterSeriesToSub", "$seriesGroupId")
            intent.putExtra(
                EXTRA_SERIES_GROUP_ID,
                seriesGroupId
            )
            return intent
        }
    }
}
