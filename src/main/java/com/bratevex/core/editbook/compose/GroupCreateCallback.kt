/*
 * Creates a subscription child group for the chosen display index and product, and stores its id
 * on the view model. It then loads the book data and checks the page limit, passing the same media
 * view model, intent and collage settings through.
 */
package com.bratevex.core.editbook.compose

import android.content.Intent
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.photosource.viewModel.AddMediaViewModel
import com.bratevex.models.enums.PageLayoutType
import com.bratevex.utils.ExceptionUtils

internal class GroupCreateCallback(
    private val viewModel: EditBookViewModel,
    private val addMediaViewModel: AddMediaViewModel,
    private val activity: BratevexActivity,
    private val data: Intent?,
    private val makeCollage: Boolean,
    private val pageLayoutType: PageLayoutType?
) : (Int, Int) -> Unit {

    override fun invoke(displayIndex: Int, productId: Int) {
        viewModel.addSubscriptionChild(displayIndex, productId) {
            if (it != null) {
                // The new id replaces groupId before the fetch starts, so later steps that read
                // viewModel.groupId see the created group.
                viewModel.groupId = it
                // The three fetch results are ignored; only completion of the fetch triggers the
                // page-limit check.
                viewModel.fetchEditBookData { _, _, _ ->
                    viewModel.checkForPageLimit(
                        viewModel,
                        addMediaViewModel,
                        activity,
                        data,
                        makeCollage,
                        pageLayoutType
                    )
                }
            } else {
                // A null id means no group was created, so nothing is fetched or checked.
                ExceptionUtils.debugThrow("Failed to create group")
            }
        }
    }
}
