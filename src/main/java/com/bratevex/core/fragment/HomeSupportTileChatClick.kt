/*
 * Wraps the chat callback as a no-argument click; each invoke calls it once.
 */
package com.bratevex.core.fragment

internal class HomeSupportTileChatClick(private val onChatClick: () -> Unit) : () -> Unit {
    override fun invoke() = onChatClick()
}
