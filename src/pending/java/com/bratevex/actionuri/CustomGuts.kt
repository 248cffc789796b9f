/*
 * Joins the user to a group named by the code in the link. With a stored account email, execute
 * joins at once; otherwise a dialog can start account creation for a result, after which
 * handleOnActivityResult tries the join with the same code. joinGroup waits behind a progress
 * dialog, fills the shared group creation manager from the returned group and opens it on the home
 * screen.
 */
package com.bratevex.actionuri

import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.bratevex.Bratevex
import com.bratevex.R
import com.bratevex.activity.BratevexActivity
import com.bratevex.activity.HomeActivity
import com.bratevex.activity.LoginActivity
import com.bratevex.extension.bratevex.vm
import com.bratevex.fragment.LoginFragment
import com.bratevex.models.enums.BookSize
import com.bratevex.utils.Preferences
import com.bratevex.viewmodel.StartupViewModel

class CustomGuts : ActionUri() {

    private var bookCode: String? = null

    override fun parseParameters(uri: Uri) {
        bookCode = uri.getQueryParameter("code")
    }

    override fun execute(activity: BratevexActivity, onComplete: (reason: String) -> Unit) {
        super.execute(activity, onComplete)
        // With no code there is nothing to join, so the activity just finishes.
        bookCode?.also { code ->
            if (Preferences.personEmail(activity) != null) {
                joinGroup(activity, code)
            } else {
                val loginMessage = activity.app.str(R.string.join_book_account_needed)
                AlertDialog.Builder(activity)
                        .setTitle(activity.app.str(R.string.account_needed))
                        .setMessage(loginMessage)
                        .setPositiveButton(activity.app.str("join", R.string.join)) { _, _ ->
                                activity.startActivityForResult(LoginActivity.newIntent(activity, LoginFragment.LoginUIState.CREATE), 8)
                        }
                        .setNegativeButton(activity.app.cancel(), null)
                        .show()
            }
        } ?: run {
            activity.finish()
        }
    }

    override fun handleOnActivityResult(activity: BratevexActivity, requestCode: Int, resultCode: Int, data: Intent) {
        // Request and result codes are not checked; whenever a code was parsed, the join is
        // attempted.
        bookCode?.also { code ->
            joinGroup(activity, code)
        } ?: run {
            activity.finish()
        }
    }

    private fun joinGroup(activity: BratevexActivity, code: String) {
        // Not cancelable, so the user waits for the view model's callback; a null group opens
        // nothing but still finishes the activity.
        ProgressDialog(activity).apply {
            setCancelable(false)
            setMessage(activity.app.str(R.string.joining_group))
            show()
            activity.vm(StartupViewModel::class.java).joinGroup(code) { group ->
                group?.also {
                    val intent = Intent(activity, HomeActivity::class.java).apply {
                        // Clearing the task leaves the home screen for the joined group as the
                        // only activity.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        putExtra("EXTRA_GROUP_ID", it.id)
                    }
                    Bratevex.groupCreationManager.apply {
                        type = group.type
                        hardcover = group.isHardcoverPreviewOn
                        // A group without a book size falls back to SIZE_6X6.
                        size = group.bookSize ?: BookSize.SIZE_6X6
                    }
                    activity.startActivity(intent)
                }
                activity.finish()
            }
        }
    }
}
