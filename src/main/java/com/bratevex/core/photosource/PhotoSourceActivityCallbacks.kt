/*
 * Callbacks an activity implements to hear that a photo source was clicked or a dialog was
 * dismissed.
 */
package com.bratevex.core.photosource

interface PhotoSourceActivityCallbacks {
    fun onSourceClicked(source: PhotoSourceData)
    fun onDialogDismiss()
}
