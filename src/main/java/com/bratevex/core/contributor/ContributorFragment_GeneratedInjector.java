/*
 * Declares the single method a component calls to fill a ContributorFragment's injected members.
 */
package com.bratevex.core.contributor;

public interface ContributorFragment_GeneratedInjector {
  void injectContributorFragment(ContributorFragment contributorFragment);
}
