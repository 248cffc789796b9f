package com.bratevex.core.editbook.compose

import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.minis.SubBook

object CoverUpdatedReloadNoOp: (Boolean, Group?, SubBook?) -> Unit {
    /**
     * Discards all three arguments, for callers that require a result callback.
     */
    override fun invoke(p1: Boolean, p2: Group?, p3: SubBook?) {
        // no-op
    }
}
