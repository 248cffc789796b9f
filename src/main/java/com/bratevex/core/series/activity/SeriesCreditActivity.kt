/*
 * Shows a screen listing the book credits tied to an order id passed in the launching intent.
 * onCreate reads the id, asks the shared view model to load the credit summary and credit list,
 * then sets Compose content. The content observes the view model's creditSummary and credits and
 * redraws as either arrives. With no credits it shows a "coming soon" card with the next arrival
 * date; otherwise it shows one card holding a row per credit. Closing through the toolbar icon or
 * navigate-up finishes the activity.
 */
package com.bratevex.core.series.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.bratevex.composestyles.components.Toolbar
import com.bratevex.composestyles.theme.BreakfastTheme
import com.bratevex.composestyles.theme.gray_Accent
import com.bratevex.composestyles.theme.gray_Background
import com.bratevex.composestyles.theme.gray_Eyebrow
import com.bratevex.composestyles.theme.gray_Selection
import com.bratevex.composestyles.theme.gray_Unfocused
import com.bratevex.composestyles.theme.success
import com.bratevex.core.R
import com.bratevex.core.viewmodel.NewSeriesViewModel
import com.bratevex.utils.Preferences
import dagger.hilt.android.AndroidEntryPoint
import unnamed.VerticalSpacer

/**
 * Series Credits Activity
 */
@SuppressLint("SimpleDateFormat")
@AndroidEntryPoint
class SeriesCreditActivity : Hilt_SeriesCreditActivity() {

    /**
     * Scoped to this activity by viewModels(), so the load started in onCreate and the values
     * observed in SeriesCreditContent come from the same instance.
     */
    internal val seriesViewModel: NewSeriesViewModel by viewModels()
    /**
     * Stays -1 when the launching intent carried no order id, because onCreate falls back to the
     * same value.
     */
    private var orderId = -1L

    companion object {

        /**
         * The newIntent writer and the onCreate reader both use this key, so callers should build
         * intents through newIntent rather than putting the extra by hand.
         */
        private const val EXTRA_ORDER_ID = "EXTRA_ORDER_ID"

        /**
         * Wraps the order id into an explicit intent for this activity; the caller still has to
         * start it.
         */
        fun newIntent(context: Context, orderId: Long): Intent {
            val intent = Intent(context, SeriesCreditActivity::class.java)
            intent.putExtra(EXTRA_ORDER_ID, orderId)
            return intent
        }
    }

