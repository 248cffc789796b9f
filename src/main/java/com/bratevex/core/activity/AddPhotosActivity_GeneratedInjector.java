/*
 * Declares one method through which an implementing component injects an AddPhotosActivity's
 * members.
 */
package com.bratevex.core.activity;

public interface AddPhotosActivity_GeneratedInjector {
  void injectAddPhotosActivity(AddPhotosActivity addPhotosActivity);
}
