/*
 * Opens the "mainAccountCreditOrders" Dart entrypoint and registers no host API.
 * newIntentWithEngine posts engine(context, entrypoint) to the UI thread and returns an intent for
 * this activity.
 */
package com.bratevex.core.flutter

import android.content.Context
import android.content.Intent

import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils

class FlutterAccountCreditOrdersActivity : FlutterBaseActivity() {
  override fun getDartEntrypoint(): String = DART_ENTRYPOINT

  companion object {
    private const val DART_ENTRYPOINT = "mainAccountCreditOrders"

    fun newIntentWithEngine(context: Context) = run {
      ThreadUtils.runOnUiThread { engine(context, DART_ENTRYPOINT) }
      Intent(context, FlutterAccountCreditOrdersActivity::class.java)
    }
  }
}
