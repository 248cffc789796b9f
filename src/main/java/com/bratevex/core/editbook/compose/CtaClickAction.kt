/*
 * Forwards a CTA tap to the activity with both group ids, the person id (or 0 when it is null) and
 * the current enabled flag.
 */
package com.bratevex.core.editbook.compose

import androidx.compose.runtime.State

class CtaClickAction(private val activity: EditBookComposeActivity, private val groupId: Long, private val parentGroupId: Long, private val ctaEnabled: State<Boolean>) : () -> Unit
{
    override fun invoke() {

        activity.onCtaClick(groupId, parentGroupId, activity.personId?:0, ctaEnabled.value)
    }
}
