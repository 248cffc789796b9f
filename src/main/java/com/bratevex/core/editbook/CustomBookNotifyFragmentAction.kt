/*
 * Calls notifyFragment with the action that reloads the book and its volume's moments.
 */
package com.bratevex.core.editbook

class CustomBookNotifyFragmentAction(
    private val fragment: CustomBookFragment
) : () -> Unit {
    override fun invoke() {
        fragment.notifyFragment(CustomBookRefreshBookAndMomentsAction)
    }
}
