/*
 * Delegates back handling to the activity and passes it a FinishActivityAction as the action it
 * receives.
 */
package com.bratevex.core.editbook.compose

class InterceptBackAction(
    private val activity: EditBookComposeActivity
): () -> Unit {
    override fun invoke() {
        activity.interceptBackAction(
            FinishActivityAction(activity)
        )
    }
}
