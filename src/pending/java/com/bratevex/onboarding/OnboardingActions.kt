/*
 * Declares hooks for configuring an easter-egg menu and environment text.
 */
package com.bratevex.onboarding

import android.view.View
import android.widget.TextView

interface OnboardingActions {
    fun configureEasterEggMenu(view: View)
    fun configureEnvironmentText(textView: TextView)
}
