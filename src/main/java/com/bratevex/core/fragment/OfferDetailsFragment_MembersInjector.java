/*
 * Static setters that assign each @Inject field of an OfferDetailsFragment from a supplied value,
 * one method per field: the codes, gift codes and invite codes clients and the AppStringer. Each
 * method writes the field directly, which works because this class is in the same package as the
 * fragment. The @InjectedFieldSignature on each method names the field it fills, and the class
 * holds no state of its own.
 */
package com.bratevex.core.fragment;

import com.bratevex.network.CodesClient;
import com.bratevex.network.GiftCodesClient;
import com.bratevex.network.InviteCodesClient;
import com.bratevex.utils.strings.AppStringer;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OfferDetailsFragment_MembersInjector {
  @InjectedFieldSignature("com.bratevex.core.fragment.OfferDetailsFragment.mCodesClient")
  public static void injectMCodesClient(OfferDetailsFragment instance, CodesClient mCodesClient) {
    instance.mCodesClient = mCodesClient;
  }

  @InjectedFieldSignature("com.bratevex.core.fragment.OfferDetailsFragment.mGiftCodesClient")
  public static void injectMGiftCodesClient(OfferDetailsFragment instance,
      GiftCodesClient mGiftCodesClient) {
    instance.mGiftCodesClient = mGiftCodesClient;
  }

  @InjectedFieldSignature("com.bratevex.core.fragment.OfferDetailsFragment.mInviteCodesClient")
  public static void injectMInviteCodesClient(OfferDetailsFragment instance,
      InviteCodesClient mInviteCodesClient) {
    instance.mInviteCodesClient = mInviteCodesClient;
  }

  @InjectedFieldSignature("com.bratevex.core.fragment.OfferDetailsFragment.mAppStringer")
  public static void injectMAppStringer(OfferDetailsFragment instance, AppStringer mAppStringer) {
    instance.mAppStringer = mAppStringer;
  }
}
