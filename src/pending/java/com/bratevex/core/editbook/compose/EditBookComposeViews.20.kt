package com.bratevex.core.editbook.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.bratevex.composestyles.theme.BreakfastTheme
import com.bratevex.composestyles.theme.gray_30
import com.bratevex.composestyles.theme.plum
import com.bratevex.core.Bratevex
import com.bratevex.core.R
import com.bratevex.utils.strings.AppStringer
import java.text.SimpleDateFormat
import java.util.Date
import unnamed.HorizontalSpacer

@Composable fun PhotoGrid() {
  Text("photo grid")
}

@Composable fun LastPageInsert(
  aspectRatio: Float,
  hovered: Boolean,
) {
  // The box keeps its height whether or not hovered, e.g. ratio 0.75 at 300dp wide gives 400dp.
  Box(
    modifier = Modifier
      .fillMaxWidth()
      .aspectRatio(aspectRatio),
  )
  // The indicator is drawn after the placeholder box, not inside it
  if (hovered) {
    InsertIndicator(aspectRatio)
  }
}

@Composable fun UploaderStatus(
  momentUploadCount: Int,
) {
  val app: AppStringer = Bratevex.app
  // Only a count of exactly 1 uses the singular string; zero and larger counts use the plural form
  // with the number.
  val countText = if (momentUploadCount == 1) {
    app.str(R.string.one_photo_syncing_)
  } else {
    app.str(R.string._photos_syncing_, momentUploadCount)
  }
  BreakfastTheme {
    Row(
      modifier = Modifier
        .clip(shape = RoundedCornerShape(16f.dp))
        .background(BreakfastTheme.colors.gray_30)
        .padding(16f.dp),
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.Start,
      content = {
        CircularProgressIndicator(
          modifier = Modifier.size(24f.dp),
          color = BreakfastTheme.colors.plum,
        )
        HorizontalSpacer(horizontalSpace = 12f.dp)
        Text(
          text = countText!!,
        )
      },
    )
  }
}

private fun scheduleEmailText(date: Date): String {
  // The pattern has no year, so one date formats as, say, "Monday, March 4" in the default locale;
  // a new formatter per call avoids sharing a non-thread-safe SimpleDateFormat.
  val dateFormat = SimpleDateFormat("EEEE, MMMM d")
  return dateFormat.format(date)
}
