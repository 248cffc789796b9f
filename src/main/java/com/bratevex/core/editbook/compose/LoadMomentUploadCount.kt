package com.bratevex.core.editbook.compose

/** Reloads the group and its moments. */
suspend fun EditBookViewModel.loadMomentUploadCount() {
    // The group is reloaded before its moments are fetched.
    getGroup()
    getMoments(MomentUploadCountCallback)
}
