package com.bratevex;

import android.app.Activity;
import android.app.Service;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.bratevex.app.BasicGroupViewModel;
import com.bratevex.app.BasicGroupViewModel_HiltModules$KeyModule;
import com.bratevex.app.api.GooglePhotosClient;
import com.bratevex.app.api.GooglePhotosPartnerClient;
import com.bratevex.app.api.InstagramGraphClient;
import com.bratevex.core.AppModule_GetAddressesClientFactory;
import com.bratevex.core.AppModule_GetAppStringerFactory;
import com.bratevex.core.AppModule_GetChatFeedClientFactory;
import com.bratevex.core.AppModule_GetGiftingClientFactory;
import com.bratevex.core.AppModule_GetGooglePhotosClientFactory;
import com.bratevex.core.AppModule_GetGooglePhotosPartnerClientFactory;
import com.bratevex.core.AppModule_GetInstagramPhotosClientFactory;
import com.bratevex.core.AppModule_GetPaymentsClientFactory;
import com.bratevex.core.AppModule_GetappStringsClientFactory;
import com.bratevex.core.AppModule_GetbooksClientFactory;
import com.bratevex.core.AppModule_GetcallbackClientFactory;
import com.bratevex.core.AppModule_GetcardsClientFactory;
import com.bratevex.core.AppModule_GetcodesClientFactory;
import com.bratevex.core.AppModule_GetdataSourcesClientFactory;
import com.bratevex.core.AppModule_GetduploClientFactory;
import com.bratevex.core.AppModule_GetfcmClientFactory;
import com.bratevex.core.AppModule_GetgdprClientFactory;
import com.bratevex.core.AppModule_GetgiftCodesClientFactory;
import com.bratevex.core.AppModule_GetgroupsClientFactory;
import com.bratevex.core.AppModule_GetinviteCodesClientFactory;
import com.bratevex.core.AppModule_GetlocalFileMediaClientFactory;
import com.bratevex.core.AppModule_GetloyaltyClientFactory;
import com.bratevex.core.AppModule_GetmediaClientFactory;
import com.bratevex.core.AppModule_GetmomentsClientFactory;
import com.bratevex.core.AppModule_GetnotificationsClientFactory;
import com.bratevex.core.AppModule_GetordersClientFactory;
import com.bratevex.core.AppModule_GetpaymentMethodsClientFactory;
import com.bratevex.core.AppModule_GetproductsClientFactory;
import com.bratevex.core.AppModule_GetpromosClientFactory;
import com.bratevex.core.AppModule_GetreferralsClientFactory;
import com.bratevex.core.AppModule_GetsettingsClientFactory;
import com.bratevex.core.AppModule_GetshoppingCartClientFactory;
import com.bratevex.core.AppModule_GettestClientFactory;
import com.bratevex.core.AppModule_GetuIBlocksClientFactory;
import com.bratevex.core.AppModule_GetusersClientFactory;
import com.bratevex.core.AppModule_ProvideBratevexDatabaseFactory;
import com.bratevex.core.Bratevex;
import com.bratevex.core.Bratevex_MembersInjector;
import com.bratevex.core.accessories.activity.AccessoriesActivity;
import com.bratevex.core.accessories.activity.AccessoryActivity;
import com.bratevex.core.accessories.fragment.AccessoryColorBottomSheet;
import com.bratevex.core.accessories.fragment.AccessoryColorBottomSheet_MembersInjector;
import com.bratevex.core.accessories.fragment.RecommendedAccessoryBottomSheet;
import com.bratevex.core.accessories.fragment.RecommendedAccessoryBottomSheet_MembersInjector;
import com.bratevex.core.accessories.view.AccessoryView;
import com.bratevex.core.accessories.view.AccessoryView_MembersInjector;
import com.bratevex.core.account.MarketCurrencyBottomSheet;
import com.bratevex.core.account.MarketCurrencyFragment;
import com.bratevex.core.account.MarketSelectorView;
import com.bratevex.core.account.MarketSelectorView_MembersInjector;
import com.bratevex.core.activity.AcceptReferralActivity;
import com.bratevex.core.activity.AccountActivity;
import com.bratevex.core.activity.ActionUriActivity;
import com.bratevex.core.activity.AddPhotosActivity;
import com.bratevex.core.activity.AllStarsOptInActivity;
import com.bratevex.core.activity.AllStarsOptInActivity_MembersInjector;
import com.bratevex.core.activity.AuthorizePhotoSourceActivity;
import com.bratevex.core.activity.AuthorizePhotoSourceActivity_MembersInjector;
import com.bratevex.core.activity.BlockActivity;
import com.bratevex.core.activity.BookColorPickerActivity;
import com.bratevex.core.activity.BookTitleActivity;
import com.bratevex.core.activity.BratevexActivity;
import com.bratevex.core.activity.BratevexActivity_MembersInjector;
import com.bratevex.core.activity.ChangePasswordActivity;
import com.bratevex.core.activity.ChinderActivity;
import com.bratevex.core.activity.ChinderActivity_MembersInjector;
import com.bratevex.core.activity.ChinderSimilarPhotosActivity;
import com.bratevex.core.activity.ChooseBookActivity;
import com.bratevex.core.activity.ChooseBookActivity_MembersInjector;
import com.bratevex.core.activity.ChooseBratevexCoverActivity;
import com.bratevex.core.activity.ChooseBratevexCoverActivity_MembersInjector;
import com.bratevex.core.activity.ChooseCoverActivity;
import com.bratevex.core.activity.ChooseLocalPhotosFolderActivity;
import com.bratevex.core.activity.ChooseMomentActivity;
import com.bratevex.core.activity.ChooseMomentActivity_MembersInjector;
import com.bratevex.core.activity.ChoosePhotoActivity;
import com.bratevex.core.activity.CollagePickerActivity;
import com.bratevex.core.activity.CropActivity;
import com.bratevex.core.activity.CustomBookSettingsActivity;
import com.bratevex.core.activity.CustomSizeCoverPickerActivity;
import com.bratevex.core.activity.EditCaptionActivity;
import com.bratevex.core.activity.EditCaptionActivity_MembersInjector;
import com.bratevex.core.activity.EditCoverActivity;
import com.bratevex.core.activity.EditCoverActivity_MembersInjector;
import com.bratevex.core.activity.EditCoverOptionsActivity;
import com.bratevex.core.activity.EnterCodeActivity;
import com.bratevex.core.activity.ExcludedActivity;
import com.bratevex.core.activity.ExcludedActivity_MembersInjector;
import com.bratevex.core.activity.FacebookAuthorizationActivity;
import com.bratevex.core.activity.FacebookAuthorizationActivity_MembersInjector;
import com.bratevex.core.activity.ForgotPasswordActivity;
import com.bratevex.core.activity.ForgotPasswordActivity_MembersInjector;
import com.bratevex.core.activity.GiftCardActivity;
import com.bratevex.core.activity.GooglePhotosAuthorizationActivity;
import com.bratevex.core.activity.GroupListActivity;
import com.bratevex.core.activity.GroupListActivity_MembersInjector;
import com.bratevex.core.activity.HangingWallPrintActivity;
import com.bratevex.core.activity.HomeActivity;
import com.bratevex.core.activity.InstagramAuthorizationActivity;
import com.bratevex.core.activity.InstagramAuthorizationActivity_MembersInjector;
import com.bratevex.core.activity.LoginActivity;
import com.bratevex.core.activity.MainActivity;
import com.bratevex.core.activity.NewEditCaptionActivity;
import com.bratevex.core.activity.PageDetailsActivity;
import com.bratevex.core.activity.PageDetailsActivity_MembersInjector;
import com.bratevex.core.activity.PageLayoutPickerActivity;
import com.bratevex.core.activity.PreviewActivity;
import com.bratevex.core.activity.PreviewImageActivity;
import com.bratevex.core.activity.ProductCompareActivity;
import com.bratevex.core.activity.ProductExplainerActivity;
import com.bratevex.core.activity.SeriesBookActivity;
import com.bratevex.core.activity.SeriesBookActivity_MembersInjector;
import com.bratevex.core.activity.SimpleEditorActivity;
import com.bratevex.core.activity.SupportActivity;
import com.bratevex.core.activity.SupportActivity_MembersInjector;
import com.bratevex.core.activity.TestBedActivity;
import com.bratevex.core.activity.UploadStatusActivity;
import com.bratevex.core.activity.cards.CardActivity;
import com.bratevex.core.activity.cards.CardCaptionActivity;
import com.bratevex.core.activity.cards.CardEnvelopeActivity;
import com.bratevex.core.activity.cards.CardInfoActivity;
import com.bratevex.core.activity.cards.CardInfoActivity_MembersInjector;
import com.bratevex.core.activity.cards.CardTemplateCategoriesActivity;
import com.bratevex.core.activity.cards.CardTemplatePickerActivity;
import com.bratevex.core.activity.cards.CardTextItemListDialogFragment;
import com.bratevex.core.activity.cards.CardsProductExplainerActivity;
import com.bratevex.core.activity.cards.CardsProductExplainerActivity_MembersInjector;
import com.bratevex.core.activity.cards.EditCardActivity;
import com.bratevex.core.activity.survey.PostPurchaseSurveyActivity;
import com.bratevex.core.bookcover.CoverFilterDialog;
import com.bratevex.core.bookcover.CustomCoverTemplateActivity;
import com.bratevex.core.cart.fragment.CartFragment;
import com.bratevex.core.cart.fragment.GiftNoteBottomSheet;
import com.bratevex.core.cart.fragment.GiftNoteBottomSheet_MembersInjector;
import com.bratevex.core.cart.fragment.PromoCodeBottomSheet;
import com.bratevex.core.cart.fragment.PromoCodeBottomSheet_MembersInjector;
import com.bratevex.core.cart.view.CartGuaranteeBottomSheet;
import com.bratevex.core.chatfeed.activity.ChatFeedInvitationReceivedActivity;
import com.bratevex.core.chatfeed.activity.ChatFeedInviteActivity;
import com.bratevex.core.chatfeed.activity.ChatFeedPostDetailsActivity;
import com.bratevex.core.chatfeed.activity.ChatFeedProductActivity;
import com.bratevex.core.chatfeed.fragment.ChatFeedFragment;
import com.bratevex.core.chatfeed.fragment.ChatFeedProductChooserFragment;
import com.bratevex.core.checkout.BaseCheckoutViewModel;
import com.bratevex.core.checkout.BaseCheckoutViewModel_Factory;
import com.bratevex.core.checkout.BaseCheckoutViewModel_HiltModules$KeyModule;
import com.bratevex.core.checkout.BaseCheckoutViewModel_MembersInjector;
import com.bratevex.core.checkout.ProductsViewModel;
import com.bratevex.core.checkout.ProductsViewModel_HiltModules$KeyModule;
import com.bratevex.core.checkout.activity.AddCreditCardActivity;
import com.bratevex.core.checkout.activity.CheckoutActivity;
import com.bratevex.core.checkout.activity.ChooseDefaultShippingAddressActivity;
import com.bratevex.core.checkout.activity.ChoosePaymentMethodActivity;
import com.bratevex.core.checkout.activity.ChooseShippingAddressActivity;
import com.bratevex.core.checkout.activity.ChooseShippingMethodActivity;
import com.bratevex.core.checkout.activity.EditAddressActivity;
import com.bratevex.core.checkout.activity.PaymentProcessingActivity;
import com.bratevex.core.checkout.fragment.GiftCardBottomSheet;
import com.bratevex.core.checkout.fragment.GiftCardBottomSheet_MembersInjector;
import com.bratevex.core.checkout.fragment.PaymentMethodStepFragment;
import com.bratevex.core.checkout.fragment.PaymentProcessingFragment;
import com.bratevex.core.checkout.fragment.ReviewOrderStepFragment;
import com.bratevex.core.checkout.fragment.SeriesCoverTypeBottomSheet;
import com.bratevex.core.checkout.fragment.SeriesCoverTypeBottomSheet_MembersInjector;
import com.bratevex.core.checkout.fragment.SeriesStartingVolumeBottomSheet;
import com.bratevex.core.checkout.fragment.SeriesStartingVolumeBottomSheet_MembersInjector;
import com.bratevex.core.checkout.fragment.ShippingAddressStepFragment;
import com.bratevex.core.checkout.fragment.ShippingMethodStepFragment;
import com.bratevex.core.checkout.fragment.SubsSendToPrintBottomSheet;
import com.bratevex.core.checkout.fragment.SubsSendToPrintBottomSheet_MembersInjector;
import com.bratevex.core.checkout.giftsub.GiftCheckoutActivity;
import com.bratevex.core.checkout.giftsub.GiftSubPickerActivity;
import com.bratevex.core.checkout.giftsub.GiftSubViewModel;
import com.bratevex.core.checkout.giftsub.GiftSubViewModel_HiltModules$KeyModule;
import com.bratevex.core.checkout.giftsub.SubGiftCodeBottomSheet;
import com.bratevex.core.checkout.giftsub.SubGiftCodeBottomSheet_MembersInjector;
import com.bratevex.core.checkout.subs.CouponCodeBottomSheet;
import com.bratevex.core.checkout.subs.CouponCodeBottomSheet_MembersInjector;
import com.bratevex.core.checkout.subs.SubAddPaymentActivity;
import com.bratevex.core.checkout.subs.SubCheckoutActivity;
import com.bratevex.core.checkout.view.AddressFormView;
import com.bratevex.core.checkout.view.AddressFormView_MembersInjector;
import com.bratevex.core.checkout.view.AddressesView;
import com.bratevex.core.checkout.view.AddressesView_MembersInjector;
import com.bratevex.core.checkout.view.GuestAddPasswordBottomSheet;
import com.bratevex.core.checkout.view.GuestAddPasswordBottomSheet_MembersInjector;
import com.bratevex.core.checkout.view.PaymentMethodsView;
import com.bratevex.core.checkout.view.PaymentMethodsView_MembersInjector;
import com.bratevex.core.checkout.view.ShippingMethodsView;
import com.bratevex.core.checkout.view.ShippingMethodsView_MembersInjector;
import com.bratevex.core.checkout.view.SimpleOrderItemView;
import com.bratevex.core.confirmation.activity.OrderConfirmationActivity;
import com.bratevex.core.contributor.ContributorActivity;
import com.bratevex.core.contributor.ContributorFragment;
import com.bratevex.core.contributor.ContributorFragment_MembersInjector;
import com.bratevex.core.contributor.ContributorInfoFragment;
import com.bratevex.core.contributor.ContributorInfoFragment_MembersInjector;
import com.bratevex.core.contributor.ContributorUpdatesFragment;
import com.bratevex.core.contributor.InvitedContributorActivity;
import com.bratevex.core.contributor.InvitedContributorActivity_MembersInjector;
import com.bratevex.core.editbook.ChooseCoverViewModel;
import com.bratevex.core.editbook.ChooseCoverViewModel_HiltModules$KeyModule;
import com.bratevex.core.editbook.CustomBookActivity;
import com.bratevex.core.editbook.CustomBookFragment;
import com.bratevex.core.editbook.CustomBookFragment_MembersInjector;
import com.bratevex.core.editbook.CustomPrintsActivity;
import com.bratevex.core.editbook.CustomPrintsFragment;
import com.bratevex.core.editbook.EditCustomBookFragment;
import com.bratevex.core.editbook.EditMiniBookFragment;
import com.bratevex.core.editbook.EditMonthbookFragment;
import com.bratevex.core.editbook.EditPrintsFragment;
import com.bratevex.core.editbook.LayflatBookActivity;
import com.bratevex.core.editbook.LayflatBookFragment;
import com.bratevex.core.editbook.compose.EditBookViewModel;
import com.bratevex.core.editbook.compose.EditBookViewModel_HiltModules;
import com.bratevex.core.flutter.FlutterBaseActivity;
import com.bratevex.core.fragment.AcceptReferralFragment;
import com.bratevex.core.fragment.AcceptReferralFragment_MembersInjector;
import com.bratevex.core.fragment.AccountFragment;
import com.bratevex.core.fragment.AccountFragment_MembersInjector;
import com.bratevex.core.fragment.AdditionalSubscriptionBottomSheet;
import com.bratevex.core.fragment.AdditionalSubscriptionBottomSheet_MembersInjector;
import com.bratevex.core.fragment.AllStarReferralsFragment;
import com.bratevex.core.fragment.BlockFragment;
import com.bratevex.core.fragment.BlockFragment_MembersInjector;
import com.bratevex.core.fragment.BookTitleFragment;
import com.bratevex.core.fragment.BratevexBottomSheet;
import com.bratevex.core.fragment.BratevexBoundFragment;
import com.bratevex.core.fragment.BratevexBoundFragment_MembersInjector;
import com.bratevex.core.fragment.BratevexFragment;
import com.bratevex.core.fragment.BratevexFragment_MembersInjector;
import com.bratevex.core.fragment.CardLayoutsBottomSheet;
import com.bratevex.core.fragment.CardLayoutsBottomSheet_MembersInjector;
import com.bratevex.core.fragment.ChinderExplainerFragment;
import com.bratevex.core.fragment.ChinderExplainerFragment_MembersInjector;
import com.bratevex.core.fragment.ChinderStartFragment;
import com.bratevex.core.fragment.ChinderStartFragment_MembersInjector;
import com.bratevex.core.fragment.CreditsFragment;
import com.bratevex.core.fragment.DeleteAccountFragment;
import com.bratevex.core.fragment.EditSeriesBookFragment;
import com.bratevex.core.fragment.EditSeriesBookFragment_MembersInjector;
import com.bratevex.core.fragment.EnterCodeFragment;
import com.bratevex.core.fragment.EnterCodeFragment_MembersInjector;
import com.bratevex.core.fragment.FilterBottomSheet;
import com.bratevex.core.fragment.FilterBottomSheet_MembersInjector;
import com.bratevex.core.fragment.HomeFragment;
import com.bratevex.core.fragment.HomeFragment_MembersInjector;
import com.bratevex.core.fragment.LocalPhotosFragment;
import com.bratevex.core.fragment.LoginFragment;
import com.bratevex.core.fragment.MyCodesFragment;
import com.bratevex.core.fragment.MyCodesFragment_MembersInjector;
import com.bratevex.core.fragment.NotificationsFragment;
import com.bratevex.core.fragment.NotificationsFragment_MembersInjector;
import com.bratevex.core.fragment.OfferDetailsFragment;
import com.bratevex.core.fragment.OfferDetailsFragment_MembersInjector;
import com.bratevex.core.fragment.PhotoSourceFragment;
import com.bratevex.core.fragment.ProfileFragment;
import com.bratevex.core.fragment.ReAuthContributorBottomSheet;
import com.bratevex.core.fragment.ReAuthContributorBottomSheet_MembersInjector;
import com.bratevex.core.fragment.ReAuthDialogFragment;
import com.bratevex.core.fragment.ReAuthDialogFragment_MembersInjector;
import com.bratevex.core.fragment.ReAuthLearnMoreBottomSheet;
import com.bratevex.core.fragment.ReAuthLearnMoreBottomSheet_MembersInjector;
import com.bratevex.core.fragment.TextPageFragment;
import com.bratevex.core.fragment.TextPageFragment_MembersInjector;
import com.bratevex.core.gdpr.activity.AppStringActivity;
import com.bratevex.core.gdpr.activity.AppStringActivity_MembersInjector;
import com.bratevex.core.gdpr.fragment.GdprBottomSheet;
import com.bratevex.core.gdpr.fragment.GdprBottomSheet_MembersInjector;
import com.bratevex.core.gdpr.view.GdprView;
import com.bratevex.core.gdpr.view.GdprView_MembersInjector;
import com.bratevex.core.giftcard.fragment.EmailAddressBottomSheet;
import com.bratevex.core.giftcard.fragment.EmailAddressBottomSheet_MembersInjector;
import com.bratevex.core.giftcard.fragment.GiftCardFragment;
import com.bratevex.core.loyalty.LoyaltyOptInActivity;
import com.bratevex.core.loyalty.LoyaltyViewModel;
import com.bratevex.core.loyalty.LoyaltyViewModel_HiltModules$KeyModule;
import com.bratevex.core.loyalty.activity.LoyaltyHistoryActivity;
import com.bratevex.core.loyalty.activity.LoyaltyHubActivity;
import com.bratevex.core.loyalty.activity.LoyaltyOnboardingActivity;
import com.bratevex.core.loyalty.fragment.LoyaltyJoinDialogFragment;
import com.bratevex.core.loyalty.fragment.LoyaltyRewardsDialogFragment;
import com.bratevex.core.loyalty.view.LoyaltyRewardsView;
import com.bratevex.core.onboarding.DefaultOnboardingFragment;
import com.bratevex.core.onboarding.IgBasicOnboardingFragment;
import com.bratevex.core.onboarding.IntroActivity;
import com.bratevex.core.onboarding.JtbdCategoriesActivity;
import com.bratevex.core.onboarding.JtbdCategoryActivity;
import com.bratevex.core.onboarding.NotificationPrimerFragment;
import com.bratevex.core.onboarding.OnboardingIllustratedFragment;
import com.bratevex.core.onboarding.OnboardingMultiplayerActivity;
import com.bratevex.core.onboarding.OnboardingMultiplayerActivity_MembersInjector;
import com.bratevex.core.onboarding.OnboardingOfferActivity;
import com.bratevex.core.onboarding.ProductQuizLandingFragment;
import com.bratevex.core.onboarding.ProductQuizQuestionFragment;
import com.bratevex.core.onboarding.QuickFlowCameraRollActivity;
import com.bratevex.core.onboarding.QuickFlowFacebookActivity;
import com.bratevex.core.onboarding.QuickFlowInstagramActivity;
import com.bratevex.core.onboarding.SimpleProductPickerBottomSheet;
import com.bratevex.core.onboarding.SimpleProductPickerBottomSheet_MembersInjector;
import com.bratevex.core.onboarding.SmsFragment;
import com.bratevex.core.onboarding.ThisOrThatOnboardingFragment;
import com.bratevex.core.onboarding.sso.AddPasswordSsoFragment;
import com.bratevex.core.onboarding.sso.SsoFragment;
import com.bratevex.core.orderhistory.activity.OrderHistoryActivity;
import com.bratevex.core.orderhistory.fragment.OrderHistoryDetailsFragment;
import com.bratevex.core.orderhistory.fragment.OrderHistoryFragment;
import com.bratevex.core.orderhistory.view.OrderView;
import com.bratevex.core.orderhistory.view.OrderView_MembersInjector;
import com.bratevex.core.photosource.LocalPhotosFoldersFragment;
import com.bratevex.core.photosource.MinisLocalPhotosFragment;
import com.bratevex.core.photosource.PhotoSourceBottomSheet;
import com.bratevex.core.photosource.PhotoSourceBottomSheet_MembersInjector;
import com.bratevex.core.photosource.SimilarRemotePhotoBottomSheet;
import com.bratevex.core.photosource.SimilarRemotePhotoBottomSheet_MembersInjector;
import com.bratevex.core.photosource.activity.BratevexPhotosFragment;
import com.bratevex.core.photosource.activity.ChatFeedPhotosFragment;
import com.bratevex.core.photosource.activity.ExcludedPhotosFragment;
import com.bratevex.core.photosource.activity.FacebookPhotosFragment;
import com.bratevex.core.photosource.activity.GooglePhotosFragment;
import com.bratevex.core.photosource.activity.GooglePhotosPrimerActivity;
import com.bratevex.core.photosource.activity.GroupPhotosFragment;
import com.bratevex.core.photosource.activity.InstagramGraphPhotosFragment;
import com.bratevex.core.photosource.activity.InstagramGraphPhotosFragment_MembersInjector;
import com.bratevex.core.photosource.activity.PhotoDetailActivity;
import com.bratevex.core.photosource.activity.PhotosFragment;
import com.bratevex.core.photosource.activity.UniversalPhotoPickerActivity;
import com.bratevex.core.photosource.repository.BratevexPhotosRepository;
import com.bratevex.core.photosource.repository.BratevexPhotosRepository_Factory;
import com.bratevex.core.photosource.repository.ExcludedPhotosRepository;
import com.bratevex.core.photosource.repository.ExcludedPhotosRepository_Factory;
import com.bratevex.core.photosource.repository.FacebookPhotosRepository;
import com.bratevex.core.photosource.repository.FacebookPhotosRepository_Factory;
import com.bratevex.core.photosource.repository.GooglePhotosRepository;
import com.bratevex.core.photosource.repository.GooglePhotosRepository_Factory;
import com.bratevex.core.photosource.repository.InstagramPhotosRepository;
import com.bratevex.core.photosource.repository.InstagramPhotosRepository_Factory;
import com.bratevex.core.photosource.repository.LocalPhotosRepository;
import com.bratevex.core.photosource.repository.LocalPhotosRepository_Factory;
import com.bratevex.core.photosource.repository.PhotosRepository;
import com.bratevex.core.photosource.repository.PhotosRepository_Factory;
import com.bratevex.core.photosource.view.AlbumTypeSelectorView;
import com.bratevex.core.photosource.view.AlbumTypeSelectorView_MembersInjector;
import com.bratevex.core.photosource.view.PhotoSourceView;
import com.bratevex.core.photosource.view.PhotoSourceView_MembersInjector;
import com.bratevex.core.photosource.viewModel.AddMediaViewModel;
import com.bratevex.core.photosource.viewModel.AddMediaViewModel_HiltModules$KeyModule;
import com.bratevex.core.photosource.viewModel.BratevexPhotosViewModel;
import com.bratevex.core.photosource.viewModel.BratevexPhotosViewModel_Factory;
import com.bratevex.core.photosource.viewModel.BratevexPhotosViewModel_HiltModules$KeyModule;
import com.bratevex.core.photosource.viewModel.ChatFeedPhotosViewModel;
import com.bratevex.core.photosource.viewModel.ChatFeedPhotosViewModel_Factory;
import com.bratevex.core.photosource.viewModel.ChatFeedPhotosViewModel_HiltModules$KeyModule;
import com.bratevex.core.photosource.viewModel.ExcludedPhotosViewModel;
import com.bratevex.core.photosource.viewModel.ExcludedPhotosViewModel_Factory;
import com.bratevex.core.photosource.viewModel.ExcludedPhotosViewModel_HiltModules$KeyModule;
import com.bratevex.core.photosource.viewModel.FacebookPhotosViewModel;
import com.bratevex.core.photosource.viewModel.FacebookPhotosViewModel_Factory;
import com.bratevex.core.photosource.viewModel.FacebookPhotosViewModel_HiltModules$KeyModule;
import com.bratevex.core.photosource.viewModel.FiltersViewModel;
import com.bratevex.core.photosource.viewModel.FiltersViewModel_HiltModules$KeyModule;
import com.bratevex.core.photosource.viewModel.GooglePhotosViewModel;
import com.bratevex.core.photosource.viewModel.GooglePhotosViewModel_Factory;
import com.bratevex.core.photosource.viewModel.GooglePhotosViewModel_HiltModules$KeyModule;
import com.bratevex.core.photosource.viewModel.InstagramPhotosViewModel;
import com.bratevex.core.photosource.viewModel.InstagramPhotosViewModel_Factory;
import com.bratevex.core.photosource.viewModel.InstagramPhotosViewModel_HiltModules$KeyModule;
import com.bratevex.core.photosource.viewModel.LocalPhotosViewModel;
import com.bratevex.core.photosource.viewModel.LocalPhotosViewModel_Factory;
import com.bratevex.core.photosource.viewModel.LocalPhotosViewModel_HiltModules$KeyModule;
import com.bratevex.core.photosource.viewModel.PhotosViewModel;
import com.bratevex.core.photosource.viewModel.PhotosViewModel_Factory;
import com.bratevex.core.photosource.viewModel.PhotosViewModel_HiltModules$KeyModule;
import com.bratevex.core.photosource.viewModel.PhotosViewModel_MembersInjector;
import com.bratevex.core.receiver.AutoAddReceiver;
import com.bratevex.core.receiver.BootCompletedReceiver;
import com.bratevex.core.receiver.ConnectivityChangeReceiver;
import com.bratevex.core.receiver.LocaleChangeReceiver;
import com.bratevex.core.receiver.LocaleChangeReceiver_MembersInjector;
import com.bratevex.core.repository.AccessoryRepository;
import com.bratevex.core.repository.AccessoryRepository_Factory;
import com.bratevex.core.repository.AppStringRepository;
import com.bratevex.core.repository.AppStringRepository_Factory;
import com.bratevex.core.repository.BlockRepository;
import com.bratevex.core.repository.BlockRepository_Factory;
import com.bratevex.core.repository.BooksRepository;
import com.bratevex.core.repository.BooksRepository_Factory;
import com.bratevex.core.repository.CardsRepository;
import com.bratevex.core.repository.CardsRepository_Factory;
import com.bratevex.core.repository.ChatFeedRepository;
import com.bratevex.core.repository.ChatFeedRepository_Factory;
import com.bratevex.core.repository.GiftsRepository;
import com.bratevex.core.repository.GiftsRepository_Factory;
import com.bratevex.core.repository.InviteCodesRepository;
import com.bratevex.core.repository.InviteCodesRepository_Factory;
import com.bratevex.core.repository.MomentUploadRepository;
import com.bratevex.core.repository.MomentUploadRepository_Factory;
import com.bratevex.core.repository.MomentsRepository;
import com.bratevex.core.repository.MomentsRepository_Factory;
import com.bratevex.core.repository.PromosRepository;
import com.bratevex.core.repository.PromosRepository_Factory;
import com.bratevex.core.repository.ReferralsRepository;
import com.bratevex.core.repository.ReferralsRepository_Factory;
import com.bratevex.core.repository.ShotStackRepository;
import com.bratevex.core.repository.ShotStackRepository_Factory;
import com.bratevex.core.series.activity.ChinderExplainerActivity;
import com.bratevex.duplo.DuploProductDetailsActivity;
import com.bratevex.core.series.activity.SeriesActivity;
import com.bratevex.core.series.activity.SeriesBooksActivity;
import com.bratevex.core.series.activity.SeriesBooksActivity_MembersInjector;
import com.bratevex.core.series.activity.SeriesCreditActivity;
import com.bratevex.core.series.bruce.SeriesCatchUpActivity;
import com.bratevex.core.series.cameraroll.activity.CameraRollAddPhotosActivity;
import com.bratevex.core.series.cameraroll.activity.CameraRollSeriesActivity;
import com.bratevex.core.series.cameraroll.activity.CameraRollStoryActivity;
import com.bratevex.core.series.cameraroll.fragment.CameraRollAddPhotosFragment;
import com.bratevex.core.series.cameraroll.fragment.SeriesFirstBooksFragment;
import com.bratevex.core.series.cameraroll.fragment.SeriesStartFragment;
import com.bratevex.core.series.fragment.SeriesFragment;
import com.bratevex.core.series.fragment.SeriesFragment_MembersInjector;
import com.bratevex.core.series.fragment.SeriesPrintNowBottomSheet;
import com.bratevex.core.series.fragment.SeriesPrintNowBottomSheet_MembersInjector;
import com.bratevex.core.series.settings.activity.SeriesDeactivationSurveyActivity;
import com.bratevex.core.series.settings.activity.SeriesLayoutActivity;
import com.bratevex.core.series.settings.activity.SeriesOptionsActivity;
import com.bratevex.core.series.settings.activity.SeriesSettingsActivity;
import com.bratevex.core.series.settings.activity.SeriesSettingsActivity_MembersInjector;
import com.bratevex.core.series.sources.activity.SeriesSourcesActivity;
import com.bratevex.core.series.sources.fragment.AutoAddBottomSheet;
import com.bratevex.core.series.sources.fragment.AutoAddBottomSheet_MembersInjector;
import com.bratevex.core.service.AutoAddService;
import com.bratevex.core.service.AutoAddService_MembersInjector;
import com.bratevex.core.service.BratevexFcmService;
import com.bratevex.core.service.BratevexFcmService_MembersInjector;
import com.bratevex.core.service.ChatFeedPushHandlerService;
import com.bratevex.core.service.ChatFeedPushHandlerService_MembersInjector;
import com.bratevex.core.service.GetNotificationsService;
import com.bratevex.core.service.GetNotificationsService_MembersInjector;
import com.bratevex.core.service.ManageUnUploadedPhotosJobService;
import com.bratevex.core.service.ManageUnUploadedPhotosJobService_MembersInjector;
import com.bratevex.core.service.ManageUnUploadedPhotosService;
import com.bratevex.core.service.ManageUnUploadedPhotosService_MembersInjector;
import com.bratevex.core.service.MomentUploadJobService;
import com.bratevex.core.service.MomentUploadJobService_MembersInjector;
import com.bratevex.core.service.MomentUploadService;
import com.bratevex.core.service.MomentUploadService_MembersInjector;
import com.bratevex.core.service.QueueImagePathsService;
import com.bratevex.core.service.QueueImageUrisService;
import com.bratevex.core.service.QueueImageUrisService_MembersInjector;
import com.bratevex.core.service.QueueMomentUploadsService;
import com.bratevex.core.service.QueueMomentUploadsService_MembersInjector;
import com.bratevex.core.service.UpdateAppStringsService;
import com.bratevex.core.service.UpdateAppStringsService_MembersInjector;
import com.bratevex.core.service.UpdateOrderOptionsService;
import com.bratevex.core.service.UpdateOrderOptionsService_MembersInjector;
import com.bratevex.core.share.ShareToBookActivity;
import com.bratevex.core.share.ShareToBookActivity_MembersInjector;
import com.bratevex.core.share.ShareToBookDialogFragment;
import com.bratevex.core.share.ShareToBookDialogFragment_MembersInjector;
import com.bratevex.core.story.activity.StoryActivity;
import com.bratevex.core.story.view.StoryProgressView;
import com.bratevex.core.story.view.StoryProgressView_MembersInjector;
import com.bratevex.core.subs.AutoSendToPrintBottomSheet;
import com.bratevex.core.subs.AutoSendToPrintBottomSheet_MembersInjector;
import com.bratevex.core.subs.AutoShipDelayBottomSheet;
import com.bratevex.core.subs.AutoShipDelayBottomSheet_MembersInjector;
import com.bratevex.core.subs.CoversPreviewBottomSheet;
import com.bratevex.core.subs.CoversPreviewBottomSheet_MembersInjector;
import com.bratevex.core.subs.MinisAddPhotosActivity;
import com.bratevex.core.subs.MinisDeactivationSurveyActivity;
import com.bratevex.core.subs.MinisProductsActivity;
import com.bratevex.core.subs.MinisStatusActivity;
import com.bratevex.core.subs.MinisTextPageActivity;
import com.bratevex.core.subs.NewCheckoutViewModel;
import com.bratevex.core.subs.NewCheckoutViewModel_HiltModules$KeyModule;
import com.bratevex.core.subs.SubBookActivity;
import com.bratevex.core.subs.SubBookFragment;
import com.bratevex.core.subs.SubOptionsViewModel;
import com.bratevex.core.subs.SubOptionsViewModel_HiltModules$KeyModule;
import com.bratevex.core.subs.SubsCheckoutViewModel;
import com.bratevex.core.subs.SubsCheckoutViewModel_Factory;
import com.bratevex.core.subs.SubsCheckoutViewModel_HiltModules$KeyModule;
import com.bratevex.core.subs.SubsInProgressBottomSheet;
import com.bratevex.core.subs.SubsRepository;
import com.bratevex.core.subs.SubsRepository_Factory;
import com.bratevex.core.subs.SubsViewModel;
import com.bratevex.core.subs.SubsViewModel_HiltModules$KeyModule;
import com.bratevex.core.subs.SubscriptionHubActivity;
import com.bratevex.core.subs.covers.SubCoverCategoriesActivity;
import com.bratevex.core.subs.covers.SubCoverDesignerPickerActivity;
import com.bratevex.core.subs.covers.SubCoverPickerActivity;
import com.bratevex.core.updatesubscriptions.activity.UpdateSubscriptionsActivity;
import com.bratevex.core.view.AlbumFilterView;
import com.bratevex.core.view.AlbumFilterView_MembersInjector;
import com.bratevex.core.view.BreakfastTextInputView;
import com.bratevex.core.view.BreakfastTextInputView_MembersInjector;
import com.bratevex.core.view.CategoryFilterView;
import com.bratevex.core.view.CategoryFilterView_MembersInjector;
import com.bratevex.core.view.ContributorExplainerView;
import com.bratevex.core.view.ContributorExplainerView_MembersInjector;
import com.bratevex.core.view.DateFilterView;
import com.bratevex.core.view.DateFilterView_MembersInjector;
import com.bratevex.core.view.EnhanceFilterView;
import com.bratevex.core.view.EnhanceFilterView_MembersInjector;
import com.bratevex.core.view.LargeEmptyState;
import com.bratevex.core.view.LargeEmptyState_MembersInjector;
import com.bratevex.core.view.ProductQuizLoadingView;
import com.bratevex.core.view.ProductQuizLoadingView_MembersInjector;
import com.bratevex.core.view.QualityFilterView;
import com.bratevex.core.view.QualityFilterView_MembersInjector;
import com.bratevex.core.viewmodel.AccessoryViewModel;
import com.bratevex.core.viewmodel.AccessoryViewModel_HiltModules$KeyModule;
import com.bratevex.core.viewmodel.AddressViewModel;
import com.bratevex.core.viewmodel.AddressViewModel_HiltModules$KeyModule;
import com.bratevex.core.viewmodel.AppStringViewModel;
import com.bratevex.core.viewmodel.AppStringViewModel_HiltModules$KeyModule;
import com.bratevex.core.viewmodel.BlockViewModel;
import com.bratevex.core.viewmodel.BlockViewModel_HiltModules$KeyModule;
import com.bratevex.core.viewmodel.BookInfoViewModel;
import com.bratevex.core.viewmodel.BookInfoViewModel_HiltModules$KeyModule;
import com.bratevex.core.viewmodel.CardsViewModel;
import com.bratevex.core.viewmodel.CardsViewModel_HiltModules$KeyModule;
import com.bratevex.core.viewmodel.ChatFeedViewModel;
import com.bratevex.core.viewmodel.ChatFeedViewModel_HiltModules$KeyModule;
import com.bratevex.core.viewmodel.CheckoutViewModel;
import com.bratevex.core.viewmodel.CheckoutViewModel_Factory;
import com.bratevex.core.viewmodel.CheckoutViewModel_HiltModules$KeyModule;
import com.bratevex.core.viewmodel.ContactViewModel;
import com.bratevex.core.viewmodel.ContactViewModel_HiltModules$KeyModule;
import com.bratevex.core.viewmodel.CustomBookViewModel;
import com.bratevex.core.viewmodel.CustomBookViewModel_HiltModules$KeyModule;
import com.bratevex.core.viewmodel.DuploViewModel;
import com.bratevex.core.viewmodel.DuploViewModel_HiltModules$KeyModule;
import com.bratevex.core.viewmodel.GdprViewModel;
import com.bratevex.core.viewmodel.GdprViewModel_HiltModules$KeyModule;
import com.bratevex.core.viewmodel.GiftsViewModel;
import com.bratevex.core.viewmodel.GiftsViewModel_HiltModules$KeyModule;
import com.bratevex.core.viewmodel.GooglePayViewModel;
import com.bratevex.core.viewmodel.GooglePayViewModel_HiltModules$KeyModule;
import com.bratevex.core.viewmodel.GroupViewModel;
import com.bratevex.core.viewmodel.GroupViewModel_HiltModules$KeyModule;
import com.bratevex.core.viewmodel.HomeViewModel;
import com.bratevex.core.viewmodel.HomeViewModel_HiltModules$KeyModule;
import com.bratevex.core.viewmodel.InviteCodesViewModel;
import com.bratevex.core.viewmodel.InviteCodesViewModel_HiltModules$KeyModule;
import com.bratevex.core.viewmodel.LoginViewModel;
import com.bratevex.core.viewmodel.LoginViewModel_HiltModules$KeyModule;
import com.bratevex.core.viewmodel.MediaViewModel;
import com.bratevex.core.viewmodel.MediaViewModel_HiltModules$KeyModule;
import com.bratevex.core.viewmodel.MomentUploadViewModel;
import com.bratevex.core.viewmodel.MomentUploadViewModel_HiltModules$KeyModule;
import com.bratevex.core.viewmodel.NewSeriesViewModel;
import com.bratevex.core.viewmodel.NewSeriesViewModel_HiltModules$KeyModule;
import com.bratevex.core.viewmodel.OrderViewModel;
import com.bratevex.core.viewmodel.OrderViewModel_HiltModules$KeyModule;
import com.bratevex.core.viewmodel.PaymentMethodViewModel;
import com.bratevex.core.viewmodel.PaymentMethodViewModel_HiltModules$KeyModule;
import com.bratevex.core.viewmodel.PromosViewModel;
import com.bratevex.core.viewmodel.PromosViewModel_HiltModules$KeyModule;
import com.bratevex.core.viewmodel.ReferralsViewModel;
import com.bratevex.core.viewmodel.ReferralsViewModel_HiltModules$KeyModule;
import com.bratevex.core.viewmodel.SendToPrintViewModel;
import com.bratevex.core.viewmodel.SendToPrintViewModel_HiltModules$KeyModule;
import com.bratevex.core.viewmodel.SeriesViewModel;
import com.bratevex.core.viewmodel.SeriesViewModel_HiltModules$KeyModule;
import com.bratevex.core.viewmodel.SettingsViewModel;
import com.bratevex.core.viewmodel.SettingsViewModel_HiltModules$KeyModule;
import com.bratevex.core.viewmodel.ShotStackViewModel;
import com.bratevex.core.viewmodel.ShotStackViewModel_HiltModules$KeyModule;
import com.bratevex.core.viewmodel.StartupViewModel;
import com.bratevex.core.viewmodel.StartupViewModel_HiltModules$KeyModule;
import com.bratevex.core.viewmodel.UserViewModel;
import com.bratevex.core.viewmodel.UserViewModel_HiltModules$KeyModule;
import com.bratevex.core.viewmodel.VolumeViewModel;
import com.bratevex.core.viewmodel.VolumeViewModel_HiltModules$KeyModule;
import com.bratevex.core.walltile.WallTileActivity;
import com.bratevex.core.walltile.WallTileCropActivity;
import com.bratevex.core.widget.OrderButton;
import com.bratevex.core.widget.OrderButton_MembersInjector;
import com.bratevex.core.widgets.BratevexWidgetConfigureActivity;
import com.bratevex.core.widgets.BratevexWidgetProvider;
import com.bratevex.core.widgets.BratevexWidgetProvider_MembersInjector;
import com.bratevex.duplos.DuploRepository;
import com.bratevex.duplos.DuploRepository_Factory;
import com.bratevex.models.injection.DaggerDaoModule;
import com.bratevex.models.injection.DaggerDaoModule_ProvideAbTestValueDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.models.injection.DaggerDaoModule_ProvideAddressDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.models.injection.DaggerDaoModule_ProvideAutoPrintOptInDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.models.injection.DaggerDaoModule_ProvideBannerDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.models.injection.DaggerDaoModule_ProvideBlockDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.models.injection.DaggerDaoModule_ProvideBookColorDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.models.injection.DaggerDaoModule_ProvideBookCoverColorSequenceDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.models.injection.DaggerDaoModule_ProvideBookDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.models.injection.DaggerDaoModule_ProvideBookLayoutOptionsDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.models.injection.DaggerDaoModule_ProvideBucketDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.models.injection.DaggerDaoModule_ProvideCallToActionDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.models.injection.DaggerDaoModule_ProvideCardDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.models.injection.DaggerDaoModule_ProvideCardTemplateDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.models.injection.DaggerDaoModule_ProvideCardTemplateRemoteKeyDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.models.injection.DaggerDaoModule_ProvideChatFeedDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.models.injection.DaggerDaoModule_ProvideChatFeedPostDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.models.injection.DaggerDaoModule_ProvideChatFeedPostRemoteKeyDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.models.injection.DaggerDaoModule_ProvideCheckRenderResponseDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.models.injection.DaggerDaoModule_ProvideCollageLayoutDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.models.injection.DaggerDaoModule_ProvideContributorActionDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.models.injection.DaggerDaoModule_ProvideCountryDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.models.injection.DaggerDaoModule_ProvideCoverColorSequenceCategoryDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.models.injection.DaggerDaoModule_ProvideCoverPreviewUrlDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.models.injection.DaggerDaoModule_ProvideCoverUrlsDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.models.injection.DaggerDaoModule_ProvideCreditDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.models.injection.DaggerDaoModule_ProvideDataSourceDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.models.injection.DaggerDaoModule_ProvideDevAccountDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.models.injection.DaggerDaoModule_ProvideDownloadsDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.models.injection.DaggerDaoModule_ProvideDuploCategoryDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.models.injection.DaggerDaoModule_ProvideDuploPopulatedCategoryDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.models.injection.DaggerDaoModule_ProvideDuploSimplePopulatedCategoryDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.models.injection.DaggerDaoModule_ProvideDuploStringDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.models.injection.DaggerDaoModule_ProvideFeatureTileDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.models.injection.DaggerDaoModule_ProvideGroupCheckoutDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.models.injection.DaggerDaoModule_ProvideGroupContributorDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.models.injection.DaggerDaoModule_ProvideGroupDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.models.injection.DaggerDaoModule_ProvideGroupRemoteKeyDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.models.injection.DaggerDaoModule_ProvideHomeDraftDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.models.injection.DaggerDaoModule_ProvideHomeSeriesGroupDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.models.injection.DaggerDaoModule_ProvideHomeSubscriptionGroupDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.models.injection.DaggerDaoModule_ProvideLoyaltyActivityDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.models.injection.DaggerDaoModule_ProvideLoyaltyFlowDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.models.injection.DaggerDaoModule_ProvideLoyaltyHistoryDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.models.injection.DaggerDaoModule_ProvideLoyaltyHistoryRemoteKeyDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.models.injection.DaggerDaoModule_ProvideLoyaltyRewardDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.models.injection.DaggerDaoModule_ProvideLoyaltyStatusDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.models.injection.DaggerDaoModule_ProvideMediaDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.models.injection.DaggerDaoModule_ProvideMomentDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.models.injection.DaggerDaoModule_ProvideMomentUploadDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.models.injection.DaggerDaoModule_ProvideNotificationDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.models.injection.DaggerDaoModule_ProvideOrderDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.models.injection.DaggerDaoModule_ProvideOrientationSwapInfoDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.models.injection.DaggerDaoModule_ProvideOutstandingShippingSummaryDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.models.injection.DaggerDaoModule_ProvidePaymentMethodDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.models.injection.DaggerDaoModule_ProvidePreviousOrderHomeGroupDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.models.injection.DaggerDaoModule_ProvidePricesDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.models.injection.DaggerDaoModule_ProvideProductDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.models.injection.DaggerDaoModule_ProvideProductPropertiesDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.models.injection.DaggerDaoModule_ProvideProductTileDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.models.injection.DaggerDaoModule_ProvideProductsDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.models.injection.DaggerDaoModule_ProvidePromoTileDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.models.injection.DaggerDaoModule_ProvideRemoteAlbumDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.models.injection.DaggerDaoModule_ProvideRemoteAlbumRemoteKeyDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.models.injection.DaggerDaoModule_ProvideRemoteKeyGroupIdDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.models.injection.DaggerDaoModule_ProvideRemotePhotoDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.models.injection.DaggerDaoModule_ProvideRemotePhotoRemoteKeyDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.models.injection.DaggerDaoModule_ProvideSeriesInfoDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.models.injection.DaggerDaoModule_ProvideSeriesTimelineBookDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.models.injection.DaggerDaoModule_ProvideSeriesTimelineDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.models.injection.DaggerDaoModule_ProvideShippingMessageDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.models.injection.DaggerDaoModule_ProvideShippingOptionPresentationDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.models.injection.DaggerDaoModule_ProvideShippingOptionSummaryDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.models.injection.DaggerDaoModule_ProvideShoppingCartDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.models.injection.DaggerDaoModule_ProvideShoppingCartItemDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.models.injection.DaggerDaoModule_ProvideSimpleFeatureTileDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.models.injection.DaggerDaoModule_ProvideSimpleProductTileDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.models.injection.DaggerDaoModule_ProvideStringValueDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.models.injection.DaggerDaoModule_ProvideSubBookDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.models.injection.DaggerDaoModule_ProvideSubHubRowDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.models.injection.DaggerDaoModule_ProvideSubscriptionInfoDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.models.injection.DaggerDaoModule_ProvideTemplateCategoryDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.models.injection.DaggerDaoModule_ProvideTitleOptionDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.models.injection.DaggerDaoModule_ProvideUserMarketDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.models.injection.DaggerDaoModule_ProvideUserStatsDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.models.injection.DaggerDaoModule_ProvideUserTargetDao$bratevex_com_bratevex_prodReleaseFactory;
import com.bratevex.models.room.dao.app.StringValueDao;
import com.bratevex.models.room.dao.blocks.BannerDao;
import com.bratevex.models.room.dao.blocks.BlockDao;
import com.bratevex.models.room.dao.books.AddressDao;
import com.bratevex.models.room.dao.books.BookColorDao;
import com.bratevex.models.room.dao.books.BookDao;
import com.bratevex.models.room.dao.books.BookLayoutOptionsDao;
import com.bratevex.models.room.dao.books.CoverUrlsDao;
import com.bratevex.models.room.dao.cards.CardDao;
import com.bratevex.models.room.dao.cards.CardTemplateDao;
import com.bratevex.models.room.dao.cards.CardTemplateRemoteKeyDao;
import com.bratevex.models.room.dao.cards.OrientationSwapInfoDao;
import com.bratevex.models.room.dao.cards.TemplateCategoryDao;
import com.bratevex.models.room.dao.cart.ShippingMessageDao;
import com.bratevex.models.room.dao.cart.ShippingOptionPresentationDao;
import com.bratevex.models.room.dao.cart.ShippingOptionSummaryDao;
import com.bratevex.models.room.dao.cart.ShoppingCartDao;
import com.bratevex.models.room.dao.cart.ShoppingCartItemDao;
import com.bratevex.models.room.dao.chatfeed.ChatFeedDao;
import com.bratevex.models.room.dao.chatfeed.ChatFeedPostDao;
import com.bratevex.models.room.dao.chatfeed.ChatFeedPostRemoteKeyDao;
import com.bratevex.models.room.dao.checkout.GroupCheckoutDao;
import com.bratevex.models.room.dao.common.CallToActionDao;
import com.bratevex.models.room.dao.duplo.DevAccountDao;
import com.bratevex.models.room.dao.duplo.DuploCategoryDao;
import com.bratevex.models.room.dao.duplo.DuploPopulatedCategoryDao;
import com.bratevex.models.room.dao.duplo.DuploSimplePopulatedCategoryDao;
import com.bratevex.models.room.dao.duplo.DuploStringDao;
import com.bratevex.models.room.dao.duplo.FeatureTileDao;
import com.bratevex.models.room.dao.duplo.ProductTileDao;
import com.bratevex.models.room.dao.duplo.SimpleFeatureTileDao;
import com.bratevex.models.room.dao.duplo.SimpleProductTileDao;
import com.bratevex.models.room.dao.googlephotos.BucketDao;
import com.bratevex.models.room.dao.groups.ContributorActionDao;
import com.bratevex.models.room.dao.groups.CoverPreviewUrlDao;
import com.bratevex.models.room.dao.groups.DownloadsDao;
import com.bratevex.models.room.dao.groups.GroupContributorDao;
import com.bratevex.models.room.dao.groups.GroupDao;
import com.bratevex.models.room.dao.groups.GroupRemoteKeyDao;
import com.bratevex.models.room.dao.groups.NotificationDao;
import com.bratevex.models.room.dao.groups.SeriesInfoDao;
import com.bratevex.models.room.dao.groups.SeriesTimelineBookDao;
import com.bratevex.models.room.dao.groups.SeriesTimelineDao;
import com.bratevex.models.room.dao.groups.TitleOptionDao;
import com.bratevex.models.room.dao.groups.home.HomeDraftDao;
import com.bratevex.models.room.dao.groups.home.HomeSeriesGroupDao;
import com.bratevex.models.room.dao.groups.home.HomeSubscriptionGroupDao;
import com.bratevex.models.room.dao.groups.home.PreviousOrderHomeGroupDao;
import com.bratevex.models.room.dao.loyalty.LoyaltyActivityDao;
import com.bratevex.models.room.dao.loyalty.LoyaltyFlowDao;
import com.bratevex.models.room.dao.loyalty.LoyaltyHistoryDao;
import com.bratevex.models.room.dao.loyalty.LoyaltyHistoryRemoteKeyDao;
import com.bratevex.models.room.dao.loyalty.LoyaltyRewardDao;
import com.bratevex.models.room.dao.loyalty.LoyaltyStatusDao;
import com.bratevex.models.room.dao.media.MediaDao;
import com.bratevex.models.room.dao.minis.AutoPrintOptInDao;
import com.bratevex.models.room.dao.minis.SubBookDao;
import com.bratevex.models.room.dao.minis.SubscriptionInfoDao;
import com.bratevex.models.room.dao.moments.CollageLayoutDao;
import com.bratevex.models.room.dao.moments.MomentDao;
import com.bratevex.models.room.dao.moments.MomentUploadDao;
import com.bratevex.models.room.dao.orders.CreditDao;
import com.bratevex.models.room.dao.orders.OrderDao;
import com.bratevex.models.room.dao.orders.OutstandingShippingSummaryDao;
import com.bratevex.models.room.dao.payment.PaymentMethodDao;
import com.bratevex.models.room.dao.photos.RemoteAlbumDao;
import com.bratevex.models.room.dao.photos.RemoteAlbumRemoteKeyDao;
import com.bratevex.models.room.dao.photos.RemoteKeyGroupIdDao;
import com.bratevex.models.room.dao.photos.RemotePhotoDao;
import com.bratevex.models.room.dao.photos.RemotePhotoRemoteKeyDao;
import com.bratevex.models.room.dao.products.PricesDao;
import com.bratevex.models.room.dao.products.ProductDao;
import com.bratevex.models.room.dao.products.ProductPropertiesDao;
import com.bratevex.models.room.dao.products.ProductsDao;
import com.bratevex.models.room.dao.promos.PromoTileDao;
import com.bratevex.models.room.dao.settings.AbTestValueDao;
import com.bratevex.models.room.dao.settings.CountryDao;
import com.bratevex.models.room.dao.shotstack.CheckRenderResponseDao;
import com.bratevex.models.room.dao.sources.DataSourceDao;
import com.bratevex.models.room.dao.subs.BookCoverColorSequenceDao;
import com.bratevex.models.room.dao.subs.CoverColorSequenceCategoryDao;
import com.bratevex.models.room.dao.subs.SubHubRowDao;
import com.bratevex.models.room.dao.users.UserMarketDao;
import com.bratevex.models.room.dao.users.UserStatsDao;
import com.bratevex.models.room.dao.users.UserTargetDao;
import com.bratevex.models.room.database.BratevexDatabase;
import com.bratevex.network.AddressesClient;
import com.bratevex.network.AppStringsClient;
import com.bratevex.network.BooksClient;
import com.bratevex.network.CallbackClient;
import com.bratevex.network.CardsClient;
import com.bratevex.network.CodesClient;
import com.bratevex.network.DataSourcesClient;
import com.bratevex.network.DuploClient;
import com.bratevex.network.FcmClient;
import com.bratevex.network.GdprClient;
import com.bratevex.network.GiftCodesClient;
import com.bratevex.network.GiftsClient;
import com.bratevex.network.GroupsClient;
import com.bratevex.network.InviteCodesClient;
import com.bratevex.network.LocalFileMediaClient;
import com.bratevex.network.LoyaltyClient;
import com.bratevex.network.MediaClient;
import com.bratevex.network.MomentsClient;
import com.bratevex.network.NotificationsClient;
import com.bratevex.network.OrdersClient;
import com.bratevex.network.PaymentMethodsClient;
import com.bratevex.network.ProductsClient;
import com.bratevex.network.PromosClient;
import com.bratevex.network.ReferralsClient;
import com.bratevex.network.SettingsClient;
import com.bratevex.network.ShoppingCartClient;
import com.bratevex.network.TestClient;
import com.bratevex.network.UIBlocksClient;
import com.bratevex.network.UsersClient;
import com.bratevex.network.api.ChatFeedClient;
import com.bratevex.repositories.AddressRepository;
import com.bratevex.repositories.AddressRepository_Factory;
import com.bratevex.repositories.AppExecutors;
import com.bratevex.repositories.BaseRepository_MembersInjector;
import com.bratevex.repositories.CartRepository;
import com.bratevex.repositories.CartRepository_Factory;
import com.bratevex.repositories.CheckoutRepository;
import com.bratevex.repositories.CheckoutRepository_Factory;
import com.bratevex.repositories.GroupsRepository;
import com.bratevex.repositories.GroupsRepository_Factory;
import com.bratevex.repositories.LoyaltyRepository;
import com.bratevex.repositories.LoyaltyRepository_Factory;
import com.bratevex.repositories.OrdersRepository;
import com.bratevex.repositories.OrdersRepository_Factory;
import com.bratevex.repositories.ProductsRepository;
import com.bratevex.repositories.ProductsRepository_Factory;
import com.bratevex.repositories.SettingsRepository;
import com.bratevex.repositories.SettingsRepository_Factory;
import com.bratevex.repositories.UserRepository;
import com.bratevex.repositories.UserRepository_Factory;
import com.bratevex.utils.strings.AppStringer;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;

