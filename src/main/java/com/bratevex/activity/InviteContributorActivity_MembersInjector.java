/*
 * Holds one injector for BratevexActivity and one provider for the invite codes client. Each
 * injectMembers call runs the superclass step and then stores the provider's value in the
 * activity's field.
 */
package com.bratevex.activity;

import com.bratevex.core.activity.BratevexActivity;
import com.bratevex.api.InviteCodesClient;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets mInviteCodesClient after the BratevexActivity injector has filled the inherited fields.
 */
public final class InviteContributorActivity_MembersInjector implements MembersInjector<InviteContributorActivity> {
  private final MembersInjector<BratevexActivity> supertypeInjector;
  private final Provider<InviteCodesClient> mInviteCodesClientProvider;

  public InviteContributorActivity_MembersInjector(MembersInjector<BratevexActivity> supertypeInjector,
      Provider<InviteCodesClient> mInviteCodesClientProvider) {
    // These asserts check arguments only when Java assertions are enabled. Otherwise a null
    // provider is accepted here and fails later, when it is used.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mInviteCodesClientProvider != null;
    this.mInviteCodesClientProvider = mInviteCodesClientProvider;
  }

  @Override
  public void injectMembers(InviteContributorActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mInviteCodesClient = mInviteCodesClientProvider.get();
  }

  public static MembersInjector<InviteContributorActivity> create(
      MembersInjector<BratevexActivity> supertypeInjector,
      Provider<InviteCodesClient> mInviteCodesClientProvider) {
    // Static factory equivalent to calling the constructor.
    return new InviteContributorActivity_MembersInjector(supertypeInjector, mInviteCodesClientProvider);
  }
}
