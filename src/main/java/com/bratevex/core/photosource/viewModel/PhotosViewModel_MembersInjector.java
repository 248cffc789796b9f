/*
 * Sets PhotosViewModel's repo field and its three DAO fields one at a time, since
 * PhotosViewModel_Factory builds the view model without arguments.
 */
package com.bratevex.core.photosource.viewModel;

import com.bratevex.core.photosource.repository.PhotosRepository;
import com.bratevex.models.room.dao.photos.RemoteAlbumDao;
import com.bratevex.models.room.dao.photos.RemotePhotoDao;
import com.bratevex.models.room.dao.photos.RemotePhotoRemoteKeyDao;

public final class PhotosViewModel_MembersInjector {
  /**
   * Each method overwrites one field directly and returns. The four are independent, so calling
   * one leaves the other fields as they were.
   */
  public static void injectRepo(PhotosViewModel instance, PhotosRepository repo) {
    instance.repo = repo;
  }

  public static void injectDao(PhotosViewModel instance, RemotePhotoDao dao) {
    instance.dao = dao;
  }

  public static void injectAlbumDao(PhotosViewModel instance, RemoteAlbumDao albumDao) {
    instance.albumDao = albumDao;
  }

  public static void injectRemoteKeyDao(PhotosViewModel instance,
      RemotePhotoRemoteKeyDao remoteKeyDao) {
    instance.remoteKeyDao = remoteKeyDao;
  }
}
