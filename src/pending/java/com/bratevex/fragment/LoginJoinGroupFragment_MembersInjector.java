/*
 * Fills a LoginJoinGroupFragment's injected field. injectMembers first runs the LoginFragment
 * injector for inherited fields, then assigns mInviteCodesClient from its Provider, calling get on
 * every injection. A null instance throws NullPointerException. The constructor's null checks run
 * only when assertions are enabled.
 */
package com.bratevex.fragment;

import com.bratevex.api.InviteCodesClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginJoinGroupFragment_MembersInjector implements MembersInjector<LoginJoinGroupFragment> {
  private final MembersInjector<LoginFragment> supertypeInjector;
  private final Provider<InviteCodesClient> mInviteCodesClientProvider;

  public LoginJoinGroupFragment_MembersInjector(MembersInjector<LoginFragment> supertypeInjector, Provider<InviteCodesClient> mInviteCodesClientProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mInviteCodesClientProvider != null;
    this.mInviteCodesClientProvider = mInviteCodesClientProvider;
  }

  @Override
  public void injectMembers(LoginJoinGroupFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mInviteCodesClient = mInviteCodesClientProvider.get();
  }

  public static MembersInjector<LoginJoinGroupFragment> create(MembersInjector<LoginFragment> supertypeInjector, Provider<InviteCodesClient> mInviteCodesClientProvider) {  
      return new LoginJoinGroupFragment_MembersInjector(supertypeInjector, mInviteCodesClientProvider);
  }

}
