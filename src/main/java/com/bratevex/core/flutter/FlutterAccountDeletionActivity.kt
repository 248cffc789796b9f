/*
 * Runs the "mainAccountDeletion" Dart entrypoint for account deletion. The caller's hasSub flag
 * travels as an intent extra and is read in onCreate. When the engine is configured, the flag is
 * sent to Dart through beginAccountDeletion. The host handler is registered on the same executor,
 * so Dart can report onAccountDeleted, which logs the user out. On cleanup, reset is sent before
 * the base cleanup runs.
 */
package com.bratevex.core.flutter

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.bratevex.core.Bratevex

import io.flutter.embedding.engine.FlutterEngine

class FlutterAccountDeletionActivity : FlutterBaseActivity() {
  inner class HostAccountDeletionApiHandler : HostAccountDeletionApi {
    override fun onAccountDeleted() {
      Bratevex.logout()
    }
  }

  private var hasSub = false

  override fun getDartEntrypoint(): String = DART_ENTRYPOINT

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // The flag defaults to false when the extra is absent.
    hasSub = intent.getBooleanExtra(EXTRA_HAS_SUB, false)
  }

  override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
    super.configureFlutterEngine(flutterEngine)

    // Dart's reply is ignored, because the callback is empty.
    with(FlutterAccountDeletionApi(flutterEngine.dartExecutor)) { beginAccountDeletion(hasSub) {} }

    with(HostAccountDeletionApi.Companion) {
      setUp(
          flutterEngine.dartExecutor,
          HostAccountDeletionApiHandler()
      )
    }
  }

  override fun cleanUpFlutterEngine(flutterEngine: FlutterEngine) {
    // reset is sent while the engine is still attached, before the base cleanup.
    FlutterAccountDeletionApi(flutterEngine.dartExecutor).reset {}

    super.cleanUpFlutterEngine(flutterEngine)
  }

  companion object {
    private const val DART_ENTRYPOINT = "mainAccountDeletion"
    private const val EXTRA_HAS_SUB = "EXTRA_HAS_SUB"

    fun newIntentWithEngine(
        context: Context,
        hasSub: Boolean
    ) = run {
      ThreadUtils.runOnUiThread { engine(context, DART_ENTRYPOINT) }
      val intent = Intent(context, FlutterAccountDeletionActivity::class.java)
      intent.putExtra(EXTRA_HAS_SUB, hasSub)
      intent
    }
  }
}
