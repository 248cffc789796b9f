/*
 * Callback that excludes its constructor-given moment through the view model and ignores the
 * argument passed to invoke.
 */
package com.bratevex.core.editbook.compose

import com.bratevex.models.room.model.moments.Moment

class MomentExcludeHandler(
    private val activity: EditBookComposeActivity,
    private val moment: Moment,
    ) :
    (Moment) -> Unit {
    override fun invoke(it: Moment) {
        activity.viewModel.excludeMoments(listOf(this.moment))
    }

}
