/*
 * Callback that closes the add-photos picker by setting its shared visibility state to false.
 */
package com.bratevex.core.editbook.compose

import androidx.compose.runtime.MutableState

internal data class HideAddPhotos(val showAddPhotosState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showAddPhotosState.value = false
    }
}
