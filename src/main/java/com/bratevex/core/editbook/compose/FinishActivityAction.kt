/*
 * Action that finishes the activity it holds, with no other cleanup.
 */
package com.bratevex.core.editbook.compose

class FinishActivityAction(
    private val activity: EditBookComposeActivity
): () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
