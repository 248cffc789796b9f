/*
 * Static setter that writes the AppStringsClient straight into EditCaptionActivity's
 * package-visible field.
 */
package com.bratevex.core.activity;

import com.bratevex.network.AppStringsClient;

public final class EditCaptionActivity_MembersInjector {
  public static void injectAppStrClient(EditCaptionActivity instance, AppStringsClient appStrClient) {
    instance.appStrClient = appStrClient;
  }
}
