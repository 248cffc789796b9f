/*
 * Draws a centered sheet card with a drag handle, title, icon, body text and primary button
 * stacked top to bottom on white. Callers supply the texts, a drawable resource id and a click
 * callback. The composable keeps no state of its own. The preview renders it with the same
 * guarantee content the sheet uses.
 */
@file:JvmName("CartGuaranteeBottomSheetKt")

package com.bratevex.core.cart.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratevex.composestyles.theme.BreakfastTheme
import com.bratevex.composestyles.theme.gray_20
import com.bratevex.core.R

import unnamed.PrimaryButton

@Composable
public fun CenterText(
  title: String,
  icon: Int,
  body: String,
  buttonText: String,
  onClick: Function0<Unit>,
) {
  // The outer clip rounds only the top corners to 32dp, so the card's top edge is curved while its
  // bottom stays square against the screen edge.
  Box(
    modifier = Modifier.clip(
      RoundedCornerShape(
        topStart = 32.dp,
        topEnd = 32.dp,
        bottomEnd = 0.dp,
        bottomStart = 0.dp
      )
    ),
    contentAlignment = Alignment.TopStart
  ) {
    // The background is applied before the 16dp top padding, so the padded strip is also white.
    // The children are centered horizontally.
    Column(
      modifier = Modifier.background(Color.White)
        .fillMaxWidth()
        .padding(0.dp, 16.dp, 0.dp, 0.dp)
        .clip(RoundedCornerShape(120.dp, 120.dp, 0.dp, 0.dp)),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      // This 40 by 4 dp gray_20 pill is the drag handle. A 100dp radius is far more than half its
      // 4dp height, so both ends come out fully round.
      Box(modifier = Modifier.clip(RoundedCornerShape(100.dp))
        .width(40.dp)
        .height(4.dp)
        .background(BreakfastTheme.colors.gray_20)
        .padding(0.dp, 16.dp, 0.dp, 0.dp)
      )
      Text(
        title,
        modifier = Modifier.padding(0.dp, 16.dp, 0.dp, 0.dp),
        color = BreakfastTheme.colors.primary,
        style = BreakfastTheme.typography.circular.title2Bold,
        textAlign = TextAlign.Center
      )
      // icon must be a valid drawable resource id, because painterResource loads it directly.
      Image(
        painterResource(icon),
        contentDescription = "",
        modifier = Modifier.align(Alignment.CenterHorizontally)
          .clip(CircleShape)
          .background(Color.White)
          .padding(16.dp),
      )
      Text(
        body,
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp),
        color = BreakfastTheme.colors.primary,
        style = BreakfastTheme.typography.inter.body,
        textAlign = TextAlign.Center
      )
      // The wrapping lambda forwards each tap to the caller's onClick.
      PrimaryButton(modifier = Modifier.padding(12.dp), text = buttonText, onClick = { onClick() })
    }
  }
}

@Preview
@Composable
public fun CenterTextPreview() {
  CenterText(
    title = "Toddler Guarantee",
    icon = R.drawable.ic_toddler_guarantee_badge,
    body = "Kids love your Bratevex too much? We’ll replace it for free!",
    buttonText = "Done",
    onClick = {},
  )
}
