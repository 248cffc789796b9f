/*
 * Applies a picked batch filter to the fragment's group by position, ignoring the name;
 * BatchPhotoFilterAppliedCallback receives the result.
 */
package com.bratevex.fragment

internal class BatchPhotoFilterSelected(private val fragment: CustomBookFragment) :
    (Int, String) -> Unit {
    override fun invoke(
        position: Int,
        filterName: String
    ) {
        fragment.groupViewModel.applyBatchPhotoFilter(
            fragment.groupId,
            position,
            BatchPhotoFilterAppliedCallback(fragment)
        )
    }
}
