/*
 * Hilt_InvitedContributorActivity calls this through its component, at most once per activity.
 */
package com.bratevex.core.contributor;

public interface InvitedContributorActivity_GeneratedInjector {
  void injectInvitedContributorActivity(InvitedContributorActivity invitedContributorActivity);
}
