/*
 * Callback holding a fixed moment and rectangle. Given a media crop id and a media id, it builds a
 * PRINT MediaCrop and sends it to the repository to crop.
 */
package com.bratevex.core.viewmodel

import com.bratevex.models.enums.CropType
import com.bratevex.models.room.model.media.MediaCrop
import com.bratevex.models.room.model.media.Rect

private class UpdateCropRectCallback(private val viewModel: VolumeViewModel,
                             private val momentId: Long,
                             private val rect: Rect) : (Long, Long) -> Unit {
    override fun invoke(mediaCropId: Long, mediaId: Long) {
        val momentMediaItem = MediaCrop(mediaCropId, momentId, mediaId, CropType.PRINT, rect)
        // Crop completion gets no handling here, since CropRectNoOp does nothing.
        viewModel.repository.crop(momentMediaItem, CropRectNoOp)
    }
}
