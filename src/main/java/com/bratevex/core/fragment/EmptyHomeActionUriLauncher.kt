/*
 * Opens the action URI stored in the empty_home_action_uri string resource, and does nothing when
 * the fragment has no activity.
 */
package com.bratevex.core.fragment

import com.bratevex.core.R
import com.bratevex.core.actionuri.ActionUri

internal class EmptyHomeActionUriLauncher(private val fragment: HomeFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.activity?.let { activity ->
            ActionUri.launch(activity, fragment.app.str(R.string.empty_home_action_uri))
        }
    }
}
