/*
 * Removes a data source through two repository calls: first by its id with the caller's callbacks,
 * then by deleting the entity.
 */
package com.bratevex.core.viewmodel

import com.bratevex.models.room.model.sources.DataSource

internal suspend fun GroupViewModel.runRemoveDataSource(
    dataSource: DataSource,
    onSuccess: () -> Unit,
    onError: (String) -> Unit,
) {
    repository.removeDataSource(dataSource.id, onSuccess, onError)
    repository.deleteDataSource(dataSource)
}
