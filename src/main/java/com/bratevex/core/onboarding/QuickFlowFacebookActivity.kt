/*
 * Supplies the texts and call-to-action for a quick-flow screen built by its superclass. It
 * matches the camera roll variant except for its strings and the source value in the launched URI.
 */
package com.bratevex.core.onboarding

import android.content.Context
import android.content.Intent
import com.bratevex.core.R
import com.bratevex.core.actionuri.ActionUri
import com.bratevex.utils.Preferences

class QuickFlowFacebookActivity : Hilt_QuickFlowFacebookActivity() {

    companion object {
        fun newIntent(context: Context) = Intent(context, QuickFlowFacebookActivity::class.java)
    }

    /**
     * Sets the same skip-camera-roll-story preference as the camera roll screen, then launches the
     * begin-create URI with source=3.
     */
    override fun getCtaAction(): () -> Unit = {
            Preferences.setSkipCameraRollStory(this,true)
            ActionUri.launch(this, "bratevex://begincreate?product=1&source=3", true, true)
        }

    override fun getSecondaryText(): String? = app.str(R.string.quick_flow_base_secondary_text)

    override fun getCtaText(): String = app.str(R.string.quick_flow_facebook_cta)

    override fun getBodyText(): String = app.str(R.string.quick_flow_facebook_body)
}
