/*
 * Draws the action row shown for selected moments: Exclude and Copy to buttons with a collage
 * button between them that scales in and out. The collage button shows only for a valid selection,
 * read from the selected and all-moments states so the row recomposes when either list changes.
 * Clicks go to action objects built around the host activity, which also supplies the collage and
 * page limits.
 */
package com.bratevex.core.editbook.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.bratevex.core.R
import com.bratevex.models.room.model.moments.Moment

import kotlinx.coroutines.CoroutineScope

import unnamed.HorizontalSpacer
import unnamed.SecondaryButton
import unnamed.VerticalSpacer

@Composable
fun AnimatedVisibilityScope.SelectionActionsContent(
    host: EditBookComposeActivity,
    selectedMomentsState: State<List<Moment>>,
    momentsState: State<List<Moment>>,
    scope: CoroutineScope,
    gridState: LazyGridState,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        VerticalSpacer(16.dp)

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            HorizontalSpacer(24.dp)

            SecondaryButton(
                "Exclude",
                modifier = Modifier.weight(1f),
                icon = R.drawable.ic_mtrl_delete,
                onClick = ExcludeMomentsAction(host)
            )

            HorizontalSpacer(16.dp)

            Box (
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart,
            ) {
                val maxOnBook = host.viewModel.collageMaxPhotos
                val selectedItems = selectedMomentsState.value
                // Collage is offered only for 2..max collagable photos while the book still has room for a page
                val photoCount = if (selectedItems.size in 2..maxOnBook && momentsState.value.size < host.viewModel.pageMax && selectedItems.count { !it.pageLayoutType.isCollagable() } == 0) { selectedItems.size } else { 0 }
                // For example, with collageMaxPhotos 4, three selected collagable moments and a
                // book below pageMax, photoCount is 3 and the button shows; a single selection or
                // any non-collagable moment gives 0.
                val visible = photoCount > 0

                androidx.compose.animation.AnimatedVisibility(
                    visible = visible,
                    enter = scaleIn(),
                    exit = scaleOut(),
                ) {
                    // CollageButtonContent returns composable content, which is invoked here with
                    // this AnimatedVisibility scope.
                    CollageButtonContent(host, scope, momentsState, gridState)(this)
                }
            }

            HorizontalSpacer(16.dp)

            SecondaryButton(
                "Copy to",
                modifier = Modifier.weight(1f),
                icon = R.drawable.ic_mtrl_content_copy,
                onClick = CopyToAction(host)
            )

            HorizontalSpacer(24.dp)
        }

        VerticalSpacer(16.dp)
    }
}
