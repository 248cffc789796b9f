/*
 * Writes a ReferralsClient straight into an AccountFragment's mReferralsClient field, storing the
 * argument unchanged.
 */
package com.bratevex.core.fragment;

import com.bratevex.network.ReferralsClient;

public final class AccountFragment_MembersInjector {


  public static void injectMReferralsClient(AccountFragment instance,
      ReferralsClient mReferralsClient) {
    instance.mReferralsClient = mReferralsClient;
  }
}
