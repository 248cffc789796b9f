/*
 * Loads the in-progress SubBook list for the view model's current group id and passes it, possibly
 * null, to the callback.
 */
package com.bratevex.subs

import androidx.lifecycle.viewModelScope

import com.bratevex.models.room.model.minis.SubBook

import kotlinx.coroutines.launch

fun SubsViewModel.inProgressBooks(
    function: (minis: List<SubBook>?) -> Unit,
) {
    viewModelScope.launch {
        val books = dao.getInProgress(groupId = getGroupId())
        function.invoke(books)
    }
}
