/*
 * Backs the photo and album screens with on-device sources by handing each mediator request to
 * LocalPhotosRepository.
 */
package com.bratevex.core.photosource.viewModel

import android.content.Context
import com.bratevex.core.photosource.repository.BaseRemoteAlbumMediator
import com.bratevex.core.photosource.repository.BaseRemotePhotoMediator
import com.bratevex.core.photosource.repository.LocalPhotosRepository
import com.bratevex.models.room.model.photos.FilterState

class LocalPhotosViewModel(private val repository: LocalPhotosRepository) : PhotosViewModel() {
    /**
     * The accessToken parameter is not passed on, because the local repository builds its
     * mediators without it.
     */
    override fun photosMediator(
        context: Context,
        accessToken: String,
        filterState: FilterState,
        folderId: List<String>?
    ): BaseRemotePhotoMediator = repository.photosMediator(context, filterState, folderId)

    override fun albumsMediator(context: Context, accessToken: String): BaseRemoteAlbumMediator = repository.albumsMediator(context)
}
