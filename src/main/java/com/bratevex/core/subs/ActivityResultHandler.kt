/*
 * Handles the id of a newly created book: it adds or uploads the photos from the intent for that
 * id, then opens the book editor in the book's parent group and refreshes the subscription info.
 */
package com.bratevex.core.subs

import android.content.Intent
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.models.room.model.subs.SubHubBook

internal class ActivityResultHandler(
    private val activity: BratevexActivity,
    private val fragment: SubscriptionHubFragment,
    private val intent: Intent?,
    private val book: SubHubBook
) : (Long?) -> Unit {
    override fun invoke(id: Long?) {
        // A null id means no book was created, so no photos are processed and no editor opens.
        if (id == null)
            return

        // Running on the UI thread ensures that the observe call is made on the main thread.
        activity.runOnUiThread {
            fragment.addMediaViewModel.addOrUploadPhotos(activity, intent, id, true).observe(activity) {
                fragment.launchEditBook(id, book.parentGroupId)
                fragment.viewModel.fetchSubInfo()
            }
        }
    }
}
