package com.bratevex.models.room.database;
import com.bratevex.models.room.dao.duplo.DevAccountDao;
import com.bratevex.models.room.dao.duplo.DevAccountDao_Impl;
import com.bratevex.models.room.dao.duplo.DuploPopulatedCategoryDao;
import com.bratevex.models.room.dao.duplo.DuploPopulatedCategoryDao_Impl;
import com.bratevex.models.room.dao.duplo.DuploSimplePopulatedCategoryDao;
import com.bratevex.models.room.dao.duplo.DuploSimplePopulatedCategoryDao_Impl;
import com.bratevex.models.room.dao.duplo.DuploStringDao;
import com.bratevex.models.room.dao.duplo.DuploStringDao_Impl;
import com.bratevex.models.room.dao.facebook.FacebookAlbumDao;
import com.bratevex.models.room.dao.facebook.FacebookAlbumDao_Impl;
import com.bratevex.models.room.dao.facebook.FacebookPhotoDao;
import com.bratevex.models.room.dao.facebook.FacebookPhotoDao_Impl;
import com.bratevex.models.room.dao.googlephotos.AlbumDao;
import com.bratevex.models.room.dao.googlephotos.AlbumDao_Impl;
import com.bratevex.models.room.dao.googlephotos.BucketDao;
import com.bratevex.models.room.dao.googlephotos.BucketDao_Impl;
import com.bratevex.models.room.dao.googlephotos.MediaItemDao;
import com.bratevex.models.room.dao.googlephotos.MediaItemDao_Impl;
import com.bratevex.models.room.dao.groups.ContributorActionDao;
import com.bratevex.models.room.dao.groups.ContributorActionDao_Impl;
import com.bratevex.models.room.dao.groups.CoverPreviewUrlDao;
import com.bratevex.models.room.dao.groups.CoverPreviewUrlDao_Impl;
import com.bratevex.models.room.dao.groups.DownloadsDao;
import com.bratevex.models.room.dao.groups.DownloadsDao_Impl;
import com.bratevex.models.room.dao.groups.GroupContributorDao;
import com.bratevex.models.room.dao.groups.GroupContributorDao_Impl;
import com.bratevex.models.room.dao.groups.GroupDao;
import com.bratevex.models.room.dao.groups.GroupDao_Impl;
import com.bratevex.models.room.dao.groups.GroupRemoteKeyDao;
import com.bratevex.models.room.dao.groups.GroupRemoteKeyDao_Impl;
import com.bratevex.models.room.dao.groups.NextShipmentDao;
import com.bratevex.models.room.dao.groups.NextShipmentDao_Impl;
import com.bratevex.models.room.dao.groups.NotificationDao;
import com.bratevex.models.room.dao.groups.NotificationDao_Impl;
import com.bratevex.models.room.dao.groups.SeriesInfoDao;
import com.bratevex.models.room.dao.groups.SeriesInfoDao_Impl;
import com.bratevex.models.room.dao.groups.SeriesTimelineBookDao;
import com.bratevex.models.room.dao.groups.SeriesTimelineBookDao_Impl;
import com.bratevex.models.room.dao.groups.SeriesTimelineDao;
import com.bratevex.models.room.dao.groups.SeriesTimelineDao_Impl;
import com.bratevex.models.room.dao.groups.TitleOptionDao;
import com.bratevex.models.room.dao.groups.TitleOptionDao_Impl;
import com.bratevex.models.room.dao.groups.UnreadNotificationsDao;
import com.bratevex.models.room.dao.groups.UnreadNotificationsDao_Impl;
import com.bratevex.models.room.dao.groups.home.HomeDraftDao;
import com.bratevex.models.room.dao.groups.home.HomeDraftDao_Impl;
import com.bratevex.models.room.dao.groups.home.HomeGroupBaseDao;
import com.bratevex.models.room.dao.groups.home.HomeGroupBaseDao_Impl;
import com.bratevex.models.room.dao.groups.home.HomeSeriesGroupDao;
import com.bratevex.models.room.dao.groups.home.HomeSeriesGroupDao_Impl;
import com.bratevex.models.room.dao.groups.home.HomeSubscriptionGroupDao;
import com.bratevex.models.room.dao.groups.home.HomeSubscriptionGroupDao_Impl;
import com.bratevex.models.room.dao.groups.home.PreviousOrderHomeGroupDao;
import com.bratevex.models.room.dao.groups.home.PreviousOrderHomeGroupDao_Impl;
import com.bratevex.models.room.dao.instagram.HashtagDao;
import com.bratevex.models.room.dao.instagram.HashtagDao_Impl;
import com.bratevex.models.room.dao.instagram.InstagramPhotoDao;
import com.bratevex.models.room.dao.instagram.InstagramPhotoDao_Impl;
import com.bratevex.models.room.dao.instagramgraph.InstagramMediaIdDao;
import com.bratevex.models.room.dao.instagramgraph.InstagramMediaIdDao_Impl;
import com.bratevex.models.room.dao.loyalty.LoyaltyActivityDao;
import com.bratevex.models.room.dao.loyalty.LoyaltyActivityDao_Impl;
import com.bratevex.models.room.dao.loyalty.LoyaltyFlowDao;
import com.bratevex.models.room.dao.loyalty.LoyaltyFlowDao_Impl;
import com.bratevex.models.room.dao.loyalty.LoyaltyHistoryDao;
import com.bratevex.models.room.dao.loyalty.LoyaltyHistoryDao_Impl;
import com.bratevex.models.room.dao.loyalty.LoyaltyHistoryRemoteKeyDao;
import com.bratevex.models.room.dao.loyalty.LoyaltyHistoryRemoteKeyDao_Impl;
import com.bratevex.models.room.dao.loyalty.LoyaltyRewardDao;
import com.bratevex.models.room.dao.loyalty.LoyaltyRewardDao_Impl;
import com.bratevex.models.room.dao.loyalty.LoyaltyStatusDao;
import com.bratevex.models.room.dao.loyalty.LoyaltyStatusDao_Impl;

