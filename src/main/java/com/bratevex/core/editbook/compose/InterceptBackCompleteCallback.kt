/*
 * Wraps a completion lambda and runs it when invoked.
 */
package com.bratevex.core.editbook.compose

class InterceptBackCompleteCallback(
    private val onComplete: () -> Unit
): () -> Unit {
    override fun invoke() {
        onComplete()
    }
}
