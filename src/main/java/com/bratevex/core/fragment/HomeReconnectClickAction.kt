/*
 * No-argument callback that forwards a click to the fragment's onReconnectClick.
 */
package com.bratevex.core.fragment

class HomeReconnectClickAction(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.onReconnectClick()
    }
}
