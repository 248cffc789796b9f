/*
 * Has the same effect as HomeOptionsAlertAction: it shows the options alert dialog for the
 * fragment's host activity.
 */
package com.bratevex.core.fragment

import com.bratevex.core.Bratevex

class HomeOptionsAlertMenuAction(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        Bratevex.showOptionsAlertDialog(fragment.requireActivity())
    }
}