/**
 * Concrete BratevexDatabase that hands out one DAO of each type. Each DAO is created on first
 * request and then reused for the life of this instance. The getters are written so several
 * threads may call them at once.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BratevexDatabase_Impl extends BratevexDatabase {
  // Every DAO field is volatile because the getters read it outside any lock. Without volatile, a
  // thread on the unlocked fast path could see a non-null reference before the constructor's
  // writes are visible, and use a half-built DAO. The same applies to each field below.
  private volatile DuploPopulatedCategoryDao _duploPopulatedCategoryDao;

  private volatile DuploSimplePopulatedCategoryDao _duploSimplePopulatedCategoryDao;

  private volatile DuploStringDao _duploStringDao;

  private volatile DevAccountDao _devAccountDao;

  private volatile FacebookAlbumDao _facebookAlbumDao;

  private volatile FacebookPhotoDao _facebookPhotoDao;

  private volatile AlbumDao _albumDao;

  private volatile BucketDao _bucketDao;

  private volatile MediaItemDao _mediaItemDao;

  private volatile DownloadsDao _downloadsDao;

  private volatile ContributorActionDao _contributorActionDao;

  private volatile GroupDao _groupDao;

  private volatile NotificationDao _notificationDao;

  private volatile UnreadNotificationsDao _unreadNotificationsDao;

  private volatile CoverPreviewUrlDao _coverPreviewUrlDao;

  private volatile SeriesInfoDao _seriesInfoDao;

  private volatile NextShipmentDao _nextShipmentDao;

  private volatile TitleOptionDao _titleOptionDao;

  private volatile SeriesTimelineBookDao _seriesTimelineBookDao;

  private volatile SeriesTimelineDao _seriesTimelineDao;

  private volatile HomeGroupBaseDao _homeGroupBaseDao;

  private volatile HomeSeriesGroupDao _homeSeriesGroupDao;

  private volatile HomeSubscriptionGroupDao _homeSubscriptionGroupDao;

  private volatile HomeDraftDao _homeDraftDao;

  private volatile PreviousOrderHomeGroupDao _previousOrderHomeGroupDao;

  private volatile GroupContributorDao _groupContributorDao;

  private volatile GroupRemoteKeyDao _groupRemoteKeyDao;

  private volatile InstagramMediaIdDao _instagramMediaIdDao;

  private volatile InstagramPhotoDao _instagramPhotoDao;

  private volatile HashtagDao _hashtagDao;

  private volatile LoyaltyActivityDao _loyaltyActivityDao;

  private volatile LoyaltyFlowDao _loyaltyFlowDao;

  private volatile LoyaltyStatusDao _loyaltyStatusDao;

  private volatile LoyaltyRewardDao _loyaltyRewardDao;

  private volatile LoyaltyHistoryDao _loyaltyHistoryDao;

  private volatile LoyaltyHistoryRemoteKeyDao _loyaltyHistoryRemoteKeyDao;

  // Returns the single DuploPopulatedCategoryDao. The comments inside this getter explain the
  // pattern the others share.
  @Override
  public DuploPopulatedCategoryDao duploPopulatedCategoryDao() {
    // Fast path. Nothing in this class clears the field once it is set, so every later call
    // returns here without locking.
    if (_duploPopulatedCategoryDao != null) {
      return _duploPopulatedCategoryDao;
    } else {
      // All getters lock on this same database object. First-time creation of any DAO therefore
      // blocks first-time creation of every other one, and any other code that synchronizes on
      // this instance. Later calls never reach this lock.
      synchronized(this) {
        // The field is checked again under the lock because two threads can both see null on the
        // fast path. Without this second check, the later thread would build a second DAO and
        // overwrite the field, and callers would hold different instances.
        if(_duploPopulatedCategoryDao == null) {
          // The DAO receives this database and is built at most once per database instance. Every
          // getter below repeats this create-once pattern.
          _duploPopulatedCategoryDao = new DuploPopulatedCategoryDao_Impl(this);
        }
        // The value returned is the field read under the lock: either the DAO this thread just
        // stored or the one an earlier thread stored. It is never null here.
        return _duploPopulatedCategoryDao;
      }
    }
  }

  // Returns the single DuploSimplePopulatedCategoryDao, built on first call.
  @Override
  public DuploSimplePopulatedCategoryDao duploSimplePopulatedCategoryDao() {
    if (_duploSimplePopulatedCategoryDao != null) {
      return _duploSimplePopulatedCategoryDao;
    } else {
      synchronized(this) {
        if(_duploSimplePopulatedCategoryDao == null) {
          _duploSimplePopulatedCategoryDao = new DuploSimplePopulatedCategoryDao_Impl(this);
        }
        return _duploSimplePopulatedCategoryDao;
      }
    }
  }

  // Returns the single DuploStringDao, built on first call.
  @Override
  public DuploStringDao duploStringDao() {
    if (_duploStringDao != null) {
      return _duploStringDao;
    } else {
      synchronized(this) {
        if(_duploStringDao == null) {
          _duploStringDao = new DuploStringDao_Impl(this);
        }
        return _duploStringDao;
      }
    }
  }

  // Returns the single DevAccountDao, built on first call.
  @Override
  public DevAccountDao devAccountDao() {
    if (_devAccountDao != null) {
      return _devAccountDao;
    } else {
      synchronized(this) {
        if(_devAccountDao == null) {
          _devAccountDao = new DevAccountDao_Impl(this);
        }
        return _devAccountDao;
      }
    }
  }

  // Returns the single FacebookAlbumDao, built on first call.
  @Override
  public FacebookAlbumDao facebookAlbumDao() {
    if (_facebookAlbumDao != null) {
      return _facebookAlbumDao;
    } else {
      synchronized(this) {
        if(_facebookAlbumDao == null) {
          _facebookAlbumDao = new FacebookAlbumDao_Impl(this);
        }
        return _facebookAlbumDao;
      }
    }
  }

  // Returns the single FacebookPhotoDao, built on first call.
  @Override
  public FacebookPhotoDao facebookPhotoDao() {
    if (_facebookPhotoDao != null) {
      return _facebookPhotoDao;
    } else {
      synchronized(this) {
        if(_facebookPhotoDao == null) {
          _facebookPhotoDao = new FacebookPhotoDao_Impl(this);
        }
        return _facebookPhotoDao;
      }
    }
  }

  // Returns the single AlbumDao, built on first call.
  @Override
  public AlbumDao albumDao() {
    if (_albumDao != null) {
      return _albumDao;
    } else {
      synchronized(this) {
        if(_albumDao == null) {
          _albumDao = new AlbumDao_Impl(this);
        }
        return _albumDao;
      }
    }
  }

  // Returns the single BucketDao, built on first call.
  @Override
  public BucketDao bucketDao() {
    if (_bucketDao != null) {
      return _bucketDao;
    } else {
      synchronized(this) {
        if(_bucketDao == null) {
          _bucketDao = new BucketDao_Impl(this);
        }
        return _bucketDao;
      }
    }
  }

  // Returns the single MediaItemDao, built on first call.
  @Override
  public MediaItemDao mediaItemDao() {
    if (_mediaItemDao != null) {
      return _mediaItemDao;
    } else {
      synchronized(this) {
        if(_mediaItemDao == null) {
          _mediaItemDao = new MediaItemDao_Impl(this);
        }
        return _mediaItemDao;
      }
    }
  }

  // Returns the single DownloadsDao, built on first call.
  @Override
  public DownloadsDao downloadsDao() {
    if (_downloadsDao != null) {
      return _downloadsDao;
    } else {
      synchronized(this) {
        if(_downloadsDao == null) {
          _downloadsDao = new DownloadsDao_Impl(this);
        }
        return _downloadsDao;
      }
    }
  }

  // Returns the single ContributorActionDao, built on first call.
  @Override
  public ContributorActionDao contributorActionDao() {
    if (_contributorActionDao != null) {
      return _contributorActionDao;
    } else {
      synchronized(this) {
        if(_contributorActionDao == null) {
          _contributorActionDao = new ContributorActionDao_Impl(this);
        }
        return _contributorActionDao;
      }
    }
  }

  // Returns the single GroupDao, built on first call.
  @Override
  public GroupDao groupDao() {
    if (_groupDao != null) {
      return _groupDao;
    } else {
      synchronized(this) {
        if(_groupDao == null) {
          _groupDao = new GroupDao_Impl(this);
        }
        return _groupDao;
      }
    }
  }

  // Returns the single NotificationDao, built on first call.
  @Override
  public NotificationDao notificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }

  // Returns the single UnreadNotificationsDao, built on first call.
  @Override
  public UnreadNotificationsDao unreadNotificationsDao() {
    if (_unreadNotificationsDao != null) {
      return _unreadNotificationsDao;
    } else {
      synchronized(this) {
        if(_unreadNotificationsDao == null) {
          _unreadNotificationsDao = new UnreadNotificationsDao_Impl(this);
        }
        return _unreadNotificationsDao;
      }
    }
  }

  // Returns the single CoverPreviewUrlDao, built on first call.
  @Override
  public CoverPreviewUrlDao coverPreviewUrlDao() {
    if (_coverPreviewUrlDao != null) {
      return _coverPreviewUrlDao;
    } else {
      synchronized(this) {
        if(_coverPreviewUrlDao == null) {
          _coverPreviewUrlDao = new CoverPreviewUrlDao_Impl(this);
        }
        return _coverPreviewUrlDao;
      }
    }
  }

  // Returns the single SeriesInfoDao, built on first call.
  @Override
  public SeriesInfoDao seriesInfoDao() {
    if (_seriesInfoDao != null) {
      return _seriesInfoDao;
    } else {
      synchronized(this) {
        if(_seriesInfoDao == null) {
          _seriesInfoDao = new SeriesInfoDao_Impl(this);
        }
        return _seriesInfoDao;
      }
    }
  }

  // Returns the single NextShipmentDao, built on first call.
  @Override
  public NextShipmentDao nextShipmentDao() {
    if (_nextShipmentDao != null) {
      return _nextShipmentDao;
    } else {
      synchronized(this) {
        if(_nextShipmentDao == null) {
          _nextShipmentDao = new NextShipmentDao_Impl(this);
        }
        return _nextShipmentDao;
      }
    }
  }

  // Returns the single TitleOptionDao, built on first call.
  @Override
  public TitleOptionDao titleOptionDao() {
    if (_titleOptionDao != null) {
      return _titleOptionDao;
    } else {
      synchronized(this) {
        if(_titleOptionDao == null) {
          _titleOptionDao = new TitleOptionDao_Impl(this);
        }
        return _titleOptionDao;
      }
    }
  }

  // Returns the single SeriesTimelineBookDao, built on first call.
  @Override
  public SeriesTimelineBookDao seriesTimelineBookDao() {
    if (_seriesTimelineBookDao != null) {
      return _seriesTimelineBookDao;
    } else {
      synchronized(this) {
        if(_seriesTimelineBookDao == null) {
          _seriesTimelineBookDao = new SeriesTimelineBookDao_Impl(this);
        }
        return _seriesTimelineBookDao;
      }
    }
  }

  // Returns the single SeriesTimelineDao, built on first call.
  @Override
  public SeriesTimelineDao seriesTimelineDao() {
    if (_seriesTimelineDao != null) {
      return _seriesTimelineDao;
    } else {
      synchronized(this) {
        if(_seriesTimelineDao == null) {
          _seriesTimelineDao = new SeriesTimelineDao_Impl(this);
        }
        return _seriesTimelineDao;
      }
    }
  }

  // Returns the single HomeGroupBaseDao, built on first call.
  @Override
  public HomeGroupBaseDao homeGroupBaseDao() {
    if (_homeGroupBaseDao != null) {
      return _homeGroupBaseDao;
    } else {
      synchronized(this) {
        if(_homeGroupBaseDao == null) {
          _homeGroupBaseDao = new HomeGroupBaseDao_Impl(this);
        }
        return _homeGroupBaseDao;
      }
    }
  }

  // Returns the single HomeSeriesGroupDao, built on first call.
  @Override
  public HomeSeriesGroupDao homeSeriesGroupDao() {
    if (_homeSeriesGroupDao != null) {
      return _homeSeriesGroupDao;
    } else {
      synchronized(this) {
        if(_homeSeriesGroupDao == null) {
          _homeSeriesGroupDao = new HomeSeriesGroupDao_Impl(this);
        }
        return _homeSeriesGroupDao;
      }
    }
  }

  // Returns the single HomeSubscriptionGroupDao, built on first call.
  @Override
  public HomeSubscriptionGroupDao homeSubscriptionGroupDao() {
    if (_homeSubscriptionGroupDao != null) {
      return _homeSubscriptionGroupDao;
    } else {
      synchronized(this) {
        if(_homeSubscriptionGroupDao == null) {
          _homeSubscriptionGroupDao = new HomeSubscriptionGroupDao_Impl(this);
        }
        return _homeSubscriptionGroupDao;
      }
    }
  }

  // Returns the single HomeDraftDao, built on first call.
  @Override
  public HomeDraftDao homeDraftDao() {
    if (_homeDraftDao != null) {
      return _homeDraftDao;
    } else {
      synchronized(this) {
        if(_homeDraftDao == null) {
          _homeDraftDao = new HomeDraftDao_Impl(this);
        }
        return _homeDraftDao;
      }
    }
  }

  // Returns the single PreviousOrderHomeGroupDao, built on first call.
  @Override
  public PreviousOrderHomeGroupDao previousOrderHomeGroupDao() {
    if (_previousOrderHomeGroupDao != null) {
      return _previousOrderHomeGroupDao;
    } else {
      synchronized(this) {
        if(_previousOrderHomeGroupDao == null) {
          _previousOrderHomeGroupDao = new PreviousOrderHomeGroupDao_Impl(this);
        }
        return _previousOrderHomeGroupDao;
      }
    }
  }

  // Returns the single GroupContributorDao, built on first call.
  @Override
  public GroupContributorDao groupContributorDao() {
    if (_groupContributorDao != null) {
      return _groupContributorDao;
    } else {
      synchronized(this) {
        if(_groupContributorDao == null) {
          _groupContributorDao = new GroupContributorDao_Impl(this);
        }
        return _groupContributorDao;
      }
    }
  }

  // Returns the single GroupRemoteKeyDao, built on first call.
  @Override
  public GroupRemoteKeyDao groupRemoteKeyDao() {
    if (_groupRemoteKeyDao != null) {
      return _groupRemoteKeyDao;
    } else {
      synchronized(this) {
        if(_groupRemoteKeyDao == null) {
          _groupRemoteKeyDao = new GroupRemoteKeyDao_Impl(this);
        }
        return _groupRemoteKeyDao;
      }
    }
  }

  // Returns the single InstagramMediaIdDao, built on first call.
  @Override
  public InstagramMediaIdDao instagramMediaIdDao() {
    if (_instagramMediaIdDao != null) {
      return _instagramMediaIdDao;
    } else {
      synchronized(this) {
        if(_instagramMediaIdDao == null) {
          _instagramMediaIdDao = new InstagramMediaIdDao_Impl(this);
        }
        return _instagramMediaIdDao;
      }
    }
  }

  // Returns the single InstagramPhotoDao, built on first call.
  @Override
  public InstagramPhotoDao instagramPhotoDao() {
    if (_instagramPhotoDao != null) {
      return _instagramPhotoDao;
    } else {
      synchronized(this) {
        if(_instagramPhotoDao == null) {
          _instagramPhotoDao = new InstagramPhotoDao_Impl(this);
        }
        return _instagramPhotoDao;
      }
    }
  }

  // Returns the single HashtagDao, built on first call.
  @Override
  public HashtagDao hashtagDao() {
    if (_hashtagDao != null) {
      return _hashtagDao;
    } else {
      synchronized(this) {
        if(_hashtagDao == null) {
          _hashtagDao = new HashtagDao_Impl(this);
        }
        return _hashtagDao;
      }
    }
  }

  // Returns the single LoyaltyActivityDao, built on first call.
  @Override
  public LoyaltyActivityDao loyaltyActivityDao() {
    if (_loyaltyActivityDao != null) {
      return _loyaltyActivityDao;
    } else {
      synchronized(this) {
        if(_loyaltyActivityDao == null) {
          _loyaltyActivityDao = new LoyaltyActivityDao_Impl(this);
        }
        return _loyaltyActivityDao;
      }
    }
  }

  // Returns the single LoyaltyFlowDao, built on first call.
  @Override
  public LoyaltyFlowDao loyaltyFlowDao() {
    if (_loyaltyFlowDao != null) {
      return _loyaltyFlowDao;
    } else {
      synchronized(this) {
        if(_loyaltyFlowDao == null) {
          _loyaltyFlowDao = new LoyaltyFlowDao_Impl(this);
        }
        return _loyaltyFlowDao;
      }
    }
  }

  // Returns the single LoyaltyStatusDao, built on first call.
  @Override
  public LoyaltyStatusDao loyaltyStatusDao() {
    if (_loyaltyStatusDao != null) {
      return _loyaltyStatusDao;
    } else {
      synchronized(this) {
        if(_loyaltyStatusDao == null) {
          _loyaltyStatusDao = new LoyaltyStatusDao_Impl(this);
        }
        return _loyaltyStatusDao;
      }
    }
  }

  // Returns the single LoyaltyRewardDao, built on first call.
  @Override
  public LoyaltyRewardDao loyaltyRewardDao() {
    if (_loyaltyRewardDao != null) {
      return _loyaltyRewardDao;
    } else {
      synchronized(this) {
        if(_loyaltyRewardDao == null) {
          _loyaltyRewardDao = new LoyaltyRewardDao_Impl(this);
        }
        return _loyaltyRewardDao;
      }
    }
  }

  // Returns the single LoyaltyHistoryDao, built on first call.
  @Override
  public LoyaltyHistoryDao loyaltyHistoryDao() {
    if (_loyaltyHistoryDao != null) {
      return _loyaltyHistoryDao;
    } else {
      synchronized(this) {
        if(_loyaltyHistoryDao == null) {
          _loyaltyHistoryDao = new LoyaltyHistoryDao_Impl(this);
        }
        return _loyaltyHistoryDao;
      }
    }
  }

  // Returns the single LoyaltyHistoryRemoteKeyDao, built on first call.
  @Override
  public LoyaltyHistoryRemoteKeyDao loyaltyHistoryRemoteKeyDao() {
    if (_loyaltyHistoryRemoteKeyDao != null) {
      return _loyaltyHistoryRemoteKeyDao;
    } else {
      synchronized(this) {
        if(_loyaltyHistoryRemoteKeyDao == null) {
          _loyaltyHistoryRemoteKeyDao = new LoyaltyHistoryRemoteKeyDao_Impl(this);
        }
        return _loyaltyHistoryRemoteKeyDao;
      }
    }
  }
}
