/*
 * Provides a picker over a group's photos that needs no separate sign-in. It reuses the app's
 * general stored access token. It exposes no user filters, and its default filter state is pinned
 * to the group from the picker options.
 */
package com.bratevex.core.photosource.activity

import android.os.Bundle

import com.bratevex.core.extension.nullIfInvalid
import com.bratevex.core.photosource.PhotoPickerOptions
import com.bratevex.models.enums.MediaUploadType
import com.bratevex.models.enums.PhotoFilter
import com.bratevex.models.room.model.photos.FilterState
import com.bratevex.utils.Preferences
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GroupPhotosFragment : Hilt_GroupPhotosFragment() {

    companion object {
        fun newInstance(options: PhotoPickerOptions) = GroupPhotosFragment().apply {
            val bundle = Bundle()
            bundle.putParcelable("PHOTO_PICKER_OPTIONS", options)
            this.arguments = bundle
        }
    }

    /**
     * Unlike the Google source, this type is fixed at construction.
     */
    override val mediaUploadType: MediaUploadType = MediaUploadType.SELECTION_ONLY

    override fun authenticate() {
        // Uses the app's general access token rather than a per-source token, so no sign-in flow
        // is launched.
        viewModel.accessToken = Preferences.accessToken(requireContext())
        filtersViewModel.updateFilterState(defaultFilterState())
        onAuthenticate()
    }

    override fun availableFilters(): List<PhotoFilter> {
        return emptyList()
    }

    /**
     * If options carry a filterState, apply mutates that same object, so the options' state itself
     * gets the album and volume overwritten. Otherwise a fresh FilterState is built from the empty
     * filter list. A missing groupId becomes -1L before nullIfInvalid, and a null result leaves
     * albumId null.
     */
    override fun defaultFilterState(): FilterState {
        val filterState = this.options?.filterState
        val albumId = this.options?.groupId ?: -1L
        return (filterState ?: FilterState(availableFilters())).apply {
            this.albumId = albumId.nullIfInvalid()?.toString()
            this.volumeNumber = options?.volumeNumber
        }
    }
}
