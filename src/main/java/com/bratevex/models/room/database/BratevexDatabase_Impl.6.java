package com.bratevex.models.room.database;
import com.bratevex.models.room.dao.media.MediaDao;
import com.bratevex.models.room.dao.media.MediaDao_Impl;
import com.bratevex.models.room.dao.minis.AutoPrintOptInDao;
import com.bratevex.models.room.dao.minis.AutoPrintOptInDao_Impl;
import com.bratevex.models.room.dao.minis.CoverColorSequenceDao;
import com.bratevex.models.room.dao.minis.CoverColorSequenceDao_Impl;
import com.bratevex.models.room.dao.minis.CoverColorSequencePaletteDao;
import com.bratevex.models.room.dao.minis.CoverColorSequencePaletteDao_Impl;
import com.bratevex.models.room.dao.minis.SubBookDao;
import com.bratevex.models.room.dao.minis.SubBookDao_Impl;
import com.bratevex.models.room.dao.minis.SubscriptionInfoDao;
import com.bratevex.models.room.dao.minis.SubscriptionInfoDao_Impl;
import com.bratevex.models.room.dao.moments.CollageLayoutDao;
import com.bratevex.models.room.dao.moments.CollageLayoutDao_Impl;
import com.bratevex.models.room.dao.moments.MomentDao;
import com.bratevex.models.room.dao.moments.MomentDao_Impl;
import com.bratevex.models.room.dao.moments.MomentSkinnyDao;
import com.bratevex.models.room.dao.moments.MomentSkinnyDao_Impl;
import com.bratevex.models.room.dao.moments.MomentUploadDao;
import com.bratevex.models.room.dao.moments.MomentUploadDao_Impl;
import com.bratevex.models.room.dao.orders.CreditDao;
import com.bratevex.models.room.dao.orders.CreditDao_Impl;
import com.bratevex.models.room.dao.orders.OrderDao;
import com.bratevex.models.room.dao.orders.OrderDao_Impl;
import com.bratevex.models.room.dao.orders.OutstandingShippingSummaryDao;
import com.bratevex.models.room.dao.orders.OutstandingShippingSummaryDao_Impl;
import com.bratevex.models.room.dao.orders.ShippingOptionDetailsDao;
import com.bratevex.models.room.dao.orders.ShippingOptionDetailsDao_Impl;
import com.bratevex.models.room.dao.orders.TransactionDao;
import com.bratevex.models.room.dao.orders.TransactionDao_Impl;
import com.bratevex.models.room.dao.payment.PaymentMethodDao;
import com.bratevex.models.room.dao.payment.PaymentMethodDao_Impl;
import com.bratevex.models.room.dao.photos.PhotoPickerStateDao;
import com.bratevex.models.room.dao.photos.PhotoPickerStateDao_Impl;
import com.bratevex.models.room.dao.photos.RemoteAlbumDao;
import com.bratevex.models.room.dao.photos.RemoteAlbumDao_Impl;
import com.bratevex.models.room.dao.photos.RemoteAlbumRemoteKeyDao;
import com.bratevex.models.room.dao.photos.RemoteAlbumRemoteKeyDao_Impl;
import com.bratevex.models.room.dao.photos.RemoteKeyGroupIdDao;
import com.bratevex.models.room.dao.photos.RemoteKeyGroupIdDao_Impl;
import com.bratevex.models.room.dao.photos.RemotePhotoDao;
import com.bratevex.models.room.dao.photos.RemotePhotoDao_Impl;
import com.bratevex.models.room.dao.photos.RemotePhotoRemoteKeyDao;
import com.bratevex.models.room.dao.photos.RemotePhotoRemoteKeyDao_Impl;
import com.bratevex.models.room.dao.products.PricesDao;
import com.bratevex.models.room.dao.products.PricesDao_Impl;
import com.bratevex.models.room.dao.products.ProductDao;
import com.bratevex.models.room.dao.products.ProductDao_Impl;
import com.bratevex.models.room.dao.products.ProductPropertiesDao;
import com.bratevex.models.room.dao.products.ProductPropertiesDao_Impl;
import com.bratevex.models.room.dao.products.ProductsDao;
import com.bratevex.models.room.dao.products.ProductsDao_Impl;
import com.bratevex.models.room.dao.promos.PromoTileDao;
import com.bratevex.models.room.dao.promos.PromoTileDao_Impl;
import com.bratevex.models.room.dao.settings.AbTestValueDao;
import com.bratevex.models.room.dao.settings.AbTestValueDao_Impl;
import com.bratevex.models.room.dao.settings.CountryDao;
import com.bratevex.models.room.dao.settings.CountryDao_Impl;
import com.bratevex.models.room.dao.shotstack.CheckRenderResponseDao;
import com.bratevex.models.room.dao.shotstack.CheckRenderResponseDao_Impl;
import com.bratevex.models.room.dao.sources.DataSourceDao;
import com.bratevex.models.room.dao.sources.DataSourceDao_Impl;
import com.bratevex.models.room.dao.subs.BookCoverColorSequenceDao;
import com.bratevex.models.room.dao.subs.BookCoverColorSequenceDao_Impl;
import com.bratevex.models.room.dao.subs.CoverColorSequenceCategoryDao;
import com.bratevex.models.room.dao.subs.CoverColorSequenceCategoryDao_Impl;
import com.bratevex.models.room.dao.subs.SubHubRowDao;
import com.bratevex.models.room.dao.subs.SubHubRowDao_Impl;
import com.bratevex.models.room.dao.users.PersonDao;
import com.bratevex.models.room.dao.users.PersonDao_Impl;
import com.bratevex.models.room.dao.users.UserMarketDao;
import com.bratevex.models.room.dao.users.UserMarketDao_Impl;
import com.bratevex.models.room.dao.users.UserStatsDao;
import com.bratevex.models.room.dao.users.UserStatsDao_Impl;
import com.bratevex.models.room.dao.users.UserTargetDao;
import com.bratevex.models.room.dao.users.UserTargetDao_Impl;

