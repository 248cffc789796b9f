package com.bratevex.core.editbook.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.bratevex.composestyles.theme.BreakfastTheme
import com.bratevex.composestyles.theme.plum
import com.bratevex.models.room.model.moments.Moment
import com.skydoves.landscapist.glide.GlideImage

// Preview of the page being dragged: stacked page layers behind the first page,
// plus a badge with the number of dragged moments.
@Composable
fun DraggingPage(
    aspectRatio: Float,
    moments: List<Moment>

) {
	val configuration = LocalConfiguration.current
	// Half the screen width, e.g. 200dp on a 400dp-wide screen.
	Box(
		modifier = Modifier
			.width((configuration.screenWidthDp * 0.5f).dp)
	) {
		// Box draws children in declaration order, so these rotated layers sit behind the front
		// page added below.
		if (moments.size > 1) {
			Box(
				modifier = Modifier
					.graphicsLayer { rotationZ = 8f }
					.padding(16.dp)
					.fillMaxWidth()
					.aspectRatio(aspectRatio)
					.background(BreakfastTheme.colors.plum),
			) {
				// The back layer is a blank white page, so at most two images load regardless of
				// count.
				Box(
					modifier = Modifier
						.padding(8.dp)
						.fillMaxWidth()
						.background(Color.White),
				)
			}

			Box(
				modifier = Modifier
					.graphicsLayer { rotationZ = 4f }
					.padding(16.dp)
					.fillMaxWidth()
					.aspectRatio(aspectRatio)
					.background(BreakfastTheme.colors.plum),
			) {
				// Indexing moments[1] is only reached when there are two or more moments.
				GlideImage(
					imageModel = moments[1].skewyPageUrl,
					modifier = Modifier
						.padding(8.dp)
						.fillMaxWidth(),
				)
			}
		}

		Box(
			modifier = Modifier
				.padding(16.dp)
				.fillMaxWidth()
				.aspectRatio(aspectRatio)
				.background(BreakfastTheme.colors.plum),
		) {
			// moments.first() throws on an empty list, so at least one moment is required.
			GlideImage(
				imageModel = moments.first().skewyPageUrl,
				modifier = Modifier
					.padding(8.dp)
					.fillMaxWidth(),
			)
		}


		if (moments.size > 1) {
			Box(
				modifier = Modifier
					.width(32.dp)
					.clip(CircleShape)
					.background(BreakfastTheme.colors.plum)
					.border(1.dp, Color.White, CircleShape)
					.padding(2.dp)
					.aspectRatio(1F)
					.align(Alignment.TopEnd)
			) {
				// The count includes the front page's moment.
				Text(
					text = moments.size.toString(),
					modifier = Modifier.align(Alignment.Center),
					color = Color.White,
					style = BreakfastTheme.typography.inter.footnoteBold
				)
			}
		}

	}
}
