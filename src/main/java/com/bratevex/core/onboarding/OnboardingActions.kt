package com.bratevex.core.onboarding

import android.view.View
import android.widget.TextView

/**
 * What the activity hosting the onboarding screens does for them: the logo opens the debug menu
 * on a long press, and the environment label names a non-production environment.
 */
interface OnboardingActions {
    fun configureEasterEggMenu(view: View)

    fun configureEnvironmentText(view: TextView)
}
