/*
 * Grid key function that ignores the index and uses the moment's id.
 */
package com.bratevex.core.editbook.compose

import com.bratevex.models.room.model.moments.Moment

object MomentIdKey : (Int, Moment) -> Any {
    override fun invoke(index: Int, moment: Moment) = moment.id
}
