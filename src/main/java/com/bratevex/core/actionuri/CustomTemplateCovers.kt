/*
 * Applies a custom cover template from a link, either to a new custom book or to one the user
 * picks. parseParameters reads type, a size ordinal and a template id. execute then launches
 * either the photo picker (request 1) or ChooseBookActivity (request 2), and
 * handleOnActivityResult sends each result to its own handler. New books end on Home with the
 * picked photos and the template id. Existing books get the template set through GroupViewModel
 * before their screen opens.
 */
package com.bratevex.core.actionuri

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.bratevex.analytics.Analytics
import com.bratevex.core.Bratevex
import com.bratevex.core.R
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.activity.ChooseBookActivity
import com.bratevex.core.activity.HomeActivity
import com.bratevex.core.extension.buildIntent
import com.bratevex.core.extension.bratevex.vm
import com.bratevex.core.extension.nullIfInvalid
import com.bratevex.core.photosource.AnalyticsPhotoPickerContext
import com.bratevex.core.photosource.PhotoPickerOptions
import com.bratevex.core.photosource.PhotoSourceType
import com.bratevex.core.photosource.activity.UniversalPhotoPickerActivity
import com.bratevex.core.viewmodel.GroupViewModel
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.enums.BookSize

class CustomTemplateCovers: ActionUri() {
    private var type: String? = null
    private var size: Int? = null
    private var templateId: Long? = null

    override fun parseParameters(uri: Uri) {
        type = uri.getQueryParameter("type")

        val size = uri.getQueryParameter("size")
        val templateId = uri.getQueryParameter("templateid")

        // toIntOrNull and toLongOrNull turn malformed values into null instead of throwing. For
        // example, templateid=abc leaves templateId null, and execute then finishes at once.
        this.size = size?.toIntOrNull()
        this.templateId = templateId?.toLongOrNull()

    }

    override fun execute(activity: BratevexActivity, onComplete: (sudokuPath: String?) -> Unit) {
        super.execute(activity, onComplete)

        if (templateId != null) {
            // Only the exact type value new starts a fresh book; any other or missing type leads
            // to choosing an existing book.
            if (type == "new") {
                // The size is an ordinal into BookSize. A missing or out-of-range value, such as
                // 99, falls back to 6x6.
                val size = size?.let { BookSize.values().getOrNull(it) } ?: BookSize.SIZE_6X6
                // Seeds the shared group creation manager as a custom book of this size before the
                // photo picker opens.
                Bratevex.groupCreationManager.setFields(BookCreationModelType.CUSTOM_BOOK, null, null, size, false, 3, false)
                val photoSources = PhotoSourceType.defaultPhotoSources()
                val options = PhotoPickerOptions(
                    -1,
                    AnalyticsPhotoPickerContext.NEW_CUSTOM,
                    null,
                    null,
                    null,
                    null,
                    "custom",
                    null,
                    null,
                    null,
                    null,
                    null,
                    Analytics.ProductCategory.CUSTOM_BOOK
                )
                activity.startActivityForResult(UniversalPhotoPickerActivity.newIntentNoSourceSelected(activity, photoSources, options), 1)
            } else {
                val intent = Intent(activity, ChooseBookActivity::class.java)
                intent.putExtra("EXTRA_TITLE", activity.app.str(R.string.choose_custom_book))
                intent.putExtra("EXTRA_TEMPLATE_ID", templateId)

                activity.startActivityForResult(intent, 2)
            }
        } else {
            activity.finish()
        }
    }

    override fun handleOnActivityResult(activity: BratevexActivity, requestCode: Int, resultCode: Int, data: Intent) {
        // Other request codes are ignored and leave the activity open.
        when (requestCode) {
            1 -> {
                requestAddPhotos(activity, data)
            }
            2 -> {
                requestChooseCustomBook(activity, data)
            }
        }
    }

    private fun requestChooseCustomBook(activity: BratevexActivity, data: Intent) {
        if (templateId != null) {
            // The extra defaults to -1 when it is absent and is passed through nullIfInvalid. Only
            // a non-null result leads to applying the template; otherwise the activity just
            // finishes.
            val groupId = data.getLongExtra("EXTRA_GROUP_ID", -1).nullIfInvalid()

            if (groupId != null) {
                val groupViewModel = activity.vm(GroupViewModel::class.java)
                // The book screen is started only inside the callback of setCustomCoverTemplate.
                groupViewModel.setCustomCoverTemplate(groupId, templateId!!) {
                    val intent = groupId.buildIntent(activity, BookCreationModelType.CUSTOM_BOOK)
                    // Empties the extras of this activity's own intent before starting the book
                    // screen and finishing.
                    activity.intent.replaceExtras(Bundle())
                    activity.startActivity(intent)
                    activity.finish()
                }
            } else {
                activity.finish()
            }

        } else {
            activity.finish()
        }
    }

    private fun requestAddPhotos(activity: BratevexActivity, data: Intent) {
        // Reads title and template id again from the launching intent's data instead of from the
        // fields. A template id that does not parse as a Long is left out of the extras.
        val uri = activity.intent.data
        val title = uri?.getQueryParameter("title")
        val templateId = uri?.getQueryParameter("templateid")?.toLongOrNull()
        val size = uri?.getQueryParameter("size")

        val intent = Intent(activity, HomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Copies every extra returned by the photo picker onto the Home intent first. The putExtra
        // calls that follow therefore replace any picker extras with the same keys.
        intent.putExtras(data)

        intent.putExtra("EXTRA_IS_NEW_BOOK", true)
        // A link without a title uses the localised my_book string.
        intent.putExtra("EXTRA_TITLE", title ?: activity.app.str(R.string.my_book))
        if (templateId != null) {
            intent.putExtra("EXTRA_TEMPLATE_ID", templateId)
        }

        activity.startActivity(intent)
        activity.finish()
    }

    companion object

}
