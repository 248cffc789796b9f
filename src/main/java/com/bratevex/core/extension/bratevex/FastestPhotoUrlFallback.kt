package com.bratevex.core.extension.bratevex

import com.bratevex.models.room.model.moments.Moment

import java.io.File

/*
  Falls back to the photo's large collection URL when the given file doesn't exist.
*/
internal class FastestPhotoUrlFallback(private val moment: Moment) : (String, File) -> String? {
    override fun invoke(urlFastest: String, objectFile: File): String? {
        if (!objectFile.exists()) {
            return moment.media?.photo?.collectionLarge
        }
        return urlFastest
    }
}
