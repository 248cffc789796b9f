package com.bratevex.core.activity

import com.bratevex.models.room.model.moments.Moment

/**
 * Called each time the page image of a page whose upload finished is reloaded: the page's buttons
 * are decided again for it.
 */
class InvalidateHashCallback(private val moment: Moment, private val activity: PageDetailsActivity) : Function0<Unit> {
    override fun invoke() {
        activity.updateViews(moment)
    }
}
