/*
 * Static helper that assigns an AppStringer to a StoryProgressView's app field.
 */
package com.bratevex.core.story.view;

import com.bratevex.utils.strings.AppStringer;

public final class StoryProgressView_MembersInjector {
  public static void injectApp(StoryProgressView instance, AppStringer app) {
    // Writes the field directly, so app cannot be private.
    instance.app = app;
  }
}
