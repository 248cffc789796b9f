package com.bratevex.core.view;

/**
 * Hilt uses this interface to inject fields into a AlbumFilterView.
 */
public interface AlbumFilterView_GeneratedInjector {
  void injectAlbumFilterView(AlbumFilterView albumFilterView);
}