/**
 * The unchecked, rawtypes and cast warnings come from wiring Providers of many unrelated types in
 * one class. The deprecation warning is suppressed because some factory or module calls may be
 * marked deprecated.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DaggerBratevex_HiltComponents_SingletonC extends Bratevex_HiltComponents.SingletonC {
  // Supplies the application Context to every client method in this class. Each method reads it
  // through ApplicationContextModule_ProvideContextFactory instead of keeping its own copy of the
  // Context.
  /**
   * This is the only state the accessors read, and it is final, so it stays the same for the life
   * of this component. Every client below is built from the context it provides.
   */
  /**
   * Source of the application Context. It is used for the checkout view model instead of any
   * Activity context.
   */
  private final ApplicationContextModule applicationContextModule;

  // Kept as a field because DAO bindings are provided through this module instance. Replacing it
  // changes where every DAO Provider in this component gets its DAO from.
  private final DaggerDaoModule daggerDaoModule;

  // Always this same instance. Holding the root as a typed field lets the component pass itself
  // explicitly to objects that need a reference back to it, instead of relying on an implicit
  // outer reference.
  /**
   * Handed to the child builders so activity-retained and service components resolve parent
   * bindings through this instance.
   */
  // This keeps a named reference to this component, so nested provider objects can be handed the
  // component that owns the modules and the database provider.
  // Alias for this, so nested components can be handed the same reference they store under the
  // same field name.
  /**
   * Self-reference handed to child objects so they can reach the root's providers and client
   * methods.
   */
  /**
   * Holds this instance under a fixed name so nested components refer to the singleton the same
   * way this class does.
   */
  /**
   * Self reference, so nested components and providers can receive the singleton component as an
   * ordinary argument.
   */
  /**
   * Self-reference under the same name the nested components use, so singleton lookups read the
   * same way at every level.
   */
  /**
   * Lets nested components and providers hold the root component under the same name used inside
   * it.
   */
  /**
   * Alias for this, so that nested components and this class reach shared bindings through the
   * same singletonC field name.
   */
  /**
   * Self-reference kept under the same field name that nested components use, so binding lookups
   * read the same way at every level.
   */
  /**
   * This is a self reference handed to nested helpers so they can reach the singleton's providers
   * and client factory methods. It always points at this object and never at another component.
   */
  /**
   * Self-reference under the same name the nested components use. Code in this class and in the
   * nested classes can then read singleton members as singletonC.x either way.
   */
  /**
   * The component keeps a reference to itself under the name singletonC, so code here and in
   * nested classes reaches its bindings through one field name.
   */
  /**
   * Self-reference handed to the nested component. That class is static, so it has no implicit
   * link to this instance, and every dependency an activity receives is reached through this
   * field.
   */
  /**
   * Self-reference kept so nested components can be handed the singleton scope and read its
   * providers and client accessors through one field.
   */
  /**
     * The nested components are static, so they have no implicit outer reference. This field gives
     * the root the same name, singletonC, that the nested classes use, so provider lookups read
     * identically at every level.
     */
  /**
   * Self-reference handed to nested components so they all reach the same root instance.
   */
  /**
   * The component keeps a reference to itself so that nested implementations can be handed the
   * singleton scope explicitly.
   */
  /**
   * The component passes itself to every child component and builder so that they all read
   * singleton bindings, such as the AppStringer and PaymentsClient providers, from this one
   * instance.
   */
  private final DaggerBratevex_HiltComponents_SingletonC singletonC = this;

  // The $bratevex_com_bratevex_prodRelease suffix is how Kotlin mangles the names of internal
  // members. It has to match the name of the compiled module that declares the DAO provider
  // methods, and calling those mangled members from Java is why the KotlinInternal warnings are
  // suppressed. Each DAO is reached through a Provider, so nothing is fetched until get() is
  // called.
  private Provider<AbTestValueDao> provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<AddressDao> provideAddressDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<AutoPrintOptInDao> provideAutoPrintOptInDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<BannerDao> provideBannerDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<BlockDao> provideBlockDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<BookColorDao> provideBookColorDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<BookCoverColorSequenceDao> provideBookCoverColorSequenceDao$bratevex_com_bratevex_prodReleaseProvider;

  /**
   * One provider field per DAO type. Each view model branch pulls the DAOs it needs through these
   * fields.
   */
  private Provider<BookDao> provideBookDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<BookLayoutOptionsDao> provideBookLayoutOptionsDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<BucketDao> provideBucketDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<CallToActionDao> provideCallToActionDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<CardDao> provideCardDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<CardTemplateDao> provideCardTemplateDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<CardTemplateRemoteKeyDao> provideCardTemplateRemoteKeyDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<ChatFeedDao> provideChatFeedDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<ChatFeedPostDao> provideChatFeedPostDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<ChatFeedPostRemoteKeyDao> provideChatFeedPostRemoteKeyDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<CheckRenderResponseDao> provideCheckRenderResponseDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<CollageLayoutDao> provideCollageLayoutDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<ContributorActionDao> provideContributorActionDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<CountryDao> provideCountryDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<CoverColorSequenceCategoryDao> provideCoverColorSequenceCategoryDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<CoverPreviewUrlDao> provideCoverPreviewUrlDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<CoverUrlsDao> provideCoverUrlsDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<CreditDao> provideCreditDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<DataSourceDao> provideDataSourceDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<DevAccountDao> provideDevAccountDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<DownloadsDao> provideDownloadsDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<DuploCategoryDao> provideDuploCategoryDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<DuploStringDao> provideDuploStringDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<FeatureTileDao> provideFeatureTileDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<GroupCheckoutDao> provideGroupCheckoutDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<GroupContributorDao> provideGroupContributorDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<GroupDao> provideGroupDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<GroupRemoteKeyDao> provideGroupRemoteKeyDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<HomeDraftDao> provideHomeDraftDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<HomeSeriesGroupDao> provideHomeSeriesGroupDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<HomeSubscriptionGroupDao> provideHomeSubscriptionGroupDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<LoyaltyActivityDao> provideLoyaltyActivityDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<LoyaltyFlowDao> provideLoyaltyFlowDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<LoyaltyHistoryDao> provideLoyaltyHistoryDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<LoyaltyHistoryRemoteKeyDao> provideLoyaltyHistoryRemoteKeyDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<LoyaltyRewardDao> provideLoyaltyRewardDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<LoyaltyStatusDao> provideLoyaltyStatusDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<MediaDao> provideMediaDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<MomentDao> provideMomentDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<MomentUploadDao> provideMomentUploadDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<NotificationDao> provideNotificationDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<OrderDao> provideOrderDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<OrientationSwapInfoDao> provideOrientationSwapInfoDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<OutstandingShippingSummaryDao> provideOutstandingShippingSummaryDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<PaymentMethodDao> providePaymentMethodDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<PreviousOrderHomeGroupDao> providePreviousOrderHomeGroupDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<PricesDao> providePricesDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<ProductDao> provideProductDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<ProductPropertiesDao> provideProductPropertiesDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<ProductTileDao> provideProductTileDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<ProductsDao> provideProductsDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<PromoTileDao> providePromoTileDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<RemoteAlbumDao> provideRemoteAlbumDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<RemoteAlbumRemoteKeyDao> provideRemoteAlbumRemoteKeyDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<RemoteKeyGroupIdDao> provideRemoteKeyGroupIdDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<RemotePhotoDao> provideRemotePhotoDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<RemotePhotoRemoteKeyDao> provideRemotePhotoRemoteKeyDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<SeriesInfoDao> provideSeriesInfoDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<SeriesTimelineBookDao> provideSeriesTimelineBookDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<SeriesTimelineDao> provideSeriesTimelineDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<ShippingMessageDao> provideShippingMessageDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<ShippingOptionPresentationDao> provideShippingOptionPresentationDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<ShippingOptionSummaryDao> provideShippingOptionSummaryDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<ShoppingCartDao> provideShoppingCartDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<ShoppingCartItemDao> provideShoppingCartItemDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<StringValueDao> provideStringValueDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<SubBookDao> provideSubBookDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<SubHubRowDao> provideSubHubRowDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<SubscriptionInfoDao> provideSubscriptionInfoDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<TemplateCategoryDao> provideTemplateCategoryDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<TitleOptionDao> provideTitleOptionDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<UserMarketDao> provideUserMarketDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<UserStatsDao> provideUserStatsDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<UserTargetDao> provideUserTargetDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<DuploPopulatedCategoryDao> provideDuploPopulatedCategoryDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<DuploSimplePopulatedCategoryDao> provideDuploSimplePopulatedCategoryDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<SimpleProductTileDao> provideSimpleProductTileDao$bratevex_com_bratevex_prodReleaseProvider;

  private Provider<SimpleFeatureTileDao> provideSimpleFeatureTileDao$bratevex_com_bratevex_prodReleaseProvider;

  // Shared string lookup. Wrapping it in a Provider defers creating it until the first get().
  /**
     * Each field holds the DoubleCheck wrapper set in initialize, not an instance. Callers keep
     * the wrapper and call get() on it, so nothing is created until that binding is first needed.
     */
  private Provider<AppStringer> getAppStringerProvider;

  // Database binding. It is held as a Provider like the DAOs, so it is not opened while the
  // component is being built.
  /**
     * This is a single DoubleCheck-backed provider, so every get() after the first returns the
     * same BratevexDatabase object for the life of the component.
     */
  private Provider<BratevexDatabase> provideBratevexDatabaseProvider;

  // Google Pay wallet client. The Provider delays creating it until payment code first asks for
  // it.
  /**
   * Read only by the GooglePayViewModel branch.
   */
  private Provider<PaymentsClient> getPaymentsClientProvider;

  // Private so that Builder is the only entry point. Both modules are required here, so
  // Builder has to resolve each one before it calls this constructor.
  private DaggerBratevex_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam,
      DaggerDaoModule daggerDaoModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    this.daggerDaoModule = daggerDaoModuleParam;
    // The module fields are assigned before this call, so anything set up here can already
    // read them. The Provider fields are not final and start out null, which is why the nullness
    // initialization warning is suppressed at class level. Any method that reads a Provider field
    // must not run before this call returns.
    initialize(applicationContextModuleParam, daggerDaoModuleParam);

  }

  // Entry point for creating the component. Each call returns a new Builder, and therefore leads
  // to a separate component with its own Providers.
  public static Builder builder() {
    return new Builder();
  }

  // This method keeps no reference to the client it returns, so every call goes through the
  // factory again with the application Context. Whether callers share one instance depends on the
  // factory, not on this method. The other client methods below follow the same pattern.
  private UsersClient usersClient() {
    return AppModule_GetusersClientFactory.getusersClient(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  // Same pattern as usersClient(). Nothing caches the GroupsClient here, so each call makes a new
  // request to the factory.
  private GroupsClient groupsClient() {
    return AppModule_GetgroupsClientFactory.getgroupsClient(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private AppStringsClient appStringsClient() {
    return AppModule_GetappStringsClientFactory.getappStringsClient(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private ReferralsClient referralsClient() {
    return AppModule_GetreferralsClientFactory.getreferralsClient(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private DataSourcesClient dataSourcesClient() {
    return AppModule_GetdataSourcesClientFactory.getdataSourcesClient(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private MomentsClient momentsClient() {
    return AppModule_GetmomentsClientFactory.getmomentsClient(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private MediaClient mediaClient() {
    return AppModule_GetmediaClientFactory.getmediaClient(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private SettingsClient settingsClient() {
    return AppModule_GetsettingsClientFactory.getsettingsClient(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  // Same pattern as usersClient(). Nothing caches the BooksClient here, so each call makes a new
  // request to the factory.
  private BooksClient booksClient() {
    return AppModule_GetbooksClientFactory.getbooksClient(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  // Same pattern as usersClient(). Nothing caches the ProductsClient here, so each call makes a
  // new request to the factory.
  private ProductsClient productsClient() {
    return AppModule_GetproductsClientFactory.getproductsClient(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  // Same pattern as usersClient(). Nothing caches the InviteCodesClient here, so each call makes a
  // new request to the factory.
  private InviteCodesClient inviteCodesClient() {
    return AppModule_GetinviteCodesClientFactory.getinviteCodesClient(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Nothing here caches the returned client, so every call goes back to the factory. Whether two
   * calls share one instance depends on that factory, not on this class.
   */
  private OrdersClient ordersClient() {
    return AppModule_GetordersClientFactory.getordersClient(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private CodesClient codesClient() {
    return AppModule_GetcodesClientFactory.getcodesClient(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private NotificationsClient notificationsClient() {
    return AppModule_GetnotificationsClientFactory.getnotificationsClient(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private TestClient testClient() {
    return AppModule_GettestClientFactory.gettestClient(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private GiftCodesClient giftCodesClient() {
    return AppModule_GetgiftCodesClientFactory.getgiftCodesClient(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private LocalFileMediaClient localFileMediaClient() {
    return AppModule_GetlocalFileMediaClientFactory.getlocalFileMediaClient(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private AddressesClient addressesClient() {
    return AppModule_GetAddressesClientFactory.getAddressesClient(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private PaymentMethodsClient paymentMethodsClient() {
    return AppModule_GetpaymentMethodsClientFactory.getpaymentMethodsClient(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private ShoppingCartClient shoppingCartClient() {
    return AppModule_GetshoppingCartClientFactory.getshoppingCartClient(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private LoyaltyClient loyaltyClient() {
    return AppModule_GetloyaltyClientFactory.getloyaltyClient(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private UIBlocksClient uIBlocksClient() {
    return AppModule_GetuIBlocksClientFactory.getuIBlocksClient(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private CardsClient cardsClient() {
    return AppModule_GetcardsClientFactory.getcardsClient(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * ChatFeedClient comes from network.api, and the photo clients come from photosource.api rather
   * than network. The factory still receives only the application context.
   */
  private ChatFeedClient chatFeedClient() {
    return AppModule_GetChatFeedClientFactory.getChatFeedClient(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private PromosClient promosClient() {
    return AppModule_GetpromosClientFactory.getpromosClient(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private DuploClient duploClient() {
    return AppModule_GetduploClientFactory.getduploClient(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private GdprClient gdprClient() {
    return AppModule_GetgdprClientFactory.getgdprClient(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * As with every accessor here, the application context is the factory's only input. Any other
   * setting this client needs has to come from that factory.
   */
  private GooglePhotosClient googlePhotosClient() {
    return AppModule_GetGooglePhotosClientFactory.getGooglePhotosClient(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * The factory method is named for Instagram photos, but its result is typed as
   * InstagramGraphClient. If either side is renamed or retyped, the two must still match or this
   * accessor stops compiling.
   */
  private InstagramGraphClient instagramGraphClient() {
    return AppModule_GetInstagramPhotosClientFactory.getInstagramPhotosClient(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private CallbackClient callbackClient() {
    return AppModule_GetcallbackClientFactory.getcallbackClient(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * A new client follows the same pattern: a private accessor that fetches the context from the
   * module and passes it to its own AppModule factory.
   */
  private FcmClient fcmClient() {
    return AppModule_GetfcmClientFactory.getfcmClient(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private GooglePhotosPartnerClient googlePhotosPartnerClient() {
    return AppModule_GetGooglePhotosPartnerClientFactory.getGooglePhotosPartnerClient(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private GiftsClient giftsClient() {
    return AppModule_GetGiftingClientFactory.getGiftingClient(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

    /**
     * Fills every singleton provider field. Until this method has run, each field below is null,
     * so a get() on any of them throws NullPointerException. Each field is written exactly once
     * here.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
            final DaggerDaoModule daggerDaoModuleParam) {
        // DoubleCheck.provider builds nothing at this point. The first get() creates the instance
        // under a lock, and every later get() returns that same object. That is what makes these
        // bindings singletons for the component. Concurrent first calls from several threads still
        // end with one instance.
        this.getAppStringerProvider = DoubleCheck.provider(new SwitchingProvider<AppStringer>(singletonC, 0));
        // If the wrapped provider throws on the first get(), nothing is cached and the next get()
        // tries again. A binding whose construction re-enters this same wrapper and ends up with a
        // different object fails with IllegalStateException instead of keeping two instances.
        this.getPaymentsClientProvider = DoubleCheck.provider(new SwitchingProvider<PaymentsClient>(singletonC, 1));
        // Id 3 is wired before id 2. No instance is built during initialize, so construction order
        // comes from the first get() calls, not from the order of these lines. Reordering the
        // assignments changes nothing at runtime as long as each field keeps its own id.
        this.provideBratevexDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<BratevexDatabase>(singletonC, 3));
        // All of these SwitchingProviders receive the same singletonC, so the integer is the only
        // thing that tells them apart. If two fields were given the same id, they would both yield
        // whatever that id produces. The type argument is erased at runtime, so a mismatched id
        // still compiles and only fails when the returned object is used as the field's type.
        this.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<AbTestValueDao>(singletonC, 2));
        // In the diamond form, the type argument is inferred from the field's declared type.
        // Unchecked conversions like these are why the method carries
        // @SuppressWarnings("unchecked").
        this.provideProductPropertiesDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 6));
        this.provideMomentDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 7));
        this.provideMediaDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 8));
        this.provideCollageLayoutDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<CollageLayoutDao>(singletonC, 9));
        this.provideRemotePhotoDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 10));
        this.provideMomentUploadDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 11));
        this.provideAddressDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<AddressDao>(singletonC, 12));
        this.provideStringValueDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 13));
        this.provideGroupCheckoutDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<GroupCheckoutDao>(singletonC, 14));
        this.provideOrderDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 15));
        this.providePaymentMethodDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 16));
        this.provideCreditDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<CreditDao>(singletonC, 17));
        this.provideOutstandingShippingSummaryDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 18));
        this.provideProductDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 19));
        this.provideProductsDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 20));
        this.provideShoppingCartDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 21));
        this.provideShoppingCartItemDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 22));
        this.provideShippingMessageDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 23));
        this.provideCallToActionDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<CallToActionDao>(singletonC, 24));
        this.provideShippingOptionSummaryDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 25));
        this.provideShippingOptionPresentationDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 26));
        this.provideLoyaltyStatusDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 27));
        this.provideLoyaltyRewardDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 28));
        this.provideLoyaltyHistoryDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 29));
        this.provideLoyaltyFlowDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 30));
        this.provideLoyaltyHistoryRemoteKeyDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 31));
        this.provideLoyaltyActivityDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 32));
        this.provideSubscriptionInfoDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 33));
        this.provideBlockDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<BlockDao>(singletonC, 34));
        this.provideBookDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<BookDao>(singletonC, 35));
        this.provideCoverUrlsDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<CoverUrlsDao>(singletonC, 36));
        this.provideSeriesInfoDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 37));
        this.providePricesDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 38));
        this.provideBookColorDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<BookColorDao>(singletonC, 39));
        this.provideTitleOptionDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 40));
        this.provideBookLayoutOptionsDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<BookLayoutOptionsDao>(singletonC, 41));
        this.provideDownloadsDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<DownloadsDao>(singletonC, 42));
        this.provideGroupDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<GroupDao>(singletonC, 43));
        this.provideGroupRemoteKeyDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<GroupRemoteKeyDao>(singletonC, 44));
        this.provideDataSourceDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<DataSourceDao>(singletonC, 45));
        this.provideBannerDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<BannerDao>(singletonC, 46));
        this.provideSeriesTimelineDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 47));
        this.provideSeriesTimelineBookDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 48));
        this.provideContributorActionDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<ContributorActionDao>(singletonC, 49));
        this.provideCoverPreviewUrlDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<CoverPreviewUrlDao>(singletonC, 50));
        this.provideHomeSeriesGroupDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 51));
        this.provideHomeSubscriptionGroupDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 52));
        this.provideHomeDraftDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<HomeDraftDao>(singletonC, 53));
        this.providePreviousOrderHomeGroupDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 54));
        this.provideGroupContributorDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<GroupContributorDao>(singletonC, 55));
        this.provideCardDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<CardDao>(singletonC, 56));
        this.provideOrientationSwapInfoDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 57));
        this.provideCardTemplateDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<CardTemplateDao>(singletonC, 58));
        this.provideCardTemplateRemoteKeyDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<CardTemplateRemoteKeyDao>(singletonC, 59));
        this.provideTemplateCategoryDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 60));
        this.provideChatFeedDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<ChatFeedDao>(singletonC, 61));
        this.provideChatFeedPostDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<ChatFeedPostDao>(singletonC, 62));
        this.provideChatFeedPostRemoteKeyDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<ChatFeedPostRemoteKeyDao>(singletonC, 63));
        this.provideRemotePhotoRemoteKeyDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 64));
        this.provideRemoteAlbumDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 65));
        this.provideRemoteAlbumRemoteKeyDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 66));
        this.provideBucketDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<BucketDao>(singletonC, 67));
        this.provideRemoteKeyGroupIdDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 68));
        this.provideSubBookDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 69));
        this.provideAutoPrintOptInDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<AutoPrintOptInDao>(singletonC, 70));
        this.provideCoverColorSequenceCategoryDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<CoverColorSequenceCategoryDao>(singletonC, 71));
        this.provideBookCoverColorSequenceDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<BookCoverColorSequenceDao>(singletonC, 72));
        this.provideUserTargetDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 73));
        this.provideUserMarketDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 74));
        this.provideUserStatsDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 75));
        this.provideDuploStringDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<DuploStringDao>(singletonC, 76));
        this.provideProductTileDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 77));
        this.provideDevAccountDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<DevAccountDao>(singletonC, 78));
        this.provideFeatureTileDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<FeatureTileDao>(singletonC, 79));
        this.provideDuploCategoryDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<DuploCategoryDao>(singletonC, 80));
        this.provideCountryDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<CountryDao>(singletonC, 81));
        this.providePromoTileDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 82));
        this.provideCheckRenderResponseDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<CheckRenderResponseDao>(singletonC, 83));
        this.provideSubHubRowDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 84));
        // Ids here run from 0 through 85 with no gaps or repeats, one for each of the 86
        // providers. Id 85 is the highest one assigned.
        this.provideNotificationDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 85));
        this.provideDuploPopulatedCategoryDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<DuploPopulatedCategoryDao>(singletonC, 86));
        this.provideDuploSimplePopulatedCategoryDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<DuploSimplePopulatedCategoryDao>(singletonC, 87));
        this.provideSimpleProductTileDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<SimpleProductTileDao>(singletonC, 88));
        this.provideSimpleFeatureTileDao$bratevex_com_bratevex_prodReleaseProvider = DoubleCheck.provider(new SwitchingProvider<SimpleFeatureTileDao>(singletonC, 89));
    }

  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    // No value is contributed to this set, so the flag set stays empty.
    return ImmutableSet.<Boolean>of();
  }

  /**
   * This receiver has no injected members, so there is nothing to set.
   */
  @Override
  public void injectAutoAddReceiver(AutoAddReceiver autoAddReceiver) {
  }

  @Override
  public void injectBootCompletedReceiver(BootCompletedReceiver bootCompletedReceiver) {
  }

  @Override
  public void injectConnectivityChangeReceiver(ConnectivityChangeReceiver connectivityChangeReceiver) {
  }

  @Override
  public void injectLocaleChangeReceiver(LocaleChangeReceiver localeChangeReceiver) {
    injectLocaleChangeReceiver2(localeChangeReceiver);
  }

  @Override
  public void injectBratevexWidgetProvider(BratevexWidgetProvider bratevexWidgetProvider) {
    injectBratevexWidgetProvider2(bratevexWidgetProvider);
  }

  @Override
  public void injectBratevex(Bratevex bratevex) {
    injectBratevex2(bratevex);
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  private LocaleChangeReceiver injectLocaleChangeReceiver2(LocaleChangeReceiver instance) {
    // The value is taken from the provider at injection time, once per receiver instance.
    LocaleChangeReceiver_MembersInjector.injectMAppStringer(instance, getAppStringerProvider.get());
    return instance;
  }

  private BratevexWidgetProvider injectBratevexWidgetProvider2(BratevexWidgetProvider instance) {
    BratevexWidgetProvider_MembersInjector.injectApp(instance, getAppStringerProvider.get());
    BratevexWidgetProvider_MembersInjector.injectGroupsClient(instance, groupsClient());
    return instance;
  }

  private Bratevex injectBratevex2(Bratevex instance) {
    Bratevex_MembersInjector.injectAppStringer(instance, getAppStringerProvider.get());
    Bratevex_MembersInjector.injectUsersClient(instance, usersClient());
    return instance;
  }

  // Creates each singleton binding by its numeric id.
  private static final class SwitchingProvider<T> implements Provider<T> {
    /**
     * The provider class is static and holds no implicit outer reference, so every module and
     * provider that get() reads is reached through this field. It must point at a fully built
     * component before get() is first called, or the field reads in get() fail.
     */
    private final DaggerBratevex_HiltComponents_SingletonC singletonC;

    /**
     * This selects the switch branch in get(). It is fixed at construction, so one provider
     * instance always yields the same kind of binding. Valid values are 0 through 85; any other
     * value passes construction and fails only when get() runs.
     */
    private final int id;

    /**
     * Nothing is checked here: neither a null component nor an out-of-range id is rejected. Both
     * problems surface on the first get() call instead.
     */
    SwitchingProvider(DaggerBratevex_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    /**
     * Each call runs the chosen factory again, and this method keeps no copy of the result.
     * Whether callers share one instance depends on how this provider is wrapped where it is used,
     * not on this code.
     */
    @Override
    public T get() {
      // Ids must match the order used where providers are created. Renumbering a case, or
      // inserting one in the middle, silently changes which object every later id returns. The
      // casts are erased, so a mismatch does not fail here. It shows up as a ClassCastException
      // where the caller assigns the result to its expected type.
      switch (id) {
        // The application Context is looked up through the context module on every call rather
        // than held in a field. Cases 0, 1, 3, 4 and 5 all depend on it being available when get()
        // runs.
        case 0:
        return (T) AppModule_GetAppStringerFactory.getAppStringer(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        // Like case 0, this passes only the application Context and no module instance. The
        // factory is reached purely through a static call.
        case 1:
        return (T) AppModule_GetPaymentsClientFactory.getPaymentsClient(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        // The database is fetched through provideBratevexDatabaseProvider at call time, not built
        // inline. So this case can sit before the database case in the numbering: case order says
        // nothing about construction order. The same holds for every DAO case from here through
        // 85.
        case 2:
        return (T) DaggerDaoModule_ProvideAbTestValueDao$bratevex_com_bratevex_prodReleaseFactory.provideAbTestValueDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        // This branch builds the database straight from the Context and returns it. Any reuse of
        // one database across calls is decided by provideBratevexDatabaseProvider, not by this
        // switch.
        case 3:
        return (T) AppModule_ProvideBratevexDatabaseFactory.provideBratevexDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        // From here on, each DAO branch passes daggerDaoModule and the current database and
        // returns what that factory yields. Adding a DAO means adding a case with the next free
        // id, 86, and a provider built with that id. The default branch rejects it until both
        // exist.
        case 6:
        return (T) DaggerDaoModule_ProvideProductPropertiesDao$bratevex_com_bratevex_prodReleaseFactory.provideProductPropertiesDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 7:
        return (T) DaggerDaoModule_ProvideMomentDao$bratevex_com_bratevex_prodReleaseFactory.provideMomentDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 8:
        return (T) DaggerDaoModule_ProvideMediaDao$bratevex_com_bratevex_prodReleaseFactory.provideMediaDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 9:
        return (T) DaggerDaoModule_ProvideCollageLayoutDao$bratevex_com_bratevex_prodReleaseFactory.provideCollageLayoutDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 10:
        return (T) DaggerDaoModule_ProvideRemotePhotoDao$bratevex_com_bratevex_prodReleaseFactory.provideRemotePhotoDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 11:
        return (T) DaggerDaoModule_ProvideMomentUploadDao$bratevex_com_bratevex_prodReleaseFactory.provideMomentUploadDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 12:
        // The address, order, payment and cart DAOs in cases 12 to 26 all use the same database
        // provider as the others. Getting one of them never builds another DAO.
        return (T) DaggerDaoModule_ProvideAddressDao$bratevex_com_bratevex_prodReleaseFactory.provideAddressDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 13:
        return (T) DaggerDaoModule_ProvideStringValueDao$bratevex_com_bratevex_prodReleaseFactory.provideStringValueDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 14:
        return (T) DaggerDaoModule_ProvideGroupCheckoutDao$bratevex_com_bratevex_prodReleaseFactory.provideGroupCheckoutDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 15:
        return (T) DaggerDaoModule_ProvideOrderDao$bratevex_com_bratevex_prodReleaseFactory.provideOrderDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 16:
        return (T) DaggerDaoModule_ProvidePaymentMethodDao$bratevex_com_bratevex_prodReleaseFactory.providePaymentMethodDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 17:
        return (T) DaggerDaoModule_ProvideCreditDao$bratevex_com_bratevex_prodReleaseFactory.provideCreditDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 18:
        return (T) DaggerDaoModule_ProvideOutstandingShippingSummaryDao$bratevex_com_bratevex_prodReleaseFactory.provideOutstandingShippingSummaryDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 19:
        return (T) DaggerDaoModule_ProvideProductDao$bratevex_com_bratevex_prodReleaseFactory.provideProductDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 20:
        return (T) DaggerDaoModule_ProvideProductsDao$bratevex_com_bratevex_prodReleaseFactory.provideProductsDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 21:
        return (T) DaggerDaoModule_ProvideShoppingCartDao$bratevex_com_bratevex_prodReleaseFactory.provideShoppingCartDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 22:
        return (T) DaggerDaoModule_ProvideShoppingCartItemDao$bratevex_com_bratevex_prodReleaseFactory.provideShoppingCartItemDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 23:
        return (T) DaggerDaoModule_ProvideShippingMessageDao$bratevex_com_bratevex_prodReleaseFactory.provideShippingMessageDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 24:
        return (T) DaggerDaoModule_ProvideCallToActionDao$bratevex_com_bratevex_prodReleaseFactory.provideCallToActionDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 25:
        return (T) DaggerDaoModule_ProvideShippingOptionSummaryDao$bratevex_com_bratevex_prodReleaseFactory.provideShippingOptionSummaryDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 26:
        return (T) DaggerDaoModule_ProvideShippingOptionPresentationDao$bratevex_com_bratevex_prodReleaseFactory.provideShippingOptionPresentationDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 27:
        return (T) DaggerDaoModule_ProvideLoyaltyStatusDao$bratevex_com_bratevex_prodReleaseFactory.provideLoyaltyStatusDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 28:
        return (T) DaggerDaoModule_ProvideLoyaltyRewardDao$bratevex_com_bratevex_prodReleaseFactory.provideLoyaltyRewardDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 29:
        return (T) DaggerDaoModule_ProvideLoyaltyHistoryDao$bratevex_com_bratevex_prodReleaseFactory.provideLoyaltyHistoryDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 30:
        return (T) DaggerDaoModule_ProvideLoyaltyFlowDao$bratevex_com_bratevex_prodReleaseFactory.provideLoyaltyFlowDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 31:
        // Remote-key DAOs, such as this one and cases 44, 59, 63, 64 and 66, are separate bindings
        // from the DAOs they sit beside. Each is requested by its own id.
        return (T) DaggerDaoModule_ProvideLoyaltyHistoryRemoteKeyDao$bratevex_com_bratevex_prodReleaseFactory.provideLoyaltyHistoryRemoteKeyDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 32:
        return (T) DaggerDaoModule_ProvideLoyaltyActivityDao$bratevex_com_bratevex_prodReleaseFactory.provideLoyaltyActivityDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 33:
        return (T) DaggerDaoModule_ProvideSubscriptionInfoDao$bratevex_com_bratevex_prodReleaseFactory.provideSubscriptionInfoDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 34:
        return (T) DaggerDaoModule_ProvideBlockDao$bratevex_com_bratevex_prodReleaseFactory.provideBlockDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 35:
        return (T) DaggerDaoModule_ProvideBookDao$bratevex_com_bratevex_prodReleaseFactory.provideBookDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 36:
        return (T) DaggerDaoModule_ProvideCoverUrlsDao$bratevex_com_bratevex_prodReleaseFactory.provideCoverUrlsDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 37:
        return (T) DaggerDaoModule_ProvideSeriesInfoDao$bratevex_com_bratevex_prodReleaseFactory.provideSeriesInfoDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 38:
        return (T) DaggerDaoModule_ProvidePricesDao$bratevex_com_bratevex_prodReleaseFactory.providePricesDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 39:
        return (T) DaggerDaoModule_ProvideBookColorDao$bratevex_com_bratevex_prodReleaseFactory.provideBookColorDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 40:
        return (T) DaggerDaoModule_ProvideTitleOptionDao$bratevex_com_bratevex_prodReleaseFactory.provideTitleOptionDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 41:
        return (T) DaggerDaoModule_ProvideBookLayoutOptionsDao$bratevex_com_bratevex_prodReleaseFactory.provideBookLayoutOptionsDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 42:
        return (T) DaggerDaoModule_ProvideDownloadsDao$bratevex_com_bratevex_prodReleaseFactory.provideDownloadsDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 43:
        return (T) DaggerDaoModule_ProvideGroupDao$bratevex_com_bratevex_prodReleaseFactory.provideGroupDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 44:
        return (T) DaggerDaoModule_ProvideGroupRemoteKeyDao$bratevex_com_bratevex_prodReleaseFactory.provideGroupRemoteKeyDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 45:
        return (T) DaggerDaoModule_ProvideDataSourceDao$bratevex_com_bratevex_prodReleaseFactory.provideDataSourceDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 46:
        return (T) DaggerDaoModule_ProvideBannerDao$bratevex_com_bratevex_prodReleaseFactory.provideBannerDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 47:
        return (T) DaggerDaoModule_ProvideSeriesTimelineDao$bratevex_com_bratevex_prodReleaseFactory.provideSeriesTimelineDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 48:
        return (T) DaggerDaoModule_ProvideSeriesTimelineBookDao$bratevex_com_bratevex_prodReleaseFactory.provideSeriesTimelineBookDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 49:
        return (T) DaggerDaoModule_ProvideContributorActionDao$bratevex_com_bratevex_prodReleaseFactory.provideContributorActionDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 50:
        return (T) DaggerDaoModule_ProvideCoverPreviewUrlDao$bratevex_com_bratevex_prodReleaseFactory.provideCoverPreviewUrlDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 51:
        return (T) DaggerDaoModule_ProvideHomeSeriesGroupDao$bratevex_com_bratevex_prodReleaseFactory.provideHomeSeriesGroupDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 52:
        return (T) DaggerDaoModule_ProvideHomeSubscriptionGroupDao$bratevex_com_bratevex_prodReleaseFactory.provideHomeSubscriptionGroupDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 53:
        return (T) DaggerDaoModule_ProvideHomeDraftDao$bratevex_com_bratevex_prodReleaseFactory.provideHomeDraftDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 54:
        return (T) DaggerDaoModule_ProvidePreviousOrderHomeGroupDao$bratevex_com_bratevex_prodReleaseFactory.providePreviousOrderHomeGroupDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 55:
        return (T) DaggerDaoModule_ProvideGroupContributorDao$bratevex_com_bratevex_prodReleaseFactory.provideGroupContributorDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 56:
        return (T) DaggerDaoModule_ProvideCardDao$bratevex_com_bratevex_prodReleaseFactory.provideCardDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 57:
        return (T) DaggerDaoModule_ProvideOrientationSwapInfoDao$bratevex_com_bratevex_prodReleaseFactory.provideOrientationSwapInfoDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 58:
        return (T) DaggerDaoModule_ProvideCardTemplateDao$bratevex_com_bratevex_prodReleaseFactory.provideCardTemplateDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 59:
        return (T) DaggerDaoModule_ProvideCardTemplateRemoteKeyDao$bratevex_com_bratevex_prodReleaseFactory.provideCardTemplateRemoteKeyDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 60:
        return (T) DaggerDaoModule_ProvideTemplateCategoryDao$bratevex_com_bratevex_prodReleaseFactory.provideTemplateCategoryDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 61:
        return (T) DaggerDaoModule_ProvideChatFeedDao$bratevex_com_bratevex_prodReleaseFactory.provideChatFeedDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 62:
        return (T) DaggerDaoModule_ProvideChatFeedPostDao$bratevex_com_bratevex_prodReleaseFactory.provideChatFeedPostDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 63:
        return (T) DaggerDaoModule_ProvideChatFeedPostRemoteKeyDao$bratevex_com_bratevex_prodReleaseFactory.provideChatFeedPostRemoteKeyDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 64:
        return (T) DaggerDaoModule_ProvideRemotePhotoRemoteKeyDao$bratevex_com_bratevex_prodReleaseFactory.provideRemotePhotoRemoteKeyDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 65:
        return (T) DaggerDaoModule_ProvideRemoteAlbumDao$bratevex_com_bratevex_prodReleaseFactory.provideRemoteAlbumDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 66:
        return (T) DaggerDaoModule_ProvideRemoteAlbumRemoteKeyDao$bratevex_com_bratevex_prodReleaseFactory.provideRemoteAlbumRemoteKeyDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 67:
        return (T) DaggerDaoModule_ProvideBucketDao$bratevex_com_bratevex_prodReleaseFactory.provideBucketDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 68:
        return (T) DaggerDaoModule_ProvideRemoteKeyGroupIdDao$bratevex_com_bratevex_prodReleaseFactory.provideRemoteKeyGroupIdDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 69:
        return (T) DaggerDaoModule_ProvideSubBookDao$bratevex_com_bratevex_prodReleaseFactory.provideSubBookDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 70:
        return (T) DaggerDaoModule_ProvideAutoPrintOptInDao$bratevex_com_bratevex_prodReleaseFactory.provideAutoPrintOptInDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 71:
        return (T) DaggerDaoModule_ProvideCoverColorSequenceCategoryDao$bratevex_com_bratevex_prodReleaseFactory.provideCoverColorSequenceCategoryDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 72:
        return (T) DaggerDaoModule_ProvideBookCoverColorSequenceDao$bratevex_com_bratevex_prodReleaseFactory.provideBookCoverColorSequenceDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 73:
        return (T) DaggerDaoModule_ProvideUserTargetDao$bratevex_com_bratevex_prodReleaseFactory.provideUserTargetDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 74:
        return (T) DaggerDaoModule_ProvideUserMarketDao$bratevex_com_bratevex_prodReleaseFactory.provideUserMarketDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 75:
        return (T) DaggerDaoModule_ProvideUserStatsDao$bratevex_com_bratevex_prodReleaseFactory.provideUserStatsDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 76:
        return (T) DaggerDaoModule_ProvideDuploStringDao$bratevex_com_bratevex_prodReleaseFactory.provideDuploStringDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 77:
        return (T) DaggerDaoModule_ProvideProductTileDao$bratevex_com_bratevex_prodReleaseFactory.provideProductTileDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 78:
        return (T) DaggerDaoModule_ProvideDevAccountDao$bratevex_com_bratevex_prodReleaseFactory.provideDevAccountDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 79:
        return (T) DaggerDaoModule_ProvideFeatureTileDao$bratevex_com_bratevex_prodReleaseFactory.provideFeatureTileDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 80:
        return (T) DaggerDaoModule_ProvideDuploCategoryDao$bratevex_com_bratevex_prodReleaseFactory.provideDuploCategoryDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 81:
        return (T) DaggerDaoModule_ProvideCountryDao$bratevex_com_bratevex_prodReleaseFactory.provideCountryDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 82:
        return (T) DaggerDaoModule_ProvidePromoTileDao$bratevex_com_bratevex_prodReleaseFactory.providePromoTileDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 83:
        return (T) DaggerDaoModule_ProvideCheckRenderResponseDao$bratevex_com_bratevex_prodReleaseFactory.provideCheckRenderResponseDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 84:
        return (T) DaggerDaoModule_ProvideSubHubRowDao$bratevex_com_bratevex_prodReleaseFactory.provideSubHubRowDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 85:
        return (T) DaggerDaoModule_ProvideNotificationDao$bratevex_com_bratevex_prodReleaseFactory.provideNotificationDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 86:
        return (T) DaggerDaoModule_ProvideDuploPopulatedCategoryDao$bratevex_com_bratevex_prodReleaseFactory.provideDuploPopulatedCategoryDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 87:
        return (T) DaggerDaoModule_ProvideDuploSimplePopulatedCategoryDao$bratevex_com_bratevex_prodReleaseFactory.provideDuploSimplePopulatedCategoryDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 88:
        return (T) DaggerDaoModule_ProvideSimpleProductTileDao$bratevex_com_bratevex_prodReleaseFactory.provideSimpleProductTileDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        case 89:
        return (T) DaggerDaoModule_ProvideSimpleFeatureTileDao$bratevex_com_bratevex_prodReleaseFactory.provideSimpleFeatureTileDao$bratevex_com_bratevex_prodRelease(singletonC.daggerDaoModule, singletonC.provideBratevexDatabaseProvider.get());

        // This is reached only for an id outside 0..85. The id is passed as the error's detail
        // message, so the failing value is shown directly. It is an Error rather than an
        // exception, so ordinary catch blocks for Exception will not swallow it.
        default:
        throw new AssertionError(id);
      }
    }
}

  // Injects fields into Android services. Each inject call resolves its dependencies at that
  // moment, so a service injected twice gets a fresh set of repositories.
  private static final class ServiceCImpl extends Bratevex_HiltComponents.ServiceC {
    private final DaggerBratevex_HiltComponents_SingletonC singletonC;

    /**
     * The service argument is not stored. Nothing in this component depends on the particular
     * service instance.
     */
    private ServiceCImpl(DaggerBratevex_HiltComponents_SingletonC singletonC, Service service) {
      this.singletonC = singletonC;
    }

    /**
     * Builds a new ChatFeedRepository on every call, with nothing cached. The DAOs are whatever
     * the singleton providers return. Constructor arguments come first, then member injection adds
     * AppExecutors.
     */
    private ChatFeedRepository chatFeedRepository() {
      return injectChatFeedRepository(ChatFeedRepository_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.chatFeedClient(), (ChatFeedDao) singletonC.provideChatFeedDao$bratevex_com_bratevex_prodReleaseProvider.get(), (ChatFeedPostDao) singletonC.provideChatFeedPostDao$bratevex_com_bratevex_prodReleaseProvider.get(), (ChatFeedPostRemoteKeyDao) singletonC.provideChatFeedPostRemoteKeyDao$bratevex_com_bratevex_prodReleaseProvider.get(), (RemotePhotoDao) singletonC.provideRemotePhotoDao$bratevex_com_bratevex_prodReleaseProvider.get(), (RemotePhotoRemoteKeyDao) singletonC.provideRemotePhotoRemoteKeyDao$bratevex_com_bratevex_prodReleaseProvider.get()));
    }

    /**
     * Builds a new GroupsRepository per call. The argument order must match the factory's
     * newInstance parameters exactly, and several neighbouring arguments are DAOs of unrelated
     * types.
     */
    private GroupsRepository groupsRepository() {
      return injectGroupsRepository(GroupsRepository_Factory.newInstance(singletonC.groupsClient(), singletonC.notificationsClient(), singletonC.dataSourcesClient(), (DownloadsDao) singletonC.provideDownloadsDao$bratevex_com_bratevex_prodReleaseProvider.get(), (GroupDao) singletonC.provideGroupDao$bratevex_com_bratevex_prodReleaseProvider.get(), (GroupRemoteKeyDao) singletonC.provideGroupRemoteKeyDao$bratevex_com_bratevex_prodReleaseProvider.get(), (BookDao) singletonC.provideBookDao$bratevex_com_bratevex_prodReleaseProvider.get(), (DataSourceDao) singletonC.provideDataSourceDao$bratevex_com_bratevex_prodReleaseProvider.get(), (BannerDao) singletonC.provideBannerDao$bratevex_com_bratevex_prodReleaseProvider.get(), (SeriesTimelineDao) singletonC.provideSeriesTimelineDao$bratevex_com_bratevex_prodReleaseProvider.get(), (SeriesTimelineBookDao) singletonC.provideSeriesTimelineBookDao$bratevex_com_bratevex_prodReleaseProvider.get(), (ContributorActionDao) singletonC.provideContributorActionDao$bratevex_com_bratevex_prodReleaseProvider.get(), (CoverPreviewUrlDao) singletonC.provideCoverPreviewUrlDao$bratevex_com_bratevex_prodReleaseProvider.get(), (HomeSeriesGroupDao) singletonC.provideHomeSeriesGroupDao$bratevex_com_bratevex_prodReleaseProvider.get(), (HomeSubscriptionGroupDao) singletonC.provideHomeSubscriptionGroupDao$bratevex_com_bratevex_prodReleaseProvider.get(), (HomeDraftDao) singletonC.provideHomeDraftDao$bratevex_com_bratevex_prodReleaseProvider.get(), (PreviousOrderHomeGroupDao) singletonC.providePreviousOrderHomeGroupDao$bratevex_com_bratevex_prodReleaseProvider.get(), (GroupContributorDao) singletonC.provideGroupContributorDao$bratevex_com_bratevex_prodReleaseProvider.get()));
    }

    /**
     * Builds a new BooksRepository per call. BookDao comes from the same provider that
     * GroupsRepository and MomentUploadService read.
     */
    private BooksRepository booksRepository() {
      return injectBooksRepository(BooksRepository_Factory.newInstance(singletonC.booksClient(), singletonC.groupsClient(), singletonC.productsClient(), singletonC.ordersClient(), (BookDao) singletonC.provideBookDao$bratevex_com_bratevex_prodReleaseProvider.get(), (CoverUrlsDao) singletonC.provideCoverUrlsDao$bratevex_com_bratevex_prodReleaseProvider.get(), (SeriesInfoDao) singletonC.provideSeriesInfoDao$bratevex_com_bratevex_prodReleaseProvider.get(), (PricesDao) singletonC.providePricesDao$bratevex_com_bratevex_prodReleaseProvider.get(), (BookColorDao) singletonC.provideBookColorDao$bratevex_com_bratevex_prodReleaseProvider.get(), (TitleOptionDao) singletonC.provideTitleOptionDao$bratevex_com_bratevex_prodReleaseProvider.get(), (BookLayoutOptionsDao) singletonC.provideBookLayoutOptionsDao$bratevex_com_bratevex_prodReleaseProvider.get()));
    }

    @Override
    public void injectAutoAddService(AutoAddService autoAddService) {
      // Each public inject method forwards to a private helper that sets the fields and returns
      // the instance. The return value is ignored here.
      injectAutoAddService2(autoAddService);
    }

    /**
     * QueueImagePathsService gets no fields from this component, so the body stays empty. Giving
     * it injected members means adding a matching helper call here.
     */
    @Override
    public void injectQueueImagePathsService(QueueImagePathsService queueImagePathsService) {
    }

    @Override
    public void injectChatFeedPushHandlerService(ChatFeedPushHandlerService chatFeedPushHandlerService) {
      injectChatFeedPushHandlerService2(chatFeedPushHandlerService);
    }

    @Override
    public void injectBratevexFcmService(BratevexFcmService bratevexFcmService) {
      injectBratevexFcmService2(bratevexFcmService);
    }

    @Override
    public void injectGetNotificationsService(GetNotificationsService getNotificationsService) {
      injectGetNotificationsService2(getNotificationsService);
    }

    @Override
    public void injectManageUnUploadedPhotosService(
        ManageUnUploadedPhotosService manageUnUploadedPhotosService) {
      injectManageUnUploadedPhotosService2(manageUnUploadedPhotosService);
    }

    @Override
    public void injectMomentUploadService(MomentUploadService momentUploadService) {
      injectMomentUploadService2(momentUploadService);
    }

    @Override
    public void injectQueueImageUrisService(QueueImageUrisService queueImageUrisService) {
      injectQueueImageUrisService2(queueImageUrisService);
    }

    @Override
    public void injectQueueMomentUploadsService(
        QueueMomentUploadsService queueMomentUploadsService) {
      injectQueueMomentUploadsService2(queueMomentUploadsService);
    }

    @Override
    public void injectUpdateAppStringsService(UpdateAppStringsService updateAppStringsService) {
      injectUpdateAppStringsService2(updateAppStringsService);
    }

    @Override
    public void injectUpdateOrderOptionsService(
        UpdateOrderOptionsService updateOrderOptionsService) {
      injectUpdateOrderOptionsService2(updateOrderOptionsService);
    }
    @Override
    public void injectManageUnUploadedPhotosJobService(ManageUnUploadedPhotosJobService manageUnUploadedPhotosJobService) {
      injectManageUnUploadedPhotosJobService2(manageUnUploadedPhotosJobService);
    }

    @Override
    public void injectMomentUploadJobService(MomentUploadJobService momentUploadJobService) {
      injectMomentUploadJobService2(momentUploadJobService);
    }


    /**
     * Field setters run in this order, but none of them reads another's result, so the order
     * carries no meaning.
     */
    private AutoAddService injectAutoAddService2(AutoAddService instance) {
      AutoAddService_MembersInjector.injectMAppStringer(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      AutoAddService_MembersInjector.injectMGroupDao(instance, (GroupDao) singletonC.provideGroupDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    /**
     * A new AppExecutors is created for each repository, so repositories do not share one executor
     * instance through this path.
     */
    private ChatFeedRepository injectChatFeedRepository(ChatFeedRepository instance) {
      BaseRepository_MembersInjector.injectAppExecutors(instance, new AppExecutors());
      return instance;
    }

    private GroupsRepository injectGroupsRepository(GroupsRepository instance) {
      BaseRepository_MembersInjector.injectAppExecutors(instance, new AppExecutors());
      return instance;
    }

    private ChatFeedPushHandlerService injectChatFeedPushHandlerService2(
        ChatFeedPushHandlerService instance) {
      ChatFeedPushHandlerService_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());

      // Both repositories are built here, at injection time. Each ChatFeedPushHandlerService
      // therefore owns its own ChatFeedRepository and GroupsRepository.
      ChatFeedPushHandlerService_MembersInjector.injectChatFeedRepository(instance, chatFeedRepository());
      ChatFeedPushHandlerService_MembersInjector.injectGroupsRepository(instance, groupsRepository());
      return instance;
    }

    private BratevexFcmService injectBratevexFcmService2(BratevexFcmService instance) {
      BratevexFcmService_MembersInjector.injectFcmClient(instance, singletonC.fcmClient());
      return instance;
    }

    private GetNotificationsService injectGetNotificationsService2(
        GetNotificationsService instance) {
      GetNotificationsService_MembersInjector.injectMNotificationsClient(instance, singletonC.notificationsClient());
      GetNotificationsService_MembersInjector.injectDao(instance, (NotificationDao) singletonC.provideNotificationDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private ManageUnUploadedPhotosService injectManageUnUploadedPhotosService2(
        ManageUnUploadedPhotosService instance) {
      ManageUnUploadedPhotosService_MembersInjector.injectMomentUploadDao(instance, (MomentUploadDao) singletonC.provideMomentUploadDao$bratevex_com_bratevex_prodReleaseProvider.get());
      ManageUnUploadedPhotosService_MembersInjector.injectMLocalFileMediaClient(instance, singletonC.localFileMediaClient());
      ManageUnUploadedPhotosService_MembersInjector.injectMChatFeedClient(instance, singletonC.chatFeedClient());
      return instance;
    }

    private BooksRepository injectBooksRepository(BooksRepository instance) {
      BaseRepository_MembersInjector.injectAppExecutors(instance, new AppExecutors());
      return instance;
    }

    private MomentUploadService injectMomentUploadService2(MomentUploadService instance) {
      MomentUploadService_MembersInjector.injectMomentDao(instance, (MomentDao) singletonC.provideMomentDao$bratevex_com_bratevex_prodReleaseProvider.get());
      MomentUploadService_MembersInjector.injectBookDao(instance, (BookDao) singletonC.provideBookDao$bratevex_com_bratevex_prodReleaseProvider.get());
      // MomentUploadService receives a BooksRepository built just for it. Its BookDao comes from
      // the same provider as the BookDao injected on the line above.
      MomentUploadService_MembersInjector.injectBooksRepo(instance, booksRepository());
      MomentUploadService_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      MomentUploadService_MembersInjector.injectChatFeedClient(instance, singletonC.chatFeedClient());

      MomentUploadService_MembersInjector.injectLocalFileMediaClient(instance, singletonC.localFileMediaClient());
      MomentUploadService_MembersInjector.injectMomentUploadDao(instance, (MomentUploadDao) singletonC.provideMomentUploadDao$bratevex_com_bratevex_prodReleaseProvider.get());
      MomentUploadService_MembersInjector.injectMomentsClient(instance, singletonC.momentsClient());
      return instance;
    }

    private QueueImageUrisService injectQueueImageUrisService2(QueueImageUrisService instance) {
      QueueImageUrisService_MembersInjector.injectMAppStringer(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private QueueMomentUploadsService injectQueueMomentUploadsService2(
        QueueMomentUploadsService instance) {
      QueueMomentUploadsService_MembersInjector.injectMDao(instance, (MomentUploadDao) singletonC.provideMomentUploadDao$bratevex_com_bratevex_prodReleaseProvider.get());
      QueueMomentUploadsService_MembersInjector.injectMMomentDao(instance, (MomentDao) singletonC.provideMomentDao$bratevex_com_bratevex_prodReleaseProvider.get());
      QueueMomentUploadsService_MembersInjector.injectMGroupDao(instance, (GroupDao) singletonC.provideGroupDao$bratevex_com_bratevex_prodReleaseProvider.get());

      // The same MomentUploadDao provider backs MomentUploadService and
      // ManageUnUploadedPhotosService, so all three services see whatever instance that provider
      // yields.
      QueueMomentUploadsService_MembersInjector.injectMLocalFileMediaClient(instance, singletonC.localFileMediaClient());
      QueueMomentUploadsService_MembersInjector.injectMAppStringer(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private UpdateAppStringsService injectUpdateAppStringsService2(
        UpdateAppStringsService instance) {
      UpdateAppStringsService_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    private UpdateOrderOptionsService injectUpdateOrderOptionsService2(
        UpdateOrderOptionsService instance) {
      UpdateOrderOptionsService_MembersInjector.injectMCountryDao(instance, (CountryDao) singletonC.provideCountryDao$bratevex_com_bratevex_prodReleaseProvider.get());

      UpdateOrderOptionsService_MembersInjector.injectMSettingsClient(instance, singletonC.settingsClient());
      return instance;
    }
    private ManageUnUploadedPhotosJobService injectManageUnUploadedPhotosJobService2(ManageUnUploadedPhotosJobService instance) {
      ManageUnUploadedPhotosJobService_MembersInjector.injectLocalFileMediaClient(instance, singletonC.localFileMediaClient());
      ManageUnUploadedPhotosJobService_MembersInjector.injectMomentUploadDao(instance, singletonC.provideMomentUploadDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private MomentUploadJobService injectMomentUploadJobService2(MomentUploadJobService instance) {
      MomentUploadJobService_MembersInjector.injectMomentDao(instance, singletonC.provideMomentDao$bratevex_com_bratevex_prodReleaseProvider.get());
      MomentUploadJobService_MembersInjector.injectBookDao(instance, singletonC.provideBookDao$bratevex_com_bratevex_prodReleaseProvider.get());
      MomentUploadJobService_MembersInjector.injectBooksRepo(instance, booksRepository());
      MomentUploadJobService_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
      MomentUploadJobService_MembersInjector.injectChatFeedClient(instance, singletonC.chatFeedClient());
      MomentUploadJobService_MembersInjector.injectMomentsClient(instance, singletonC.momentsClient());
      MomentUploadJobService_MembersInjector.injectMomentUploadDao(instance, singletonC.provideMomentUploadDao$bratevex_com_bratevex_prodReleaseProvider.get());
      MomentUploadJobService_MembersInjector.injectLocalFileMediaClient(instance, singletonC.localFileMediaClient());
      return instance;
    }

  }

  // Component kept across configuration changes of an activity. It creates activity components and
  // owns a single ActivityRetainedLifecycle.
  private static final class ActivityRetainedCImpl extends Bratevex_HiltComponents.ActivityRetainedC {
    private final DaggerBratevex_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    /**
     * singletonC must be assigned before initialize() runs. getActivityRetainedLifecycle would hit
     * a null provider if initialize were skipped.
     */
    private ActivityRetainedCImpl(DaggerBratevex_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck memoizes the first get(), so every caller of getActivityRetainedLifecycle on
      // this component receives the same lifecycle object.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonC, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A new builder is returned on each call. Every activity component built from it shares this
      // retained component.
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycleProvider.get();
    }

    /**
     * One provider class serves all bindings, with the int id choosing which one to create. The id
     * passed at construction must have a matching case in get().
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final int id;

      /**
       * Only the id is kept. The component references are accepted but not stored, because the
       * single binding needs neither.
       */
      SwitchingProvider(DaggerBratevex_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // id 0 creates a new lifecycle on each call. Single-instance behaviour comes only from the
        // DoubleCheck wrapper in initialize().
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Any id without a case is a programming error and fails immediately rather than
          // returning null. Adding a binding means adding both a case here and the id at the
          // construction site.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Component scoped to view models, with one Provider field per view model type it can supply.
  /**
   * Holds the view model providers for one view model scope. It is tied to a single root and a
   * single activity-retained parent, both fixed at construction.
   */
  /**
   * Builds the repositories for the view model component, taking their clients and DAOs from the
   * singleton component and passing each one through its injection method.
   */
  /**
   * View model component holding one lazily switching provider per view model class. It takes its
   * longer-lived dependencies from the singleton and activity-retained components it stores.
   */
  /**
   * View-model-level component. It fills the injected fields of view models and repositories from
   * its own bindings and from the singleton component.
   */
  /**
   * The class is static, so it has no implicit outer instance. The singleton component reference
   * is kept explicitly and passed to each SwitchingProvider.
   */
  private static final class ViewModelCImpl extends Bratevex_HiltComponents.ViewModelC {
    /**
     * The fifty-three provider fields below are assigned only in initialize and are read by
     * getHiltViewModelMap.
     */
    private Provider<AccessoryViewModel> accessoryViewModelProvider;

    private Provider<AddMediaViewModel> addMediaViewModelProvider;

    private Provider<AddressViewModel> addressViewModelProvider;

    private Provider<AppStringViewModel> appStringViewModelProvider;

    private Provider<BaseCheckoutViewModel> baseCheckoutViewModelProvider;

    private Provider<BlockViewModel> blockViewModelProvider;

    private Provider<BookInfoViewModel> bookInfoViewModelProvider;

    private Provider<CardsViewModel> cardsViewModelProvider;

    private Provider<ChatFeedPhotosViewModel> chatFeedPhotosViewModelProvider;

    private Provider<ChatFeedViewModel> chatFeedViewModelProvider;

    private Provider<BratevexPhotosViewModel> bratevexPhotosViewModelProvider;

    private Provider<CheckoutViewModel> checkoutViewModelProvider;

    private Provider<ContactViewModel> contactViewModelProvider;

    private Provider<CustomBookViewModel> customBookViewModelProvider;

    private Provider<DuploViewModel> duploViewModelProvider;

    private Provider<FacebookPhotosViewModel> facebookPhotosViewModelProvider;

    private Provider<FiltersViewModel> filtersViewModelProvider;

    private Provider<GdprViewModel> gdprViewModelProvider;

    private Provider<GooglePayViewModel> googlePayViewModelProvider;

    private Provider<GooglePhotosViewModel> googlePhotosViewModelProvider;

    private Provider<GroupViewModel> groupViewModelProvider;

    private Provider<InstagramPhotosViewModel> instagramPhotosViewModelProvider;
    /**
     * Source of every client and DAO provider used below; the repositories built here take their
     * shared dependencies only from this component.
     */
    private final DaggerBratevex_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference that can be passed to providers built in initialize, so they can call back
     * into this instance's repository builders.
     */
    /**
     * Self reference, so this component can be passed explicitly to the providers it creates, just
     * as singletonC is.
     */
    /**
     * Self-reference handed to each SwitchingProvider so a provider can resolve bindings owned by
     * this component.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * These provider fields are not final because they are assigned in initialize rather than in
     * the constructor. Until initialize runs, they are null.
     */
    private Provider<InviteCodesViewModel> inviteCodesViewModelProvider;

    private Provider<LocalPhotosViewModel> localPhotosViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<LoyaltyViewModel> loyaltyViewModelProvider;

    private Provider<MediaViewModel> mediaViewModelProvider;

    private Provider<MomentUploadViewModel> momentUploadViewModelProvider;

    private Provider<OrderViewModel> orderViewModelProvider;

    private Provider<PhotosViewModel> photosViewModelProvider;

    private Provider<ProductsViewModel> productsViewModelProvider;

    private Provider<PromosViewModel> promosViewModelProvider;

    private Provider<SeriesViewModel> seriesViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<ShotStackViewModel> shotStackViewModelProvider;

    private Provider<StartupViewModel> startupViewModelProvider;

    private Provider<SubsCheckoutViewModel> subsCheckoutViewModelProvider;

    private Provider<SubsViewModel> subsViewModelProvider;

    private Provider<UserViewModel> userViewModelProvider;

    private Provider<VolumeViewModel> volumeViewModelProvider;
    private Provider<BasicGroupViewModel> basicGroupViewModelProvider;

    private Provider<GiftSubViewModel> giftSubViewModelProvider;

    private Provider<ChooseCoverViewModel> chooseCoverViewModelProvider;

    private Provider<EditBookViewModel> editBookViewModelProvider;

    private Provider<ExcludedPhotosViewModel> excludedPhotosViewModelProvider;

    private Provider<NewCheckoutViewModel> newCheckoutViewModelProvider;

    private Provider<SubOptionsViewModel> subOptionsViewModelProvider;

    private Provider<GiftsViewModel> giftsViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<NewSeriesViewModel> newSeriesViewModelProvider;

    private Provider<PaymentMethodViewModel> paymentMethodViewModelProvider;

    private Provider<ReferralsViewModel> referralsViewModelProvider;

    private Provider<SendToPrintViewModel> sendToPrintViewModelProvider;

    /**
     * The SavedStateHandle is not stored in a field. It is only passed on to initialize.
     */
    private ViewModelCImpl(DaggerBratevex_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      // Both parent references must be assigned before initialize runs, because anything set up
      // there reads from them.
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Must stay the last step, so every field it depends on is already in place.
      initialize(savedStateHandleParam);

    }

    /**
     * Nothing here caches the result. Each call runs the factory and injection again, so two
     * callers get separately built repositories over the same root-level DAO providers.
     */
    private AccessoryRepository accessoryRepository() {
      return injectAccessoryRepository(AccessoryRepository_Factory.newInstance(singletonC.productsClient(), singletonC.provideProductPropertiesDao$bratevex_com_bratevex_prodReleaseProvider.get()));
    }

    /**
     * Takes only clients, no DAO, unlike the other repository builders here.
     */
    private MomentUploadRepository momentUploadRepository() {
      return injectMomentUploadRepository(MomentUploadRepository_Factory.newInstance(singletonC.localFileMediaClient(), singletonC.momentsClient()));
    }

    /**
     * Arguments are passed by position and must follow the factory's parameter order. The three
     * DAO arguments come from separate root providers, read at call time with get().
     */
    private MomentsRepository momentsRepository() {
      return injectMomentsRepository(MomentsRepository_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.booksClient(), singletonC.momentsClient(), singletonC.mediaClient(), (MomentDao) singletonC.provideMomentDao$bratevex_com_bratevex_prodReleaseProvider.get(), (MediaDao) singletonC.provideMediaDao$bratevex_com_bratevex_prodReleaseProvider.get(), (CollageLayoutDao) singletonC.provideCollageLayoutDao$bratevex_com_bratevex_prodReleaseProvider.get(), (MomentUploadDao) singletonC.provideMomentUploadDao$bratevex_com_bratevex_prodReleaseProvider.get()));
    }

    private AddressRepository addressRepository() {
      return injectAddressRepository(AddressRepository_Factory.newInstance(singletonC.provideAddressDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.addressesClient()));
    }

    private AppStringRepository appStringRepository() {
      return injectAppStringRepository(AppStringRepository_Factory.newInstance(singletonC.appStringsClient(), singletonC.provideStringValueDao$bratevex_com_bratevex_prodReleaseProvider.get()));
    }

    /**
     * Besides its own DAOs, this takes the payments client and the app stringer from root-level
     * providers. Those are read with get() each time the repository is built.
     */
    private OrdersRepository ordersRepository() {
      return injectOrdersRepository(OrdersRepository_Factory.newInstance(singletonC.ordersClient(), singletonC.paymentMethodsClient(), singletonC.codesClient(), singletonC.giftCodesClient(), (OrderDao) singletonC.provideOrderDao$bratevex_com_bratevex_prodReleaseProvider.get(), (PaymentMethodDao) singletonC.providePaymentMethodDao$bratevex_com_bratevex_prodReleaseProvider.get(), (CreditDao) singletonC.provideCreditDao$bratevex_com_bratevex_prodReleaseProvider.get(), (OutstandingShippingSummaryDao) singletonC.provideOutstandingShippingSummaryDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.getAppStringerProvider.get()));
    }

    private ProductsRepository productsRepository() {
      return injectProductsRepository(ProductsRepository_Factory.newInstance(singletonC.productsClient(), singletonC.provideProductDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideProductsDao$bratevex_com_bratevex_prodReleaseProvider.get()));
    }

    /**
     * Six DAOs are passed in a fixed order that must match the factory's parameters. Reordering
     * them would hand one DAO in place of another wherever their types line up.
     */
    private LoyaltyRepository loyaltyRepository() {
      return injectLoyaltyRepository(LoyaltyRepository_Factory.newInstance(singletonC.loyaltyClient(), singletonC.provideLoyaltyStatusDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideLoyaltyRewardDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideLoyaltyHistoryDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideLoyaltyFlowDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideLoyaltyHistoryRemoteKeyDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideLoyaltyActivityDao$bratevex_com_bratevex_prodReleaseProvider.get()));
    }

    /**
     * This calls loyaltyRepository() rather than reusing an existing one. Each cart repository
     * therefore gets its own loyalty repository, separate from any other built in this scope.
     */
    private CartRepository cartRepository() {
      return injectCartRepository(CartRepository_Factory.newInstance(singletonC.shoppingCartClient(), singletonC.provideShoppingCartDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideShoppingCartItemDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideShippingMessageDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideCallToActionDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideShippingOptionSummaryDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideShippingOptionPresentationDao$bratevex_com_bratevex_prodReleaseProvider.get(), loyaltyRepository(), singletonC.codesClient(), singletonC.productsClient(), singletonC.getAppStringerProvider.get()));
    }

    private BlockRepository blockRepository() {
      return injectBlockRepository(BlockRepository_Factory.newInstance(singletonC.uIBlocksClient(), singletonC.provideBlockDao$bratevex_com_bratevex_prodReleaseProvider.get()));
    }

    /**
     * Reads the same book DAO provider as groupsRepository, so any state behind that provider is
     * shared between the two repositories.
     */
    private BooksRepository booksRepository() {
      return injectBooksRepository(BooksRepository_Factory.newInstance(singletonC.booksClient(), singletonC.groupsClient(), singletonC.productsClient(), singletonC.ordersClient(), singletonC.provideBookDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideCoverUrlsDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideSeriesInfoDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.providePricesDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideBookColorDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideTitleOptionDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideBookLayoutOptionsDao$bratevex_com_bratevex_prodReleaseProvider.get()));
    }

    /**
     * Takes the longest argument list here, seventeen DAOs plus three clients. Any change to the
     * factory's parameters has to be matched here in the same order.
     */
    private GroupsRepository groupsRepository() {
      return injectGroupsRepository(GroupsRepository_Factory.newInstance(singletonC.groupsClient(), singletonC.notificationsClient(), singletonC.dataSourcesClient(), singletonC.provideDownloadsDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideGroupDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideGroupRemoteKeyDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideBookDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideDataSourceDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideBannerDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideSeriesTimelineDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideSeriesTimelineBookDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideContributorActionDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideCoverPreviewUrlDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideHomeSeriesGroupDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideHomeSubscriptionGroupDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideHomeDraftDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.providePreviousOrderHomeGroupDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideGroupContributorDao$bratevex_com_bratevex_prodReleaseProvider.get()));
    }

    private CardsRepository cardsRepository() {
      return injectCardsRepository(CardsRepository_Factory.newInstance(singletonC.cardsClient(), singletonC.localFileMediaClient(), singletonC.mediaClient(), singletonC.groupsClient(), singletonC.momentsClient(), singletonC.provideCardDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideGroupDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideOrientationSwapInfoDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideCardTemplateDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideCardTemplateRemoteKeyDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideTemplateCategoryDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.getAppStringerProvider.get()));
    }

    /**
     * Shares the remote photo DAO and its remote key DAO providers with photosRepository. Changes
     * to either repository's use of those tables affect the other.
     */
    private ChatFeedRepository chatFeedRepository() {
      return injectChatFeedRepository(ChatFeedRepository_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.chatFeedClient(), singletonC.provideChatFeedDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideChatFeedPostDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideChatFeedPostRemoteKeyDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideRemotePhotoDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideRemotePhotoRemoteKeyDao$bratevex_com_bratevex_prodReleaseProvider.get()));
    }

    /**
     * The only builder here that takes no client, so it draws all its inputs from root-level DAO
     * providers.
     */
    private PhotosRepository photosRepository() {
      return injectPhotosRepository(PhotosRepository_Factory.newInstance(singletonC.provideRemotePhotoDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideRemotePhotoRemoteKeyDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideRemoteAlbumDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideRemoteAlbumRemoteKeyDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideBucketDao$bratevex_com_bratevex_prodReleaseProvider.get()));
    }

    /**
     * Each call builds a new repository; nothing here caches the result, so callers that need one
     * shared instance must hold onto it.
     */
    private BratevexPhotosRepository bratevexPhotosRepository() {
      // Arguments are positional and must match the order of the factory's newInstance parameters.
      // The casts fix each provider's value to the DAO type; a provider bound to another type
      // fails here with ClassCastException. Only this photo repository also gets the group-id key
      // DAO and the groups and books clients.
      return injectBratevexPhotosRepository(BratevexPhotosRepository_Factory.newInstance((RemotePhotoDao) singletonC.provideRemotePhotoDao$bratevex_com_bratevex_prodReleaseProvider.get(),
          (RemotePhotoRemoteKeyDao) singletonC.provideRemotePhotoRemoteKeyDao$bratevex_com_bratevex_prodReleaseProvider.get(),
          (RemoteAlbumDao) singletonC.provideRemoteAlbumDao$bratevex_com_bratevex_prodReleaseProvider.get(),
          (RemoteAlbumRemoteKeyDao) singletonC.provideRemoteAlbumRemoteKeyDao$bratevex_com_bratevex_prodReleaseProvider.get(),
          (RemoteKeyGroupIdDao) singletonC.provideRemoteKeyGroupIdDao$bratevex_com_bratevex_prodReleaseProvider.get(),
          singletonC.groupsClient(), singletonC.booksClient()));
    }

    /**
     * The same order rule applies: two clients first, then the five subscription DAOs.
     */
    private SubsRepository subsRepository() {
      return injectSubsRepository(SubsRepository_Factory.newInstance(singletonC.groupsClient(), singletonC.ordersClient(), (OrderDao) singletonC.provideOrderDao$bratevex_com_bratevex_prodReleaseProvider.get(), (SubBookDao) singletonC.provideSubBookDao$bratevex_com_bratevex_prodReleaseProvider.get(), (SubscriptionInfoDao) singletonC.provideSubscriptionInfoDao$bratevex_com_bratevex_prodReleaseProvider.get(), (AutoPrintOptInDao) singletonC.provideAutoPrintOptInDao$bratevex_com_bratevex_prodReleaseProvider.get(), (CoverColorSequenceCategoryDao) singletonC.provideCoverColorSequenceCategoryDao$bratevex_com_bratevex_prodReleaseProvider.get(), (BookCoverColorSequenceDao) singletonC.provideBookCoverColorSequenceDao$bratevex_com_bratevex_prodReleaseProvider.get()));
    }

    private UserRepository userRepository() {
      // Takes the application context from the module, so the repository never holds an activity
      // context.
      return injectUserRepository(UserRepository_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule),
          singletonC.usersClient(),
          (UserTargetDao) singletonC.provideUserTargetDao$bratevex_com_bratevex_prodReleaseProvider.get(),
          (UserMarketDao) singletonC.provideUserMarketDao$bratevex_com_bratevex_prodReleaseProvider.get(),
          (UserStatsDao) singletonC.provideUserStatsDao$bratevex_com_bratevex_prodReleaseProvider.get()));
    }

    /**
     * The settings client and the groups client are passed as separate arguments, each fetched by
     * its own call.
     */
    private SettingsRepository settingsRepository() {
      return injectSettingsRepository(SettingsRepository_Factory.newInstance(singletonC.settingsClient(), (CountryDao) singletonC.provideCountryDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.groupsClient(), (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.appStringsClient()));
    }

    /**
     * The settings and user repositories passed last are built fresh by the local methods. They
     * are not the instances other callers of those methods receive, so state held in them is not
     * shared.
     */
    private DuploRepository duploRepository() {
      // Injection into the returned object runs only after the constructor, so members filled by
      // injectDuploRepository are not yet set while the constructor runs.
      return injectDuploRepository(DuploRepository_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.duploClient(), singletonC.productsClient(), (ProductDao) singletonC.provideProductDao$bratevex_com_bratevex_prodReleaseProvider.get(), (DuploStringDao) singletonC.provideDuploStringDao$bratevex_com_bratevex_prodReleaseProvider.get(), (ProductTileDao) singletonC.provideProductTileDao$bratevex_com_bratevex_prodReleaseProvider.get(), (SimpleProductTileDao) singletonC.provideSimpleProductTileDao$bratevex_com_bratevex_prodReleaseProvider.get(), (SimpleFeatureTileDao) singletonC.provideSimpleFeatureTileDao$bratevex_com_bratevex_prodReleaseProvider.get(), (DevAccountDao) singletonC.provideDevAccountDao$bratevex_com_bratevex_prodReleaseProvider.get(), (FeatureTileDao) singletonC.provideFeatureTileDao$bratevex_com_bratevex_prodReleaseProvider.get(), (DuploCategoryDao) singletonC.provideDuploCategoryDao$bratevex_com_bratevex_prodReleaseProvider.get(), settingsRepository(), userRepository(), (DuploPopulatedCategoryDao) singletonC.provideDuploPopulatedCategoryDao$bratevex_com_bratevex_prodReleaseProvider.get(), (DuploSimplePopulatedCategoryDao) singletonC.provideDuploSimplePopulatedCategoryDao$bratevex_com_bratevex_prodReleaseProvider.get()));
    }

    /**
     * Takes the same four photo and album DAOs as the local and Google repositories, but no
     * client.
     */
    private FacebookPhotosRepository facebookPhotosRepository() {
      return injectFacebookPhotosRepository(FacebookPhotosRepository_Factory.newInstance((RemotePhotoDao) singletonC.provideRemotePhotoDao$bratevex_com_bratevex_prodReleaseProvider.get(),
          (RemotePhotoRemoteKeyDao) singletonC.provideRemotePhotoRemoteKeyDao$bratevex_com_bratevex_prodReleaseProvider.get(),
          (RemoteAlbumDao) singletonC.provideRemoteAlbumDao$bratevex_com_bratevex_prodReleaseProvider.get(),
          (RemoteAlbumRemoteKeyDao) singletonC.provideRemoteAlbumRemoteKeyDao$bratevex_com_bratevex_prodReleaseProvider.get()));
    }

    private GooglePhotosRepository googlePhotosRepository() {
      return injectGooglePhotosRepository(GooglePhotosRepository_Factory.newInstance(singletonC.googlePhotosClient(), singletonC.googlePhotosPartnerClient(), (RemotePhotoDao) singletonC.provideRemotePhotoDao$bratevex_com_bratevex_prodReleaseProvider.get(), (RemotePhotoRemoteKeyDao) singletonC.provideRemotePhotoRemoteKeyDao$bratevex_com_bratevex_prodReleaseProvider.get(), (RemoteAlbumDao) singletonC.provideRemoteAlbumDao$bratevex_com_bratevex_prodReleaseProvider.get(), (RemoteAlbumRemoteKeyDao) singletonC.provideRemoteAlbumRemoteKeyDao$bratevex_com_bratevex_prodReleaseProvider.get()));
    }

    private InstagramPhotosRepository instagramPhotosRepository() {
      // Gets only the photo and photo-key DAOs; no album DAOs are passed.
      return injectInstagramPhotosRepository(InstagramPhotosRepository_Factory.newInstance(singletonC.instagramGraphClient(),
          (RemotePhotoDao) singletonC.provideRemotePhotoDao$bratevex_com_bratevex_prodReleaseProvider.get(),
          (RemotePhotoRemoteKeyDao) singletonC.provideRemotePhotoRemoteKeyDao$bratevex_com_bratevex_prodReleaseProvider.get()));
    }

    private InviteCodesRepository inviteCodesRepository() {
      // Needs no DAO, so it takes only its client.
      return injectInviteCodesRepository(InviteCodesRepository_Factory.newInstance(singletonC.inviteCodesClient()));
    }

    private LocalPhotosRepository localPhotosRepository() {
      return injectLocalPhotosRepository(LocalPhotosRepository_Factory.newInstance((RemotePhotoDao) singletonC.provideRemotePhotoDao$bratevex_com_bratevex_prodReleaseProvider.get(),
          (RemotePhotoRemoteKeyDao) singletonC.provideRemotePhotoRemoteKeyDao$bratevex_com_bratevex_prodReleaseProvider.get(),
          (RemoteAlbumDao) singletonC.provideRemoteAlbumDao$bratevex_com_bratevex_prodReleaseProvider.get(),
          (RemoteAlbumRemoteKeyDao) singletonC.provideRemoteAlbumRemoteKeyDao$bratevex_com_bratevex_prodReleaseProvider.get()));
    }

    private PromosRepository promosRepository() {
      return injectPromosRepository(PromosRepository_Factory.newInstance(singletonC.promosClient(),
          (PromoTileDao) singletonC.providePromoTileDao$bratevex_com_bratevex_prodReleaseProvider.get()));
    }

    private ShotStackRepository shotStackRepository() {
      // Takes only the render-response DAO and no client.
      return injectShotStackRepository(ShotStackRepository_Factory.newInstance((CheckRenderResponseDao) singletonC.provideCheckRenderResponseDao$bratevex_com_bratevex_prodReleaseProvider.get()));
    }
    private GiftsRepository giftsRepository() {
      return injectGiftsRepository(GiftsRepository_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.giftsClient()));
    }

    private ReferralsRepository referralsRepository() {
      return injectReferralsRepository(ReferralsRepository_Factory.newInstance(singletonC.referralsClient()));
    }

    private CheckoutRepository checkoutRepository() {
      return injectCheckoutRepository(CheckoutRepository_Factory.newInstance((GroupCheckoutDao) singletonC.provideGroupCheckoutDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.productsClient(), singletonC.codesClient()));
    }

    private ExcludedPhotosRepository excludedPhotosRepository() {
      return injectExcludedPhotosRepository(ExcludedPhotosRepository_Factory.newInstance((RemotePhotoDao) singletonC.provideRemotePhotoDao$bratevex_com_bratevex_prodReleaseProvider.get(), (RemotePhotoRemoteKeyDao) singletonC.provideRemotePhotoRemoteKeyDao$bratevex_com_bratevex_prodReleaseProvider.get(), (RemoteAlbumDao) singletonC.provideRemoteAlbumDao$bratevex_com_bratevex_prodReleaseProvider.get(), (RemoteAlbumRemoteKeyDao) singletonC.provideRemoteAlbumRemoteKeyDao$bratevex_com_bratevex_prodReleaseProvider.get(), (RemoteKeyGroupIdDao) singletonC.provideRemoteKeyGroupIdDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.groupsClient(), singletonC.booksClient()));
    }

    /**
     * Must run before getHiltViewModelMap is read, since the map copies these fields and would
     * otherwise hold nulls.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      // Each provider gets a distinct index, here 0 to 52 with one per view model field. The
      // index, not the field name, tells the shared SwitchingProvider which type to produce, so
      // reusing or shifting a number would hand out the wrong view model under a correctly typed
      // field. Nothing is constructed in this method; only the providers are created.
      this.accessoryViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.addMediaViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.addressViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.appStringViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.baseCheckoutViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.blockViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.bookInfoViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.cardsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
      this.chatFeedPhotosViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
      this.chatFeedViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
      this.bratevexPhotosViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
      this.checkoutViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
      this.contactViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 12);
      this.customBookViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 13);
      this.duploViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 14);
      this.facebookPhotosViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 15);
      this.filtersViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 16);
      this.gdprViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 17);
      this.googlePayViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 18);
      this.googlePhotosViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 19);
      this.groupViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 20);
      this.instagramPhotosViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 21);
      this.inviteCodesViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 22);
      this.localPhotosViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 23);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 24);
      this.loyaltyViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 25);
      this.mediaViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 26);
      this.momentUploadViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 27);
      this.orderViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 28);
      this.photosViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 29);
      this.productsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 30);
      this.promosViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 31);
      this.seriesViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 32);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 33);
      this.shotStackViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 34);
      this.startupViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 35);
      this.subsCheckoutViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 36);
      this.subsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 37);
      this.userViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 38);
      this.volumeViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 39);
          this.basicGroupViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 40);
      this.giftSubViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 41);
      this.chooseCoverViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 42);
      this.editBookViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 43);
      this.excludedPhotosViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 44);
      this.newCheckoutViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 45);
      this.subOptionsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 46);
      this.giftsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 47);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 48);
      this.newSeriesViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 49);
      this.paymentMethodViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 50);
      this.referralsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 51);
      this.sendToPrintViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 52);
    }

    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
      // Builds the map the view model factory uses to look a view model up by its fully qualified
      // class name. Each key must equal the class's getName() exactly, for example
      // "com.bratevex.core.loyalty.LoyaltyViewModel"; a typo leaves that view model unreachable. The
      // raw (Provider) casts are needed because Provider<AccessoryViewModel> is not a
      // Provider<ViewModel> under Java's invariant generics. Guava's ImmutableMap rejects
      // duplicate keys at build(), so registering one class twice fails here rather than letting
      // one entry win silently. The expected size of 53 matches the 53 entries; it only pre-sizes
      // the builder. Insertion order is kept, and a new map is built on every call, but its values
      // are the same provider fields each time.
      return LazyClassKeyMap.<Provider<ViewModel>>of(ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(53).put("com.bratevex.core.viewmodel.AccessoryViewModel", ((Provider) accessoryViewModelProvider)).put("com.bratevex.core.photosource.viewModel.AddMediaViewModel", ((Provider) addMediaViewModelProvider)).put("com.bratevex.core.viewmodel.AddressViewModel", ((Provider) addressViewModelProvider)).put("com.bratevex.core.viewmodel.AppStringViewModel", ((Provider) appStringViewModelProvider)).put("com.bratevex.core.checkout.BaseCheckoutViewModel", ((Provider) baseCheckoutViewModelProvider)).put("com.bratevex.core.viewmodel.BlockViewModel", ((Provider) blockViewModelProvider)).put("com.bratevex.core.viewmodel.BookInfoViewModel", ((Provider) bookInfoViewModelProvider)).put("com.bratevex.core.viewmodel.CardsViewModel", ((Provider) cardsViewModelProvider)).put("com.bratevex.core.photosource.viewModel.ChatFeedPhotosViewModel", ((Provider) chatFeedPhotosViewModelProvider)).put("com.bratevex.core.viewmodel.ChatFeedViewModel", ((Provider) chatFeedViewModelProvider)).put("com.bratevex.core.photosource.viewModel.BratevexPhotosViewModel", ((Provider) bratevexPhotosViewModelProvider)).put("com.bratevex.core.viewmodel.CheckoutViewModel", ((Provider) checkoutViewModelProvider)).put("com.bratevex.core.viewmodel.ContactViewModel", ((Provider) contactViewModelProvider)).put("com.bratevex.core.viewmodel.CustomBookViewModel", ((Provider) customBookViewModelProvider)).put("com.bratevex.core.viewmodel.DuploViewModel", ((Provider) duploViewModelProvider)).put("com.bratevex.core.photosource.viewModel.FacebookPhotosViewModel", ((Provider) facebookPhotosViewModelProvider)).put("com.bratevex.core.photosource.viewModel.FiltersViewModel", ((Provider) filtersViewModelProvider)).put("com.bratevex.core.viewmodel.GdprViewModel", ((Provider) gdprViewModelProvider)).put("com.bratevex.core.viewmodel.GooglePayViewModel", ((Provider) googlePayViewModelProvider)).put("com.bratevex.core.photosource.viewModel.GooglePhotosViewModel", ((Provider) googlePhotosViewModelProvider)).put("com.bratevex.core.viewmodel.GroupViewModel", ((Provider) groupViewModelProvider)).put("com.bratevex.core.photosource.viewModel.InstagramPhotosViewModel", ((Provider) instagramPhotosViewModelProvider)).put("com.bratevex.core.viewmodel.InviteCodesViewModel", ((Provider) inviteCodesViewModelProvider)).put("com.bratevex.core.photosource.viewModel.LocalPhotosViewModel", ((Provider) localPhotosViewModelProvider)).put("com.bratevex.core.viewmodel.LoginViewModel", ((Provider) loginViewModelProvider)).put("com.bratevex.core.loyalty.LoyaltyViewModel", ((Provider) loyaltyViewModelProvider)).put("com.bratevex.core.viewmodel.MediaViewModel", ((Provider) mediaViewModelProvider)).put("com.bratevex.core.viewmodel.MomentUploadViewModel", ((Provider) momentUploadViewModelProvider)).put("com.bratevex.core.viewmodel.OrderViewModel", ((Provider) orderViewModelProvider)).put("com.bratevex.core.photosource.viewModel.PhotosViewModel", ((Provider) photosViewModelProvider)).put("com.bratevex.core.checkout.ProductsViewModel", ((Provider) productsViewModelProvider)).put("com.bratevex.core.viewmodel.PromosViewModel", ((Provider) promosViewModelProvider)).put("com.bratevex.core.viewmodel.SeriesViewModel", ((Provider) seriesViewModelProvider)).put("com.bratevex.core.viewmodel.SettingsViewModel", ((Provider) settingsViewModelProvider)).put("com.bratevex.core.viewmodel.ShotStackViewModel", ((Provider) shotStackViewModelProvider)).put("com.bratevex.core.viewmodel.StartupViewModel", ((Provider) startupViewModelProvider)).put("com.bratevex.core.subs.SubsCheckoutViewModel", ((Provider) subsCheckoutViewModelProvider)).put("com.bratevex.core.subs.SubsViewModel", ((Provider) subsViewModelProvider)).put("com.bratevex.core.viewmodel.UserViewModel", ((Provider) userViewModelProvider)).put("com.bratevex.core.viewmodel.VolumeViewModel", ((Provider) volumeViewModelProvider)).put("com.bratevex.app.BasicGroupViewModel", ((Provider) basicGroupViewModelProvider)).put("com.bratevex.core.checkout.giftsub.GiftSubViewModel", ((Provider) giftSubViewModelProvider)).put("com.bratevex.core.editbook.ChooseCoverViewModel", ((Provider) chooseCoverViewModelProvider)).put("com.bratevex.core.editbook.compose.EditBookViewModel", ((Provider) editBookViewModelProvider)).put("com.bratevex.core.photosource.viewModel.ExcludedPhotosViewModel", ((Provider) excludedPhotosViewModelProvider)).put("com.bratevex.core.subs.NewCheckoutViewModel", ((Provider) newCheckoutViewModelProvider)).put("com.bratevex.core.subs.SubOptionsViewModel", ((Provider) subOptionsViewModelProvider)).put("com.bratevex.core.viewmodel.GiftsViewModel", ((Provider) giftsViewModelProvider)).put("com.bratevex.core.viewmodel.HomeViewModel", ((Provider) homeViewModelProvider)).put("com.bratevex.core.viewmodel.NewSeriesViewModel", ((Provider) newSeriesViewModelProvider)).put("com.bratevex.core.viewmodel.PaymentMethodViewModel", ((Provider) paymentMethodViewModelProvider)).put("com.bratevex.core.viewmodel.ReferralsViewModel", ((Provider) referralsViewModelProvider)).put("com.bratevex.core.viewmodel.SendToPrintViewModel", ((Provider) sendToPrintViewModelProvider)).build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * Applies the field injection declared on the repository base class to an already constructed
     * AccessoryRepository and returns that same object. Only the executors member is set here.
     */
    private AccessoryRepository injectAccessoryRepository(AccessoryRepository instance) {
      // A new AppExecutors is created for each repository injected, so repositories built here
      // never share an AppExecutors instance. The same pattern is repeated in every
      // injectXRepository method below.
      BaseRepository_MembersInjector.injectAppExecutors(instance, new AppExecutors());
      return instance;
    }

    /**
     * Same base-class executors injection, applied to a MomentUploadRepository.
     */
    private MomentUploadRepository injectMomentUploadRepository(MomentUploadRepository instance) {
      BaseRepository_MembersInjector.injectAppExecutors(instance, new AppExecutors());
      return instance;
    }

    /**
     * Same base-class executors injection, applied to a MomentsRepository.
     */
    private MomentsRepository injectMomentsRepository(MomentsRepository instance) {
      BaseRepository_MembersInjector.injectAppExecutors(instance, new AppExecutors());
      return instance;
    }

    /**
     * Same base-class executors injection, applied to an AddressRepository.
     */
    private AddressRepository injectAddressRepository(AddressRepository instance) {
      BaseRepository_MembersInjector.injectAppExecutors(instance, new AppExecutors());
      return instance;
    }

    /**
     * Same base-class executors injection, applied to an AppStringRepository.
     */
    private AppStringRepository injectAppStringRepository(AppStringRepository instance) {
      BaseRepository_MembersInjector.injectAppExecutors(instance, new AppExecutors());
      return instance;
    }

    /**
     * Same base-class executors injection, applied to an OrdersRepository.
     */
    private OrdersRepository injectOrdersRepository(OrdersRepository instance) {
      BaseRepository_MembersInjector.injectAppExecutors(instance, new AppExecutors());
      return instance;
    }

    /**
     * Same base-class executors injection, applied to a ProductsRepository.
     */
    private ProductsRepository injectProductsRepository(ProductsRepository instance) {
      BaseRepository_MembersInjector.injectAppExecutors(instance, new AppExecutors());
      return instance;
    }

    /**
     * Same base-class executors injection, applied to a LoyaltyRepository.
     */
    private LoyaltyRepository injectLoyaltyRepository(LoyaltyRepository instance) {
      BaseRepository_MembersInjector.injectAppExecutors(instance, new AppExecutors());
      return instance;
    }

    /**
     * Same base-class executors injection, applied to a CartRepository.
     */
    private CartRepository injectCartRepository(CartRepository instance) {
      BaseRepository_MembersInjector.injectAppExecutors(instance, new AppExecutors());
      return instance;
    }

    /**
     * Fills the checkout view model's injected members after construction, in the order listed.
     * The three DAOs come from providers held on the singleton component, so every checkout view
     * model receives whatever those shared providers return. The casts are needed because those
     * provider fields hand back an untyped value. The repositories come from this view model
     * component, and the clients come from the singleton component. The same instance is returned,
     * so the call can wrap a constructor expression.
     */
    private BaseCheckoutViewModel injectBaseCheckoutViewModel(BaseCheckoutViewModel instance) {
      BaseCheckoutViewModel_MembersInjector.injectOrdersClient(instance, singletonC.ordersClient());
      BaseCheckoutViewModel_MembersInjector.injectOrdersRepo(instance, ordersRepository());
      BaseCheckoutViewModel_MembersInjector.injectGroupsClient(instance, singletonC.groupsClient());
      BaseCheckoutViewModel_MembersInjector.injectOrderDao(instance, (OrderDao) singletonC.provideOrderDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BaseCheckoutViewModel_MembersInjector.injectProductsDao(instance, (ProductsDao) singletonC.provideProductsDao$bratevex_com_bratevex_prodReleaseProvider.get());

      BaseCheckoutViewModel_MembersInjector.injectGroupCheckoutDao(instance, (GroupCheckoutDao) singletonC.provideGroupCheckoutDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BaseCheckoutViewModel_MembersInjector.injectProductsRepo(instance, productsRepository());
      BaseCheckoutViewModel_MembersInjector.injectCartRepository(instance, cartRepository());
      BaseCheckoutViewModel_MembersInjector.injectAddressRepository(instance, addressRepository());
      BaseCheckoutViewModel_MembersInjector.injectProductsClient(instance, singletonC.productsClient());
      BaseCheckoutViewModel_MembersInjector.injectPaymentMethodsClient(instance, singletonC.paymentMethodsClient());
      BaseCheckoutViewModel_MembersInjector.injectSubInfoDao(instance, (SubscriptionInfoDao) singletonC.provideSubscriptionInfoDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    /**
     * Same base-class executors injection, applied to a BlockRepository.
     */
    private BlockRepository injectBlockRepository(BlockRepository instance) {
      BaseRepository_MembersInjector.injectAppExecutors(instance, new AppExecutors());
      return instance;
    }

    /**
     * Same base-class executors injection, applied to a BooksRepository.
     */
    private BooksRepository injectBooksRepository(BooksRepository instance) {
      BaseRepository_MembersInjector.injectAppExecutors(instance, new AppExecutors());
      return instance;
    }

    /**
     * Same base-class executors injection, applied to a GroupsRepository.
     */
    private GroupsRepository injectGroupsRepository(GroupsRepository instance) {
      BaseRepository_MembersInjector.injectAppExecutors(instance, new AppExecutors());
      return instance;
    }

    /**
     * Same base-class executors injection, applied to a CardsRepository.
     */
    private CardsRepository injectCardsRepository(CardsRepository instance) {
      BaseRepository_MembersInjector.injectAppExecutors(instance, new AppExecutors());
      return instance;
    }

    /**
     * Same base-class executors injection, applied to a ChatFeedRepository.
     */
    private ChatFeedRepository injectChatFeedRepository(ChatFeedRepository instance) {
      BaseRepository_MembersInjector.injectAppExecutors(instance, new AppExecutors());
      return instance;
    }

    /**
     * Same base-class executors injection, applied to a PhotosRepository.
     */
    private PhotosRepository injectPhotosRepository(PhotosRepository instance) {
      BaseRepository_MembersInjector.injectAppExecutors(instance, new AppExecutors());
      return instance;
    }

    /**
     * One provider class serves many bindings. The id field, not the type parameter, tells which
     * binding an instance stands for.
     */
    // Builds the view model selected by id.
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Gives access to app-wide clients and the DAO providers. Those are read through get() each
       * time a view model is built, not captured once.
       */
      private final DaggerBratevex_HiltComponents_SingletonC singletonC;

      /**
       * Supplies the repository methods used as constructor arguments and the inject methods for
       * member injection.
       */
      private final ViewModelCImpl viewModelCImpl;

      /**
       * Picks the branch in get(). One provider class serves every view model, so each view model
       * needs no class of its own.
       */
      private final int id;

      // The activity-retained component is accepted but not kept by this provider.
      SwitchingProvider(DaggerBratevex_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        // Only the singleton and view-model components are kept, so a binding reached through this
        // provider cannot depend on activity-retained state.
        this.singletonC = singletonC;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * The cast is unchecked. If a provider's id does not match the T it was declared with, the
       * error shows up as a ClassCastException where the caller uses the value, not here.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Ids 0 to 39 follow the alphabetical order of the view model class names, from
        // AccessoryViewModel to VolumeViewModel; ids 40 to 52 follow them. An id with no case falls to the default and
        // throws AssertionError carrying that id, so adding a view model needs both a new case and
        // a matching id.
        switch (id) {
          case 0:
          // Every call to get() runs a constructor. Repeated calls on one provider give distinct
          // view model instances.
          return (T) new AccessoryViewModel(viewModelCImpl.accessoryRepository(), singletonC.productsClient());

          case 1:
          return (T) new AddMediaViewModel(viewModelCImpl.momentUploadRepository(), viewModelCImpl.momentsRepository(), singletonC.getAppStringerProvider.get(), singletonC.momentsClient(), singletonC.provideRemotePhotoDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideMomentUploadDao$bratevex_com_bratevex_prodReleaseProvider.get());

          case 2:
          return (T) new AddressViewModel(viewModelCImpl.addressRepository(), viewModelCImpl.settingsRepository());

          case 3:
          return (T) new AppStringViewModel(viewModelCImpl.appStringRepository());

          case 4:
          // For view models built through a factory and then an inject method, the constructor
          // runs first and member fields are set afterwards. A constructor must therefore not rely
          // on injected fields, and the object is returned only after injection has finished.
          return (T) viewModelCImpl.injectBaseCheckoutViewModel(BaseCheckoutViewModel_Factory.newInstance(singletonC.getAppStringerProvider.get()));

          case 5:
          return (T) new BlockViewModel(viewModelCImpl.blockRepository());

          case 6:
          return (T) new BookInfoViewModel(viewModelCImpl.booksRepository(), viewModelCImpl.groupsRepository(), singletonC.groupsClient(), singletonC.provideMomentUploadDao$bratevex_com_bratevex_prodReleaseProvider.get());

          case 7:
          return (T) new CardsViewModel(viewModelCImpl.cardsRepository(), viewModelCImpl.momentsRepository(), singletonC.provideCardDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideCardTemplateDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideTemplateCategoryDao$bratevex_com_bratevex_prodReleaseProvider.get());

          case 8:
          return (T) viewModelCImpl.injectChatFeedPhotosViewModel(ChatFeedPhotosViewModel_Factory.newInstance(viewModelCImpl.chatFeedRepository()));

          case 9:
          return (T) new ChatFeedViewModel(viewModelCImpl.chatFeedRepository(), viewModelCImpl.productsRepository(), viewModelCImpl.groupsRepository(), singletonC.inviteCodesClient());

          case 10:
          return (T) viewModelCImpl.injectBratevexPhotosViewModel(BratevexPhotosViewModel_Factory.newInstance(viewModelCImpl.bratevexPhotosRepository()));

          case 11:
          // Only the application context from ApplicationContextModule is passed, never the
          // Activity. The checkout view model therefore holds no reference to any single screen.
          return (T) viewModelCImpl.injectCheckoutViewModel(CheckoutViewModel_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), viewModelCImpl.accessoryRepository(), viewModelCImpl.booksRepository(), viewModelCImpl.subsRepository(), viewModelCImpl.productsRepository(), viewModelCImpl.groupsRepository(), viewModelCImpl.userRepository(), singletonC.getAppStringerProvider.get(), singletonC.codesClient(), singletonC.promosClient(), singletonC.provideProductDao$bratevex_com_bratevex_prodReleaseProvider.get()));

          case 12:
          return (T) new ContactViewModel();

          case 13:
          return (T) new CustomBookViewModel(viewModelCImpl.booksRepository(), viewModelCImpl.groupsRepository(), viewModelCImpl.momentsRepository(), viewModelCImpl.cartRepository(), singletonC.getAppStringerProvider.get(), singletonC.appStringsClient(), singletonC.groupsClient());

          case 14:
          return (T) new DuploViewModel(viewModelCImpl.duploRepository(), viewModelCImpl.userRepository());

          case 15:
          return (T) viewModelCImpl.injectFacebookPhotosViewModel(FacebookPhotosViewModel_Factory.newInstance(viewModelCImpl.facebookPhotosRepository()));

          case 16:
          return (T) new FiltersViewModel();

          case 17:
          return (T) new GdprViewModel(singletonC.gdprClient());

          case 18:
          return (T) new GooglePayViewModel(singletonC.getPaymentsClientProvider.get());

          case 19:
          return (T) viewModelCImpl.injectGooglePhotosViewModel(GooglePhotosViewModel_Factory.newInstance(viewModelCImpl.googlePhotosRepository()));

          case 20:
          return (T) new GroupViewModel(viewModelCImpl.groupsRepository(), viewModelCImpl.booksRepository(), viewModelCImpl.subsRepository(), viewModelCImpl.momentsRepository(), viewModelCImpl.instagramPhotosRepository(), singletonC.getAppStringerProvider.get(), singletonC.provideGroupDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideCardDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideContributorActionDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideMomentDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.dataSourcesClient(), singletonC.groupsClient(), singletonC.appStringsClient());

          case 21:
          return (T) viewModelCImpl.injectInstagramPhotosViewModel(InstagramPhotosViewModel_Factory.newInstance(viewModelCImpl.instagramPhotosRepository()));

          case 22:
          return (T) new InviteCodesViewModel(viewModelCImpl.inviteCodesRepository());

          case 23:
          return (T) viewModelCImpl.injectLocalPhotosViewModel(LocalPhotosViewModel_Factory.newInstance(viewModelCImpl.localPhotosRepository()));

          case 24:
          return (T) new LoginViewModel(singletonC.gdprClient());

          case 25:
          return (T) new LoyaltyViewModel(viewModelCImpl.loyaltyRepository());

          case 26:
          return (T) new MediaViewModel(viewModelCImpl.momentsRepository(), singletonC.getAppStringerProvider.get(), singletonC.mediaClient(), singletonC.provideMomentDao$bratevex_com_bratevex_prodReleaseProvider.get());

          case 27:
          return (T) new MomentUploadViewModel(viewModelCImpl.momentUploadRepository(), singletonC.provideMomentUploadDao$bratevex_com_bratevex_prodReleaseProvider.get());

          case 28:
          return (T) new OrderViewModel(viewModelCImpl.ordersRepository(), singletonC.getAppStringerProvider.get(), viewModelCImpl.groupsRepository(), singletonC.paymentMethodsClient(), singletonC.ordersClient(), singletonC.shoppingCartClient(), singletonC.groupsClient(), singletonC.productsClient());

          case 29:
          return (T) viewModelCImpl.injectPhotosViewModel(PhotosViewModel_Factory.newInstance());

          case 30:
          return (T) new ProductsViewModel(viewModelCImpl.productsRepository());

          case 31:
          return (T) new PromosViewModel(viewModelCImpl.promosRepository());

          case 32:
          return (T) new SeriesViewModel(singletonC.groupsClient());

          case 33:
          return (T) new SettingsViewModel(viewModelCImpl.settingsRepository(), viewModelCImpl.groupsRepository(), viewModelCImpl.booksRepository());

          case 34:
          return (T) new ShotStackViewModel(viewModelCImpl.shotStackRepository(), viewModelCImpl.booksRepository(), viewModelCImpl.momentsRepository(), viewModelCImpl.duploRepository(), singletonC.provideCheckRenderResponseDao$bratevex_com_bratevex_prodReleaseProvider.get());

          case 35:
          return (T) new StartupViewModel(singletonC.usersClient(), singletonC.settingsClient(), viewModelCImpl.inviteCodesRepository(), singletonC.codesClient(), viewModelCImpl.chatFeedRepository(), singletonC.callbackClient(), viewModelCImpl.giftsRepository(), viewModelCImpl.appStringRepository());

          case 36:
          return (T) viewModelCImpl.injectSubsCheckoutViewModel(SubsCheckoutViewModel_Factory.newInstance(viewModelCImpl.subsRepository(), singletonC.getAppStringerProvider.get()));

          case 37:
          return (T) new SubsViewModel(viewModelCImpl.subsRepository(), viewModelCImpl.groupsRepository(), viewModelCImpl.duploRepository(), viewModelCImpl.giftsRepository(), singletonC.getAppStringerProvider.get(), singletonC.provideSubBookDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideSubHubRowDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideSubscriptionInfoDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideOrderDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.groupsClient(), singletonC.provideCoverColorSequenceCategoryDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideBookCoverColorSequenceDao$bratevex_com_bratevex_prodReleaseProvider.get());

          case 38:
          return (T) new UserViewModel(viewModelCImpl.userRepository(), viewModelCImpl.duploRepository(), viewModelCImpl.booksRepository(), singletonC.usersClient(), singletonC.mediaClient(), singletonC.settingsClient(), singletonC.codesClient());

          case 39:
          return (T) new VolumeViewModel(viewModelCImpl.momentsRepository(), viewModelCImpl.booksRepository(), viewModelCImpl.momentsRepository(), viewModelCImpl.subsRepository(), singletonC.booksClient(), singletonC.provideMomentDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideMediaDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideBookDao$bratevex_com_bratevex_prodReleaseProvider.get());

          case 40:
          return (T) new BasicGroupViewModel(viewModelCImpl.groupsRepository());

          case 41:
          return (T) new GiftSubViewModel(viewModelCImpl.cartRepository());

          case 42:
          return (T) new ChooseCoverViewModel(viewModelCImpl.subsRepository(), viewModelCImpl.momentsRepository(), viewModelCImpl.groupsRepository(), viewModelCImpl.booksRepository(), viewModelCImpl.ordersRepository(), viewModelCImpl.userRepository());

          case 43:
          return (T) new EditBookViewModel(viewModelCImpl.subsRepository(), viewModelCImpl.momentsRepository(), viewModelCImpl.groupsRepository(), viewModelCImpl.booksRepository(), viewModelCImpl.ordersRepository(), viewModelCImpl.userRepository());

          case 44:
          return (T) viewModelCImpl.injectExcludedPhotosViewModel(ExcludedPhotosViewModel_Factory.newInstance(viewModelCImpl.excludedPhotosRepository()));

          case 45:
          return (T) new NewCheckoutViewModel(viewModelCImpl.subsRepository(), viewModelCImpl.duploRepository(), viewModelCImpl.addressRepository(), singletonC.provideGroupCheckoutDao$bratevex_com_bratevex_prodReleaseProvider.get(), viewModelCImpl.productsRepository(), viewModelCImpl.ordersRepository(), viewModelCImpl.checkoutRepository(), viewModelCImpl.userRepository(), singletonC.getAppStringerProvider.get(), viewModelCImpl.cartRepository(), singletonC.groupsClient(), singletonC.provideBookCoverColorSequenceDao$bratevex_com_bratevex_prodReleaseProvider.get(), singletonC.provideSubscriptionInfoDao$bratevex_com_bratevex_prodReleaseProvider.get(), viewModelCImpl.groupsRepository(), viewModelCImpl.giftsRepository());

          case 46:
          return (T) new SubOptionsViewModel(viewModelCImpl.subsRepository(), viewModelCImpl.groupsRepository(), viewModelCImpl.duploRepository(), singletonC.getAppStringerProvider.get(), viewModelCImpl.cartRepository(), viewModelCImpl.giftsRepository());

          case 47:
          return (T) new GiftsViewModel(viewModelCImpl.giftsRepository());

          case 48:
          return (T) new HomeViewModel(viewModelCImpl.groupsRepository(), viewModelCImpl.settingsRepository(), viewModelCImpl.ordersRepository(), viewModelCImpl.giftsRepository(), viewModelCImpl.duploRepository());

          case 49:
          return (T) new NewSeriesViewModel(viewModelCImpl.groupsRepository(), viewModelCImpl.ordersRepository());

          case 50:
          return (T) new PaymentMethodViewModel(viewModelCImpl.ordersRepository());

          case 51:
          return (T) new ReferralsViewModel(viewModelCImpl.referralsRepository(), viewModelCImpl.appStringRepository());

          case 52:
          return (T) new SendToPrintViewModel(viewModelCImpl.ordersRepository(), viewModelCImpl.groupsRepository());

          // The message is the raw id, which is the only clue to which provider was misconfigured.
          default: throw new AssertionError(id);
        }
      }
}

    /**
     * Every photo-source view model gets the same three members: repo, dao and remoteKeyDao. A
     * member added to PhotosViewModel needs a line in each of the seven photo injectors.
     */
    private ChatFeedPhotosViewModel injectChatFeedPhotosViewModel(
        ChatFeedPhotosViewModel instance) {
      PhotosViewModel_MembersInjector.injectRepo(instance, photosRepository());
      // The DAOs are singleton-level bindings, so they are read through singletonC. A new get()
      // call is made for every injection.
      PhotosViewModel_MembersInjector.injectDao(instance, singletonC.provideRemotePhotoDao$bratevex_com_bratevex_prodReleaseProvider.get());
      PhotosViewModel_MembersInjector.injectAlbumDao(instance, singletonC.provideRemoteAlbumDao$bratevex_com_bratevex_prodReleaseProvider.get());
      PhotosViewModel_MembersInjector.injectRemoteKeyDao(instance, singletonC.provideRemotePhotoRemoteKeyDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    /**
     * Fields are set on an instance that already exists, so the repository's constructor runs
     * before appExecutors is assigned and cannot use it.
     */
    private BratevexPhotosRepository injectBratevexPhotosRepository(
        BratevexPhotosRepository instance) {
      // Each repository receives its own new AppExecutors. Two repositories never share an
      // instance through this injector.
      BaseRepository_MembersInjector.injectAppExecutors(instance, new AppExecutors());
      return instance;
    }

    private BratevexPhotosViewModel injectBratevexPhotosViewModel(
        BratevexPhotosViewModel instance) {
      PhotosViewModel_MembersInjector.injectRepo(instance, photosRepository());
      PhotosViewModel_MembersInjector.injectDao(instance, singletonC.provideRemotePhotoDao$bratevex_com_bratevex_prodReleaseProvider.get());
      PhotosViewModel_MembersInjector.injectAlbumDao(instance, singletonC.provideRemoteAlbumDao$bratevex_com_bratevex_prodReleaseProvider.get());
      PhotosViewModel_MembersInjector.injectRemoteKeyDao(instance, singletonC.provideRemotePhotoRemoteKeyDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private SubsRepository injectSubsRepository(SubsRepository instance) {
      BaseRepository_MembersInjector.injectAppExecutors(instance, new AppExecutors());
      return instance;
    }

    private UserRepository injectUserRepository(UserRepository instance) {
      BaseRepository_MembersInjector.injectAppExecutors(instance, new AppExecutors());
      return instance;
    }

    /**
     * The checkout view model and the subscription checkout view model receive the same twelve
     * members in the same order. A field added to BaseCheckoutViewModel must be injected in both
     * methods.
     */
    private CheckoutViewModel injectCheckoutViewModel(CheckoutViewModel instance) {
      // Clients come from the singleton component, while the order, product, cart and address
      // repositories are resolved in this component.
      BaseCheckoutViewModel_MembersInjector.injectOrdersClient(instance, singletonC.ordersClient());
      BaseCheckoutViewModel_MembersInjector.injectOrdersRepo(instance, ordersRepository());
      BaseCheckoutViewModel_MembersInjector.injectGroupsClient(instance, singletonC.groupsClient());
      BaseCheckoutViewModel_MembersInjector.injectOrderDao(instance, singletonC.provideOrderDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BaseCheckoutViewModel_MembersInjector.injectProductsDao(instance, singletonC.provideProductsDao$bratevex_com_bratevex_prodReleaseProvider.get());

      // All members are assigned after construction, so none of them is set while the view model's
      // constructor runs.
      BaseCheckoutViewModel_MembersInjector.injectGroupCheckoutDao(instance, singletonC.provideGroupCheckoutDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BaseCheckoutViewModel_MembersInjector.injectProductsRepo(instance, productsRepository());
      BaseCheckoutViewModel_MembersInjector.injectCartRepository(instance, cartRepository());
      BaseCheckoutViewModel_MembersInjector.injectAddressRepository(instance, addressRepository());
      BaseCheckoutViewModel_MembersInjector.injectProductsClient(instance, singletonC.productsClient());
      BaseCheckoutViewModel_MembersInjector.injectPaymentMethodsClient(instance, singletonC.paymentMethodsClient());
      BaseCheckoutViewModel_MembersInjector.injectSubInfoDao(instance, singletonC.provideSubscriptionInfoDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private SettingsRepository injectSettingsRepository(SettingsRepository instance) {
      BaseRepository_MembersInjector.injectAppExecutors(instance, new AppExecutors());
      return instance;
    }

    private DuploRepository injectDuploRepository(DuploRepository instance) {
      BaseRepository_MembersInjector.injectAppExecutors(instance, new AppExecutors());
      return instance;
    }

    private FacebookPhotosRepository injectFacebookPhotosRepository(
        FacebookPhotosRepository instance) {
      BaseRepository_MembersInjector.injectAppExecutors(instance, new AppExecutors());
      return instance;
    }

    private FacebookPhotosViewModel injectFacebookPhotosViewModel(
        FacebookPhotosViewModel instance) {
      PhotosViewModel_MembersInjector.injectRepo(instance, photosRepository());
      PhotosViewModel_MembersInjector.injectDao(instance, singletonC.provideRemotePhotoDao$bratevex_com_bratevex_prodReleaseProvider.get());
      PhotosViewModel_MembersInjector.injectAlbumDao(instance, singletonC.provideRemoteAlbumDao$bratevex_com_bratevex_prodReleaseProvider.get());
      PhotosViewModel_MembersInjector.injectRemoteKeyDao(instance, singletonC.provideRemotePhotoRemoteKeyDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private GooglePhotosRepository injectGooglePhotosRepository(
        GooglePhotosRepository instance) {
      BaseRepository_MembersInjector.injectAppExecutors(instance, new AppExecutors());
      return instance;
    }

    private GooglePhotosViewModel injectGooglePhotosViewModel(GooglePhotosViewModel instance) {
      PhotosViewModel_MembersInjector.injectRepo(instance, photosRepository());
      PhotosViewModel_MembersInjector.injectDao(instance, singletonC.provideRemotePhotoDao$bratevex_com_bratevex_prodReleaseProvider.get());
      PhotosViewModel_MembersInjector.injectAlbumDao(instance, singletonC.provideRemoteAlbumDao$bratevex_com_bratevex_prodReleaseProvider.get());
      PhotosViewModel_MembersInjector.injectRemoteKeyDao(instance, singletonC.provideRemotePhotoRemoteKeyDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private InstagramPhotosRepository injectInstagramPhotosRepository(
        InstagramPhotosRepository instance) {
      BaseRepository_MembersInjector.injectAppExecutors(instance, new AppExecutors());
      return instance;
    }

    private InstagramPhotosViewModel injectInstagramPhotosViewModel(
        InstagramPhotosViewModel instance) {
      PhotosViewModel_MembersInjector.injectRepo(instance, photosRepository());
      PhotosViewModel_MembersInjector.injectDao(instance, singletonC.provideRemotePhotoDao$bratevex_com_bratevex_prodReleaseProvider.get());
      PhotosViewModel_MembersInjector.injectAlbumDao(instance, singletonC.provideRemoteAlbumDao$bratevex_com_bratevex_prodReleaseProvider.get());
      PhotosViewModel_MembersInjector.injectRemoteKeyDao(instance, singletonC.provideRemotePhotoRemoteKeyDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private InviteCodesRepository injectInviteCodesRepository(InviteCodesRepository instance) {
      BaseRepository_MembersInjector.injectAppExecutors(instance, new AppExecutors());
      return instance;
    }

    private LocalPhotosRepository injectLocalPhotosRepository(LocalPhotosRepository instance) {
      BaseRepository_MembersInjector.injectAppExecutors(instance, new AppExecutors());
      return instance;
    }

    private LocalPhotosViewModel injectLocalPhotosViewModel(LocalPhotosViewModel instance) {
      PhotosViewModel_MembersInjector.injectRepo(instance, photosRepository());
      PhotosViewModel_MembersInjector.injectDao(instance, singletonC.provideRemotePhotoDao$bratevex_com_bratevex_prodReleaseProvider.get());
      PhotosViewModel_MembersInjector.injectAlbumDao(instance, singletonC.provideRemoteAlbumDao$bratevex_com_bratevex_prodReleaseProvider.get());
      PhotosViewModel_MembersInjector.injectRemoteKeyDao(instance, singletonC.provideRemotePhotoRemoteKeyDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private PhotosViewModel injectPhotosViewModel(PhotosViewModel instance) {
      PhotosViewModel_MembersInjector.injectRepo(instance, photosRepository());
      PhotosViewModel_MembersInjector.injectDao(instance, singletonC.provideRemotePhotoDao$bratevex_com_bratevex_prodReleaseProvider.get());
      PhotosViewModel_MembersInjector.injectAlbumDao(instance, singletonC.provideRemoteAlbumDao$bratevex_com_bratevex_prodReleaseProvider.get());
      PhotosViewModel_MembersInjector.injectRemoteKeyDao(instance, singletonC.provideRemotePhotoRemoteKeyDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }
    private ExcludedPhotosViewModel injectExcludedPhotosViewModel(ExcludedPhotosViewModel instance) {
      PhotosViewModel_MembersInjector.injectRepo(instance, photosRepository());
      PhotosViewModel_MembersInjector.injectDao(instance, singletonC.provideRemotePhotoDao$bratevex_com_bratevex_prodReleaseProvider.get());
      PhotosViewModel_MembersInjector.injectRemoteKeyDao(instance, singletonC.provideRemotePhotoRemoteKeyDao$bratevex_com_bratevex_prodReleaseProvider.get());
      PhotosViewModel_MembersInjector.injectAlbumDao(instance, singletonC.provideRemoteAlbumDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private PromosRepository injectPromosRepository(PromosRepository instance) {
      BaseRepository_MembersInjector.injectAppExecutors(instance, new AppExecutors());
      return instance;
    }

    private ShotStackRepository injectShotStackRepository(ShotStackRepository instance) {
      BaseRepository_MembersInjector.injectAppExecutors(instance, new AppExecutors());
      return instance;
    }
    private GiftsRepository injectGiftsRepository(GiftsRepository instance) {
      BaseRepository_MembersInjector.injectAppExecutors(instance, new AppExecutors());
      return instance;
    }

    private ReferralsRepository injectReferralsRepository(ReferralsRepository instance) {
      BaseRepository_MembersInjector.injectAppExecutors(instance, new AppExecutors());
      return instance;
    }

    private CheckoutRepository injectCheckoutRepository(CheckoutRepository instance) {
      BaseRepository_MembersInjector.injectAppExecutors(instance, new AppExecutors());
      return instance;
    }

    private ExcludedPhotosRepository injectExcludedPhotosRepository(ExcludedPhotosRepository instance) {
      BaseRepository_MembersInjector.injectAppExecutors(instance, new AppExecutors());
      return instance;
    }

    /**
     * Same member list and order as injectCheckoutViewModel. Keep the two methods in step.
     */
    private SubsCheckoutViewModel injectSubsCheckoutViewModel(SubsCheckoutViewModel instance) {
      BaseCheckoutViewModel_MembersInjector.injectOrdersClient(instance, singletonC.ordersClient());
      BaseCheckoutViewModel_MembersInjector.injectOrdersRepo(instance, ordersRepository());
      BaseCheckoutViewModel_MembersInjector.injectGroupsClient(instance, singletonC.groupsClient());
      BaseCheckoutViewModel_MembersInjector.injectOrderDao(instance, singletonC.provideOrderDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BaseCheckoutViewModel_MembersInjector.injectProductsDao(instance, singletonC.provideProductsDao$bratevex_com_bratevex_prodReleaseProvider.get());

      BaseCheckoutViewModel_MembersInjector.injectGroupCheckoutDao(instance, singletonC.provideGroupCheckoutDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BaseCheckoutViewModel_MembersInjector.injectProductsRepo(instance, productsRepository());
      BaseCheckoutViewModel_MembersInjector.injectCartRepository(instance, cartRepository());
      BaseCheckoutViewModel_MembersInjector.injectAddressRepository(instance, addressRepository());
      BaseCheckoutViewModel_MembersInjector.injectProductsClient(instance, singletonC.productsClient());
      BaseCheckoutViewModel_MembersInjector.injectPaymentMethodsClient(instance, singletonC.paymentMethodsClient());
      BaseCheckoutViewModel_MembersInjector.injectSubInfoDao(instance, singletonC.provideSubscriptionInfoDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }
}

  /**
   * Injects the listed activities. Each public inject method hands off to a private method of the
   * same name ending in 2, which does the actual injection.
   */
  /**
   * Component for one activity. It holds its parent singleton and activity-retained components, so
   * child builders can pass all three levels down. Its injectX methods are the only way activities
   * listed here get their fields filled.
   */
  /**
   * Activity-level component. It holds no providers of its own in these methods: every dependency
   * comes from the enclosing singleton component, so activities share whatever scoping that
   * component gives each binding.
   */
  /*
   * Activity members-injection helpers, which copy the singleton's shared clients and
   * providers into each activity instance.
   */
  /**
   * Activity-level component. It is a static nested class, so it has no implicit link to the
   * enclosing instance and reaches singleton members only through its own singletonC field.
   */
  /**
   * This is the per-activity component. Each inject method fills the same six BratevexActivity
   * fields in a fixed order: app, users client, payments client, groups client, app strings
   * client, AB test DAO. It then returns the object it received.
   */
  /**
   * Activity-level component that keeps no dependencies of its own. Each inject method reads
   * straight from the singleton, so what an activity receives is decided by the singleton's
   * providers and factory methods, not by state in this class.
   */
  /**
   * Activity-level component. Every inject method here fills an activity's members from the
   * singleton scope only, so activities of every type share the singleton-scoped objects.
   */
  /**
     * Activity-level component. It is static and reaches singleton bindings only through its
     * singletonC field, which must be non-null before any inject method runs.
     */
  private static final class ActivityCImpl extends Bratevex_HiltComponents.ActivityC {
    /**
     * Back-reference through which all bindings below are looked up. It must be set before any
     * inject method runs, or the first provider access throws NullPointerException.
     */
    /**
     * This is the owning singleton. Every lookup in the inject methods below goes through it, and
     * none of them hold their own providers.
     */
    /**
     * Every inject method below dereferences this field, so it must be set before any injection
     * runs.
     */
    /**
     * ActivityCImpl is a static nested class and has no implicit outer instance, so it holds its
     * own final reference to the singleton component. Every binding below is read through it.
     */
    /**
     * Must point at the enclosing singleton. Every inject method dereferences it, so a null here
     * would throw NullPointerException on the first injection.
     */
    /**
     * Back-reference to the owning singleton component. Every inject method dereferences it, so it
     * must be set before any injection runs.
     */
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
     * The component keeps the singleton component and the activity-retained component.
     * Dependencies it builds come from one of those two.
     */
    private ActivityCImpl(DaggerBratevex_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public void injectShareToBookActivity(ShareToBookActivity shareToBookActivity) {
      injectShareToBookActivity2(shareToBookActivity);
    }

    @Override
    public void injectAccountActivity(AccountActivity accountActivity) {
      injectAccountActivity2(accountActivity);
    }

    @Override
    public void injectAddPhotosActivity(AddPhotosActivity addPhotosActivity) {
      injectAddPhotosActivity2(addPhotosActivity);
    }

    @Override
    public void injectAcceptReferralActivity(AcceptReferralActivity acceptReferralActivity) {
      injectAcceptReferralActivity2(acceptReferralActivity);
    }

    @Override
    public void injectActionUriActivity(ActionUriActivity actionUriActivity) {
      injectActionUriActivity2(actionUriActivity);
    }

    @Override
    public void injectAccessoryActivity(AccessoryActivity accessoryActivity) {
      injectAccessoryActivity2(accessoryActivity);
    }

    @Override
    public void injectAccessoriesActivity(AccessoriesActivity accessoriesActivity) {
      injectAccessoriesActivity2(accessoriesActivity);
    }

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
    @Override
    public void injectAllStarsOptInActivity(AllStarsOptInActivity allStarsOptInActivity) {
      injectAllStarsOptInActivity2(allStarsOptInActivity);
    }

    @Override
    public void injectAuthorizePhotoSourceActivity(AuthorizePhotoSourceActivity authorizePhotoSourceActivity) {
      injectAuthorizePhotoSourceActivity2(authorizePhotoSourceActivity);
    }

    @Override
    public void injectBlockActivity(BlockActivity blockActivity) {
      injectBlockActivity2(blockActivity);
    }

    @Override
    public void injectBookColorPickerActivity(BookColorPickerActivity bookColorPickerActivity) {
      injectBookColorPickerActivity2(bookColorPickerActivity);
    }

    @Override
    public void injectBookTitleActivity(BookTitleActivity bookTitleActivity) {
      injectBookTitleActivity2(bookTitleActivity);
    }

    @Override
    public void injectBratevexActivity(BratevexActivity bratevexActivity) {
      injectBratevexActivity2(bratevexActivity);
    }

    @Override
    public void injectChangePasswordActivity(ChangePasswordActivity changePasswordActivity) {
      injectChangePasswordActivity2(changePasswordActivity);
    }

    @Override
    public void injectChinderActivity(ChinderActivity chinderActivity) {
      injectChinderActivity2(chinderActivity);
    }

    @Override
    public void injectChinderExplainerActivity(ChinderExplainerActivity chinderExplainerActivity) {
      injectChinderExplainerActivity2(chinderExplainerActivity);
    }

    @Override
    public void injectDuploProductDetailsActivity(
        DuploProductDetailsActivity duploProductDetailsActivity) {
      injectDuploProductDetailsActivity2(duploProductDetailsActivity);
    }

    @Override
    public void injectChinderSimilarPhotosActivity(ChinderSimilarPhotosActivity chinderSimilarPhotosActivity) {
      injectChinderSimilarPhotosActivity2(chinderSimilarPhotosActivity);
    }

    @Override
    public void injectChooseBookActivity(ChooseBookActivity chooseBookActivity) {
      injectChooseBookActivity2(chooseBookActivity);
    }

    @Override
    public void injectChooseBratevexCoverActivity(ChooseBratevexCoverActivity chooseBratevexCoverActivity) {
      injectChooseBratevexCoverActivity2(chooseBratevexCoverActivity);
    }

    @Override
    public void injectChooseCoverActivity(ChooseCoverActivity chooseCoverActivity) {
      injectChooseCoverActivity2(chooseCoverActivity);
    }

    @Override
    public void injectChooseLocalPhotosFolderActivity(ChooseLocalPhotosFolderActivity chooseLocalPhotosFolderActivity) {
      injectChooseLocalPhotosFolderActivity2(chooseLocalPhotosFolderActivity);
    }

    @Override
    public void injectChooseMomentActivity(ChooseMomentActivity chooseMomentActivity) {
      injectChooseMomentActivity2(chooseMomentActivity);
    }

    @Override
    public void injectChoosePhotoActivity(ChoosePhotoActivity choosePhotoActivity) {
      injectChoosePhotoActivity2(choosePhotoActivity);
    }

    @Override
    public void injectCollagePickerActivity(CollagePickerActivity collagePickerActivity) {
      injectCollagePickerActivity2(collagePickerActivity);
    }

    @Override
    public void injectCropActivity(CropActivity cropActivity) {
      injectCropActivity2(cropActivity);
    }

    @Override
    public void injectCustomBookSettingsActivity(CustomBookSettingsActivity customBookSettingsActivity) {
      injectCustomBookSettingsActivity2(customBookSettingsActivity);
    }

    @Override
    public void injectCustomSizeCoverPickerActivity(CustomSizeCoverPickerActivity customSizeCoverPickerActivity) {
      injectCustomSizeCoverPickerActivity2(customSizeCoverPickerActivity);
    }

    @Override
    public void injectEditCaptionActivity(EditCaptionActivity editCaptionActivity) {
      injectEditCaptionActivity2(editCaptionActivity);
    }

    @Override
    public void injectEditCoverActivity(EditCoverActivity editCoverActivity) {
      injectEditCoverActivity2(editCoverActivity);
    }

    @Override
    public void injectEditCoverOptionsActivity(EditCoverOptionsActivity editCoverOptionsActivity) {
      injectEditCoverOptionsActivity2(editCoverOptionsActivity);
    }

    @Override
    public void injectEnterCodeActivity(EnterCodeActivity enterCodeActivity) {
      injectEnterCodeActivity2(enterCodeActivity);
    }

    @Override
    public void injectExcludedActivity(ExcludedActivity excludedActivity) {
      injectExcludedActivity2(excludedActivity);
    }

    @Override
    public void injectFacebookAuthorizationActivity(FacebookAuthorizationActivity facebookAuthorizationActivity) {
      injectFacebookAuthorizationActivity2(facebookAuthorizationActivity);
    }

    @Override
    public void injectForgotPasswordActivity(ForgotPasswordActivity forgotPasswordActivity) {
      injectForgotPasswordActivity2(forgotPasswordActivity);
    }

    @Override
    public void injectGiftCardActivity(GiftCardActivity giftCardActivity) {
      injectGiftCardActivity2(giftCardActivity);
    }

    @Override
    public void injectGooglePhotosAuthorizationActivity(GooglePhotosAuthorizationActivity googlePhotosAuthorizationActivity) {
      injectGooglePhotosAuthorizationActivity2(googlePhotosAuthorizationActivity);
    }

    @Override
    public void injectGroupListActivity(GroupListActivity groupListActivity) {
      injectGroupListActivity2(groupListActivity);
    }

    @Override
    public void injectHangingWallPrintActivity(HangingWallPrintActivity hangingWallPrintActivity) {
      injectHangingWallPrintActivity2(hangingWallPrintActivity);
    }

    @Override
    public void injectPreviewImageActivity(PreviewImageActivity previewImageActivity) {
      injectPreviewImageActivity2(previewImageActivity);
    }

    @Override
    public void injectProductCompareActivity(ProductCompareActivity productCompareActivity) {
      injectProductCompareActivity2(productCompareActivity);
    }

    @Override
    public void injectProductExplainerActivity(ProductExplainerActivity productExplainerActivity) {
      injectProductExplainerActivity2(productExplainerActivity);
    }

    @Override
    public void injectSeriesBookActivity(SeriesBookActivity seriesBookActivity) {
      injectSeriesBookActivity2(seriesBookActivity);
    }

    @Override
    public void injectSimpleEditorActivity(SimpleEditorActivity simpleEditorActivity) {
      injectSimpleEditorActivity2(simpleEditorActivity);
    }

    @Override
    public void injectSupportActivity(SupportActivity supportActivity) {
      injectSupportActivity2(supportActivity);
    }

    @Override
    public void injectTestBedActivity(TestBedActivity testBedActivity) {
      injectTestBedActivity2(testBedActivity);
    }

    @Override
    public void injectUploadStatusActivity(UploadStatusActivity uploadStatusActivity) {
      injectUploadStatusActivity2(uploadStatusActivity);
    }

    @Override
    public void injectCardActivity(CardActivity cardActivity) {
      injectCardActivity2(cardActivity);
    }

    @Override
    public void injectCardCaptionActivity(CardCaptionActivity cardCaptionActivity) {
      injectCardCaptionActivity2(cardCaptionActivity);
    }

    @Override
    public void injectCardEnvelopeActivity(CardEnvelopeActivity cardEnvelopeActivity) {
      injectCardEnvelopeActivity2(cardEnvelopeActivity);
    }

    @Override
    public void injectCardInfoActivity(CardInfoActivity cardInfoActivity) {
      injectCardInfoActivity2(cardInfoActivity);
    }

    @Override
    public void injectCardTemplateCategoriesActivity(CardTemplateCategoriesActivity cardTemplateCategoriesActivity) {
      injectCardTemplateCategoriesActivity2(cardTemplateCategoriesActivity);
    }

    @Override
    public void injectCardTemplatePickerActivity(CardTemplatePickerActivity cardTemplatePickerActivity) {
      injectCardTemplatePickerActivity2(cardTemplatePickerActivity);
    }

    @Override
    public void injectCardsProductExplainerActivity(CardsProductExplainerActivity cardsProductExplainerActivity) {
      injectCardsProductExplainerActivity2(cardsProductExplainerActivity);
    }

    @Override
    public void injectEditCardActivity(EditCardActivity editCardActivity) {
      injectEditCardActivity2(editCardActivity);
    }

    @Override
    public void injectPostPurchaseSurveyActivity(PostPurchaseSurveyActivity postPurchaseSurveyActivity) {
      injectPostPurchaseSurveyActivity2(postPurchaseSurveyActivity);
    }

    @Override
    public void injectCustomCoverTemplateActivity(CustomCoverTemplateActivity customCoverTemplateActivity) {
      injectCustomCoverTemplateActivity2(customCoverTemplateActivity);
    }

    @Override
    public void injectChatFeedInvitationReceivedActivity(ChatFeedInvitationReceivedActivity chatFeedInvitationReceivedActivity) {
      injectChatFeedInvitationReceivedActivity2(chatFeedInvitationReceivedActivity);
    }

    @Override
    public void injectChatFeedInviteActivity(ChatFeedInviteActivity chatFeedInviteActivity) {
      injectChatFeedInviteActivity2(chatFeedInviteActivity);
    }

    @Override
    public void injectChatFeedPostDetailsActivity(ChatFeedPostDetailsActivity chatFeedPostDetailsActivity) {
      injectChatFeedPostDetailsActivity2(chatFeedPostDetailsActivity);
    }

    @Override
    public void injectChatFeedProductActivity(ChatFeedProductActivity chatFeedProductActivity) {
      injectChatFeedProductActivity2(chatFeedProductActivity);
    }

    @Override
    public void injectAddCreditCardActivity(AddCreditCardActivity addCreditCardActivity) {
      injectAddCreditCardActivity2(addCreditCardActivity);
    }

    @Override
    public void injectCheckoutActivity(CheckoutActivity checkoutActivity) {
      injectCheckoutActivity2(checkoutActivity);
    }

    @Override
    public void injectChooseDefaultShippingAddressActivity(ChooseDefaultShippingAddressActivity chooseDefaultShippingAddressActivity) {
      injectChooseDefaultShippingAddressActivity2(chooseDefaultShippingAddressActivity);
    }

    @Override
    public void injectChoosePaymentMethodActivity(ChoosePaymentMethodActivity choosePaymentMethodActivity) {
      injectChoosePaymentMethodActivity2(choosePaymentMethodActivity);
    }

    @Override
    public void injectChooseShippingAddressActivity(ChooseShippingAddressActivity chooseShippingAddressActivity) {
      injectChooseShippingAddressActivity2(chooseShippingAddressActivity);
    }

    @Override
    public void injectChooseShippingMethodActivity(ChooseShippingMethodActivity chooseShippingMethodActivity) {
      injectChooseShippingMethodActivity2(chooseShippingMethodActivity);
    }

    @Override
    public void injectEditAddressActivity(EditAddressActivity editAddressActivity) {
      injectEditAddressActivity2(editAddressActivity);
    }

    @Override
    public void injectPaymentProcessingActivity(PaymentProcessingActivity paymentProcessingActivity) {
      injectPaymentProcessingActivity2(paymentProcessingActivity);
    }

    @Override
    public void injectGiftCheckoutActivity(GiftCheckoutActivity giftCheckoutActivity) {
      injectGiftCheckoutActivity2(giftCheckoutActivity);
    }

    @Override
    public void injectGiftSubPickerActivity(GiftSubPickerActivity giftSubPickerActivity) {
      injectGiftSubPickerActivity2(giftSubPickerActivity);
    }

    @Override
    public void injectSubAddPaymentActivity(SubAddPaymentActivity subAddPaymentActivity) {
      injectSubAddPaymentActivity2(subAddPaymentActivity);
    }

    @Override
    public void injectSubCheckoutActivity(SubCheckoutActivity subCheckoutActivity) {
      injectSubCheckoutActivity2(subCheckoutActivity);
    }

    @Override
    public void injectOrderConfirmationActivity(OrderConfirmationActivity orderConfirmationActivity) {
      injectOrderConfirmationActivity2(orderConfirmationActivity);
    }

    @Override
    public void injectContributorActivity(ContributorActivity contributorActivity) {
      injectContributorActivity2(contributorActivity);
    }

    @Override
    public void injectInvitedContributorActivity(InvitedContributorActivity invitedContributorActivity) {
      injectInvitedContributorActivity2(invitedContributorActivity);
    }

    @Override
    public void injectCustomBookActivity(CustomBookActivity customBookActivity) {
      injectCustomBookActivity2(customBookActivity);
    }

    @Override
    public void injectCustomPrintsActivity(CustomPrintsActivity customPrintsActivity) {
      injectCustomPrintsActivity2(customPrintsActivity);
    }

    @Override
    public void injectLayflatBookActivity(LayflatBookActivity layflatBookActivity) {
      injectLayflatBookActivity2(layflatBookActivity);
    }

    @Override
    public void injectFlutterBaseActivity(FlutterBaseActivity flutterBaseActivity) {
    }

    @Override
    public void injectAppStringActivity(AppStringActivity appStringActivity) {
      injectAppStringActivity2(appStringActivity);
    }

    @Override
    public void injectIntroActivity(IntroActivity introActivity) {
      injectIntroActivity2(introActivity);
    }

    @Override
    public void injectJtbdCategoriesActivity(JtbdCategoriesActivity jtbdCategoriesActivity) {
      injectJtbdCategoriesActivity2(jtbdCategoriesActivity);
    }

    @Override
    public void injectJtbdCategoryActivity(JtbdCategoryActivity jtbdCategoryActivity) {
      injectJtbdCategoryActivity2(jtbdCategoryActivity);
    }

    @Override
    public void injectOnboardingMultiplayerActivity(OnboardingMultiplayerActivity onboardingMultiplayerActivity) {
      injectOnboardingMultiplayerActivity2(onboardingMultiplayerActivity);
    }

    @Override
    public void injectOnboardingOfferActivity(OnboardingOfferActivity onboardingOfferActivity) {
      injectOnboardingOfferActivity2(onboardingOfferActivity);
    }

    @Override
    public void injectQuickFlowCameraRollActivity(QuickFlowCameraRollActivity quickFlowCameraRollActivity) {
      injectQuickFlowCameraRollActivity2(quickFlowCameraRollActivity);
    }

    @Override
    public void injectQuickFlowFacebookActivity(QuickFlowFacebookActivity quickFlowFacebookActivity) {
      injectQuickFlowFacebookActivity2(quickFlowFacebookActivity);
    }

    @Override
    public void injectQuickFlowInstagramActivity(QuickFlowInstagramActivity quickFlowInstagramActivity) {
      injectQuickFlowInstagramActivity2(quickFlowInstagramActivity);
    }

    @Override
    public void injectOrderHistoryActivity(OrderHistoryActivity orderHistoryActivity) {
      injectOrderHistoryActivity2(orderHistoryActivity);
    }

    @Override
    public void injectSeriesCreditActivity(SeriesCreditActivity seriesCreditActivity) {
      injectSeriesCreditActivity2(seriesCreditActivity);
    }
    @Override
    public void injectHomeActivity(HomeActivity homeActivity) {
      injectHomeActivity2(homeActivity);
    }

    @Override
    public void injectInstagramAuthorizationActivity(InstagramAuthorizationActivity instagramAuthorizationActivity) {
      injectInstagramAuthorizationActivity2(instagramAuthorizationActivity);
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
      injectLoginActivity2(loginActivity);
    }

    @Override
    public void injectPageDetailsActivity(PageDetailsActivity pageDetailsActivity) {
      injectPageDetailsActivity2(pageDetailsActivity);
    }

    @Override
    public void injectPageLayoutPickerActivity(PageLayoutPickerActivity pageLayoutPickerActivity) {
      injectPageLayoutPickerActivity2(pageLayoutPickerActivity);
    }

    @Override
    public void injectPreviewActivity(PreviewActivity previewActivity) {
      injectPreviewActivity2(previewActivity);
    }

    @Override
    public void injectLoyaltyOptInActivity(LoyaltyOptInActivity loyaltyOptInActivity) {
      injectLoyaltyOptInActivity2(loyaltyOptInActivity);
    }

    @Override
    public void injectLoyaltyHistoryActivity(LoyaltyHistoryActivity loyaltyHistoryActivity) {
      injectLoyaltyHistoryActivity2(loyaltyHistoryActivity);
    }

    @Override
    public void injectLoyaltyHubActivity(LoyaltyHubActivity loyaltyHubActivity) {
      injectLoyaltyHubActivity2(loyaltyHubActivity);
    }

    @Override
    public void injectLoyaltyOnboardingActivity(LoyaltyOnboardingActivity loyaltyOnboardingActivity) {
      injectLoyaltyOnboardingActivity2(loyaltyOnboardingActivity);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }
    @Override
    public void injectNewEditCaptionActivity(NewEditCaptionActivity newEditCaptionActivity) {
      injectNewEditCaptionActivity2(newEditCaptionActivity);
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
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    /**
     * Set of ViewModel keys that the factory above may build. Each provide() call supplies one key
     * string, so adding an injectable ViewModel means adding its provide() call here.
     * ImmutableSet.of drops duplicate keys, ignores nothing else, and throws if any element is
     * null. Its result keeps insertion order, though lookups depend only on membership.
     */
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(53).put("com.bratevex.core.viewmodel.AccessoryViewModel", AccessoryViewModel_HiltModules$KeyModule.provide()).put("com.bratevex.core.photosource.viewModel.AddMediaViewModel", AddMediaViewModel_HiltModules$KeyModule.provide()).put("com.bratevex.core.viewmodel.AddressViewModel", AddressViewModel_HiltModules$KeyModule.provide()).put("com.bratevex.core.viewmodel.AppStringViewModel", AppStringViewModel_HiltModules$KeyModule.provide()).put("com.bratevex.core.checkout.BaseCheckoutViewModel", BaseCheckoutViewModel_HiltModules$KeyModule.provide()).put("com.bratevex.app.BasicGroupViewModel", BasicGroupViewModel_HiltModules$KeyModule.provide()).put("com.bratevex.core.viewmodel.BlockViewModel", BlockViewModel_HiltModules$KeyModule.provide()).put("com.bratevex.core.viewmodel.BookInfoViewModel", BookInfoViewModel_HiltModules$KeyModule.provide()).put("com.bratevex.core.photosource.viewModel.BratevexPhotosViewModel", BratevexPhotosViewModel_HiltModules$KeyModule.provide()).put("com.bratevex.core.viewmodel.CardsViewModel", CardsViewModel_HiltModules$KeyModule.provide()).put("com.bratevex.core.photosource.viewModel.ChatFeedPhotosViewModel", ChatFeedPhotosViewModel_HiltModules$KeyModule.provide()).put("com.bratevex.core.viewmodel.ChatFeedViewModel", ChatFeedViewModel_HiltModules$KeyModule.provide()).put("com.bratevex.core.viewmodel.CheckoutViewModel", CheckoutViewModel_HiltModules$KeyModule.provide()).put("com.bratevex.core.editbook.ChooseCoverViewModel", ChooseCoverViewModel_HiltModules$KeyModule.provide()).put("com.bratevex.core.viewmodel.ContactViewModel", ContactViewModel_HiltModules$KeyModule.provide()).put("com.bratevex.core.viewmodel.CustomBookViewModel", CustomBookViewModel_HiltModules$KeyModule.provide()).put("com.bratevex.core.viewmodel.DuploViewModel", DuploViewModel_HiltModules$KeyModule.provide()).put("com.bratevex.core.editbook.compose.EditBookViewModel", EditBookViewModel_HiltModules.KeyModule.provide()).put("com.bratevex.core.photosource.viewModel.ExcludedPhotosViewModel", ExcludedPhotosViewModel_HiltModules$KeyModule.provide()).put("com.bratevex.core.photosource.viewModel.FacebookPhotosViewModel", FacebookPhotosViewModel_HiltModules$KeyModule.provide()).put("com.bratevex.core.photosource.viewModel.FiltersViewModel", FiltersViewModel_HiltModules$KeyModule.provide()).put("com.bratevex.core.viewmodel.GdprViewModel", GdprViewModel_HiltModules$KeyModule.provide()).put("com.bratevex.core.checkout.giftsub.GiftSubViewModel", GiftSubViewModel_HiltModules$KeyModule.provide()).put("com.bratevex.core.viewmodel.GiftsViewModel", GiftsViewModel_HiltModules$KeyModule.provide()).put("com.bratevex.core.viewmodel.GooglePayViewModel", GooglePayViewModel_HiltModules$KeyModule.provide()).put("com.bratevex.core.photosource.viewModel.GooglePhotosViewModel", GooglePhotosViewModel_HiltModules$KeyModule.provide()).put("com.bratevex.core.viewmodel.GroupViewModel", GroupViewModel_HiltModules$KeyModule.provide()).put("com.bratevex.core.viewmodel.HomeViewModel", HomeViewModel_HiltModules$KeyModule.provide()).put("com.bratevex.core.photosource.viewModel.InstagramPhotosViewModel", InstagramPhotosViewModel_HiltModules$KeyModule.provide()).put("com.bratevex.core.viewmodel.InviteCodesViewModel", InviteCodesViewModel_HiltModules$KeyModule.provide()).put("com.bratevex.core.photosource.viewModel.LocalPhotosViewModel", LocalPhotosViewModel_HiltModules$KeyModule.provide()).put("com.bratevex.core.viewmodel.LoginViewModel", LoginViewModel_HiltModules$KeyModule.provide()).put("com.bratevex.core.loyalty.LoyaltyViewModel", LoyaltyViewModel_HiltModules$KeyModule.provide()).put("com.bratevex.core.viewmodel.MediaViewModel", MediaViewModel_HiltModules$KeyModule.provide()).put("com.bratevex.core.viewmodel.MomentUploadViewModel", MomentUploadViewModel_HiltModules$KeyModule.provide()).put("com.bratevex.core.subs.NewCheckoutViewModel", NewCheckoutViewModel_HiltModules$KeyModule.provide()).put("com.bratevex.core.viewmodel.NewSeriesViewModel", NewSeriesViewModel_HiltModules$KeyModule.provide()).put("com.bratevex.core.viewmodel.OrderViewModel", OrderViewModel_HiltModules$KeyModule.provide()).put("com.bratevex.core.viewmodel.PaymentMethodViewModel", PaymentMethodViewModel_HiltModules$KeyModule.provide()).put("com.bratevex.core.photosource.viewModel.PhotosViewModel", PhotosViewModel_HiltModules$KeyModule.provide()).put("com.bratevex.core.checkout.ProductsViewModel", ProductsViewModel_HiltModules$KeyModule.provide()).put("com.bratevex.core.viewmodel.PromosViewModel", PromosViewModel_HiltModules$KeyModule.provide()).put("com.bratevex.core.viewmodel.ReferralsViewModel", ReferralsViewModel_HiltModules$KeyModule.provide()).put("com.bratevex.core.viewmodel.SendToPrintViewModel", SendToPrintViewModel_HiltModules$KeyModule.provide()).put("com.bratevex.core.viewmodel.SeriesViewModel", SeriesViewModel_HiltModules$KeyModule.provide()).put("com.bratevex.core.viewmodel.SettingsViewModel", SettingsViewModel_HiltModules$KeyModule.provide()).put("com.bratevex.core.viewmodel.ShotStackViewModel", ShotStackViewModel_HiltModules$KeyModule.provide()).put("com.bratevex.core.viewmodel.StartupViewModel", StartupViewModel_HiltModules$KeyModule.provide()).put("com.bratevex.core.subs.SubOptionsViewModel", SubOptionsViewModel_HiltModules$KeyModule.provide()).put("com.bratevex.core.subs.SubsCheckoutViewModel", SubsCheckoutViewModel_HiltModules$KeyModule.provide()).put("com.bratevex.core.subs.SubsViewModel", SubsViewModel_HiltModules$KeyModule.provide()).put("com.bratevex.core.viewmodel.UserViewModel", UserViewModel_HiltModules$KeyModule.provide()).put("com.bratevex.core.viewmodel.VolumeViewModel", VolumeViewModel_HiltModules$KeyModule.provide()).build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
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
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      // Provider named provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider, used as
      // it stands. Its get() result is cast to AbTestValueDao before injection.
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    /**
     * Same injection sequence as injectAccessoriesActivity2. It differs only in the parameter and
     * return type.
     */
    private AccessoryActivity injectAccessoryActivity2(AccessoryActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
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
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    /**
     * Fills the BratevexActivity base-class members and hands back the same instance, so a caller
     * can inject and use the activity in one expression. No new object is ever created here.
     */
    private AccountActivity injectAccountActivity2(AccountActivity instance) {
      // Each provider get() call is a separate request. Whether two calls return the same
      // AppStringer depends on the binding's scope in the singleton component, not on this method.
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      // Must keep the same order as in every other inject method. All of them write the same six
      // base fields, so a new BratevexActivity dependency has to be added to each method.
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      // The cast narrows the provider's result to the parameter type. A provider bound to some
      // other type fails here with ClassCastException when the activity is injected, not at
      // startup.
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient)singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    /**
     * Only the base members, because this activity declares no injectable fields of its own. If it
     * gains one, its own injector calls belong after these six lines.
     */
    private ActionUriActivity injectActionUriActivity2(ActionUriActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient)singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    private AddPhotosActivity injectAddPhotosActivity2(AddPhotosActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient)singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    private ShareToBookActivity injectShareToBookActivity2(ShareToBookActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient)singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      ShareToBookActivity_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
      return instance;
    }

    private AllStarsOptInActivity injectAllStarsOptInActivity2(AllStarsOptInActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient)singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      AllStarsOptInActivity_MembersInjector.injectMReferralsClient(instance, singletonC.referralsClient());
      return instance;
    }

    private AuthorizePhotoSourceActivity injectAuthorizePhotoSourceActivity2(
        AuthorizePhotoSourceActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient)singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      // The groups client is requested twice for this activity, once for the base class and once
      // here. Both results come from groupsClient(), so whether they are one object depends on
      // that method.
      AuthorizePhotoSourceActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      AuthorizePhotoSourceActivity_MembersInjector.injectMDataSourcesClient(instance, singletonC.dataSourcesClient());
      AuthorizePhotoSourceActivity_MembersInjector.injectMAppStringer(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private BlockActivity injectBlockActivity2(BlockActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient)singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    private BookColorPickerActivity injectBookColorPickerActivity2(BookColorPickerActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient)singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    private BookTitleActivity injectBookTitleActivity2(BookTitleActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient)singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    private ChangePasswordActivity injectChangePasswordActivity2(ChangePasswordActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient)singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    private BratevexActivity injectBratevexActivity2(BratevexActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient)singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    private ChinderActivity injectChinderActivity2(ChinderActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient)singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      ChinderActivity_MembersInjector.injectMAppStringer(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      // Same ordering rule: these subclass members are set only after the six base-class members.
      // The AppStringer injected below is a separate provider request from the one on the first
      // line of this method.
      ChinderActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      ChinderActivity_MembersInjector.injectMDataSourcesClient(instance, singletonC.dataSourcesClient());
      return instance;
    }

    private ChinderExplainerActivity injectChinderExplainerActivity2(
        ChinderExplainerActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient)singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    private DuploProductDetailsActivity injectDuploProductDetailsActivity2(
        DuploProductDetailsActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient)singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    private ChinderSimilarPhotosActivity injectChinderSimilarPhotosActivity2(
        ChinderSimilarPhotosActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient)singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    private ChooseBookActivity injectChooseBookActivity2(ChooseBookActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient)singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      ChooseBookActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      ChooseBookActivity_MembersInjector.injectMAppStringer(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      // Subclass members follow the base-class block. The groups client below is a second request,
      // independent of the base-class one.
      ChooseBookActivity_MembersInjector.injectMMomentsClient(instance, singletonC.momentsClient());
      return instance;
    }

    private ChooseBratevexCoverActivity injectChooseBratevexCoverActivity2(
        ChooseBratevexCoverActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient)singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      // The media client and AppStringer here are the only additions over the base block. A
      // cover-related dependency for this activity goes into this tail, not into the shared base
      // sequence.
      ChooseBratevexCoverActivity_MembersInjector.injectMMediaClient(instance, singletonC.mediaClient());
      ChooseBratevexCoverActivity_MembersInjector.injectMAppStringer(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private ChooseCoverActivity injectChooseCoverActivity2(ChooseCoverActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient)singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    private ChooseLocalPhotosFolderActivity injectChooseLocalPhotosFolderActivity2(
        ChooseLocalPhotosFolderActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient)singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    private ChooseMomentActivity injectChooseMomentActivity2(ChooseMomentActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient)singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      // Only the AppStringer is added past the base block, and it comes from a separate provider
      // request.
      ChooseMomentActivity_MembersInjector.injectMAppStringer(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    /**
     * Fills the six fields that every BratevexActivity subclass receives, then returns the same
     * instance so the caller can chain. Each value is fetched when this method runs, not when the
     * component is built. So an activity gets whatever the providers and factory methods yield at
     * injection time.
     */
    private ChoosePhotoActivity injectChoosePhotoActivity2(ChoosePhotoActivity instance) {
      // The cast narrows the provider result to the type the injector method takes. If a
      // provider's bound type changes without this cast, injection fails with ClassCastException
      // at runtime, not at compile time.
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    /**
     * It takes the same six base fields as ChoosePhotoActivity and has no injected fields of its
     * own. The order and sources must stay in step with the other helpers.
     */
    private CollagePickerActivity injectCollagePickerActivity2(CollagePickerActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    private CropActivity injectCropActivity2(CropActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private CustomBookActivity injectCustomBookActivity2(CustomBookActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    private CustomBookSettingsActivity injectCustomBookSettingsActivity2(
        CustomBookSettingsActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    private CustomPrintsActivity injectCustomPrintsActivity2(CustomPrintsActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    private CustomSizeCoverPickerActivity injectCustomSizeCoverPickerActivity2(
        CustomSizeCoverPickerActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    private EditCaptionActivity injectEditCaptionActivity2(EditCaptionActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      // This field is separate from the base-class strings client. Both are filled by their own
      // appStringsClient() calls.
      EditCaptionActivity_MembersInjector.injectAppStrClient(instance, singletonC.appStringsClient());
      return instance;
    }

    /**
     * It gets the six base fields, then three of its own. The media client is requested only here
     * among these activities.
     */
    private EditCoverActivity injectEditCoverActivity2(EditCoverActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      EditCoverActivity_MembersInjector.injectMediaClient(instance, singletonC.mediaClient());
      EditCoverActivity_MembersInjector.injectGroupsClient(instance, singletonC.groupsClient());
      // This strings client is a subclass field filled alongside the base-class one. Removing
      // either call leaves the other field set but this one null.
      EditCoverActivity_MembersInjector.injectAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    private EditCoverOptionsActivity injectEditCoverOptionsActivity2(EditCoverOptionsActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private EnterCodeActivity injectEnterCodeActivity2(EnterCodeActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    /**
     * Base fields come first, then a books client and a second AppStringer. Only ExcludedActivity
     * receives a books client here.
     */
    private ExcludedActivity injectExcludedActivity2(ExcludedActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      ExcludedActivity_MembersInjector.injectBooksClient(instance, singletonC.booksClient());
      // AppStringer lands in two fields, the base-class one and this subclass one, each through
      // its own get() on the same provider.
      ExcludedActivity_MembersInjector.injectAppStringer(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    /**
     * Unlike GooglePhotosAuthorizationActivity below, this activity also declares its own
     * AppStringer field, filled after the base fields.
     */
    private FacebookAuthorizationActivity injectFacebookAuthorizationActivity2(
        FacebookAuthorizationActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      FacebookAuthorizationActivity_MembersInjector.injectMAppStringer(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    /**
     * Both the users client and the AppStringer are set twice, once on the base-class field and
     * once on this activity's own field.
     */
    private ForgotPasswordActivity injectForgotPasswordActivity2(ForgotPasswordActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      // This is a separate usersClient() call from the base-class one above. Whether the two
      // fields share an instance depends on what that method returns on each call.
      ForgotPasswordActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      ForgotPasswordActivity_MembersInjector.injectMAppStringer(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private GiftCardActivity injectGiftCardActivity2(GiftCardActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    /**
     * It has no injected fields beyond the six base ones, even though
     * FacebookAuthorizationActivity adds its own.
     */
    private GooglePhotosAuthorizationActivity injectGooglePhotosAuthorizationActivity2(
        GooglePhotosAuthorizationActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    private GroupListActivity injectGroupListActivity2(GroupListActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      // This is a subclass AppStringer field, filled after the base one by its own get() call on
      // the same provider.
      GroupListActivity_MembersInjector.injectAppStringer(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private HangingWallPrintActivity injectHangingWallPrintActivity2(
        HangingWallPrintActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    /**
     * Fills the six BratevexActivity members first, then the HomeActivity member. Base-class
     * fields come first and subclass fields after. Keep that order so a subclass write is never
     * overwritten by a base-class write.
     */
    private HomeActivity injectHomeActivity2(HomeActivity instance) {
      // App strings come from a provider and are fetched with get() on each injection. The clients
      // on the next lines come from direct method calls on the singleton component instead.
      BratevexActivity_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      // The provider field name is used exactly as it is declared on the singleton component.
      BratevexActivity_MembersInjector.injectAbTestDao(instance, singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      // The same instance that was passed in is returned, after it has been mutated in place.
      return instance;
    }

    /**
     * Six base members, then the data-sources client that only this activity declares.
     */
    private InstagramAuthorizationActivity injectInstagramAuthorizationActivity2(
        InstagramAuthorizationActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      InstagramAuthorizationActivity_MembersInjector.injectDataSourcesClient(instance, singletonC.dataSourcesClient());
      return instance;
    }

    private LayflatBookActivity injectLayflatBookActivity2(LayflatBookActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    private LoginActivity injectLoginActivity2(LoginActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    private MainActivity injectMainActivity2(MainActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private NewEditCaptionActivity injectNewEditCaptionActivity2(NewEditCaptionActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    /**
     * Six base members, then five PageDetailsActivity members. The groups client and the app
     * stringer are each injected twice, once through the base injector and once through the
     * PageDetailsActivity injector.
     */
    private PageDetailsActivity injectPageDetailsActivity2(PageDetailsActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      PageDetailsActivity_MembersInjector.injectMediaClient(instance, singletonC.mediaClient());
      PageDetailsActivity_MembersInjector.injectMomentsClient(instance, singletonC.momentsClient());
      PageDetailsActivity_MembersInjector.injectGroupsClient(instance, singletonC.groupsClient());
      return instance;
    }

    private PageLayoutPickerActivity injectPageLayoutPickerActivity2(PageLayoutPickerActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    private PreviewActivity injectPreviewActivity2(PreviewActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    private PreviewImageActivity injectPreviewImageActivity2(PreviewImageActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    private ProductCompareActivity injectProductCompareActivity2(ProductCompareActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    private ProductExplainerActivity injectProductExplainerActivity2(ProductExplainerActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    private SimpleEditorActivity injectSimpleEditorActivity2(SimpleEditorActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    /**
     * Six base members, then SupportActivity's own users and strings clients.
     */
    private SupportActivity injectSupportActivity2(SupportActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      // The users client and the strings client are fetched by new calls, separate from the
      // base-class ones. Whether both fields refer to one object depends on how those methods
      // scope their results.
      SupportActivity_MembersInjector.injectUsersClient(instance, singletonC.usersClient());
      SupportActivity_MembersInjector.injectStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    private TestBedActivity injectTestBedActivity2(TestBedActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    private UploadStatusActivity injectUploadStatusActivity2(UploadStatusActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    private CardActivity injectCardActivity2(CardActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private CardCaptionActivity injectCardCaptionActivity2(CardCaptionActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    private CardEnvelopeActivity injectCardEnvelopeActivity2(CardEnvelopeActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    /**
     * Six base members, then CardInfoActivity's groups and products clients. The groups client is
     * requested twice, as in PageDetailsActivity.
     */
    private CardInfoActivity injectCardInfoActivity2(CardInfoActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      CardInfoActivity_MembersInjector.injectGroupsClient(instance, singletonC.groupsClient());
      CardInfoActivity_MembersInjector.injectProductsClient(instance, singletonC.productsClient());
      return instance;
    }

    private CardTemplateCategoriesActivity injectCardTemplateCategoriesActivity2(
        CardTemplateCategoriesActivity instance) {
      // The cast narrows what the provider returns to the parameter type. A provider yielding any
      // other type fails here with ClassCastException, during injection rather than later inside
      // the activity.
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      // usersClient(), groupsClient() and appStringsClient() are methods on the component rather
      // than Provider fields. Each is called once per injected activity.
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      // This is the last of the six base fields. The same expression is repeated in every method
      // below, so a change to how the DAO is supplied must be made in all of them alike.
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      // The PaymentsClient is from the Google Play services wallet API. It is injected through the
      // base class into every activity here, not only the checkout screens.
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      // Returns the argument itself, so the caller keeps using the activity object it passed in.
      return instance;
    }

    /**
     * Template picker activity: only the six base fields, in the same order as above.
     */
    private CardTemplatePickerActivity injectCardTemplatePickerActivity2(
        CardTemplatePickerActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    private CardsProductExplainerActivity injectCardsProductExplainerActivity2(
        CardsProductExplainerActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      // CardsProductExplainerActivity is the only activity here with a field of its own, so it
      // alone gets a second injector call. That call comes after the six base-class calls, so
      // every inherited field is already set when the subclass field is assigned. A new
      // subclass-only field belongs in this same trailing position, for that activity only.
      CardsProductExplainerActivity_MembersInjector.injectAppStringer(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    /**
     * Card editing activity: no fields of its own beyond the base six.
     */
    private EditCardActivity injectEditCardActivity2(EditCardActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    /**
     * Survey activity: base fields only. The AB test DAO is supplied here as in every other
     * activity.
     */
    private PostPurchaseSurveyActivity injectPostPurchaseSurveyActivity2(
        PostPurchaseSurveyActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    /**
     * Custom cover activity: the six base fields only.
     */
    private CustomCoverTemplateActivity injectCustomCoverTemplateActivity2(
        CustomCoverTemplateActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    /**
     * Invitation-received activity: base fields only. The users and groups clients come from the
     * component methods, as elsewhere.
     */
    private ChatFeedInvitationReceivedActivity injectChatFeedInvitationReceivedActivity2(
        ChatFeedInvitationReceivedActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    private ChatFeedInviteActivity injectChatFeedInviteActivity2(ChatFeedInviteActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    private ChatFeedPostDetailsActivity injectChatFeedPostDetailsActivity2(
        ChatFeedPostDetailsActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    private ChatFeedProductActivity injectChatFeedProductActivity2(ChatFeedProductActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    /**
     * Credit card entry activity: base fields only. Payment handling relies on the same
     * PaymentsClient every activity receives.
     */
    private AddCreditCardActivity injectAddCreditCardActivity2(AddCreditCardActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    /**
     * Checkout activity: no checkout-specific field is injected. It gets the same six as the other
     * activities.
     */
    private CheckoutActivity injectCheckoutActivity2(CheckoutActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    private ChooseDefaultShippingAddressActivity injectChooseDefaultShippingAddressActivity2(
        ChooseDefaultShippingAddressActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    private ChoosePaymentMethodActivity injectChoosePaymentMethodActivity2(
        ChoosePaymentMethodActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    private ChooseShippingAddressActivity injectChooseShippingAddressActivity2(
        ChooseShippingAddressActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    private ChooseShippingMethodActivity injectChooseShippingMethodActivity2(
        ChooseShippingMethodActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    private EditAddressActivity injectEditAddressActivity2(EditAddressActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    /**
     * Payment processing activity: base fields only, in the standard order.
     */
    private PaymentProcessingActivity injectPaymentProcessingActivity2(
        PaymentProcessingActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    /**
     * Order confirmation activity: base fields only.
     */
    private OrderConfirmationActivity injectOrderConfirmationActivity2(
        OrderConfirmationActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    /**
     * Contributor activity: base fields only. Any field added to BratevexActivity must also be
     * added here and in every method above.
     */
    private ContributorActivity injectContributorActivity2(ContributorActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    /**
     * Fills the six base-activity members, then the invite-codes client declared by this activity.
     * Base members go first, matching the rule that supertype members are injected before subtype
     * ones, so keep that order if members are added. Returns the same instance it was given, now
     * populated.
     */
    private InvitedContributorActivity injectInvitedContributorActivity2(
        InvitedContributorActivity instance) {
      // The cast narrows the provider's result to the injector's parameter type. A binding of any
      // other type shows up here as a ClassCastException at injection time, not at build time.
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      // The users, groups and app-strings clients come from factory methods on the singleton
      // rather than from providers. Each inject method calls them again for every activity it
      // fills.
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      // Provider field name is used as it stands. Renaming it means changing this same line in
      // every inject method below.
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      // The same cast rule applies to the payments client. get() runs once per injected activity,
      // so each activity receives whatever the provider yields at that moment.
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      // Only this activity and the onboarding multiplayer activity receive an invite-codes client.
      // Every other activity here gets just the six base members.
      InvitedContributorActivity_MembersInjector.injectMInviteCodesClient(instance, singletonC.inviteCodesClient());
      return instance;
    }

    /**
     * Base six members, then this activity's own app-strings client.
     */
    private AppStringActivity injectAppStringActivity2(AppStringActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      // The base injection above already set an app-strings member. This call sets the subclass's
      // own member from a separate appStringsClient() call, so each field holds whatever its own
      // call returned.
      AppStringActivity_MembersInjector.injectAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    private LoyaltyOptInActivity injectLoyaltyOptInActivity2(LoyaltyOptInActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    private LoyaltyHistoryActivity injectLoyaltyHistoryActivity2(LoyaltyHistoryActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    private LoyaltyHubActivity injectLoyaltyHubActivity2(LoyaltyHubActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    private LoyaltyOnboardingActivity injectLoyaltyOnboardingActivity2(
        LoyaltyOnboardingActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    private IntroActivity injectIntroActivity2(IntroActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private JtbdCategoriesActivity injectJtbdCategoriesActivity2(JtbdCategoriesActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      return instance;
    }

    private JtbdCategoryActivity injectJtbdCategoryActivity2(JtbdCategoryActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    /**
     * Base six members, then the invite-codes client declared on this activity.
     */
    private OnboardingMultiplayerActivity injectOnboardingMultiplayerActivity2(
        OnboardingMultiplayerActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      // Uses the same inviteCodesClient() source as the invited-contributor activity. Each call is
      // separate, as with the other factory methods.
      OnboardingMultiplayerActivity_MembersInjector.injectInviteCodesClient(instance, singletonC.inviteCodesClient());
      return instance;
    }

    private OnboardingOfferActivity injectOnboardingOfferActivity2(OnboardingOfferActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    private QuickFlowCameraRollActivity injectQuickFlowCameraRollActivity2(
        QuickFlowCameraRollActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    private QuickFlowFacebookActivity injectQuickFlowFacebookActivity2(
        QuickFlowFacebookActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    private QuickFlowInstagramActivity injectQuickFlowInstagramActivity2(
        QuickFlowInstagramActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    private OrderHistoryActivity injectOrderHistoryActivity2(OrderHistoryActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    private GooglePhotosPrimerActivity injectGooglePhotosPrimerActivity2(
        GooglePhotosPrimerActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    private PhotoDetailActivity injectPhotoDetailActivity2(PhotoDetailActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    private UniversalPhotoPickerActivity injectUniversalPhotoPickerActivity2(
        UniversalPhotoPickerActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    /**
     * A new activity on the shared base needs these same six calls in this order. Leaving one out
     * leaves that member unset on the instance.
     */
    private SeriesActivity injectSeriesActivity2(SeriesActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    /**
     * Fills the six members common to BratevexActivity, then the SeriesBooksActivity-specific
     * payments client. The instance is modified in place and returned as passed.
     */
    private SeriesBooksActivity injectSeriesBooksActivity2(SeriesBooksActivity instance) {
      // The common members are always injected in this order: app stringer, users, payments,
      // groups, app strings, A/B test DAO. Every other inject method in this class repeats the
      // sequence, so add a new base member to each of them.
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      // The A/B test DAO comes from its own provider, like the app stringer and payments client.
      // The users, groups and app-strings clients come from accessor methods on the singleton
      // instead.
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      // The provider result is cast to the member type. A binding of the wrong type fails here
      // with ClassCastException while injecting, not later when the field is first used.
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      // The PaymentsClient is fetched a second time, through a separate get() call, for the
      // subclass's own field. The two fields hold the same object only if that provider returns
      // one shared instance.
      SeriesBooksActivity_MembersInjector.injectPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      return instance;
    }

    /**
     * This method and the others that end after the A/B test DAO inject only the common members.
     * Their activity types add no injected fields of their own.
     */
    private SeriesCatchUpActivity injectSeriesCatchUpActivity2(SeriesCatchUpActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    /**
     * Only the BratevexActivity members are set. An injected field added to this activity's class
     * needs a matching injector call here.
     */
    private CameraRollAddPhotosActivity injectCameraRollAddPhotosActivity2(
        CameraRollAddPhotosActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    private CameraRollSeriesActivity injectCameraRollSeriesActivity2(
        CameraRollSeriesActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    private CameraRollStoryActivity injectCameraRollStoryActivity2(
        CameraRollStoryActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    private SeriesDeactivationSurveyActivity injectSeriesDeactivationSurveyActivity2(
        SeriesDeactivationSurveyActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    private SeriesLayoutActivity injectSeriesLayoutActivity2(SeriesLayoutActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    private SeriesOptionsActivity injectSeriesOptionsActivity2(SeriesOptionsActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    /**
     * The common members come first, then the two SeriesSettingsActivity fields. Base-class
     * members are therefore set before the subclass members.
     */
    private SeriesSettingsActivity injectSeriesSettingsActivity2(SeriesSettingsActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      // groupsClient() is called a second time for the subclass field. The base and subclass
      // fields share one instance only if that accessor returns the same object on each call.
      SeriesSettingsActivity_MembersInjector.injectGroupsClient(instance, singletonC.groupsClient());
      // The products client is injected only into this activity type. None of the other inject
      // methods here reach the productsClient() accessor.
      SeriesSettingsActivity_MembersInjector.injectProductsClient(instance, singletonC.productsClient());
      return instance;
    }

    private SeriesSourcesActivity injectSeriesSourcesActivity2(SeriesSourcesActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    private StoryActivity injectStoryActivity2(StoryActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    /**
     * Same common-member sequence as the series activities. The subscription-area activities below
     * receive no extra injected fields.
     */
    private MinisAddPhotosActivity injectMinisAddPhotosActivity2(MinisAddPhotosActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    private MinisDeactivationSurveyActivity injectMinisDeactivationSurveyActivity2(
        MinisDeactivationSurveyActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    private MinisProductsActivity injectMinisProductsActivity2(MinisProductsActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    private MinisStatusActivity injectMinisStatusActivity2(MinisStatusActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    private MinisTextPageActivity injectMinisTextPageActivity2(MinisTextPageActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    /**
     * Only the common members are set. The returned reference is the argument itself, so callers
     * may ignore the return value.
     */
    private SubBookActivity injectSubBookActivity2(SubBookActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    private SubscriptionHubActivity injectSubscriptionHubActivity2(SubscriptionHubActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    private SubCoverCategoriesActivity injectSubCoverCategoriesActivity2(
        SubCoverCategoriesActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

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
            BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
            // The odd provider field name is used exactly as it is declared on the root component.
            BratevexActivity_MembersInjector.injectAbTestDao(instance, singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
            BratevexActivity_MembersInjector.injectMPaymentsClient(instance, singletonC.getPaymentsClientProvider.get());
            BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
            // The instance is returned only so calls can be chained; the same object that was
            // passed in comes back.
            return instance;
        }

        private SubCoverPickerActivity injectSubCoverPickerActivity2(SubCoverPickerActivity instance) {
            BratevexActivity_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
            BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
            BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
            BratevexActivity_MembersInjector.injectAbTestDao(instance, singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
            BratevexActivity_MembersInjector.injectMPaymentsClient(instance, singletonC.getPaymentsClientProvider.get());
            BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
            return instance;
        }

        private UpdateSubscriptionsActivity injectUpdateSubscriptionsActivity2(
                UpdateSubscriptionsActivity instance) {
            BratevexActivity_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
            BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
            BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
            BratevexActivity_MembersInjector.injectAbTestDao(instance, singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
            BratevexActivity_MembersInjector.injectMPaymentsClient(instance, singletonC.getPaymentsClientProvider.get());
            BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
            return instance;
        }

        private WallTileActivity injectWallTileActivity2(WallTileActivity instance) {
            BratevexActivity_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
            BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
            BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
            BratevexActivity_MembersInjector.injectAbTestDao(instance, singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
            BratevexActivity_MembersInjector.injectMPaymentsClient(instance, singletonC.getPaymentsClientProvider.get());
            BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
            return instance;
        }

        private WallTileCropActivity injectWallTileCropActivity2(WallTileCropActivity instance) {
            BratevexActivity_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
            BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
            BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
            BratevexActivity_MembersInjector.injectAbTestDao(instance, singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
            BratevexActivity_MembersInjector.injectMPaymentsClient(instance, singletonC.getPaymentsClientProvider.get());
            BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
            return instance;
        }

        private BratevexWidgetConfigureActivity injectBratevexWidgetConfigureActivity2(
                BratevexWidgetConfigureActivity instance) {
            BratevexActivity_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
            BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
            BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
            BratevexActivity_MembersInjector.injectAbTestDao(instance, singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
            BratevexActivity_MembersInjector.injectMPaymentsClient(instance, singletonC.getPaymentsClientProvider.get());
            BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
            return instance;
        }
    private SeriesBookActivity injectSeriesBookActivity2(SeriesBookActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, (AbTestValueDao) singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      SeriesBookActivity_MembersInjector.injectGroupsClient(instance, singletonC.groupsClient());
      SeriesBookActivity_MembersInjector.injectPaymentsClient(instance, singletonC.getPaymentsClientProvider.get());
      SeriesBookActivity_MembersInjector.injectMomentsClient(instance, singletonC.momentsClient());
      return instance;
    }

    private GiftCheckoutActivity injectGiftCheckoutActivity2(GiftCheckoutActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    private GiftSubPickerActivity injectGiftSubPickerActivity2(GiftSubPickerActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    private SubAddPaymentActivity injectSubAddPaymentActivity2(SubAddPaymentActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    private SubCheckoutActivity injectSubCheckoutActivity2(SubCheckoutActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    private SeriesCreditActivity injectSeriesCreditActivity2(SeriesCreditActivity instance) {
      BratevexActivity_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
      BratevexActivity_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      BratevexActivity_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      BratevexActivity_MembersInjector.injectAbTestDao(instance, singletonC.provideAbTestValueDao$bratevex_com_bratevex_prodReleaseProvider.get());
      BratevexActivity_MembersInjector.injectMPaymentsClient(instance, singletonC.getPaymentsClientProvider.get());
      BratevexActivity_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

}

    /**
     * View-level component. Every view binding here comes from the singleton, so only singletonC
     * is kept.
     */
    private static final class ViewCImpl extends Bratevex_HiltComponents.ViewC {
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
    @Override
    public void injectAlbumFilterView(AlbumFilterView albumFilterView) {
      injectAlbumFilterView2(albumFilterView);
    }

    @Override
    public void injectBreakfastTextInputView(BreakfastTextInputView breakfastTextInputView) {
      injectBreakfastTextInputView2(breakfastTextInputView);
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
    private AlbumFilterView injectAlbumFilterView2(AlbumFilterView instance) {
      AlbumFilterView_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
      return instance;
    }

    private BreakfastTextInputView injectBreakfastTextInputView2(BreakfastTextInputView instance) {
      BreakfastTextInputView_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
      return instance;
    }

    }

    /**
     * Fragment-level component. Unlike the view component, it keeps references to both the
     * retained-activity and the activity components, so fragment injections can reach bindings at
     * those narrower scopes as well as the singleton.
     */
    /**
   * Fragment-level component. It keeps final references to the singleton, activity-retained and
   * activity components it was built under, so each injection can draw on any ancestor scope. Its
   * lifetime is bound to the activity component it holds.
   */
    /**
   * This is a static nested class, so it has no implicit link to the outer component. Every
   * app-wide dependency is reached through the singletonC field. Each inject method fills the
   * members of one fragment or bottom sheet type and returns the same instance it was given, so a
   * caller can inject and use it in one expression.
   */
    private static final class FragmentCImpl extends Bratevex_HiltComponents.FragmentC {
        /**
     * Every inject method dereferences this on its first line, so it must be set before any of
     * them runs.
     */
        private final DaggerBratevex_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        /**
         * Self-reference using the same naming pattern as singletonC, so code at this level can
         * refer to its own component by a fixed field name.
         */
        /**
     * Self-reference passed on to view components created from this fragment component, so they
     * can reach it as their parent.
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

    /**
     * Each public inject method forwards to a private helper of the same name with a numeric
     * suffix. The public methods return nothing, while the helpers return the instance they filled
     * in.
     */
    @Override
    public void injectSeriesCoverTypeBottomSheet(SeriesCoverTypeBottomSheet seriesCoverTypeBottomSheet) {
      injectSeriesCoverTypeBottomSheet2(seriesCoverTypeBottomSheet);
    }

    @Override
    public void injectSeriesStartingVolumeBottomSheet(
        SeriesStartingVolumeBottomSheet seriesStartingVolumeBottomSheet) {
      injectSeriesStartingVolumeBottomSheet2(seriesStartingVolumeBottomSheet);
    }

    @Override
    public void injectShippingAddressStepFragment(
        ShippingAddressStepFragment shippingAddressStepFragment) {
      injectShippingAddressStepFragment2(shippingAddressStepFragment);
    }

    @Override
    public void injectShippingMethodStepFragment(
        ShippingMethodStepFragment shippingMethodStepFragment) {
      injectShippingMethodStepFragment2(shippingMethodStepFragment);
    }

    @Override
    public void injectSubsSendToPrintBottomSheet(
        SubsSendToPrintBottomSheet subsSendToPrintBottomSheet) {
      injectSubsSendToPrintBottomSheet2(subsSendToPrintBottomSheet);
    }

    @Override
    public void injectContributorFragment(ContributorFragment contributorFragment) {
      injectContributorFragment2(contributorFragment);
    }

    @Override
    public void injectContributorInfoFragment(ContributorInfoFragment contributorInfoFragment) {
      injectContributorInfoFragment2(contributorInfoFragment);
    }

    @Override
    public void injectContributorUpdatesFragment(
        ContributorUpdatesFragment contributorUpdatesFragment) {
      injectContributorUpdatesFragment2(contributorUpdatesFragment);
    }

    @Override
    public void injectAcceptReferralFragment(AcceptReferralFragment acceptReferralFragment) {
      injectAcceptReferralFragment2(acceptReferralFragment);
    }

    @Override
    public void injectAccountFragment(AccountFragment accountFragment) {
      injectAccountFragment2(accountFragment);
    }

    @Override
    public void injectAllStarReferralsFragment(
        AllStarReferralsFragment allStarReferralsFragment) {
      injectAllStarReferralsFragment2(allStarReferralsFragment);
    }

    @Override
    public void injectBlockFragment(BlockFragment blockFragment) {
      injectBlockFragment2(blockFragment);
    }

    @Override
    public void injectBookTitleFragment(BookTitleFragment bookTitleFragment) {
      injectBookTitleFragment2(bookTitleFragment);
    }

    @Override
    public void injectCardLayoutsBottomSheet(CardLayoutsBottomSheet cardLayoutsBottomSheet) {
      injectCardLayoutsBottomSheet2(cardLayoutsBottomSheet);
    }

    @Override
    public void injectBratevexFragment(BratevexFragment bratevexFragment) {
      injectBratevexFragment2(bratevexFragment);
    }

    @Override
    public void injectChinderExplainerFragment(ChinderExplainerFragment chinderExplainerFragment) {
      injectChinderExplainerFragment2(chinderExplainerFragment);
    }

    @Override
    public void injectChinderStartFragment(ChinderStartFragment chinderStartFragment) {
      injectChinderStartFragment2(chinderStartFragment);
    }

    @Override
    public void injectCreditsFragment(CreditsFragment creditsFragment) {
      injectCreditsFragment2(creditsFragment);
    }

    @Override
    public void injectCustomBookFragment(CustomBookFragment customBookFragment) {
      injectCustomBookFragment2(customBookFragment);
    }

    @Override
    public void injectEditCustomBookFragment(EditCustomBookFragment editCustomBookFragment) {
      injectEditCustomBookFragment2(editCustomBookFragment);
    }

    @Override
    public void injectEditPrintsFragment(EditPrintsFragment editPrintsFragment) {
      injectEditPrintsFragment2(editPrintsFragment);
    }

    @Override
    public void injectEnterCodeFragment(EnterCodeFragment enterCodeFragment) {
      injectEnterCodeFragment2(enterCodeFragment);
    }

    @Override
    public void injectFilterBottomSheet(FilterBottomSheet filterBottomSheet) {
      injectFilterBottomSheet2(filterBottomSheet);
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
      injectHomeFragment2(homeFragment);
    }

    @Override
    public void injectLocalPhotosFragment(LocalPhotosFragment localPhotosFragment) {
      injectLocalPhotosFragment2(localPhotosFragment);
    }

    /**
     * Two LocalPhotosFragment classes with the same simple name exist in different packages. This
     * overload takes the photosource one by its full name, and its helper carries the suffix 3
     * because the suffix 2 already belongs to the other class's helper.
     */
    @Override
    public void injectLocalPhotosFragment(
        com.bratevex.core.photosource.activity.LocalPhotosFragment localPhotosFragment) {
      injectLocalPhotosFragment3(localPhotosFragment);
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
      injectLoginFragment2(loginFragment);
    }

    @Override
    public void injectMyCodesFragment(MyCodesFragment myCodesFragment) {
      injectMyCodesFragment2(myCodesFragment);
    }

    @Override
    public void injectNotificationsFragment(NotificationsFragment notificationsFragment) {
      injectNotificationsFragment2(notificationsFragment);
    }

    @Override
    public void injectOfferDetailsFragment(OfferDetailsFragment offerDetailsFragment) {
      injectOfferDetailsFragment2(offerDetailsFragment);
    }

    @Override
    public void injectPhotoSourceFragment(PhotoSourceFragment photoSourceFragment) {
      injectPhotoSourceFragment2(photoSourceFragment);
    }

    @Override
    public void injectProfileFragment(ProfileFragment profileFragment) {
      injectProfileFragment2(profileFragment);
    }

    @Override
    public void injectReAuthContributorBottomSheet(
        ReAuthContributorBottomSheet reAuthContributorBottomSheet) {
      injectReAuthContributorBottomSheet2(reAuthContributorBottomSheet);
    }

    @Override
    public void injectReAuthDialogFragment(ReAuthDialogFragment reAuthDialogFragment) {
      injectReAuthDialogFragment2(reAuthDialogFragment);
    }

    @Override
    public void injectReAuthLearnMoreBottomSheet(
        ReAuthLearnMoreBottomSheet reAuthLearnMoreBottomSheet) {
      injectReAuthLearnMoreBottomSheet2(reAuthLearnMoreBottomSheet);
    }

    @Override
    public void injectTextPageFragment(TextPageFragment textPageFragment) {
      injectTextPageFragment2(textPageFragment);
    }

    @Override
    public void injectGdprBottomSheet(GdprBottomSheet gdprBottomSheet) {
      injectGdprBottomSheet2(gdprBottomSheet);
    }

    @Override
    public void injectEmailAddressBottomSheet(EmailAddressBottomSheet emailAddressBottomSheet) {
      injectEmailAddressBottomSheet2(emailAddressBottomSheet);
    }

    @Override
    public void injectGiftCardFragment(GiftCardFragment giftCardFragment) {
      injectGiftCardFragment2(giftCardFragment);
    }

    @Override
    public void injectDefaultOnboardingFragment(
        DefaultOnboardingFragment defaultOnboardingFragment) {
      injectDefaultOnboardingFragment2(defaultOnboardingFragment);
    }

    @Override
    public void injectSmsFragment(SmsFragment smsFragment) {
      injectSmsFragment2(smsFragment);
    }

    @Override
    public void injectAddPasswordSsoFragment(AddPasswordSsoFragment addPasswordSsoFragment) {
      injectAddPasswordSsoFragment2(addPasswordSsoFragment);
    }

    @Override
    public void injectSsoFragment(SsoFragment ssoFragment) {
      injectSsoFragment2(ssoFragment);
    }

    @Override
    public void injectOrderHistoryDetailsFragment(
        OrderHistoryDetailsFragment orderHistoryDetailsFragment) {
      injectOrderHistoryDetailsFragment2(orderHistoryDetailsFragment);
    }

    @Override
    public void injectOrderHistoryFragment(OrderHistoryFragment orderHistoryFragment) {
      injectOrderHistoryFragment2(orderHistoryFragment);
    }

    @Override
    public void injectLocalPhotosFoldersFragment(
        LocalPhotosFoldersFragment localPhotosFoldersFragment) {
      injectLocalPhotosFoldersFragment2(localPhotosFoldersFragment);
    }

    @Override
    public void injectMinisLocalPhotosFragment(MinisLocalPhotosFragment minisLocalPhotosFragment) {
      injectMinisLocalPhotosFragment2(minisLocalPhotosFragment);
    }

    @Override
    public void injectPhotoSourceBottomSheet(PhotoSourceBottomSheet photoSourceBottomSheet) {
      injectPhotoSourceBottomSheet2(photoSourceBottomSheet);
    }

    @Override
    public void injectSimilarRemotePhotoBottomSheet(
        SimilarRemotePhotoBottomSheet similarRemotePhotoBottomSheet) {
      injectSimilarRemotePhotoBottomSheet2(similarRemotePhotoBottomSheet);
    }

    @Override
    public void injectChatFeedPhotosFragment(ChatFeedPhotosFragment chatFeedPhotosFragment) {
      injectChatFeedPhotosFragment2(chatFeedPhotosFragment);
    }

    @Override
    public void injectBratevexPhotosFragment(BratevexPhotosFragment bratevexPhotosFragment) {
      injectBratevexPhotosFragment2(bratevexPhotosFragment);
    }

    @Override
    public void injectFacebookPhotosFragment(FacebookPhotosFragment facebookPhotosFragment) {
      injectFacebookPhotosFragment2(facebookPhotosFragment);
    }

    @Override
    public void injectGooglePhotosFragment(GooglePhotosFragment googlePhotosFragment) {
      injectGooglePhotosFragment2(googlePhotosFragment);
    }

    @Override
    public void injectGroupPhotosFragment(GroupPhotosFragment groupPhotosFragment) {
      injectGroupPhotosFragment2(groupPhotosFragment);
    }

    @Override
    public void injectInstagramGraphPhotosFragment(
        InstagramGraphPhotosFragment instagramGraphPhotosFragment) {
      injectInstagramGraphPhotosFragment2(instagramGraphPhotosFragment);
    }

    @Override
    public void injectPhotosFragment(PhotosFragment photosFragment) {
      injectPhotosFragment2(photosFragment);
    }

    @Override
    public void injectCameraRollAddPhotosFragment(
        CameraRollAddPhotosFragment cameraRollAddPhotosFragment) {
      injectCameraRollAddPhotosFragment2(cameraRollAddPhotosFragment);
    }

    @Override
    public void injectSeriesFirstBooksFragment(
        SeriesFirstBooksFragment seriesFirstBooksFragment) {
      injectSeriesFirstBooksFragment2(seriesFirstBooksFragment);
    }

    @Override
    public void injectSeriesStartFragment(SeriesStartFragment seriesStartFragment) {
      injectSeriesStartFragment2(seriesStartFragment);
    }

    @Override
    public void injectSeriesFragment(SeriesFragment seriesFragment) {
      injectSeriesFragment2(seriesFragment);
    }

    @Override
    public void injectSeriesPrintNowBottomSheet(
        SeriesPrintNowBottomSheet seriesPrintNowBottomSheet) {
      injectSeriesPrintNowBottomSheet2(seriesPrintNowBottomSheet);
    }

    @Override
    public void injectAutoAddBottomSheet(AutoAddBottomSheet autoAddBottomSheet) {
      injectAutoAddBottomSheet2(autoAddBottomSheet);
    }

    @Override
    public void injectAutoSendToPrintBottomSheet(
        AutoSendToPrintBottomSheet autoSendToPrintBottomSheet) {
      injectAutoSendToPrintBottomSheet2(autoSendToPrintBottomSheet);
    }

    @Override
    public void injectCoversPreviewBottomSheet(CoversPreviewBottomSheet coversPreviewBottomSheet) {
      injectCoversPreviewBottomSheet2(coversPreviewBottomSheet);
    }

    @Override
    public void injectEditMiniBookFragment(EditMiniBookFragment editMiniBookFragment) {
      injectEditMiniBookFragment2(editMiniBookFragment);
    }

    @Override
    public void injectEditMonthbookFragment(EditMonthbookFragment editMonthbookFragment) {
      injectEditMonthbookFragment2(editMonthbookFragment);
    }

    @Override
    public void injectSubBookFragment(SubBookFragment subBookFragment) {
      injectSubBookFragment2(subBookFragment);
    }

    /**
     * Fragments take their view-model factory from the enclosing activity component rather than
     * building one, so fragments and their activity share one factory source.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // A new builder is returned on every call. It carries all four ancestors so a view component
      // built inside a fragment can resolve bindings from any of those scopes.
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Sets only the AppStringer member, through the sheet's own injector. The provider's result is
     * cast to AppStringer, so a provider yielding another type would fail here with a
     * ClassCastException rather than later.
     */
    private AccessoryColorBottomSheet injectAccessoryColorBottomSheet2(
        AccessoryColorBottomSheet instance) {
      AccessoryColorBottomSheet_MembersInjector.injectApp(instance,
          (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    /**
     * Same single-member injection as the accessory color sheet, through this sheet's own
     * injector.
     */
    private RecommendedAccessoryBottomSheet injectRecommendedAccessoryBottomSheet2(
        RecommendedAccessoryBottomSheet instance) {
      RecommendedAccessoryBottomSheet_MembersInjector.injectApp(instance,
          (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    /**
     * This fragment has no injector of its own in use here. Its app member is set through the
     * BratevexFragment injector, so the instance must be usable wherever that injector expects a
     * BratevexFragment.
     */
    private MarketCurrencyFragment injectMarketCurrencyFragment2(MarketCurrencyFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    /**
     * Members declared in BratevexFragment are set first, then the four client members through
     * the CustomBookFragment injector. Keep this order if members are added: base-class fields
     * before subclass fields.
     */
    private CustomPrintsFragment injectCustomPrintsFragment2(CustomPrintsFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      // The groups, orders and moments clients come from factory methods on the root component,
      // not from providers held in fields. Whether each call returns a shared or a new client
      // depends on those methods.
      CustomBookFragment_MembersInjector.injectGroupsClient(instance, singletonC.groupsClient());
      CustomBookFragment_MembersInjector.injectOrdersClient(instance, singletonC.ordersClient());
      CustomBookFragment_MembersInjector.injectMomentsClient(instance, singletonC.momentsClient());
      // The payments client is the only one of these clients taken from a stored provider, and it
      // is cast like the AppStringer above.
      CustomBookFragment_MembersInjector.injectPaymentsClient(instance,
          (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      return instance;
    }

    /**
     * Gets the same five members in the same order as CustomPrintsFragment. A change to the
     * CustomBookFragment member set has to be made in both helpers, and in any other helper using
     * that injector.
     */
    private LayflatBookFragment injectLayflatBookFragment2(LayflatBookFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      CustomBookFragment_MembersInjector.injectGroupsClient(instance, singletonC.groupsClient());
      CustomBookFragment_MembersInjector.injectOrdersClient(instance, singletonC.ordersClient());
      CustomBookFragment_MembersInjector.injectMomentsClient(instance, singletonC.momentsClient());
      CustomBookFragment_MembersInjector.injectPaymentsClient(instance,
          (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      return instance;
    }

    /**
     * Only the BratevexFragment app member is set here. Any member CartFragment declares itself
     * is not filled by this helper.
     */
    private CartFragment injectCartFragment2(CartFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    /**
     * Uses GiftNoteBottomSheet's own injector for its app member rather than the BratevexFragment
     * one.
     */
    private GiftNoteBottomSheet injectGiftNoteBottomSheet2(GiftNoteBottomSheet instance) {
      GiftNoteBottomSheet_MembersInjector.injectApp(instance,
          (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    /**
     * This bottom sheet gets app through its own injector rather than the BratevexFragment one.
     * The injector used always follows the class that declares the field.
     */
    private PromoCodeBottomSheet injectPromoCodeBottomSheet2(PromoCodeBottomSheet instance) {
      PromoCodeBottomSheet_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    /**
     * A BratevexFragment subclass that declares no injected fields of its own only needs the
     * inherited app field.
     */
    private ChatFeedFragment injectChatFeedFragment2(ChatFeedFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private ChatFeedProductChooserFragment injectChatFeedProductChooserFragment2(
        ChatFeedProductChooserFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private GiftCardBottomSheet injectGiftCardBottomSheet2(GiftCardBottomSheet instance) {
      GiftCardBottomSheet_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private PaymentMethodStepFragment injectPaymentMethodStepFragment2(
        PaymentMethodStepFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    /**
     * The BratevexBoundFragment injector is used here, because app for this type is declared on
     * that base and not on BratevexFragment.
     */
    private PaymentProcessingFragment injectPaymentProcessingFragment2(
        PaymentProcessingFragment instance) {
      BratevexBoundFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private ReviewOrderStepFragment injectReviewOrderStepFragment2(ReviewOrderStepFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private SeriesCoverTypeBottomSheet injectSeriesCoverTypeBottomSheet2(
        SeriesCoverTypeBottomSheet instance) {
      SeriesCoverTypeBottomSheet_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private SeriesStartingVolumeBottomSheet injectSeriesStartingVolumeBottomSheet2(
        SeriesStartingVolumeBottomSheet instance) {
      SeriesStartingVolumeBottomSheet_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private ShippingAddressStepFragment injectShippingAddressStepFragment2(
        ShippingAddressStepFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private ShippingMethodStepFragment injectShippingMethodStepFragment2(
        ShippingMethodStepFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private SubsSendToPrintBottomSheet injectSubsSendToPrintBottomSheet2(
        SubsSendToPrintBottomSheet instance) {
      SubsSendToPrintBottomSheet_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    /**
     * The inherited field is filled first, then the fields declared on the subclass. Every
     * multi-field method below keeps this base-then-subclass order.
     */
    private ContributorFragment injectContributorFragment2(ContributorFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      // The client comes from a component method called once per field. Whether each call builds a
      // new object depends on that method, not on this one.
      ContributorFragment_MembersInjector.injectMInviteCodesClient(instance, singletonC.inviteCodesClient());
      return instance;
    }

    private ContributorInfoFragment injectContributorInfoFragment2(ContributorInfoFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      // The setter is named injectClient here but injectMInviteCodesClient on ContributorFragment.
      // Each name follows the field in its own class, and both receive inviteCodesClient().
      ContributorInfoFragment_MembersInjector.injectClient(instance, singletonC.inviteCodesClient());
      return instance;
    }

    private ContributorUpdatesFragment injectContributorUpdatesFragment2(
        ContributorUpdatesFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    /**
     * Two clients are set on this fragment, each from its own component call. The order between
     * them does not matter, since neither setter reads the other field.
     */
    private AcceptReferralFragment injectAcceptReferralFragment2(AcceptReferralFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      AcceptReferralFragment_MembersInjector.injectMReferralsClient(instance, singletonC.referralsClient());
      AcceptReferralFragment_MembersInjector.injectMUsersClient(instance, singletonC.usersClient());
      return instance;
    }

    private AccountFragment injectAccountFragment2(AccountFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      AccountFragment_MembersInjector.injectMReferralsClient(instance, singletonC.referralsClient());
      return instance;
    }

    /**
     * Two different injectors both write app here: the BratevexFragment one first and the class's
     * own one last. Each takes a separate get() from the same provider.
     */
    private AllStarReferralsFragment injectAllStarReferralsFragment2(
        AllStarReferralsFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    /**
     * The base app field and this class's appStringer field are filled by separate get() calls on
     * the same provider. Whether both end up holding one object depends on that provider's scope.
     */
    private BlockFragment injectBlockFragment2(BlockFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      BlockFragment_MembersInjector.injectAppStringer(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private BookTitleFragment injectBookTitleFragment2(BookTitleFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private CardLayoutsBottomSheet injectCardLayoutsBottomSheet2(CardLayoutsBottomSheet instance) {
      CardLayoutsBottomSheet_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private BratevexFragment injectBratevexFragment2(BratevexFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private ChinderExplainerFragment injectChinderExplainerFragment2(
        ChinderExplainerFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      // The strings client and the AppStringer are separate dependencies. The client comes from a
      // component method, the AppStringer from the provider.
      ChinderExplainerFragment_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      ChinderExplainerFragment_MembersInjector.injectMAppStringer(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private ChinderStartFragment injectChinderStartFragment2(ChinderStartFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      ChinderStartFragment_MembersInjector.injectMAppStringer(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      ChinderStartFragment_MembersInjector.injectMAppStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    private CreditsFragment injectCreditsFragment2(CreditsFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    /**
     * This fragment needs the widest mix of sources: three clients from component methods and the
     * PaymentsClient from a provider field.
     */
    private CustomBookFragment injectCustomBookFragment2(CustomBookFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      CustomBookFragment_MembersInjector.injectGroupsClient(instance, singletonC.groupsClient());
      CustomBookFragment_MembersInjector.injectOrdersClient(instance, singletonC.ordersClient());
      CustomBookFragment_MembersInjector.injectMomentsClient(instance, singletonC.momentsClient());
      // Like AppStringer, PaymentsClient is read through a provider field rather than a component
      // method, which sets it apart from the other clients here.
      CustomBookFragment_MembersInjector.injectPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      return instance;
    }

    private EditCustomBookFragment injectEditCustomBookFragment2(EditCustomBookFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private EditPrintsFragment injectEditPrintsFragment2(EditPrintsFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private EnterCodeFragment injectEnterCodeFragment2(EnterCodeFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      EnterCodeFragment_MembersInjector.injectMCodesClient(instance, singletonC.codesClient());
      EnterCodeFragment_MembersInjector.injectMAppStringer(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private FilterBottomSheet injectFilterBottomSheet2(FilterBottomSheet instance) {
      FilterBottomSheet_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private HomeFragment injectHomeFragment2(HomeFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      HomeFragment_MembersInjector.injectStringsClient(instance, singletonC.appStringsClient());
      return instance;
    }

    private LocalPhotosFragment injectLocalPhotosFragment2(LocalPhotosFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    /**
     * This class has the same simple name as the imported
     * com.bratevex.fragment.LocalPhotosFragment. It is therefore fully qualified, and its method
     * carries the suffix 3 to stay distinct from the one above.
     */
    private com.bratevex.core.photosource.activity.LocalPhotosFragment injectLocalPhotosFragment3(
        com.bratevex.core.photosource.activity.LocalPhotosFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private LoginFragment injectLoginFragment2(LoginFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private MyCodesFragment injectMyCodesFragment2(MyCodesFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      MyCodesFragment_MembersInjector.injectMCodesClient(instance, singletonC.codesClient());
      MyCodesFragment_MembersInjector.injectMAppStringer(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    /**
     * Five clients and an AppStringer are set after the inherited field. Each comes from its own
     * call on the singleton component, so adding a field here means adding a call in this list.
     */
    private NotificationsFragment injectNotificationsFragment2(NotificationsFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      NotificationsFragment_MembersInjector.injectMTestClient(instance, singletonC.testClient());
      NotificationsFragment_MembersInjector.injectMGroupsClient(instance, singletonC.groupsClient());
      NotificationsFragment_MembersInjector.injectMCodesClient(instance, singletonC.codesClient());
      NotificationsFragment_MembersInjector.injectMAppStringer(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      NotificationsFragment_MembersInjector.injectMNotificationsClient(instance, singletonC.notificationsClient());
      NotificationsFragment_MembersInjector.injectMDataSourcesClient(instance, singletonC.dataSourcesClient());
      return instance;
    }

    private OfferDetailsFragment injectOfferDetailsFragment2(OfferDetailsFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      // The codes, gift codes and invite codes clients are three separate dependencies, each
      // pulled from its own component method.
      OfferDetailsFragment_MembersInjector.injectMCodesClient(instance, singletonC.codesClient());
      OfferDetailsFragment_MembersInjector.injectMAppStringer(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      OfferDetailsFragment_MembersInjector.injectMGiftCodesClient(instance, singletonC.giftCodesClient());
      OfferDetailsFragment_MembersInjector.injectMInviteCodesClient(instance, singletonC.inviteCodesClient());
      return instance;
    }

    private PhotoSourceFragment injectPhotoSourceFragment2(PhotoSourceFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    /**
     * Like PaymentProcessingFragment, this fragment takes app through the BratevexBoundFragment
     * injector.
     */
    private ProfileFragment injectProfileFragment2(ProfileFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
      return instance;
    }

    private ReAuthContributorBottomSheet injectReAuthContributorBottomSheet2(
        ReAuthContributorBottomSheet instance) {
      ReAuthContributorBottomSheet_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    /**
     * The dialog fragment fills app through its own injector, the same way the bottom sheets do.
     */
    private ReAuthDialogFragment injectReAuthDialogFragment2(ReAuthDialogFragment instance) {
      ReAuthDialogFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private ReAuthLearnMoreBottomSheet injectReAuthLearnMoreBottomSheet2(
        ReAuthLearnMoreBottomSheet instance) {
      ReAuthLearnMoreBottomSheet_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    /**
     * As with BlockFragment, the inherited app field and the class's own AppStringer field each
     * get a separate provider call.
     */
    private TextPageFragment injectTextPageFragment2(TextPageFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      TextPageFragment_MembersInjector.injectMAppStringer(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private GdprBottomSheet injectGdprBottomSheet2(GdprBottomSheet instance) {
      GdprBottomSheet_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private EmailAddressBottomSheet injectEmailAddressBottomSheet2(EmailAddressBottomSheet instance) {
      EmailAddressBottomSheet_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    /**
     * These overrides have empty bodies, so nothing is injected into these types. The methods
     * exist only to satisfy the FragmentC contract.
     */
    @Override
    public void injectBratevexBottomSheet(
        BratevexBottomSheet bratevexBottomSheet) {
    }

    @Override
    public void injectCardTextItemListDialogFragment(
        CardTextItemListDialogFragment cardTextItemListDialogFragment) {
    }

    @Override
    public void injectCoverFilterDialog(CoverFilterDialog coverFilterDialog) {
    }

    @Override
    public void injectLoyaltyJoinDialogFragment(LoyaltyJoinDialogFragment loyaltyJoinDialogFragment) {
    }

    @Override
    public void injectLoyaltyRewardsDialogFragment(LoyaltyRewardsDialogFragment loyaltyRewardsDialogFragment) {
    }

    @Override
    public void injectSubsInProgressBottomSheet(SubsInProgressBottomSheet subsInProgressBottomSheet) {
    }

    @Override
    public void injectMarketCurrencyBottomSheet(MarketCurrencyBottomSheet marketCurrencyBottomSheet) {
    }
    @Override
    public void injectSubGiftCodeBottomSheet(SubGiftCodeBottomSheet subGiftCodeBottomSheet) {
      injectSubGiftCodeBottomSheet2(subGiftCodeBottomSheet);
    }

    @Override
    public void injectCouponCodeBottomSheet(CouponCodeBottomSheet couponCodeBottomSheet) {
      injectCouponCodeBottomSheet2(couponCodeBottomSheet);
    }

    @Override
    public void injectGuestAddPasswordBottomSheet(GuestAddPasswordBottomSheet guestAddPasswordBottomSheet) {
      injectGuestAddPasswordBottomSheet2(guestAddPasswordBottomSheet);
    }

    @Override
    public void injectAdditionalSubscriptionBottomSheet(AdditionalSubscriptionBottomSheet additionalSubscriptionBottomSheet) {
      injectAdditionalSubscriptionBottomSheet2(additionalSubscriptionBottomSheet);
    }

    @Override
    public void injectDeleteAccountFragment(DeleteAccountFragment deleteAccountFragment) {
    }

    @Override
    public void injectEditSeriesBookFragment(EditSeriesBookFragment editSeriesBookFragment) {
      injectEditSeriesBookFragment2(editSeriesBookFragment);
    }

    @Override
    public void injectIgBasicOnboardingFragment(IgBasicOnboardingFragment igBasicOnboardingFragment) {
      BratevexFragment_MembersInjector.injectApp(igBasicOnboardingFragment, (AppStringer) singletonC.getAppStringerProvider.get());
    }

    @Override
    public void injectNotificationPrimerFragment(NotificationPrimerFragment notificationPrimerFragment) {
      BratevexFragment_MembersInjector.injectApp(notificationPrimerFragment, (AppStringer) singletonC.getAppStringerProvider.get());
    }

    @Override
    public void injectOnboardingIllustratedFragment(OnboardingIllustratedFragment onboardingIllustratedFragment) {
      BratevexFragment_MembersInjector.injectApp(onboardingIllustratedFragment, (AppStringer) singletonC.getAppStringerProvider.get());
    }

    @Override
    public void injectProductQuizLandingFragment(ProductQuizLandingFragment productQuizLandingFragment) {
      BratevexFragment_MembersInjector.injectApp(productQuizLandingFragment, (AppStringer) singletonC.getAppStringerProvider.get());
    }

    @Override
    public void injectProductQuizQuestionFragment(ProductQuizQuestionFragment productQuizQuestionFragment) {
      BratevexFragment_MembersInjector.injectApp(productQuizQuestionFragment, (AppStringer) singletonC.getAppStringerProvider.get());
    }

    @Override
    public void injectSimpleProductPickerBottomSheet(SimpleProductPickerBottomSheet simpleProductPickerBottomSheet) {
      injectSimpleProductPickerBottomSheet2(simpleProductPickerBottomSheet);
    }

    @Override
    public void injectThisOrThatOnboardingFragment(ThisOrThatOnboardingFragment thisOrThatOnboardingFragment) {
      BratevexFragment_MembersInjector.injectApp(thisOrThatOnboardingFragment, (AppStringer) singletonC.getAppStringerProvider.get());
    }

    @Override
    public void injectExcludedPhotosFragment(ExcludedPhotosFragment excludedPhotosFragment) {
      BratevexFragment_MembersInjector.injectApp(excludedPhotosFragment, (AppStringer) singletonC.getAppStringerProvider.get());
    }

    @Override
    public void injectShareToBookDialogFragment(ShareToBookDialogFragment shareToBookDialogFragment) {
      injectShareToBookDialogFragment2(shareToBookDialogFragment);
    }

    @Override
    public void injectAutoShipDelayBottomSheet(AutoShipDelayBottomSheet autoShipDelayBottomSheet) {
      injectAutoShipDelayBottomSheet2(autoShipDelayBottomSheet);
    }
    @Override
    public void injectCartGuaranteeBottomSheet(CartGuaranteeBottomSheet cartGuaranteeBottomSheet) {
    }

    @Override
    public void injectBratevexBoundFragment(BratevexBoundFragment bratevexBoundFragment) {
      injectBratevexBoundFragment2(bratevexBoundFragment);
    }



    /**
     * Each helper fills the given instance in place and returns that same object, so a call can be
     * chained or assigned.
     */
    private GiftCardFragment injectGiftCardFragment2(GiftCardFragment instance) {
      // Every fragment below pulls AppStringer from the same singleton provider, so they all see
      // the same stringer that singletonC hands out.
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private DefaultOnboardingFragment injectDefaultOnboardingFragment2(
        DefaultOnboardingFragment instance) {
      // Unlike its siblings, this fragment gets app through
      // BratevexBoundFragment_MembersInjector. Moving it to the BratevexFragment injector
      // changes which code sets the field.
      BratevexBoundFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private SmsFragment injectSmsFragment2(SmsFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private AddPasswordSsoFragment injectAddPasswordSsoFragment2(AddPasswordSsoFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private SsoFragment injectSsoFragment2(SsoFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private OrderHistoryDetailsFragment injectOrderHistoryDetailsFragment2(
        OrderHistoryDetailsFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private OrderHistoryFragment injectOrderHistoryFragment2(OrderHistoryFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private LocalPhotosFoldersFragment injectLocalPhotosFoldersFragment2(
        LocalPhotosFoldersFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private MinisLocalPhotosFragment injectMinisLocalPhotosFragment2(
        MinisLocalPhotosFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private PhotoSourceBottomSheet injectPhotoSourceBottomSheet2(PhotoSourceBottomSheet instance) {
      // Bottom sheets take app through their own injector class rather than
      // BratevexFragment_MembersInjector. A new sheet needs its own matching injector call.
      PhotoSourceBottomSheet_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private SimilarRemotePhotoBottomSheet injectSimilarRemotePhotoBottomSheet2(
        SimilarRemotePhotoBottomSheet instance) {
      SimilarRemotePhotoBottomSheet_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private ChatFeedPhotosFragment injectChatFeedPhotosFragment2(ChatFeedPhotosFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private BratevexPhotosFragment injectBratevexPhotosFragment2(
        BratevexPhotosFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private FacebookPhotosFragment injectFacebookPhotosFragment2(FacebookPhotosFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private GooglePhotosFragment injectGooglePhotosFragment2(GooglePhotosFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private GroupPhotosFragment injectGroupPhotosFragment2(GroupPhotosFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private InstagramGraphPhotosFragment injectInstagramGraphPhotosFragment2(
        InstagramGraphPhotosFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      // app is set first, then the data sources client. This fragment is the only photo source
      // here that receives a client.
      InstagramGraphPhotosFragment_MembersInjector.injectDataSourcesClient(instance, singletonC.dataSourcesClient());
      return instance;
    }

    private PhotosFragment injectPhotosFragment2(PhotosFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private CameraRollAddPhotosFragment injectCameraRollAddPhotosFragment2(
        CameraRollAddPhotosFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private SeriesFirstBooksFragment injectSeriesFirstBooksFragment2(
        SeriesFirstBooksFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private SeriesStartFragment injectSeriesStartFragment2(SeriesStartFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private SeriesFragment injectSeriesFragment2(SeriesFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      SeriesFragment_MembersInjector.injectPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      // SeriesFragment gets a groups client and a PaymentsClient on top of app. The two come from
      // different sources: a method call versus a shared provider.
      SeriesFragment_MembersInjector.injectGroupsClient(instance, singletonC.groupsClient());
      return instance;
    }

    private SeriesPrintNowBottomSheet injectSeriesPrintNowBottomSheet2(
        SeriesPrintNowBottomSheet instance) {
      SeriesPrintNowBottomSheet_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private AutoAddBottomSheet injectAutoAddBottomSheet2(AutoAddBottomSheet instance) {
      AutoAddBottomSheet_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private AutoSendToPrintBottomSheet injectAutoSendToPrintBottomSheet2(
        AutoSendToPrintBottomSheet instance) {
      AutoSendToPrintBottomSheet_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private CoversPreviewBottomSheet injectCoversPreviewBottomSheet2(
        CoversPreviewBottomSheet instance) {
      CoversPreviewBottomSheet_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private EditMiniBookFragment injectEditMiniBookFragment2(EditMiniBookFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private EditMonthbookFragment injectEditMonthbookFragment2(EditMonthbookFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      return instance;
    }

    private SubBookFragment injectSubBookFragment2(SubBookFragment instance) {
      BratevexFragment_MembersInjector.injectApp(instance, (AppStringer) singletonC.getAppStringerProvider.get());
      // Base-class members (app) are set before the CustomBookFragment members, so supertype
      // fields are filled first. Keep that order if more injectors are added.
      CustomBookFragment_MembersInjector.injectGroupsClient(instance, singletonC.groupsClient());
      CustomBookFragment_MembersInjector.injectOrdersClient(instance, singletonC.ordersClient());
      CustomBookFragment_MembersInjector.injectMomentsClient(instance, singletonC.momentsClient());
      // PaymentsClient comes from a shared provider, while the three clients above come from
      // method calls on singletonC.
      CustomBookFragment_MembersInjector.injectPaymentsClient(instance, (PaymentsClient) singletonC.getPaymentsClientProvider.get());
      return instance;
    }
    private CouponCodeBottomSheet injectCouponCodeBottomSheet2(CouponCodeBottomSheet instance) {
      CouponCodeBottomSheet_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
      return instance;
    }

    private GuestAddPasswordBottomSheet injectGuestAddPasswordBottomSheet2(GuestAddPasswordBottomSheet instance) {
      GuestAddPasswordBottomSheet_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
      return instance;
    }

    private AdditionalSubscriptionBottomSheet injectAdditionalSubscriptionBottomSheet2(AdditionalSubscriptionBottomSheet instance) {
      AdditionalSubscriptionBottomSheet_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
      AdditionalSubscriptionBottomSheet_MembersInjector.injectPaymentsClient(instance, singletonC.getPaymentsClientProvider.get());
      return instance;
    }

    private EditSeriesBookFragment injectEditSeriesBookFragment2(EditSeriesBookFragment instance) {
      EditSeriesBookFragment_MembersInjector.injectAppStringer(instance, singletonC.getAppStringerProvider.get());
      EditSeriesBookFragment_MembersInjector.injectMomentsClient(instance, singletonC.momentsClient());
      return instance;
    }

    private SimpleProductPickerBottomSheet injectSimpleProductPickerBottomSheet2(SimpleProductPickerBottomSheet instance) {
      SimpleProductPickerBottomSheet_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
      return instance;
    }

    private ShareToBookDialogFragment injectShareToBookDialogFragment2(ShareToBookDialogFragment instance) {
      ShareToBookDialogFragment_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
      return instance;
    }

    private AutoShipDelayBottomSheet injectAutoShipDelayBottomSheet2(AutoShipDelayBottomSheet instance) {
      AutoShipDelayBottomSheet_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
      return instance;
    }

    private SubGiftCodeBottomSheet injectSubGiftCodeBottomSheet2(SubGiftCodeBottomSheet instance) {
      SubGiftCodeBottomSheet_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
      return instance;
    }
    private BratevexBoundFragment injectBratevexBoundFragment2(BratevexBoundFragment instance) {
      BratevexBoundFragment_MembersInjector.injectApp(instance, singletonC.getAppStringerProvider.get());
      return instance;
    }


}

  private static final class ViewWithFragmentCImpl extends Bratevex_HiltComponents.ViewWithFragmentC {
    /**
     * This component keeps no state. The parent components and the view are accepted but none are
     * stored.
     */
    private ViewWithFragmentCImpl(DaggerBratevex_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {

    }
  }

  private static final class ActivityCBuilder implements ActivityComponentBuilder {

    private final DaggerBratevex_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    /**
     * The parent retained component is fixed at construction. Each builder yields components under
     * that one parent.
     */
    private ActivityCBuilder(DaggerBratevex_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null activity is rejected at once, not deferred to build.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public Bratevex_HiltComponents.ActivityC build() {
      // build throws if activity() was never called. Each call creates a new ActivityCImpl bound
      // to the stored activity and the retained component.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  private static final class ServiceCBuilder implements ServiceComponentBuilder {

    private final DaggerBratevex_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerBratevex_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null service is rejected here, and build below throws if service() was never called.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public Bratevex_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {

    private final DaggerBratevex_HiltComponents_SingletonC singletonC;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(DaggerBratevex_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public Bratevex_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      // The retained component needs no seed object, only the singleton, so build can never fail
      // on a missing input.
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  private static final class ViewCBuilder implements ViewComponentBuilder {

    private final DaggerBratevex_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    /**
     * Both ancestors are fixed when the builder is made. Only the view is supplied afterwards.
     */
    private ViewCBuilder(DaggerBratevex_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // A null view is rejected at once, and build throws if view() was never called.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Bratevex_HiltComponents.ViewC build() {
      // The view component is tied to the activity chain (retained and activity components) but
      // not to any fragment.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  private static final class ViewModelCBuilder implements ViewModelComponentBuilder {

    private final DaggerBratevex_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(DaggerBratevex_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A ViewModel component cannot be built without its SavedStateHandle. Null is rejected here,
      // and a missing handle makes build throw.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public Bratevex_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // The ViewModel component hangs off the retained component, not an activity, so it has no
      // ActivityCImpl.
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  private static final class FragmentCBuilder implements FragmentComponentBuilder {

    private final DaggerBratevex_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    /**
     * The activity and retained components are fixed here, so every fragment component from this
     * builder shares the same ancestors.
     */
    private FragmentCBuilder(DaggerBratevex_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // A null fragment is rejected at once, and build throws if fragment() was never called.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public Bratevex_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // The fragment component is built beneath the given retained and activity components, which
      // must belong to the same chain.
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  private static final class ViewWithFragmentCBuilder implements ViewWithFragmentComponentBuilder {

    private final DaggerBratevex_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    /**
     * The whole ancestor chain (singleton, retained, activity, fragment) is fixed here. Only the
     * view varies per build.
     */
    private ViewWithFragmentCBuilder(DaggerBratevex_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // A null view is rejected here, and build throws if view() was never called.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Bratevex_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // This view component sits under a fragment component, so all three ancestors are passed
      // along.
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private DaggerDaoModule daggerDaoModule;

    private Builder() {
    }

    /**
     * checkNotNull makes a null module fail at this call rather than later in build.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Bratevex_HiltComponents.SingletonC build() {
      // The application context module is the only required input. If applicationContextModule()
      // was never called, build throws before any module is created.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Builder has no setter for daggerDaoModule, and nothing else in Builder assigns it, so
      // build always creates a fresh instance here.
      if (daggerDaoModule == null) {
        this.daggerDaoModule = new DaggerDaoModule();
      }
      return new DaggerBratevex_HiltComponents_SingletonC(applicationContextModule, daggerDaoModule);
    }
  }
}
