package com.bratevex.core.onboarding

/**
 * Declares no members, so implementing it adds nothing to implement.
 */
interface OnboardingActions
