package com.bratevex.models.room.database;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import com.bratevex.models.room.dao.app.StringValueDao;
import com.bratevex.models.room.dao.app.StringValueDao_Impl;
import com.bratevex.models.room.dao.blocks.BannerDao;
import com.bratevex.models.room.dao.blocks.BannerDao_Impl;
import com.bratevex.models.room.dao.blocks.BlockDao;
import com.bratevex.models.room.dao.blocks.BlockDao_Impl;
import com.bratevex.models.room.dao.books.AddressDao;
import com.bratevex.models.room.dao.books.AddressDao_Impl;
import com.bratevex.models.room.dao.books.BookColorDao;
import com.bratevex.models.room.dao.books.BookColorDao_Impl;
import com.bratevex.models.room.dao.books.BookDao;
import com.bratevex.models.room.dao.books.BookDao_Impl;
import com.bratevex.models.room.dao.books.BookLayoutOptionsDao;
import com.bratevex.models.room.dao.books.BookLayoutOptionsDao_Impl;
import com.bratevex.models.room.dao.books.CoverUrlsDao;
import com.bratevex.models.room.dao.books.CoverUrlsDao_Impl;
import com.bratevex.models.room.dao.cards.CardColorDao;
import com.bratevex.models.room.dao.cards.CardColorDao_Impl;
import com.bratevex.models.room.dao.cards.CardColorSchemeDao;
import com.bratevex.models.room.dao.cards.CardColorSchemeDao_Impl;
import com.bratevex.models.room.dao.cards.CardDao;
import com.bratevex.models.room.dao.cards.CardDao_Impl;
import com.bratevex.models.room.dao.cards.CardTemplateDao;
import com.bratevex.models.room.dao.cards.CardTemplateDao_Impl;
import com.bratevex.models.room.dao.cards.CardTemplateRemoteKeyDao;
import com.bratevex.models.room.dao.cards.CardTemplateRemoteKeyDao_Impl;
import com.bratevex.models.room.dao.cards.OrientationSwapInfoDao;
import com.bratevex.models.room.dao.cards.OrientationSwapInfoDao_Impl;
import com.bratevex.models.room.dao.cards.TemplateCategoryDao;
import com.bratevex.models.room.dao.cards.TemplateCategoryDao_Impl;
import com.bratevex.models.room.dao.cart.ShippingMessageDao;
import com.bratevex.models.room.dao.cart.ShippingMessageDao_Impl;
import com.bratevex.models.room.dao.cart.ShippingOptionPresentationDao;
import com.bratevex.models.room.dao.cart.ShippingOptionPresentationDao_Impl;
import com.bratevex.models.room.dao.cart.ShippingOptionSummaryDao;
import com.bratevex.models.room.dao.cart.ShippingOptionSummaryDao_Impl;
import com.bratevex.models.room.dao.cart.ShoppingCartDao;
import com.bratevex.models.room.dao.cart.ShoppingCartDao_Impl;
import com.bratevex.models.room.dao.cart.ShoppingCartItemDao;
import com.bratevex.models.room.dao.cart.ShoppingCartItemDao_Impl;
import com.bratevex.models.room.dao.chatfeed.ChatFeedDao;
import com.bratevex.models.room.dao.chatfeed.ChatFeedDao_Impl;
import com.bratevex.models.room.dao.chatfeed.ChatFeedPhotoDao;
import com.bratevex.models.room.dao.chatfeed.ChatFeedPhotoDao_Impl;
import com.bratevex.models.room.dao.chatfeed.ChatFeedPostDao;
import com.bratevex.models.room.dao.chatfeed.ChatFeedPostDao_Impl;
import com.bratevex.models.room.dao.chatfeed.ChatFeedPostRemoteKeyDao;
import com.bratevex.models.room.dao.chatfeed.ChatFeedPostRemoteKeyDao_Impl;
import com.bratevex.models.room.dao.chatfeed.ChatFeedUserDao;
import com.bratevex.models.room.dao.chatfeed.ChatFeedUserDao_Impl;
import com.bratevex.models.room.dao.checkout.GroupCheckoutDao;
import com.bratevex.models.room.dao.checkout.GroupCheckoutDao_Impl;
import com.bratevex.models.room.dao.codes.CouponCodeDao;
import com.bratevex.models.room.dao.codes.CouponCodeDao_Impl;
import com.bratevex.models.room.dao.common.CallToActionDao;
import com.bratevex.models.room.dao.common.CallToActionDao_Impl;
import com.bratevex.models.room.dao.common.ColorDao;
import com.bratevex.models.room.dao.common.ColorDao_Impl;
import com.bratevex.models.room.dao.duplo.BaseTileDao;
import com.bratevex.models.room.dao.duplo.BaseTileDao_Impl;
import com.bratevex.models.room.dao.duplo.DuploBannerDao;
import com.bratevex.models.room.dao.duplo.DuploBannerDao_Impl;
import com.bratevex.models.room.dao.duplo.DuploCategoryDao;
import com.bratevex.models.room.dao.duplo.DuploCategoryDao_Impl;
import com.bratevex.models.room.dao.duplo.DuploHomeBannerDao;
import com.bratevex.models.room.dao.duplo.DuploHomeBannerDao_Impl;
import com.bratevex.models.room.dao.duplo.FeatureTileDao;
import com.bratevex.models.room.dao.duplo.FeatureTileDao_Impl;
import com.bratevex.models.room.dao.duplo.ProductTileDao;
import com.bratevex.models.room.dao.duplo.ProductTileDao_Impl;
import com.bratevex.models.room.dao.duplo.SimpleFeatureTileDao;
import com.bratevex.models.room.dao.duplo.SimpleFeatureTileDao_Impl;
import com.bratevex.models.room.dao.duplo.SimpleProductTileDao;
import com.bratevex.models.room.dao.duplo.SimpleProductTileDao_Impl;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Database implementation with lazily created DAO accessors and the
 * auto-migration hooks.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BratevexDatabase_Impl extends BratevexDatabase {
  // Every DAO field below is volatile because its accessor reads it without holding the lock.
  // Under the Java memory model, a thread that sees a non-null value through a volatile read also
  // sees everything the DAO constructor wrote before the assignment. Without volatile, the
  // unlocked fast path could hand out a DAO whose fields are not yet visible to the reading
  // thread. This holds per field: dropping volatile from one field affects only that field's
  // accessor.
  private volatile CallToActionDao _callToActionDao;

  private volatile ColorDao _colorDao;

  private volatile StringValueDao _stringValueDao;

  private volatile BlockDao _blockDao;

  private volatile BannerDao _bannerDao;

  private volatile BookDao _bookDao;

  private volatile CoverUrlsDao _coverUrlsDao;

  private volatile AddressDao _addressDao;

  private volatile BookColorDao _bookColorDao;

  private volatile BookLayoutOptionsDao _bookLayoutOptionsDao;

  private volatile CardDao _cardDao;

  private volatile TemplateCategoryDao _templateCategoryDao;

  private volatile CardTemplateDao _cardTemplateDao;

  private volatile OrientationSwapInfoDao _orientationSwapInfoDao;

  private volatile CardColorDao _cardColorDao;

  private volatile CardColorSchemeDao _cardColorSchemeDao;

  private volatile CardTemplateRemoteKeyDao _cardTemplateRemoteKeyDao;

  private volatile ShoppingCartItemDao _shoppingCartItemDao;

  private volatile ShoppingCartDao _shoppingCartDao;

  private volatile ShippingMessageDao _shippingMessageDao;

  private volatile ShippingOptionPresentationDao _shippingOptionPresentationDao;

  private volatile ShippingOptionSummaryDao _shippingOptionSummaryDao;

  private volatile ChatFeedUserDao _chatFeedUserDao;

  private volatile ChatFeedDao _chatFeedDao;

  private volatile ChatFeedPhotoDao _chatFeedPhotoDao;

  private volatile ChatFeedPostDao _chatFeedPostDao;

  private volatile ChatFeedPostRemoteKeyDao _chatFeedPostRemoteKeyDao;

  private volatile GroupCheckoutDao _groupCheckoutDao;

  private volatile CouponCodeDao _couponCodeDao;

  private volatile BaseTileDao _baseTileDao;

  private volatile ProductTileDao _productTileDao;

  private volatile SimpleFeatureTileDao _simpleFeatureTileDao;

  private volatile DuploBannerDao _duploBannerDao;

  private volatile DuploHomeBannerDao _duploHomeBannerDao;

  private volatile SimpleProductTileDao _simpleProductTileDao;

  private volatile FeatureTileDao _featureTileDao;

  private volatile DuploCategoryDao _duploCategoryDao;

  // No automatic migration here needs a spec class, so the set is empty. A new set is created on
  // every call, so callers get a fresh, independent instance each time. If an automatic migration
  // with a spec is added, its spec class must be listed here. That lets the map passed to
  // getAutoMigrations contain an instance of it.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list, so this database contributes no automatic migrations between schema
  // versions. Each call builds a new list.
  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Any automatic migration added later belongs in this list. A migration that depends on a spec
    // should take it from the map argument, keyed by the spec class declared in
    // getRequiredAutoMigrationSpecs.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // All DAO accessors here use the same double-checked pattern. The first null test skips locking
  // once the DAO exists. The second test, inside the lock, stops two threads that both saw null
  // from each building an instance. The result is at most one DAO per database object, created on
  // first request. A DAO that is never requested is never constructed. When editing any accessor,
  // keep the unlocked test, the lock, the recheck and the assignment together and in this order.
  @Override
  public CallToActionDao callToActionDao() {
    // Lock-free fast path taken on every call after the first. It is correct only because the
    // field is volatile.
    if (_callToActionDao != null) {
      return _callToActionDao;
    } else {
      // The monitor is the database object itself, shared by every accessor in this class.
      // First-time creation of different DAOs is therefore serialised. Any other code that
      // synchronises on this database instance contends for the same monitor.
      synchronized(this) {
        // Rechecked under the lock because another thread may have assigned the field between the
        // unlocked test above and acquiring the monitor. Without this check a second DAO would be
        // built and would overwrite the first. Callers that already received the first one would
        // then hold a different instance.
        if(_callToActionDao == null) {
          // The constructor finishes before the volatile write, so no reader can observe the field
          // set to an incomplete object. The DAO receives this database, so it belongs to this
          // instance only. Another database object builds its own DAOs.
          _callToActionDao = new CallToActionDao_Impl(this);
        }
        // Returns the field rather than a local copy. This is consistent because the field is
        // written only inside this synchronized block and never reset to null.
        return _callToActionDao;
      }
    }
  }

  // Same lazy, single-instance pattern as callToActionDao. The null check, the lock on this
  // database and the recheck must stay together.
  @Override
  public ColorDao colorDao() {
    if (_colorDao != null) {
      return _colorDao;
    } else {
      synchronized(this) {
        if(_colorDao == null) {
          _colorDao = new ColorDao_Impl(this);
        }
        return _colorDao;
      }
    }
  }

  @Override
  public StringValueDao stringValueDao() {
    if (_stringValueDao != null) {
      return _stringValueDao;
    } else {
      synchronized(this) {
        if(_stringValueDao == null) {
          _stringValueDao = new StringValueDao_Impl(this);
        }
        return _stringValueDao;
      }
    }
  }

  @Override
  public BlockDao blockDao() {
    if (_blockDao != null) {
      return _blockDao;
    } else {
      synchronized(this) {
        if(_blockDao == null) {
          _blockDao = new BlockDao_Impl(this);
        }
        return _blockDao;
      }
    }
  }

  @Override
  public BannerDao bannerDao() {
    if (_bannerDao != null) {
      return _bannerDao;
    } else {
      synchronized(this) {
        if(_bannerDao == null) {
          _bannerDao = new BannerDao_Impl(this);
        }
        return _bannerDao;
      }
    }
  }

  @Override
  public BookDao bookDao() {
    if (_bookDao != null) {
      return _bookDao;
    } else {
      synchronized(this) {
        if(_bookDao == null) {
          _bookDao = new BookDao_Impl(this);
        }
        return _bookDao;
      }
    }
  }

  @Override
  public CoverUrlsDao coverUrlsDao() {
    if (_coverUrlsDao != null) {
      return _coverUrlsDao;
    } else {
      synchronized(this) {
        if(_coverUrlsDao == null) {
          _coverUrlsDao = new CoverUrlsDao_Impl(this);
        }
        return _coverUrlsDao;
      }
    }
  }

  @Override
  public AddressDao addressDao() {
    if (_addressDao != null) {
      return _addressDao;
    } else {
      synchronized(this) {
        if(_addressDao == null) {
          _addressDao = new AddressDao_Impl(this);
        }
        return _addressDao;
      }
    }
  }

  @Override
  public BookColorDao bookColorDao() {
    if (_bookColorDao != null) {
      return _bookColorDao;
    } else {
      synchronized(this) {
        if(_bookColorDao == null) {
          _bookColorDao = new BookColorDao_Impl(this);
        }
        return _bookColorDao;
      }
    }
  }

  @Override
  public BookLayoutOptionsDao bookLayoutOptionsDao() {
    if (_bookLayoutOptionsDao != null) {
      return _bookLayoutOptionsDao;
    } else {
      synchronized(this) {
        if(_bookLayoutOptionsDao == null) {
          _bookLayoutOptionsDao = new BookLayoutOptionsDao_Impl(this);
        }
        return _bookLayoutOptionsDao;
      }
    }
  }

  @Override
  public CardDao cardDao() {
    if (_cardDao != null) {
      return _cardDao;
    } else {
      synchronized(this) {
        if(_cardDao == null) {
          _cardDao = new CardDao_Impl(this);
        }
        return _cardDao;
      }
    }
  }

  @Override
  public TemplateCategoryDao templateCategoryDao() {
    if (_templateCategoryDao != null) {
      return _templateCategoryDao;
    } else {
      synchronized(this) {
        if(_templateCategoryDao == null) {
          _templateCategoryDao = new TemplateCategoryDao_Impl(this);
        }
        return _templateCategoryDao;
      }
    }
  }

  @Override
  public CardTemplateDao cardTemplateDao() {
    if (_cardTemplateDao != null) {
      return _cardTemplateDao;
    } else {
      synchronized(this) {
        if(_cardTemplateDao == null) {
          _cardTemplateDao = new CardTemplateDao_Impl(this);
        }
        return _cardTemplateDao;
      }
    }
  }

  @Override
  public OrientationSwapInfoDao orientationSwapInfoDao() {
    if (_orientationSwapInfoDao != null) {
      return _orientationSwapInfoDao;
    } else {
      synchronized(this) {
        if(_orientationSwapInfoDao == null) {
          _orientationSwapInfoDao = new OrientationSwapInfoDao_Impl(this);
        }
        return _orientationSwapInfoDao;
      }
    }
  }

  @Override
  public CardColorDao cardColorDao() {
    if (_cardColorDao != null) {
      return _cardColorDao;
    } else {
      synchronized(this) {
        if(_cardColorDao == null) {
          _cardColorDao = new CardColorDao_Impl(this);
        }
        return _cardColorDao;
      }
    }
  }

  @Override
  public CardColorSchemeDao cardColorSchemeDao() {
    if (_cardColorSchemeDao != null) {
      return _cardColorSchemeDao;
    } else {
      synchronized(this) {
        if(_cardColorSchemeDao == null) {
          _cardColorSchemeDao = new CardColorSchemeDao_Impl(this);
        }
        return _cardColorSchemeDao;
      }
    }
  }

  @Override
  public CardTemplateRemoteKeyDao cardTemplateRemoteKeyDao() {
    if (_cardTemplateRemoteKeyDao != null) {
      return _cardTemplateRemoteKeyDao;
    } else {
      synchronized(this) {
        if(_cardTemplateRemoteKeyDao == null) {
          _cardTemplateRemoteKeyDao = new CardTemplateRemoteKeyDao_Impl(this);
        }
        return _cardTemplateRemoteKeyDao;
      }
    }
  }

  // The cart item DAO and the cart DAO are separate lazy instances. Requesting one never creates
  // the other.
  @Override
  public ShoppingCartItemDao shoppingCartItemDao() {
    if (_shoppingCartItemDao != null) {
      return _shoppingCartItemDao;
    } else {
      synchronized(this) {
        if(_shoppingCartItemDao == null) {
          _shoppingCartItemDao = new ShoppingCartItemDao_Impl(this);
        }
        return _shoppingCartItemDao;
      }
    }
  }

  @Override
  public ShoppingCartDao shoppingCartDao() {
    if (_shoppingCartDao != null) {
      return _shoppingCartDao;
    } else {
      synchronized(this) {
        if(_shoppingCartDao == null) {
          _shoppingCartDao = new ShoppingCartDao_Impl(this);
        }
        return _shoppingCartDao;
      }
    }
  }

  @Override
  public ShippingMessageDao shippingMessageDao() {
    if (_shippingMessageDao != null) {
      return _shippingMessageDao;
    } else {
      synchronized(this) {
        if(_shippingMessageDao == null) {
          _shippingMessageDao = new ShippingMessageDao_Impl(this);
        }
        return _shippingMessageDao;
      }
    }
  }

  @Override
  public ShippingOptionPresentationDao shippingOptionPresentationDao() {
    if (_shippingOptionPresentationDao != null) {
      return _shippingOptionPresentationDao;
    } else {
      synchronized(this) {
        if(_shippingOptionPresentationDao == null) {
          _shippingOptionPresentationDao = new ShippingOptionPresentationDao_Impl(this);
        }
        return _shippingOptionPresentationDao;
      }
    }
  }

  @Override
  public ShippingOptionSummaryDao shippingOptionSummaryDao() {
    if (_shippingOptionSummaryDao != null) {
      return _shippingOptionSummaryDao;
    } else {
      synchronized(this) {
        if(_shippingOptionSummaryDao == null) {
          _shippingOptionSummaryDao = new ShippingOptionSummaryDao_Impl(this);
        }
        return _shippingOptionSummaryDao;
      }
    }
  }

  @Override
  public ChatFeedUserDao chatFeedUserDao() {
    if (_chatFeedUserDao != null) {
      return _chatFeedUserDao;
    } else {
      synchronized(this) {
        if(_chatFeedUserDao == null) {
          _chatFeedUserDao = new ChatFeedUserDao_Impl(this);
        }
        return _chatFeedUserDao;
      }
    }
  }

  @Override
  public ChatFeedDao chatFeedDao() {
    if (_chatFeedDao != null) {
      return _chatFeedDao;
    } else {
      synchronized(this) {
        if(_chatFeedDao == null) {
          _chatFeedDao = new ChatFeedDao_Impl(this);
        }
        return _chatFeedDao;
      }
    }
  }

  @Override
  public ChatFeedPhotoDao chatFeedPhotoDao() {
    if (_chatFeedPhotoDao != null) {
      return _chatFeedPhotoDao;
    } else {
      synchronized(this) {
        if(_chatFeedPhotoDao == null) {
          _chatFeedPhotoDao = new ChatFeedPhotoDao_Impl(this);
        }
        return _chatFeedPhotoDao;
      }
    }
  }

  @Override
  public ChatFeedPostDao chatFeedPostDao() {
    if (_chatFeedPostDao != null) {
      return _chatFeedPostDao;
    } else {
      synchronized(this) {
        if(_chatFeedPostDao == null) {
          _chatFeedPostDao = new ChatFeedPostDao_Impl(this);
        }
        return _chatFeedPostDao;
      }
    }
  }

  // Like the card template remote key DAO, this is created only when first requested. Its field
  // follows the same volatile rule as the others.
  @Override
  public ChatFeedPostRemoteKeyDao chatFeedPostRemoteKeyDao() {
    if (_chatFeedPostRemoteKeyDao != null) {
      return _chatFeedPostRemoteKeyDao;
    } else {
      synchronized(this) {
        if(_chatFeedPostRemoteKeyDao == null) {
          _chatFeedPostRemoteKeyDao = new ChatFeedPostRemoteKeyDao_Impl(this);
        }
        return _chatFeedPostRemoteKeyDao;
      }
    }
  }

  @Override
  public GroupCheckoutDao groupCheckoutDao() {
    if (_groupCheckoutDao != null) {
      return _groupCheckoutDao;
    } else {
      synchronized(this) {
        if(_groupCheckoutDao == null) {
          _groupCheckoutDao = new GroupCheckoutDao_Impl(this);
        }
        return _groupCheckoutDao;
      }
    }
  }

  @Override
  public CouponCodeDao couponCodeDao() {
    if (_couponCodeDao != null) {
      return _couponCodeDao;
    } else {
      synchronized(this) {
        if(_couponCodeDao == null) {
          _couponCodeDao = new CouponCodeDao_Impl(this);
        }
        return _couponCodeDao;
      }
    }
  }

  // The tile, banner and category DAOs from here to the end follow the same pattern. Each is
  // created independently on first request under the shared database lock.
  @Override
  public BaseTileDao baseTileDao() {
    if (_baseTileDao != null) {
      return _baseTileDao;
    } else {
      synchronized(this) {
        if(_baseTileDao == null) {
          _baseTileDao = new BaseTileDao_Impl(this);
        }
        return _baseTileDao;
      }
    }
  }

  @Override
  public ProductTileDao productTileDao() {
    if (_productTileDao != null) {
      return _productTileDao;
    } else {
      synchronized(this) {
        if(_productTileDao == null) {
          _productTileDao = new ProductTileDao_Impl(this);
        }
        return _productTileDao;
      }
    }
  }

  @Override
  public SimpleFeatureTileDao simpleFeatureTileDao() {
    if (_simpleFeatureTileDao != null) {
      return _simpleFeatureTileDao;
    } else {
      synchronized(this) {
        if(_simpleFeatureTileDao == null) {
          _simpleFeatureTileDao = new SimpleFeatureTileDao_Impl(this);
        }
        return _simpleFeatureTileDao;
      }
    }
  }

  @Override
  public DuploBannerDao duploBannerDao() {
    if (_duploBannerDao != null) {
      return _duploBannerDao;
    } else {
      synchronized(this) {
        if(_duploBannerDao == null) {
          _duploBannerDao = new DuploBannerDao_Impl(this);
        }
        return _duploBannerDao;
      }
    }
  }

  @Override
  public DuploHomeBannerDao duploHomeBannerDao() {
    if (_duploHomeBannerDao != null) {
      return _duploHomeBannerDao;
    } else {
      synchronized(this) {
        if(_duploHomeBannerDao == null) {
          _duploHomeBannerDao = new DuploHomeBannerDao_Impl(this);
        }
        return _duploHomeBannerDao;
      }
    }
  }

  @Override
  public SimpleProductTileDao simpleProductTileDao() {
    if (_simpleProductTileDao != null) {
      return _simpleProductTileDao;
    } else {
      synchronized(this) {
        if(_simpleProductTileDao == null) {
          _simpleProductTileDao = new SimpleProductTileDao_Impl(this);
        }
        return _simpleProductTileDao;
      }
    }
  }

  @Override
  public FeatureTileDao featureTileDao() {
    if (_featureTileDao != null) {
      return _featureTileDao;
    } else {
      synchronized(this) {
        if(_featureTileDao == null) {
          _featureTileDao = new FeatureTileDao_Impl(this);
        }
        return _featureTileDao;
      }
    }
  }

  @Override
  public DuploCategoryDao duploCategoryDao() {
    if (_duploCategoryDao != null) {
      return _duploCategoryDao;
    } else {
      synchronized(this) {
        if(_duploCategoryDao == null) {
          _duploCategoryDao = new DuploCategoryDao_Impl(this);
        }
        return _duploCategoryDao;
      }
    }
  }
}
