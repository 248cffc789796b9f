/*
 * Series-group click handler with a one-time learn-more step. With SERIES_TO_SUBS_UPGRADE on, a
 * group that is not upgraded goes to the Flutter upgrade activity. Otherwise, if the learn-more
 * screen has not been seen, it opens that screen; if it has, the group opens.
 */
package com.bratevex.core.fragment

import androidx.compose.ui.platform.ComposeView

import com.bratevex.core.flutter.FlutterSeriesToSubLearnMoreActivity
import com.bratevex.core.flutter.FlutterSeriesToSubsUpgradeActivity
import com.bratevex.models.room.model.groups.home.HomeSeriesGroup
import com.bratevex.utils.FeatureFlag
import com.bratevex.utils.Preferences

class HomeSeriesClickWithLearnMoreAction(
    private val view: ComposeView,
    private val fragment: HomeFragment
) : (HomeSeriesGroup) -> Unit {
    override fun invoke(group: HomeSeriesGroup) {
        if (FeatureFlag.SERIES_TO_SUBS_UPGRADE.isOn()) {
            val seriesDetails = group.seriesDetails
            // Unlike HomeSeriesClickAction, null details skip the upgrade screen and take the
            // learn-more path.
            if (seriesDetails != null && !seriesDetails.isUpgradedToUniversalCreditModel) {
                val intent = FlutterSeriesToSubsUpgradeActivity.newIntentWithEngine(view.context, group.groupId)
                view.context.startActivity(intent)
            } else {
                // The learn-more screen is shown once before the first open of an upgraded series
                if (Preferences.hasSeenS2SLearnMore(fragment.requireContext())) {
                    fragment.onGroupClick(group.buildGroup())
                } else {
                    val intent = FlutterSeriesToSubLearnMoreActivity.newIntentWithEngine(fragment.requireContext())
                    fragment.startActivity(intent)
                    // The preference is set right after launch. So the first click shows
                    // learn-more instead of the group, and only a later click opens it.
                    Preferences.setHasSeenS2SLearnMore(fragment.requireContext(), true)
                }
            }
        } else {
            fragment.onGroupClick(group.buildGroup())
        }
    }
}
