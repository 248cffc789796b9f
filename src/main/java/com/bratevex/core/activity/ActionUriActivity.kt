/*
 * Receives action URIs and deep links and turns them into in-app actions. onCreate picks a themed
 * or a transparent window and passes the intent to each deep-link source in turn. It then runs the
 * intent's own data URI as an ActionUri and schedules any queued URIs. Results from activities
 * that an action starts come back to onActivityResult, which reruns the action, hands the result
 * to it, or finishes the activity.
 */
package com.bratevex.core.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.WindowManager
import android.widget.Toast

import com.bratevex.core.R
import com.bratevex.core.actionuri.ActionUri
import com.bratevex.core.actionuri.ActionUriNotImplementedException
import com.bratevex.utils.ExceptionUtils
import com.facebook.FacebookSdk
import com.facebook.applinks.AppLinkData
import com.kochava.tracker.Tracker

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ActionUriActivity: Hilt_ActionUriActivity() {

    override fun shouldRequestOrientation(): Boolean = false

    /**
     * Queued URIs taken from EXTRA_ACTION_URI_LIST; handleRemainingActionUris removes the first
     * entry from this list before it sends the rest onward.
     */
    private var remainingUris: ArrayList<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        val isForegroundMode = intent.getBooleanExtra("EXTRA_SHOW_BG", false)

        // The theme is applied before super.onCreate so that it takes effect when the window is
        // created.
        if (isForegroundMode) {
            setTheme(com.bratevex.R.style.AppTheme)
        }
        super.onCreate(savedInstanceState)

        // The layout holds the container that actions such as smsprompt put their fragment in.
        setContentView(R.layout.activity_action_uri)
        if (!isForegroundMode) {
            overridePendingTransition(0, 0)

            // Without a background the window is a full-size, transparent pass-through.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            window.setBackgroundDrawable(ColorDrawable(0))
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
        }

        remainingUris = intent.getStringArrayListExtra("EXTRA_ACTION_URI_LIST")

        handleKochavaDeepLink()
        handleFacebookDeferredDeepLink()
        handleBlueshiftDeepLink()
        handleActionUri()
        handleRemainingActionUris()
    }

    private fun handleBlueshiftDeepLink() {
        val deepLinkUrl = intent.getStringExtra("deep_link_url")
        if (deepLinkUrl != null) {
            val uri = Uri.parse(deepLinkUrl)
            ActionUri.launch(this, uri.toString(), false, false)
        }
    }

    private fun handleKochavaDeepLink() {
        // The tracker parses the intent's data string and reports back through the callback; only
        // a destination starting with "http" is launched.
        Tracker.getInstance().processDeeplink(this.intent?.dataString) { deeplinkResult ->
            if (deeplinkResult.destination.isNotEmpty() && deeplinkResult.destination.startsWith("http")) {
                val uri = Uri.parse(deeplinkResult.destination)
                ActionUri.launch(this, uri.toString(), false, false)
            }
        }
    }

    private fun handleFacebookDeferredDeepLink() {
        // Enables autoInit for the Facebook SDK
        FacebookSdk.setAutoInitEnabled(true)
        FacebookSdk.fullyInitialize()

        // Extract deferred app link information
        AppLinkData.fetchDeferredAppLinkData(this) { appLinkData ->
            if (appLinkData != null) {
                // Log the deferred deep link
                ExceptionUtils.logException(Exception("Facebook DeferredAppLink appLinkData non null, targetUri = ${appLinkData.targetUri}"))
                // Opening the target can throw, for example when no activity handles the URI. The
                // error is then logged and this activity stays open; on success the activity
                // finishes.
                try {
                    val vIntent = Intent(Intent.ACTION_VIEW, appLinkData.targetUri)
                    startActivity(vIntent)
                    finish()
                } catch (e: Exception){
                    ExceptionUtils.logException(e)
                }
            }
        }
    }
    private fun handleRemainingActionUris() {
        // if extra contains additional ActionUri data, try adding another activity.
        remainingUris?.let { urls ->
            if (urls.isNotEmpty()) {
                // After 500 ms the first URI is opened with ACTION_VIEW, and the remaining URIs
                // travel in the same extra, so a receiver that reads it continues the chain. For
                // example, [a, b, c] opens a and carries [b, c].
                Handler(Looper.getMainLooper()).postDelayed({
                    val uri = urls[0]
                    urls.removeAt(0)

                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                    intent.putStringArrayListExtra("EXTRA_ACTION_URI_LIST", ArrayList(urls))
                    startActivity(intent)
                }, 500)
            }
        }
    }

    private fun handleActionUri() {
        val uri = intent.data
        uri?.let {
            Log.d("ActionUriActivity", "handleActionUri: $uri")
            val actionUri = ActionUri.parse(uri)
            // The callback shows any non-null message it receives as a short toast.
            actionUri?.execute(this) {
                it?.let { Toast.makeText(this, it, Toast.LENGTH_SHORT).show() }
            }
            // A URI that cannot be parsed is logged as not implemented and the activity finishes;
            // when the intent has no data URI, nothing happens here.
            if (actionUri == null) {
                ExceptionUtils.logException(ActionUriNotImplementedException(uri.toString()))
                finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 9 with RESULT_OK reruns the intent's action from the start.
        if (requestCode == 9 && resultCode == Activity.RESULT_OK) {
            handleActionUri()
        } else if (resultCode == Activity.RESULT_OK) {
            // pass result on
            intent?.data?.let {
                Log.d("ActionUriActivity", "onActivityResult for URI: $it")
                val actionUri = ActionUri.parse(it)
                if (actionUri != null) {
                    data?.let {
                        actionUri.handleOnActivityResult(this, requestCode, resultCode, it)
                    } ?: run {
                        ExceptionUtils.logException(ActionUriNotImplementedException(it.toString()))
                    }
                } else {
                    ExceptionUtils.logException(ActionUriNotImplementedException(it.toString()))
                }
            }
        } else {
            // Every result that is not OK, including a cancelled request 9, closes the activity.
            finish()
        }
    }

    companion object
}
