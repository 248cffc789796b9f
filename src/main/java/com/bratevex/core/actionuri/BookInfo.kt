/*
 * Opens an existing book from an action URI. parseParameters keeps the raw id strings, and execute
 * parses them to longs and hands a valid group id to showBookInfo. showBookInfo loads a skinny
 * group behind a progress dialog, then opens HomeActivity or shows a toast. The hosting activity
 * is finished on every path.
 */
package com.bratevex.core.actionuri

import android.net.Uri
import android.os.Bundle
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.utils.extension.nullIfInvalid
import android.app.ProgressDialog
import android.content.Intent
import android.widget.Toast
import com.bratevex.core.Bratevex
import com.bratevex.core.R
import com.bratevex.core.activity.HomeActivity
import com.bratevex.core.extension.bratevex.vm
import com.bratevex.core.viewmodel.GroupViewModel
import com.bratevex.models.enums.BookSize
import com.bratevex.utils.extension.isHardcover

class BookInfo : ActionUri() {
    companion object {}

    private var groupIdParam: String? = null
    private var childGroupIdParam: String? = null
    private var photoIdParam: String? = null
    private var addToGroup: Boolean = false

    override fun parseParameters(uri: Uri) {
        // The URI path, after nullIfInvalid, takes precedence; the groupid query parameter is used
        // only when that gives null.
        groupIdParam = uri.path?.nullIfInvalid() ?: uri.getQueryParameter("groupid")
        childGroupIdParam = uri.getQueryParameter("childgroupid")
        photoIdParam = uri.getQueryParameter("photo_id")
        // Android returns the default false when the parameter is missing and false for the values
        // false or 0; any other present value, even an empty one, counts as true.
        addToGroup = uri.getBooleanQueryParameter("add_to_group", false)
    }

    override fun execute(activity: BratevexActivity, onComplete: (String?) -> Unit) {
        super.execute(activity, onComplete)
        val photoId = photoIdParam?.toLongOrNull()
        val groupId = groupIdParam?.toLongOrNull()
        // A group id that is missing or not a valid long finishes the activity with nothing shown.
        // The preselect flag is sent only together with a parsed photo id.
        groupId?.let {
            val groupChildId = childGroupIdParam?.toLongOrNull()
            val bundle = Bundle()
            photoId?.let { id ->
                bundle.putLong("EXTRA_PHOTO_ID", id)
                bundle.putBoolean("EXTRA_SHOULD_PRESELECT_PHOTO", addToGroup)
            }
            showBookInfo(activity, it, groupChildId, bundle)
        } ?: activity.finish()
    }
}

internal fun showBookInfo(activity: BratevexActivity, groupId: Long, childGroupId: Long?, extras: Bundle?) {

    // The dialog cannot be cancelled, so it stays until the callback dismisses it.
    val progressDialog = ProgressDialog(activity).apply {
        setMessage(activity.app.str(R.string.loading_))
        setCancelable(false)
        show()
    }

    activity.vm(GroupViewModel::class.java).getGroupSkinny(groupId) { it ->

        progressDialog.dismiss()

        when {
            it != null -> activity.run {
                startActivity(
                    Intent(this, HomeActivity::class.java).apply {
                        // Caller extras are added after these three, so a same-named key in extras
                        // replaces the value set here.
                        putExtra("EXTRA_GROUP_ID", groupId)
                        putExtra("EXTRA_CHILD_GROUP_ID", childGroupId)
                        putExtra("EXTRA_TYPE", it.type)

                        //inject extras passed in...
                        putExtras(extras)

                        // setFields runs while the intent is being built, so the manager is
                        // updated before HomeActivity starts. A null bookSize falls back to
                        // SIZE_6X6.
                        Bratevex.groupCreationManager.setFields(
                            it.type,
                            null,
                            null,
                            it.bookSize ?: BookSize.SIZE_6X6,
                            it.isHardcover(activity),
                            0,
                            false
                        )
                    }
                )
            }

            else -> activity.run {
                Toast.makeText(
                    this,
                    "Could not locate book.  Please contact support if this issue persists.",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        // Runs after both branches, so the activity closes whether the book was found or not.
        activity.finish()
    }
}
