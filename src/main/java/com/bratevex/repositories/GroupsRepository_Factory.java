/*
 * Assembles a GroupsRepository from eighteen dependencies: three network clients for groups,
 * notifications and data sources, plus fifteen DAOs covering downloads, groups, books, banners,
 * series timelines, contributors, cover previews and home-screen sections. The factory keeps
 * nothing between calls, so each call yields a separate repository.
 */
package com.bratevex.repositories;

import com.bratevex.models.room.dao.blocks.BannerDao;
import com.bratevex.models.room.dao.books.BookDao;
import com.bratevex.models.room.dao.groups.ContributorActionDao;
import com.bratevex.models.room.dao.groups.CoverPreviewUrlDao;
import com.bratevex.models.room.dao.groups.DownloadsDao;
import com.bratevex.models.room.dao.groups.GroupContributorDao;
import com.bratevex.models.room.dao.groups.GroupDao;
import com.bratevex.models.room.dao.groups.GroupRemoteKeyDao;
import com.bratevex.models.room.dao.groups.SeriesTimelineBookDao;
import com.bratevex.models.room.dao.groups.SeriesTimelineDao;
import com.bratevex.models.room.dao.groups.home.HomeDraftDao;
import com.bratevex.models.room.dao.groups.home.HomeSeriesGroupDao;
import com.bratevex.models.room.dao.groups.home.HomeSubscriptionGroupDao;
import com.bratevex.models.room.dao.groups.home.PreviousOrderHomeGroupDao;
import com.bratevex.models.room.dao.sources.DataSourceDao;
import com.bratevex.network.DataSourcesClient;
import com.bratevex.network.GroupsClient;
import com.bratevex.network.NotificationsClient;

import dagger.internal.Provider;

public final class GroupsRepository_Factory {
  /**
   * Parameter names differ from their types in places (homeSubDao is a HomeSubscriptionGroupDao,
   * timelineDao a SeriesTimelineDao), so match by type when editing.
   */
  public static GroupsRepository newInstance(GroupsClient groupsClient, NotificationsClient notificationsClient,
      DataSourcesClient dataSourcesClient, DownloadsDao downloadsDao, GroupDao groupDao,
      GroupRemoteKeyDao groupRemoteKeyDao, BookDao bookDao, DataSourceDao dataSourceDao, BannerDao bannerDao,
      SeriesTimelineDao timelineDao, SeriesTimelineBookDao timelineBookDao,
      ContributorActionDao contributorActionsDao, CoverPreviewUrlDao coverPreviewUrlDao,
      HomeSeriesGroupDao homeSeriesDao, HomeSubscriptionGroupDao homeSubDao, HomeDraftDao homeDraftDao,
      PreviousOrderHomeGroupDao previousOrderDao, GroupContributorDao groupContributorDao) {
    // Arguments are forwarded in exactly the order received; adding a dependency means changing
    // both this call and the parameter list at the same position.
    return new GroupsRepository(groupsClient, notificationsClient, dataSourcesClient, downloadsDao, groupDao,
        groupRemoteKeyDao, bookDao, dataSourceDao, bannerDao, timelineDao, timelineBookDao,
        contributorActionsDao, coverPreviewUrlDao, homeSeriesDao, homeSubDao, homeDraftDao, previousOrderDao,
        groupContributorDao);
  }
}
