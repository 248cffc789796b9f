/*
 * Configures a survey screen by overriding the settings of its generated Hilt base activity.
 * Titles and option keys switch between two sets, depending on whether newIntent was called with
 * newCustomer true. The flag is read from the launch intent in onCreate, and the getters below
 * check it each time they are called.
 */
package com.bratevex.core.activity.survey

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.bratevex.core.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PostPurchaseSurveyActivity : Hilt_PostPurchaseSurveyActivity() {
    companion object {
        private const val EXTRA_NEW_CUSTOMER = "EXTRA_NEW_CUSTOMER"

        fun newIntent(
            context: Context,
            newCustomer: Boolean
        ): Intent {
            val intent = Intent(context, PostPurchaseSurveyActivity::class.java)
            intent.putExtra(EXTRA_NEW_CUSTOMER, newCustomer)

            return intent
        }
    }

    private var newCustomer: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // The flag is read before super.onCreate, so it is already set while the base's onCreate
        // runs. A missing extra defaults to false, which selects the existing-customer texts.
        newCustomer = intent.getBooleanExtra(EXTRA_NEW_CUSTOMER, false)
        super.onCreate(savedInstanceState)
    }

    override val analyticsSurveyName: String get() = "postpurchase"

    override val surveyTitle: String get() =
        if (newCustomer) {
            app.str(R.string.survey_post_purchase_title)
        } else {
            app.str(R.string.survey_post_purchase_existing_customer_title)
        }

    /**
     * Both the subtitle and the comments label are empty strings.
     */
    override val surveySubtitle: String get() = ""

    override val additionalCommentsLabelText: String get() = ""

    /**
     * The %d takes an option number. For example, formatting with 1 for a new customer gives
     * survey_post_purchase_option_1.
     */
    override val optionAppStringFormat: String get() =
        if (newCustomer) {
            "survey_post_purchase_option_%d"
        } else {
            "survey_post_purchase_existing_customer_option_%d"
        }

    override val hideCloseButton: Boolean get() = false

    override val allowAdditionalComments: Boolean get() = false

    override val allowMultipleResponses: Boolean get() = false

    override val allowOtherOption: Boolean get() = true

    override val maxOptionCount: Int get() = 15
}
