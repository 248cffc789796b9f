/*
 * Shows a photo picker for the BRATEVEX upload type that offers only the album filter.
 * onViewCreated installs a BratevexPhotosViewModel before the superclass sets up the view.
 * authenticate then loads the stored access token into that view model, seeds the filter state
 * with an album taken from the picker options, and calls onAuthenticate.
 */
package com.bratevex.core.photosource.activity

import android.os.Bundle
import android.view.View
import com.bratevex.core.extension.bratevex.vm
import com.bratevex.core.photosource.PhotoPickerOptions
import com.bratevex.core.photosource.viewModel.BratevexPhotosViewModel
import com.bratevex.models.enums.MediaUploadType
import com.bratevex.models.enums.PhotoFilter
import com.bratevex.utils.Preferences
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BratevexPhotosFragment : Hilt_BratevexPhotosFragment() {

    override var mediaUploadType: MediaUploadType = MediaUploadType.BRATEVEX

    override fun availableFilters() = listOf(PhotoFilter.ALBUM)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model is assigned first so that it is already set when super.onViewCreated
        // runs.
        viewModel = vm<BratevexPhotosViewModel>()

        super.onViewCreated(view, savedInstanceState)
    }

    override fun authenticate() {
        viewModel.accessToken = Preferences.accessToken(requireContext())
        filtersViewModel.updateFilterState(defaultFilterState().apply {
            // The groupId goes through toLong() before it is stored as the string albumId. With no
            // options or no groupId, the default album in the filter state is kept.
            options?.groupId?.let { groupId -> this.albumId = groupId.toLong().toString() }
        })

        onAuthenticate()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Options are read after super.onCreate. Only THIS_BOOK replaces the default, and any
        // other or missing type keeps BRATEVEX.
        if (options?.type == MediaUploadType.THIS_BOOK) mediaUploadType = MediaUploadType.THIS_BOOK
    }

    /**
     * This source holds no session of its own, so logging out does nothing.
     */
    override fun logout() {}

    companion object {
        /**
         * The options are stored as a parcelable argument under PHOTO_PICKER_OPTIONS, so they
         * survive fragment re-creation along with the other arguments.
         */
        fun newInstance(options: PhotoPickerOptions) = BratevexPhotosFragment().apply {
            arguments = Bundle().apply {
                putParcelable("PHOTO_PICKER_OPTIONS", options)
            }
        }
    }
}
