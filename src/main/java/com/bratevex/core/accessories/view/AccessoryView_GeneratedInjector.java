/*
 * Declares one method that lets a component fill an AccessoryView's members.
 */
package com.bratevex.core.accessories.view;

public interface AccessoryView_GeneratedInjector {
  void injectAccessoryView(AccessoryView accessoryView);
}
