/*
 * Shows the books that are in progress in a bottom sheet, passing them in the sheet's arguments.
 */
package com.bratevex.core.subs

import androidx.core.os.bundleOf
import com.bratevex.core.extension.safeFragmentManager
import com.bratevex.models.room.model.minis.SubBook

internal class SubsInProgressShower(
    private val fragment: SubscriptionHubFragment
) : (List<SubBook>) -> Unit {
    override fun invoke(books: List<SubBook>) {
        // If no fragment manager is available, nothing is shown. The sheet is shown with an empty
        // tag, and the books are copied into an ArrayList for the bundle.
        fragment.safeFragmentManager?.let { fragManager ->
            SubsInProgressBottomSheet().apply { arguments = bundleOf(SubsInProgressBottomSheet.ARG_BOOKS to ArrayList(books)) }
                .show(fragManager, "")
        }
    }
}
