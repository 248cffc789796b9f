/*
 * Sent to the edit screen after a text page colour is set; reloads its volume moments.
 */
package com.bratevex.core.editbook

internal object RefreshMomentsAfterColorSet : (EditCustomBookFragment) -> Unit {
    override fun invoke(it: EditCustomBookFragment) {
        it.getMomentsForVolume()
    }
}
