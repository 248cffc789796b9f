/*
 * Looks up a cover colour sequence category by id in viewModelScope and passes the result, which
 * may be null, to onComplete.
 */
package com.bratevex.subs

import androidx.lifecycle.viewModelScope

import com.bratevex.models.room.model.subs.CoverColorSequenceCategory

import kotlinx.coroutines.launch

fun SubsViewModel.getCoverCategory(
    onComplete: (coverColorSequenceCategory: CoverColorSequenceCategory?) -> Unit,
    categoryId: Long,
) {
    viewModelScope.launch {
        val category = coverColorSequenceCategoryDao.getCoverColorSequenceCategoryByIdAsync(categoryId)
        onComplete.invoke(category)
    }
}
