/*
 * Writes an AppStringer straight into a BlockFragment's appStringer field, storing the argument
 * unchanged.
 */
package com.bratevex.core.fragment;

import com.bratevex.utils.strings.AppStringer;

public final class BlockFragment_MembersInjector {


  public static void injectAppStringer(BlockFragment instance, AppStringer appStringer) {
    instance.appStringer = appStringer;
  }
}
