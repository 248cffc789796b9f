package com.bratevex.core.series.settings.activity

import androidx.lifecycle.lifecycleScope
import com.bratevex.models.room.model.orders.pauseSubscription
import kotlinx.coroutines.launch

/**
 * When invoked, pauses (cancels) the selected subscription on the server, then hands control to
 * the activity's showSurvey.
 */
internal class DeactivateSurveyCallback(private val activity: SeriesSettingsActivity) : () -> Unit {
    override fun invoke() {
        activity.subscriptionId?.let { id ->
            activity.lifecycleScope.launch { activity.orderViewModel.pauseSubscription(id, activity) { activity.showSurvey() } }
        }
    }
}
