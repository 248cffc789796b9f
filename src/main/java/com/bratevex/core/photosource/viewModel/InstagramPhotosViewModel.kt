/*
 * Supplies the Instagram photo mediator by passing the access token and filter state to the
 * repository. The context and selection are ignored, and albumsMediator is not overridden.
 */
package com.bratevex.core.photosource.viewModel

import android.content.Context

import com.bratevex.core.photosource.repository.InstagramPhotosRepository
import com.bratevex.models.room.model.photos.FilterState

class InstagramPhotosViewModel(private val repository: InstagramPhotosRepository) : PhotosViewModel() {


    override fun photosMediator(
        context: Context,
        accessToken: String,
        filterState: FilterState,
        selected: List<String>?
    ) = repository.photosMediator(accessToken, filterState)

}
