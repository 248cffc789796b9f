/*
 * Assigns the given InviteCodesClient to the fragment's package-visible client field with no null
 * check.
 */
package com.bratevex.core.contributor;

import com.bratevex.network.InviteCodesClient;

public final class ContributorInfoFragment_MembersInjector {
  public static void injectClient(ContributorInfoFragment instance, InviteCodesClient client) {
    instance.client = client;
  }
}
