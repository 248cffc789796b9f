/*
 * Routes the account action by the stored person. Full users go to the home screen with the
 * profile shown. Anyone else goes to the main screen with onboarding flagged. The current activity
 * then finishes.
 */
package com.bratevex.actionuri

import android.content.Intent

import com.bratevex.activity.BratevexActivity
import com.bratevex.activity.HomeActivity
import com.bratevex.activity.MainActivity
import com.bratevex.utils.Preferences
import com.bratevex.utils.PreferencesHelper

open class Account : ActionUri() {

    override fun execute(activity: BratevexActivity, onComplete: (String) -> Unit) {
        super.execute(activity, onComplete)

        val person = Preferences.person(activity)
        val intent = if (person.isFullUser) {
            Intent(activity, HomeActivity::class.java)
                .apply {
                    // Assignment replaces any earlier flags; CLEAR_TOP closes the activities above
                    // an existing home screen.
                    flags =  Intent.FLAG_ACTIVITY_CLEAR_TOP
                    putExtra("EXTRA_SHOW_PROFILE", true)
                }
        } else {
            // Only the non-full-user path stores this flag; for full users it is left untouched.
            PreferencesHelper.set("show-onboarding", true, activity)
            Intent(activity, MainActivity::class.java)
                .apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
        }
        activity.startActivity(intent)

        activity.finish()
    }
}
