/*
 * Holds ready-made composable lambdas for a home screen: shimmer loading placeholders run inside
 * an AnimatedVisibilityScope, two small icon-and-label rows, and a white label for a RowScope
 * slot. Each lambda is built once when the object initializes and kept in a var, so reading the
 * property returns the same instance until something reassigns it. No lambda reads shared state
 * except theme values and resources.
 */
package com.bratevex.core.fragment

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.bratevex.composestyles.theme.BreakfastTheme
import com.bratevex.composestyles.theme.blavender
import com.bratevex.core.Bratevex
import com.bratevex.core.R
import unnamed.HorizontalSpacer
import unnamed.LoadingShimmerEffect
import unnamed.VerticalSpacer

internal object HomeComposeViewsSingletons
{
	// Shimmering header placeholder with a rounded bottom-end corner
	internal var lambda1: @Composable() (AnimatedVisibilityScope.() -> Unit) =
		@Composable {
			// The clip comes before background so the shimmer fill is cut to the rounded shape; in
			// the other order the square fill would show past the 32dp corner.
			Box(
				Modifier
					.fillMaxWidth()
					.height(300.dp)
					.clip(
						RoundedCornerShape(
							topStart = 0.dp,
							topEnd = 0.dp,
							bottomStart = 0.dp,
							bottomEnd = 32.dp,
						)
					)
					.background(LoadingShimmerEffect())
			)
		}

	internal var lambda2: @Composable() (() -> Unit) =
		@Composable {
			// Top alignment lines up the top edges of the icon and text when their heights differ;
			// the leading space inside the label text serves as the gap, since no spacer is used
			// here.
			Row(
				modifier = Modifier
					.fillMaxWidth(),
				horizontalArrangement = Arrangement.Start,
				verticalAlignment = Alignment.Top,
			) {
				Image(
					painter = painterResource(id = R.drawable.ic_alert),
					contentDescription = "check",
				)
				Text(
					text = " Action Required",
					color = BreakfastTheme.colors.subhead,
					style = BreakfastTheme.typography.inter.footnoteMedium
				)
			}
		}

	internal var lambda3: @Composable() (() -> Unit) =
		@Composable {
			Row(
				modifier = Modifier,
				horizontalArrangement = Arrangement.Start,
				verticalAlignment = Alignment.CenterVertically,
			) {
				// The icon is fixed at 16dp and tinted with the theme's blavender color, and a 4dp
				// spacer separates it from the label.
				Image(
					painter = painterResource(id = R.drawable.ic_mtrl_magic),
					contentDescription = "check",
					modifier = Modifier.size(16.dp),
					colorFilter = ColorFilter.tint(BreakfastTheme.colors.blavender),
				)
				4.dp.HorizontalSpacer()

				Text(
					text = "Learn about book credits",
					color = BreakfastTheme.colors.subhead,
					style = BreakfastTheme.typography.inter.footnoteMedium
				)
			}
		}

	// lambda4 and lambda5 render the same HomeSectionLoading content.
	internal var lambda4: @Composable() (AnimatedVisibilityScope.() -> Unit) =
		@Composable {
			HomeSectionLoading()
		}

	internal var lambda5: @Composable() (AnimatedVisibilityScope.() -> Unit) =
		@Composable {
			HomeSectionLoading()
		}

	internal var lambda6: @Composable() (RowScope.() -> Unit) =
		@Composable {
			// The !! throws a NullPointerException if str returns null for this string resource.
			Text(
				text = Bratevex.app.str(R.string.home_adapter_redeem_gift_redeem)!!,
				color = Color.White,
				style = BreakfastTheme.typography.circular.footnoteBold
			)
		}

	// Shimmering section placeholder: a title bar above a content block
	internal var lambda7: @Composable() (AnimatedVisibilityScope.() -> Unit) =
		@Composable {
			Column(
				modifier = Modifier,
				verticalArrangement = Arrangement.Top,
				horizontalAlignment = Alignment.Start
			) {
				// The title bar is 22 by 90dp with 8dp corners, and the full-width content block
				// below is 120dp tall with 24dp corners; each box calls LoadingShimmerEffect
				// separately for its own fill.
				Box(
					modifier = Modifier
						.height(22.dp)
						.width(90.dp)
						.clip(RoundedCornerShape(8.dp))
						.background(LoadingShimmerEffect())
				)
				8.dp.VerticalSpacer()

				Box(
					modifier = Modifier
						.height(120.dp)
						.fillMaxWidth()
						.clip(RoundedCornerShape(24.dp))
						.background(LoadingShimmerEffect())
				)
			}
		}
}
