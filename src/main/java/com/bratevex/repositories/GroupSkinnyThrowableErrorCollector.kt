/*
 * Forwards each Group value, null included, as an error Resource built from the one Throwable
 * given at construction, reused for every emission.
 */
package com.bratevex.repositories

import kotlinx.coroutines.flow.FlowCollector

import com.bratevex.models.room.model.groups.Group

class GroupSkinnyThrowableErrorCollector(
    private val collector: FlowCollector<Resource<Group>>,
    private val throwable: Throwable)

    : FlowCollector<Group?> {

    override suspend fun emit(value: Group?) = collector.emit(
        Resource.error(throwable, value)
    )
}
