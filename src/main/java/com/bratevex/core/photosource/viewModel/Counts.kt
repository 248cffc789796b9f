/*
 * A mutable holder for the photo total, album and photo counts by kind, and album names.
 */
package com.bratevex.core.photosource.viewModel

data class Counts(
    var totalPhotos: Int,
    var numSelfCreatedAlbum: Int,
    var numSuggestedAlbum: Int,
    var numRelated: Int,
    var numHighQuality: Int,
    var albumNames: List<String>
)
