package com.bratevex.core.editbook.compose

import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.minis.SubBook

object SourceSettingsReloadNoOp: (Boolean, Group?, SubBook?) -> Unit {
    /**
     * Same shape as CoverUpdatedReloadNoOp, but a separate singleton instance.
     */
    override fun invoke(p1: Boolean, p2: Group?, p3: SubBook?) {
        // no-op
    }
}
