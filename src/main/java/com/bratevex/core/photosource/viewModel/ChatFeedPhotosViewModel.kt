/*
 * Photos view model for the chat feed. It gets its paging mediator from the chat feed repository,
 * using only the filter state and ignoring the context, access token and items.
 */
package com.bratevex.core.photosource.viewModel

import android.content.Context
import com.bratevex.core.photosource.repository.BaseRemotePhotoMediator
import com.bratevex.core.repository.ChatFeedRepository
import com.bratevex.models.room.model.photos.FilterState

class ChatFeedPhotosViewModel(private val repository: ChatFeedRepository): PhotosViewModel() {
    override fun photosMediator(context: Context, accessToken: String, filterState: FilterState, items: List<String>?): BaseRemotePhotoMediator {
        return repository.photosMediator(filterState)
    }
}
