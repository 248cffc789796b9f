/*
 * Pairs a paged photo stream with a publicly readable LiveData of network error messages.
 */
package com.bratevex.core.photosource.repository

import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import com.bratevex.models.room.model.photos.RemotePhoto
import kotlinx.coroutines.flow.Flow

data class RemotePhotosResult(
  val data: Flow<PagingData<RemotePhoto>>,
  val networkErrors: LiveData<String>
)
