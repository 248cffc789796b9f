/*
 * Provides a photo source that has no user-selectable filters and is scoped by group. authenticate
 * reuses the stored access token without an interactive sign-in, then resets filters and calls
 * onAuthenticate. defaultFilterState starts from the filter state in PhotoPickerOptions, or a new
 * one built from the empty filter list, and overwrites its album id and volume number.
 */
package com.bratevex.photosource.activity

import android.os.Bundle
import com.bratevex.extension.nullIfInvalid
import com.bratevex.models.enums.MediaUploadType
import com.bratevex.models.enums.PhotoFilter
import com.bratevex.models.room.model.photos.FilterState
import com.bratevex.photosource.PhotoPickerOptions
import com.bratevex.photosource.viewModel.GroupPhotosViewModel
import com.bratevex.utils.Preferences
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GroupPhotosFragment : BasePhotoSourceFragment<GroupPhotosViewModel>() {
    override val mediaUploadType: MediaUploadType
        get() = MediaUploadType.SELECTION_ONLY

    companion object {
        fun newInstance(options: PhotoPickerOptions): GroupPhotosFragment {
            val args = Bundle()
            args.putParcelable("PHOTO_PICKER_OPTIONS", options)

            val fragment = GroupPhotosFragment()
            fragment.arguments = args

            return fragment
        }
    }

    override fun authenticate() {
        // The token comes from the app's general preferences, not a per-source token.
        viewModel.accessToken = Preferences.accessToken(requireContext())
        filtersViewModel.updateFilterState(defaultFilterState())
        onAuthenticate()
    }


    override fun availableFilters() = listOf<PhotoFilter>()

    override fun defaultFilterState(): FilterState {
        val options = getOptions(this)
        return (options?.filterState ?: FilterState(availableFilters())).apply {
            // A missing options object or groupId becomes -1L before nullIfInvalid, and the album
            // id is set only when nullIfInvalid returns a value.
            albumId = (options?.groupId ?: -1L).nullIfInvalid()?.toString()
            volumeNumber = options?.volumeNumber
        }
    }
    override fun hasAlbums(): Boolean = false
}
