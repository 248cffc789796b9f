/*
 * Dagger members injector that wires CouponCodesFragment's CodesClient. It keeps the two
 * collaborators given to create and reuses them for every instance passed to injectMembers.
 */
package com.bratevex.fragment;

import com.bratevex.core.fragment.BratevexFragment;
import com.bratevex.api.CodesClient;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills a CouponCodesFragment's injected fields: first those declared on BratevexFragment, then
 * its own CodesClient.
 */
public final class CouponCodesFragment_MembersInjector implements MembersInjector<CouponCodesFragment> {
  private final MembersInjector<BratevexFragment> supertypeInjector;
  private final Provider<CodesClient> mCodesClientProvider;


  public CouponCodesFragment_MembersInjector(
      MembersInjector<BratevexFragment> supertypeInjector,
      Provider<CodesClient> mCodesClientProvider) {  
    // These asserts only run with assertions enabled. Without them a null collaborator is kept,
    // and injectMembers throws a NullPointerException when it reaches it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;  
    assert mCodesClientProvider != null;
    this.mCodesClientProvider = mCodesClientProvider;
  }

  @Override
  public void injectMembers(CouponCodesFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Assigns the package-private field directly, with one provider get() per injected fragment.
    instance.mCodesClient = mCodesClientProvider.get();
  }

  public static MembersInjector<CouponCodesFragment> create(
      MembersInjector<BratevexFragment> supertypeInjector,
      Provider<CodesClient> mCodesClientProvider) {  
      return new CouponCodesFragment_MembersInjector(supertypeInjector, mCodesClientProvider);
  }
}
