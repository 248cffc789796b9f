/*
 * Handles the list of Long ids reported after photos are added to a book. A leading 0 or a plain
 * add only finishes loading. A collage request with a layout first merges the ids into one
 * collage, then finishes loading and resets the shared add-photos manager. An empty list turns
 * loading off and may close the activity.
 */
package com.bratevex.core.editbook.compose

import com.bratevex.core.Bratevex
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.photosource.viewModel.AddMediaViewModel
import com.bratevex.models.enums.PageLayoutType
import com.bratevex.utils.extension.launch

internal class AddPhotosListCallback(
    private val viewModel: EditBookViewModel,
    private val makeCollage: Boolean,
    private val pageLayoutType: PageLayoutType?,
    private val addMediaViewModel: AddMediaViewModel,
    private val activity: BratevexActivity
) : (List<Long>) -> Unit {

    override fun invoke(cb: List<Long>) {
        // The 0 in the first slot is checked before anything else, so a list like [0, 5] only
        // finishes loading and never builds a collage, even when one was asked for.
        if (cb.isNotEmpty() && cb[0] == 0L) {
            viewModel.launch { viewModel.finishLoading(viewModel) }
        } else if (cb.isNotEmpty()) {
            // Both the flag and a non-null layout are needed; makeCollage with a null layout falls
            // through to the plain finish below.
            if (makeCollage && pageLayoutType != null) {
                addMediaViewModel.createMergeCollage(
                    viewModel.groupId,
                    pageLayoutType,
                    cb,
                    viewModel.getMinMomentIndex(cb)
                ) {
                    viewModel.launch {
                        viewModel.finishLoading(viewModel)
                        // The manager is reset only on the collage path, and only after loading
                        // has finished.
                        Bratevex.addPhotosManager.reset()
                    }
                }
            } else {
                viewModel.launch {
                    viewModel.finishLoading(viewModel)
                }
            }
        } else {
            viewModel._loading.postValue(false)
            // Nothing was added: close when the book has no known or no existing pages
            if (viewModel.group?.totalPageCount == 0
                || viewModel.group?.totalPageCount == null) {
                activity.finish()
            }
        }
    }
}
