/*
 * Sets the model's count to the received total, publishes it, then passes the total to onComplete
 * if one is given.
 */
package com.bratevex.core.photosource.viewModel

internal class SelectAllCallback(private val model: PhotosViewModel, private val onComplete:
((Int) -> Unit)?) : (Int) -> Unit {

    override fun invoke(invokedCount: Int) {
        model.count = invokedCount
        model._photoCount.postValue(model.count)

        onComplete?.invoke(invokedCount)
    }
}
