/*
 * Merges an account using the token from an action URI, then routes the user by the merge result.
 * parseParameters must run before execute, which reads the stored fields. A non-cancelable
 * progress dialog covers the merge call, and each branch dismisses it.
 */
package com.bratevex.core.actionuri

import android.app.ProgressDialog
import android.net.Uri
import com.bratevex.core.R
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.extension.bratevex.vm
import com.bratevex.core.onboarding.QuickFlowInstagramActivity
import com.bratevex.core.viewmodel.UserViewModel
import com.bratevex.models.room.model.users.AccountMerge

class IgMerge : ActionUri() {
    private var groupIdParam: Long? = null
    private var handleParam: String? = null
    private var tokenParam: String? = null

    override fun parseParameters(uri: Uri) {
        // A missing or non-numeric groupid becomes null, which stops execute before any merge.
        groupIdParam = uri.getQueryParameter("groupid")?.toLongOrNull()
        tokenParam = uri.getQueryParameter("token")
        handleParam = uri.getQueryParameter("handle")
    }

    override fun execute(activity: BratevexActivity, onComplete: (String?) -> Unit) {
        super.execute(activity, onComplete)
        // Copied into locals so the null check below can smart-cast them and the callback keeps
        // these values.
        val groupId = groupIdParam
        val token = tokenParam

        val dialog = ProgressDialog(activity).apply {
            setMessage(activity.app.str(R.string.loading_))
            setCancelable(false)
        }
        dialog.show()

        if (token == null || groupId == null) {
            // Nothing to merge, so the non-cancelable dialog must not stay up
            dialog.dismiss()
            return
        }

        val viewModel = activity.vm(UserViewModel::class.java)
        viewModel.mergeAccount(AccountMerge(token)) {
            // On a false result, the explainer action URI is launched instead of the Instagram
            // quick flow.
            if (!it) {
                dialog.dismiss()
                ActionUri.launch(activity, "bratevex://duploexplainer?product=instagramseries", true, true)
            } else {
                dialog.dismiss()
                // On success, the quick flow opens for the parsed group id.
                activity.startActivity(QuickFlowInstagramActivity.newIntent(activity, groupId))
            }
        }
    }

    companion object
}
