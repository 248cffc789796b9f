/*
 * Writes the given ReferralsClient straight into the activity's mReferralsClient field, which
 * therefore cannot be private.
 */
package com.bratevex.core.activity;

import com.bratevex.network.ReferralsClient;

public final class AllStarsOptInActivity_MembersInjector {
  public static void injectMReferralsClient(AllStarsOptInActivity instance,
      ReferralsClient mReferralsClient) {
    instance.mReferralsClient = mReferralsClient;
  }
}
