/*
 * Adapts the Bratevex photo repository to PhotosViewModel. photosMediator builds a mediator from
 * the filter state alone and ignores the context, access token and selection. albumsMediator
 * returns whatever mediator the repository holds, which may be null.
 */
package com.bratevex.core.photosource.viewModel

import android.content.Context

import com.bratevex.core.photosource.repository.BaseRemoteAlbumMediator
import com.bratevex.core.photosource.repository.BaseRemotePhotoMediator
import com.bratevex.core.photosource.repository.BratevexPhotosRepository
import com.bratevex.models.room.model.photos.FilterState

class BratevexPhotosViewModel(private val repository: BratevexPhotosRepository) : PhotosViewModel() {
    override fun photosMediator(
        context: Context,
        accessToken: String,
        filterState: FilterState,
        selected: List<String>?
    ): BaseRemotePhotoMediator = repository.photosMediator(filterState)

    override fun albumsMediator(context: Context, accessToken: String): BaseRemoteAlbumMediator? =
        repository.getAlbumsMediator()
}
