package com.bratevex.core.onboarding

/**
 * An onboarding screen that goes on once the onboarding offer (OnboardingOfferActivity) has
 * finished. The host activity receives the offer's result and calls it.
 */
interface AfterOnboardingAction {
    fun afterOnboardingOffer()
}
