/*
 * Zero-argument callback that runs onAddPhotosClose once each time it is invoked.
 */
package com.bratevex.core.editbook.compose

internal class AddPhotosMenuClose(
    private val onAddPhotosClose: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onAddPhotosClose()
    }
}
