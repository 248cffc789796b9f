package com.bratevex.core.actionuri

import android.net.Uri
import android.os.Bundle
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.utils.extension.nullIfInvalid

class BookInfo : ActionUri() {
    companion object

    private var groupIdParam: String? = null
    private var childGroupIdParam: String? = null
    private var photoIdParam: String? = null
    private var addToGroup: Boolean = false

    override fun parseParameters(uri: Uri) {
        // A usable path segment takes precedence over the groupid query parameter.
        groupIdParam = uri.path?.nullIfInvalid() ?: uri.getQueryParameter("groupid")
        childGroupIdParam = uri.getQueryParameter("childgroupid")
        photoIdParam = uri.getQueryParameter("photo_id")
        addToGroup = uri.getBooleanQueryParameter("add_to_group", false)
    }

    override fun execute(activity: BratevexActivity, onComplete: (String) -> Unit) {
        super.execute(activity, onComplete)
        val photoId = photoIdParam?.toLongOrNull()
        val groupId = groupIdParam?.toLongOrNull()
        // A missing or non-numeric group id finishes the activity without showing anything.
        groupId?.let {
            val groupChildId = childGroupIdParam?.toLongOrNull()
            val bundle = Bundle()
            // The preselect flag is only sent alongside a photo id that parses, so add_to_group
            // alone has no effect.
            photoId?.let { id ->
                bundle.putLong("EXTRA_PHOTO_ID", id)
                bundle.putBoolean("EXTRA_SHOULD_PRESELECT_PHOTO", addToGroup)
            }
            showBookInfo(activity, it, groupChildId, bundle)
        } ?: activity.finish()
    }
}
