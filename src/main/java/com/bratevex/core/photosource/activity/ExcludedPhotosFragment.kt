/*
 * Shows a photo picker for the EXCLUDED upload type that offers no filters at all. An
 * ExcludedPhotosViewModel is installed before super.onViewCreated. authenticate loads the stored
 * token, seeds an album id from the picker options' groupId and calls onAuthenticate.
 */
package com.bratevex.core.photosource.activity

import android.os.Bundle
import android.view.View
import com.bratevex.core.extension.bratevex.vm
import com.bratevex.core.photosource.PhotoPickerOptions
import com.bratevex.core.photosource.viewModel.ExcludedPhotosViewModel
import com.bratevex.models.enums.MediaUploadType
import com.bratevex.models.enums.PhotoFilter
import com.bratevex.utils.Preferences
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExcludedPhotosFragment : Hilt_ExcludedPhotosFragment() {

    override var mediaUploadType: MediaUploadType = MediaUploadType.EXCLUDED

    /**
     * The list is empty, so no filter choices are offered, although authenticate still places an
     * album id in the filter state.
     */
    override fun availableFilters(): List<PhotoFilter> = listOf()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = vm<ExcludedPhotosViewModel>()

        super.onViewCreated(view, savedInstanceState)
    }

    override fun authenticate() {
        viewModel.accessToken = Preferences.accessToken(requireContext())
        filtersViewModel.updateFilterState(defaultFilterState().apply {
            // The groupId is passed through toLong() and stored as a string. A missing groupId
            // keeps the default album.
            options?.groupId?.let { groupId -> this.albumId = groupId.toLong().toString() }
        })

        onAuthenticate()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A THIS_BOOK type in the options overrides EXCLUDED once super.onCreate has run. Any
        // other or missing type leaves EXCLUDED in place.
        if (options?.type == MediaUploadType.THIS_BOOK) mediaUploadType = MediaUploadType.THIS_BOOK
    }

    override fun logout() {}

    companion object {
        fun newInstance(options: PhotoPickerOptions) = ExcludedPhotosFragment().apply {
            arguments = Bundle().apply {
                putParcelable("PHOTO_PICKER_OPTIONS", options)
            }
        }
    }
}
