/*
 * Declares the hooks a photo picker calls to decide a notification for a selection count and to
 * supply custom button text.
 */
package com.bratevex.core.photosource

import com.bratevex.core.activity.BratevexActivity

interface PhotoPickerCallbacks {
    fun checkForPhotoNotification(activity: BratevexActivity, selectedPhotos: Int, callback: (Pair<String, String>?, Int) -> Unit)
    fun customButtonText(selectedCount: Int): Pair<String, String?>?
}
