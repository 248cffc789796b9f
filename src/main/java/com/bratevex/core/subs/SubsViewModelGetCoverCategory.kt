/*
 * Loads a cover color sequence category by id and passes the result unchanged to the callback.
 */
package com.bratevex.core.subs

import com.bratevex.models.room.model.subs.CoverColorSequenceCategory

suspend fun SubsViewModel.getCoverCategory(categoryId: Long, onComplete: (CoverColorSequenceCategory) -> Unit) {
    val coverColorSequence = coverColorSequenceCategoryDao.getCoverColorSequenceCategoryByIdAsync(categoryId)
    onComplete(coverColorSequence)
}
