/*
 * Declares one method that lets a component fill an AccessoryColorBottomSheet's members.
 */
package com.bratevex.core.accessories.fragment;

public interface AccessoryColorBottomSheet_GeneratedInjector {
  void injectAccessoryColorBottomSheet(AccessoryColorBottomSheet accessoryColorBottomSheet);
}
