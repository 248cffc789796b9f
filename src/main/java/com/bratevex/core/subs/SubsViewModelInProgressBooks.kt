/*
 * Passes the in-progress sub books for the view model's own groupId to the callback.
 */
package com.bratevex.core.subs

import com.bratevex.models.room.model.minis.SubBook

suspend fun SubsViewModel.inProgressBooks(function: (List<SubBook>) -> Unit) {
    val subBooks = dao.getInProgress(groupId)
    function.invoke(subBooks)
}
