/*
 * Adds a text page to the current group and sets its colour, then reloads the group and its
 * moments. A toast appears only when no page id comes back.
 */
package com.bratevex.core.editbook.compose

import android.widget.Toast
import com.bratevex.core.Bratevex
import com.bratevex.core.R
import com.bratevex.core.activity.BratevexActivity

internal suspend fun EditBookViewModel.addTextPage(
    text: String,
    colorId: Long,
    activity: BratevexActivity
) {
    momentsRepo.addTextPageAsync(groupId, text)?.let { momentId ->
        if (momentsRepo.setTextPageColorAsync(momentId, colorId)) {
            getGroup()
            getMoments(FinishLoadingCallback)
        }
    } ?: Toast.makeText(
        activity,
        Bratevex.app.str(R.string.failed_to_add_text_page),
        Toast.LENGTH_SHORT
    ).show()
}