    /**
     * Runs each time the activity becomes visible, including when it returns from the background,
     * so the stored last-activity name is refreshed then too.
     */
    override fun onStart() {
        super.onStart()
        // set the current activity
        Preferences.setLastActivity(this, SeriesCreditActivity::class.java.simpleName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra yields -1, which is passed to the view model unchecked; the load is
        // requested before setContent so results can arrive while the UI is first composed.
        orderId = intent.getLongExtra(EXTRA_ORDER_ID, -1)

        //init data
        seriesViewModel.getCreditSummaryDetails(orderId)

        // set Content
        setContent {
            MaterialTheme {
                Surface {
                    SeriesCreditContent(seriesViewModel)
                }
            }
        }
    }

    @Composable
    fun SeriesCreditContent(viewModel: NewSeriesViewModel) {
        // observeAsState yields null until the underlying data emits, so on first composition both
        // values can be null and the screen shows only the header and eyebrow text.
        val creditSummary by viewModel.creditSummary.observeAsState()
        val credits by viewModel.credits.observeAsState()
        Column {
            // Toolbar stuff
            Row {
                // The subtitle stays null until the summary has loaded, and the close icon simply
                // finishes the activity.
                Toolbar(
                    title = "Series book credits",
                    leadingIconId = R.drawable.ic_core_close,
                    onLeadingIconTap = {
                        finish()
                    },
                    subtitle = creditSummary?.getNextCreditAvailableMessage()
                )
            }
            // This body column fills the remaining height, so the gray background covers the
            // screen below the toolbar even when the list is short.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .background(BreakfastTheme.colors.gray_Background)
                    .padding(horizontal = 24.dp)
            ) {
                VerticalSpacer(24.dp)
                // Text
                Text(
                    text = "MY BOOK CREDITS",
                    modifier = Modifier.padding(horizontal = 24.dp),
                    color = BreakfastTheme.colors.gray_Eyebrow,
                    style = BreakfastTheme.typography.circular.headline3
                )
                VerticalSpacer(16.dp)

                // There are three states: a null credits value draws nothing below the eyebrow, an
                // empty list draws the placeholder card, and a non-empty list draws the credit
                // card.
                credits?.let { list ->
                    if (list.isEmpty()) {
                        // no credits yet, show when the next one arrives
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clip(RoundedCornerShape(16.dp))
                                .border(1.dp, BreakfastTheme.colors.gray_Unfocused, RoundedCornerShape(16.dp))
                                .background(BreakfastTheme.colors.gray_Selection)
                                .padding(16.dp, 12.dp)
                        ) {
                            Text(
                                text = "1 Series book credit coming soon",
                                color = BreakfastTheme.colors.gray_Eyebrow,
                                style = BreakfastTheme.typography.circular.bodyBold
                            )
                            VerticalSpacer(4.dp)
                            // If the summary or its next date is still null, the label shows as
                            // "Arriving: " with nothing after it. This happens when an empty
                            // credit list arrives before the summary.
                            Text(
                                text = "Arriving: ${creditSummary?.getNextCreditAvailableDate()?.monthDayYear ?: ""}",
                                color = BreakfastTheme.colors.gray_Accent,
                                style = BreakfastTheme.typography.circular.footnote
                            )
                        }
                    } else {
                        // All credits share this one bordered white card rather than each getting
                        // its own.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clip(RoundedCornerShape(16.dp))
                                .border(1.dp, BreakfastTheme.colors.gray_Selection, RoundedCornerShape(16.dp))
                                .background(Color.White)
                                .padding(16.dp, 12.dp)
                        ) {
                            // Each row puts the title and the issued and expiry dates on the left
                            // and a "+1" badge on the right, aligned to the top.
                            list.forEachIndexed { index, credit ->
                                Row(
                                    horizontalArrangement = Arrangement.SpaceBetween,
                                    verticalAlignment = Alignment.Top,
                                    modifier = Modifier.fillMaxWidth()
                                ) {
                                    Column(
                                        verticalArrangement = Arrangement.Center,
                                        horizontalAlignment = Alignment.Start
                                    ) {
                                        Text(
                                            text = credit.title,
                                            style = BreakfastTheme.typography.circular.bodyBold
                                        )
                                        VerticalSpacer(4.dp)
                                        Text(
                                            text = "Issued ${credit.issued.monthDayYear}",
                                            color = BreakfastTheme.colors.body,
                                            style = BreakfastTheme.typography.circular.footnote
                                        )
                                        VerticalSpacer(2.dp)
                                        Text(
                                            text = "Expires ${credit.expires.monthDayYear}",
                                            color = BreakfastTheme.colors.body,
                                            style = BreakfastTheme.typography.circular.footnote
                                        )
                                        VerticalSpacer(8.dp)
                                        // no divider after the last credit
                                        if (index != list.size - 1) {
                                            // With three credits, indices 0 and 1 get a divider
                                            // and index 2 does not. The divider sits inside the
                                            // left column, so it spans only that column's width.
                                            Divider(color = BreakfastTheme.colors.gray_Selection)
                                        }
                                    }
                                    // The badge text is fixed and reads the same for every credit,
                                    // whatever that credit's fields hold.
                                    Text(
                                        text = "+1",
                                        color = BreakfastTheme.colors.success,
                                        style = BreakfastTheme.typography.circular.footnoteBold
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The activity is finished before the super result is returned, so up-navigation always closes
     * this screen whatever the superclass reports.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return super.onSupportNavigateUp()
    }
}
