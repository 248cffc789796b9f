/*
 * Declares the single method through which an AlbumTypeSelectorView receives its injected members.
 */
package com.bratevex.core.photosource.view;

public interface AlbumTypeSelectorView_GeneratedInjector {
  void injectAlbumTypeSelectorView(AlbumTypeSelectorView albumTypeSelectorView);
}
