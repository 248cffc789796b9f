/*
 * Supplies PhotosRepository instances through Dagger's Provider interface. Beside the four photo
 * and album DAOs, it takes a BucketDao from the googlephotos DAO package. get() resolves all five
 * providers, and newInstance passes the values on to the constructor.
 */
package com.bratevex.core.photosource.repository;

import com.bratevex.models.room.dao.googlephotos.BucketDao;
import com.bratevex.models.room.dao.photos.RemoteAlbumDao;
import com.bratevex.models.room.dao.photos.RemoteAlbumRemoteKeyDao;
import com.bratevex.models.room.dao.photos.RemotePhotoDao;
import com.bratevex.models.room.dao.photos.RemotePhotoRemoteKeyDao;

import dagger.internal.Provider;

public final class PhotosRepository_Factory implements Provider<PhotosRepository> {
  private final Provider<RemotePhotoDao> daoProvider;
  private final Provider<RemotePhotoRemoteKeyDao> remoteKeyDaoProvider;
  /**
   * Named albumsDaoProvider and remoteAlbumRemoteKeyDaoProvider here, though their types match the
   * albumDao and albumRemoteKeyDao providers of the sibling factories.
   */
  private final Provider<RemoteAlbumDao> albumsDaoProvider;
  private final Provider<RemoteAlbumRemoteKeyDao> remoteAlbumRemoteKeyDaoProvider;
  /**
   * The only provider in these repository factories typed from the googlephotos DAO package; every
   * other DAO type comes from the photos package.
   */
  private final Provider<BucketDao> bucketDaoProvider;

  public PhotosRepository_Factory(Provider<RemotePhotoDao> daoProvider,
      Provider<RemotePhotoRemoteKeyDao> remoteKeyDaoProvider, Provider<RemoteAlbumDao> albumsDaoProvider,
      Provider<RemoteAlbumRemoteKeyDao> remoteAlbumRemoteKeyDaoProvider, Provider<BucketDao> bucketDaoProvider) {
    this.daoProvider = daoProvider;
    this.remoteKeyDaoProvider = remoteKeyDaoProvider;
    this.albumsDaoProvider = albumsDaoProvider;
    this.remoteAlbumRemoteKeyDaoProvider = remoteAlbumRemoteKeyDaoProvider;
    this.bucketDaoProvider = bucketDaoProvider;
  }

  @Override
  public PhotosRepository get() {
    return newInstance(daoProvider.get(), remoteKeyDaoProvider.get(), albumsDaoProvider.get(),
        remoteAlbumRemoteKeyDaoProvider.get(), bucketDaoProvider.get());
  }

  public static PhotosRepository newInstance(RemotePhotoDao dao, RemotePhotoRemoteKeyDao remoteKeyDao,
      RemoteAlbumDao albumsDao, RemoteAlbumRemoteKeyDao remoteAlbumRemoteKeyDao, BucketDao bucketDao) {
    return new PhotosRepository(dao, remoteKeyDao, albumsDao, remoteAlbumRemoteKeyDao, bucketDao);
  }
}
