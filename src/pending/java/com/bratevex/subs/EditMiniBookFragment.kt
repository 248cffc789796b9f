/*
 * Sets up the shared book-editing fragment for one kind of book. It supplies an EditMiniAdapter
 * sized from the current display, declares one header row and sends photo-count updates to
 * subsViewModel. Build instances through newInstance so that the arguments bundle always carries a
 * group id and a volume number.
 */
package com.bratevex.subs

import android.content.Context
import android.os.Bundle
import android.util.Log

import com.bratevex.adapter.EditBookAdapter
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.utility.ImageUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditMiniBookFragment : EditBookFragmentBase() {

    private val type = BookCreationModelType.SUBSCRIPTION_BOOK

    override fun getEditBookAdapter(context: Context): EditBookAdapter {
        return EditMiniAdapter(
            context,
            ImageUtils.calculateSpanSize(requireActivity().windowManager.defaultDisplay, 2.0),
            this,
        )
    }

    override var headerCount = 1
    override fun updatePhotoCountInDb(childId: Long, photoCount: Int) {
        Log.d("blarg", "updatePhotoCountInDb: EditMiniBookFragment ")
        // The new count is saved through the view model and keyed by childId, so only that child's
        // stored count changes.
        subsViewModel.updateChildPhotoCount(childId, photoCount)
    }

    companion object {

        /**
         * Only the group id varies and the volume number is always 1. For example, newInstance(42)
         * stores EXTRA_GROUP_ID=42 and EXTRA_VOLUME_NUMBER=1.
         */
        fun newInstance(groupId: Long): EditMiniBookFragment {
            return EditMiniBookFragment().apply {
                arguments = Bundle().apply {
                    putLong("EXTRA_GROUP_ID", groupId)
                    putInt("EXTRA_VOLUME_NUMBER", 1)
                }
            }
        }
    }
}
