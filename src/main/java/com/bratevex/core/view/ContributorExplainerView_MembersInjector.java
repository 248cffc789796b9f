/*
 * Static setter that puts an AppStringer into the app field of a ContributorExplainerView.
 */
package com.bratevex.core.view;

import com.bratevex.utils.strings.AppStringer;

public final class ContributorExplainerView_MembersInjector {
  public static void injectApp(ContributorExplainerView instance, AppStringer app) {
    instance.app = app;
  }
}
