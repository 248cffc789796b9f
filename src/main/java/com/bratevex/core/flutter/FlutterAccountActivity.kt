/*
 * Hosts the "mainAccount" Dart entrypoint and answers its account-settings navigation requests.
 * newIntentWithEngine posts engine(context, entrypoint) to the UI thread and returns an intent for
 * this activity. When the engine is configured, a HostAccountSettingsApiHandler is registered on
 * its Dart executor, so navigateTo calls from Dart reach this activity.
 */
package com.bratevex.core.flutter

import android.content.Context
import android.content.Intent

import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.bratevex.core.checkout.activity.ChooseDefaultShippingAddressActivity

import io.flutter.embedding.engine.FlutterEngine

class FlutterAccountActivity : FlutterBaseActivity() {
  inner class HostAccountSettingsApiHandler : HostAccountSettingsApi {
    override fun navigateTo(destination: NavDest) {
      // The with block makes this refer to the activity rather than the handler, so startActivity
      // and the intent's context both use the activity.
      with(this@FlutterAccountActivity) {
        when (destination) {
          // PROFILE opens the default shipping address chooser and passes null as its second
          // argument.
          NavDest.PROFILE -> {
            startActivity(
                ChooseDefaultShippingAddressActivity.newIntent(this, null)
            )
          }
          NavDest.EMAILADDRESS -> TODO()
          NavDest.CHANGEPASSWORD -> TODO()
          NavDest.ADDRESSES -> TODO()
          NavDest.PAYMENTMETHODS -> TODO()
          NavDest.NOTIFICATIONS -> TODO()
          NavDest.SMSPREFERENCES -> TODO()
          NavDest.CREDITS -> TODO()
          NavDest.ORDERHISTORY -> TODO()
          NavDest.CODES -> TODO()
          NavDest.REFERRALS -> TODO()
          NavDest.GIFTCARDS -> TODO()
          NavDest.DELETEACCOUNT -> TODO()
        }
      }
    }
  }

  override fun getDartEntrypoint(): String = DART_ENTRYPOINT

  companion object {
    private const val DART_ENTRYPOINT = "mainAccount"

    fun newIntentWithEngine(context: Context) = run {
      ThreadUtils.runOnUiThread { engine(context, DART_ENTRYPOINT) }
      Intent(context, FlutterAccountActivity::class.java)
    }
  }

  override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
    // The base configuration runs before the handler is registered.
    super.configureFlutterEngine(flutterEngine)

    with(HostAccountSettingsApi.Companion) {
      setUp(
          flutterEngine.dartExecutor,
          HostAccountSettingsApiHandler()
      )
    }
  }
}
