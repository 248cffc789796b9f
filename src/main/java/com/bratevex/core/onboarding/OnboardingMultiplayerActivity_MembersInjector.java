/*
 * Sets an OnboardingMultiplayerActivity's inviteCodesClient field to a supplied client through a
 * static helper.
 */
package com.bratevex.core.onboarding;

import com.bratevex.network.InviteCodesClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnboardingMultiplayerActivity_MembersInjector {
  public static void injectInviteCodesClient(OnboardingMultiplayerActivity instance,
      InviteCodesClient inviteCodesClient) {
    // This is a direct field write, so the field must be visible within this package.
    instance.inviteCodesClient = inviteCodesClient;
  }
}
