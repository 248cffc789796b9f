/*
 * Prepares the cover picker. It awaits the coverpicker app strings, then the group's cover
 * options. On success it builds a ChooseCoverActivity Intent with the group, strings, options,
 * book and size data and hands it to onSuccess; on failure it shows a toast instead. The progress
 * dialog is dismissed on both outcomes.
 */
package com.bratevex.core.viewmodel

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.bratevex.core.R
import com.bratevex.core.activity.ChooseCoverActivity
import com.bratevex.models.room.model.books.Book
import com.bratevex.models.room.model.groups.Group
import com.bratevex.utils.extension.isHardcover

suspend fun CustomBookViewModel.onCoverChangeCoroutine(group: Group, context: Context, book: Book, progressDialog: ProgressDialog, onSuccess: (Intent) -> Unit) {
    val coverPickerStrings = appStringsClient.getAppStringsDeferred("coverpicker").await()
    val res = groupsClient.getCoverPickerOptionsDeferred(
        group.id,
        app.str("changecover.usecategories") == null || "YES" == app.str("changecover.usecategories"),
        true
    ).await()
    if (res != null && res.success) {
        val intent = Intent(context, ChooseCoverActivity::class.java).also {
            it.putExtra("EXTRA_GROUP_ID", group.id)
            it.putExtra("EXTRA_APP_STRINGS", coverPickerStrings)
            // The options extra is added only when the list is non-null, and it is copied into an
            // ArrayList.
            res.availableCoverOptions?.let { options ->
                it.putExtra(
                    "EXTRA_COVER_PICKER_OPTIONS",
                    ArrayList(options)
                )
            }
            it.putExtra("EXTRA_BOOK", book)
            it.putExtra(
                "EXTRA_HARDCOVER",
                group.isHardcover(context)
            )
            it.putExtra("EXTRA_BOOK_SIZE", group.bookSize)
        }
        progressDialog.dismiss()
        onSuccess.invoke(intent)
    } else {
        progressDialog.dismiss()
        Toast.makeText(context, app.str(R.string.failed_to_get_cover_options), Toast.LENGTH_SHORT).show()
    }
}
