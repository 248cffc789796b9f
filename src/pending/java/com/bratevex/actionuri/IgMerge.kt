/*
 * Merges an account with a token from the query. On success it opens the Instagram quick flow for
 * the parsed group id; on failure it launches the explainer action URI for the Instagram series. A
 * non-cancelable progress dialog covers the asynchronous merge and is dismissed on each of the
 * three outcomes. Unlike the sibling actions, execute never finishes the activity.
 */
package com.bratevex.actionuri

import android.app.ProgressDialog
import android.net.Uri
import com.bratevex.R
import com.bratevex.activity.BratevexActivity
import com.bratevex.extension.bratevex.vm
import com.bratevex.models.room.model.users.AccountMerge
import com.bratevex.onboarding.QuickFlowInstagramActivity
import com.bratevex.viewmodel.UserViewModel

class IgMerge : ActionUri() {

    companion object {}

    private var groupIdParam: Long? = null
    private var tokenParam: String? = null
    private var handleParam: String? = null

    override fun parseParameters(uri: Uri) {
        // A missing or non-numeric groupid becomes null, which later stops execute before any
        // merge.
        groupIdParam = uri.getQueryParameter("groupid")?.toLongOrNull()
        tokenParam = uri.getQueryParameter("token")
        handleParam = uri.getQueryParameter("handle")
    }

    override fun execute(activity: BratevexActivity, onComplete: (value: String) -> Unit) {
        super.execute(activity, onComplete)
        val groupId = groupIdParam
        val token = tokenParam
        ProgressDialog(activity).apply {
            setMessage(activity.app.str(R.string.loading_))
            // Back and outside taps cannot close it; it is dismissed only in code below.
            setCancelable(false)
            show()
        }.also { progressDialog ->
            if (token == null || groupId == null) {
                progressDialog.dismiss()
                return
            }
            activity.vm(UserViewModel::class).mergeAccount(AccountMerge(token)) { success ->
                if (success) {
                    progressDialog.dismiss()
                    activity.startActivity(
                        QuickFlowInstagramActivity.newIntent(
                            activity,
                            groupId
                        )
                    )
                } else {
                    progressDialog.dismiss()
                    // The fallback URI carries product=instagramseries and no key, which
                    // DuploExplainer's parsing would turn into the key products.instagramseries.
                    launch(
                        activity,
                        "bratevex://duploexplainer?product=instagramseries",
                        true,
                        true
                    )
                }
            }
        }
    }
}
