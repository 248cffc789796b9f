/*
 * Handles a gifted monthly subscription link by reading a gift id and an optional guest token from
 * the URI, then showing the gift's welcome screen. With no stored email and no guest token,
 * execute opens the welcome screen by id alone. Otherwise it fetches the gift through
 * GiftsViewModel. On failure, and only if a guest token came with the link and no email is stored,
 * it saves that token as the access token and flags the person as a guest. It then fetches once
 * more. Either success finishes the activity, while a second failure passes an error string to
 * onComplete.
 */
package com.bratevex.core.actionuri

import android.content.Intent
import android.net.Uri
import androidx.activity.viewModels
import com.bratevex.core.Bratevex
import com.bratevex.core.R
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.subs.gifting.GiftingWelcomeActivity
import com.bratevex.core.viewmodel.GiftsViewModel
import com.bratevex.utils.Preferences
import com.bratevex.utils.PreferencesHelper

class SetupGiftedMonthlySubscription: ActionUri() {
    companion object {}
    private var guestToken: String? = null
    private var giftId: Int = -1

    override fun parseParameters(uri: Uri) {
        // A missing giftId query parameter leaves -1.
        this.giftId = uri.getQueryParameter("giftId")?.toInt() ?: -1
        this.guestToken = uri.getQueryParameter("guestToken")
    }

    private fun showSubscriptionGift(context: BratevexActivity, giftId: Int, completion: (success: Boolean) -> Unit) {
        val giftsVM by context.viewModels<GiftsViewModel>()
        // The callback gets a nullable gift, and null is what makes this report failure.
        giftsVM.getSubscriptionGift(giftId) {
            it?.let { gift ->
                context.startActivity(GiftingWelcomeActivity.newIntent(context, gift)
                        .apply {
                            // Assigning flags replaces any flags newIntent may have set, so only
                            // CLEAR_TOP remains.
                            this.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        })
                completion(true)
            } ?: completion(false)
        }
    }

    override fun execute(activity: BratevexActivity, onComplete: (error: String?) -> Unit) {
        super.execute(activity, onComplete)

        PreferencesHelper.set("show-onboarding", false, activity)
        // Check for logged in user
        if(Preferences.personEmail(activity) == null && guestToken == null) {
            // User is not logged in, so show the gifting welcome screen for this gift
            activity.startActivity(GiftingWelcomeActivity.newIntent(activity, giftId))
            activity.finish()
            return
        }
        showSubscriptionGift(activity, giftId) { success ->
            if (!success) {
                // Retry as guest when a guest token was supplied and no user is logged in
                guestToken?.takeIf { Preferences.personEmail(activity) == null }?.let {
                    Preferences.setAccessToken(activity, it)
                    Preferences.person(activity).setGuest(true)
                }
                // This retry runs after any failed first fetch, even when no guest token was
                // stored.
                showSubscriptionGift(activity, giftId) { innerSuccess ->
                    if (innerSuccess) {
                        activity.finish()
                    } else {
                        onComplete(Bratevex.app.str(R.string.action_uri_setup_gifted_sub_error))
                    }
                }
            } else {
                activity.finish()
            }
        }
    }
}
