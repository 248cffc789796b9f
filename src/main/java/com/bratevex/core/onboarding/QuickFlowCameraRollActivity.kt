/*
 * Supplies the body, secondary and call-to-action texts for a quick-flow screen whose layout and
 * flow come from its superclass. The action sets the skip-camera-roll-story preference and then
 * launches a begin-create action URI with source=1.
 */
package com.bratevex.core.onboarding

import android.content.Context
import android.content.Intent
import com.bratevex.core.R
import com.bratevex.core.actionuri.ActionUri
import com.bratevex.utils.Preferences

class QuickFlowCameraRollActivity: Hilt_QuickFlowCameraRollActivity() {

    companion object {
        fun newIntent(context: Context) = Intent(context, QuickFlowCameraRollActivity::class.java)
    }

    /**
     * The preference is written before the launch, so it is already stored when the URI is
     * handled.
     */
    override fun getCtaAction(): () -> Unit = {
            Preferences.setSkipCameraRollStory(this,true)
            ActionUri.launch(this, "bratevex://begincreate?product=1&source=1", true, true)
        }

    override fun getSecondaryText(): String? = app.str(R.string.quick_flow_base_secondary_text)

    override fun getCtaText(): String = app.str(R.string.quick_flow_camera_cta)

    override fun getBodyText(): String = app.str(R.string.quick_flow_camera_body)
}
