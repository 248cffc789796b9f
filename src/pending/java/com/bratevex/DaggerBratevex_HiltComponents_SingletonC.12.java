package com.bratevex;

import com.bratevex.accessories.activity.AccessoriesActivity;
import com.bratevex.accessories.activity.AccessoryActivity;
import com.bratevex.activity.AcceptReferralActivity;
import com.bratevex.activity.BratevexActivity_MembersInjector;
import com.bratevex.checkout.BaseCheckoutViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bratevex.loyalty.LoyaltyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bratevex.models.room.dao.settings.AbTestValueDao;
import com.bratevex.photosource.activity.GooglePhotosPrimerActivity;
import com.bratevex.photosource.activity.PhotoDetailActivity;
import com.bratevex.photosource.activity.UniversalPhotoPickerActivity;
import com.bratevex.photosource.viewModel.AddMediaViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bratevex.photosource.viewModel.ChatFeedPhotosViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bratevex.photosource.viewModel.BratevexPhotosViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bratevex.photosource.viewModel.FacebookPhotosViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bratevex.photosource.viewModel.FiltersViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bratevex.photosource.viewModel.GooglePhotosViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bratevex.photosource.viewModel.InstagramPhotosViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bratevex.photosource.viewModel.LocalPhotosViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bratevex.photosource.viewModel.PhotosViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bratevex.series.activity.SeriesActivity;
import com.bratevex.series.activity.SeriesBooksActivity;
import com.bratevex.series.bruce.SeriesCatchUpActivity;
import com.bratevex.series.cameraroll.activity.CameraRollAddPhotosActivity;
import com.bratevex.series.cameraroll.activity.CameraRollSeriesActivity;
import com.bratevex.series.cameraroll.activity.CameraRollStoryActivity;
import com.bratevex.series.settings.activity.SeriesDeactivationSurveyActivity;
import com.bratevex.series.settings.activity.SeriesLayoutActivity;
import com.bratevex.series.settings.activity.SeriesOptionsActivity;
import com.bratevex.series.settings.activity.SeriesSettingsActivity;
import com.bratevex.series.sources.activity.SeriesSourcesActivity;
import com.bratevex.story.activity.StoryActivity;
import com.bratevex.strings.AppStringer;
import com.bratevex.subs.MinisAddPhotosActivity;
import com.bratevex.subs.MinisDeactivationSurveyActivity;
import com.bratevex.subs.MinisProductsActivity;
import com.bratevex.subs.MinisStatusActivity;
import com.bratevex.subs.MinisTextPageActivity;
import com.bratevex.subs.SubBookActivity;
import com.bratevex.subs.SubPaywallActivity;
import com.bratevex.subs.SubsCheckoutViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bratevex.subs.SubsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bratevex.subs.SubscriptionHubActivity;
import com.bratevex.subs.covers.SubCoverCategoriesActivity;
import com.bratevex.subs.covers.SubCoverDesignerPickerActivity;
import com.bratevex.subs.covers.SubCoverPickerActivity;
import com.bratevex.updatesubscriptions.activity.UpdateSubscriptionsActivity;
import com.bratevex.viewmodel.AccessoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bratevex.viewmodel.AddressViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bratevex.viewmodel.AppStringViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bratevex.viewmodel.BlockViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bratevex.viewmodel.BookInfoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bratevex.viewmodel.CardsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bratevex.viewmodel.ChatFeedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bratevex.viewmodel.CheckoutViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bratevex.viewmodel.ContactViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bratevex.viewmodel.CustomBookViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bratevex.viewmodel.DuploViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bratevex.viewmodel.GdprViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bratevex.viewmodel.GooglePayViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bratevex.viewmodel.GroupViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bratevex.viewmodel.InviteCodesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bratevex.viewmodel.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bratevex.viewmodel.MediaViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bratevex.viewmodel.MomentUploadViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bratevex.viewmodel.OrderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bratevex.viewmodel.ProductsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bratevex.viewmodel.PromosViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bratevex.viewmodel.SeriesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bratevex.viewmodel.SettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bratevex.viewmodel.ShotStackViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bratevex.viewmodel.StartupViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bratevex.viewmodel.UserViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bratevex.viewmodel.VolumeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.bratevex.walltile.WallTileActivity;
import com.bratevex.walltile.WallTileCropActivity;
import com.bratevex.widgets.BratevexWidgetConfigureActivity;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.common.collect.ImmutableSet;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import java.util.Set;

/**
 * Application-wide component and the root of the object graph. Activity-level components below
 * keep a reference to this instance and read every shared binding (strings, clients, DAOs) through
 * it, so one instance serves the whole process.
 */
public final class DaggerBratevex_HiltComponents_SingletonC extends Bratevex_HiltComponents.SingletonC {
  private final ApplicationContextModule applicationContextModule;

