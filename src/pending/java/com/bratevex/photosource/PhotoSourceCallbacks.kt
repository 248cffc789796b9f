/*
 * Receives per-source taps; the sheet passes itself to each PhotoSourceView it binds.
 */
package com.bratevex.photosource

interface PhotoSourceCallbacks {

    fun onSourceClicked(source: PhotoSourceData)

    fun onSignOutClicked(source: PhotoSourceData)
}
