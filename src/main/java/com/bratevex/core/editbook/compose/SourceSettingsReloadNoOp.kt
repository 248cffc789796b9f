package com.bratevex.core.editbook.compose

import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.minis.SubBook

object SourceSettingsReloadNoOp: (Boolean, Group?, SubBook?) -> Unit {
    /**
     * Same shape as CoverUpdatedReloadNoOp, but a separate singleton instance.
     */
    override fun invoke(loaded: Boolean, group: Group?, subBook: SubBook?) {
        // no-op
    }
}
