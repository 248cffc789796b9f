package com.bratevex.core.editbook.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.bratevex.composestyles.theme.BreakfastTheme
import com.bratevex.composestyles.theme.gray100
import unnamed.VerticalSpacer

@Composable
fun SortMenu(
    initialSelectedIndex: Int = 0,
    onDismiss: (() -> Unit)? = null,
    onOldToNewSort: () -> Unit,
    onNewToOldSort: () -> Unit,
    onDateAddedSort: () -> Unit
) {
    // Remembered without a key, so a later change to initialSelectedIndex is ignored once
    // composed. Values outside 0..2 highlight no option.
    var selectedIndex by remember { mutableStateOf(initialSelectedIndex) }

    // The same 21dp shape is given to clip, shadow and border so their corners line up; change all
    // three together.
    Column(
        modifier = Modifier
            .padding(start = 8.dp, top = 8.dp, end = 0.dp, bottom = 0.dp)
            .clip(RoundedCornerShape(21.dp))
            .shadow(5.dp, RoundedCornerShape(21.dp))
            .background(Color.White)
            .border(1.dp, BreakfastTheme.colors.gray100, RoundedCornerShape(21.dp))
            .padding(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "Sort Pages By...",
            style = BreakfastTheme.typography.circular.title3Bold
        )
        VerticalSpacer(24.dp)
        // Each option only fires its callback when it is not already selected
        SortMenuItem(
            "Oldest photos to newest", isSelected = selectedIndex == 0,
            onSelected = { if (selectedIndex != 0) {selectedIndex = 0; onOldToNewSort()} }
        )
        VerticalSpacer(8.dp)
        SortMenuItem("Newest photos to oldest", isSelected = selectedIndex == 1,
            onSelected = { if (selectedIndex != 1) {selectedIndex = 1; onNewToOldSort()} }
        )
        VerticalSpacer(8.dp)
        SortMenuItem("Order added to book", isSelected = selectedIndex == 2,
            onSelected = { if (selectedIndex != 2) {selectedIndex = 2; onDateAddedSort()} }
        )
        VerticalSpacer(16.dp)
        // Tapping Cancel does nothing when onDismiss is null, and picking an option never
        // dismisses the menu. The padding comes after clickable, so the padded area is tappable
        // too.
        Text(
            text = "Cancel",
            style = BreakfastTheme.typography.circular.headline1Bold,
            modifier = Modifier
                .align(Alignment.End)
                .clickable { if (onDismiss != null) onDismiss() }
                .padding(end = 16.dp, bottom = 8.dp)
        )
    }
}
