/*
 * Converts Instagram media into a RemotePhoto and parses its timestamp string, turning any parse
 * failure into null or zero instead of an exception.
 */
package com.bratevex.core.extension.bratevex

import com.bratevex.models.room.model.instagramgraph.InstagramMedia
import com.bratevex.models.room.model.photos.RemotePhoto
import com.bratevex.models.room.model.photos.RemotePhotoUrl

import java.text.SimpleDateFormat

fun InstagramMedia.toRemotePhoto(offsetGMT: Long = 0): RemotePhoto {
    val photo = RemotePhoto(
        id,
        0,
        0,
        RemotePhotoUrl(
            url ?: "",
            0,
            0
        )
    )
    // Parse milliseconds are divided by 1000 to get epoch seconds, and then offsetGMT is added; a
    // null or unparseable timestamp falls to 0L.
    val convertedTimeStamp = (try {
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").parse(timestamp)?.time?.div(1000)
    } catch (e: Exception) {
        null
    })?.plus(offsetGMT) ?: 0L
    photo.caption = caption
    // Any result that is not positive, including the 0L fallback, is stored as a null date.
    photo.date = if (convertedTimeStamp > 0) {
        convertedTimeStamp
    } else {
        null
    }
    return photo
}

/**
 * Unlike toRemotePhoto, this returns milliseconds and applies no offset.
 */
fun InstagramMedia.timestamp(): Long? {
    return try {
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").parse(timestamp)?.time
    } catch (e: Exception) {
        null
    }
}
