package com.bratevex.core.editbook.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
private fun AnimatedVisibilityScope.SortContent(
  selectedSortIndex: MutableState<Int>,
  showSort: MutableState<Boolean>,
  activity: EditBookComposeActivity,
) {
  // Indices 0, 1 and 2 must stay in this order, because currentIndex uses them to mark the active
  // sort.
  SortMenu(
    currentIndex = selectedSortIndex.readSortIndex(),
    onDismiss = remember { { showSort.setShowSort(false) } },
    onSelectOldToNew = {
      selectedSortIndex.setSortIndex(0)
      activity.viewModel.sortMomentsOldToNew()
    },
    onSelectNewToOld = {
      selectedSortIndex.setSortIndex(1)
      activity.viewModel.sortMomentsNewToOld()
    },
    onSelectUploaded = {
      selectedSortIndex.setSortIndex(2)
      activity.viewModel.sortMomentsByDateAdded()
    },
  )
}
