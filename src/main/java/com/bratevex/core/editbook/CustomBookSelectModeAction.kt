/*
 * Closure that sets the edit fragment's select mode to the flag given at construction.
 */
package com.bratevex.core.editbook

class CustomBookSelectModeAction(
    private val selecting: Boolean
) : (EditCustomBookFragment) -> Unit {
    override fun invoke(editFragment: EditCustomBookFragment) {
        editFragment.selectMode(selecting)
    }
}
