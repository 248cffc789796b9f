/*
 * Hilt_ContributorActivity casts its component to this type and calls it once per activity.
 */
package com.bratevex.core.contributor;

public interface ContributorActivity_GeneratedInjector {
  void injectContributorActivity(ContributorActivity contributorActivity);
}
