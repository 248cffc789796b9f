/*
 * Opens LoginActivity in its CREATE state instead of LOGIN, then finishes the current activity; no
 * link parameters are read.
 */
package com.bratevex.actionuri

import com.bratevex.activity.BratevexActivity
import com.bratevex.activity.LoginActivity
import com.bratevex.fragment.LoginFragment

class CreateAccount : ActionUri() {

    // No parameters

    override fun execute(activity: BratevexActivity, onComplete: (reason: String) -> Unit) {
        super.execute(activity, onComplete)
        activity.startActivity(LoginActivity.newIntent(activity, LoginFragment.LoginUIState.CREATE))
        activity.finish()
    }
}
