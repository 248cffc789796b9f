/*
 * Forwards each Group value, null included, as an error Resource built from a new
 * IllegalStateException with a fixed message per emission, with the value passed alongside.
 */
package com.bratevex.repositories

import kotlinx.coroutines.flow.FlowCollector

import com.bratevex.models.room.model.groups.Group

class GroupSkinnyNoTagErrorCollector(
    private val collector: FlowCollector<Resource<Group>>
)

    : FlowCollector<Group?> {

    override suspend fun emit(value: Group?) = collector.emit(
        Resource.error(
        IllegalStateException("no tag defined" + ": Something went wrong fetching that data."),
        value)
    )
}
