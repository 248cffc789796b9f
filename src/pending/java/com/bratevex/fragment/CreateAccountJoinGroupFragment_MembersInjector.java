/*
 * Supplies the invite codes client to the join-group create-account fragment, after first
 * delegating to the injector for the base create-account fragment, which sets the users client. A
 * null target throws NullPointerException before anything is assigned, and the static create
 * method builds the injector from the two collaborators.
 */
package com.bratevex.fragment;

import com.bratevex.api.InviteCodesClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateAccountJoinGroupFragment_MembersInjector implements MembersInjector<CreateAccountJoinGroupFragment> {
  private final MembersInjector<CreateAccountFragment> supertypeInjector;
  private final Provider<InviteCodesClient> mInviteCodesClientProvider;

  public CreateAccountJoinGroupFragment_MembersInjector(
      MembersInjector<CreateAccountFragment> supertypeInjector,
      Provider<InviteCodesClient> mInviteCodesClientProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mInviteCodesClientProvider != null;
    this.mInviteCodesClientProvider = mInviteCodesClientProvider;
  }

  @Override
  public void injectMembers(CreateAccountJoinGroupFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each injection takes a value from the provider, which decides whether that client is shared.
    instance.mInviteCodesClient = mInviteCodesClientProvider.get();
  }

  public static MembersInjector<CreateAccountJoinGroupFragment> create(
      MembersInjector<CreateAccountFragment> supertypeInjector,
      Provider<InviteCodesClient> mInviteCodesClientProvider) {  
      return new CreateAccountJoinGroupFragment_MembersInjector(supertypeInjector, mInviteCodesClientProvider);
  }
}
