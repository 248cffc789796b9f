/*
 * Shows a full-screen congratulations page and then opens the group's own screen with the
 * gifted-subscription flag set. Callers build the launch intent with newIntent, which packs the
 * Group as an extra. onCreate reads that Group back and passes it, the activity and the
 * activity-scoped HomeViewModel into CongratulationsContent. The composable stacks a stretched
 * background, a top column with the title and subtitle, and a bottom column with an image, three
 * text lines and a start button. The button fetches the group by id, opens it and closes this
 * activity.
 */
package com.bratevex.core.subs.gifting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.viewmodel.HomeViewModel
import com.bratevex.models.room.model.groups.Group
import android.app.Activity
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.bratevex.composestyles.theme.BreakfastTheme
import com.bratevex.core.Bratevex
import com.bratevex.core.R
import com.bratevex.core.extension.bratevex.buildIntent
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import unnamed.PrimaryButton

class GiftingCongratulationsActivity : BratevexActivity() {

    /**
     * Created lazily by viewModels() on first access, scoped to this activity and kept across
     * configuration changes; it is handed to the composable rather than looked up there.
     */
    private val homeViewModel: HomeViewModel by viewModels()

    companion object {

        private const val EXTRA_GROUP = "EXTRA_GROUP"

        // Group must be Parcelable for this putExtra overload; onCreate depends on this extra
        // being present.
        fun newIntent(context: Context, group: Group): Intent {
            val intent = Intent(context, GiftingCongratulationsActivity::class.java)
            intent.putExtra(EXTRA_GROUP, group)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Casting to the non-null Group throws if the extra is missing, so this activity must be
        // started through newIntent.
        val group = intent.extras?.getParcelable<Group>(EXTRA_GROUP) as Group

        setContent {
            CongratulationsContent(this, group, homeViewModel)
        }

    }

}

@Composable
fun CongratulationsContent(
    activity: Activity,
    group: Group,
    homeViewModel: HomeViewModel
) {
    BreakfastTheme {
        // Children are drawn in order and overlap: the background image first, then the top
        // column, then the bottom column over it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
        ) {
            // FillBounds stretches the drawable to the whole Box without keeping its aspect ratio.
            Image(
                painter = rememberDrawablePainter(
                    AppCompatResources.getDrawable(
                        LocalContext.current,
                        R.drawable.congratulations_vector
                    )
                ),
                contentDescription = "congratulations background",
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(),
                contentScale = ContentScale.FillBounds
            )
            // Only fills the width, so this column wraps its content and sits at the top, starting
            // 44dp below the edge.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(44.dp))
                // Each text has its own Box so the primary-colour background covers only the
                // text's bounds, not the whole row.
                Box(
                    modifier = Modifier
                        .background(BreakfastTheme.colors.primary)
                ) {
                    Text(
                        Bratevex.app.str(R.string.gifting_congratulations_title),
                        color = Color.White,
                        textAlign = TextAlign.Center,
                        style = BreakfastTheme.typography.circular.title3
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
                Box(
                    modifier = Modifier
                        .background(BreakfastTheme.colors.primary)
                ) {
                    Text(
                        Bratevex.app.str(R.string.gifting_congratulations_subtitle),
                        color = Color.White,
                        textAlign = TextAlign.Center,
                        style = BreakfastTheme.typography.circular.title3
                    )
                }
            }

            // Fills the whole Box with Arrangement.Bottom so the image, texts and button pack
            // against the bottom edge, laid out independently of the top column.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = rememberDrawablePainter(
                        AppCompatResources.getDrawable(
                            LocalContext.current,
                            R.drawable.congratulations_phone
                        )
                    ),
                    contentDescription = "congratulations phone"
                )

                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    Bratevex.app.str(R.string.gifting_congratulations_it_only_takes),
                    color = Color.White,
                    textAlign = TextAlign.Center,
                    style = BreakfastTheme.typography.circular.title2Bold
                )
                Text(
                    Bratevex.app.str(R.string.gifting_congratulations_5_minutes),
                    color = Color.White,
                    textAlign = TextAlign.Center,
                    style = BreakfastTheme.typography.circular.titleHugeBold
                )
                Text(
                    Bratevex.app.str(R.string.gifting_congratulations_to_add),
                    color = Color.White,
                    textAlign = TextAlign.Center,
                    style = BreakfastTheme.typography.circular.title2Bold
                )
                Spacer(modifier = Modifier.height(32.dp))
                // The padding modifier adds 16dp of space around the button, which keeps it off
                // the bottom edge.
                PrimaryButton(
                    modifier = Modifier.padding(16.dp),
                    text = Bratevex.app.str(R.string.gifting_congratulations_start_button),
                    onClick = {
                        homeViewModel.fetchGroup(group.id) {
                            // The callback may receive null. The right-hand group is still the
                            // parameter, because the new val is not in scope inside its own
                            // initializer, so a null result falls back to the group from the
                            // intent.
                            val group = it ?: group
                            val intent = group.buildIntent(activity, isFromGiftedSubscription = true)
                            activity.startActivity(intent)
                            // Finishing after starting removes this page from the back stack, so
                            // Back from the group screen does not return here.
                            activity.finish()
                        }
                    }
                )
            }
        }
    }
}
