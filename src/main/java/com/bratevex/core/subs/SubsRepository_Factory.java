/*
 * Assembles a SubsRepository from two network clients and six Room DAOs. The constructor only
 * stores one provider per dependency. get() asks each provider for its value and forwards the
 * eight values to newInstance. newInstance passes them positionally to the SubsRepository
 * constructor. Callers that already hold the dependencies can skip the providers and call
 * newInstance directly.
 */
package com.bratevex.core.subs;

import com.bratevex.models.room.dao.minis.AutoPrintOptInDao;
import com.bratevex.models.room.dao.minis.SubBookDao;
import com.bratevex.models.room.dao.minis.SubscriptionInfoDao;
import com.bratevex.models.room.dao.orders.OrderDao;
import com.bratevex.models.room.dao.subs.BookCoverColorSequenceDao;
import com.bratevex.models.room.dao.subs.CoverColorSequenceCategoryDao;
import com.bratevex.network.GroupsClient;
import com.bratevex.network.OrdersClient;

import dagger.internal.Provider;

public final class SubsRepository_Factory implements Provider<SubsRepository> {
  private final Provider<GroupsClient> groupsClientProvider;

  private final Provider<OrdersClient> ordersClientProvider;

  private final Provider<OrderDao> orderDaoProvider;

  private final Provider<SubBookDao> subBookDaoProvider;

  private final Provider<SubscriptionInfoDao> subscriptionInfoDaoProvider;

  private final Provider<AutoPrintOptInDao> autoPrintOptInDaoProvider;

  private final Provider<CoverColorSequenceCategoryDao> coverColorSequenceCategoryDaoProvider;

  private final Provider<BookCoverColorSequenceDao> bookCoverColorSequenceDaoProvider;

  /**
   * Nothing is resolved here; each provider is first asked for a value when get() runs, so
   * building the factory touches no client or DAO.
   */
  public SubsRepository_Factory(Provider<GroupsClient> groupsClientProvider,
      Provider<OrdersClient> ordersClientProvider, Provider<OrderDao> orderDaoProvider,
      Provider<SubBookDao> subBookDaoProvider, Provider<SubscriptionInfoDao> subscriptionInfoDaoProvider,
      Provider<AutoPrintOptInDao> autoPrintOptInDaoProvider,
      Provider<CoverColorSequenceCategoryDao> coverColorSequenceCategoryDaoProvider,
      Provider<BookCoverColorSequenceDao> bookCoverColorSequenceDaoProvider) {
    this.groupsClientProvider = groupsClientProvider;
    this.ordersClientProvider = ordersClientProvider;
    this.orderDaoProvider = orderDaoProvider;
    this.subBookDaoProvider = subBookDaoProvider;
    this.subscriptionInfoDaoProvider = subscriptionInfoDaoProvider;
    this.autoPrintOptInDaoProvider = autoPrintOptInDaoProvider;
    this.coverColorSequenceCategoryDaoProvider = coverColorSequenceCategoryDaoProvider;
    this.bookCoverColorSequenceDaoProvider = bookCoverColorSequenceDaoProvider;
  }

  @Override
  public SubsRepository get() {
    // Each call resolves all eight providers again and constructs a new SubsRepository. Whether
    // the clients and DAOs are shared between repositories depends on what the providers return,
    // not on this factory.
    return newInstance(groupsClientProvider.get(), ordersClientProvider.get(), orderDaoProvider.get(), subBookDaoProvider.get(), subscriptionInfoDaoProvider.get(), autoPrintOptInDaoProvider.get(), coverColorSequenceCategoryDaoProvider.get(), bookCoverColorSequenceDaoProvider.get());
  }

  public static SubsRepository newInstance(GroupsClient groupsClient, OrdersClient ordersClient,
      OrderDao orderDao, SubBookDao subBookDao, SubscriptionInfoDao subscriptionInfoDao,
      AutoPrintOptInDao autoPrintOptInDao,
      CoverColorSequenceCategoryDao coverColorSequenceCategoryDao,
      BookCoverColorSequenceDao bookCoverColorSequenceDao) {
    // Arguments are passed in this method's parameter order, which must line up with the
    // SubsRepository constructor's parameters.
    return new SubsRepository(groupsClient, ordersClient, orderDao, subBookDao, subscriptionInfoDao, autoPrintOptInDao, coverColorSequenceCategoryDao, bookCoverColorSequenceDao);
  }
}
