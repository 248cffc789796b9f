/*
 * Hilt_AccessoryActivity casts its component to this type to inject itself.
 */
package com.bratevex.core.accessories.activity;

public interface AccessoryActivity_GeneratedInjector {
  void injectAccessoryActivity(AccessoryActivity accessoryActivity);
}
