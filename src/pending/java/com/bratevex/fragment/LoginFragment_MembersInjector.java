/*
 * Dagger members injector for LoginFragment. It holds an injector for the BratevexFragment fields
 * and providers for the users and settings clients. injectMembers fills the parent's fields first,
 * then assigns mUsersClient and mSettingsClient from each provider's get().
 * LoginAllStarsOnboardingFragment_MembersInjector calls into it for its parent's fields.
 */
package com.bratevex.fragment;

import com.bratevex.core.fragment.BratevexFragment;
import com.bratevex.api.SettingsClient;
import com.bratevex.api.UsersClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final MembersInjector<BratevexFragment> supertypeInjector;
  private final Provider<UsersClient> mUsersClientProvider;
  private final Provider<SettingsClient> mSettingsClientProvider;

  public LoginFragment_MembersInjector(
      MembersInjector<BratevexFragment> supertypeInjector,
      Provider<UsersClient> mUsersClientProvider,
      Provider<SettingsClient> mSettingsClientProvider) {  
    // These null checks run only when Java assertions are enabled; otherwise a null dependency
    // fails later, inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mUsersClientProvider != null;
    this.mUsersClientProvider = mUsersClientProvider;
    assert mSettingsClientProvider != null;
    this.mSettingsClientProvider = mSettingsClientProvider;
  }

  @Override
  public void injectMembers(LoginFragment instance) {  
    // A null instance is rejected before any injector or provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The parent's fields are injected first, then this class's own two fields.
    supertypeInjector.injectMembers(instance);
    instance.mUsersClient = mUsersClientProvider.get();
    instance.mSettingsClient = mSettingsClientProvider.get();
  }

  /**
   * Static factory that does the same as calling the constructor directly.
   */
  public static MembersInjector<LoginFragment> create(
      MembersInjector<BratevexFragment> supertypeInjector,
      Provider<UsersClient> mUsersClientProvider,
      Provider<SettingsClient> mSettingsClientProvider) {  
      return new LoginFragment_MembersInjector(supertypeInjector, mUsersClientProvider, mSettingsClientProvider);
  }
}
