/*
 * Shows a padded add button whose click sets the shared showAddPhotos flag to true, so the caller
 * can reveal the add-photos UI.
 */
package com.bratevex.core.editbook.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun AnimatedVisibilityScope.AddPhotosContent(
  showAddPhotos: MutableState<Boolean>,
) {
  val modifier = Modifier
    .padding(horizontal = 16.dp, vertical = 32.dp)
  AddButton(
    modifier = modifier
      .clickable(
        onClick = remember {
          {
            showAddPhotos.value = true
          }
        }
      )
  )
}
