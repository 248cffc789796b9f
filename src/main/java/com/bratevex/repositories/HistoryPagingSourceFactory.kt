/*
 * Supplies a paging source of loyalty history, taken from the repository's history DAO each time
 * it is invoked.
 */
package com.bratevex.repositories

import androidx.paging.PagingSource
import com.bratevex.models.room.model.loyalty.LoyaltyHistory

internal class HistoryPagingSourceFactory(private val repository: LoyaltyRepository) :
  () -> PagingSource<Int, LoyaltyHistory> {
  override fun invoke(): PagingSource<Int, LoyaltyHistory> {
    return repository.historyDao.allPaged()
  }
}
