/*
 * Declares the single method a component calls to fill a ContributorUpdatesFragment's injected
 * members.
 */
package com.bratevex.core.contributor;

public interface ContributorUpdatesFragment_GeneratedInjector {
  void injectContributorUpdatesFragment(ContributorUpdatesFragment contributorUpdatesFragment);
}
