package com.bratevex;

import android.view.View;
import androidx.fragment.app.Fragment;
import com.bratevex.accessories.fragment.AccessoryColorBottomSheet;
import com.bratevex.accessories.fragment.RecommendedAccessoryBottomSheet;
import com.bratevex.accessories.view.AccessoryView;
import com.bratevex.accessories.view.AccessoryView_MembersInjector;
import com.bratevex.account.MarketCurrencyFragment;
import com.bratevex.account.MarketSelectorView;
import com.bratevex.account.MarketSelectorView_MembersInjector;
import com.bratevex.activity.BratevexActivity_MembersInjector;
import com.bratevex.activity.CustomPrintsFragment;
import com.bratevex.activity.LayflatBookFragment;
import com.bratevex.cart.fragment.CartFragment;
import com.bratevex.cart.fragment.GiftNoteBottomSheet;
import com.bratevex.cart.fragment.PromoCodeBottomSheet;
import com.bratevex.chatfeed.fragment.ChatFeedFragment;
import com.bratevex.chatfeed.fragment.ChatFeedProductChooserFragment;
import com.bratevex.checkout.fragment.GiftCardBottomSheet;
import com.bratevex.checkout.fragment.PaymentMethodStepFragment;
import com.bratevex.checkout.fragment.PaymentProcessingFragment;
import com.bratevex.checkout.fragment.ReviewOrderStepFragment;
import com.bratevex.checkout.view.AddressFormView;
import com.bratevex.checkout.view.AddressFormView_MembersInjector;
import com.bratevex.checkout.view.AddressesView;
import com.bratevex.checkout.view.AddressesView_MembersInjector;
import com.bratevex.checkout.view.PaymentMethodsView;
import com.bratevex.checkout.view.PaymentMethodsView_MembersInjector;
import com.bratevex.checkout.view.ShippingMethodsView;
import com.bratevex.checkout.view.ShippingMethodsView_MembersInjector;
import com.bratevex.checkout.view.SimpleOrderItemView;
import com.bratevex.gdpr.view.GdprView;
import com.bratevex.gdpr.view.GdprView_MembersInjector;
import com.bratevex.loyalty.view.LoyaltyRewardsView;
import com.bratevex.orderhistory.view.OrderView;
import com.bratevex.orderhistory.view.OrderView_MembersInjector;
import com.bratevex.photosource.view.AlbumTypeSelectorView;
import com.bratevex.photosource.view.AlbumTypeSelectorView_MembersInjector;
import com.bratevex.photosource.view.PhotoSourceView;
import com.bratevex.photosource.view.PhotoSourceView_MembersInjector;
import com.bratevex.story.view.StoryProgressView;
import com.bratevex.story.view.StoryProgressView_MembersInjector;
import com.bratevex.subs.covers.SubCoverDesignerPickerActivity;
import com.bratevex.subs.covers.SubCoverPickerActivity;
import com.bratevex.updatesubscriptions.activity.UpdateSubscriptionsActivity;
import com.bratevex.view.CategoryFilterView;
import com.bratevex.view.CategoryFilterView_MembersInjector;
import com.bratevex.view.ContributorExplainerView;
import com.bratevex.view.ContributorExplainerView_MembersInjector;
import com.bratevex.view.DateFilterView;
import com.bratevex.view.DateFilterView_MembersInjector;
import com.bratevex.view.EnhanceFilterView;
import com.bratevex.view.EnhanceFilterView_MembersInjector;
import com.bratevex.view.LargeEmptyState;
import com.bratevex.view.LargeEmptyState_MembersInjector;
import com.bratevex.view.MutuallyExclusiveLargeButton;
import com.bratevex.view.PaywallStepView;
import com.bratevex.view.ProductQuizLoadingView;
import com.bratevex.view.ProductQuizLoadingView_MembersInjector;
import com.bratevex.view.QualityFilterView;
import com.bratevex.view.QualityFilterView_MembersInjector;
import com.bratevex.walltile.WallTileActivity;
import com.bratevex.walltile.WallTileCropActivity;
import com.bratevex.widget.OrderButton;
import com.bratevex.widget.OrderButton_MembersInjector;
import com.bratevex.widgets.BratevexWidgetConfigureActivity;

