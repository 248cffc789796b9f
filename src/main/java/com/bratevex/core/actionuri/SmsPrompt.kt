/*
 * Opens the SMS onboarding fragment in place of fragment_layout, tagged "sms". It is put on the
 * back stack, so Back returns to the previous content. The URI carries no parameters.
 */
package com.bratevex.core.actionuri

import android.net.Uri
import com.bratevex.core.R
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.onboarding.SmsFragment

class SmsPrompt : ActionUri() {
    companion object {}
    override fun parseParameters(uri: Uri) {
        //no params
    }

    override fun execute(activity: BratevexActivity, onComplete: (error: String?) -> Unit) {
        super.execute(activity, onComplete)

        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_layout, SmsFragment.newInstance(), "sms")
            .addToBackStack(null)
            .commit()
    }


}
