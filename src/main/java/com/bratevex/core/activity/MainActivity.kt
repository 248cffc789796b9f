package com.bratevex.core.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.JobIntentService
import com.bratevex.core.extension.bratevex.vm
import com.bratevex.core.fragment.LoginFragment
import com.bratevex.core.onboarding.IntroActivity
import com.bratevex.core.service.UpdateOrderOptionsService
import com.bratevex.core.viewmodel.StartupViewModel
import com.bratevex.utils.PreferencesHelper
import dagger.hilt.android.AndroidEntryPoint
import io.branch.referral.Branch
import io.branch.referral.BranchError
import org.json.JSONObject

/**
 * The launcher. It runs the startup work of StartupViewModel (a temporary user on the first run,
 * settings and A/B values), reads the Branch link the app was opened with and routes it, and
 * otherwise opens onboarding while "show-onboarding" is set, or the home screen.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    private lateinit var viewModel: StartupViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = vm(StartupViewModel::class.java)
        // The countries and payment providers that checkout's forms offer.
        JobIntentService.enqueueWork(this, UpdateOrderOptionsService::class.java, UpdateOrderOptionsService.JOB_ID, Intent())

        // A logout that asks for the login screen shows it first; the startup runs when it
        // returns.
        if (savedInstanceState == null && intent.getBooleanExtra(EXTRA_SHOW_LOGIN, false)) {
            startActivityForResult(LoginActivity.newIntent(this, LoginFragment.LoginUIState.LOGIN), REQUEST_LOGIN)
        } else {
            startup()
        }
    }

    private fun startup() {
        viewModel.handleStartup(this) {
            Branch.sessionBuilder(this)
                .withCallback(Branch.BranchReferralInitListener { params, error -> onBranchInit(params, error) })
                .withData(intent?.data)
                .init()
        }
    }

    /**
     * Branch's answer for the link this launch came from. Without one (no link, or Branch could
     * not start) the params are empty and the app opens as usual.
     */
    fun onBranchInit(params: JSONObject?, error: BranchError?) {
        viewModel.initBranchSession(this, params ?: JSONObject(), ::startForRoute, ::startBratevex)
    }

    private fun startForRoute(intent: Intent, requestCode: Int?, close: Boolean) {
        if (requestCode != null) {
            startActivityForResult(intent, requestCode)
        } else {
            startActivity(intent)
        }
        if (close) {
            finish()
        }
    }

    /**
     * Opens the app: onboarding while the "show-onboarding" preference is set (the first run,
     * after a logout, the account link of a guest), the home screen otherwise.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun startBratevex(showOnboarding: Boolean) {
        if (PreferencesHelper.get("show-onboarding", false, this)) {
            startActivity(IntroActivity.newIntent(this))
        } else {
            startActivity(Intent(this, HomeActivity::class.java))
        }
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_LOGIN) {
            if (resultCode == Activity.RESULT_OK) {
                startActivity(Intent(this, HomeActivity::class.java))
                finish()
            } else {
                startup()
            }
        }
    }

    companion object {
        const val EXTRA_SHOW_LOGIN = "EXTRA_SHOW_LOGIN"

        /**
         * The request code StartupViewModel starts LoginActivity with for a link that needs a
         * signed-in user.
         */
        const val REQUEST_LOGIN = 1

        fun newIntent(context: Context): Intent = Intent(context, MainActivity::class.java)
    }
}
