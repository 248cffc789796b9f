/*
 * Supplies on-device photos through the PhotosViewModel mediator factories, backed by
 * LocalPhotosRepository. The accessToken parameters exist to match the base signatures and are
 * ignored.
 */
package com.bratevex.photosource.viewModel

import android.content.Context
import com.bratevex.models.room.model.photos.FilterState
import com.bratevex.photosource.repository.BaseRemoteAlbumMediator
import com.bratevex.photosource.repository.BaseRemotePhotoMediator
import com.bratevex.photosource.repository.LocalPhotosRepository

class LocalPhotosViewModel(private val repository: LocalPhotosRepository) : PhotosViewModel() {
    override fun photosMediator(context: Context, accessToken: String, filterState: FilterState): BaseRemotePhotoMediator {
        // Only context and filterState reach the repository.
        return repository.photosMediator(context, filterState)
    }

    override fun albumsMediator(context: Context, accessToken: String): BaseRemoteAlbumMediator {
        return repository.albumsMediator(context)
    }

}
