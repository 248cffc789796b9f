/*
 * Joins a shared book group from a link that carries a code. If a person email is stored,
 * joinGroup runs at once. Otherwise a dialog offers account creation through LoginActivity, and
 * handleOnActivityResult runs the same join when that screen returns. A successful join opens Home
 * for the group and seeds the shared group creation manager from the group's settings.
 */
package com.bratevex.core.actionuri

import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.bratevex.core.Bratevex
import com.bratevex.core.R
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.activity.HomeActivity
import com.bratevex.core.activity.LoginActivity
import com.bratevex.core.extension.bratevex.vm
import com.bratevex.core.fragment.LoginFragment
import com.bratevex.core.viewmodel.StartupViewModel
import com.bratevex.models.enums.BookSize
import com.bratevex.utils.Preferences

class CustomGuts : ActionUri() {

    private var bookCode: String? = null

    override fun parseParameters(uri: Uri) {
        bookCode = uri.getQueryParameter("code")
    }

    override fun execute(activity: BratevexActivity, onComplete: (sudokuPath: String?) -> Unit) {
        super.execute(activity, onComplete)
        // Without a code the activity finishes immediately. With a code, the stored email decides
        // whether an account prompt is needed first.
        if (bookCode != null) {
            if (Preferences.personEmail(activity) != null) {
               joinGroup(activity, bookCode!!)
            } else {
                // The cancel button only closes the dialog and leaves the activity open.
                AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                        .setTitle(activity.app.str(R.string.account_needed))
                        .setMessage(activity.app.str(R.string.join_book_account_needed))
                        .setPositiveButton(activity.app.str("join", R.string.join)) { _, _ ->
                            val intent = LoginActivity.newIntent(activity, LoginFragment.LoginUIState.CREATE)

                            // Request code 8 routes the login result back to
                            // handleOnActivityResult.
                            activity.startActivityForResult(intent, 8)
                        }
                        .setNegativeButton(activity.app.cancel(), null)
                        .show()
            }
        } else {
            activity.finish()
        }
    }

    private fun joinGroup(activity: BratevexActivity, code: String) {
        val progressDialog = ProgressDialog(activity)
        // The user cannot dismiss the dialog, so it stays up until the join callback dismisses it.
        progressDialog.setCancelable(false)
        progressDialog.setMessage(activity.app.str(R.string.joining_group))
        progressDialog.show()

        val startupViewModel = activity.vm(StartupViewModel::class.java)
        startupViewModel.joinGroup(code) { group ->
            if (group != null) {
                val intent = Intent(activity, HomeActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                intent.putExtra("EXTRA_GROUP_ID", group.id)
                val groupCreationManager = Bratevex.groupCreationManager
                groupCreationManager.type = group.type
                groupCreationManager.isHardcover = group.isHardcoverPreviewOn
                // A group without a book size falls back to 6x6.
                groupCreationManager.size = group.bookSize ?: BookSize.SIZE_6X6
                activity.startActivity(intent)
            }
            // The dialog is dismissed and the activity finished whether or not a group came back.
            // A null group ends here without opening Home.
            progressDialog.dismiss()
            activity.finish()
        }
    }

    /**
     * Neither requestCode nor resultCode is checked, so any returning result starts the join while
     * a code is held.
     */
    override fun handleOnActivityResult(activity: BratevexActivity, requestCode: Int, resultCode: Int, data: Intent) {
        //grab the code, see if they can join
        if (bookCode != null) {
            joinGroup(activity, bookCode!!)
        } else {
            activity.finish()
        }
    }

    companion object
}
