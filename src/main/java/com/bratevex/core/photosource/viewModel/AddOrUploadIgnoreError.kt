/*
 * Error callback that discards the message and does nothing.
 */
package com.bratevex.core.photosource.viewModel

internal object AddOrUploadIgnoreError: (String) -> Unit {
    override fun invoke(message: String) = Unit
}
