/*
 * Suspending click handler that loads a photo by id, flips its selection, moves the shared count
 * by one and persists the change; an unknown id does nothing.
 */
package com.bratevex.core.photosource.viewModel

internal class RemotePhotoOnClickAction(private val model: PhotosViewModel,
                                          private val remotePhotoId: String) {

    suspend operator fun invoke() {
        val remotePhoto = model.dao.getRemotePhotoByIdAsync(remotePhotoId)
        remotePhoto?.let { photo ->
            photo.isSelected = !photo.isSelected
            if (photo.isSelected) model.count++ else model.count--
            model._photoCount.postValue(model.count)

            model.repo.update(photo)
        }
    }
}
