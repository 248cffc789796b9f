/*
 * Callback that shows the options alert dialog for the fragment's host activity; requireActivity
 * throws if the fragment is detached.
 */
package com.bratevex.core.fragment

import com.bratevex.core.Bratevex

class HomeOptionsAlertAction(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        Bratevex.showOptionsAlertDialog(fragment.requireActivity())
    }
}
