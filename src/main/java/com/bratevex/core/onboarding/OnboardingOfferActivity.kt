/*
 * Shows a sign-up offer whose amount comes from stored preferences, and reports to its caller
 * whether the user accepted it by creating an account. Accepting starts the login screen in create
 * mode, and a successful login sets RESULT_OK and closes this screen. Declining, pressing back or
 * leaving any other way keeps the RESULT_CANCELED set in onCreate. The screen view and each button
 * tap are logged to analytics under the same screen name.
 */
package com.bratevex.core.onboarding

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.bratevex.analytics.Analytics
import com.bratevex.analytics.screen
import com.bratevex.analytics.tapped
import com.bratevex.analytics.viewed
import com.bratevex.core.R
import com.bratevex.core.activity.LoginActivity
import com.bratevex.core.fragment.LoginFragment
import com.bratevex.core.databinding.ActivityOnboardingOfferBinding
import com.bratevex.core.viewmodel.UserViewModel
import com.bratevex.utils.Preferences
import com.bratevex.utils.extension.loadUrl

class OnboardingOfferActivity : Hilt_OnboardingOfferActivity() {

    companion object {

        fun newIntent(context: Context): Intent =
            Intent(context, OnboardingOfferActivity::class.java)
    }

    private val userViewModel: UserViewModel by viewModels()

    private val binding by lazy { ActivityOnboardingOfferBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.log(this, Analytics.Event.screen.viewed(properties = hashMapOf("screen" to "onboardingoffer")))

        setContentView(binding.root)

        // The same amount string fills both the details label and the accept button.
        val amount = Preferences.onboardingOfferAmount(this).toString()

        binding.title.text = app.str(R.string.onboarding_offer_badge_label)
        binding.subTitle.text = app.str(R.string.onboarding_offer_details_label, amount)
        binding.acceptOfferButton.text =
            app.str(R.string.onboarding_offer_accept_offer_button, amount)
        binding.rejectOfferButton.text =
            app.str(R.string.onboarding_offer_reject_offer_button)

        val imageUrl = app.str(R.string.onboarding_2021_offer_bg_image_url)
        // The background image is loaded only when the configured URL is not blank; otherwise no
        // image is requested.
        if (imageUrl!!.isNotBlank()) {
            binding.backgroundImage.loadUrl(imageUrl)
        }

        binding.acceptOfferButton.setOnClickListener {
            Analytics.log(
                this,
                Analytics.Event.screen.tapped(
                    properties = hashMapOf("screen" to "onboardingoffer", "button_action" to "accept")
                )
            )

            // Request code 1 is not checked in onActivityResult, so any successful result returned
            // to this activity finishes it with RESULT_OK.
            startActivityForResult(
                LoginActivity.newIntent(
                    context = this,
                    customLabel = app.str(R.string.onboarding_offer_login_label),
                    attribute = "onboardingPromo",
                    uiState = LoginFragment.LoginUIState.CREATE
                ),
                1
            )
        }

        binding.rejectOfferButton.setOnClickListener {
            Analytics.log(
                this,
                Analytics.Event.screen.tapped(
                    properties = hashMapOf("screen" to "onboardingoffer", "button_action" to "decline")
                )
            )

            setResult(Activity.RESULT_CANCELED)
            finish()
        }

        // Sets the default result up front, so leaving by back press reports cancellation to the
        // caller.
        setResult(Activity.RESULT_CANCELED)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result other than OK keeps the offer on screen, so the user can try again or decline.
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
