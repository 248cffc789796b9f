/*
 * Shows one series as a Compose screen: a toolbar, then status banners, then an embedded
 * SeriesFragment. onCreate reads the group id and optional extras from the launching Intent,
 * builds the fragment and asks NewSeriesViewModel for the group's upgrade state. It then hands
 * both to SeriesActivityContent, which observes the view model's LiveData and decides which
 * banners to draw. Banner taps open Flutter activities or SeriesCreditActivity, keyed by groupId
 * or orderId. When the Intent carries an uploads list, the whole Intent is also passed to
 * AddMediaViewModel to add or upload photos.
 */
package com.bratevex.core.series.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentContainerView
import com.bratevex.composestyles.components.Toolbar
import com.bratevex.composestyles.theme.BreakfastTheme
import com.bratevex.composestyles.theme.blavender_UI
import com.bratevex.composestyles.theme.gray_Accent
import com.bratevex.composestyles.theme.gray_Background
import com.bratevex.composestyles.theme.gray_Subtitle
import com.bratevex.composestyles.theme.notify
import com.bratevex.composestyles.theme.notify_Fill
import com.bratevex.core.R
import com.bratevex.core.flutter.FlutterSeriesToSubLearnMoreActivity
import com.bratevex.core.flutter.FlutterSeriesToSubsUpgradeActivity
import com.bratevex.core.photosource.viewModel.AddMediaViewModel
import com.bratevex.core.series.fragment.SeriesFragment
import com.bratevex.core.series.fragment.SeriesFragmentDownloadProgressViewModel
import com.bratevex.core.viewmodel.NewSeriesViewModel
import com.bratevex.models.room.model.subs.SubsSeriesCreditSummaryResponse
import com.bratevex.utils.Preferences
import dagger.hilt.android.AndroidEntryPoint
import unnamed.HorizontalSpacer
import unnamed.VerticalSpacer

@Suppress("ktlint:rule:argument-list-wrapping")
@SuppressLint("SimpleDateFormat")
@AndroidEntryPoint
class SeriesActivity : Hilt_SeriesActivity() {
    /**
     * Scoped to this activity; it is only used in onCreate, and only when the Intent carries a
     * non-empty uploads list.
     */
    private val addMediaViewModel by viewModels<AddMediaViewModel>()
    /**
     * Its status LiveData gets an observer in onCreate, so it stays active while this activity is
     * started.
     */
    private val downloadProgressViewModel by viewModels<SeriesFragmentDownloadProgressViewModel>()

    /**
     * Holds -1 until onCreate reads EXTRA_GROUP_ID, and stays -1 if the extra is missing. The
     * learn-more and upgrade callbacks read it when they run, so it must be set before setContent.
     */
    private var groupId = -1L

