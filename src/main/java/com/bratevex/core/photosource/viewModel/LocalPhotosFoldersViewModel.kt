/*
 * Groups the device's images from the MediaStore into folders keyed by bucket ID and publishes the
 * result as LiveData. loadAllFolders runs the cursor scan on the IO dispatcher and then stores the
 * map on the main thread. getAllFolders builds the map, using each bucket's first row as its cover
 * and counting the rest.
 */
package com.bratevex.core.photosource.viewModel

import android.content.ContentUris
import android.content.Context
import android.provider.MediaStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratevex.core.adapter.LocalPhotoFolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LocalPhotosFoldersViewModel : ViewModel() {

    /**
     * Written only by loadAllFolders, so observers of folders get nothing until the first scan
     * finishes.
     */
    private val _folders = MutableLiveData<Map<Long, LocalPhotoFolder>>()
    val folders : LiveData<Map<Long, LocalPhotoFolder>> = _folders

    private fun getAllFolders(context: Context): Map<Long, LocalPhotoFolder> {
        val folders = mutableMapOf<Long, LocalPhotoFolder>()
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.DATE_TAKEN
        )

        // With no selection, the query covers every external image. The descending date sort makes
        // each bucket's first row its newest photo. A null cursor returns an empty map.
        context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection,
            null,
            null,
            "${MediaStore.Images.Media.DATE_TAKEN} DESC"
        )?.use { cursor ->
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            val bucketIdColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID)
            val bucketNameColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
            val dateTakenColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_TAKEN)

            while (cursor.moveToNext()) {
                val bucketId = cursor.getLong(bucketIdColumn)

                // Example: bucket 7 has rows dated 300, 200 and 100. The first row creates the
                // folder with date 300 and count 1, and the next two raise the count to 3.
                if (!folders.containsKey(bucketId)) {
                    // Newest photo of the bucket (sorted by date) becomes its cover
                    val photoId = cursor.getLong(idColumn)
                    val bucketName = cursor.getString(bucketNameColumn) ?: "Unknown"
                    val dateTaken = cursor.getLong(dateTakenColumn)

                    val uri = ContentUris.withAppendedId(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        photoId
                    )

                    folders[bucketId] = LocalPhotoFolder(
                        bucketId,
                        bucketName,
                        dateTaken,
                        uri.toString(),
                        1
                    )
                } else {
                    folders[bucketId]?.let { folder ->
                        folder.count++
                        folders[bucketId] = folder
                    }
                }
            }
        }

        return folders
    }

    fun loadAllFolders(context: Context) {
        // Each call starts a new scan, and the last one to finish sets the value. The scan is
        // cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            val photos = withContext(Dispatchers.IO) {
                getAllFolders(context)
            }
            // The assignment runs after withContext returns to viewModelScope's main dispatcher,
            // where setting value is allowed.
            _folders.value = photos
        }
    }
}
