package com.bratevex.core.onboarding

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.bratevex.core.Bratevex
import com.bratevex.core.R
import com.bratevex.core.activity.HomeActivity
import com.bratevex.models.enums.Environment
import com.bratevex.utils.Preferences
import com.bratevex.utils.PreferencesHelper
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the onboarding screens in R.id.fragmentContainer, starting with DefaultOnboardingFragment.
 * The screens start login and the onboarding offer on this activity, which receives the results.
 */
@AndroidEntryPoint
class IntroActivity : Hilt_IntroActivity(), OnboardingActions {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.fragmentContainer })

        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.fragmentContainer, DefaultOnboardingFragment.newInstance(), ONBOARDING_FRAGMENT_TAG)
                .commit()
        }
    }

    override fun configureEasterEggMenu(view: View) {
        view.setOnLongClickListener {
            Bratevex.showOptionsAlertDialog(this)
            true
        }
    }

    /**
     * The label names the environment the app talks to, in the words DefaultOnboardingFragment
     * uses; in production (and any other environment) it is hidden.
     */
    override fun configureEnvironmentText(view: TextView) {
        val text = when (Preferences.environment(this)) {
            Environment.STAGING -> "Staging - store"
            Environment.DEV -> "Dev - store"
            Environment.DEV_LINUX -> "Dev Linux - store"
            else -> null
        }
        if (text != null) {
            view.text = text
            view.visible()
        } else {
            view.gone()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            REQUEST_LOGIN -> {
                // Signed in: onboarding is over.
                PreferencesHelper.set("show-onboarding", false, this)
                startActivity(Intent(this, HomeActivity::class.java))
                finish()
            }
            REQUEST_ONBOARDING_OFFER ->
                (supportFragmentManager.findFragmentByTag(ONBOARDING_FRAGMENT_TAG) as? AfterOnboardingAction)?.afterOnboardingOffer()
        }
    }

    companion object {
        const val REQUEST_LOGIN = 1
        const val REQUEST_ONBOARDING_OFFER = 2

        /**
         * The onboarding screens replace one another in the container under this tag.
         */
        private const val ONBOARDING_FRAGMENT_TAG = "onboardingFragment"

        fun newIntent(context: Context): Intent = Intent(context, IntroActivity::class.java)
    }
}
