/*
 * Routes a settings tap to the host HomeActivity; with any other host or none, nothing happens.
 */
package com.bratevex.core.fragment

import com.bratevex.core.activity.HomeActivity

internal class SettingsClickLauncher(private val fragment: HomeFragment) : Function0<Unit> {
    override fun invoke() {
        (fragment.activity as? HomeActivity)?.onSettingsClick()
    }
}
