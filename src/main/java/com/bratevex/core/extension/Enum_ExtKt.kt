/*
 * Turns a MediaUploadType into the two things a media-source UI needs: a localized label read
 * through AppStringer, and a logo bitmap scaled to 24dp. Both map each known source to its own
 * resource and send any other value to the camera-roll or local-photos entry.
 */
package com.bratevex.core.extension

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.core.content.ContextCompat
import com.bratevex.core.R
import com.bratevex.models.enums.MediaUploadType
import com.bratevex.utils.Px
import com.bratevex.utils.strings.AppStringer

fun MediaUploadType.displayName(app: AppStringer): String =
    when (this) {
        MediaUploadType.MANUAL -> app.str(R.string.media_source_camera_roll)
        MediaUploadType.INSTAGRAM -> app.str(R.string.media_source_instagram)
        MediaUploadType.FACEBOOK -> app.str(R.string.media_source_facebook)
        MediaUploadType.GOOGLE_PHOTOS -> app.str(R.string.media_source_google_photos)
        MediaUploadType.CHATFEED -> app.str(R.string.media_source_chatfeed)
        else -> app.str(R.string.media_source_camera_roll)
    }

/**
 * Logo (Bitmap) of the media source, scaled to 24dp.
 */
fun MediaUploadType.logoBitmap(context: Context): Bitmap {
    // The cast requires each chosen resource to be a bitmap drawable; a vector or other drawable
    // type throws ClassCastException here.
    val drawable = ContextCompat.getDrawable(
        context,
        when (this) {
            MediaUploadType.INSTAGRAM -> R.drawable.ic_instagram_logo
            MediaUploadType.FACEBOOK -> R.drawable.facebook_logo
            MediaUploadType.GOOGLE_PHOTOS -> R.drawable.google_photos_logo
            MediaUploadType.CHATFEED -> R.drawable.ic_round_logo
            else -> R.drawable.local_photos_logo
        }
    ) as BitmapDrawable

    // Width and height are both Px.fromDP(24f), so a non-square logo is stretched to a square.
    return BitmapDrawable(
        context.resources,
        Bitmap.createScaledBitmap(drawable.bitmap, Px.fromDP(24f), Px.fromDP(24f), true)
    ).bitmap
}
