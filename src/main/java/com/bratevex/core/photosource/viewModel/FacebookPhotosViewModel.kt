/*
 * Exposes the Facebook repository's paging mediators through PhotosViewModel. Photos are filtered
 * by the filter state alone, and the context, access token and selection passed in are not
 * forwarded.
 */
package com.bratevex.core.photosource.viewModel

import android.content.Context

import com.bratevex.core.photosource.repository.FacebookPhotosRepository
import com.bratevex.models.room.model.photos.FilterState

class FacebookPhotosViewModel(private val repository: FacebookPhotosRepository) : PhotosViewModel() {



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
