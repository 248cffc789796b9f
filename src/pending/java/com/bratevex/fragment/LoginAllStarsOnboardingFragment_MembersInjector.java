/*
 * Dagger members injector for LoginAllStarsOnboardingFragment. injectMembers first runs the
 * LoginFragment injector on the instance, which fills the parent's fields. It then sets
 * mAppStringsClient from its provider.
 */
package com.bratevex.fragment;

import com.bratevex.api.AppStringsClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginAllStarsOnboardingFragment_MembersInjector implements MembersInjector<LoginAllStarsOnboardingFragment> {
  private final MembersInjector<LoginFragment> supertypeInjector;
  private final Provider<AppStringsClient> mAppStringsClientProvider;

  public LoginAllStarsOnboardingFragment_MembersInjector(
      MembersInjector<LoginFragment> supertypeInjector,
      Provider<AppStringsClient> mAppStringsClientProvider) {  
    // These null checks run only when Java assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mAppStringsClientProvider != null;
    this.mAppStringsClientProvider = mAppStringsClientProvider;
  }

  @Override
  public void injectMembers(LoginAllStarsOnboardingFragment instance) {  
    // A null instance is rejected before the parent injector or the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The parent's fields are filled before this subclass's own field.
    supertypeInjector.injectMembers(instance);
    instance.mAppStringsClient = mAppStringsClientProvider.get();
  }

  public static MembersInjector<LoginAllStarsOnboardingFragment> create(
      MembersInjector<LoginFragment> supertypeInjector,
      Provider<AppStringsClient> mAppStringsClientProvider) {  
      return new LoginAllStarsOnboardingFragment_MembersInjector(supertypeInjector, mAppStringsClientProvider);
  }
}
