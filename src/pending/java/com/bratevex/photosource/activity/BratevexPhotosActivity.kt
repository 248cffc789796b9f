/*
 * Runs the photo picker against the app's own media, with album browsing turned on and an album
 * filter. authenticate builds the starting state: it stores the saved access token on the shared
 * view model, makes an album filter, sets its album id from the group id extra when present, and
 * then calls onAuthenticate. Photo and album fetches are passed on to BratevexPhotosViewModel.
 * onCreate switches the upload type to THIS_BOOK when the intent asks for it, and newIntent writes
 * the extras that these methods read.
 */
package com.bratevex.photosource.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.bratevex.models.enums.MediaUploadType
import com.bratevex.models.enums.PhotoFilter
import com.bratevex.models.room.model.photos.FilterState
import com.bratevex.photosource.repository.RemoteAlbumResult
import com.bratevex.photosource.repository.RemotePhotosResult
import com.bratevex.photosource.viewModel.BratevexPhotosViewModel
import com.bratevex.utils.Preferences
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BratevexPhotosActivity : PhotosActivity() {

    override fun authenticate() {

        getViewModel().accessToken = Preferences.accessToken(this)

        val filterState = defaultFilterState()

        // newIntent stores the group id as a Long, so it is read untyped with get and turned into
        // text, e.g. 42L becomes "42". Without the extra, albumId stays as defaultFilterState left
        // it.
        intent.extras?.let {
            it.get("EXTRA_GROUP_ID")?.let { groupId ->
                filterState.albumId = groupId.toString()
            }
        }

        getViewModel().updateFilterState(filterState)

        // Called last, once both the token and the filter state are in the view model.
        onAuthenticate()
    }
    /**
     * A var so that onCreate can swap it for THIS_BOOK after launch.
     */
    override var mediaUploadType: MediaUploadType = MediaUploadType.BRATEVEX
    override fun hasAlbums(): Boolean = true
    override fun fetchPhotos(context: Context, cancelListener: CancelPagedList?, accessToken: String, filterState: FilterState): RemotePhotosResult? =
            bratevexViewModel.fetchMedia(cancelListener!!, filterState)

    override fun defaultFilterState(): FilterState = FilterState(listOf(PhotoFilter.ALBUM))

    override fun fetchAlbums(): RemoteAlbumResult {
        return bratevexViewModel.fetchAlbums()
    }

    override fun logout() {
    }

    /**
     * viewModels() creates the instance lazily on first access and scopes it to this activity.
     */
    val bratevexViewModel: BratevexPhotosViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Photos picked for "this book" are uploaded with the THIS_BOOK upload type.
        if(intent.getBooleanExtra("EXTRA_IS_THIS_BOOK", false)) {
            mediaUploadType = MediaUploadType.THIS_BOOK
        }

    }

    companion object {
        fun newIntent(context: Context, groupId: Long, maxPhotos: Int, collageId: Long? = null, isThisBook: Boolean): Intent {
            val intent = Intent(context, BratevexPhotosActivity::class.java)
            // Read back through intent.extras.get in authenticate and not through a typed getter.
            intent.putExtra("EXTRA_GROUP_ID", groupId)
            intent.putExtra("EXTRA_MAX_PHOTOS", maxPhotos)
            intent.putExtra("EXTRA_COLLAGE_ID", collageId)
            intent.putExtra("EXTRA_IS_THIS_BOOK", isThisBook)
            return intent
        }
    }

}
