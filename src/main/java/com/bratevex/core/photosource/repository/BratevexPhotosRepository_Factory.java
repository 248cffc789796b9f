/*
 * Supplies BratevexPhotosRepository instances through Dagger's Provider interface. The constructor
 * stores seven providers: five for DAOs and two for the groups and books network clients. get()
 * then asks each provider for a value and hands the results to the static newInstance, which calls
 * the repository constructor. Because construction lives only in newInstance, the provider path
 * and direct callers share a single argument order.
 */
package com.bratevex.core.photosource.repository;

import com.bratevex.models.room.dao.photos.RemoteAlbumDao;
import com.bratevex.models.room.dao.photos.RemoteAlbumRemoteKeyDao;
import com.bratevex.models.room.dao.photos.RemoteKeyGroupIdDao;
import com.bratevex.models.room.dao.photos.RemotePhotoDao;
import com.bratevex.models.room.dao.photos.RemotePhotoRemoteKeyDao;
import com.bratevex.network.BooksClient;
import com.bratevex.network.GroupsClient;

import dagger.internal.Provider;

/**
 * Each get() builds a new BratevexPhotosRepository from seven providers. Whether the DAOs and
 * clients are shared is up to those providers, not this class.
 */
public final class BratevexPhotosRepository_Factory implements Provider<BratevexPhotosRepository> {
  /**
   * The seven fields are set once in the constructor and never reassigned. They hold providers,
   * not the DAOs or clients themselves, so nothing is resolved until get() runs.
   */
  private final Provider<RemotePhotoDao> daoProvider;
  private final Provider<RemotePhotoRemoteKeyDao> remoteKeyDaoProvider;
  private final Provider<RemoteAlbumDao> albumDaoProvider;
  private final Provider<RemoteAlbumRemoteKeyDao> albumRemoteKeyDaoProvider;
  private final Provider<RemoteKeyGroupIdDao> remoteKeyGroupIdDaoProvider;
  private final Provider<GroupsClient> groupsClientProvider;
  private final Provider<BooksClient> booksClientProvider;

  /**
   * Stores the providers without calling any of them, so building the factory does no lookups. The
   * parameter order here decides which field each provider lands in.
   */
  public BratevexPhotosRepository_Factory(Provider<RemotePhotoDao> daoProvider,
      Provider<RemotePhotoRemoteKeyDao> remoteKeyDaoProvider, Provider<RemoteAlbumDao> albumDaoProvider,
      Provider<RemoteAlbumRemoteKeyDao> albumRemoteKeyDaoProvider,
      Provider<RemoteKeyGroupIdDao> remoteKeyGroupIdDaoProvider, Provider<GroupsClient> groupsClientProvider,
      Provider<BooksClient> booksClientProvider) {
    this.daoProvider = daoProvider;
    this.remoteKeyDaoProvider = remoteKeyDaoProvider;
    this.albumDaoProvider = albumDaoProvider;
    this.albumRemoteKeyDaoProvider = albumRemoteKeyDaoProvider;
    this.remoteKeyGroupIdDaoProvider = remoteKeyGroupIdDaoProvider;
    this.groupsClientProvider = groupsClientProvider;
    this.booksClientProvider = booksClientProvider;
  }

  @Override
  public BratevexPhotosRepository get() {
    // Java evaluates these arguments left to right, so the providers are queried in field order,
    // each exactly once per get() call. If one throws, the later ones are never asked and no
    // repository is made.
    return newInstance(daoProvider.get(), remoteKeyDaoProvider.get(), albumDaoProvider.get(),
        albumRemoteKeyDaoProvider.get(), remoteKeyGroupIdDaoProvider.get(), groupsClientProvider.get(),
        booksClientProvider.get());
  }

  /**
   * Lets callers that already hold the dependencies skip the providers. The argument order must
   * match the ExcludedPhotosRepository-style constructor of BratevexPhotosRepository.
   */
  public static BratevexPhotosRepository newInstance(RemotePhotoDao dao, RemotePhotoRemoteKeyDao remoteKeyDao,
      RemoteAlbumDao albumDao, RemoteAlbumRemoteKeyDao albumRemoteKeyDao, RemoteKeyGroupIdDao remoteKeyGroupIdDao,
      GroupsClient groupsClient, BooksClient booksClient) {
    return new BratevexPhotosRepository(dao, remoteKeyDao, albumDao, albumRemoteKeyDao, remoteKeyGroupIdDao,
        groupsClient, booksClient);
  }
}