    /**
     * Credit card shown when a credit summary exists. Tapping anywhere on the card opens
     * SeriesCreditActivity for the given orderId, which is -1 until the view model emits one.
     */
    @Composable
    private fun CreditSummaryView(orderId: Long, response: SubsSeriesCreditSummaryResponse) {
        // Background, then clickable, then padding: the 12/16 dp inner padding sits inside both
        // the colored area and the touch target.
        val backgroundModifier = Modifier
            .background(BreakfastTheme.colors.gray_Background)
            .clickable { startActivity(SeriesCreditActivity.newIntent(this, orderId)) }
            .padding(vertical = 12.dp, horizontal = 16.dp)
        // The outer padding comes before clip, so it acts as a margin outside the rounded corners.
        // Because this chain is placed first via then(), the background added later is clipped to
        // the 16 dp rounded shape.
        val containerModifier = Modifier
            .padding(horizontal = 24.dp, vertical = 16.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
        val robotoCircularTypography = BreakfastTheme.typography.circular

        Box(
            modifier = containerModifier.then(backgroundModifier),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    // A null message turns into an empty Text, not a crash, so the card still lays
                    // out when the response lacks either message.
                    Text(
                        text = response.getTotalCreditsAvailableMessage().orEmpty(),
                        style = robotoCircularTypography.bodyBold
                    )
                    VerticalSpacer(8.dp)
                    Text(
                        text = response.getNextCreditAvailableMessage().orEmpty(),
                        color = BreakfastTheme.colors.gray_Subtitle,
                        style = robotoCircularTypography.footnoteBold
                    )
                }
                Icon(
                    painter = painterResource(R.drawable.ic_chevron_right),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = BreakfastTheme.colors.gray_Accent
                )
            }
        }
    }

    /**
     * Banner for a frozen series. The whole banner is one click target through onBannerClick; the
     * "Update billing plan" row is only visual and has no handler of its own.
     */
    @Composable
    private fun FrozenView(onBannerClick: () -> Unit) {
        // The border is given its own 16 dp rounded shape, matching the clip from
        // containerModifier, so the outline follows the clipped corners.
        val backgroundModifier = Modifier
            .background(BreakfastTheme.colors.notify_Fill)
            .border(
                width = 1.dp,
                color = BreakfastTheme.colors.notify,
                shape = RoundedCornerShape(16.dp)
            )
            .clickable(onClick = onBannerClick)
            .padding(vertical = 12.dp, horizontal = 16.dp)
        val containerModifier = Modifier
            .padding(horizontal = 24.dp, vertical = 16.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
        val robotoCircularTypography = BreakfastTheme.typography.circular

        Box(
            modifier = containerModifier.then(backgroundModifier),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_lock),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = BreakfastTheme.colors.notify
                )
                Spacer(Modifier.width(8.dp))
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = "This Series is frozen",
                        style = robotoCircularTypography.subHeadlineBold
                    )
                    VerticalSpacer(4.dp)
                    Text(
                        text = "You can view and print past books. To print new books update your billing plan.",
                        color = BreakfastTheme.colors.gray_Subtitle,
                        style = robotoCircularTypography.footnote
                    )
                    VerticalSpacer(8.dp)
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = "Update billing plan",
                            color = BreakfastTheme.colors.blavender_UI,
                            style = robotoCircularTypography.footnoteBold
                        )
                        HorizontalSpacer(4.dp)
                        Icon(
                            painter = painterResource(R.drawable.ic_chevron_right),
                            contentDescription = null,
                            modifier = Modifier.height(18.dp),
                            tint = BreakfastTheme.colors.blavender_UI
                        )
                    }
                }
            }
        }
    }

    /**
     * Created lazily on first access by viewModels(), so being declared after the composables does
     * not matter. onCreate touches it first, before setContent.
     */
    private val seriesViewModel : NewSeriesViewModel by viewModels()

    @Composable
    fun SeriesActivityContent(seriesFragment: SeriesFragment, viewModel: NewSeriesViewModel) {
        // Each observeAsState has an initial value, so the first frame shows no banners and no
        // credit card. The screen recomposes as each LiveData emits.
        val orderId by viewModel.orderId.observeAsState(-1L)
        val showLearnMore by viewModel.showLearnMore.observeAsState(false)
        val creditSummary by viewModel.creditSummary.observeAsState(initial = null)
        val needsUpgrade by viewModel.needsUpgrade.observeAsState(initial = false)
        val isFrozen by viewModel.isFrozen.observeAsState(initial = false)
        val mandatoryUpgradeDate by viewModel.mandatoryUpgradeDate.observeAsState(initial = "")

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Toolbar(
                    title = "Series",
                    onLeadingIconTap = { finish() },
                    trailingIconId = R.drawable.ic_gear,
                    onIconTap = seriesFragment::showOptions
                )
            }

            // A tap opens the learn-more Flutter screen and tells the view model this group's
            // banner was shown, using the current groupId.
            if (showLearnMore) {
                S2SLearnMoreBanner {
                    startActivity(FlutterSeriesToSubLearnMoreActivity.newIntentWithEngine(this@SeriesActivity))
                    seriesViewModel.setLearnMoreBannerShown(groupId)
                }
            }

            // The frozen state takes priority over the plain upgrade banner, and both open the
            // same upgrade flow. For example, needsUpgrade=true and isFrozen=false draws
            // S2SUpgradeBanner with mandatoryUpgradeDate. If needsUpgrade is false, neither banner
            // appears, whatever isFrozen is.
            if (needsUpgrade) {
                if (isFrozen) {
                    FrozenView {
                        openS2SUpgradeFlow()
                    }

                } else {
                    S2SUpgradeBanner(mandatoryUpgradeDate) {
                        openS2SUpgradeFlow()
                    }
                }
            }

            // The card exists only while creditSummary is non-null. The null initial value hides
            // it until data arrives.
            creditSummary?.let {
                CreditSummaryView(orderId, it)
            }

            // Fragment content
            AndroidView(
                factory = { context ->
                    FragmentContainerView(context).apply {
                        // A fixed id lets supportFragmentManager find this container both in the
                        // update block and when it restores fragments.
                        id = R.id.series_fragment_container
                        // MATCH_PARENT makes the fragment take up the space left under the toolbar
                        // and banners in the Column.
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    }
                },
                update = { view ->
                    if (supportFragmentManager.findFragmentById(view.id) == null) {
                        // update runs on first composition and again on recomposition. The null
                        // check means a fragment is committed only while the container is empty,
                        // so recompositions do not replace it again. A fragment the manager has
                        // restored into this id also blocks the commit.
                        supportFragmentManager.beginTransaction()
                            .replace(view.id, seriesFragment)
                            .commit()
                    }
                }
            )
        }
    }

    /**
     * Records this activity's simple class name in Preferences each time it becomes visible, not
     * just when it is created.
     */
    override fun onStart() {
        super.onStart()
        Preferences.setLastActivity(this, javaClass.simpleName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Falls back to -1 when the extra is absent, the same sentinel as the field's initial
        // value.
        groupId = intent.getLongExtra(EXTRA_GROUP_ID, -1)
        // newIntent writes these ids only when non-null, so a missing extra reads back as null
        // here. A Long written with putExtra comes back as a Serializable Long and passes the safe
        // cast.
        val downloadsId: Long? = intent.getSerializableExtra(EXTRA_DOWNLOADS_ID) as? Long
        val photoId: Long? = intent.getSerializableExtra(EXTRA_PHOTO_ID) as? Long
        val preSelectPhoto = intent.getBooleanExtra(EXTRA_SHOULD_PRESELECT_PHOTO, false)

        // Initialize the SeriesFragment with appropriate arguments
        val seriesFragment: SeriesFragment =
            SeriesFragment.newInstance(groupId, downloadsId, photoId, preSelectPhoto)


        // Starts loading the upgrade state before content is set. The needsUpgrade, isFrozen and
        // related LiveData that drive the banners come from this call.
        seriesViewModel.getUpgradeGroupState(groupId)

        // Set the Compose content to include the Toolbar and the hosted SeriesFragment
        setContent {
            // Wraps the screen in MaterialTheme and Surface; colors and typography inside the
            // banners come from BreakfastTheme.
            MaterialTheme {
                Surface {
                    SeriesActivityContent(seriesFragment, seriesViewModel)
                }
            }
        }

        // The observer ignores every value; registering it ties the LiveData's active state to
        // this activity's lifecycle.
        downloadProgressViewModel.status.observe(this) {}

        // This key is a literal rather than a companion constant. Only its presence and
        // non-emptiness are checked; the list is never read here.
        val uploads =
            intent.getParcelableArrayListExtra<Parcelable>("EXTRA_MOMENT_UPLOADS")
        if (!uploads.isNullOrEmpty()) {
            // The whole Intent and groupId go to the view model. The returned LiveData is observed
            // only to log each emitted result.
            addMediaViewModel.addOrUploadPhotos(this, intent, groupId, false).observe(this) {
                Log.d("SeriesActivity", "addOrUploadPhotos (line 109): $it")
            }
        }
    }

    /**
     * Shared by the frozen banner and the upgrade banner. It passes groupId so the Flutter screen
     * opens for this series.
     */
    private fun openS2SUpgradeFlow() {
        startActivity(FlutterSeriesToSubsUpgradeActivity.newIntentWithEngine(this, groupId))
    }


    /**
     * Finishes the activity before returning the superclass result, so up-navigation always closes
     * this screen.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return super.onSupportNavigateUp()
    }

    /**
     * These keys are private, so callers must build the Intent through newIntent.
     */
    companion object {
        private const val EXTRA_GROUP_ID = "EXTRA_GROUP_ID"
        private const val EXTRA_PHOTO_ID = "EXTRA_PHOTO_ID"
        private const val EXTRA_DOWNLOADS_ID = "EXTRA_DOWNLOADS_ID"
        private const val EXTRA_SHOULD_PRESELECT_PHOTO = "EXTRA_SHOULD_PRESELECT_PHOTO"
        /**
         * Nullable ids are left out of the Intent when null, so onCreate's casts yield null. The
         * preselect flag is always written, with false as the default.
         */
        fun newIntent(
            context: Context,
            groupId: Long,
            downloadsId: Long? = null,
            photoId: Long? = null,
            shouldPreselectPhoto: Boolean = false
        ): Intent {
            return Intent(context, SeriesActivity::class.java).apply {
                putExtra(EXTRA_GROUP_ID, groupId)
                downloadsId?.let {
                    putExtra(EXTRA_DOWNLOADS_ID, it)
                }
                photoId?.let {
                    putExtra(EXTRA_PHOTO_ID, it)
                }
                putExtra(EXTRA_SHOULD_PRESELECT_PHOTO, shouldPreselectPhoto)
            }
        }
    }
}

