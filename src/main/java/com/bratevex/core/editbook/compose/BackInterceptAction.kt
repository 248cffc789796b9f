/*
 * Runs the activity's back interception and passes finish as the action it wraps.
 */
package com.bratevex.core.editbook.compose

class BackInterceptAction(private val activity: EditBookComposeActivity) : ()->Unit
{
    override fun invoke() {
        activity.interceptBackAction {
            activity.finish()
        }
    }
}
