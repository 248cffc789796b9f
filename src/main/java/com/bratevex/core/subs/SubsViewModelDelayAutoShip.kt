/*
 * Asks the repository to delay auto-ship for a group, copies the returned job onto that group's
 * stored sub book when one exists, and always passes the job to the callback.
 */
package com.bratevex.core.subs

import com.bratevex.models.room.model.subs.AutoPrintJob
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

suspend fun SubsViewModel.delayAutoShip(delayDate: Date, groupId: Long, onComplete: (AutoPrintJob?) -> Unit) {
    val delayDateString = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(delayDate)
    val autoPrintJob = repo.setAutoShipDelay(groupId, delayDateString)
    val subBook = dao.getSubBookByGroupIdAsync(groupId)
    if (subBook != null) {
        subBook.autoPrintJob = autoPrintJob
        dao.updateAsync(subBook)
    }
    onComplete(autoPrintJob)
}