/**
 * Hands out one DAO per type. Each is created on its first request and then reused for the life of
 * this database object. Every getter locks on this same instance, so a first call to one getter
 * can briefly block first calls to the others. Calls that find their field already set never wait.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BratevexDatabase_Impl extends BratevexDatabase {
  // Each DAO field is null until its first request and must stay volatile. The unlocked null check
  // in its getter relies on this: a thread that reads a non-null reference also sees the object's
  // construction as finished. Without volatile, a getter could return a DAO that another thread
  // has not finished building.
  private volatile MediaDao _mediaDao;

  private volatile SubscriptionInfoDao _subscriptionInfoDao;

  private volatile CoverColorSequenceCategoryDao _coverColorSequenceCategoryDao;

  private volatile BookCoverColorSequenceDao _bookCoverColorSequenceDao;

  private volatile CoverColorSequenceDao _coverColorSequenceDao;

  private volatile CoverColorSequencePaletteDao _coverColorSequencePaletteDao;

  private volatile SubBookDao _subBookDao;

  private volatile AutoPrintOptInDao _autoPrintOptInDao;

  private volatile MomentUploadDao _momentUploadDao;

  private volatile MomentDao _momentDao;

  private volatile CollageLayoutDao _collageLayoutDao;

  private volatile MomentSkinnyDao _momentSkinnyDao;

  private volatile OrderDao _orderDao;

  private volatile ShippingOptionDetailsDao _shippingOptionDetailsDao;

  private volatile CreditDao _creditDao;

  private volatile TransactionDao _transactionDao;

  private volatile OutstandingShippingSummaryDao _outstandingShippingSummaryDao;

  private volatile PaymentMethodDao _paymentMethodDao;

  private volatile RemotePhotoDao _remotePhotoDao;

  private volatile RemoteAlbumDao _remoteAlbumDao;

  private volatile PhotoPickerStateDao _photoPickerStateDao;

  private volatile RemoteKeyGroupIdDao _remoteKeyGroupIdDao;

  private volatile RemotePhotoRemoteKeyDao _remotePhotoRemoteKeyDao;

  private volatile RemoteAlbumRemoteKeyDao _remoteAlbumRemoteKeyDao;

  private volatile ProductsDao _productsDao;

  private volatile ProductDao _productDao;

  private volatile PricesDao _pricesDao;

  private volatile ProductPropertiesDao _productPropertiesDao;

  private volatile PromoTileDao _promoTileDao;

  private volatile CountryDao _countryDao;

  private volatile AbTestValueDao _abTestValueDao;

  private volatile CheckRenderResponseDao _checkRenderResponseDao;

  private volatile DataSourceDao _dataSourceDao;

  private volatile SubHubRowDao _subHubRowDao;

  private volatile PersonDao _personDao;

  private volatile UserTargetDao _userTargetDao;

  private volatile UserMarketDao _userMarketDao;

  private volatile UserStatsDao _userStatsDao;

  // Lazily creates and caches one MediaDao_Impl. The other getters below follow the same steps.
  @Override
  public MediaDao mediaDao() {
    // Fast path with no lock. Nothing in this class clears or replaces a field once it is set, so
    // a non-null read can be returned as is.
    if (_mediaDao != null) {
      return _mediaDao;
    } else {
      // Two threads racing on the first call could otherwise each build their own MediaDao_Impl.
      // Callers would then hold different objects for the same DAO type.
      synchronized(this) {
        // Check again under the lock. Another thread may have created the DAO between the unlocked
        // check and taking the monitor.
        if(_mediaDao == null) {
          // The DAO is built against this database instance, not a shared one.
          _mediaDao = new MediaDao_Impl(this);
        }
        // Returning inside the block hands back the instance that every later call will also get.
        return _mediaDao;
      }
    }
  }

  // Same lazy, double-checked creation as mediaDao(), for SubscriptionInfoDao_Impl.
  @Override
  public SubscriptionInfoDao subscriptionInfoDao() {
    if (_subscriptionInfoDao != null) {
      return _subscriptionInfoDao;
    } else {
      synchronized(this) {
        if(_subscriptionInfoDao == null) {
          _subscriptionInfoDao = new SubscriptionInfoDao_Impl(this);
        }
        return _subscriptionInfoDao;
      }
    }
  }

  // Same lazy, double-checked creation, for CoverColorSequenceCategoryDao_Impl.
  @Override
  public CoverColorSequenceCategoryDao coverColorSequenceCategoryDao() {
    if (_coverColorSequenceCategoryDao != null) {
      return _coverColorSequenceCategoryDao;
    } else {
      synchronized(this) {
        if(_coverColorSequenceCategoryDao == null) {
          _coverColorSequenceCategoryDao = new CoverColorSequenceCategoryDao_Impl(this);
        }
        return _coverColorSequenceCategoryDao;
      }
    }
  }

  // Same lazy, double-checked creation, for BookCoverColorSequenceDao_Impl.
  @Override
  public BookCoverColorSequenceDao bookCoverColorSequenceDao() {
    if (_bookCoverColorSequenceDao != null) {
      return _bookCoverColorSequenceDao;
    } else {
      synchronized(this) {
        if(_bookCoverColorSequenceDao == null) {
          _bookCoverColorSequenceDao = new BookCoverColorSequenceDao_Impl(this);
        }
        return _bookCoverColorSequenceDao;
      }
    }
  }

  // Same lazy, double-checked creation, for CoverColorSequenceDao_Impl.
  @Override
  public CoverColorSequenceDao coverColorSequenceDao() {
    if (_coverColorSequenceDao != null) {
      return _coverColorSequenceDao;
    } else {
      synchronized(this) {
        if(_coverColorSequenceDao == null) {
          _coverColorSequenceDao = new CoverColorSequenceDao_Impl(this);
        }
        return _coverColorSequenceDao;
      }
    }
  }

  // Same lazy, double-checked creation, for CoverColorSequencePaletteDao_Impl.
  @Override
  public CoverColorSequencePaletteDao coverColorSequencePaletteDao() {
    if (_coverColorSequencePaletteDao != null) {
      return _coverColorSequencePaletteDao;
    } else {
      synchronized(this) {
        if(_coverColorSequencePaletteDao == null) {
          _coverColorSequencePaletteDao = new CoverColorSequencePaletteDao_Impl(this);
        }
        return _coverColorSequencePaletteDao;
      }
    }
  }

  // Same lazy, double-checked creation, for SubBookDao_Impl.
  @Override
  public SubBookDao subBookDao() {
    if (_subBookDao != null) {
      return _subBookDao;
    } else {
      synchronized(this) {
        if(_subBookDao == null) {
          _subBookDao = new SubBookDao_Impl(this);
        }
        return _subBookDao;
      }
    }
  }

  // Same lazy, double-checked creation, for AutoPrintOptInDao_Impl.
  @Override
  public AutoPrintOptInDao autoPrintOptInDao() {
    if (_autoPrintOptInDao != null) {
      return _autoPrintOptInDao;
    } else {
      synchronized(this) {
        if(_autoPrintOptInDao == null) {
          _autoPrintOptInDao = new AutoPrintOptInDao_Impl(this);
        }
        return _autoPrintOptInDao;
      }
    }
  }

  // Same lazy, double-checked creation, for MomentUploadDao_Impl.
  @Override
  public MomentUploadDao momentUploadDao() {
    if (_momentUploadDao != null) {
      return _momentUploadDao;
    } else {
      synchronized(this) {
        if(_momentUploadDao == null) {
          _momentUploadDao = new MomentUploadDao_Impl(this);
        }
        return _momentUploadDao;
      }
    }
  }

  // Same lazy, double-checked creation, for MomentDao_Impl.
  @Override
  public MomentDao momentDao() {
    if (_momentDao != null) {
      return _momentDao;
    } else {
      synchronized(this) {
        if(_momentDao == null) {
          _momentDao = new MomentDao_Impl(this);
        }
        return _momentDao;
      }
    }
  }

  // Same lazy, double-checked creation, for CollageLayoutDao_Impl.
  @Override
  public CollageLayoutDao collageLayoutDao() {
    if (_collageLayoutDao != null) {
      return _collageLayoutDao;
    } else {
      synchronized(this) {
        if(_collageLayoutDao == null) {
          _collageLayoutDao = new CollageLayoutDao_Impl(this);
        }
        return _collageLayoutDao;
      }
    }
  }

  // Same lazy, double-checked creation, for MomentSkinnyDao_Impl.
  @Override
  public MomentSkinnyDao momentSkinnyDao() {
    if (_momentSkinnyDao != null) {
      return _momentSkinnyDao;
    } else {
      synchronized(this) {
        if(_momentSkinnyDao == null) {
          _momentSkinnyDao = new MomentSkinnyDao_Impl(this);
        }
        return _momentSkinnyDao;
      }
    }
  }

  // Same lazy, double-checked creation, for OrderDao_Impl.
  @Override
  public OrderDao orderDao() {
    if (_orderDao != null) {
      return _orderDao;
    } else {
      synchronized(this) {
        if(_orderDao == null) {
          _orderDao = new OrderDao_Impl(this);
        }
        return _orderDao;
      }
    }
  }

  // Same lazy, double-checked creation, for ShippingOptionDetailsDao_Impl.
  @Override
  public ShippingOptionDetailsDao shippingOptionDetailsDao() {
    if (_shippingOptionDetailsDao != null) {
      return _shippingOptionDetailsDao;
    } else {
      synchronized(this) {
        if(_shippingOptionDetailsDao == null) {
          _shippingOptionDetailsDao = new ShippingOptionDetailsDao_Impl(this);
        }
        return _shippingOptionDetailsDao;
      }
    }
  }

  // Same lazy, double-checked creation, for CreditDao_Impl.
  @Override
  public CreditDao creditDao() {
    if (_creditDao != null) {
      return _creditDao;
    } else {
      synchronized(this) {
        if(_creditDao == null) {
          _creditDao = new CreditDao_Impl(this);
        }
        return _creditDao;
      }
    }
  }

  // Same lazy, double-checked creation, for TransactionDao_Impl.
  @Override
  public TransactionDao transactionDao() {
    if (_transactionDao != null) {
      return _transactionDao;
    } else {
      synchronized(this) {
        if(_transactionDao == null) {
          _transactionDao = new TransactionDao_Impl(this);
        }
        return _transactionDao;
      }
    }
  }

  // Same lazy, double-checked creation, for OutstandingShippingSummaryDao_Impl.
  @Override
  public OutstandingShippingSummaryDao outstandingShippingSummaryDao() {
    if (_outstandingShippingSummaryDao != null) {
      return _outstandingShippingSummaryDao;
    } else {
      synchronized(this) {
        if(_outstandingShippingSummaryDao == null) {
          _outstandingShippingSummaryDao = new OutstandingShippingSummaryDao_Impl(this);
        }
        return _outstandingShippingSummaryDao;
      }
    }
  }

  // Same lazy, double-checked creation, for PaymentMethodDao_Impl.
  @Override
  public PaymentMethodDao paymentMethodDao() {
    if (_paymentMethodDao != null) {
      return _paymentMethodDao;
    } else {
      synchronized(this) {
        if(_paymentMethodDao == null) {
          _paymentMethodDao = new PaymentMethodDao_Impl(this);
        }
        return _paymentMethodDao;
      }
    }
  }

  // Same lazy, double-checked creation, for RemotePhotoDao_Impl.
  @Override
  public RemotePhotoDao remotePhotoDao() {
    if (_remotePhotoDao != null) {
      return _remotePhotoDao;
    } else {
      synchronized(this) {
        if(_remotePhotoDao == null) {
          _remotePhotoDao = new RemotePhotoDao_Impl(this);
        }
        return _remotePhotoDao;
      }
    }
  }

  // Same lazy, double-checked creation, for RemoteAlbumDao_Impl.
  @Override
  public RemoteAlbumDao remoteAlbumDao() {
    if (_remoteAlbumDao != null) {
      return _remoteAlbumDao;
    } else {
      synchronized(this) {
        if(_remoteAlbumDao == null) {
          _remoteAlbumDao = new RemoteAlbumDao_Impl(this);
        }
        return _remoteAlbumDao;
      }
    }
  }

  // Same lazy, double-checked creation, for PhotoPickerStateDao_Impl.
  @Override
  public PhotoPickerStateDao photoPickerStateDao() {
    if (_photoPickerStateDao != null) {
      return _photoPickerStateDao;
    } else {
      synchronized(this) {
        if(_photoPickerStateDao == null) {
          _photoPickerStateDao = new PhotoPickerStateDao_Impl(this);
        }
        return _photoPickerStateDao;
      }
    }
  }

  // Same lazy, double-checked creation, for RemoteKeyGroupIdDao_Impl.
  @Override
  public RemoteKeyGroupIdDao remoteKeyGroupIdDao() {
    if (_remoteKeyGroupIdDao != null) {
      return _remoteKeyGroupIdDao;
    } else {
      synchronized(this) {
        if(_remoteKeyGroupIdDao == null) {
          _remoteKeyGroupIdDao = new RemoteKeyGroupIdDao_Impl(this);
        }
        return _remoteKeyGroupIdDao;
      }
    }
  }

  // Same lazy, double-checked creation, for RemotePhotoRemoteKeyDao_Impl.
  @Override
  public RemotePhotoRemoteKeyDao remotePhotoRemoteKeyDao() {
    if (_remotePhotoRemoteKeyDao != null) {
      return _remotePhotoRemoteKeyDao;
    } else {
      synchronized(this) {
        if(_remotePhotoRemoteKeyDao == null) {
          _remotePhotoRemoteKeyDao = new RemotePhotoRemoteKeyDao_Impl(this);
        }
        return _remotePhotoRemoteKeyDao;
      }
    }
  }

  // Same lazy, double-checked creation, for RemoteAlbumRemoteKeyDao_Impl.
  @Override
  public RemoteAlbumRemoteKeyDao remoteAlbumRemoteKeyDao() {
    if (_remoteAlbumRemoteKeyDao != null) {
      return _remoteAlbumRemoteKeyDao;
    } else {
      synchronized(this) {
        if(_remoteAlbumRemoteKeyDao == null) {
          _remoteAlbumRemoteKeyDao = new RemoteAlbumRemoteKeyDao_Impl(this);
        }
        return _remoteAlbumRemoteKeyDao;
      }
    }
  }

  // Same lazy, double-checked creation, for ProductsDao_Impl, which is separate from productDao().
  @Override
  public ProductsDao productsDao() {
    if (_productsDao != null) {
      return _productsDao;
    } else {
      synchronized(this) {
        if(_productsDao == null) {
          _productsDao = new ProductsDao_Impl(this);
        }
        return _productsDao;
      }
    }
  }

  // Same lazy, double-checked creation, for ProductDao_Impl, which is separate from productsDao().
  @Override
  public ProductDao productDao() {
    if (_productDao != null) {
      return _productDao;
    } else {
      synchronized(this) {
        if(_productDao == null) {
          _productDao = new ProductDao_Impl(this);
        }
        return _productDao;
      }
    }
  }

  // Same lazy, double-checked creation, for PricesDao_Impl.
  @Override
  public PricesDao pricesDao() {
    if (_pricesDao != null) {
      return _pricesDao;
    } else {
      synchronized(this) {
        if(_pricesDao == null) {
          _pricesDao = new PricesDao_Impl(this);
        }
        return _pricesDao;
      }
    }
  }

  // Same lazy, double-checked creation, for ProductPropertiesDao_Impl.
  @Override
  public ProductPropertiesDao productPropertiesDao() {
    if (_productPropertiesDao != null) {
      return _productPropertiesDao;
    } else {
      synchronized(this) {
        if(_productPropertiesDao == null) {
          _productPropertiesDao = new ProductPropertiesDao_Impl(this);
        }
        return _productPropertiesDao;
      }
    }
  }

  // Same lazy, double-checked creation, for PromoTileDao_Impl.
  @Override
  public PromoTileDao promoTileDao() {
    if (_promoTileDao != null) {
      return _promoTileDao;
    } else {
      synchronized(this) {
        if(_promoTileDao == null) {
          _promoTileDao = new PromoTileDao_Impl(this);
        }
        return _promoTileDao;
      }
    }
  }

  // Same lazy, double-checked creation, for CountryDao_Impl.
  @Override
  public CountryDao countryDao() {
    if (_countryDao != null) {
      return _countryDao;
    } else {
      synchronized(this) {
        if(_countryDao == null) {
          _countryDao = new CountryDao_Impl(this);
        }
        return _countryDao;
      }
    }
  }

  // Same lazy, double-checked creation, for AbTestValueDao_Impl.
  @Override
  public AbTestValueDao abTestValueDao() {
    if (_abTestValueDao != null) {
      return _abTestValueDao;
    } else {
      synchronized(this) {
        if(_abTestValueDao == null) {
          _abTestValueDao = new AbTestValueDao_Impl(this);
        }
        return _abTestValueDao;
      }
    }
  }

  // Same lazy, double-checked creation, for CheckRenderResponseDao_Impl.
  @Override
  public CheckRenderResponseDao checkRenderResponseDao() {
    if (_checkRenderResponseDao != null) {
      return _checkRenderResponseDao;
    } else {
      synchronized(this) {
        if(_checkRenderResponseDao == null) {
          _checkRenderResponseDao = new CheckRenderResponseDao_Impl(this);
        }
        return _checkRenderResponseDao;
      }
    }
  }

  // Same lazy, double-checked creation, for DataSourceDao_Impl.
  @Override
  public DataSourceDao dataSourceDao() {
    if (_dataSourceDao != null) {
      return _dataSourceDao;
    } else {
      synchronized(this) {
        if(_dataSourceDao == null) {
          _dataSourceDao = new DataSourceDao_Impl(this);
        }
        return _dataSourceDao;
      }
    }
  }

  // Same lazy, double-checked creation, for SubHubRowDao_Impl.
  @Override
  public SubHubRowDao subHubRowDao() {
    if (_subHubRowDao != null) {
      return _subHubRowDao;
    } else {
      synchronized(this) {
        if(_subHubRowDao == null) {
          _subHubRowDao = new SubHubRowDao_Impl(this);
        }
        return _subHubRowDao;
      }
    }
  }

  // Same lazy, double-checked creation, for PersonDao_Impl.
  @Override
  public PersonDao personDao() {
    if (_personDao != null) {
      return _personDao;
    } else {
      synchronized(this) {
        if(_personDao == null) {
          _personDao = new PersonDao_Impl(this);
        }
        return _personDao;
      }
    }
  }

  // Same lazy, double-checked creation, for UserTargetDao_Impl.
  @Override
  public UserTargetDao userTargetDao() {
    if (_userTargetDao != null) {
      return _userTargetDao;
    } else {
      synchronized(this) {
        if(_userTargetDao == null) {
          _userTargetDao = new UserTargetDao_Impl(this);
        }
        return _userTargetDao;
      }
    }
  }

  // Same lazy, double-checked creation, for UserMarketDao_Impl.
  @Override
  public UserMarketDao userMarketDao() {
    if (_userMarketDao != null) {
      return _userMarketDao;
    } else {
      synchronized(this) {
        if(_userMarketDao == null) {
          _userMarketDao = new UserMarketDao_Impl(this);
        }
        return _userMarketDao;
      }
    }
  }

  // Same lazy, double-checked creation, for UserStatsDao_Impl.
  @Override
  public UserStatsDao userStatsDao() {
    if (_userStatsDao != null) {
      return _userStatsDao;
    } else {
      synchronized(this) {
        if(_userStatsDao == null) {
          _userStatsDao = new UserStatsDao_Impl(this);
        }
        return _userStatsDao;
      }
    }
  }
}
