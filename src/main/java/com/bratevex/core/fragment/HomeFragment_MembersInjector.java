/*
 * Assigns the given AppStringsClient directly to HomeFragment's stringsClient field, without
 * checking it.
 */
package com.bratevex.core.fragment;

import com.bratevex.network.AppStringsClient;

public final class HomeFragment_MembersInjector {
  public static void injectStringsClient(HomeFragment instance, AppStringsClient stringsClient) {
    instance.stringsClient = stringsClient;
  }
}
