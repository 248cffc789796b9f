package com.bratevex.core.view;

/**
 * Hilt uses this interface to inject fields into a ContributorExplainerView.
 */
public interface ContributorExplainerView_GeneratedInjector {
  void injectContributorExplainerView(ContributorExplainerView contributorExplainerView);
}
