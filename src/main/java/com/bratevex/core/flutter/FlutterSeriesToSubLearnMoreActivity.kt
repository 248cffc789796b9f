/*
 * Hosts the Dart entrypoint for the series-to-subscription learn-more screen; the intent factory
 * calls FlutterBaseActivity.engine with that same entrypoint name on the UI thread and adds no
 * extras, and no host APIs are registered.
 */
package com.bratevex.core.flutter

import android.content.Context
import android.content.Intent
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils

open class FlutterSeriesToSubLearnMoreActivity : FlutterBaseActivity() {
    override fun getDartEntrypoint(): String {
        return "mainSeriesToSubNativeLearnMore"
    }
    companion object {
        fun newIntentWithEngine(context: Context): Intent {
            ThreadUtils.runOnUiThread { FlutterBaseActivity.engine(context, "mainSeriesToSubNativeLearnMore") }
            return Intent(context, FlutterSeriesToSubLearnMoreActivity::class.java)
        }
    }
}
