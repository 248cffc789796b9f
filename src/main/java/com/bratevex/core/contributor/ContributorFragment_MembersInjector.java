/*
 * Stores the given InviteCodesClient in the fragment's mInviteCodesClient field by direct
 * assignment, which requires that field to be visible within the package.
 */
package com.bratevex.core.contributor;

import com.bratevex.network.InviteCodesClient;

public final class ContributorFragment_MembersInjector {
  public static void injectMInviteCodesClient(ContributorFragment instance,
      InviteCodesClient mInviteCodesClient) {
    instance.mInviteCodesClient = mInviteCodesClient;
  }
}
