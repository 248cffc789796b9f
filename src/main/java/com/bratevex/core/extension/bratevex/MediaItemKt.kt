/*
 * Converts a Google Photos MediaItem into a RemotePhoto whose size fits the uploadMaxDimensions
 * preference. Width, height and urlFullSize each recompute the scaled pair through
 * getAdjustedWidthAndHeight, so each of them reads Preferences again.
 */
package com.bratevex.core.extension.bratevex

import android.content.Context

import com.bratevex.core.Bratevex
import com.bratevex.models.enums.QualityScore
import com.bratevex.models.room.model.googlephotos.MediaItem
import com.bratevex.models.room.model.photos.RemotePhoto
import com.bratevex.models.room.model.photos.RemotePhotoUrl
import com.bratevex.utils.Preferences

/**
 * Scaled width and height are each computed twice here. The low-res URL is the unscaled baseUrl
 * and is set only when baseUrl is present.
 */
fun MediaItem.toRemotePhoto(context: Context, highResEnabled: Boolean): RemotePhoto {
    val photo = RemotePhoto(
        id,
        width(context),
        height(context),
        RemotePhotoUrl(
            urlFullSize(context, highResEnabled),
            width(context),
            height(context)
        )
    )
    photo.date = creationTime()
    photo.isSelected = isSelected
    baseUrl?.let {
        photo.urlLowRes = RemotePhotoUrl(it, 0, 0)
    }
    photo.urlThumbnail = urlForImageSize(
        Bratevex.widthOfSpan(3),
        highResEnabled
    )
    photo.qualityScore = mediaMetadata?.photo?.printMetadata?.qualityScore

    return photo
}

fun MediaItem.urlFullSize(context: Context, highResEnabled: Boolean): String {
    val (newWidth, newHeight) = getAdjustedWidthAndHeight(context)
    return urlString(newWidth, newHeight, highResEnabled)
}

/**
 * Caps the shorter side at the maximum and keeps the aspect ratio. With a maximum of 2475,
 * 6000x3000 is landscape with height at least 2475, so the ratio is 2.0 and the result is (4950,
 * 2475). A 3000x3000 square takes the else branch and gives (2475, 2475). Missing metadata gives
 * 0x0, which reaches the middle branch with a positive maximum, so no division by zero occurs.
 */
private fun MediaItem.getAdjustedWidthAndHeight(context: Context): Pair<Int, Int> {
    val itemWidth = mediaMetadata?.width?.toInt() ?: 0
    val itemHeight = mediaMetadata?.height?.toInt() ?: 0
    val uploadMaxDimensions = Preferences.uploadMaxDimensions(context)
    return when {
        itemWidth > itemHeight ->
            if (itemHeight < uploadMaxDimensions) {
                Pair(itemWidth, itemHeight)
            } else {
                val ratio = itemWidth.toDouble() / itemHeight
                val width = (uploadMaxDimensions * ratio).toInt()
                Pair(width, uploadMaxDimensions)
            }
        itemWidth < uploadMaxDimensions -> Pair(itemWidth, itemHeight)

        else -> {
            val ratio = itemHeight.toDouble() / itemWidth
            val height = (uploadMaxDimensions * ratio).toInt()
            Pair(uploadMaxDimensions, height)
        }
    }

}

/**
 * Returns false whenever any part of the metadata chain is null.
 */
fun MediaItem.isHighQuality(): Boolean {
    return (mediaMetadata?.photo?.printMetadata?.qualityScore == QualityScore.HIGH)
}

fun MediaItem.width(context: Context): Int {
    val (newWidth, _) = getAdjustedWidthAndHeight(context)
    return newWidth
}

fun MediaItem.height(context: Context): Int {
    val (_, newHeight) = getAdjustedWidthAndHeight(context)
    return newHeight
}
