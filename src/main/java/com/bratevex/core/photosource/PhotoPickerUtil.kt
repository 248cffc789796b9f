/*
 * Maps each PhotoSourceType to the PhotoSourceData implementation that serves it. The context and
 * options are passed through unchanged for every type except THIS_BOOK, and each listed type
 * returns a new source.
 */
package com.bratevex.core.photosource

import android.content.Context
import com.bratevex.models.enums.MediaUploadType

fun PhotoSourceType.photoSourceForType(context: Context, options: PhotoPickerOptions): PhotoSourceData {
    when (this) {
        PhotoSourceType.LOCAL -> {
            return LocalPhotoSourceData(context, options)
        }
        PhotoSourceType.GOOGLE_PHOTOS -> {
            return GooglePhotoSourceData(context, options)
        }
        PhotoSourceType.INSTAGRAM -> return InstagramPhotoSourceData(context, options)
        PhotoSourceType.FACEBOOK -> return FacebookPhotoSourceData(context, options)
        PhotoSourceType.BRATEVEX -> {
            return BratevexPhotoSourceData(context, options)
        }
        PhotoSourceType.CHATFEED -> {
            return ChatFeedPhotoSourceData(context, options)
        }
        // THIS_BOOK reuses the BRATEVEX source but first sets the caller's options type to
        // THIS_BOOK, and that change stays on the same object after the call.
        PhotoSourceType.THIS_BOOK -> {
            options.type = MediaUploadType.THIS_BOOK
            return BratevexPhotoSourceData(context, options)
        }
        PhotoSourceType.GROUP -> {
            return GroupPhotoSourceData(context, options)
        }
        PhotoSourceType.EXCLUDED -> {
            return ExcludedPhotoSourceData(context, options)
        }
    }
}
