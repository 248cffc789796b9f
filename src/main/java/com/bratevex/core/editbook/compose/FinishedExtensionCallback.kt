/*
 * Singleton result callback with an empty body that ignores the success flag, the parent group and
 * the sub-book.
 */
package com.bratevex.core.editbook.compose

import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.minis.SubBook

object FinishedExtensionCallback : (Boolean, Group?, SubBook?) -> Unit {
    override fun invoke(
        isSuccess: Boolean,
        parentGroup: Group?,
        subBook: SubBook?
    ) {

    }
}
