/*
 * Assigns the given AppStringer straight to a FacebookAuthorizationActivity's mAppStringer field,
 * with no checks.
 */
package com.bratevex.core.activity;

import com.bratevex.utils.strings.AppStringer;

public final class FacebookAuthorizationActivity_MembersInjector {
  public static void injectMAppStringer(FacebookAuthorizationActivity instance,
      AppStringer mAppStringer) {
    instance.mAppStringer = mAppStringer;
  }
}
