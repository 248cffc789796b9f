/*
 * Sets the mAppStringer field of a TextPageFragment directly to the AppStringer it is given.
 */
package com.bratevex.core.fragment;

import com.bratevex.utils.strings.AppStringer;

public final class TextPageFragment_MembersInjector {
  public static void injectMAppStringer(TextPageFragment instance, AppStringer mAppStringer) {
    instance.mAppStringer = mAppStringer;
  }
}
