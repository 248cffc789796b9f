/*
 * Counts pending work: enter adds one and leave subtracts one. The stored notify block runs each
 * time leave or notify finds the count at zero or below.
 */
package com.bratevex.core.utility

class DispatchGroup {

    private var count: Int = 0
    private var block: (() -> Unit)? = null

    val isEmpty: Boolean
        get() = count == 0

    @Synchronized
    fun enter() {
        ++count
    }

    @Synchronized
    fun leave() {
        --count
        notifyGroup()
    }

    @Synchronized
    fun notify(block: () -> Unit) {
        this.block = block
        notifyGroup()
    }

    private fun notifyGroup() {
        if (count <= 0) {
            block?.invoke()
        }
    }
}
