/*
 * Hilt_AccessoriesActivity casts its component to this type to inject itself.
 */
package com.bratevex.core.accessories.activity;

public interface AccessoriesActivity_GeneratedInjector {
  void injectAccessoriesActivity(AccessoriesActivity accessoriesActivity);
}
