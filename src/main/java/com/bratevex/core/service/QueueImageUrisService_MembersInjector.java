/*
 * Fills QueueImageUrisService's @Inject field mAppStringer by assigning it directly.
 */
package com.bratevex.core.service;

import com.bratevex.utils.strings.AppStringer;

public final class QueueImageUrisService_MembersInjector {
  public static void injectMAppStringer(QueueImageUrisService instance, AppStringer mAppStringer) {
    instance.mAppStringer = mAppStringer;
  }
}
