/*
 * Calls the view model's non-callback getRemoteMedia for the upload type and hands the resulting
 * list to the callback.
 */
package com.bratevex.core.photosource.viewModel

import com.bratevex.models.enums.MediaUploadType
import com.bratevex.models.room.model.media.AddMedia

internal suspend fun AddMediaViewModel.getRemoteMedia(mediaUploadType: MediaUploadType, onComplete: (List<AddMedia>) -> Unit) {
    onComplete(getRemoteMedia(mediaUploadType))
}
