/*
 * Hides the progress bar and opens the book info deep link for a group id, on the UI thread.
 */
package com.bratevex.core.editbook

import android.content.Intent
import android.net.Uri
import com.bratevex.utils.extension.gone

class CustomBookLockedPopUpAction(
    private val fragment: CustomBookFragment
) : (Long) -> Unit {
    override fun invoke(groupId: Long) {
        // Nothing happens when the fragment has no activity.
        fragment.activity?.runOnUiThread {
            fragment.binding?.progressBar?.gone()
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("bratevex://bookinfo${"?groupid=$groupId"}"))
            // These flags clear the current task before the target starts.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            fragment.startActivity(intent)
        }
    }
}
