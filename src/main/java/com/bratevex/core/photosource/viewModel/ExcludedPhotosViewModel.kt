/*
 * Exposes the excluded-photos repository's paging mediators through PhotosViewModel. Only the
 * filter state reaches the repository, so the context, access token and selection arguments have
 * no effect here.
 */
package com.bratevex.core.photosource.viewModel

import android.content.Context

import com.bratevex.core.photosource.repository.ExcludedPhotosRepository
import com.bratevex.models.room.model.photos.FilterState

class ExcludedPhotosViewModel(private val repository: ExcludedPhotosRepository) : PhotosViewModel() {

    override fun photosMediator(
        context: Context,
        accessToken: String,
        filterState: FilterState,
        selected: List<String>?
    ) = repository.photosMediator(filterState)

    override fun albumsMediator(
        context: Context,
        accessToken: String
    ) = repository.getAlbumsMediator()

}
