/*
 * Receives action URIs and deep links. In onCreate it either shows a themed background layout or
 * makes the window fully transparent with no transition, then in order starts Kochava deep link
 * processing, fetches a Facebook deferred app link, executes the intent data as an ActionUri and
 * schedules the next URI from a carried list. Each of the first two can launch another screen from
 * its own callback. The list of remaining URI strings travels in an extra and shrinks by one per
 * hop. onActivityResult either re-runs the ActionUri, forwards the result to it, or finishes on a
 * non-OK result.
 */
package com.bratevex.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.WindowManager
import android.widget.Toast
import com.bratevex.R
import com.bratevex.actionuri.ActionUri
import com.bratevex.actionuri.ActionUriNotImplementedException
import com.bratevex.utils.ExceptionUtils
import com.facebook.FacebookSdk
import com.facebook.applinks.AppLinkData
import com.kochava.base.DeeplinkProcessedListener
import com.kochava.base.Tracker
import dagger.hilt.android.AndroidEntryPoint

/**
  This activity handles action URIs and deep links.
 */
@AndroidEntryPoint
class ActionUriActivity : Hilt_ActionUriActivity() {

  /**
   * Queue of URI strings still to open, taken from the launch intent; null when the extra is
   * absent.
   */
  private var remainingUris: ArrayList<String>? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    val showBg = intent.getBooleanExtra(EXTRA_SHOW_BG, false)

    if (showBg) {
      // The theme has to be applied before super.onCreate so the window is built with it.
      setTheme(R.style.AppTheme)
    }

    super.onCreate(savedInstanceState)

    if (showBg) {
      setContentView(R.layout.activity_action_uri)
    } else {
      // Without a background the activity draws nothing visible: no enter animation, a full-size
      // transparent window and a transparent status bar.
      overridePendingTransition(0, 0)
      window.setLayout(MATCH_PARENT, MATCH_PARENT)
      window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
      window.statusBarColor = Color.TRANSPARENT
    }

    remainingUris = intent.getStringArrayListExtra(EXTRA_ACTION_URI_LIST)
    handleKochavaDeepLink()
    handleFacebookDeferredDeepLink()
    handleActionUri()
    handleRemainingActionUris()
  }

  override fun shouldRequestOrientation(): Boolean {
    return false
  }

  /*
    Kick off Kochava deeplink processing and launch any destination it returns
   */
  private fun handleKochavaDeepLink() {
    val callback = DeeplinkProcessedListener { kochavaDeepLink ->
      val deeplinkDestination = kochavaDeepLink.destination
      // An empty destination means nothing is launched.
      if (deeplinkDestination.isNotEmpty()) {
        val uri = Uri.parse(kochavaDeepLink.destination)
        ActionUri.launch(this, uri.toString(), false, false)
      }
    }
    val deeplinkIntent = intent
    var deeplink = deeplinkIntent?.dataString
    // Only data strings starting with "http" are sent with a 10-second limit; any other intent
    // data, or none, takes the 15-second path.
    if (deeplink != null && deeplink.isNotEmpty() && deeplink.startsWith("http")) {
      Tracker.processDeeplink(deeplink, 10.0, callback)
    } else {
      // Check for links at kochava, time limit is in seconds
      Tracker.processDeeplink("", 15.0, callback)
    }
  }

  // Fetch Facebook deferred app links
  private fun handleFacebookDeferredDeepLink() {
    FacebookSdk.setAutoInitEnabled(true)
    FacebookSdk.fullyInitialize()
    // A null result does nothing. Otherwise the target URI is opened as a VIEW intent and this
    // activity finishes; if starting it throws, the exception is logged and the activity stays
    // open.
    AppLinkData.fetchDeferredAppLinkData(this) { appLinkData ->
      if (appLinkData != null) {
        ExceptionUtils.logException(Exception("Facebook DeferredAppLink appLinkData non null, targetUri = " + appLinkData.targetUri))
        try {
          startActivity(
            Intent(
              Intent.ACTION_VIEW,
              appLinkData.targetUri
            )
          )
          finish()
        } catch (e: Exception) {
          ExceptionUtils.logException(e)
        }
      }
    }
  }

  private fun handleRemainingActionUris() {
    remainingUris.apply {
      if (this != null && this.isNotEmpty()) {
        // After 500 ms the head is removed and opened, and a copy of the rest is attached to the
        // new intent. Example: [a, b, c] opens a carrying [b, c]; if that intent comes back to
        // this activity it opens b carrying [c], then c carrying an empty list, which stops the
        // chain.
        Handler(Looper.getMainLooper()).postDelayed({
          val uriString = this[0]
          this.removeAt(0)
          val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uriString))
          intent.putStringArrayListExtra(EXTRA_ACTION_URI_LIST, ArrayList(this))
          startActivity(intent)
        }, 500)
      }
    }
  }

  private fun handleActionUri() {
    // Runs only when the intent carries data. An unparseable URI is logged as not implemented; a
    // non-null error from execution is shown as a short toast.
    this.intent.data?.let { uri ->
      Log.d("ActionUriActivity", "handleActionUri: $uri")
      val actionUri = ActionUri.parse(uri)
      if (actionUri != null) {
        actionUri.execute(this) { error ->
          if (error != null) {
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
          }
        }
      } else {
        ExceptionUtils.logException(ActionUriNotImplementedException(uri.toString()))
      }
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    // Request code 9 with OK re-executes the same intent data from the start.
    if ((requestCode == 9) && (resultCode == Activity.RESULT_OK)) {
      handleActionUri()
    } else if (resultCode == Activity.RESULT_OK) {
      intent.data?.let { uri ->
        Log.d("ActionUriActivity", "onActivityResult for URI: $uri")
        val actionUri = ActionUri.parse(uri)
        if (actionUri != null) {
          // A null result intent is replaced with an empty Intent, so handleOnActivityResult
          // always receives a non-null one.
          actionUri.handleOnActivityResult(this, requestCode, resultCode, data ?: Intent())
        } else {
          ExceptionUtils.logException(ActionUriNotImplementedException(uri.toString()))
        }
      }
    } else {
      // Any result other than OK, including a cancel, closes this activity.
      finish()
    }
  }

  private companion object {
    private const val EXTRA_SHOW_BG = "EXTRA_SHOW_BG"
    private const val EXTRA_ACTION_URI_LIST = "EXTRA_ACTION_URI_LIST"
  }
}
