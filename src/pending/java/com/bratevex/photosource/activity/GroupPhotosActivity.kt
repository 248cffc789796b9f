/*
 * Runs the photo picker over the media of a single group, with no album browsing and the
 * SELECTION_ONLY upload type. authenticate stores the saved token and a filter state with no
 * filters, then calls onAuthenticate. That filter state takes its album id from the group id extra
 * and its volume number from the volume extra. fetchPhotos fetches BratevexPhotosViewModel on each
 * call and passes the cancel listener and filter state on to fetchMedia.
 */
package com.bratevex.photosource.activity

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.bratevex.extension.nullIfInvalid
import com.bratevex.models.enums.MediaUploadType
import com.bratevex.models.room.model.photos.FilterState
import com.bratevex.photosource.repository.RemotePhotosResult
import com.bratevex.photosource.viewModel.BratevexPhotosViewModel
import com.bratevex.utils.Preferences
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GroupPhotosActivity : PhotosActivity() {

    override fun authenticate() {

        getViewModel().accessToken = Preferences.accessToken(this)

        getViewModel().updateFilterState(defaultFilterState())

        onAuthenticate()
    }

    override var mediaUploadType: MediaUploadType = MediaUploadType.SELECTION_ONLY
    override fun hasAlbums(): Boolean = false

    override fun fetchPhotos(context: Context, cancelListener: CancelPagedList?, accessToken: String, filterState: FilterState): RemotePhotosResult {
        // ViewModelProvider gives back the same instance for this activity on repeat calls.
        // Assigning it here means the lateinit field is set before its first use.
        bratevexViewModel = ViewModelProvider(this).get(BratevexPhotosViewModel::class.java)
        return bratevexViewModel.fetchMedia(cancelListener, filterState)
    }

    override fun defaultFilterState() = FilterState(emptyList()).apply {
        // -1 is the fallback when the extra is absent. The result is turned to text because
        // albumId holds a string.
        val groupId = intent.getLongExtra("EXTRA_GROUP_ID", -1).nullIfInvalid().toString()
        albumId = groupId
        // The volume comes back as a Serializable. The safe cast gives null when the extra was
        // absent or is not a Long, e.g. volume 3 stored as 3L reads back as 3L.
        volumeNumber = intent.getSerializableExtra("EXTRA_VOLUME_NUMBER") as? Long
    }

    private lateinit var bratevexViewModel: BratevexPhotosViewModel

    companion object {
        fun newIntent(context: Context, groupId: Long, volumeNumber: Int?, maxPhotos: Int): Intent {
            val intent = Intent(context, GroupPhotosActivity::class.java)
            intent.putExtra("EXTRA_GROUP_ID", groupId)
            // Converted to Long so that the reader's `as? Long` cast matches. A boxed Int would
            // cast to null there.
            intent.putExtra("EXTRA_VOLUME_NUMBER", volumeNumber?.toLong())
            intent.putExtra("EXTRA_MAX_PHOTOS", maxPhotos)
            return intent
        }
    }

}
