/*
 * Reacts to the result of excluding photos from a group. On success it updates the fragment for
 * that group and shows a toast. It then refreshes volume moments, reloads the book, leaves
 * selection mode and resumes the cart. An error is only logged, and a null result or any other
 * status does nothing.
 */
package com.bratevex.core.editbook

import android.util.Log
import android.widget.Toast
import com.bratevex.models.room.model.groups.Group
import com.bratevex.repositories.Resource

internal class ExcludePhotosResultHandler(
    private val fragment: CustomBookFragment,
    private val group: Group
) : (Resource<Int>?) -> Unit {
    override fun invoke(resource: Resource<Int>?) {
        if (resource == null) return
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                fragment.onRemovePhotoSuccess(group.id)
                Toast.makeText(
                    fragment.requireContext(),
                    "Photo(s) excluded", Toast.LENGTH_SHORT
                ).show()
                fragment.notifyFragment(RefreshVolumeMomentsAfterExclude)
                fragment.getBook()
                fragment.selectMode(false)
                fragment.checkoutViewModel.resumeCartOnly()
            }
            Resource.Status.ERROR -> Log.e("EditBookActivity", "excludeSelectedMoments: Error")
            else -> {}
        }
    }
}
