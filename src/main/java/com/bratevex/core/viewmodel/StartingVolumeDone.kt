/*
 * Post-save step that ignores the update count and runs the completion.
 */
package com.bratevex.core.viewmodel

internal class StartingVolumeDone(private val completion: () -> Unit) : (Int) -> Unit {
    override fun invoke(result: Int) {
        completion()
    }
}
