/*
 * Zero-argument callback that forwards each invocation to onAddPhotosClose.
 */
package com.bratevex.core.editbook.compose

internal class AddPhotosSheetClose(
    private val onAddPhotosClose: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onAddPhotosClose()
    }
}
