package com.bratevex.core.extension.bratevex

import android.net.Uri
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.request.RequestOptions
import com.bratevex.models.enums.PageLayoutType
import com.bratevex.models.room.model.moments.Moment
import com.bratevex.utils.GlideApp
import com.bratevex.utils.extension.loadUrl

// The page loads at the container's width (the override size); the caller has set the placeholder.
fun Moment.loadSmartSkewy(
    volumePageImageView: ImageView,
    containerWidth: Int,
    containerHeight: Int,
    volumePageSyncIcon: ImageView,
    printFileExists: Boolean,
    fallback: ((Any) -> Unit)? = null
) {
    if (printFileExists) {
        skewyPrintUrl?.let {
            volumePageSyncIcon.visibility = View.INVISIBLE
            volumePageImageView.loadUrl(it, null, containerWidth, true, fallback)
        }
    } else {
        if (this.media?.photo?.isLocalFile == true) {
            // Photo is still local; show the sync icon
            volumePageSyncIcon.visibility = View.VISIBLE

            // Fit layouts load the local photo at a square override size
            if (this.pageLayoutType === PageLayoutType.FIT) {
                this.mediaPhotoUri?.let {
                    GlideApp.with(volumePageImageView.context)
                        .load(Uri.parse(it))
                        .apply(
                            RequestOptions().override(containerHeight, containerHeight)
                        )
                        .into(volumePageImageView)
                }
            } else {
                skewyPageUrl?.let {
                    volumePageImageView.loadUrl(it, null, containerWidth, true, fallback)
                }
            }
        } else {
            // Otherwise load the skewy page
            skewyPageUrl?.let {
                volumePageSyncIcon.visibility = View.INVISIBLE
                volumePageImageView.loadUrl(it, null, containerWidth, true, fallback)
            }
        }
    }
}
