/*
 * Tracks pending work by integer id. leave removes one matching id and, once the list is empty,
 * runs the block set by notify; notify itself never runs it.
 */
package com.bratevex.core.utility

class DispatchGroup2 {

    private val list = ArrayList<Int>()
    private var block: (() -> Unit)? = null

    @Synchronized
    fun isEmpty(): Boolean {
        return list.isEmpty()
    }

    @Synchronized
    fun enter(e: Int) {
        list.add(e)
    }

    @Synchronized
    fun leave(e: Int) {
        list.remove(e)
        checkShouldNotify()
    }

    fun notify(block: () -> Unit) {
        this.block = block
    }

    private fun checkShouldNotify() {
        if (isEmpty()) {
            block?.invoke()
        }
    }
}
