/*
 * Shows an auto-ship header row in a RecyclerView by hosting Jetpack Compose content in the row's
 * ComposeView. Each bind call replaces that content with a full-width blue bar. The bar holds a
 * tinted clock icon, the row's details text and a "more info" button, and a tap on the button goes
 * to the adapter's callbacks.
 */
package com.bratevex.core.editbook

import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.RecyclerView
import com.bratevex.composestyles.theme.BreakfastTheme
import com.bratevex.composestyles.theme.blue
import com.bratevex.core.R
import unnamed.secondaryButtonColors

class AutoShipHeaderRowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

  companion object

  /**
   * The item layout must contain a view with id compose, because assigning a null lookup result to
   * this non-null property throws when the holder is built.
   */
  private val compose: ComposeView = itemView.findViewById(R.id.compose)

  fun bind(autoShipRow: EditBookAdapter.AutoShipHeaderRow, listener: EditBookAdapter.Callbacks) {
    // setContent replaces any earlier composition, so a recycled holder shows only the row from
    // its latest bind.
    compose.setContent {
      // The callback takes no arguments, so it is not told which row was tapped.
      AutoShipHeader(autoShipRow) { listener.onAutoShipMoreInfoClick() }
    }
  }

  @Composable
  fun AutoShipHeader(autoShipRow: EditBookAdapter.AutoShipHeaderRow, onClick: () -> Unit) {
    BreakfastTheme {
      // The padding comes before the background, so the 8dp above and below stays outside the blue
      // fill; SpaceBetween puts the icon-and-text group at the start and the button at the end.
      Row(
        modifier = Modifier
          .heightIn(min = 56.dp)
          .fillMaxWidth()
          .padding(horizontal = 0.dp, vertical = 8.dp)
          .background(color = BreakfastTheme.colors.blue, RoundedCornerShape(0.dp)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
      ) {
        Row(
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.CenterVertically
        ) {
          // The icon and the text both use onPrimary so they stand out against the blue bar.
          Image(
            painter = painterResource(R.drawable.ic_auto_ship_clock),
            contentDescription = "clock icon",
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp),
            colorFilter = ColorFilter.tint(BreakfastTheme.colors.onPrimary)
          )

          Text(
            text = autoShipRow.details,
            color = BreakfastTheme.colors.onPrimary,
            style = BreakfastTheme.typography.circular.footnoteMedium,
          )
        }

        // The button's height comes from the theme's small button size, not a fixed dp value.
        Button(
          modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .height(BreakfastTheme.dims.buttonHeightSmall),
          onClick = onClick,
          colors = secondaryButtonColors(),
          content = {
            Text(
              text = "more info",
              style = BreakfastTheme.typography.circular.buttonMedium
            )
          }
        )
      }
    }
  }

}
