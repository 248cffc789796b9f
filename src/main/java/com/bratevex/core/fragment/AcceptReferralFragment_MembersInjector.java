/*
 * Static setters that write a ReferralsClient and a UsersClient into an AcceptReferralFragment's
 * fields. Each stores its argument unchanged, and the two calls may run in either order.
 */
package com.bratevex.core.fragment;

import com.bratevex.network.ReferralsClient;
import com.bratevex.network.UsersClient;

public final class AcceptReferralFragment_MembersInjector {


  public static void injectMReferralsClient(AcceptReferralFragment instance,
      ReferralsClient mReferralsClient) {
    instance.mReferralsClient = mReferralsClient;
  }

  public static void injectMUsersClient(AcceptReferralFragment instance,
      UsersClient mUsersClient) {
    instance.mUsersClient = mUsersClient;
  }
}
