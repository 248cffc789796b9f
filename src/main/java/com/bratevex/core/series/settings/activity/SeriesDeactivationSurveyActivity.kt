package com.bratevex.core.series.settings.activity

import com.bratevex.core.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SeriesDeactivationSurveyActivity : Hilt_SeriesDeactivationSurveyActivity() {

    override val surveyTitle get() = app.str(R.string.series_deactivation_survey_title)
    override val surveySubtitle: String get() = app.str(R.string.series_deactivation_survey_subtitle)
    override val analyticsSurveyName: String get() = SURVEY_NAME
    override val maxOptionCount: Int get() = 15
    override val allowMultipleResponses: Boolean get() = true
    override val allowOtherOption: Boolean get() = true
    override val allowAdditionalComments: Boolean get() = false
    override val additionalCommentsLabelText: String get() = ""
    override val hideCloseButton: Boolean get() = true // Hides the survey's close button
    /**
     * Each option's text is looked up by filling this format with an option number, so new options
     * need string resources that follow this pattern.
     */
    override val optionAppStringFormat: String get() = SURVEY_OPTION_FORMAT

    companion object {
        // Used for analytics reporting
        private const val SURVEY_NAME = "seriesdeactivation"

        // A %d will be substituted with a number to retrieve the options for this survey
        private const val SURVEY_OPTION_FORMAT = "survey_series_deactivation_option_%d"
    }

}
