/*
 * Configures the shared survey screen for deactivating a Minis subscription: titles from string
 * resources, up to 15 options looked up through a numbered key pattern, several answers plus an
 * "other" choice allowed, and no comment box or close button.
 */
package com.bratevex.subs

import com.bratevex.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MinisDeactivationSurveyActivity : AbstractSurveyActivity() {
    override fun getSurveyTitle(): String {
        return app.str(R.string.minis_deactivation_survey_title)
    }

    override fun getSurveySubtitle(): String {
        return app.str(R.string.minis_deactivation_survey_subtitle)
    }

    override val optionAppStringFormat: String
        get() = "survey_minis_deactivation_option_%d"

    override val maxOptionCount: Int
        get() = 15

    override val allowOtherOption: Boolean
        get() = true

    /**
     * Empty because allowAdditionalComments is false.
     */
    override val additionalCommentsLabelText: String
        get() = ""

    override val allowAdditionalComments: Boolean
        get() = false

    override val allowMultipleResponses: Boolean
        get() = true

    override val hideCloseButton: Boolean
        get() = true

    override val analyticsScreen: String
        get() = "MinisDeactivationSurvey"
}
