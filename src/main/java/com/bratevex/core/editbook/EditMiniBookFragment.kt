/*
 * Fragment for editing a subscription book. It supplies an EditMiniAdapter, keeps a single header
 * and sends photo and page counts to subsViewModel.
 */
package com.bratevex.core.editbook

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.utils.ImageUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class EditMiniBookFragment  : Hilt_EditMiniBookFragment() {
    override var headerCount = 1
    private val type = BookCreationModelType.SUBSCRIPTION_BOOK

    override fun getEditBookAdapter(context: Context): EditBookAdapter {
        // The span count comes from the activity's default display with a factor of 2.0.
        // requireActivity throws if the fragment is not attached.
        return EditMiniAdapter(context, ImageUtils.calculateSpanSize(requireActivity().windowManager.defaultDisplay, 2.0), this)
    }

    override fun getAutoShipSettings() {
        // Here the step only sets headerCount back to 1.
        headerCount = 1
    }

    override fun updatePhotoCountInDb(currentPhotoCount: Long, currentPageCount: Int) {
        Log.d("blarg", "updatePhotoCountInDb: EditMiniBookFragment ")
        subsViewModel.updateChildPhotoCount(currentPhotoCount, currentPageCount)
    }

    companion object {

        /**
         * Puts the group id and a fixed volume number of 1 into the arguments under EXTRA_GROUP_ID
         * and EXTRA_VOLUME_NUMBER.
         */
        fun newInstance(groupId: Long): EditMiniBookFragment {

            val fragment = EditMiniBookFragment()

            val bundle = Bundle()
            bundle.putLong("EXTRA_GROUP_ID", groupId)
            bundle.putInt("EXTRA_VOLUME_NUMBER", 1)

            fragment.arguments = bundle

            return fragment
        }
    }
}
