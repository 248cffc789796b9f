/*
 * Applies a custom cover template from a link, to a new book or an existing one. execute finishes
 * at once without a template id, starts the photo picker with request code 1 for type new, and
 * otherwise lets the user choose a book with request code 2. handleOnActivityResult routes those
 * results: picked photos open a new book on the home screen, and a chosen book gets the template
 * through GroupViewModel before its build screen opens.
 */
package com.bratevex.actionuri

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.bratevex.Bratevex
import com.bratevex.R
import com.bratevex.activity.BratevexActivity
import com.bratevex.activity.ChooseBookActivity
import com.bratevex.activity.HomeActivity
import com.bratevex.extension.buildIntent
import com.bratevex.extension.bratevex.vm
import com.bratevex.extension.nullIfInvalid
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.enums.BookSize
import com.bratevex.photosource.PhotoPickerOptions
import com.bratevex.photosource.PhotoSourceType
import com.bratevex.photosource.activity.UniversalPhotoPickerActivity
import com.bratevex.viewmodel.GroupViewModel

class CustomTemplateCovers : ActionUri() {

    private var type: String? = null
    private var size: Int? = null
    private var templateId: Long? = null

    override fun parseParameters(uri: Uri) {
        type = uri.getQueryParameter("type")
        // Values that don't parse as numbers become null and count as absent.
        size = uri.getQueryParameter("size")?.toIntOrNull()
        templateId = uri.getQueryParameter("templateid")?.toLongOrNull()
    }

    override fun execute(activity: BratevexActivity, onComplete: (reason: String) -> Unit) {
        super.execute(activity, onComplete)
        if (templateId == null) {
            activity.finish()
        } else if (type == "new") {
            val bookType = BookCreationModelType.CUSTOM_BOOK
            // size indexes BookSize in declared order, so size=0 picks the first constant; no size
            // means SIZE_6X6.
            val bookSize = size?.let { BookSize.values()[it] } ?: BookSize.SIZE_6X6
            // Fills the shared group creation manager for a custom book of this size before the
            // picker opens.
            Bratevex.groupCreationManager.setFields(bookType, null, null, bookSize, false, 3, false)
            val photoSources = PhotoSourceType.defaultPhotoSources()
            val pickerOptions = PhotoPickerOptions(-1, null, null, null, "custom", null, null, null, null, null)
            activity.startActivityForResult(UniversalPhotoPickerActivity.newIntentNoSourceSelected(activity, photoSources, pickerOptions), 1)
        } else {
            val intent = Intent(activity, ChooseBookActivity::class.java).apply {
                putExtra("EXTRA_TITLE", activity.app.str(R.string.choose_custom_book))
                putExtra("EXTRA_TEMPLATE_ID", templateId)
            }
            activity.startActivityForResult(intent,2)
        }
    }

    override fun handleOnActivityResult(activity: BratevexActivity, requestCode: Int, resultCode: Int, data: Intent) {
        // Other request codes are ignored, and resultCode is checked only for the photo picker.
        when (requestCode) {
            1 -> if (resultCode == Activity.RESULT_OK) requestAddPhotos(activity, data) else activity.finish()
            2 -> requestChooseCustomBook(activity, data)
        }
    }

    private fun requestChooseCustomBook(activity: BratevexActivity, data: Intent) {
        val customTemplateId = templateId
        // The group id defaults to -1 and passes through nullIfInvalid; a null result, or no
        // template id, ends the flow.
        val groupId = data.getLongExtra("EXTRA_GROUP_ID", -1).nullIfInvalid()
        if (customTemplateId == null || groupId == null) {
            activity.finish()
        }
        else {
            activity.vm(GroupViewModel::class.java).setCustomCoverTemplate(groupId, customTemplateId) {
                val buildIntent = groupId.buildIntent(activity, BookCreationModelType.CUSTOM_BOOK, null, null, null, false)
                // Everything here waits for setCustomCoverTemplate's callback, and the activity's
                // extras are emptied before the build screen starts.
                activity.intent.replaceExtras(Bundle())
                activity.startActivity(buildIntent)
                activity.finish()
            }
        }
    }

    private fun requestAddPhotos(activity: BratevexActivity, data: Intent) {
        // These values are read again from the activity's launching link, not from the fields
        // parseParameters set.
        val title = activity.intent.data?.getQueryParameter("title")
        val templateId = activity.intent.data?.getQueryParameter("templateid")?.toLongOrNull()
        activity.intent.data?.getQueryParameter("size")
        val intent = Intent(activity, HomeActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            // Copies every extra the picker returned, then adds the new-book flag, a title from
            // the link or the default my_book string, and the template id when it parsed.
            putExtras(data)
            putExtra("EXTRA_IS_NEW_BOOK", true)
            putExtra("EXTRA_TITLE", title ?: activity.app.str(R.string.my_book))
            templateId?.also { id ->
                putExtra("EXTRA_TEMPLATE_ID", id)
            }
        }
        activity.startActivity(intent)
        activity.finish()
    }
}
