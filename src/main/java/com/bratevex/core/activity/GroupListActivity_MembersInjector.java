/*
 * Assigns the given AppStringer directly to a GroupListActivity's appStringer field, with no
 * checks.
 */
package com.bratevex.core.activity;

import com.bratevex.utils.strings.AppStringer;

public final class GroupListActivity_MembersInjector {
  public static void injectAppStringer(GroupListActivity instance, AppStringer appStringer) {
    instance.appStringer = appStringer;
  }
}
