/*
 * Supplies the users client to a create-account fragment: injectMembers first runs the injector
 * for the base fragment type, then assigns a value taken from the provider to the mUsersClient
 * field. The static create method builds it from those two collaborators.
 */
package com.bratevex.fragment;

import com.bratevex.core.fragment.BratevexFragment;
import com.bratevex.api.UsersClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateAccountFragment_MembersInjector implements MembersInjector<CreateAccountFragment> {
  private final MembersInjector<BratevexFragment> supertypeInjector;
  private final Provider<UsersClient> mUsersClientProvider;

  public CreateAccountFragment_MembersInjector(
      MembersInjector<BratevexFragment> supertypeInjector,
      Provider<UsersClient> mUsersClientProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mUsersClientProvider != null;
    this.mUsersClientProvider = mUsersClientProvider;
  }

  @Override
  public void injectMembers(CreateAccountFragment instance) {  
    // A null target fails with NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members first, so the supertype's fields are set before this type's own.
    supertypeInjector.injectMembers(instance);
    instance.mUsersClient = mUsersClientProvider.get();
  }

  public static MembersInjector<CreateAccountFragment> create(
      MembersInjector<BratevexFragment> supertypeInjector,
      Provider<UsersClient> mUsersClientProvider) {  
      return new CreateAccountFragment_MembersInjector(supertypeInjector, mUsersClientProvider);
  }
}
