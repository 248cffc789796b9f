/*
 * Connects one AppModule to the app's activities, fragments, services and adapters, filling their
 * client fields from providers built over that module. A caller gets a Builder from builder(),
 * supplies the module through appModule, and calls build(). The constructor then runs initialize
 * and initialize1, which create every provider and every per-class injector once. Each inject
 * overload passes its argument to the matching stored injector. Every provider calls the module
 * again on each request except the MomentsRequester one, which caches its first result, so all
 * objects injected by one component share that instance.
 */
package com.bratevex.injection;

import com.bratevex.core.activity.BratevexActivity;
import com.bratevex.activity.InviteContributorActivity;
import com.bratevex.activity.InviteContributorActivity_MembersInjector;
import com.bratevex.activity.ShareActivity;
import com.bratevex.activity.ShareActivity_MembersInjector;
import com.bratevex.activity.ShipmentDetailActivity;
import com.bratevex.activity.ShipmentDetailActivity_MembersInjector;
import com.bratevex.adapter.BookAdapter;
import com.bratevex.adapter.BookAdapter_MembersInjector;
import com.bratevex.adapter.PageAdapter;
import com.bratevex.adapter.PageAdapter_MembersInjector;
import com.bratevex.api.AddressesClient;
import com.bratevex.api.AppStringsClient;
import com.bratevex.api.BooksClient;
import com.bratevex.api.CampaignMonitorClient;
import com.bratevex.api.CodesClient;
import com.bratevex.api.DataSourcesClient;
import com.bratevex.api.GroupsClient;
import com.bratevex.api.InviteCodesClient;
import com.bratevex.api.LocalFileMediaClient;
import com.bratevex.api.MediaClient;
import com.bratevex.api.MomentsClient;
import com.bratevex.api.NotificationsClient;
import com.bratevex.api.OrdersClient;
import com.bratevex.api.PaymentMethodsClient;
import com.bratevex.api.ProductsClient;
import com.bratevex.api.ReferralsClient;
import com.bratevex.api.SettingsClient;
import com.bratevex.api.UsersClient;
import com.bratevex.fragment.BookFragment;
import com.bratevex.fragment.BookFragment_MembersInjector;
import com.bratevex.core.fragment.BratevexFragment;
import com.bratevex.fragment.HighlightsBookDetailsFragment;
import com.bratevex.fragment.HighlightsBookDetailsFragment_MembersInjector;
import com.bratevex.fragment.SeriesPrintsFragment;
import com.bratevex.fragment.SeriesPrintsFragment_MembersInjector;
import com.bratevex.fragment.ShippingOptionsFragment;
import com.bratevex.fragment.ShippingOptionsFragment_MembersInjector;
import com.bratevex.service.GetBooksService;
import com.bratevex.service.GetBooksService_MembersInjector;
import com.bratevex.service.GetCouponCodesService;
import com.bratevex.service.GetCouponCodesService_MembersInjector;
import com.bratevex.service.GetDownloadsService;
import com.bratevex.service.GetDownloadsService_MembersInjector;
import com.bratevex.service.UpdateExcludedMomentsService;
import com.bratevex.service.UpdateExcludedMomentsService_MembersInjector;
import com.bratevex.utility.MomentsRequester;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Instances can only be made through Builder.build(), because the constructor is private and is
 * called only from there.
 */
