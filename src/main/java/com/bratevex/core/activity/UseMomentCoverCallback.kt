/*
 * Reacts to an Int resource result. When the status is SUCCESS it launches CropActivity for the
 * full photo and expects a result under REQUEST_CROP. It works both as a LiveData Observer and as
 * a plain function, with onChanged forwarding to invoke.
 */
package com.bratevex.core.activity

import androidx.lifecycle.Observer
import android.content.Intent

import com.bratevex.core.extension.bratevex.getCropType
import com.bratevex.core.widget.CropImageView
import com.bratevex.models.enums.BookSize
import com.bratevex.repositories.Resource


class UseMomentCoverCallback(private val activity: PageDetailsActivity, private val fullPhotoUrl: String?) : Function1<Resource<Int>?, Unit>, Observer<Resource<Int>?> {
    override fun onChanged(value: Resource<Int>?) = invoke(value)

    override fun invoke(resource: Resource<Int>?) {
        if (resource != null) {
            when (resource.status) {
                // A null resource and any status other than SUCCESS are ignored.
                Resource.Status.SUCCESS -> {
                    val intent = Intent(activity, CropActivity::class.java)
                    intent.putExtra("EXTRA_MEDIA_URL", fullPhotoUrl)
                    intent.putExtra(
                        "EXTRA_CROP_TYPE",
                        activity.mBook?.getCropType(activity.mHardcover)
                            ?: CropImageView.CropType.CUSTOM_SOFTCOVER
                    )
                    // The width is 4.5 for SIZE_6X6 books and 8 for every other size.
                    intent.putExtra("EXTRA_IMAGE_WIDTH", if (activity.mBookSize == BookSize.SIZE_6X6) 4.5f else 8f)
                    activity.startActivityForResult(intent, PageDetailsActivity.REQUEST_CROP)
                }
                else -> {
                }
            }
        }
    }
}
