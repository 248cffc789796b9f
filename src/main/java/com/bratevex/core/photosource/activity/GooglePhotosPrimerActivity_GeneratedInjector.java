/*
 * Declares the one call that injects dependencies into a GooglePhotosPrimerActivity.
 */
package com.bratevex.core.photosource.activity;

public interface GooglePhotosPrimerActivity_GeneratedInjector {
  void injectGooglePhotosPrimerActivity(GooglePhotosPrimerActivity googlePhotosPrimerActivity);
}
