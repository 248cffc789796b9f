/*
 * Fills the edit-book lazy grid when invoked with its scope: a full-width cover item, a
 * TapAndHoldItemContent item, one PhotoPage per moment, then a last-page insert item. Every input
 * is Compose state read during composition, so changes to moments, selection, drag or hover state
 * recompose the items that read them. Header items sit before the moment pages, so
 * headerGridStaticItemCount is needed to turn grid indices into moment indices.
 */
package com.bratevex.core.editbook.compose

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

import com.bratevex.models.room.model.moments.Moment

@OptIn(ExperimentalFoundationApi::class)
internal class EditBookGridContent(
  private val activity: EditBookComposeActivity,
  private val editTitleEnabled: Boolean,
  private val isLocked: State<Boolean>,
  private val aspectRatio: MutableState<Float>,
  private val selecting: State<Boolean>,
  private val moments: State<List<Moment>>,
  private val headerGridStaticItemCount: Int,
  private val selectedMoments: State<List<Moment>>,
  private val currentIndexOfDraggedItem: MutableState<Int?>,
  private val currentIndexOfHoveredItem: MutableState<Int?>,
) : Function1<LazyGridScope, Unit> {
  override fun invoke(gridScope: LazyGridScope) {
    activity.apply {
      gridScope.item(span = FullSpan, content = CoverItemContent(activity, editTitleEnabled, isLocked, aspectRatio, selecting))
      gridScope.item(content = TapAndHoldItemContent(aspectRatio, selecting, isLocked))
      // Read once so the count and every item lambda index into the same list snapshot.
      val items = moments.value
      gridScope.items(
        count = items.size,
        key = MomentKeyLookup({ _, moment -> moment.id }, items),
        contentType = MomentItemLookup(items)
      ) { index ->
        val moment = items[index]
        val modifier = Modifier
          .animateItemPlacement()
          .animateContentSize()
        PhotoPage(
          modifier = modifier,
          pageNumber = index + 1,
          moment = moment,
          selecting = selecting.value,
          selected = selectedMoments.value.contains(moment),
          displayExcludeX = false,
          showPlaceholder = selectedMoments.value.contains(moment) && currentIndexOfDraggedItem.value != null,
          hovered = index == (currentIndexOfHoveredItem.value ?: 0) - headerGridStaticItemCount,
          aspectRatio = aspectRatio.value,
          onMomentClick = MomentClickHandler(activity, moment, selecting),
          onExclude = MomentExcludeHandler(activity, moment),
        )
      }
      gridScope.item(content = LastPageInsertItemContent(headerGridStaticItemCount, aspectRatio, currentIndexOfHoveredItem, moments))
    }
  }
}
