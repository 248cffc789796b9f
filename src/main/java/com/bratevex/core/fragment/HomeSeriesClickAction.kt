/*
 * Series-group click handler. With SERIES_TO_SUBS_UPGRADE on, a group flagged as frozen and
 * requiring an upgrade launches the Flutter upgrade activity for its group id, and every other
 * group opens through the fragment.
 */
package com.bratevex.core.fragment

import androidx.compose.ui.platform.ComposeView

import com.bratevex.core.flutter.FlutterSeriesToSubsUpgradeActivity
import com.bratevex.models.room.model.groups.home.HomeSeriesGroup
import com.bratevex.utils.FeatureFlag

class HomeSeriesClickAction(
    private val view: ComposeView,
    private val fragment: HomeFragment
) : (HomeSeriesGroup) -> Unit {
    override fun invoke(group: HomeSeriesGroup) {
        // If seriesDetails is null, the safe call yields null, which is not == true, so the group
        // opens normally.
        if (FeatureFlag.SERIES_TO_SUBS_UPGRADE.isOn()) {
            // Frozen series must be upgraded before they can be opened
            if (group.seriesDetails?.isFrozenRequiresUpgradeToUniversalCreditModel == true) {
                // On this path the fragment's onGroupClick is never called, and the activity
                // starts from the ComposeView's context.
                val intent = FlutterSeriesToSubsUpgradeActivity.newIntentWithEngine(view.context, group.groupId)
                view.context.startActivity(intent)
            } else {
                fragment.onGroupClick(group.buildGroup())
            }
        } else {
            // With the flag off, the frozen check is skipped.
            fragment.onGroupClick(group.buildGroup())
        }
    }
}
