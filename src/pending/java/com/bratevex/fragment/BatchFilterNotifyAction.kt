/*
 * No-argument action that hands BatchFilterReloadAction to the fragment's notifyFragment.
 */
package com.bratevex.fragment

internal class BatchFilterNotifyAction(private val fragment: CustomBookFragment) : () -> Unit {
    override fun invoke() {
        fragment.notifyFragment(BatchFilterReloadAction)
    }
}
