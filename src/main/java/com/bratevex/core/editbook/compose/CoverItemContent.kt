/*
 * Builds the grid's header item: the cover preview between two 32 dp spacers, then an optional
 * group title field. The preview writes its ratio into the shared aspectRatio state that the other
 * item builders read.
 */
package com.bratevex.core.editbook.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp

import unnamed.VerticalSpacer

fun CoverItemContent(
    activity: EditBookComposeActivity,
    editTitleEnabled: Boolean,
    isLocked: State<Boolean>,
    aspectRatio: MutableState<Float>,
    selecting: State<Boolean>,
): @Composable LazyGridItemScope.() -> Unit = {
    Column {
        val coverUrl = activity.viewModel.coverUrl.observeAsState()
        VerticalSpacer(32.dp)
        // With no keys, remember keeps the setter from the first composition, so it keeps writing
        // to that first aspectRatio state.
        CoverPreview(
            coverUrl = coverUrl.value,
            isLocked = isLocked.value,
            onDisplay = remember { CoverAspectRatioSetter(aspectRatio) },
            onEditCoverClick = OnEditCoverClick(activity),
            onPreviewClick = OnPreviewClick(activity)
        )
        VerticalSpacer(32.dp)
        // The == true check hides the field when group is null and when it is not a monthbook.
        if (editTitleEnabled &&
            !selecting.value &&
            activity.viewModel.group?.isMonthbook() == true
        ) {
            EditGroupTitleField(activity.viewModel)
        }
    }
}
