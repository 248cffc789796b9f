/*
 * Opens the login screen in its CREATE state and finishes the calling activity, without reading
 * any parameters from the URI.
 */
package com.bratevex.core.actionuri

import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.activity.LoginActivity
import com.bratevex.core.fragment.LoginFragment

class CreateAccount: ActionUri() {

    override fun execute(activity: BratevexActivity, onComplete: (String?) -> Unit){
        super.execute(activity, onComplete)

        activity.run {
            startActivity(LoginActivity.newIntent(this, LoginFragment.LoginUIState.CREATE))
        }
        activity.finish()
    }

    companion object
}
