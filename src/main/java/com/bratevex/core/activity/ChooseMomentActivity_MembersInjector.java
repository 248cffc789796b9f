/*
 * Static setter that assigns ChooseMomentActivity's AppStringer field directly.
 */
package com.bratevex.core.activity;

import com.bratevex.utils.strings.AppStringer;

public final class ChooseMomentActivity_MembersInjector {
  public static void injectMAppStringer(ChooseMomentActivity instance, AppStringer mAppStringer) {
    instance.mAppStringer = mAppStringer;
  }
}
