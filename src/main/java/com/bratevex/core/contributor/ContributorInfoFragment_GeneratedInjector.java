/*
 * Declares the single method a component calls to fill a ContributorInfoFragment's injected
 * members.
 */
package com.bratevex.core.contributor;

public interface ContributorInfoFragment_GeneratedInjector {
  void injectContributorInfoFragment(ContributorInfoFragment contributorInfoFragment);
}
