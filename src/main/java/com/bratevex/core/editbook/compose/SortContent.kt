/*
 * Shows the sort menu and records the chosen order in selectedSortIndex before asking the view
 * model to re-sort the moments.
 */
package com.bratevex.core.editbook.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
internal fun AnimatedVisibilityScope.SortContent(
  selectedSortIndex: MutableState<Int>,
  showSort: MutableState<Boolean>,
  activity: EditBookComposeActivity,
) {
  // Index 0 means old-to-new, 1 new-to-old and 2 date added, and the menu opens on the stored
  // index. Only dismissal clears showSort.
  SortMenu(
    initialSelectedIndex = selectedSortIndex.value,
    onDismiss = remember { { showSort.value = false } },
    onOldToNewSort = {
      selectedSortIndex.value = 0
      activity.viewModel.sortMomentsOldToNew()
    },
    onNewToOldSort = {
      selectedSortIndex.value = 1
      activity.viewModel.sortMomentsNewToOld()
    },
    onDateAddedSort = {
      selectedSortIndex.value = 2
      activity.viewModel.sortMomentsByDateAdded()
    },
  )
}
