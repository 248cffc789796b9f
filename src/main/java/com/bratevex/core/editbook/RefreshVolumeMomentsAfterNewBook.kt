/*
 * Reloads the edit screen's volume moments when passed to it as a notification.
 */
package com.bratevex.core.editbook

internal object RefreshVolumeMomentsAfterNewBook : (EditCustomBookFragment) -> Unit {
    override fun invoke(it: EditCustomBookFragment) {
        it.getMomentsForVolume()
    }
}
