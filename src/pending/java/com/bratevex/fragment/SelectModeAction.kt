/*
 * Carries a selecting flag and applies it to the edit fragment's select mode, turning it on or
 * off.
 */
package com.bratevex.fragment

internal class SelectModeAction(private val selecting: Boolean) : (EditCustomBookFragment) -> Unit {
    override operator fun invoke(editFragment: EditCustomBookFragment) = editFragment.selectMode(selecting)
}