/**
 * Gray card with a single "Finish your order" line and a chevron. The whole card is one click
 * target and uses the same margin, clip and padding layout as the credit card.
 */
@Composable
fun S2SLearnMoreBanner(onBannerClick: () -> Unit) {
    val backgroundModifier = Modifier
        .background(BreakfastTheme.colors.gray_Background)
        .clickable(onClick = onBannerClick)
        .padding(vertical = 12.dp, horizontal = 16.dp)
    val containerModifier = Modifier
        .padding(horizontal = 24.dp, vertical = 16.dp)
        .fillMaxWidth()
        .clip(RoundedCornerShape(16.dp))
    val robotoCircularTypography = BreakfastTheme.typography.circular

    Box(
        modifier = containerModifier.then(backgroundModifier),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "Finish your order",
                style = robotoCircularTypography.bodyBold
            )
            Icon(
                painter = painterResource(R.drawable.ic_chevron_right),
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = BreakfastTheme.colors.gray_Accent
            )
        }
    }
}

/**
 * Warning banner for a pending upgrade. The date string is placed as-is into the message; for
 * example, date "X" gives "...upgrade by X and let the ML algorithm...". The "Learn more" row is
 * visual only; the whole banner calls onBannerClick.
 */
@Composable
fun S2SUpgradeBanner(date: String, onBannerClick: () -> Unit) {
    // Uses the BorderStroke overload of border. The effect matches FrozenView's width-and-color
    // form: a 1 dp notify outline on a 16 dp rounded shape.
    val backgroundModifier = Modifier
        .background(BreakfastTheme.colors.notify_Fill)
        .border(
            border = BorderStroke(
                width = 1.dp,
                color = BreakfastTheme.colors.notify
            ),
            shape = RoundedCornerShape(16.dp)
        )
        .clickable(onClick = onBannerClick)
        .padding(vertical = 12.dp, horizontal = 16.dp)
    val containerModifier = Modifier
        .padding(horizontal = 24.dp, vertical = 16.dp)
        .fillMaxWidth()
        .clip(RoundedCornerShape(16.dp))
    val robotoCircularTypography = BreakfastTheme.typography.circular

    Box(
        modifier = containerModifier.then(backgroundModifier),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_x2s_exclaimation),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = BreakfastTheme.colors.notify
            )
            Spacer(Modifier.width(8.dp))
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = "Upgrade to Pick Photos",
                    style = robotoCircularTypography.bodyBold
                )
                VerticalSpacer(8.dp)
                Text(
                    text = "You can send more books each month with Bratevex Subs! As a perk of your current plan, visit your profile to upgrade by ${date} and let the ML algorithm choose the best pictures.",
                    color = BreakfastTheme.colors.gray_Subtitle,
                    style = robotoCircularTypography.footnote
                )
                VerticalSpacer(8.dp)
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "Learn more",
                        color = BreakfastTheme.colors.blavender_UI,
                        style = robotoCircularTypography.footnoteBold
                    )
                    HorizontalSpacer(4.dp)
                    Icon(
                        painter = painterResource(R.drawable.ic_chevron_right),
                        contentDescription = null,
                        modifier = Modifier.height(18.dp),
                        tint = BreakfastTheme.colors.blavender_UI
                    )
                }
            }
        }
    }
}
