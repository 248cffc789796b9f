/*
 * Receives a bitmap loaded by Glide and opens the system share chooser for it. The progress dialog
 * is dismissed whether the load succeeds or fails.
 */
package com.bratevex.core.activity

import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.bratevex.utils.ImageUtils

class ShareMomentTarget(private val progressDialog: ProgressDialog, private val activity: PageDetailsActivity) : SimpleTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        progressDialog.dismiss()
        val share = Intent(Intent.ACTION_SEND)
        share.type = "image/*"
        // The bitmap is attached as the stream extra through the URI returned by
        // ImageUtils.getLocalBitmapUri, with a generic image MIME type.
        share.putExtra(Intent.EXTRA_STREAM, ImageUtils.getLocalBitmapUri(resource, activity))
        activity.startActivity(Intent.createChooser(share, "Share Image"))
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        progressDialog.dismiss()
    }
}
