/*
 * Assigns the supplied InAppReviewManager to the activity's package-visible manager field,
 * unchecked.
 */
package com.bratevex.core.activity;

import com.bratevex.inappreview.InAppReviewManager;

public final class HomeActivity_MembersInjector {
  public static void injectManager(HomeActivity instance, InAppReviewManager manager) {
    instance.manager = manager;
  }
}