public final class DaggerBratevexComponent implements BratevexComponent {
  /**
   * Each field is assigned once, during construction, and no method reassigns it. The inject
   * methods read these fields afterwards.
   */
  private Provider<UsersClient> getUsersClientProvider;
  private MembersInjector<BratevexActivity> bratevexActivityMembersInjector;
  private Provider<AppStringsClient> getAppStringsClientProvider;
  private Provider<ReferralsClient> getReferralsClientProvider;
  private Provider<DataSourcesClient> getDataSourcesClientProvider;
  private Provider<MomentsClient> getMomentsClientProvider;
  /**
   * This is the only provider wrapped in DoubleCheck, so it is the only one whose value is kept
   * and reused across requests.
   */
  private Provider<MomentsRequester> getMomentsRequesterProvider;
  private Provider<GroupsClient> getGroupsClientProvider;
  private Provider<BooksClient> getBooksClientProvider;
  private Provider<MediaClient> getMediaClientProvider;
  private Provider<SettingsClient> getSettingsClientProvider;
  private Provider<NotificationsClient> getNotificationsClientProvider;
  private Provider<CodesClient> getCodesClientProvider;
  private Provider<InviteCodesClient> getInviteCodesClientProvider;
  private MembersInjector<InviteContributorActivity> inviteContributorActivityMembersInjector;
  private Provider<AddressesClient> getAddressesClientProvider;
  private Provider<PaymentMethodsClient> getPaymentMethodsClientProvider;
  private Provider<ProductsClient> getProductsClientProvider;
  private Provider<OrdersClient> getOrdersClientProvider;
  private MembersInjector<ShareActivity> shareActivityMembersInjector;
  private MembersInjector<ShipmentDetailActivity> shipmentDetailActivityMembersInjector;
  private MembersInjector<BookFragment> bookFragmentMembersInjector;
  private MembersInjector<HighlightsBookDetailsFragment> highlightsBookDetailsFragmentMembersInjector;
  private Provider<CampaignMonitorClient> getCampaignMonitorClientProvider;
  private MembersInjector<SeriesPrintsFragment> seriesPrintsFragmentMembersInjector;
  private MembersInjector<ShippingOptionsFragment> shippingOptionsFragmentMembersInjector;
  private MembersInjector<GetBooksService> getBooksServiceMembersInjector;
  private MembersInjector<GetCouponCodesService> getCouponCodesServiceMembersInjector;
  private MembersInjector<GetDownloadsService> getDownloadsServiceMembersInjector;
  private Provider<LocalFileMediaClient> getLocalFileMediaClientProvider;
  private MembersInjector<UpdateExcludedMomentsService> updateExcludedMomentsServiceMembersInjector;
  private MembersInjector<BookAdapter> bookAdapterMembersInjector;
  private MembersInjector<PageAdapter> pageAdapterMembersInjector;

  /**
   * initialize must run before initialize1, because initialize1 passes providers that initialize
   * assigns. If the order were swapped, those injectors would capture null fields, since each
   * create call reads a field's value at that moment.
   */
  private DaggerBratevexComponent(Builder builder) {  
    // This only checks anything when the JVM runs with assertions enabled. The sole caller,
    // build(), passes its own builder, so the argument is not null on that path.
    assert builder != null;
    initialize(builder);
    initialize1(builder);
  }

