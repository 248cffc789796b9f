/*
 * Sent to the edit screen after photos are excluded; reloads its volume moments.
 */
package com.bratevex.core.editbook

internal object RefreshVolumeMomentsAfterExclude : (EditCustomBookFragment) -> Unit {
    override fun invoke(it: EditCustomBookFragment) {
        it.getMomentsForVolume()
    }
}
