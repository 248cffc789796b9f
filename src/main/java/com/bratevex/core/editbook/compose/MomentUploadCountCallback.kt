package com.bratevex.core.editbook.compose

/** Callback for loading moment upload count. */
object MomentUploadCountCallback : (Boolean) -> Unit {
    /**
     * Result ignored; loadMomentUploadCount only needs the reload.
     */
    override fun invoke(selected: Boolean) { /* no-op */ }
}
