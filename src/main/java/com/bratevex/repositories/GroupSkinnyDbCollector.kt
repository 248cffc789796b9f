/*
 * Wraps each Group value, null included, as a success Resource tagged Source.DB and passes it to
 * the wrapped collector.
 */
package com.bratevex.repositories

import kotlinx.coroutines.flow.FlowCollector

import com.bratevex.models.room.model.groups.Group

class GroupSkinnyDbCollector(
    private val collector: FlowCollector<Resource<Group>>
)

    : FlowCollector<Group?> {

    override suspend fun emit(value: Group?) = collector.emit(
        Resource.success(value, Resource.Source.DB)
    )
}