  /**
   * Alias for this, so that nested components and this class reach shared bindings through the
   * same singletonC field name.
   */
  private final DaggerBratevex_HiltComponents_SingletonC singletonC = this;

  /**
   * Component for one activity. It holds its parent singleton and activity-retained components, so
   * child builders can pass all three levels down. Its injectX methods are the only way activities
   * listed here get their fields filled.
   */
  private static final class ActivityCImpl extends Bratevex_HiltComponents.ActivityC {
    private final DaggerBratevex_HiltComponents_SingletonC singletonC;

    /**
     * Parent that outlives configuration changes. It is passed to ViewModelCBuilder so ViewModels
     * are tied to the retained scope rather than to this activity instance.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self reference handed to fragment and view builders, so their components can reach
     * activity-level bindings.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * Each public inject method delegates to a private helper of the same name ending in 2. The
     * helper writes the fields and returns the instance. Keep each pair in step when adding an
     * activity.
     */
    @Override
    public void injectGooglePhotosPrimerActivity(GooglePhotosPrimerActivity googlePhotosPrimerActivity) {
      injectGooglePhotosPrimerActivity2(googlePhotosPrimerActivity);
    }

    @Override
    public void injectPhotoDetailActivity(PhotoDetailActivity photoDetailActivity) {
      injectPhotoDetailActivity2(photoDetailActivity);
    }

    @Override
    public void injectUniversalPhotoPickerActivity(UniversalPhotoPickerActivity universalPhotoPickerActivity) {
      injectUniversalPhotoPickerActivity2(universalPhotoPickerActivity);
    }

    @Override
    public void injectSeriesActivity(SeriesActivity seriesActivity) {
      injectSeriesActivity2(seriesActivity);
    }

    @Override
    public void injectSeriesBooksActivity(SeriesBooksActivity seriesBooksActivity) {
      injectSeriesBooksActivity2(seriesBooksActivity);
    }

    @Override
    public void injectSeriesCatchUpActivity(SeriesCatchUpActivity seriesCatchUpActivity) {
      injectSeriesCatchUpActivity2(seriesCatchUpActivity);
    }

    @Override
    public void injectCameraRollAddPhotosActivity(CameraRollAddPhotosActivity cameraRollAddPhotosActivity) {
      injectCameraRollAddPhotosActivity2(cameraRollAddPhotosActivity);
    }

    @Override
    public void injectCameraRollSeriesActivity(CameraRollSeriesActivity cameraRollSeriesActivity) {
      injectCameraRollSeriesActivity2(cameraRollSeriesActivity);
    }

    @Override
    public void injectCameraRollStoryActivity(CameraRollStoryActivity cameraRollStoryActivity) {
      injectCameraRollStoryActivity2(cameraRollStoryActivity);
    }

    @Override
    public void injectSeriesDeactivationSurveyActivity(
        SeriesDeactivationSurveyActivity seriesDeactivationSurveyActivity) {
      injectSeriesDeactivationSurveyActivity2(seriesDeactivationSurveyActivity);
    }

    @Override
    public void injectSeriesLayoutActivity(SeriesLayoutActivity seriesLayoutActivity) {
      injectSeriesLayoutActivity2(seriesLayoutActivity);
    }

    @Override
    public void injectSeriesOptionsActivity(SeriesOptionsActivity seriesOptionsActivity) {
      injectSeriesOptionsActivity2(seriesOptionsActivity);
    }

    @Override
    public void injectSeriesSettingsActivity(SeriesSettingsActivity seriesSettingsActivity) {
      injectSeriesSettingsActivity2(seriesSettingsActivity);
    }

    @Override
    public void injectSeriesSourcesActivity(SeriesSourcesActivity seriesSourcesActivity) {
      injectSeriesSourcesActivity2(seriesSourcesActivity);
    }

    @Override
    public void injectStoryActivity(StoryActivity storyActivity) {
      injectStoryActivity2(storyActivity);
    }

    @Override
    public void injectMinisAddPhotosActivity(MinisAddPhotosActivity minisAddPhotosActivity) {
      injectMinisAddPhotosActivity2(minisAddPhotosActivity);
    }

    @Override
    public void injectMinisDeactivationSurveyActivity(
        MinisDeactivationSurveyActivity minisDeactivationSurveyActivity) {
      injectMinisDeactivationSurveyActivity2(minisDeactivationSurveyActivity);
    }

    @Override
    public void injectMinisProductsActivity(MinisProductsActivity minisProductsActivity) {
      injectMinisProductsActivity2(minisProductsActivity);
    }

    @Override
    public void injectMinisStatusActivity(MinisStatusActivity minisStatusActivity) {
      injectMinisStatusActivity2(minisStatusActivity);
    }

    @Override
    public void injectMinisTextPageActivity(MinisTextPageActivity minisTextPageActivity) {
      injectMinisTextPageActivity2(minisTextPageActivity);
    }

    @Override
    public void injectSubBookActivity(SubBookActivity subBookActivity) {
      injectSubBookActivity2(subBookActivity);
    }

