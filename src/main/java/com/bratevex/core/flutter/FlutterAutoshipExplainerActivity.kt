/*
 * Opens the "mainAutoShipExplainer" Dart entrypoint and registers no host API. newIntentWithEngine
 * posts engine(context, entrypoint) to the UI thread and returns an intent for this activity.
 */
package com.bratevex.core.flutter

import android.content.Context
import android.content.Intent

import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils

class FlutterAutoshipExplainerActivity : FlutterBaseActivity() {
  override fun getDartEntrypoint(): String = DART_ENTRYPOINT

  companion object {
    private const val DART_ENTRYPOINT = "mainAutoShipExplainer"

    fun newIntentWithEngine(context: Context) = run {
      ThreadUtils.runOnUiThread { engine(context, DART_ENTRYPOINT) }
      Intent(context, FlutterAutoshipExplainerActivity::class.java)
    }
  }
}
