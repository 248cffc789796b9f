/*
 * Receives a bitmap loaded by Glide, dismisses the progress dialog and inserts the image into the
 * device gallery, using the media's file name and caption.
 */
package com.bratevex.core.activity

import android.app.ProgressDialog
import android.graphics.Bitmap
import android.util.Log

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.bratevex.models.room.model.media.Media
import com.bratevex.utils.ImageUtils

class SaveMomentTarget(private val progressDialog: ProgressDialog, private val activity: PageDetailsActivity, private val media: Media?) : SimpleTarget<Bitmap>() {
     override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        progressDialog.dismiss()
        val savedURL: String =
            ImageUtils.CapturePhotoUtils.insertImage(activity.contentResolver, resource, media!!.fileName, media.caption)
        Log.d(PageDetailsActivity.TAG, "saveMomentToGallery: insert image at: $savedURL")
    }
}
