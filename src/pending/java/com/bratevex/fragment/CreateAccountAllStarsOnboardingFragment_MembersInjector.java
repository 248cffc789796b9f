/*
 * Dagger members injector for CreateAccountAllStarsOnboardingFragment. injectMembers rejects null
 * and runs the CreateAccountFragment injector on the instance so inherited fields are filled
 * first. It then stores a provider-supplied AppStringsClient in mAppStringsClient.
 */
package com.bratevex.fragment;

import com.bratevex.api.AppStringsClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateAccountAllStarsOnboardingFragment_MembersInjector implements MembersInjector<CreateAccountAllStarsOnboardingFragment> {
  private final MembersInjector<CreateAccountFragment> supertypeInjector;
  private final Provider<AppStringsClient> mAppStringsClientProvider;


  public CreateAccountAllStarsOnboardingFragment_MembersInjector(
      MembersInjector<CreateAccountFragment> supertypeInjector,
      Provider<AppStringsClient> mAppStringsClientProvider) {  
    // These asserts only check the arguments when assertions are enabled. Otherwise a null is
    // stored and shows up as a NullPointerException on the first injectMembers call.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;  
    assert mAppStringsClientProvider != null;
    this.mAppStringsClientProvider = mAppStringsClientProvider;
  }

  @Override
  public void injectMembers(CreateAccountAllStarsOnboardingFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mAppStringsClient = mAppStringsClientProvider.get();
  }

  /**
   * Static factory equivalent to the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<CreateAccountAllStarsOnboardingFragment> create(
      MembersInjector<CreateAccountFragment> supertypeInjector,
      Provider<AppStringsClient> mAppStringsClientProvider) {  
      return new CreateAccountAllStarsOnboardingFragment_MembersInjector(supertypeInjector, mAppStringsClientProvider);
  }
}
