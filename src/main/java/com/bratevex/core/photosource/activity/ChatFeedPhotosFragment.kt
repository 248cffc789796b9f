/*
 * Shows a photo picker for the CHATFEED upload type that offers only the date-range filter. A
 * ChatFeedPhotosViewModel is installed before super.onViewCreated. authenticate loads the stored
 * access token, seeds the filter state with a feed id from the picker options when one is given,
 * and calls onAuthenticate.
 */
package com.bratevex.core.photosource.activity

import android.os.Bundle
import android.view.View
import com.bratevex.core.extension.bratevex.vm
import com.bratevex.core.photosource.PhotoPickerOptions
import com.bratevex.core.photosource.viewModel.ChatFeedPhotosViewModel
import com.bratevex.models.enums.MediaUploadType
import com.bratevex.models.enums.PhotoFilter
import com.bratevex.utils.Preferences
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChatFeedPhotosFragment : Hilt_ChatFeedPhotosFragment() {

    /**
     * This is a fixed val, so unlike the album-based sources no option can change the upload type
     * here.
     */
    override val mediaUploadType = MediaUploadType.CHATFEED

    override fun availableFilters() = listOf(PhotoFilter.DATE_RANGE)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = vm<ChatFeedPhotosViewModel>()

        super.onViewCreated(view, savedInstanceState)
    }

    override fun authenticate() {
        viewModel.accessToken = Preferences.accessToken(requireContext())
        // A feedId in options is converted with toInt() into the filter's feedId. Without one, the
        // default filter state is used unchanged.
        filtersViewModel.updateFilterState(defaultFilterState().apply { options?.feedId?.let { feedId -> this.feedId = feedId.toInt() } })

        onAuthenticate()
    }

    override fun logout() {}

    companion object {
        fun newInstance(options: PhotoPickerOptions) = ChatFeedPhotosFragment().apply {
            arguments = Bundle().apply {
                putParcelable("PHOTO_PICKER_OPTIONS", options)
            }
        }
    }
}
