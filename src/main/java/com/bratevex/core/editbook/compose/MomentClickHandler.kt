/*
 * Sends a moment tap to selection while selecting is true, otherwise to the view model's normal
 * click handling.
 */
package com.bratevex.core.editbook.compose

import androidx.compose.runtime.State

import com.bratevex.models.room.model.moments.Moment

class MomentClickHandler(
    private val activity: EditBookComposeActivity,
    private val moment: Moment,
    private val selecting: State<Boolean>,
    ) :
        (Moment) -> Unit {
    override fun invoke(it: Moment) {
        // Acts on the moment captured at construction; the argument passed to invoke is not used.
        if (selecting.value) activity.viewModel.selectMoment(this.moment)
        else activity.viewModel.onMomentClick(this.moment, activity)
    }

}
