/*
 * Handles an action URI by sending its "action" query value and all its other query parameters to
 * the server through StartupViewModel, then acting on the reply. parseParameters must run before
 * execute, because execute only sends a request when an action value was parsed. A successful
 * reply opens the first URI it returns, passes the remaining URIs along as an extra, and finishes
 * the activity. An unauthorized reply asks the user to log in, other server errors show the
 * reply's own message, and network or unknown failures show a generic error.
 */
package com.bratevex.core.actionuri

import android.content.Intent
import android.net.Uri
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.bratevex.core.R
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.activity.LoginActivity
import com.bratevex.core.extension.bratevex.vm
import com.bratevex.core.fragment.LoginFragment
import com.bratevex.core.viewmodel.StartupViewModel
import com.bratevex.models.room.model.common.SimpleResponse
import com.haroldadmin.cnradapter.NetworkResponse

import java.net.HttpURLConnection

class Callback : ActionUri() {

    private var actionParam: String? = null
    /**
     * Holds every query parameter except "action", keyed by name. It is never cleared, so parsing
     * a second URI on the same instance keeps keys from the first unless they are overwritten.
     */
    private val parameters = HashMap<String, String>()


    override fun parseParameters(uri: Uri) {
        actionParam = uri.getQueryParameter("action")

        uri.queryParameterNames.forEach {
            if (it != "action") {
                // getQueryParameter returns the first value for a name, so a name repeated in the
                // query keeps only its first value.
                uri.getQueryParameter(it)?.let { param -> parameters[it] = param }
            }
        }
    }

    override fun execute(activity: BratevexActivity, onComplete: (String?) -> Unit) {
        super.execute(activity, onComplete)

        val viewModel: StartupViewModel = activity.vm(StartupViewModel::class.java)

        // Without an action nothing is sent and the activity is not finished here.
        actionParam?.let { action ->
            viewModel.executeCallback(
                action,
                parameters
            ) {
                when (it) {
                    is NetworkResponse.Success -> {
                        // The reply's list is copied into a mutable list so the first entry can be
                        // removed. For example, ["a","b","c"] opens "a" and passes ["b","c"] under
                        // EXTRA_ACTION_URI_LIST.
                        with(it.body.actionUris?.toMutableList()) {
                            if (this?.isNotEmpty() == true) {
                                this.let {
                                    val firstUri = it[0]
                                    this.removeAt(0)
                                    val newIntent = Intent(Intent.ACTION_VIEW, Uri.parse(firstUri))
                                    newIntent.putStringArrayListExtra(
                                        "EXTRA_ACTION_URI_LIST",
                                        ArrayList(this)
                                    )

                                    activity.startActivity(newIntent)
                                }
                            }
                        }

                        // Runs even when actionUris is null or empty, so a success with no URIs
                        // just closes the activity.
                        activity.finish()
                    }

                    is NetworkResponse.ServerError -> {
                        when (it.code) {
                            // The activity stays open here, and login is started with request code
                            // 9 so its result comes back to this activity.
                            HttpURLConnection.HTTP_UNAUTHORIZED -> {
                                with(AlertDialog.Builder(activity, R.style.AlertDialogTheme)) {
                                    setMessage(activity.app.str(R.string.call_back_login_required_alert_message))
                                    setPositiveButton(
                                        activity.app.ok()
                                    ) { _, _ ->

                                        activity.startActivityForResult(
                                            LoginActivity.newIntent(
                                                activity,
                                                LoginFragment.LoginUIState.LOGIN
                                            ),
                                            9
                                        )
                                    }.show()
                                }
                            }

                            else -> {
                                (it.body as? SimpleResponse)?.let {
                                    // message is preferred over error. If both are null, or the
                                    // body is not a SimpleResponse, nothing is shown and the
                                    // activity stays open.
                                    val message = it.message ?: it.error

                                    message?.let { message ->
                                        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
                                    }
                                }
                            }
                        }
                    }

                    is NetworkResponse.NetworkError -> {
                        // NetworkError and UnknownError both show the same short generic toast and
                        // leave the activity open.
                        Toast.makeText(activity, activity.app.str(R.string.generic_error), Toast.LENGTH_SHORT)
                            .show()
                    }

                    is NetworkResponse.UnknownError -> {
                        Toast.makeText(activity, activity.app.str(R.string.generic_error), Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            }
        }
    }

    companion object
}
