/*
 * Stateless singleton that accepts a reload result with its group and sub-book and ignores all
 * three arguments.
 */
package com.bratevex.core.editbook.compose

import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.minis.SubBook

object CoverUpdatedReloadNoOp: (Boolean, Group?, SubBook?) -> Unit {
    override fun invoke(loaded: Boolean, group: Group?, subBook: SubBook?) {
        // no-op
    }
}
