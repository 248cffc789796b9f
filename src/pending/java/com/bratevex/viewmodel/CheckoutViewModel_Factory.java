/*
 * Builds CheckoutViewModel instances for dependency injection from ten providers, one per
 * constructor argument. The constructor only stores the providers. get pulls one value from each
 * and passes them to newInstance, which calls the CheckoutViewModel constructor directly. Whether
 * repeated calls share dependency instances depends on how each provider is scoped.
 */
package com.bratevex.viewmodel;

import android.content.Context;

import com.bratevex.models.room.dao.products.ProductDao;
import com.bratevex.network.CodesClient;
import com.bratevex.network.PromosClient;
import com.bratevex.repository.AccessoryRepository;
import com.bratevex.repository.BooksRepository;
import com.bratevex.repository.GroupsRepository;
import com.bratevex.repository.UserRepository;
import com.bratevex.strings.AppStringer;
import com.bratevex.subs.SubsRepository;

import javax.inject.Provider;

public final class CheckoutViewModel_Factory implements Provider<CheckoutViewModel> {
  /**
   * Each field holds a Provider rather than a value, so dependencies are resolved at every get
   * call and not when the factory is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AccessoryRepository> accessoryRepositoryProvider;

  private final Provider<BooksRepository> booksRepositoryProvider;

  private final Provider<SubsRepository> subsRepositoryProvider;

  private final Provider<GroupsRepository> groupsRepoProvider;

  private final Provider<UserRepository> userRepoProvider;

  /**
   * Supplies the AppStringer passed as the seventh constructor argument.
   */
  private final Provider<AppStringer> appProvider;

  private final Provider<CodesClient> codesClientProvider;

  private final Provider<PromosClient> promosClientProvider;

  private final Provider<ProductDao> productDaoProvider;

  public CheckoutViewModel_Factory(Provider<Context> contextProvider,
      Provider<AccessoryRepository> accessoryRepositoryProvider, Provider<BooksRepository> booksRepositoryProvider,
      Provider<SubsRepository> subsRepositoryProvider, Provider<GroupsRepository> groupsRepoProvider,
      Provider<UserRepository> userRepoProvider, Provider<AppStringer> appProvider,
      Provider<CodesClient> codesClientProvider, Provider<PromosClient> promosClientProvider,
      Provider<ProductDao> productDaoProvider) {
    this.contextProvider = contextProvider;
    this.accessoryRepositoryProvider = accessoryRepositoryProvider;
    this.booksRepositoryProvider = booksRepositoryProvider;
    this.subsRepositoryProvider = subsRepositoryProvider;
    this.groupsRepoProvider = groupsRepoProvider;
    this.userRepoProvider = userRepoProvider;
    this.appProvider = appProvider;
    this.codesClientProvider = codesClientProvider;
    this.promosClientProvider = promosClientProvider;
    this.productDaoProvider = productDaoProvider;
  }

  @Override
  public CheckoutViewModel get() {
    // Calls every provider once per invocation, in constructor order, so each call yields a new
    // CheckoutViewModel. A provider that throws aborts the construction.
    return newInstance(contextProvider.get(), accessoryRepositoryProvider.get(), booksRepositoryProvider.get(), subsRepositoryProvider.get(), groupsRepoProvider.get(), userRepoProvider.get(), appProvider.get(), codesClientProvider.get(), promosClientProvider.get(), productDaoProvider.get());
  }

  /**
   * Lets callers that already hold the dependencies build the view model without providers. The
   * argument order must match the CheckoutViewModel constructor.
   */
  public static CheckoutViewModel newInstance(Context context, AccessoryRepository accessoryRepository,
      BooksRepository booksRepository, SubsRepository subsRepository, GroupsRepository groupsRepo,
      UserRepository userRepo, AppStringer app, CodesClient codesClient, PromosClient promosClient,
      ProductDao productDao) {
    return new CheckoutViewModel(context, accessoryRepository, booksRepository, subsRepository, groupsRepo, userRepo, app, codesClient, promosClient, productDao);
  }
}
