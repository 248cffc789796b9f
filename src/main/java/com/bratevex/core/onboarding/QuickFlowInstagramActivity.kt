/*
 * Fills the shared quick-flow landing screen for one group. The body and button texts come from
 * string resources, and the secondary text is null, so the secondary button stays hidden. The
 * button opens the book info action URI for the group ID read from the launch extras. Start it
 * through newIntent so that ID is present.
 */
package com.bratevex.core.onboarding

import android.content.Context
import android.content.Intent
import com.bratevex.core.R
import com.bratevex.core.actionuri.ActionUri
import com.bratevex.core.extension.getGroupId
import com.bratevex.core.extension.putGroupId
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QuickFlowInstagramActivity : Hilt_QuickFlowInstagramActivity() {
    /**
     * Stays -1 until getIntentData runs. The CTA lambda reads it at click time, so it sees the
     * value set during onCreate.
     */
    var groupId: Long = -1
        private set

    override fun getIntentData() {
        // The base onCreate calls this before any text is read; the lambda passed to getGroupId
        // finishes the activity.
        groupId = intent.extras.getGroupId { finish() }
    }

    override fun getBodyText(): String {
        return app.str(R.string.quick_flow_instagram_body)
    }

    override fun getSecondaryText(): String? = null

    override fun getCtaText(): String {
        return app.str(R.string.quick_flow_instagram_cta)
    }

    override fun getCtaAction(): (() -> Unit) {
        return { ActionUri.launch(this, "bratevex://bookinfo?groupid=${groupId}", true, true) }
    }

    companion object {
        fun newIntent(context: Context, groupId: Long): Intent {
            val intent = Intent(context, QuickFlowInstagramActivity::class.java)
            intent.putGroupId(groupId)
            return intent
        }
    }
}