    @Override
    public void injectSubPaywallActivity(SubPaywallActivity subPaywallActivity) {
      injectSubPaywallActivity2(subPaywallActivity);
    }

    @Override
    public void injectSubscriptionHubActivity(SubscriptionHubActivity subscriptionHubActivity) {
      injectSubscriptionHubActivity2(subscriptionHubActivity);
    }

    @Override
    public void injectSubCoverCategoriesActivity(SubCoverCategoriesActivity subCoverCategoriesActivity) {
      injectSubCoverCategoriesActivity2(subCoverCategoriesActivity);
    }

    @Override
    public void injectSubCoverDesignerPickerActivity(
        SubCoverDesignerPickerActivity subCoverDesignerPickerActivity) {
      injectSubCoverDesignerPickerActivity2(subCoverDesignerPickerActivity);
    }

    @Override
    public void injectSubCoverPickerActivity(SubCoverPickerActivity subCoverPickerActivity) {
      injectSubCoverPickerActivity2(subCoverPickerActivity);
    }

    @Override
    public void injectUpdateSubscriptionsActivity(UpdateSubscriptionsActivity updateSubscriptionsActivity) {
      injectUpdateSubscriptionsActivity2(updateSubscriptionsActivity);
    }

    @Override
    public void injectWallTileActivity(WallTileActivity wallTileActivity) {
      injectWallTileActivity2(wallTileActivity);
    }

    @Override
    public void injectWallTileCropActivity(WallTileCropActivity wallTileCropActivity) {
      injectWallTileCropActivity2(wallTileCropActivity);
    }

    @Override
    public void injectBratevexWidgetConfigureActivity(
        BratevexWidgetConfigureActivity bratevexWidgetConfigureActivity) {
      injectBratevexWidgetConfigureActivity2(bratevexWidgetConfigureActivity);
    }

    /**
     * Builds the factory Hilt uses to create ViewModels for this activity. It combines three
     * things: the Application from the context module, the key set below, and a fresh
     * ViewModelCBuilder bound to the retained component. A ViewModel class whose key is not in the
     * set is not created through the Hilt graph.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // A new ViewModelCBuilder is made per call. Every ViewModel built from it still shares the
      // same singleton and activity-retained parents.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    /**
     * Set of ViewModel keys that the factory above may build. Each provide() call supplies one key
     * string, so adding an injectable ViewModel means adding its provide() call here.
     * ImmutableSet.of drops duplicate keys, ignores nothing else, and throws if any element is
     * null. Its result keeps insertion order, though lookups depend only on membership.
     */
    public Set<String> getViewModelKeys() {
      return ImmutableSet.<String>of(AccessoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AddMediaViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AddressViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AppStringViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BaseCheckoutViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BlockViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BookInfoViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CardsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChatFeedPhotosViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChatFeedViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BratevexPhotosViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CheckoutViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ContactViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CustomBookViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DuploViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FacebookPhotosViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FiltersViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GdprViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GooglePayViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GooglePhotosViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GroupViewModel_HiltModules_KeyModule_ProvideFactory.provide(), InstagramPhotosViewModel_HiltModules_KeyModule_ProvideFactory.provide(), InviteCodesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LocalPhotosViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoyaltyViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MediaViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MomentUploadViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OrderViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PhotosViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProductsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PromosViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SeriesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ShotStackViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StartupViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SubsCheckoutViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SubsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UserViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VolumeViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    /**
     * Returns a new builder on every call. Fragment components built from it share this activity
     * component and its parents rather than owning copies.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Same contract as fragmentComponentBuilder: a new builder per call, parented to this activity
     * component.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Fills the fields declared on the shared base activity through
     * BratevexActivity_MembersInjector. The same six injections, in the same order, appear in
     * every helper below. A change to the base activity's injected fields must be mirrored in each
     * one. The instance passed in is the one returned.
     */
    private AccessoriesActivity injectAccessoriesActivity2(AccessoriesActivity instance) {
      // The cast narrows the provider's result to the type the injector method expects. Changing
      // the provider's bound type without changing this cast fails at run time, not at build time.
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      // The value comes from a method on singletonC rather than a provider field. Whether repeated
      // calls share one object is decided by that method, not here.
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      // Provider named provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider, used as
      // it stands. Its get() result is cast to AbTestValueDao before injection.
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    /**
     * Same injection sequence as injectAccessoriesActivity2. It differs only in the parameter and
     * return type.
     */
    private AccessoryActivity injectAccessoryActivity2(AccessoryActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    /**
     * Same injection sequence as injectAccessoriesActivity2, applied to AcceptReferralActivity.
     * All three helpers pull every value from singletonC, so none of them depends on
     * activity-level bindings.
     */
    private AcceptReferralActivity injectAcceptReferralActivity2(AcceptReferralActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }
  }
}
