/*
 * Holds one Provider for each ProfileFragment client field, plus the injector for
 * BratevexFragment, and copies values from them into a fragment on request. The static create
 * factory only forwards its arguments to the constructor, so both paths store the same references.
 * Every injectMembers call asks each provider afresh through get(); whether two fragments end up
 * sharing a client depends on how each provider is scoped, not on this class.
 */
package com.bratevex.fragment;

import com.bratevex.core.fragment.BratevexFragment;
import com.bratevex.api.AddressesClient;
import com.bratevex.api.AppStringsClient;
import com.bratevex.api.CodesClient;
import com.bratevex.api.MediaClient;
import com.bratevex.api.OrdersClient;
import com.bratevex.api.PaymentMethodsClient;
import com.bratevex.api.ReferralsClient;
import com.bratevex.api.SettingsClient;
import com.bratevex.api.UsersClient;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the client fields of a ProfileFragment. Fields inherited from BratevexFragment are filled
 * by the supertype injector, then the fields declared on ProfileFragment.
 */
public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  /**
   * Kept so that fields declared on BratevexFragment are filled by the injector for that type
   * instead of being repeated here.
   */
  private final MembersInjector<BratevexFragment> supertypeInjector;
  private final Provider<MediaClient> mMediaClientProvider;
  private final Provider<CodesClient> mCodesClientProvider;
  private final Provider<AddressesClient> mAddressesClientProvider;
  private final Provider<PaymentMethodsClient> mPaymentMethodsClientProvider;
  private final Provider<UsersClient> mUsersClientProvider;
  private final Provider<SettingsClient> mSettingsClientProvider;
  private final Provider<ReferralsClient> mReferralsClientProvider;
  private final Provider<AppStringsClient> mAppStringsClientProvider;
  private final Provider<OrdersClient> mOrdersClientProvider;

  public ProfileFragment_MembersInjector(
      MembersInjector<BratevexFragment> supertypeInjector,
      Provider<MediaClient> mMediaClientProvider,
      Provider<CodesClient> mCodesClientProvider,
      Provider<AddressesClient> mAddressesClientProvider,
      Provider<PaymentMethodsClient> mPaymentMethodsClientProvider,
      Provider<UsersClient> mUsersClientProvider,
      Provider<SettingsClient> mSettingsClientProvider,
      Provider<ReferralsClient> mReferralsClientProvider,
      Provider<AppStringsClient> mAppStringsClientProvider,
      Provider<OrdersClient> mOrdersClientProvider) {
    // These asserts only check when the runtime has assertions enabled; with them off a null
    // argument is stored anyway and shows up later as a NullPointerException inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mMediaClientProvider != null;
    this.mMediaClientProvider = mMediaClientProvider;
    assert mCodesClientProvider != null;
    this.mCodesClientProvider = mCodesClientProvider;
    assert mAddressesClientProvider != null;
    this.mAddressesClientProvider = mAddressesClientProvider;
    assert mPaymentMethodsClientProvider != null;
    this.mPaymentMethodsClientProvider = mPaymentMethodsClientProvider;
    assert mUsersClientProvider != null;
    this.mUsersClientProvider = mUsersClientProvider;
    assert mSettingsClientProvider != null;
    this.mSettingsClientProvider = mSettingsClientProvider;
    assert mReferralsClientProvider != null;
    this.mReferralsClientProvider = mReferralsClientProvider;
    assert mAppStringsClientProvider != null;
    this.mAppStringsClientProvider = mAppStringsClientProvider;
    assert mOrdersClientProvider != null;
    this.mOrdersClientProvider = mOrdersClientProvider;
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // Failing here with an explicit message comes before any provider is called, so a null
    // fragment never reaches the supertype injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If the supertype injector throws, none of the ProfileFragment fields below are assigned, so
    // the fragment is left only partly filled.
    supertypeInjector.injectMembers(instance);
    // The fields are assigned directly, so they must stay visible to this class in the same
    // package; each one gets whatever its provider returns at this moment.
    instance.mMediaClient = mMediaClientProvider.get();
    instance.mCodesClient = mCodesClientProvider.get();
    instance.mAddressesClient = mAddressesClientProvider.get();
    instance.mPaymentMethodsClient = mPaymentMethodsClientProvider.get();
    instance.mUsersClient = mUsersClientProvider.get();
    instance.mSettingsClient = mSettingsClientProvider.get();
    instance.mReferralsClient = mReferralsClientProvider.get();
    instance.mAppStringsClient = mAppStringsClientProvider.get();
    instance.mOrdersClient = mOrdersClientProvider.get();
  }

  /**
   * Same arguments, order and null checks as the constructor; returns the injector typed as
   * MembersInjector so callers depend only on that interface.
   */
  public static MembersInjector<ProfileFragment> create(
      MembersInjector<BratevexFragment> supertypeInjector,
      Provider<MediaClient> mMediaClientProvider,
      Provider<CodesClient> mCodesClientProvider,
      Provider<AddressesClient> mAddressesClientProvider,
      Provider<PaymentMethodsClient> mPaymentMethodsClientProvider,
      Provider<UsersClient> mUsersClientProvider,
      Provider<SettingsClient> mSettingsClientProvider,
      Provider<ReferralsClient> mReferralsClientProvider,
      Provider<AppStringsClient> mAppStringsClientProvider,
      Provider<OrdersClient> mOrdersClientProvider) {
    return new ProfileFragment_MembersInjector(supertypeInjector, mMediaClientProvider, mCodesClientProvider, mAddressesClientProvider, mPaymentMethodsClientProvider, mUsersClientProvider, mSettingsClientProvider, mReferralsClientProvider, mAppStringsClientProvider, mOrdersClientProvider);
  }
}
