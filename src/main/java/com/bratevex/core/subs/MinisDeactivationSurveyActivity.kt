/*
 * Configures the parent class's survey screen for deactivation feedback: several answers plus an
 * other option may be chosen, free comments are off and the close button is hidden.
 */
package com.bratevex.core.subs

import com.bratevex.core.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MinisDeactivationSurveyActivity : Hilt_MinisDeactivationSurveyActivity() {

    //  / Overrides

    override val allowOtherOption = true

    override val allowAdditionalComments = false

    override val additionalCommentsLabelText = ""

    override val allowMultipleResponses = true

    override val surveyTitle: String
        get() = app.str(R.string.minis_deactivation_survey_title)

    override val surveySubtitle: String
        get() = app.str(R.string.minis_deactivation_survey_subtitle)

    override val analyticsSurveyName = "minisdeactivation"

    /**
     * Each option's string key comes from this format, so option 3 reads
     * survey_minis_deactivation_option_3.
     */
    override val optionAppStringFormat = "survey_minis_deactivation_option_%d"

    override val maxOptionCount = 15

    override val hideCloseButton = true
}
