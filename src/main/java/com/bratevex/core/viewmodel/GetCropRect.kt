/*
 * Fetches a crop rectangle for a media item from the repository. When the response reports
 * success, it stores that rectangle on the moment's media.
 */
package com.bratevex.core.viewmodel

import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.enums.CropType

internal suspend fun VolumeViewModel.getCropRect(bookType: BookCreationModelType,
                                                 mediaId: Long?, momentId: Long) {
    // Print products use the PRINT crop and all others use FULL_BLEED; both enums are sent as
    // ordinal strings.
    val type = if (bookType.isPrints) CropType.PRINT else CropType.FULL_BLEED

    // A null mediaId skips the request entirely.
    mediaId?.let {
        val data = repository.getCropRect(it, type.ordinal.toString(), bookType.ordinal.toString())
        val cropResponse = data.await()
        if (cropResponse.success) {
            repository.updateMomentMediaWithCropRect(momentId, cropResponse.cropRect)
        }
    }
}
