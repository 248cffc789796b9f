/*
 * Builds DuploRepository instances from fifteen providers, one per constructor argument. The
 * constructor only stores the providers; each get call asks every provider for a value in
 * constructor-argument order and passes the results to newInstance. newInstance constructs a new
 * repository on every call, and nothing is cached here. It can also be called directly with
 * dependencies already in hand.
 */
package com.bratevex.duplos;

import android.content.Context;

import com.bratevex.models.room.dao.duplo.DevAccountDao;
import com.bratevex.models.room.dao.duplo.DuploCategoryDao;
import com.bratevex.models.room.dao.duplo.DuploPopulatedCategoryDao;
import com.bratevex.models.room.dao.duplo.DuploSimplePopulatedCategoryDao;
import com.bratevex.models.room.dao.duplo.DuploStringDao;
import com.bratevex.models.room.dao.duplo.FeatureTileDao;
import com.bratevex.models.room.dao.duplo.ProductTileDao;
import com.bratevex.models.room.dao.duplo.SimpleFeatureTileDao;
import com.bratevex.models.room.dao.duplo.SimpleProductTileDao;
import com.bratevex.models.room.dao.products.ProductDao;
import com.bratevex.network.DuploClient;
import com.bratevex.network.ProductsClient;
import com.bratevex.repositories.SettingsRepository;
import com.bratevex.repositories.UserRepository;

import dagger.internal.Provider;

/**
 * Implements the raw Provider type, so get's DuploRepository return type is a covariant override
 * of a method returning Object.
 */
public final class DuploRepository_Factory implements Provider {
  /**
   * Providers are held instead of values so that dependencies are resolved at each get call;
   * whether a provider hands back a shared or a fresh object is up to that provider.
   */
  private final Provider<Context> contextProvider;
  private final Provider<DuploClient> duploClientProvider;
  private final Provider<ProductsClient> productsClientProvider;
  private final Provider<ProductDao> productDaoProvider;
  private final Provider<DuploStringDao> stringDaoProvider;
  private final Provider<ProductTileDao> productTileDaoProvider;
  private final Provider<SimpleProductTileDao> simpleProductTileDaoProvider;
  private final Provider<SimpleFeatureTileDao> simpleFeatureTileDaoProvider;
  private final Provider<DevAccountDao> devAccountDaoProvider;
  private final Provider<FeatureTileDao> featureTileDaoProvider;
  private final Provider<DuploCategoryDao> categoryDaoProvider;
  private final Provider<SettingsRepository> settingsRepositoryProvider;
  private final Provider<UserRepository> userRepoProvider;
  private final Provider<DuploPopulatedCategoryDao> duploPopulatedCategoryDaoProvider;
  private final Provider<DuploSimplePopulatedCategoryDao> duploSimplePopulatedCategoryDaoProvider;

  /**
   * Only stores the providers; none is called until get, so building the factory does not create
   * any dependency.
   */
  public DuploRepository_Factory(Provider<Context> contextProvider,
      Provider<DuploClient> duploClientProvider, Provider<ProductsClient> productsClientProvider,
      Provider<ProductDao> productDaoProvider, Provider<DuploStringDao> stringDaoProvider,
      Provider<ProductTileDao> productTileDaoProvider,
      Provider<SimpleProductTileDao> simpleProductTileDaoProvider,
      Provider<SimpleFeatureTileDao> simpleFeatureTileDaoProvider,
      Provider<DevAccountDao> devAccountDaoProvider,
      Provider<FeatureTileDao> featureTileDaoProvider,
      Provider<DuploCategoryDao> categoryDaoProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<UserRepository> userRepoProvider,
      Provider<DuploPopulatedCategoryDao> duploPopulatedCategoryDaoProvider,
      Provider<DuploSimplePopulatedCategoryDao> duploSimplePopulatedCategoryDaoProvider) {
    // All fields are final, so the set of providers is fixed for the lifetime of the factory.
    this.contextProvider = contextProvider;
    this.duploClientProvider = duploClientProvider;
    this.productsClientProvider = productsClientProvider;
    this.productDaoProvider = productDaoProvider;
    this.stringDaoProvider = stringDaoProvider;
    this.productTileDaoProvider = productTileDaoProvider;
    this.simpleProductTileDaoProvider = simpleProductTileDaoProvider;
    this.simpleFeatureTileDaoProvider = simpleFeatureTileDaoProvider;
    this.devAccountDaoProvider = devAccountDaoProvider;
    this.featureTileDaoProvider = featureTileDaoProvider;
    this.categoryDaoProvider = categoryDaoProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.userRepoProvider = userRepoProvider;
    this.duploPopulatedCategoryDaoProvider = duploPopulatedCategoryDaoProvider;
    this.duploSimplePopulatedCategoryDaoProvider = duploSimplePopulatedCategoryDaoProvider;
  }

  /**
   * Parameter order mirrors the DuploRepository constructor exactly; a change to that constructor
   * has to be matched here, in the call below, and in get.
   */
  public static DuploRepository newInstance(Context context, DuploClient duploClient,
      ProductsClient productsClient, ProductDao productDao, DuploStringDao stringDao,
      ProductTileDao productTileDao, SimpleProductTileDao simpleProductTileDao,
      SimpleFeatureTileDao simpleFeatureTileDao, DevAccountDao devAccountDao,
      FeatureTileDao featureTileDao, DuploCategoryDao categoryDao,
      SettingsRepository settingsRepository, UserRepository userRepo,
      DuploPopulatedCategoryDao duploPopulatedCategoryDao,
      DuploSimplePopulatedCategoryDao duploSimplePopulatedCategoryDao) {
    // Passes every argument through unchanged in the order it was received.
    return new DuploRepository(context, duploClient, productsClient, productDao, stringDao, productTileDao, simpleProductTileDao, simpleFeatureTileDao, devAccountDao, featureTileDao, categoryDao, settingsRepository, userRepo, duploPopulatedCategoryDao, duploSimplePopulatedCategoryDao);
  }

  /**
   * Java evaluates the fifteen provider calls left to right, so if one throws, the later providers
   * are never asked and no repository is built.
   */
  @Override
  public DuploRepository get() {
    return newInstance(contextProvider.get(), duploClientProvider.get(), productsClientProvider.get(), productDaoProvider.get(), stringDaoProvider.get(), productTileDaoProvider.get(), simpleProductTileDaoProvider.get(), simpleFeatureTileDaoProvider.get(), devAccountDaoProvider.get(), featureTileDaoProvider.get(), categoryDaoProvider.get(), settingsRepositoryProvider.get(), userRepoProvider.get(), duploPopulatedCategoryDaoProvider.get(), duploSimplePopulatedCategoryDaoProvider.get());
  }
}
