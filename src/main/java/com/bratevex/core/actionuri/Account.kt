/*
 * Routes to the account screen: a user who is not a full user goes to MainActivity with the
 * "show-onboarding" preference set, and any other user goes to HomeActivity with the profile
 * extra. Either way, the activity that ran the action is then finished.
 */
package com.bratevex.core.actionuri

import android.content.Intent

import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.activity.HomeActivity
import com.bratevex.core.activity.MainActivity
import com.bratevex.utils.Preferences
import com.bratevex.utils.PreferencesHelper

open class Account : ActionUri() {
    companion object {}

    override fun execute(
        activity: BratevexActivity,
        onComplete: (toast: String?) -> Unit
    ) {
        super.execute(activity, onComplete)
        val person = Preferences.person(activity)
        val intent: Intent
        if (!person.isFullUser) {
            PreferencesHelper.set("show-onboarding", true, activity)
            intent = MainActivity.newIntent(activity).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
        } else {
            intent = Intent(activity, HomeActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra("EXTRA_SHOW_PROFILE", true)
            }
        }
        activity.startActivity(intent)
        // The base class asks each action to finish its activity when needed, so this activity
        // leaves the back stack once the next screen has been started.
        activity.finish()
    }
}
