/*
 * For a group id, hides the fragment's progress bar and opens the book info deep link for that
 * group.
 */
package com.bratevex.fragment

import android.content.Intent
import android.net.Uri
import com.bratevex.extension.gone

internal class LockedBookNavigator(private val fragment: CustomBookFragment) :
    (Long) -> Unit {
    override fun invoke(groupId: Long) {
        // Nothing runs if the fragment has no activity; views are touched, so the work is posted
        // to the UI thread.
        fragment.activity?.runOnUiThread {
            fragment.binding?.progressBar?.gone()

            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("bratevex://bookinfo?groupid=$groupId"))
            // Clears the current task so the book info screen starts a fresh one.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            fragment.startActivity(intent)
        }
    }
}