public final class DaggerBratevex_HiltComponents_SingletonC extends Bratevex_HiltComponents$SingletonC {
    /**
     * The nested components are static, so they have no implicit outer reference. This field gives
     * the root the same name, singletonC, that the nested classes use, so provider lookups read
     * identically at every level.
     */
    private final DaggerBratevex_HiltComponents_SingletonC singletonC = this;

    /**
     * Activity-level component. It is static and reaches singleton bindings only through its
     * singletonC field, which must be non-null before any inject method runs.
     */
    private static final class ActivityCImpl extends Bratevex_HiltComponents$ActivityC {
        private final DaggerBratevex_HiltComponents_SingletonC singletonC;

        /**
         * Each activity injector below fills the same six BratevexActivity members in the same
         * order. An activity that gains a new member in BratevexActivity needs a matching line in
         * every one of these methods, or that member stays null for that activity.
         */
        private SubCoverDesignerPickerActivity injectSubCoverDesignerPickerActivity2(
                SubCoverDesignerPickerActivity instance) {
            // Some dependencies are read through a provider field's get() and others through a
            // singletonC method. Keep each source as it is when copying lines, because swapping
            // them can change whether callers share one instance.
            BratevexActivity_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
            BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
            BratevexActivity_MembersInjector.injectMPaymentsClient(instance, singletonC.getPaymentsClientProvider.get());
            BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
            BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
            // The odd provider field name is used exactly as it is declared on the root component.
            BratevexActivity_MembersInjector.injectAbTestDao(instance, singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
            // The instance is returned only so calls can be chained; the same object that was
            // passed in comes back.
            return instance;
        }

        private SubCoverPickerActivity injectSubCoverPickerActivity2(SubCoverPickerActivity instance) {
            BratevexActivity_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
            BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
            BratevexActivity_MembersInjector.injectMPaymentsClient(instance, singletonC.getPaymentsClientProvider.get());
            BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
            BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
            BratevexActivity_MembersInjector.injectAbTestDao(instance, singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
            return instance;
        }

        private UpdateSubscriptionsActivity injectUpdateSubscriptionsActivity2(
                UpdateSubscriptionsActivity instance) {
            BratevexActivity_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
            BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
            BratevexActivity_MembersInjector.injectMPaymentsClient(instance, singletonC.getPaymentsClientProvider.get());
            BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
            BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
            BratevexActivity_MembersInjector.injectAbTestDao(instance, singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
            return instance;
        }

        private WallTileActivity injectWallTileActivity2(WallTileActivity instance) {
            BratevexActivity_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
            BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
            BratevexActivity_MembersInjector.injectMPaymentsClient(instance, singletonC.getPaymentsClientProvider.get());
            BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
            BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
            BratevexActivity_MembersInjector.injectAbTestDao(instance, singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
            return instance;
        }

        private WallTileCropActivity injectWallTileCropActivity2(WallTileCropActivity instance) {
            BratevexActivity_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
            BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
            BratevexActivity_MembersInjector.injectMPaymentsClient(instance, singletonC.getPaymentsClientProvider.get());
            BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
            BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
            BratevexActivity_MembersInjector.injectAbTestDao(instance, singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
            return instance;
        }

        private BratevexWidgetConfigureActivity injectBratevexWidgetConfigureActivity2(
                BratevexWidgetConfigureActivity instance) {
            BratevexActivity_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
            BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
            BratevexActivity_MembersInjector.injectMPaymentsClient(instance, singletonC.getPaymentsClientProvider.get());
            BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
            BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
            BratevexActivity_MembersInjector.injectAbTestDao(instance, singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
            return instance;
        }
    }

    /**
     * View-level component. Every view binding here comes from the singleton, so only singletonC
     * is kept.
     */
    private static final class ViewCImpl extends Bratevex_HiltComponents$ViewC {
        private final DaggerBratevex_HiltComponents_SingletonC singletonC;

        /**
         * The retained-activity component, the activity component and the view are accepted but
         * not stored. No view injection here can depend on activity or view state.
         */
        private ViewCImpl(DaggerBratevex_HiltComponents_SingletonC singletonC,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
            this.singletonC = singletonC;
        }

        /**
         * Each public inject method overrides the ViewC contract and delegates to a private
         * injector. The injector's return value is discarded because the view is filled in place.
         */
        @Override
        public void injectAccessoryView(AccessoryView accessoryView) {
            injectAccessoryView2(accessoryView);
        }

        /**
         * No members are set here. The override still has to exist because the ViewC contract
         * declares it, and calling it leaves the view unchanged.
         */
        @Override
        public void injectLoyaltyRewardsView(LoyaltyRewardsView loyaltyRewardsView) {
        }

        /**
         * The nested section view has its own entry point, separate from StoryProgressView, and
         * nothing is injected into it. Filling in the outer view does not fill in its sections.
         */
        @Override
        public void injectStoryProgressView_StoryProgressSectionView(
                StoryProgressView.StoryProgressSectionView storyProgressSectionView) {
        }

        @Override
        public void injectMarketSelectorView(MarketSelectorView marketSelectorView) {
            injectMarketSelectorView2(marketSelectorView);
        }

        @Override
        public void injectAddressFormView(AddressFormView addressFormView) {
            injectAddressFormView2(addressFormView);
        }

        @Override
        public void injectAddressesView(AddressesView addressesView) {
            injectAddressesView2(addressesView);
        }

        @Override
        public void injectPaymentMethodsView(PaymentMethodsView paymentMethodsView) {
            injectPaymentMethodsView2(paymentMethodsView);
        }

        @Override
        public void injectShippingMethodsView(ShippingMethodsView shippingMethodsView) {
            injectShippingMethodsView2(shippingMethodsView);
        }

        @Override
        public void injectGdprView(GdprView gdprView) {
            injectGdprView2(gdprView);
        }

        @Override
        public void injectOrderView(OrderView orderView) {
            injectOrderView2(orderView);
        }

        /**
         * No members are set here. The override only satisfies the ViewC contract.
         */
        @Override
        public void injectSimpleOrderItemView(SimpleOrderItemView simpleOrderItemView) {
        }

        @Override
        public void injectAlbumTypeSelectorView(AlbumTypeSelectorView albumTypeSelectorView) {
            injectAlbumTypeSelectorView2(albumTypeSelectorView);
        }

        @Override
        public void injectPhotoSourceView(PhotoSourceView photoSourceView) {
            injectPhotoSourceView2(photoSourceView);
        }

        @Override
        public void injectStoryProgressView(StoryProgressView storyProgressView) {
            injectStoryProgressView2(storyProgressView);
        }

        @Override
        public void injectCategoryFilterView(CategoryFilterView categoryFilterView) {
            injectCategoryFilterView2(categoryFilterView);
        }

        @Override
        public void injectContributorExplainerView(ContributorExplainerView contributorExplainerView) {
            injectContributorExplainerView2(contributorExplainerView);
        }

        @Override
        public void injectDateFilterView(DateFilterView dateFilterView) {
            injectDateFilterView2(dateFilterView);
        }

        @Override
        public void injectEnhanceFilterView(EnhanceFilterView enhanceFilterView) {
            injectEnhanceFilterView2(enhanceFilterView);
        }

        @Override
        public void injectLargeEmptyState(LargeEmptyState largeEmptyState) {
            injectLargeEmptyState2(largeEmptyState);
        }

        @Override
        public void injectProductQuizLoadingView(ProductQuizLoadingView productQuizLoadingView) {
            injectProductQuizLoadingView2(productQuizLoadingView);
        }

        @Override
        public void injectQualityFilterView(QualityFilterView qualityFilterView) {
            injectQualityFilterView2(qualityFilterView);
        }

        @Override
        public void injectOrderButton(OrderButton orderButton) {
            injectOrderButton2(orderButton);
        }

        /**
         * No members are set here. The override only satisfies the ViewC contract.
         */
        @Override
        public void injectPaywallStepView(PaywallStepView paywallStepView) {
        }

        /**
         * No members are set here. The override only satisfies the ViewC contract.
         */
        @Override
        public void injectMutuallyExclusiveLargeButton(
                MutuallyExclusiveLargeButton mutuallyExclusiveLargeButton) {
        }

        /**
         * Each view injector sets exactly one member, app, taken from the same
         * getAppStringerProvider that the activity injectors use. Views and activities therefore
         * get their app value from one source.
         */
        private AccessoryView injectAccessoryView2(AccessoryView instance) {
            AccessoryView_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
            return instance;
        }

        /**
         * This follows the same single-member pattern as the other view injectors: only app is
         * set, from getAppStringerProvider.
         */
        private MarketSelectorView injectMarketSelectorView2(MarketSelectorView instance) {
            MarketSelectorView_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
            return instance;
        }

        private AddressFormView injectAddressFormView2(AddressFormView instance) {
            AddressFormView_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
            return instance;
        }

        private AddressesView injectAddressesView2(AddressesView instance) {
            AddressesView_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
            return instance;
        }

        private PaymentMethodsView injectPaymentMethodsView2(PaymentMethodsView instance) {
            PaymentMethodsView_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
            return instance;
        }

        private ShippingMethodsView injectShippingMethodsView2(ShippingMethodsView instance) {
            ShippingMethodsView_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
            return instance;
        }

        private GdprView injectGdprView2(GdprView instance) {
            GdprView_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
            return instance;
        }

        private OrderView injectOrderView2(OrderView instance) {
            OrderView_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
            return instance;
        }

        private AlbumTypeSelectorView injectAlbumTypeSelectorView2(AlbumTypeSelectorView instance) {
            AlbumTypeSelectorView_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
            return instance;
        }

        private PhotoSourceView injectPhotoSourceView2(PhotoSourceView instance) {
            PhotoSourceView_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
            return instance;
        }

        /**
         * This injector covers only StoryProgressView itself; its StoryProgressSectionView
         * children go through the separate entry point above.
         */
        private StoryProgressView injectStoryProgressView2(StoryProgressView instance) {
            StoryProgressView_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
            return instance;
        }

        private CategoryFilterView injectCategoryFilterView2(CategoryFilterView instance) {
            CategoryFilterView_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
            return instance;
        }

        private ContributorExplainerView injectContributorExplainerView2(
                ContributorExplainerView instance) {
            ContributorExplainerView_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
            return instance;
        }

        private DateFilterView injectDateFilterView2(DateFilterView instance) {
            DateFilterView_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
            return instance;
        }

        private EnhanceFilterView injectEnhanceFilterView2(EnhanceFilterView instance) {
            EnhanceFilterView_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
            return instance;
        }

        private LargeEmptyState injectLargeEmptyState2(LargeEmptyState instance) {
            LargeEmptyState_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
            return instance;
        }

        private ProductQuizLoadingView injectProductQuizLoadingView2(
                ProductQuizLoadingView instance) {
            ProductQuizLoadingView_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
            return instance;
        }

        private QualityFilterView injectQualityFilterView2(QualityFilterView instance) {
            QualityFilterView_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
            return instance;
        }

        private OrderButton injectOrderButton2(OrderButton instance) {
            OrderButton_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
            return instance;
        }
    }

    /**
     * Fragment-level component. Unlike the view component, it keeps references to both the
     * retained-activity and the activity components, so fragment injections can reach bindings at
     * those narrower scopes as well as the singleton.
     */
    private static final class FragmentCImpl extends Bratevex_HiltComponents$FragmentC {
        private final DaggerBratevex_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        /**
         * Self-reference using the same naming pattern as singletonC, so code at this level can
         * refer to its own component by a fixed field name.
         */
        private final FragmentCImpl fragmentCImpl = this;

        /**
         * The fragment itself is accepted but not stored. Nothing in this component keeps a
         * reference to the fragment after construction.
         */
        private FragmentCImpl(DaggerBratevex_HiltComponents_SingletonC singletonC,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                Fragment fragmentParam) {
            // All three parent references are assigned in the constructor and are final. Every
            // fragment injection can rely on them being set.
            this.singletonC = singletonC;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        /**
         * Each public fragment inject method overrides the FragmentC contract and delegates to a
         * private injector of the same name with a 2 suffix. The returned instance is ignored
         * because the fragment is filled in place.
         */
        @Override
        public void injectAccessoryColorBottomSheet(AccessoryColorBottomSheet accessoryColorBottomSheet) {
            injectAccessoryColorBottomSheet2(accessoryColorBottomSheet);
        }

        @Override
        public void injectRecommendedAccessoryBottomSheet(
                RecommendedAccessoryBottomSheet recommendedAccessoryBottomSheet) {
            injectRecommendedAccessoryBottomSheet2(recommendedAccessoryBottomSheet);
        }

        @Override
        public void injectMarketCurrencyFragment(MarketCurrencyFragment marketCurrencyFragment) {
            injectMarketCurrencyFragment2(marketCurrencyFragment);
        }

        @Override
        public void injectCustomPrintsFragment(CustomPrintsFragment customPrintsFragment) {
            injectCustomPrintsFragment2(customPrintsFragment);
        }

        @Override
        public void injectLayflatBookFragment(LayflatBookFragment layflatBookFragment) {
            injectLayflatBookFragment2(layflatBookFragment);
        }

        @Override
        public void injectCartFragment(CartFragment cartFragment) {
            injectCartFragment2(cartFragment);
        }

        @Override
        public void injectGiftNoteBottomSheet(GiftNoteBottomSheet giftNoteBottomSheet) {
            injectGiftNoteBottomSheet2(giftNoteBottomSheet);
        }

        @Override
        public void injectPromoCodeBottomSheet(PromoCodeBottomSheet promoCodeBottomSheet) {
            injectPromoCodeBottomSheet2(promoCodeBottomSheet);
        }

        @Override
        public void injectChatFeedFragment(ChatFeedFragment chatFeedFragment) {
            injectChatFeedFragment2(chatFeedFragment);
        }

        @Override
        public void injectChatFeedProductChooserFragment(
                ChatFeedProductChooserFragment chatFeedProductChooserFragment) {
            injectChatFeedProductChooserFragment2(chatFeedProductChooserFragment);
        }

        @Override
        public void injectGiftCardBottomSheet(GiftCardBottomSheet giftCardBottomSheet) {
            injectGiftCardBottomSheet2(giftCardBottomSheet);
        }

        /**
         * The checkout step fragments, from payment method through processing to review, each have
         * their own entry point. A fragment added to that flow needs its own override here to
         * receive its members.
         */
        @Override
        public void injectPaymentMethodStepFragment(PaymentMethodStepFragment paymentMethodStepFragment) {
            injectPaymentMethodStepFragment2(paymentMethodStepFragment);
        }

        @Override
        public void injectPaymentProcessingFragment(
                PaymentProcessingFragment paymentProcessingFragment) {
            injectPaymentProcessingFragment2(paymentProcessingFragment);
        }

        @Override
        public void injectReviewOrderStepFragment(ReviewOrderStepFragment reviewOrderStepFragment) {
            injectReviewOrderStepFragment2(reviewOrderStepFragment);
        }
    }
}
