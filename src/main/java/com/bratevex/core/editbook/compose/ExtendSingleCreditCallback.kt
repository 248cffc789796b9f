/*
 * Handles the result of loading edit-book data. It warns when loading failed, optionally continues
 * to the send-to-print step, and asks Flutter to extend the sub-book's credit when a credit id is
 * present.
 */
package com.bratevex.core.editbook.compose

import android.widget.Toast
import com.bratevex.core.flutter.FlutterSubCreditExtensionApi
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.minis.SubBook

class ExtendSingleCreditCallback(
    private val activity: EditBookComposeActivity,
    private val sendToPrint: Boolean,
    private val groupId: Long,
    private val parentGroupId: Long,
): (Boolean, Group?, SubBook?) -> Unit {
    override fun invoke(
        isSuccess: Boolean,
        parentGroup: Group?,
        subBook: SubBook?
    ) {
        // A failure only shows a toast, and the steps below still run.
        if(!isSuccess) {
            Toast.makeText(activity, "Failed to load images for book.", Toast.LENGTH_LONG).show()
        }

        if(sendToPrint) {
            // A missing person id is passed on as 0.
            activity.onCtaClick(groupId, parentGroupId, activity.personId ?: 0L)
        }

        subBook?.creditId?.let {
            FlutterSubCreditExtensionApi(activity.flutterEngine.dartExecutor).extendSingleCredit(
                parentGroupId, it, ExtendLogAction)
        }
    }

}
