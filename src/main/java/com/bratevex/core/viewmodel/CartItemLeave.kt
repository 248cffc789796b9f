/*
 * Wraps a dispatch group's leave call as a no-argument callback.
 */
package com.bratevex.core.viewmodel

import com.bratevex.core.utility.DispatchGroup

internal class CartItemLeave(private val dispatchGroup: DispatchGroup) : () -> Unit {
    override fun invoke() {
        dispatchGroup.leave()
    }
}
