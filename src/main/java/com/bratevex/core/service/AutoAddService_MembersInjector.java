/*
 * Static setters that the DI component uses to fill AutoAddService's package-visible mAppStringer
 * and mGroupDao fields; each only assigns its argument.
 */
package com.bratevex.core.service;

import com.bratevex.models.room.dao.groups.GroupDao;
import com.bratevex.utils.strings.AppStringer;

public final class AutoAddService_MembersInjector {
  public static void injectMAppStringer(AutoAddService instance, AppStringer mAppStringer) {
    instance.mAppStringer = mAppStringer;
  }

  public static void injectMGroupDao(AutoAddService instance, GroupDao mGroupDao) {
    instance.mGroupDao = mGroupDao;
  }
}
