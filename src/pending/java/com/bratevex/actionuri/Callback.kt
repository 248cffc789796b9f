/*
 * Turns a callback link into a server call: parseParameters splits the query into the action name
 * and all other parameters, and execute hands both to StartupViewModel.executeCallback.
 * parseParameters must run first, since execute only reads the fields it fills. A successful reply
 * can chain further action links, a 401 offers a login, and other failures appear as toasts.
 */
package com.bratevex.actionuri

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.bratevex.R
import com.bratevex.activity.BratevexActivity
import com.bratevex.activity.LoginActivity
import com.bratevex.extension.bratevex.vm
import com.bratevex.fragment.LoginFragment
import com.bratevex.viewmodel.StartupViewModel
import com.haroldadmin.cnradapter.NetworkResponse

class Callback : ActionUri() {

    private var actionParam: String? = null
    /**
     * Holds each query parameter except action; for a name repeated in the link, getQueryParameter
     * keeps only its first value.
     */
    val parameters = HashMap<String, String>()

    override fun parseParameters(uri: Uri) {
        actionParam = uri.getQueryParameter("action")
        for (queryName in uri.queryParameterNames) {
            if (queryName == "action") { continue }
            uri.getQueryParameter(queryName)?.also { param ->
                parameters[queryName] = param
            }
        }
    }

    override fun execute(activity: BratevexActivity, onComplete: (reason: String) -> Unit) {
        super.execute(activity, onComplete)
        val startupVM = activity.vm(StartupViewModel::class.java)
        // Without an action parameter no request is made here.
        actionParam?.also { param ->
            startupVM.executeCallback(param, parameters) { networkResponse ->
                when (networkResponse) {
                    is NetworkResponse.Success -> {
                        val actionUris = networkResponse.body?.actionUris?.toMutableList()
                        if (!actionUris.isNullOrEmpty()) {
                            // The first returned link is opened now and the rest travel as an
                            // extra, so for [a, b, c] link a is viewed with [b, c] in
                            // EXTRA_ACTION_URI_LIST.
                            val firstActionUri = actionUris[0]
                            actionUris.removeAt(0)
                            val actionUriIntent = Intent(Intent.ACTION_VIEW, Uri.parse(firstActionUri)).apply {
                                putStringArrayListExtra("EXTRA_ACTION_URI_LIST", ArrayList(actionUris))
                            }
                            activity.startActivity(actionUriIntent)
                        }
                        // Runs whether or not any link came back, so an empty list just closes
                        // this screen.
                        activity.finish()
                    }
                    is NetworkResponse.ServerError -> {
                        // A 401 shows a dialog whose button opens the login screen for a result
                        // with request code 9; any other server error toasts the body's message,
                        // or failing that its error, if either exists.
                        if (networkResponse.code == 401) {
                            AlertDialog.Builder(activity)
                                .setMessage(activity.app.str(R.string.call_back_login_required_alert_message))
                                .setPositiveButton(activity.app.ok()) { _, _ ->
                                        activity.startActivityForResult(LoginActivity.newIntent(activity, LoginFragment.LoginUIState.LOGIN), 9)
                                }
                                .show()
                        }
                        else {
                            (networkResponse.body?.message ?: networkResponse.body?.error)?.also { error ->
                                Toast.makeText(activity, error, Toast.LENGTH_LONG).show()
                            }
                        }
                    }
                    is NetworkResponse.NetworkError, is NetworkResponse.UnknownError -> {
                        Toast.makeText(activity, activity.app.str(R.string.generic_error), Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }
}
