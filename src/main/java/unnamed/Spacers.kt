package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Empty vertical space in a Column. Callers name the height either `height` or `size`; `size` wins when
 * both are given.
 */
@Composable
fun VerticalSpacer(height: Dp = 0.dp, size: Dp = height) {
    Spacer(modifier = Modifier.height(size))
}

/** `16.dp.VerticalSpacer()` is the same as `VerticalSpacer(16.dp)`. */
@Composable
fun Dp.VerticalSpacer() {
    VerticalSpacer(height = this)
}

/**
 * Empty horizontal space in a Row. Callers name the width either `width` or `horizontalSpace`;
 * `horizontalSpace` wins when both are given.
 */
@Composable
fun HorizontalSpacer(width: Dp = 0.dp, horizontalSpace: Dp = width) {
    Spacer(modifier = Modifier.width(horizontalSpace))
}

/** `4.dp.HorizontalSpacer()` is the same as `HorizontalSpacer(4.dp)`. */
@Composable
fun Dp.HorizontalSpacer() {
    HorizontalSpacer(width = this)
}
