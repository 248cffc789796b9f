/*
 * Receives source and sign-out clicks from a bound source view.
 */
package com.bratevex.core.photosource

interface PhotoSourceCallbacks {
    fun onSourceClicked(source: PhotoSourceData)
    fun onSignOutClicked(source: PhotoSourceData)
}
