/*
 * Chooses a quick-flow onboarding screen from the source query value and starts it in a cleared
 * task. Any other source is reported through onComplete instead.
 */
package com.bratevex.core.actionuri

import android.content.Intent
import android.net.Uri
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.onboarding.QuickFlowCameraRollActivity
import com.bratevex.core.onboarding.QuickFlowFacebookActivity
import com.bratevex.models.enums.DataSourceType

class QuickFlow : ActionUri() {
    lateinit var source: DataSourceType

    override fun parseParameters(uri: Uri) {
        // The number is used as an index into DataSourceType.values(), so source=1 picks the
        // second constant. A missing value selects index 0.
        val rawSource = uri.getQueryParameter("source")?.toInt() ?: 0
        source = DataSourceType.values()[rawSource]
    }

    override fun execute(activity: BratevexActivity, onComplete: (String?) -> Unit) {
        super.execute(activity, onComplete)

        var intent: Intent? = null

        when (source) {
            DataSourceType.FACEBOOK -> intent = QuickFlowFacebookActivity.newIntent(activity)
            DataSourceType.LOCAL -> intent = QuickFlowCameraRollActivity.newIntent(activity)
            else -> onComplete.invoke("Invalid datasource: $source")
        }

        intent?.let {
            // Clearing the task makes the quick-flow screen the only activity left.
            it.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            activity.startActivity(it)
        }
    }

    companion object
}
