/*
 * Settings callback; a safe cast makes it do nothing when the host activity is null or not a
 * HomeActivity.
 */
package com.bratevex.core.fragment

import com.bratevex.core.activity.HomeActivity

class HomeSettingsClickAction(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        (fragment.activity as? HomeActivity)?.onSettingsClick()
    }
}
