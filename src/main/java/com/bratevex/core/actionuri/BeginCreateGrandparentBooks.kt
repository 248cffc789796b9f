/*
 * Starts a grandparent-books creation. Parsing sends fixed subscription settings to the group
 * creation manager, and execute opens HomeActivity as a new book on a cleared task, then finishes
 * the caller.
 */
package com.bratevex.core.actionuri

import android.content.Intent
import android.net.Uri
import com.bratevex.core.Bratevex
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.activity.HomeActivity
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.enums.BookSize

class BeginCreateGrandparentBooks : ActionUri() {
    companion object {}

    /**
     * The URI is ignored, so every call sends the same values: SUBSCRIPTION_BOOK_GROUP at
     * SIZE_5X5, both Boolean flags false and 0 in the sixth slot.
     */
    override fun parseParameters(uri: Uri) {
        Bratevex.getGroupCreationManager().setFields(
            BookCreationModelType.SUBSCRIPTION_BOOK_GROUP,
            null,
            null,
            BookSize.SIZE_5X5,
            false,
            0,
            false
        )
    }

    override fun execute(activity: BratevexActivity, completion: (String?) -> Unit) {
        super.execute(activity, completion)
        val intent = Intent(activity, HomeActivity::class.java)
        intent.putExtra("EXTRA_IS_NEW_BOOK", true)
        intent.putExtra("EXTRA_TITLE", "Grandparent Books")
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        activity.startActivity(intent)
        activity.finish()
    }
}
