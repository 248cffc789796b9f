/*
 * Declares the single method through which a PhotoSourceView receives its injected members.
 */
package com.bratevex.core.photosource.view;

public interface PhotoSourceView_GeneratedInjector {
  void injectPhotoSourceView(PhotoSourceView photoSourceView);
}
