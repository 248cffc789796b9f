/*
 * Resets the model's selection count to zero and publishes it, ignoring the passed count.
 */
package com.bratevex.core.photosource.viewModel

private class DeselectAllCallback(private val model: PhotosViewModel) : (Int) ->
    Unit {

    override fun invoke(invokedCount: Int) {
        model.count = 0
        model._photoCount.postValue(model.count)
    }
}