  /**
   * Every call returns a fresh, empty builder. Components built from separate builders share
   * nothing held in this class, including the cached MomentsRequester.
   */
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * MembersInjectors.noOp() is generic, and it is cast to the raw type so it can serve as the base
   * injector for any target class. That raw cast is why unchecked warnings are suppressed here.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    // The users client provider must exist before the BratevexActivity injector below, which
    // takes it.
    this.getUsersClientProvider = AppModule_GetUsersClientFactory.create(builder.appModule);
    // Root of the activity chain. The no-op base means nothing above BratevexActivity is
    // injected. Almost every activity injector below takes this one as its first argument, so it
    // must be assigned before any of them.
    this.bratevexActivityMembersInjector =
        (MembersInjector) MembersInjectors.noOp();
    // Each factory holds the module and calls the matching AppModule method on every get().
    // Whether that yields a new client each time depends on AppModule, not on this class.
    this.getAppStringsClientProvider =
        AppModule_GetAppStringsClientFactory.create(builder.appModule);
    this.getReferralsClientProvider =
        AppModule_GetReferralsClientFactory.create(builder.appModule);
    this.getDataSourcesClientProvider =
        AppModule_GetDataSourcesClientFactory.create(builder.appModule);
    this.getMomentsClientProvider = AppModule_GetMomentsClientFactory.create(builder.appModule);
    // DoubleCheck makes the first get() call the module and store the result, and later calls
    // return that same object. The SeriesPrintsFragment and BookAdapter injectors receive this
    // same provider, so both see one MomentsRequester per component.
    this.getMomentsRequesterProvider =
        DoubleCheck.provider(AppModule_GetMomentsRequesterFactory.create(builder.appModule));
    this.getGroupsClientProvider = AppModule_GetGroupsClientFactory.create(builder.appModule);
    this.getBooksClientProvider = AppModule_GetBooksClientFactory.create(builder.appModule);
    this.getMediaClientProvider = AppModule_GetMediaClientFactory.create(builder.appModule);
    this.getSettingsClientProvider = AppModule_GetSettingsClientFactory.create(builder.appModule);
    this.getNotificationsClientProvider =
        AppModule_GetNotificationsClientFactory.create(builder.appModule);
    this.getCodesClientProvider = AppModule_GetCodesClientFactory.create(builder.appModule);
    this.getInviteCodesClientProvider =
        AppModule_GetInviteCodesClientFactory.create(builder.appModule);
    // This injector needs both bratevexActivityMembersInjector and getInviteCodesClientProvider to
    // be assigned already, which is why it comes after both of them in this method.
    this.inviteContributorActivityMembersInjector =
        InviteContributorActivity_MembersInjector.create(
            bratevexActivityMembersInjector, getInviteCodesClientProvider);
    this.getAddressesClientProvider = AppModule_GetAddressesClientFactory.create(builder.appModule);
    this.getPaymentMethodsClientProvider =
        AppModule_GetPaymentMethodsClientFactory.create(builder.appModule);
    this.getProductsClientProvider = AppModule_GetProductsClientFactory.create(builder.appModule);
    this.getOrdersClientProvider = AppModule_GetOrdersClientFactory.create(builder.appModule);
    // ShareActivity gets the plain moments client provider, not the cached MomentsRequester.
    this.shareActivityMembersInjector =
        ShareActivity_MembersInjector.create(
            bratevexActivityMembersInjector, getMomentsClientProvider);
    this.shipmentDetailActivityMembersInjector =
        ShipmentDetailActivity_MembersInjector.create(
            bratevexActivityMembersInjector, getNotificationsClientProvider);
    // Fragment injectors get a no-op base injector, so injecting a BookFragment sets only the
    // fields this injector handles and nothing from a superclass.
    this.bookFragmentMembersInjector =
        BookFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), getBooksClientProvider);
    this.highlightsBookDetailsFragmentMembersInjector =
        HighlightsBookDetailsFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), getAppStringsClientProvider);
    this.getCampaignMonitorClientProvider =
        AppModule_GetCampaignMonitorClientFactory.create(builder.appModule);
  }

  /**
   * Continues construction using the providers that initialize assigned. It reads
   * builder.appModule only for the local file media provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize1(final Builder builder) {  
    // SeriesPrintsFragment takes three providers. Because the requester provider is the cached
    // one, repeated injections of different fragments receive the same requester object.
    this.seriesPrintsFragmentMembersInjector =
        SeriesPrintsFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            getMomentsRequesterProvider,
            getMediaClientProvider,
            getBooksClientProvider);
    this.shippingOptionsFragmentMembersInjector =
        ShippingOptionsFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), getOrdersClientProvider);
    // The books-service, excluded-moments and book-fragment injectors share one
    // getBooksClientProvider object. Each get() still goes back to the module.
    this.getBooksServiceMembersInjector =
        GetBooksService_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), getBooksClientProvider);
    this.getCouponCodesServiceMembersInjector =
        GetCouponCodesService_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), getCodesClientProvider);
    this.getDownloadsServiceMembersInjector =
        GetDownloadsService_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), getGroupsClientProvider);
    this.getLocalFileMediaClientProvider =
        AppModule_GetLocalFileMediaClientFactory.create(builder.appModule);
    this.updateExcludedMomentsServiceMembersInjector =
        UpdateExcludedMomentsService_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), getBooksClientProvider);
    // BookAdapter shares the cached requester with SeriesPrintsFragment, so state held in that
    // requester is visible to both.
    this.bookAdapterMembersInjector =
        BookAdapter_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), getMomentsRequesterProvider);
    this.pageAdapterMembersInjector =
        PageAdapter_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), getMomentsClientProvider);
  }

  /**
   * Java picks an inject overload from the argument's static type. Any object passed through a
   * BratevexActivity-typed variable lands here and receives the no-op, whatever its runtime class.
   */
  @Override
  public void inject(BratevexActivity bratevexActivity) {  
    bratevexActivityMembersInjector.injectMembers(bratevexActivity);
  }

  /**
   * The invite injector was built with the BratevexActivity injector as its base, so any
   * base-class step comes from that no-op.
   */
  @Override
  public void inject(InviteContributorActivity inviteContributorActivity) {  
    inviteContributorActivityMembersInjector.injectMembers(inviteContributorActivity);
  }

  @Override
  public void inject(ShareActivity shareActivity) {  
    shareActivityMembersInjector.injectMembers(shareActivity);
  }

  @Override
  public void inject(ShipmentDetailActivity shipmentDetailActivity) {  
    shipmentDetailActivityMembersInjector.injectMembers(shipmentDetailActivity);
  }

  /**
   * BookFragment gets only the books client. The same static-type rule applies: a BookFragment
   * passed as BratevexFragment goes to the no-op overload instead.
   */
  @Override
  public void inject(BookFragment bookFragment) {  
    bookFragmentMembersInjector.injectMembers(bookFragment);
  }

  /**
   * No injector field exists for BratevexFragment. The call goes to a no-op injector and sets no
   * fields.
   */
  @Override
  public void inject(BratevexFragment bratevexFragment) {  
    MembersInjectors.<BratevexFragment>noOp().injectMembers(bratevexFragment);
  }

  @Override
  public void inject(HighlightsBookDetailsFragment highlightsBookDetailsFragment) {  
    highlightsBookDetailsFragmentMembersInjector.injectMembers(highlightsBookDetailsFragment);
  }

  /**
   * After this call the fragment holds the shared MomentsRequester plus media and books clients,
   * each fetched through its provider.
   */
  @Override
  public void inject(SeriesPrintsFragment seriesPrintsFragment) {  
    seriesPrintsFragmentMembersInjector.injectMembers(seriesPrintsFragment);
  }

  @Override
  public void inject(ShippingOptionsFragment shippingOptionsFragment) {  
    shippingOptionsFragmentMembersInjector.injectMembers(shippingOptionsFragment);
  }

  /**
   * The three services below are each filled from a single client provider: books, codes and
   * groups respectively.
   */
  @Override
  public void inject(GetBooksService getBooksService) {  
    getBooksServiceMembersInjector.injectMembers(getBooksService);
  }

  @Override
  public void inject(GetCouponCodesService getCouponCodesService) {  
    getCouponCodesServiceMembersInjector.injectMembers(getCouponCodesService);
  }

  @Override
  public void inject(GetDownloadsService getDownloadsService) {  
    getDownloadsServiceMembersInjector.injectMembers(getDownloadsService);
  }

  @Override
  public void inject(UpdateExcludedMomentsService updateExcludedMomentsService) {  
    // Despite the name, this service is given the books client provider, not the moments client.
    updateExcludedMomentsServiceMembersInjector.injectMembers(updateExcludedMomentsService);
  }

  @Override
  public void inject(BookAdapter bookAdapter) {  
    bookAdapterMembersInjector.injectMembers(bookAdapter);
  }

  /**
   * PageAdapter receives the plain moments client. Unlike BookAdapter, it does not get the cached
   * requester.
   */
  @Override
  public void inject(PageAdapter pageAdapter) {  
    pageAdapterMembersInjector.injectMembers(pageAdapter);
  }

  /**
   * Collects the one required module before construction. The component reads this builder only
   * inside its constructor.
   */
  public static final class Builder {
    /**
     * Stays null until appModule(...) is called. Calling the setter again replaces the earlier
     * module.
     */
    private AppModule appModule;
  
    private Builder() {
    }
  
    /**
     * Fails fast with IllegalStateException if no module was ever set. Calling build() twice on
     * one builder gives two components over the same module, each with its own requester cache.
     */
    public BratevexComponent build() {
      if (appModule == null) {
        throw new IllegalStateException("appModule must be set");
      }
      return new DaggerBratevexComponent(this);
    }
  
    /**
     * Rejects null immediately with NullPointerException, so build() can only fail for a module
     * that was never set. Returns this so the calls can be chained.
     */
    public Builder appModule(AppModule appModule) {
      if (appModule == null) {
        throw new NullPointerException("appModule");
      }
      this.appModule = appModule;
      return this;
    }
  }
}
