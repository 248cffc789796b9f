/*
 * No-argument callback that forwards a click to the fragment's onReconnectInfoClick.
 */
package com.bratevex.core.fragment

class HomeReconnectInfoClickAction(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.onReconnectInfoClick()
    }
}
