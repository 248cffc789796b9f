/*
 * No-argument callback that forwards a click to the fragment's onOpenChatClick.
 */
package com.bratevex.core.fragment

class HomeOpenChatAction(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.onOpenChatClick()
    }
}
