/*
 * Pairs a paged album stream with an error-message stream that only the class itself can read.
 */
package com.bratevex.core.photosource.repository

import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import com.bratevex.models.room.model.photos.RemoteAlbum
import kotlinx.coroutines.flow.Flow

data class RemoteAlbumResult(
  val data: Flow<PagingData<RemoteAlbum>>,
  private val networkErrors: LiveData<String>
)
