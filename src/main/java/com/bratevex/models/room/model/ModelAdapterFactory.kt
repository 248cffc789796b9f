/*
 * Gives Gson one TypeAdapterFactory that maps the model classes imported from the
 * com.bratevex.models.room.model packages to each class's own nested GsonTypeAdapter. Each adapter
 * is built with the Gson instance that asked for it. When Gson calls the factory's create with a
 * TypeToken, the factory reduces the token to its raw class and runs a long chain of assignability
 * tests in source order. It returns the adapter of the first listed type that the raw class is,
 * extends or implements, or null when nothing matches. The factory keeps no state, so the order of
 * the tests is the only thing that shapes a result.
 */
package com.bratevex.models.room.model

import com.bratevex.models.room.model.app.AppString
import com.bratevex.models.room.model.app.AppStringRoom
import com.bratevex.models.room.model.app.AppStrings
import com.bratevex.models.room.model.app.AppStringsRoom
import com.bratevex.models.room.model.app.ProductOption
import com.bratevex.models.room.model.app.StringValue
import com.bratevex.models.room.model.blocks.Banner
import com.bratevex.models.room.model.blocks.Block
import com.bratevex.models.room.model.blocks.BlockResponse
import com.bratevex.models.room.model.books.Address
import com.bratevex.models.room.model.books.AddressResponse
import com.bratevex.models.room.model.books.Addresses
import com.bratevex.models.room.model.books.Book
import com.bratevex.models.room.model.books.BookColor
import com.bratevex.models.room.model.books.BookColorsResponse
import com.bratevex.models.room.model.books.BookLayoutOptions
import com.bratevex.models.room.model.books.BookLayoutOptionsResponse
import com.bratevex.models.room.model.books.BookPage
import com.bratevex.models.room.model.books.BookPageOrder
import com.bratevex.models.room.model.books.BookPages
import com.bratevex.models.room.model.books.Books
import com.bratevex.models.room.model.books.BulkDelete
import com.bratevex.models.room.model.books.BulkToggle
import com.bratevex.models.room.model.books.ChangeCover
import com.bratevex.models.room.model.books.CoverUrls
import com.bratevex.models.room.model.books.CoverUrlsResponse
import com.bratevex.models.room.model.books.ExcludePhotosBeforeDate
import com.bratevex.models.room.model.books.ExcludedPages
import com.bratevex.models.room.model.books.MomentsForVolume
import com.bratevex.models.room.model.books.PageToggle
import com.bratevex.models.room.model.books.ReorderPage
import com.bratevex.models.room.model.books.ReorderSeriesPages
import com.bratevex.models.room.model.books.Series
import com.bratevex.models.room.model.books.SeriesBook
import com.bratevex.models.room.model.books.SpineOptions
import com.bratevex.models.room.model.books.SuggestedBooks
import com.bratevex.models.room.model.books.SuggestedBooksRequest
import com.bratevex.models.room.model.books.VolumePage
import com.bratevex.models.room.model.cards.Card
import com.bratevex.models.room.model.cards.CardAccentColor
import com.bratevex.models.room.model.cards.CardAddress
import com.bratevex.models.room.model.cards.CardBackFillOptionRequest
import com.bratevex.models.room.model.cards.CardBackTemplateRequest
import com.bratevex.models.room.model.cards.CardBackgroundColor
import com.bratevex.models.room.model.cards.CardCaptionItem
import com.bratevex.models.room.model.cards.CardColor
import com.bratevex.models.room.model.cards.CardColorData
import com.bratevex.models.room.model.cards.CardColorScheme
import com.bratevex.models.room.model.cards.CardEdgeType
import com.bratevex.models.room.model.cards.CardResponse
import com.bratevex.models.room.model.cards.CardSetPhotoRequest
import com.bratevex.models.room.model.cards.CardSetPrintAddressRequest
import com.bratevex.models.room.model.cards.CardTemplate
import com.bratevex.models.room.model.cards.CardTemplateFamily
import com.bratevex.models.room.model.cards.CardTemplateRemoteKey
import com.bratevex.models.room.model.cards.CardTemplateResponse
import com.bratevex.models.room.model.cards.CardTemplateSet
import com.bratevex.models.room.model.cards.CardTemplateSkinny
import com.bratevex.models.room.model.cards.CardTemplatesResponse
import com.bratevex.models.room.model.cards.CreateCardGroupRequest
import com.bratevex.models.room.model.cards.CreateCardResponse
import com.bratevex.models.room.model.cards.FoilOptionRequest
import com.bratevex.models.room.model.cards.FormatTextRequest
import com.bratevex.models.room.model.cards.FormattedText
import com.bratevex.models.room.model.cards.OrientationSet
import com.bratevex.models.room.model.cards.OrientationSetResponse
import com.bratevex.models.room.model.cards.OrientationSwapInfo
import com.bratevex.models.room.model.cards.OrientationSwapResponse
import com.bratevex.models.room.model.cards.TemplateCategory
import com.bratevex.models.room.model.cards.TemplateCategoryData
import com.bratevex.models.room.model.cards.TemplateCategoryResponse
import com.bratevex.models.room.model.cart.CartError
import com.bratevex.models.room.model.cart.CartItemError
import com.bratevex.models.room.model.cart.CheckoutError
import com.bratevex.models.room.model.cart.CheckoutItemError
import com.bratevex.models.room.model.cart.CheckoutResponse
import com.bratevex.models.room.model.cart.ConvertedFrom
import com.bratevex.models.room.model.cart.CouponCodeId
import com.bratevex.models.room.model.cart.DateRange
import com.bratevex.models.room.model.cart.ErrorPresentation
import com.bratevex.models.room.model.cart.LoyaltyRewardsUserFlowId
import com.bratevex.models.room.model.cart.MasterOrder
import com.bratevex.models.room.model.cart.MasterOrderItem
import com.bratevex.models.room.model.cart.NewShoppingCartItem
import com.bratevex.models.room.model.cart.PaymentMethodId
import com.bratevex.models.room.model.cart.PromoId
import com.bratevex.models.room.model.cart.ShippingAddressId
import com.bratevex.models.room.model.cart.ShippingGrade
import com.bratevex.models.room.model.cart.ShippingMessage
import com.bratevex.models.room.model.cart.ShippingOptionId
import com.bratevex.models.room.model.cart.ShippingOptionPresentation
import com.bratevex.models.room.model.cart.ShippingOptionSummary
import com.bratevex.models.room.model.cart.ShippingOptionView
import com.bratevex.models.room.model.cart.ShoppingCart
import com.bratevex.models.room.model.cart.ShoppingCartChargeEstimate
import com.bratevex.models.room.model.cart.ShoppingCartCheckoutInfo
import com.bratevex.models.room.model.cart.ShoppingCartGiftDetails
import com.bratevex.models.room.model.cart.ShoppingCartItem
import com.bratevex.models.room.model.cart.VolumeRange
import com.bratevex.models.room.model.chatfeed.BrateVexAccessToken
import com.bratevex.models.room.model.chatfeed.ChatFeed
import com.bratevex.models.room.model.chatfeed.ChatFeedAccount
import com.bratevex.models.room.model.chatfeed.ChatFeedCommentRequest
import com.bratevex.models.room.model.chatfeed.ChatFeedGroupData
import com.bratevex.models.room.model.chatfeed.ChatFeedPhoto
import com.bratevex.models.room.model.chatfeed.ChatFeedPhotoRequest
import com.bratevex.models.room.model.chatfeed.ChatFeedPhotosMedias
import com.bratevex.models.room.model.chatfeed.ChatFeedPhotosResponse
import com.bratevex.models.room.model.chatfeed.ChatFeedPost
import com.bratevex.models.room.model.chatfeed.ChatFeedPostCaption
import com.bratevex.models.room.model.chatfeed.ChatFeedPostComment
import com.bratevex.models.room.model.chatfeed.ChatFeedPostMedia
import com.bratevex.models.room.model.chatfeed.ChatFeedPostReaction
import com.bratevex.models.room.model.chatfeed.ChatFeedPostRemoteKey
import com.bratevex.models.room.model.chatfeed.ChatFeedPostRequest
import com.bratevex.models.room.model.chatfeed.ChatFeedReactionRequest
import com.bratevex.models.room.model.chatfeed.ChatFeedUser
import com.bratevex.models.room.model.chatfeed.CreateChatFeed
import com.bratevex.models.room.model.chatfeed.JoinChatFeed
import com.bratevex.models.room.model.chatfeed.LocalFileMedia
import com.bratevex.models.room.model.chatfeed.LocalFileMediaResponse
import com.bratevex.models.room.model.chatfeed.UpdateChatFeed
import com.bratevex.models.room.model.checkout.GroupCheckout
import com.bratevex.models.room.model.codes.BuyAllCouponCode
import com.bratevex.models.room.model.codes.Code
import com.bratevex.models.room.model.codes.CodeResponse
import com.bratevex.models.room.model.codes.CouponCode
import com.bratevex.models.room.model.codes.CouponCodes
import com.bratevex.models.room.model.codes.ProductFamily
import com.bratevex.models.room.model.common.AcceptableResponse
import com.bratevex.models.room.model.common.CallToAction
import com.bratevex.models.room.model.common.CallbackResponse
import com.bratevex.models.room.model.common.Color
import com.bratevex.models.room.model.common.Date
import com.bratevex.models.room.model.common.ID
import com.bratevex.models.room.model.common.NameValue
import com.bratevex.models.room.model.common.SimpleResponse
import com.bratevex.models.room.model.common.TimeRemaining
import com.bratevex.models.room.model.deep.DeepLinkPayload
import com.bratevex.models.room.model.duplo.BaseTile
import com.bratevex.models.room.model.duplo.BulletOrBadge
import com.bratevex.models.room.model.duplo.CreateDuploString
import com.bratevex.models.room.model.duplo.DevAccount
import com.bratevex.models.room.model.duplo.DuploBanner
import com.bratevex.models.room.model.duplo.DuploCategory
import com.bratevex.models.room.model.duplo.DuploColor
import com.bratevex.models.room.model.duplo.DuploDialog
import com.bratevex.models.room.model.duplo.DuploHomeBanner
import com.bratevex.models.room.model.duplo.DuploPopulatedCategory
import com.bratevex.models.room.model.duplo.DuploSimplePopulatedCategory
import com.bratevex.models.room.model.duplo.DuploString
import com.bratevex.models.room.model.duplo.FeatureDetail
import com.bratevex.models.room.model.duplo.FeatureTile
import com.bratevex.models.room.model.duplo.GenericDuplo
import com.bratevex.models.room.model.duplo.KeyValuePair
import com.bratevex.models.room.model.duplo.MarketingMessage
import com.bratevex.models.room.model.duplo.ProductTile
import com.bratevex.models.room.model.duplo.PropertyComparison
import com.bratevex.models.room.model.duplo.SimpleFeatureTile
import com.bratevex.models.room.model.duplo.SimpleProductTile
import com.bratevex.models.room.model.duplo.TilePlatform
import com.bratevex.models.room.model.duplo.TileProperties
import com.bratevex.models.room.model.duplo.UpdateDuploString
import com.bratevex.models.room.model.facebook.FacebookAlbum
import com.bratevex.models.room.model.facebook.FacebookAlbums
import com.bratevex.models.room.model.facebook.FacebookImage
import com.bratevex.models.room.model.facebook.FacebookPhoto
import com.bratevex.models.room.model.facebook.FacebookPhotos
import com.bratevex.models.room.model.facebook.GroupFacebookUser
import com.bratevex.models.room.model.facebook.Paging
import com.bratevex.models.room.model.facebook.PagingCursors
import com.bratevex.models.room.model.gcm.GcmToken
import com.bratevex.models.room.model.gdpr.GdprModel
import com.bratevex.models.room.model.gdpr.GdprStatus
import com.bratevex.models.room.model.gifts.RedeemableGift
import com.bratevex.models.room.model.gifts.SubscriptionGift
import com.bratevex.models.room.model.google.GooglePhotosAccessTokens
import com.bratevex.models.room.model.googlephotos.Album
import com.bratevex.models.room.model.googlephotos.Bucket
import com.bratevex.models.room.model.googlephotos.ContentFilter
import com.bratevex.models.room.model.googlephotos.DateFilter
import com.bratevex.models.room.model.googlephotos.DateRange2
import com.bratevex.models.room.model.googlephotos.Filters
import com.bratevex.models.room.model.googlephotos.GetAlbumsResponse
import com.bratevex.models.room.model.googlephotos.GetHistogramBucketResponse
import com.bratevex.models.room.model.googlephotos.GetMediaItemsResponse
import com.bratevex.models.room.model.googlephotos.GetRelatedItemsResponse
import com.bratevex.models.room.model.googlephotos.GetSuggestionsResponse
import com.bratevex.models.room.model.googlephotos.MediaItem
import com.bratevex.models.room.model.googlephotos.MediaItemsSearch
import com.bratevex.models.room.model.googlephotos.MediaMetadata
import com.bratevex.models.room.model.googlephotos.MediaTypeFilter
import com.bratevex.models.room.model.googlephotos.Photo
import com.bratevex.models.room.model.googlephotos.PrintMetadata
import com.bratevex.models.room.model.googlephotos.RelatedMediaItemWrapper
import com.bratevex.models.room.model.groups.AddCollagePageRequest
import com.bratevex.models.room.model.groups.AddPeople
import com.bratevex.models.room.model.groups.BookSetting
import com.bratevex.models.room.model.groups.ChangeTitle
import com.bratevex.models.room.model.groups.Contact
import com.bratevex.models.room.model.groups.Contributor
import com.bratevex.models.room.model.groups.ContributorAction
import com.bratevex.models.room.model.groups.ContributorActionsResponse
import com.bratevex.models.room.model.groups.ContributorGroupData
import com.bratevex.models.room.model.groups.CoverBundle
import com.bratevex.models.room.model.groups.CoverBundleInfo
import com.bratevex.models.room.model.groups.CoverBundleResponse
import com.bratevex.models.room.model.groups.CoverColor
import com.bratevex.models.room.model.groups.CoverPickerOptionModel
import com.bratevex.models.room.model.groups.CoverPickerOptions
import com.bratevex.models.room.model.groups.CoverPreviewFilter
import com.bratevex.models.room.model.groups.CoverPreviewUrl
import com.bratevex.models.room.model.groups.CoverPreviewUrls
import com.bratevex.models.room.model.groups.CoverTemplate
import com.bratevex.models.room.model.groups.CoverTemplateAttributes
import com.bratevex.models.room.model.groups.CoverTemplateResponse
import com.bratevex.models.room.model.groups.CoverTemplateSurcharges
import com.bratevex.models.room.model.groups.CoverTemplates
import com.bratevex.models.room.model.groups.CoverTitleOptionRequest
import com.bratevex.models.room.model.groups.CreateFlowProduct
import com.bratevex.models.room.model.groups.CustomBookMoments
import com.bratevex.models.room.model.groups.CustomCoverTemplate
import com.bratevex.models.room.model.groups.DataSourceCanAddResponse
import com.bratevex.models.room.model.groups.Downloads
import com.bratevex.models.room.model.groups.DownloadsResponse
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.groups.GroupBatchPhotoFilter
import com.bratevex.models.room.model.groups.GroupBookSize
import com.bratevex.models.room.model.groups.GroupContributor
import com.bratevex.models.room.model.groups.GroupContributorList
import com.bratevex.models.room.model.groups.GroupContributorsResponse
import com.bratevex.models.room.model.groups.GroupId
import com.bratevex.models.room.model.groups.GroupPerson
import com.bratevex.models.room.model.groups.GroupPropertiesResponse
import com.bratevex.models.room.model.groups.GroupProperty
import com.bratevex.models.room.model.groups.GroupRemoteKey
import com.bratevex.models.room.model.groups.GroupResponse
import com.bratevex.models.room.model.groups.GroupSections
import com.bratevex.models.room.model.groups.GroupSettingsAndDefaults
import com.bratevex.models.room.model.groups.GroupsResponse
import com.bratevex.models.room.model.groups.HomeInfoResponse
import com.bratevex.models.room.model.groups.MomentFilterPreviews
import com.bratevex.models.room.model.groups.MomentFilterPreviewsResponse
import com.bratevex.models.room.model.groups.NewBook
import com.bratevex.models.room.model.groups.NewGroup
import com.bratevex.models.room.model.groups.NextShipment
import com.bratevex.models.room.model.groups.Notification
import com.bratevex.models.room.model.groups.NotificationId
import com.bratevex.models.room.model.groups.NotificationResponse
import com.bratevex.models.room.model.groups.Notifications
import com.bratevex.models.room.model.groups.Offer
import com.bratevex.models.room.model.groups.OrderAddressPair
import com.bratevex.models.room.model.groups.PageLayoutTypeRequest
import com.bratevex.models.room.model.groups.PastMoments
import com.bratevex.models.room.model.groups.PrintMonthlyMiniBookRequest
import com.bratevex.models.room.model.groups.RemoveContributor
import com.bratevex.models.room.model.groups.SeriesInfo
import com.bratevex.models.room.model.groups.SeriesInfoWrapper
import com.bratevex.models.room.model.groups.SeriesTimeline
import com.bratevex.models.room.model.groups.SeriesTimelineBook
import com.bratevex.models.room.model.groups.SeriesTimelineOrder
import com.bratevex.models.room.model.groups.SeriesTimelineResponse
import com.bratevex.models.room.model.groups.SeriesTimelineShipmentInfo
import com.bratevex.models.room.model.groups.Setting
import com.bratevex.models.room.model.groups.Tags
import com.bratevex.models.room.model.groups.TagsResponse
import com.bratevex.models.room.model.groups.TitleOption
import com.bratevex.models.room.model.groups.TitleOptionsResponse
import com.bratevex.models.room.model.groups.ToggleCenteredSpine
import com.bratevex.models.room.model.groups.home.ContributorList
import com.bratevex.models.room.model.groups.home.HomeDraft
import com.bratevex.models.room.model.groups.home.HomeDraftsResponse
import com.bratevex.models.room.model.groups.home.HomeGroupBase
import com.bratevex.models.room.model.groups.home.HomeSeriesGroup
import com.bratevex.models.room.model.groups.home.HomeSeriesGroupsResponse
import com.bratevex.models.room.model.groups.home.HomeSubscriptionGroup
import com.bratevex.models.room.model.groups.home.HomeSubscriptionGroupsResponse
import com.bratevex.models.room.model.groups.home.HomeSubscriptionGroupsResponse2
import com.bratevex.models.room.model.groups.home.PreviousOrderGroupsResponse
import com.bratevex.models.room.model.groups.home.PreviousOrderHomeGroup
import com.bratevex.models.room.model.groups.home.SeriesDetails
import com.bratevex.models.room.model.groups.home.SubscriptionDetails
import com.bratevex.models.room.model.instagram.GroupInstagramUser
import com.bratevex.models.room.model.instagram.Hashtag
import com.bratevex.models.room.model.instagram.Hashtags
import com.bratevex.models.room.model.instagram.InstagramAccessToken
import com.bratevex.models.room.model.instagram.InstagramCarouselMedia
import com.bratevex.models.room.model.instagram.InstagramImage
import com.bratevex.models.room.model.instagram.InstagramImageUrl
import com.bratevex.models.room.model.instagram.InstagramPhoto
import com.bratevex.models.room.model.instagram.InstagramPhotos
import com.bratevex.models.room.model.instagram.Pagination
import com.bratevex.models.room.model.instagramgraph.Cursors
import com.bratevex.models.room.model.instagramgraph.InstagramAccessTokenResponse
import com.bratevex.models.room.model.instagramgraph.InstagramError
import com.bratevex.models.room.model.instagramgraph.InstagramErrorResponse
import com.bratevex.models.room.model.instagramgraph.InstagramMedia
import com.bratevex.models.room.model.instagramgraph.InstagramMediaId
import com.bratevex.models.room.model.instagramgraph.InstagramMediaIds
import com.bratevex.models.room.model.instagramgraph.InstagramUser
import com.bratevex.models.room.model.invitations.InviteCode
import com.bratevex.models.room.model.invitations.JoinGroup
import com.bratevex.models.room.model.location.Location
import com.bratevex.models.room.model.location.LocationFinder
import com.bratevex.models.room.model.loyalty.AccountStatus
import com.bratevex.models.room.model.loyalty.LoyaltyAccount
import com.bratevex.models.room.model.loyalty.LoyaltyAccountRequest
import com.bratevex.models.room.model.loyalty.LoyaltyAccountResponse
import com.bratevex.models.room.model.loyalty.LoyaltyAccountStatus
import com.bratevex.models.room.model.loyalty.LoyaltyActivity
import com.bratevex.models.room.model.loyalty.LoyaltyActivityTemplate
import com.bratevex.models.room.model.loyalty.LoyaltyFlow
import com.bratevex.models.room.model.loyalty.LoyaltyFlowContext
import com.bratevex.models.room.model.loyalty.LoyaltyFlowRequest
import com.bratevex.models.room.model.loyalty.LoyaltyHistory
import com.bratevex.models.room.model.loyalty.LoyaltyHistoryItems
import com.bratevex.models.room.model.loyalty.LoyaltyHistoryRemoteKey
import com.bratevex.models.room.model.loyalty.LoyaltyHistoryResponse
import com.bratevex.models.room.model.loyalty.LoyaltyReward
import com.bratevex.models.room.model.loyalty.LoyaltyRewards
import com.bratevex.models.room.model.loyalty.LoyaltyStatus
import com.bratevex.models.room.model.loyalty.LoyaltyStatusResponse
import com.bratevex.models.room.model.loyalty.LoyaltyTermsVersion
import com.bratevex.models.room.model.loyalty.UpdateFlowRequest
import com.bratevex.models.room.model.media.AddMedia
import com.bratevex.models.room.model.media.AddMediaImage
import com.bratevex.models.room.model.media.AddMediaImages
import com.bratevex.models.room.model.media.AddMediaRequest
import com.bratevex.models.room.model.media.Caption
import com.bratevex.models.room.model.media.CardMediaCrop
import com.bratevex.models.room.model.media.CompressionParams
import com.bratevex.models.room.model.media.CoverSelections
import com.bratevex.models.room.model.media.CropRectResponse
import com.bratevex.models.room.model.media.Dimens
import com.bratevex.models.room.model.media.GroupMedia
import com.bratevex.models.room.model.media.GroupMoment
import com.bratevex.models.room.model.media.GroupMoments
import com.bratevex.models.room.model.media.Image
import com.bratevex.models.room.model.media.ImageReUpload
import com.bratevex.models.room.model.media.ImageUpload
import com.bratevex.models.room.model.media.LocalFileMediaBatch
import com.bratevex.models.room.model.media.LocalFileMediaBatchResponse
import com.bratevex.models.room.model.media.LocalFileMediaUploadResponse
import com.bratevex.models.room.model.media.Media
import com.bratevex.models.room.model.media.MediaCrop
import com.bratevex.models.room.model.media.MediaCropResponse
import com.bratevex.models.room.model.media.MediaMomentGroup
import com.bratevex.models.room.model.media.MediaResponse
import com.bratevex.models.room.model.media.Medium
import com.bratevex.models.room.model.media.MomentGroups
import com.bratevex.models.room.model.media.PhysicalCropInfo
import com.bratevex.models.room.model.media.PhysicalCropResponse
import com.bratevex.models.room.model.media.Rect
import com.bratevex.models.room.model.media.ReplaceImage
import com.bratevex.models.room.model.media.UnUploadedLocalFileMedia
import com.bratevex.models.room.model.media.UpdatedQuantity
import com.bratevex.models.room.model.media.UploadError
import com.bratevex.models.room.model.minis.AddSubChildRequest
import com.bratevex.models.room.model.minis.AutoPrintOptIn
import com.bratevex.models.room.model.minis.AutoPrintOptInResponse
import com.bratevex.models.room.model.minis.ColorSequencePaletteResponse
import com.bratevex.models.room.model.minis.CoverColorSequence
import com.bratevex.models.room.model.minis.CoverColorSequencePalette
import com.bratevex.models.room.model.minis.CoverColorSequenceRequest
import com.bratevex.models.room.model.minis.MinisTextPageColor
import com.bratevex.models.room.model.minis.MinisTextPageColorId
import com.bratevex.models.room.model.minis.MinisTextPageColorResponse
import com.bratevex.models.room.model.minis.MinisTextPageColorsResponse
import com.bratevex.models.room.model.minis.MonthlyMiniCredit
import com.bratevex.models.room.model.minis.MonthlyMiniCreditsResponse
import com.bratevex.models.room.model.minis.MonthlyMiniOrder
import com.bratevex.models.room.model.minis.NewSubBook
import com.bratevex.models.room.model.minis.SubBook
import com.bratevex.models.room.model.minis.SubFreeBook
import com.bratevex.models.room.model.minis.SubscriptionInfo
import com.bratevex.models.room.model.minis.SubscriptionInfoResponse
import com.bratevex.models.room.model.moments.BulkShareToGroupResponse
import com.bratevex.models.room.model.moments.CaptionEdit
import com.bratevex.models.room.model.moments.CaptionEditResponse
import com.bratevex.models.room.model.moments.CaptionPageDetails
import com.bratevex.models.room.model.moments.CaptionSize
import com.bratevex.models.room.model.moments.CaptionSizeResponse
import com.bratevex.models.room.model.moments.CaptionSizeModel
import com.bratevex.models.room.model.moments.CollageLayout
import com.bratevex.models.room.model.moments.CollageLayoutsResponse
import com.bratevex.models.room.model.moments.CollageMedia
import com.bratevex.models.room.model.moments.CollageMediaResponse
import com.bratevex.models.room.model.moments.ConvertCollageMediaToMomentBody
import com.bratevex.models.room.model.moments.DateEdit
import com.bratevex.models.room.model.moments.DateInfo
import com.bratevex.models.room.model.moments.FirstMomentResponse
import com.bratevex.models.room.model.moments.LocationEdit
import com.bratevex.models.room.model.moments.MergePageIntoCollageBody
import com.bratevex.models.room.model.moments.MergePagesIntoCollageBody
import com.bratevex.models.room.model.moments.Moment
import com.bratevex.models.room.model.moments.MomentId
import com.bratevex.models.room.model.moments.MomentIdCaptionText
import com.bratevex.models.room.model.moments.MomentImageItem
import com.bratevex.models.room.model.moments.MomentLayout
import com.bratevex.models.room.model.moments.MomentLocation
import com.bratevex.models.room.model.moments.MomentPageLayout
import com.bratevex.models.room.model.moments.MomentPageLayoutResponse
import com.bratevex.models.room.model.moments.MomentPhotoFilter
import com.bratevex.models.room.model.moments.MomentPhotoFilterResponse
import com.bratevex.models.room.model.moments.MomentResponse
import com.bratevex.models.room.model.moments.MomentSkinny
import com.bratevex.models.room.model.moments.MomentTemplateLayoutResponse
import com.bratevex.models.room.model.moments.MomentText
import com.bratevex.models.room.model.moments.MomentTextItem
import com.bratevex.models.room.model.moments.MomentUpload
import com.bratevex.models.room.model.moments.MoveCollageMediaRequest
import com.bratevex.models.room.model.moments.PageTemplateLayoutResponse
import com.bratevex.models.room.model.moments.PrintQuantity
import com.bratevex.models.room.model.moments.SimilarMoments
import com.bratevex.models.room.model.moments.SpreadPositionalData
import com.bratevex.models.room.model.moments.TextPage
import com.bratevex.models.room.model.moments.ToggleFullBleed
import com.bratevex.models.room.model.moments.ToggleFullBleedResponse
import com.bratevex.models.room.model.moments.ToggleNote
import com.bratevex.models.room.model.orders.Balance
import com.bratevex.models.room.model.orders.Credit
import com.bratevex.models.room.model.orders.CreditBalance
import com.bratevex.models.room.model.orders.CreditBalanceResponse
import com.bratevex.models.room.model.orders.Credits
import com.bratevex.models.room.model.orders.DelaySeriesOrderPrintDate
import com.bratevex.models.room.model.orders.FreeShippingStatus
import com.bratevex.models.room.model.orders.GiftCardOrder
import com.bratevex.models.room.model.orders.GiftCode
import com.bratevex.models.room.model.orders.GiftCodeCredit
import com.bratevex.models.room.model.orders.GiftCodeRedeem
import com.bratevex.models.room.model.orders.GiftNoteTextLayoutValues
import com.bratevex.models.room.model.orders.History
import com.bratevex.models.room.model.orders.Order
import com.bratevex.models.room.model.orders.OrderBook
import com.bratevex.models.room.model.orders.OrderBookResponse
import com.bratevex.models.room.model.orders.OrderCard
import com.bratevex.models.room.model.orders.OrderDescriptor
import com.bratevex.models.room.model.orders.OrderGiftCard
import com.bratevex.models.room.model.orders.OrderGiftCardResponse
import com.bratevex.models.room.model.orders.OrderPricing
import com.bratevex.models.room.model.orders.OrderProduct
import com.bratevex.models.room.model.orders.OrderResponse
import com.bratevex.models.room.model.orders.OrderShippingAddress
import com.bratevex.models.room.model.orders.OrderShippingOption
import com.bratevex.models.room.model.orders.OrderState
import com.bratevex.models.room.model.orders.OrderStatus
import com.bratevex.models.room.model.orders.Orders
import com.bratevex.models.room.model.orders.OutstandingShipmentSummaryLineItem
import com.bratevex.models.room.model.orders.OutstandingShippingSummaries
import com.bratevex.models.room.model.orders.OutstandingShippingSummary
import com.bratevex.models.room.model.orders.PauseSubscription
import com.bratevex.models.room.model.orders.PaymentMethodOrders
import com.bratevex.models.room.model.orders.PrintUpgrade
import com.bratevex.models.room.model.orders.ProductUpgrade
import com.bratevex.models.room.model.orders.RoomShippingOptions
import com.bratevex.models.room.model.orders.SendToPrintCheckoutOrder
import com.bratevex.models.room.model.orders.Shipment
import com.bratevex.models.room.model.orders.ShipmentDescriptor
import com.bratevex.models.room.model.orders.ShipmentHistory
import com.bratevex.models.room.model.orders.ShipmentHistoryResponse
import com.bratevex.models.room.model.orders.ShipmentResponse
import com.bratevex.models.room.model.orders.ShipmentsResponse
import com.bratevex.models.room.model.orders.Shipping
import com.bratevex.models.room.model.orders.ShippingOption
import com.bratevex.models.room.model.orders.ShippingOptionDetails
import com.bratevex.models.room.model.orders.ShippingOptions
import com.bratevex.models.room.model.orders.SubscriptionBillingPlan
import com.bratevex.models.room.model.orders.SubscriptionCreditCheckoutRequest
import com.bratevex.models.room.model.orders.SubscriptionCreditCheckoutResponse
import com.bratevex.models.room.model.orders.SubscriptionNickname
import com.bratevex.models.room.model.orders.SubscriptionOrders
import com.bratevex.models.room.model.orders.Transaction
import com.bratevex.models.room.model.orders.Transactions
import com.bratevex.models.room.model.payment.BraintreeClienTokenResponse
import com.bratevex.models.room.model.payment.ChargeEstimateRequest
import com.bratevex.models.room.model.payment.Customer
import com.bratevex.models.room.model.payment.CyberSourcePaymentData
import com.bratevex.models.room.model.payment.CyberSourceSignature
import com.bratevex.models.room.model.payment.GooglePaymentData
import com.bratevex.models.room.model.payment.GooglePaymentMethodData
import com.bratevex.models.room.model.payment.GooglePaymentMethodTokenizationData
import com.bratevex.models.room.model.payment.GoogleShippingAddress
import com.bratevex.models.room.model.payment.OrderPaymentMethod
import com.bratevex.models.room.model.payment.PayPalBraintreeNonce
import com.bratevex.models.room.model.payment.PaymentMethod
import com.bratevex.models.room.model.payment.PaymentMethodResponse
import com.bratevex.models.room.model.payment.PaymentMethodsResponse
import com.bratevex.models.room.model.payment.PaypalKey
import com.bratevex.models.room.model.payment.PaypalPreApproval
import com.bratevex.models.room.model.payment.StripeToken
import com.bratevex.models.room.model.photos.AlbumViewData
import com.bratevex.models.room.model.photos.FilterState
import com.bratevex.models.room.model.photos.PhotoPickerState
import com.bratevex.models.room.model.photos.RemoteAlbum
import com.bratevex.models.room.model.photos.RemoteAlbumRemoteKey
import com.bratevex.models.room.model.photos.RemoteKeyGroupId
import com.bratevex.models.room.model.photos.RemotePhoto
import com.bratevex.models.room.model.photos.RemotePhotoIdUrl
import com.bratevex.models.room.model.photos.RemotePhotoRemoteKey
import com.bratevex.models.room.model.photos.RemotePhotoUrl
import com.bratevex.models.room.model.products.Accessory
import com.bratevex.models.room.model.products.Discount
import com.bratevex.models.room.model.products.NewProduct
import com.bratevex.models.room.model.products.PageLimitResponse
import com.bratevex.models.room.model.products.PageLimits
import com.bratevex.models.room.model.products.Price
import com.bratevex.models.room.model.products.PriceStructure
import com.bratevex.models.room.model.products.Prices
import com.bratevex.models.room.model.products.PricesResponse
import com.bratevex.models.room.model.products.Pricing
import com.bratevex.models.room.model.products.PricingTier
import com.bratevex.models.room.model.products.PricingTiersResponse
import com.bratevex.models.room.model.products.Product
import com.bratevex.models.room.model.products.ProductAvailabilityError
import com.bratevex.models.room.model.products.ProductColor
import com.bratevex.models.room.model.products.ProductExplainer
import com.bratevex.models.room.model.products.ProductExplainerResponse
import com.bratevex.models.room.model.products.ProductFilter
import com.bratevex.models.room.model.products.ProductProperties
import com.bratevex.models.room.model.products.ProductQuery
import com.bratevex.models.room.model.products.ProductQueryRequest
import com.bratevex.models.room.model.products.ProductQueryValues
import com.bratevex.models.room.model.products.Products
import com.bratevex.models.room.model.products.SeriesProductUpdate
import com.bratevex.models.room.model.products.Subscription
import com.bratevex.models.room.model.products.Summaries
import com.bratevex.models.room.model.products.Summary
import com.bratevex.models.room.model.products.UseMonthlyPurchaseCreditResponse
import com.bratevex.models.room.model.promos.CartPromo
import com.bratevex.models.room.model.promos.Promo
import com.bratevex.models.room.model.promos.PromoTile
import com.bratevex.models.room.model.promos.SuggestedPromo
import com.bratevex.models.room.model.referrals.Referral
import com.bratevex.models.room.model.referrals.ReferralProgramInfo
import com.bratevex.models.room.model.referrals.ReferralProgramInfoResponse
import com.bratevex.models.room.model.referrals.Referrer
import com.bratevex.models.room.model.referrals.ReferrerResponse
import com.bratevex.models.room.model.settings.AbTestValue
import com.bratevex.models.room.model.settings.AbTests
import com.bratevex.models.room.model.settings.AbValues
import com.bratevex.models.room.model.settings.Capabilities
import com.bratevex.models.room.model.settings.CaptionSizeDetails
import com.bratevex.models.room.model.settings.CaptionSizes
import com.bratevex.models.room.model.settings.Countries
import com.bratevex.models.room.model.settings.Country
import com.bratevex.models.room.model.settings.CountryPhone
import com.bratevex.models.room.model.settings.CropSettings
import com.bratevex.models.room.model.settings.CropValues
import com.bratevex.models.room.model.settings.OrderOptions
import com.bratevex.models.room.model.settings.Settings
import com.bratevex.models.room.model.settings.TextBoxLimits
import com.bratevex.models.room.model.settings.TextBoxLimitsDetails
import com.bratevex.models.room.model.settings.UploadSettings
import com.bratevex.models.room.model.settings.UserPhoneNumber
import com.bratevex.models.room.model.settings.UserPhoneNumberControl
import com.bratevex.models.room.model.settings.UserPhoneNumberResponse
import com.bratevex.models.room.model.shotstack.Asset
import com.bratevex.models.room.model.shotstack.CheckRenderResponse
import com.bratevex.models.room.model.shotstack.Clip
import com.bratevex.models.room.model.shotstack.Output
import com.bratevex.models.room.model.shotstack.ShotStackCheckRenderResponse
import com.bratevex.models.room.model.shotstack.ShotStackStartRenderRequest
import com.bratevex.models.room.model.shotstack.ShotStackStartRenderResponse
import com.bratevex.models.room.model.shotstack.Soundtrack
import com.bratevex.models.room.model.shotstack.StartRenderResponse
import com.bratevex.models.room.model.shotstack.Timeline
import com.bratevex.models.room.model.shotstack.Track
import com.bratevex.models.room.model.shotstack.Transition
import com.bratevex.models.room.model.sources.AddDataSource
import com.bratevex.models.room.model.sources.AddDropboxDataSource
import com.bratevex.models.room.model.sources.AddFacebookDataSource
import com.bratevex.models.room.model.sources.AddGoogleDataSource
import com.bratevex.models.room.model.sources.AddGooglePhotosDataSource
import com.bratevex.models.room.model.sources.AddInstagramDataSource
import com.bratevex.models.room.model.sources.AddInstagramGraphDataSource
import com.bratevex.models.room.model.sources.AddLocalDataSource
import com.bratevex.models.room.model.sources.AllHashtags
import com.bratevex.models.room.model.sources.DataSource
import com.bratevex.models.room.model.sources.DataSourceHashtags
import com.bratevex.models.room.model.sources.DataSourceReconnect
import com.bratevex.models.room.model.sources.DataSources
import com.bratevex.models.room.model.sources.DisconnectDataSource
import com.bratevex.models.room.model.sources.DropboxDataSource
import com.bratevex.models.room.model.sources.FacebookDataSource
import com.bratevex.models.room.model.sources.GoogleDataSource
import com.bratevex.models.room.model.sources.InstagramDataSource
import com.bratevex.models.room.model.sources.InstagramGraphDataSource
import com.bratevex.models.room.model.sources.InstagramLongLivedToken
import com.bratevex.models.room.model.sources.InstagramUserToken
import com.bratevex.models.room.model.sources.LocalDataSource
import com.bratevex.models.room.model.sources.LocalDataSourceMetadata
import com.bratevex.models.room.model.sources.PhotoSourceViewData
import com.bratevex.models.room.model.sources.UpdateLocalDataSourceMetadata
import com.bratevex.models.room.model.sources.UpdatePhotos
import com.bratevex.models.room.model.subs.AutoPrintJob
import com.bratevex.models.room.model.subs.AutoPrintJobResponse
import com.bratevex.models.room.model.subs.AutoShipPrintDelay
import com.bratevex.models.room.model.subs.AutoShipSetting
import com.bratevex.models.room.model.subs.AutoShipSettingResponse
import com.bratevex.models.room.model.subs.BookCoverColorSequence
import com.bratevex.models.room.model.subs.ColorSequenceCategoryResponse
import com.bratevex.models.room.model.subs.ColorSequenceResponse
import com.bratevex.models.room.model.subs.CoverColorSequenceCategory
import com.bratevex.models.room.model.subs.CoverPreviewValue
import com.bratevex.models.room.model.subs.PageLimitRequest
import com.bratevex.models.room.model.subs.ProvisionalCreditPurchaseSummary
import com.bratevex.models.room.model.subs.SimpleColor
import com.bratevex.models.room.model.subs.SubHubBook
import com.bratevex.models.room.model.subs.SubHubFooter
import com.bratevex.models.room.model.subs.SubHubHeader
import com.bratevex.models.room.model.subs.SubHubRow
import com.bratevex.models.room.model.subs.SubsSeriesCredit
import com.bratevex.models.room.model.subs.SubsSeriesCreditDetailsResponse
import com.bratevex.models.room.model.subs.SubsSeriesCreditSummaryResponse
import com.bratevex.models.room.model.subs.SubsSeriesGroupResponse
import com.bratevex.models.room.model.subs.SubsUCMRedeemCreditsRequest
import com.bratevex.models.room.model.subs.SubsUCMRedeemCreditsResponse
import com.bratevex.models.room.model.support.Hours
import com.bratevex.models.room.model.support.HoursException
import com.bratevex.models.room.model.support.HoursExceptionMessage
import com.bratevex.models.room.model.support.HoursExceptionMessageColor
import com.bratevex.models.room.model.support.SupportHours
import com.bratevex.models.room.model.test.DataSourceId
import com.bratevex.models.room.model.test.OrderId
import com.bratevex.models.room.model.test.SyncPhotos
import com.bratevex.models.room.model.test.TestOffer
import com.bratevex.models.room.model.users.AccountMerge
import com.bratevex.models.room.model.users.AgreedToTerms
import com.bratevex.models.room.model.users.AgreedToTermsWrapper
import com.bratevex.models.room.model.users.AvatarDetails
import com.bratevex.models.room.model.users.ChangePasswordRequest
import com.bratevex.models.room.model.users.CheckEmailResponse
import com.bratevex.models.room.model.users.ConnectSsoSource
import com.bratevex.models.room.model.users.Create
import com.bratevex.models.room.model.users.CreateResponse
import com.bratevex.models.room.model.users.Currency
import com.bratevex.models.room.model.users.Localization
import com.bratevex.models.room.model.users.LoggedInUser
import com.bratevex.models.room.model.users.Login
import com.bratevex.models.room.model.users.LoginResponse
import com.bratevex.models.room.model.users.MarketOptions
import com.bratevex.models.room.model.users.Person
import com.bratevex.models.room.model.users.PersonId
import com.bratevex.models.room.model.users.PersonMetadata
import com.bratevex.models.room.model.users.PersonResponse
import com.bratevex.models.room.model.users.PhoneNumber
import com.bratevex.models.room.model.users.PhoneNumberToken
import com.bratevex.models.room.model.users.RefreshToken
import com.bratevex.models.room.model.users.RefreshedToken
import com.bratevex.models.room.model.users.SetGuestPasswordResponse
import com.bratevex.models.room.model.users.ShareTheLoveImages
import com.bratevex.models.room.model.users.TempUserEmail
import com.bratevex.models.room.model.users.TempUserEmailResponse
import com.bratevex.models.room.model.users.TempUserLogin
import com.bratevex.models.room.model.users.TempUserToken
import com.bratevex.models.room.model.users.UpdateProfileImage
import com.bratevex.models.room.model.users.User
import com.bratevex.models.room.model.users.UserHistory
import com.bratevex.models.room.model.users.UserMarket
import com.bratevex.models.room.model.users.UserStats
import com.bratevex.models.room.model.users.UserStatsResponse
import com.bratevex.models.room.model.users.UserTarget
import com.bratevex.models.room.model.users.UserType
import com.bratevex.models.room.model.usps.CityState
import com.bratevex.models.room.model.usps.CityStateHolder
import com.bratevex.models.room.model.usps.CityStateResponse
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken

/**
 * A Kotlin object, so there is one shared ModelAdapterFactory, and it holds no fields. It only
 * gives create() a home and is not itself a TypeAdapterFactory. A TypeAdapterFactory takes effect
 * only after it is registered with a GsonBuilder, so callers register the value that create()
 * returns, not this object.
 */
object ModelAdapterFactory {
    @JvmStatic
    fun create(): TypeAdapterFactory = object : TypeAdapterFactory {
        // Gson's entry point into this factory. Gson asks its registered factories in turn, takes
        // the first non-null answer and caches that adapter per TypeToken, so for one Gson
        // instance this scan normally runs once per type rather than once per object. This code
        // does not cache anything; every call that matches constructs a fresh GsonTypeAdapter. If
        // that adapter later asks the same Gson for a nested model type, the request comes back
        // here as a separate call.
        override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
            // rawType drops type arguments, so TypeToken<Book> yields Book and
            // TypeToken<List<Book>> yields List. None of List's supertypes is a com.bratevex model
            // class, so a list request falls through to null. Gson's own collection handling then
            // takes over and asks for an adapter for the element type, Book, which lands on the
            // Book branch. The cast to Class<T> is unchecked. Generics are erased, and cls is only
            // passed to isAssignableFrom, which accepts any Class, so the cast has no effect at
            // run time.
            val cls = type.rawType as Class<T>
            // A when with no subject tests its conditions from top to bottom and stops at the
            // first true one, so a request costs one isAssignableFrom call for each line it
            // passes. X::class.java.isAssignableFrom(cls) is true when cls is X itself or any
            // subclass or implementor of X, and false when cls is only a supertype of X. A subtype
            // listed below one of its supertypes is therefore never reached. The check counts
            // given below assume that no type above the line in question is a supertype of the
            // requested class.
            return when {
                // This is the first test. A request whose raw class is ID, or anything that
                // extends or implements ID, is settled here with a single check. If any type
                // further down were a subtype of ID, its own branch would be unreachable and it
                // would receive ID's adapter.
                ID::class.java.isAssignableFrom(cls) -> ID.GsonTypeAdapter(gson)
                CallToAction::class.java.isAssignableFrom(cls) -> CallToAction.GsonTypeAdapter(gson)
                // Like every other branch, these construct the adapter with the gson parameter,
                // which is the instance making the request, and not with a shared or global Gson.
                // Two differently configured Gson instances therefore each hand their own instance
                // to the adapters they obtain.
                AcceptableResponse::class.java.isAssignableFrom(cls) -> AcceptableResponse.GsonTypeAdapter(gson)
                CallbackResponse::class.java.isAssignableFrom(cls) -> CallbackResponse.GsonTypeAdapter(gson)
                // This Date is the one imported from the common package. A request for
                // java.util.Date does not match: every supertype of java.util.Date is a JDK type,
                // so that request falls through the whole chain to null. The googlephotos
                // package's Date is a different class with its own fully qualified branch further
                // down. TypeToken<Date> for the common class reaches this line after four failed
                // checks.
                Date::class.java.isAssignableFrom(cls) -> Date.GsonTypeAdapter(gson)
                TimeRemaining::class.java.isAssignableFrom(cls) -> TimeRemaining.GsonTypeAdapter(gson)
                // This Color is the common package's class. CardColor, DuploColor, CoverColor,
                // ProductColor, SimpleColor and the other colour types lower down are separate
                // branches. A request for any of them passes this line unless that class extends
                // this Color, in which case it stops here and receives this adapter.
                Color::class.java.isAssignableFrom(cls) -> Color.GsonTypeAdapter(gson)
                NameValue::class.java.isAssignableFrom(cls) -> NameValue.GsonTypeAdapter(gson)
                // The branches from here through ProductOption resolve types imported from the app
                // package. TypeToken<StringValue> is decided at the ninth check, after the eight
                // common-package tests above fail.
                StringValue::class.java.isAssignableFrom(cls) -> StringValue.GsonTypeAdapter(gson)
                // The Room-suffixed classes are tested before AppString and AppStrings. This order
                // changes a result only if one of these classes is assignable to another. For
                // unrelated classes it only changes how many checks each request runs.
                AppStringRoom::class.java.isAssignableFrom(cls) -> AppStringRoom.GsonTypeAdapter(gson)
                AppStringsRoom::class.java.isAssignableFrom(cls) -> AppStringsRoom.GsonTypeAdapter(gson)
                AppString::class.java.isAssignableFrom(cls) -> AppString.GsonTypeAdapter(gson)
                AppStrings::class.java.isAssignableFrom(cls) -> AppStrings.GsonTypeAdapter(gson)
                ProductOption::class.java.isAssignableFrom(cls) -> ProductOption.GsonTypeAdapter(gson)
                // These are the blocks package types: Block, BlockResponse and Banner, with Block
                // reached after fourteen failures. Banner is a different class from DuploBanner
                // and DuploHomeBanner in the duplo package, which have their own lines further
                // down.
                Block::class.java.isAssignableFrom(cls) -> Block.GsonTypeAdapter(gson)
                BlockResponse::class.java.isAssignableFrom(cls) -> BlockResponse.GsonTypeAdapter(gson)
                Banner::class.java.isAssignableFrom(cls) -> Banner.GsonTypeAdapter(gson)
                // The books package starts here. With the seventeen earlier tests failing,
                // TypeToken<Book> returns Book.GsonTypeAdapter on the eighteenth check. Moving the
                // books block above the common block would not change the result for unrelated
                // classes, but common types such as ID and Date would then pay extra checks on
                // every first lookup.
                Book::class.java.isAssignableFrom(cls) -> Book.GsonTypeAdapter(gson)
                SpineOptions::class.java.isAssignableFrom(cls) -> SpineOptions.GsonTypeAdapter(gson)
                // Books is matched by its own line, not by Book's, because
                // Book::class.java.isAssignableFrom(Books::class.java) is false unless Books
                // extends Book. If that were ever true, this line would be unreachable: Book's
                // test sits just above it and would return Book's adapter for a Books request.
                Books::class.java.isAssignableFrom(cls) -> Books.GsonTypeAdapter(gson)
                SuggestedBooksRequest::class.java.isAssignableFrom(cls) -> SuggestedBooksRequest.GsonTypeAdapter(gson)
                SuggestedBooks::class.java.isAssignableFrom(cls) -> SuggestedBooks.GsonTypeAdapter(gson)
                CoverUrls::class.java.isAssignableFrom(cls) -> CoverUrls.GsonTypeAdapter(gson)
                // BookPage, BookPages, ExcludedPages and BookPageOrder each map to their own
                // adapters. The factory sees only the TypeToken and never the JSON text. Which of
                // these adapters a page-related body uses therefore depends solely on the declared
                // class the caller passes to Gson.
                BookPage::class.java.isAssignableFrom(cls) -> BookPage.GsonTypeAdapter(gson)
                BookPages::class.java.isAssignableFrom(cls) -> BookPages.GsonTypeAdapter(gson)
                ExcludedPages::class.java.isAssignableFrom(cls) -> ExcludedPages.GsonTypeAdapter(gson)
                BookPageOrder::class.java.isAssignableFrom(cls) -> BookPageOrder.GsonTypeAdapter(gson)
                ChangeCover::class.java.isAssignableFrom(cls) -> ChangeCover.GsonTypeAdapter(gson)
                MomentsForVolume::class.java.isAssignableFrom(cls) -> MomentsForVolume.GsonTypeAdapter(gson)
                PageToggle::class.java.isAssignableFrom(cls) -> PageToggle.GsonTypeAdapter(gson)
                BulkToggle::class.java.isAssignableFrom(cls) -> BulkToggle.GsonTypeAdapter(gson)
                // SeriesBook is tested before Series. An exact request for either lands on its own
                // line. The order matters only if one is a subtype of the other, and in that case
                // the subtype has to stay above.
                SeriesBook::class.java.isAssignableFrom(cls) -> SeriesBook.GsonTypeAdapter(gson)
                Series::class.java.isAssignableFrom(cls) -> Series.GsonTypeAdapter(gson)
                // Address, AddressResponse and Addresses come from the books package. CardAddress
                // in the cards block, and OrderShippingAddress and GoogleShippingAddress further
                // down, are different classes with separate branches. TypeToken<Address> reaches
                // this line after 33 failures.
                Address::class.java.isAssignableFrom(cls) -> Address.GsonTypeAdapter(gson)
                AddressResponse::class.java.isAssignableFrom(cls) -> AddressResponse.GsonTypeAdapter(gson)
                Addresses::class.java.isAssignableFrom(cls) -> Addresses.GsonTypeAdapter(gson)
                // Request-style and response-style classes are mixed in one chain. Gson obtains
                // adapters through the same lookup for toJson and for fromJson, so whether a type
                // is being written or read makes no difference to which branch is picked.
                ReorderPage::class.java.isAssignableFrom(cls) -> ReorderPage.GsonTypeAdapter(gson)
                ReorderSeriesPages::class.java.isAssignableFrom(cls) -> ReorderSeriesPages.GsonTypeAdapter(gson)
                BulkDelete::class.java.isAssignableFrom(cls) -> BulkDelete.GsonTypeAdapter(gson)
                VolumePage::class.java.isAssignableFrom(cls) -> VolumePage.GsonTypeAdapter(gson)
                CoverUrlsResponse::class.java.isAssignableFrom(cls) -> CoverUrlsResponse.GsonTypeAdapter(gson)
                BookColor::class.java.isAssignableFrom(cls) -> BookColor.GsonTypeAdapter(gson)
                BookColorsResponse::class.java.isAssignableFrom(cls) -> BookColorsResponse.GsonTypeAdapter(gson)
                // BookLayoutOptionsResponse is tested before BookLayoutOptions, the reverse of the
                // BookColor pair just above. Neither order changes the result for unrelated
                // classes. Only a subtype relation between a pair would make one of the two orders
                // matter.
                BookLayoutOptionsResponse::class.java.isAssignableFrom(cls) -> BookLayoutOptionsResponse.GsonTypeAdapter(gson)
                BookLayoutOptions::class.java.isAssignableFrom(cls) -> BookLayoutOptions.GsonTypeAdapter(gson)
                ExcludePhotosBeforeDate::class.java.isAssignableFrom(cls) -> ExcludePhotosBeforeDate.GsonTypeAdapter(gson)
                // The cards package starts here. TypeToken<Card> gets here after 46 failed checks
                // and returns Card.GsonTypeAdapter built with the requesting Gson. CardResponse
                // and the template classes that follow are separate entries.
                Card::class.java.isAssignableFrom(cls) -> Card.GsonTypeAdapter(gson)
                CardResponse::class.java.isAssignableFrom(cls) -> CardResponse.GsonTypeAdapter(gson)
                TemplateCategoryResponse::class.java.isAssignableFrom(cls) -> TemplateCategoryResponse.GsonTypeAdapter(gson)
                TemplateCategory::class.java.isAssignableFrom(cls) -> TemplateCategory.GsonTypeAdapter(gson)
                TemplateCategoryData::class.java.isAssignableFrom(cls) -> TemplateCategoryData.GsonTypeAdapter(gson)
                CardTemplatesResponse::class.java.isAssignableFrom(cls) -> CardTemplatesResponse.GsonTypeAdapter(gson)
                CardTemplateResponse::class.java.isAssignableFrom(cls) -> CardTemplateResponse.GsonTypeAdapter(gson)
                // CardTemplate is tested after the two template response classes and before the
                // orientation types. CardTemplateSkinny, CardTemplateSet and CardTemplateFamily
                // are separate branches lower in this block. If CardTemplateSkinny extended
                // CardTemplate, this line would catch it first and its own branch would never run.
                CardTemplate::class.java.isAssignableFrom(cls) -> CardTemplate.GsonTypeAdapter(gson)
                OrientationSetResponse::class.java.isAssignableFrom(cls) -> OrientationSetResponse.GsonTypeAdapter(gson)
                OrientationSet::class.java.isAssignableFrom(cls) -> OrientationSet.GsonTypeAdapter(gson)
                OrientationSwapResponse::class.java.isAssignableFrom(cls) -> OrientationSwapResponse.GsonTypeAdapter(gson)
                OrientationSwapInfo::class.java.isAssignableFrom(cls) -> OrientationSwapInfo.GsonTypeAdapter(gson)
                CardTemplateSet::class.java.isAssignableFrom(cls) -> CardTemplateSet.GsonTypeAdapter(gson)
                CardTemplateFamily::class.java.isAssignableFrom(cls) -> CardTemplateFamily.GsonTypeAdapter(gson)
                CardTemplateSkinny::class.java.isAssignableFrom(cls) -> CardTemplateSkinny.GsonTypeAdapter(gson)
                CardColor::class.java.isAssignableFrom(cls) -> CardColor.GsonTypeAdapter(gson)
                CardColorData::class.java.isAssignableFrom(cls) -> CardColorData.GsonTypeAdapter(gson)
                CardBackgroundColor::class.java.isAssignableFrom(cls) -> CardBackgroundColor.GsonTypeAdapter(gson)
                CardColorScheme::class.java.isAssignableFrom(cls) -> CardColorScheme.GsonTypeAdapter(gson)
                CreateCardGroupRequest::class.java.isAssignableFrom(cls) -> CreateCardGroupRequest.GsonTypeAdapter(gson)
                CardBackTemplateRequest::class.java.isAssignableFrom(cls) -> CardBackTemplateRequest.GsonTypeAdapter(gson)
                CardBackFillOptionRequest::class.java.isAssignableFrom(cls) -> CardBackFillOptionRequest.GsonTypeAdapter(gson)
                FoilOptionRequest::class.java.isAssignableFrom(cls) -> FoilOptionRequest.GsonTypeAdapter(gson)
                CreateCardResponse::class.java.isAssignableFrom(cls) -> CreateCardResponse.GsonTypeAdapter(gson)
                CardAccentColor::class.java.isAssignableFrom(cls) -> CardAccentColor.GsonTypeAdapter(gson)
                CardCaptionItem::class.java.isAssignableFrom(cls) -> CardCaptionItem.GsonTypeAdapter(gson)
                // CardAddress is independent of the books Address branch. A card address is
                // converted with CardAddress's adapter only when the caller's declared type is
                // CardAddress or a subclass of it.
                CardAddress::class.java.isAssignableFrom(cls) -> CardAddress.GsonTypeAdapter(gson)
                CardEdgeType::class.java.isAssignableFrom(cls) -> CardEdgeType.GsonTypeAdapter(gson)
                CardSetPhotoRequest::class.java.isAssignableFrom(cls) -> CardSetPhotoRequest.GsonTypeAdapter(gson)
                CardSetPrintAddressRequest::class.java.isAssignableFrom(cls) -> CardSetPrintAddressRequest.GsonTypeAdapter(gson)
                FormatTextRequest::class.java.isAssignableFrom(cls) -> FormatTextRequest.GsonTypeAdapter(gson)
                FormattedText::class.java.isAssignableFrom(cls) -> FormattedText.GsonTypeAdapter(gson)
                // This is the last cards branch. Within this factory a remote-key class is matched
                // purely by raw class, like every other line; no annotation or field on the class
                // takes part in the choice.
                CardTemplateRemoteKey::class.java.isAssignableFrom(cls) -> CardTemplateRemoteKey.GsonTypeAdapter(gson)
                // The cart package starts here, 79 checks into the chain. ShoppingCart itself is
                // tested after its gift details, estimate, items, checkout info and error classes.
                // Exact requests are unaffected by that order.
                ShoppingCartGiftDetails::class.java.isAssignableFrom(cls) -> ShoppingCartGiftDetails.GsonTypeAdapter(gson)
                ShoppingCartChargeEstimate::class.java.isAssignableFrom(cls) -> ShoppingCartChargeEstimate.GsonTypeAdapter(gson)
                ConvertedFrom::class.java.isAssignableFrom(cls) -> ConvertedFrom.GsonTypeAdapter(gson)
                ShoppingCartItem::class.java.isAssignableFrom(cls) -> ShoppingCartItem.GsonTypeAdapter(gson)
                NewShoppingCartItem::class.java.isAssignableFrom(cls) -> NewShoppingCartItem.GsonTypeAdapter(gson)
                ShoppingCartCheckoutInfo::class.java.isAssignableFrom(cls) -> ShoppingCartCheckoutInfo.GsonTypeAdapter(gson)
                CheckoutItemError::class.java.isAssignableFrom(cls) -> CheckoutItemError.GsonTypeAdapter(gson)
                CheckoutError::class.java.isAssignableFrom(cls) -> CheckoutError.GsonTypeAdapter(gson)
                ErrorPresentation::class.java.isAssignableFrom(cls) -> ErrorPresentation.GsonTypeAdapter(gson)
                CartError::class.java.isAssignableFrom(cls) -> CartError.GsonTypeAdapter(gson)
                CartItemError::class.java.isAssignableFrom(cls) -> CartItemError.GsonTypeAdapter(gson)
                ShoppingCart::class.java.isAssignableFrom(cls) -> ShoppingCart.GsonTypeAdapter(gson)
                CheckoutResponse::class.java.isAssignableFrom(cls) -> CheckoutResponse.GsonTypeAdapter(gson)
                // These are four small id classes from the cart package. CouponCodeId here is the
                // cart class, because the import binds that simple name to it. The codes package's
                // CouponCodeId is reached only through its fully qualified branch in the codes
                // block.
                ShippingAddressId::class.java.isAssignableFrom(cls) -> ShippingAddressId.GsonTypeAdapter(gson)
                PaymentMethodId::class.java.isAssignableFrom(cls) -> PaymentMethodId.GsonTypeAdapter(gson)
                CouponCodeId::class.java.isAssignableFrom(cls) -> CouponCodeId.GsonTypeAdapter(gson)
                ShippingOptionId::class.java.isAssignableFrom(cls) -> ShippingOptionId.GsonTypeAdapter(gson)
                VolumeRange::class.java.isAssignableFrom(cls) -> VolumeRange.GsonTypeAdapter(gson)
                // ShippingGrade here is the cart package's class. The orders package has its own
                // ShippingGrade, which is written out in full in the orders block, because a
                // Kotlin file cannot import two classes under one simple name without an alias.
                ShippingGrade::class.java.isAssignableFrom(cls) -> ShippingGrade.GsonTypeAdapter(gson)
                // DateRange is the cart class. The googlephotos package uses the separately named
                // DateRange2, so that class needs no package prefix and is imported normally.
                DateRange::class.java.isAssignableFrom(cls) -> DateRange.GsonTypeAdapter(gson)
                ShippingMessage::class.java.isAssignableFrom(cls) -> ShippingMessage.GsonTypeAdapter(gson)
                ShippingOptionPresentation::class.java.isAssignableFrom(cls) -> ShippingOptionPresentation.GsonTypeAdapter(gson)
                ShippingOptionView::class.java.isAssignableFrom(cls) -> ShippingOptionView.GsonTypeAdapter(gson)
                ShippingOptionSummary::class.java.isAssignableFrom(cls) -> ShippingOptionSummary.GsonTypeAdapter(gson)
                // MasterOrderItem is tested before MasterOrder, which keeps the
                // items-before-container order used for ShoppingCartItem and ShoppingCart above.
                // With that order, a MasterOrderItem that subclassed MasterOrder would still keep
                // its own adapter.
                MasterOrderItem::class.java.isAssignableFrom(cls) -> MasterOrderItem.GsonTypeAdapter(gson)
                MasterOrder::class.java.isAssignableFrom(cls) -> MasterOrder.GsonTypeAdapter(gson)
                PromoId::class.java.isAssignableFrom(cls) -> PromoId.GsonTypeAdapter(gson)
                LoyaltyRewardsUserFlowId::class.java.isAssignableFrom(cls) -> LoyaltyRewardsUserFlowId.GsonTypeAdapter(gson)
                // The chatfeed package starts here, after 107 checks. ChatFeedUser,
                // ChatFeedGroupData and ChatFeed come first, followed by photos, posts, reactions,
                // comments and the request classes.
                ChatFeedUser::class.java.isAssignableFrom(cls) -> ChatFeedUser.GsonTypeAdapter(gson)
                ChatFeedGroupData::class.java.isAssignableFrom(cls) -> ChatFeedGroupData.GsonTypeAdapter(gson)
                ChatFeed::class.java.isAssignableFrom(cls) -> ChatFeed.GsonTypeAdapter(gson)
                ChatFeedPhoto::class.java.isAssignableFrom(cls) -> ChatFeedPhoto.GsonTypeAdapter(gson)
                ChatFeedPhotosMedias::class.java.isAssignableFrom(cls) -> ChatFeedPhotosMedias.GsonTypeAdapter(gson)
                ChatFeedPhotosResponse::class.java.isAssignableFrom(cls) -> ChatFeedPhotosResponse.GsonTypeAdapter(gson)
                ChatFeedPostReaction::class.java.isAssignableFrom(cls) -> ChatFeedPostReaction.GsonTypeAdapter(gson)
                ChatFeedPostComment::class.java.isAssignableFrom(cls) -> ChatFeedPostComment.GsonTypeAdapter(gson)
                ChatFeedPost::class.java.isAssignableFrom(cls) -> ChatFeedPost.GsonTypeAdapter(gson)
                ChatFeedPostRemoteKey::class.java.isAssignableFrom(cls) -> ChatFeedPostRemoteKey.GsonTypeAdapter(gson)
                // BrateVexAccessToken is imported from the chatfeed package and is matched like
                // any other model. Its adapter is constructed the same way as the others, and
                // nothing in this factory treats token classes differently.
                BrateVexAccessToken::class.java.isAssignableFrom(cls) -> BrateVexAccessToken.GsonTypeAdapter(gson)
                ChatFeedAccount::class.java.isAssignableFrom(cls) -> ChatFeedAccount.GsonTypeAdapter(gson)
                CreateChatFeed::class.java.isAssignableFrom(cls) -> CreateChatFeed.GsonTypeAdapter(gson)
                JoinChatFeed::class.java.isAssignableFrom(cls) -> JoinChatFeed.GsonTypeAdapter(gson)
                UpdateChatFeed::class.java.isAssignableFrom(cls) -> UpdateChatFeed.GsonTypeAdapter(gson)
                ChatFeedPhotoRequest::class.java.isAssignableFrom(cls) -> ChatFeedPhotoRequest.GsonTypeAdapter(gson)
                ChatFeedPostMedia::class.java.isAssignableFrom(cls) -> ChatFeedPostMedia.GsonTypeAdapter(gson)
                ChatFeedPostRequest::class.java.isAssignableFrom(cls) -> ChatFeedPostRequest.GsonTypeAdapter(gson)
                // LocalFileMedia here, and LocalFileMediaResponse on the next line, are the
                // chatfeed classes named by the imports. The media package declares classes with
                // the same simple names, and those are matched by fully qualified lines in the
                // media block. A request for one package's class does not stop at the other's line
                // unless one extends the other.
                LocalFileMedia::class.java.isAssignableFrom(cls) -> LocalFileMedia.GsonTypeAdapter(gson)
                LocalFileMediaResponse::class.java.isAssignableFrom(cls) -> LocalFileMediaResponse.GsonTypeAdapter(gson)
                ChatFeedReactionRequest::class.java.isAssignableFrom(cls) -> ChatFeedReactionRequest.GsonTypeAdapter(gson)
                ChatFeedPostCaption::class.java.isAssignableFrom(cls) -> ChatFeedPostCaption.GsonTypeAdapter(gson)
                ChatFeedCommentRequest::class.java.isAssignableFrom(cls) -> ChatFeedCommentRequest.GsonTypeAdapter(gson)
                // GroupCheckout is the only type from the checkout package. A request for it
                // returns here after 130 failed checks.
                GroupCheckout::class.java.isAssignableFrom(cls) -> GroupCheckout.GsonTypeAdapter(gson)
                CouponCode::class.java.isAssignableFrom(cls) -> CouponCode.GsonTypeAdapter(gson)
                CouponCodes::class.java.isAssignableFrom(cls) -> CouponCodes.GsonTypeAdapter(gson)
                // This line is fully qualified because the import binds the simple name
                // CouponCodeId to the cart package's class, which is tested in the cart block.
                // Without the package prefix this line would repeat the cart test, and the codes
                // CouponCodeId would never match its own adapter.
                com.bratevex.models.room.model.codes.CouponCodeId::class.java.isAssignableFrom(cls) -> com.bratevex.models.room.model.codes.CouponCodeId.GsonTypeAdapter(gson)
                ProductFamily::class.java.isAssignableFrom(cls) -> ProductFamily.GsonTypeAdapter(gson)
                // Code and CodeResponse are the codes package's classes. The invitations package
                // has its own CodeResponse, which is written out in full in the invitations block.
                Code::class.java.isAssignableFrom(cls) -> Code.GsonTypeAdapter(gson)
                CodeResponse::class.java.isAssignableFrom(cls) -> CodeResponse.GsonTypeAdapter(gson)
                BuyAllCouponCode::class.java.isAssignableFrom(cls) -> BuyAllCouponCode.GsonTypeAdapter(gson)
                // DeepLinkPayload is the only type from the deep package in this chain and is
                // matched after 138 failed checks.
                DeepLinkPayload::class.java.isAssignableFrom(cls) -> DeepLinkPayload.GsonTypeAdapter(gson)
                // The duplo package starts here at the 140th check. BaseTile from this package is
                // not in this block; it sits near the very end of the chain. Any tile class listed
                // here that extends BaseTile is therefore matched by its own line before
                // BaseTile's test is ever reached.
                ProductTile::class.java.isAssignableFrom(cls) -> ProductTile.GsonTypeAdapter(gson)
                SimpleFeatureTile::class.java.isAssignableFrom(cls) -> SimpleFeatureTile.GsonTypeAdapter(gson)
                DuploBanner::class.java.isAssignableFrom(cls) -> DuploBanner.GsonTypeAdapter(gson)
                DuploHomeBanner::class.java.isAssignableFrom(cls) -> DuploHomeBanner.GsonTypeAdapter(gson)
                FeatureDetail::class.java.isAssignableFrom(cls) -> FeatureDetail.GsonTypeAdapter(gson)
                SimpleProductTile::class.java.isAssignableFrom(cls) -> SimpleProductTile.GsonTypeAdapter(gson)
                MarketingMessage::class.java.isAssignableFrom(cls) -> MarketingMessage.GsonTypeAdapter(gson)
                FeatureTile::class.java.isAssignableFrom(cls) -> FeatureTile.GsonTypeAdapter(gson)
                DuploCategory::class.java.isAssignableFrom(cls) -> DuploCategory.GsonTypeAdapter(gson)
                // DuploPopulatedCategory and DuploSimplePopulatedCategory follow DuploCategory. If
                // either extended DuploCategory, the DuploCategory line would capture it and
                // return DuploCategory's adapter, so a subclass in this block has to be kept above
                // its parent.
                DuploPopulatedCategory::class.java.isAssignableFrom(cls) -> DuploPopulatedCategory.GsonTypeAdapter(gson)
                DuploSimplePopulatedCategory::class.java.isAssignableFrom(cls) -> DuploSimplePopulatedCategory.GsonTypeAdapter(gson)
                DuploDialog::class.java.isAssignableFrom(cls) -> DuploDialog.GsonTypeAdapter(gson)
                TileProperties::class.java.isAssignableFrom(cls) -> TileProperties.GsonTypeAdapter(gson)
                PropertyComparison::class.java.isAssignableFrom(cls) -> PropertyComparison.GsonTypeAdapter(gson)
                TilePlatform::class.java.isAssignableFrom(cls) -> TilePlatform.GsonTypeAdapter(gson)
                KeyValuePair::class.java.isAssignableFrom(cls) -> KeyValuePair.GsonTypeAdapter(gson)
                GenericDuplo::class.java.isAssignableFrom(cls) -> GenericDuplo.GsonTypeAdapter(gson)
                DuploColor::class.java.isAssignableFrom(cls) -> DuploColor.GsonTypeAdapter(gson)
                BulletOrBadge::class.java.isAssignableFrom(cls) -> BulletOrBadge.GsonTypeAdapter(gson)
                // DuploString, CreateDuploString and UpdateDuploString are three distinct classes.
                // The create and update classes get their own adapters and do not reuse
                // DuploString's unless one of them extends it.
                DuploString::class.java.isAssignableFrom(cls) -> DuploString.GsonTypeAdapter(gson)
                CreateDuploString::class.java.isAssignableFrom(cls) -> CreateDuploString.GsonTypeAdapter(gson)
                UpdateDuploString::class.java.isAssignableFrom(cls) -> UpdateDuploString.GsonTypeAdapter(gson)
                DevAccount::class.java.isAssignableFrom(cls) -> DevAccount.GsonTypeAdapter(gson)
                // The facebook package starts here. Paging is the facebook class named by the
                // import; the instagramgraph package's Paging is written in full in that block.
                // TypeToken<Paging> for the facebook class resolves after 162 failed checks.
                Paging::class.java.isAssignableFrom(cls) -> Paging.GsonTypeAdapter(gson)
                GroupFacebookUser::class.java.isAssignableFrom(cls) -> GroupFacebookUser.GsonTypeAdapter(gson)
                PagingCursors::class.java.isAssignableFrom(cls) -> PagingCursors.GsonTypeAdapter(gson)
                FacebookAlbum::class.java.isAssignableFrom(cls) -> FacebookAlbum.GsonTypeAdapter(gson)
                FacebookPhoto::class.java.isAssignableFrom(cls) -> FacebookPhoto.GsonTypeAdapter(gson)
                FacebookImage::class.java.isAssignableFrom(cls) -> FacebookImage.GsonTypeAdapter(gson)
                FacebookAlbums::class.java.isAssignableFrom(cls) -> FacebookAlbums.GsonTypeAdapter(gson)
                FacebookPhotos::class.java.isAssignableFrom(cls) -> FacebookPhotos.GsonTypeAdapter(gson)
                // GcmToken comes first, then the two gdpr classes and the two gifts classes. Each
                // is a plain one-class-to-one-adapter mapping, reached after 170 to 174 failures.
                GcmToken::class.java.isAssignableFrom(cls) -> GcmToken.GsonTypeAdapter(gson)
                GdprModel::class.java.isAssignableFrom(cls) -> GdprModel.GsonTypeAdapter(gson)
                GdprStatus::class.java.isAssignableFrom(cls) -> GdprStatus.GsonTypeAdapter(gson)
                SubscriptionGift::class.java.isAssignableFrom(cls) -> SubscriptionGift.GsonTypeAdapter(gson)
                RedeemableGift::class.java.isAssignableFrom(cls) -> RedeemableGift.GsonTypeAdapter(gson)
                // The googlephotos package starts here, after 175 checks, with the response
                // wrappers tested before the album, bucket and media item classes they are named
                // after.
                GetAlbumsResponse::class.java.isAssignableFrom(cls) -> GetAlbumsResponse.GsonTypeAdapter(gson)
                Album::class.java.isAssignableFrom(cls) -> Album.GsonTypeAdapter(gson)
                GetMediaItemsResponse::class.java.isAssignableFrom(cls) -> GetMediaItemsResponse.GsonTypeAdapter(gson)
                GetRelatedItemsResponse::class.java.isAssignableFrom(cls) -> GetRelatedItemsResponse.GsonTypeAdapter(gson)
                RelatedMediaItemWrapper::class.java.isAssignableFrom(cls) -> RelatedMediaItemWrapper.GsonTypeAdapter(gson)
                GetSuggestionsResponse::class.java.isAssignableFrom(cls) -> GetSuggestionsResponse.GsonTypeAdapter(gson)
                GetHistogramBucketResponse::class.java.isAssignableFrom(cls) -> GetHistogramBucketResponse.GsonTypeAdapter(gson)
                Bucket::class.java.isAssignableFrom(cls) -> Bucket.GsonTypeAdapter(gson)
                // MediaItem, MediaMetadata and Photo are googlephotos classes. Media and Medium in
                // the media package have different simple names and their own lines, so there is
                // no name clash here that needs a package prefix.
                MediaItem::class.java.isAssignableFrom(cls) -> MediaItem.GsonTypeAdapter(gson)
                MediaMetadata::class.java.isAssignableFrom(cls) -> MediaMetadata.GsonTypeAdapter(gson)
                Photo::class.java.isAssignableFrom(cls) -> Photo.GsonTypeAdapter(gson)
                PrintMetadata::class.java.isAssignableFrom(cls) -> PrintMetadata.GsonTypeAdapter(gson)
                Filters::class.java.isAssignableFrom(cls) -> Filters.GsonTypeAdapter(gson)
                ContentFilter::class.java.isAssignableFrom(cls) -> ContentFilter.GsonTypeAdapter(gson)
                MediaTypeFilter::class.java.isAssignableFrom(cls) -> MediaTypeFilter.GsonTypeAdapter(gson)
                DateFilter::class.java.isAssignableFrom(cls) -> DateFilter.GsonTypeAdapter(gson)
                // This line is fully qualified because the import binds Date to the common
                // package's class, which is tested at the top of the chain. A request for the
                // googlephotos Date passes that earlier line, unless it extends the common Date,
                // and matches here after 191 failures.
                com.bratevex.models.room.model.googlephotos.Date::class.java.isAssignableFrom(cls) -> com.bratevex.models.room.model.googlephotos.Date.GsonTypeAdapter(gson)
                DateRange2::class.java.isAssignableFrom(cls) -> DateRange2.GsonTypeAdapter(gson)
                MediaItemsSearch::class.java.isAssignableFrom(cls) -> MediaItemsSearch.GsonTypeAdapter(gson)
                // GooglePhotosAccessTokens comes from the google package, not from googlephotos,
                // and is listed directly after the googlephotos block.
                GooglePhotosAccessTokens::class.java.isAssignableFrom(cls) -> GooglePhotosAccessTokens.GsonTypeAdapter(gson)
                // The groups package starts here. It is the largest block in the chain and runs
                // through the contributor, property and moment-filter classes before the
                // instagramgraph types begin. Downloads is reached after 195 failures.
                Downloads::class.java.isAssignableFrom(cls) -> Downloads.GsonTypeAdapter(gson)
                GroupPropertiesResponse::class.java.isAssignableFrom(cls) -> GroupPropertiesResponse.GsonTypeAdapter(gson)
                GroupSettingsAndDefaults::class.java.isAssignableFrom(cls) -> GroupSettingsAndDefaults.GsonTypeAdapter(gson)
                DownloadsResponse::class.java.isAssignableFrom(cls) -> DownloadsResponse.GsonTypeAdapter(gson)
                ContributorActionsResponse::class.java.isAssignableFrom(cls) -> ContributorActionsResponse.GsonTypeAdapter(gson)
                ContributorAction::class.java.isAssignableFrom(cls) -> ContributorAction.GsonTypeAdapter(gson)
                Contact::class.java.isAssignableFrom(cls) -> Contact.GsonTypeAdapter(gson)
                AddPeople::class.java.isAssignableFrom(cls) -> AddPeople.GsonTypeAdapter(gson)
                NewBook::class.java.isAssignableFrom(cls) -> NewBook.GsonTypeAdapter(gson)
                NewGroup::class.java.isAssignableFrom(cls) -> NewGroup.GsonTypeAdapter(gson)
                ChangeTitle::class.java.isAssignableFrom(cls) -> ChangeTitle.GsonTypeAdapter(gson)
                GroupSections::class.java.isAssignableFrom(cls) -> GroupSections.GsonTypeAdapter(gson)
                // Group is tested before GroupResponse and GroupsResponse. TypeToken<Group> is
                // resolved after 207 failed checks. If either response class extended Group, it
                // would also be resolved here and would receive Group's adapter.
                Group::class.java.isAssignableFrom(cls) -> Group.GsonTypeAdapter(gson)
                GroupResponse::class.java.isAssignableFrom(cls) -> GroupResponse.GsonTypeAdapter(gson)
                GroupsResponse::class.java.isAssignableFrom(cls) -> GroupsResponse.GsonTypeAdapter(gson)
                Setting::class.java.isAssignableFrom(cls) -> Setting.GsonTypeAdapter(gson)
                BookSetting::class.java.isAssignableFrom(cls) -> BookSetting.GsonTypeAdapter(gson)
                GroupPerson::class.java.isAssignableFrom(cls) -> GroupPerson.GsonTypeAdapter(gson)
                Tags::class.java.isAssignableFrom(cls) -> Tags.GsonTypeAdapter(gson)
                TagsResponse::class.java.isAssignableFrom(cls) -> TagsResponse.GsonTypeAdapter(gson)
                Contributor::class.java.isAssignableFrom(cls) -> Contributor.GsonTypeAdapter(gson)
                CustomBookMoments::class.java.isAssignableFrom(cls) -> CustomBookMoments.GsonTypeAdapter(gson)
                PastMoments::class.java.isAssignableFrom(cls) -> PastMoments.GsonTypeAdapter(gson)
                // Notification and NotificationId are tested before NotificationResponse and
                // Notifications. NotificationId is one of several small id classes in this chain,
                // and each of them has its own adapter rather than a shared one.
                Notification::class.java.isAssignableFrom(cls) -> Notification.GsonTypeAdapter(gson)
                NotificationId::class.java.isAssignableFrom(cls) -> NotificationId.GsonTypeAdapter(gson)
                HomeInfoResponse::class.java.isAssignableFrom(cls) -> HomeInfoResponse.GsonTypeAdapter(gson)
                NotificationResponse::class.java.isAssignableFrom(cls) -> NotificationResponse.GsonTypeAdapter(gson)
                Notifications::class.java.isAssignableFrom(cls) -> Notifications.GsonTypeAdapter(gson)
                RemoveContributor::class.java.isAssignableFrom(cls) -> RemoveContributor.GsonTypeAdapter(gson)
                Offer::class.java.isAssignableFrom(cls) -> Offer.GsonTypeAdapter(gson)
                CoverPickerOptionModel::class.java.isAssignableFrom(cls) -> CoverPickerOptionModel.GsonTypeAdapter(gson)
                CoverPickerOptions::class.java.isAssignableFrom(cls) -> CoverPickerOptions.GsonTypeAdapter(gson)
                CoverPreviewUrl::class.java.isAssignableFrom(cls) -> CoverPreviewUrl.GsonTypeAdapter(gson)
                CoverPreviewUrls::class.java.isAssignableFrom(cls) -> CoverPreviewUrls.GsonTypeAdapter(gson)
                CoverPreviewFilter::class.java.isAssignableFrom(cls) -> CoverPreviewFilter.GsonTypeAdapter(gson)
                CoverTemplateSurcharges::class.java.isAssignableFrom(cls) -> CoverTemplateSurcharges.GsonTypeAdapter(gson)
                CoverTemplateAttributes::class.java.isAssignableFrom(cls) -> CoverTemplateAttributes.GsonTypeAdapter(gson)
                // CoverTemplate is tested after CoverTemplateSurcharges and
                // CoverTemplateAttributes, and before CoverTemplateResponse, CoverTemplates and
                // CustomCoverTemplate. If CustomCoverTemplate extended CoverTemplate, this order
                // would route it to CoverTemplate's adapter.
                CoverTemplate::class.java.isAssignableFrom(cls) -> CoverTemplate.GsonTypeAdapter(gson)
                CoverTemplateResponse::class.java.isAssignableFrom(cls) -> CoverTemplateResponse.GsonTypeAdapter(gson)
                CoverTemplates::class.java.isAssignableFrom(cls) -> CoverTemplates.GsonTypeAdapter(gson)
                CustomCoverTemplate::class.java.isAssignableFrom(cls) -> CustomCoverTemplate.GsonTypeAdapter(gson)
                CoverBundle::class.java.isAssignableFrom(cls) -> CoverBundle.GsonTypeAdapter(gson)
                CoverBundleInfo::class.java.isAssignableFrom(cls) -> CoverBundleInfo.GsonTypeAdapter(gson)
                CoverBundleResponse::class.java.isAssignableFrom(cls) -> CoverBundleResponse.GsonTypeAdapter(gson)
                GroupBookSize::class.java.isAssignableFrom(cls) -> GroupBookSize.GsonTypeAdapter(gson)
                SeriesInfoWrapper::class.java.isAssignableFrom(cls) -> SeriesInfoWrapper.GsonTypeAdapter(gson)
                SeriesInfo::class.java.isAssignableFrom(cls) -> SeriesInfo.GsonTypeAdapter(gson)
                OrderAddressPair::class.java.isAssignableFrom(cls) -> OrderAddressPair.GsonTypeAdapter(gson)
                NextShipment::class.java.isAssignableFrom(cls) -> NextShipment.GsonTypeAdapter(gson)
                // GroupId is the groups package's id class. It is matched here and not by the
                // common ID test at the top, unless GroupId extends ID. In that case the ID line
                // would win and this line could never be reached.
                GroupId::class.java.isAssignableFrom(cls) -> GroupId.GsonTypeAdapter(gson)
                AddCollagePageRequest::class.java.isAssignableFrom(cls) -> AddCollagePageRequest.GsonTypeAdapter(gson)
                ToggleCenteredSpine::class.java.isAssignableFrom(cls) -> ToggleCenteredSpine.GsonTypeAdapter(gson)
                CoverColor::class.java.isAssignableFrom(cls) -> CoverColor.GsonTypeAdapter(gson)
                TitleOption::class.java.isAssignableFrom(cls) -> TitleOption.GsonTypeAdapter(gson)
                TitleOptionsResponse::class.java.isAssignableFrom(cls) -> TitleOptionsResponse.GsonTypeAdapter(gson)
                CoverTitleOptionRequest::class.java.isAssignableFrom(cls) -> CoverTitleOptionRequest.GsonTypeAdapter(gson)
                PageLayoutTypeRequest::class.java.isAssignableFrom(cls) -> PageLayoutTypeRequest.GsonTypeAdapter(gson)
                PrintMonthlyMiniBookRequest::class.java.isAssignableFrom(cls) -> PrintMonthlyMiniBookRequest.GsonTypeAdapter(gson)
                DataSourceCanAddResponse::class.java.isAssignableFrom(cls) -> DataSourceCanAddResponse.GsonTypeAdapter(gson)
                // The series timeline classes are listed from parts to whole: shipment info, book,
                // order, timeline, then the response. That is the order a subtype would need if
                // any part extended the class after it.
                SeriesTimelineShipmentInfo::class.java.isAssignableFrom(cls) -> SeriesTimelineShipmentInfo.GsonTypeAdapter(gson)
                SeriesTimelineBook::class.java.isAssignableFrom(cls) -> SeriesTimelineBook.GsonTypeAdapter(gson)
                SeriesTimelineOrder::class.java.isAssignableFrom(cls) -> SeriesTimelineOrder.GsonTypeAdapter(gson)
                SeriesTimeline::class.java.isAssignableFrom(cls) -> SeriesTimeline.GsonTypeAdapter(gson)
                SeriesTimelineResponse::class.java.isAssignableFrom(cls) -> SeriesTimelineResponse.GsonTypeAdapter(gson)
                // The groups.home subpackage starts here, after 259 checks. HomeGroupBase from
                // this subpackage is the last test of the whole chain, below every home group
                // class listed in this block.
                HomeSeriesGroupsResponse::class.java.isAssignableFrom(cls) -> HomeSeriesGroupsResponse.GsonTypeAdapter(gson)
                HomeSeriesGroup::class.java.isAssignableFrom(cls) -> HomeSeriesGroup.GsonTypeAdapter(gson)
                SeriesDetails::class.java.isAssignableFrom(cls) -> SeriesDetails.GsonTypeAdapter(gson)
                ContributorList::class.java.isAssignableFrom(cls) -> ContributorList.GsonTypeAdapter(gson)
                // HomeSubscriptionGroupsResponse and HomeSubscriptionGroupsResponse2 are separate
                // classes with separate adapters. The second is reached only if the first is not
                // its supertype.
                HomeSubscriptionGroupsResponse::class.java.isAssignableFrom(cls) -> HomeSubscriptionGroupsResponse.GsonTypeAdapter(gson)
                HomeSubscriptionGroupsResponse2::class.java.isAssignableFrom(cls) -> HomeSubscriptionGroupsResponse2.GsonTypeAdapter(gson)
                HomeSubscriptionGroup::class.java.isAssignableFrom(cls) -> HomeSubscriptionGroup.GsonTypeAdapter(gson)
                SubscriptionDetails::class.java.isAssignableFrom(cls) -> SubscriptionDetails.GsonTypeAdapter(gson)
                HomeDraftsResponse::class.java.isAssignableFrom(cls) -> HomeDraftsResponse.GsonTypeAdapter(gson)
                HomeDraft::class.java.isAssignableFrom(cls) -> HomeDraft.GsonTypeAdapter(gson)
                PreviousOrderGroupsResponse::class.java.isAssignableFrom(cls) -> PreviousOrderGroupsResponse.GsonTypeAdapter(gson)
                PreviousOrderHomeGroup::class.java.isAssignableFrom(cls) -> PreviousOrderHomeGroup.GsonTypeAdapter(gson)
                // The chain returns to the groups package for contributor, property, remote-key
                // and moment-filter classes. GroupContributorList here is a different class from
                // the home subpackage's ContributorList, which is tested earlier.
                GroupContributor::class.java.isAssignableFrom(cls) -> GroupContributor.GsonTypeAdapter(gson)
                GroupContributorList::class.java.isAssignableFrom(cls) -> GroupContributorList.GsonTypeAdapter(gson)
                ContributorGroupData::class.java.isAssignableFrom(cls) -> ContributorGroupData.GsonTypeAdapter(gson)
                GroupContributorsResponse::class.java.isAssignableFrom(cls) -> GroupContributorsResponse.GsonTypeAdapter(gson)
                GroupProperty::class.java.isAssignableFrom(cls) -> GroupProperty.GsonTypeAdapter(gson)
                GroupRemoteKey::class.java.isAssignableFrom(cls) -> GroupRemoteKey.GsonTypeAdapter(gson)
                MomentFilterPreviews::class.java.isAssignableFrom(cls) -> MomentFilterPreviews.GsonTypeAdapter(gson)
                MomentFilterPreviewsResponse::class.java.isAssignableFrom(cls) -> MomentFilterPreviewsResponse.GsonTypeAdapter(gson)
                GroupBatchPhotoFilter::class.java.isAssignableFrom(cls) -> GroupBatchPhotoFilter.GsonTypeAdapter(gson)
                // The instagramgraph package starts here. InstagramUser is the instagramgraph
                // class named by the import. The instagram and sources packages each have their
                // own InstagramUser, reached through fully qualified lines further down.
                InstagramUser::class.java.isAssignableFrom(cls) -> InstagramUser.GsonTypeAdapter(gson)
                InstagramMediaIds::class.java.isAssignableFrom(cls) -> InstagramMediaIds.GsonTypeAdapter(gson)
                // This line is fully qualified because the import binds the simple name Paging to
                // the facebook package's class, which is matched in the facebook block.
                com.bratevex.models.room.model.instagramgraph.Paging::class.java.isAssignableFrom(cls) -> com.bratevex.models.room.model.instagramgraph.Paging.GsonTypeAdapter(gson)
                Cursors::class.java.isAssignableFrom(cls) -> Cursors.GsonTypeAdapter(gson)
                InstagramMediaId::class.java.isAssignableFrom(cls) -> InstagramMediaId.GsonTypeAdapter(gson)
                InstagramMedia::class.java.isAssignableFrom(cls) -> InstagramMedia.GsonTypeAdapter(gson)
                InstagramAccessTokenResponse::class.java.isAssignableFrom(cls) -> InstagramAccessTokenResponse.GsonTypeAdapter(gson)
                InstagramError::class.java.isAssignableFrom(cls) -> InstagramError.GsonTypeAdapter(gson)
                InstagramErrorResponse::class.java.isAssignableFrom(cls) -> InstagramErrorResponse.GsonTypeAdapter(gson)
                // The instagram package starts here, after 289 checks, beginning with
                // GroupInstagramUser.
                GroupInstagramUser::class.java.isAssignableFrom(cls) -> GroupInstagramUser.GsonTypeAdapter(gson)
                // This is the instagram package's InstagramUser, written in full because the
                // simple name belongs to the instagramgraph class matched a few lines up. Each of
                // the three InstagramUser classes needs its package prefix or the import.
                // Otherwise two lines would test the same class, and one package's users would
                // fall to another adapter or to null.
                com.bratevex.models.room.model.instagram.InstagramUser::class.java.isAssignableFrom(cls) -> com.bratevex.models.room.model.instagram.InstagramUser.GsonTypeAdapter(gson)
                InstagramAccessToken::class.java.isAssignableFrom(cls) -> InstagramAccessToken.GsonTypeAdapter(gson)
                Pagination::class.java.isAssignableFrom(cls) -> Pagination.GsonTypeAdapter(gson)
                InstagramCarouselMedia::class.java.isAssignableFrom(cls) -> InstagramCarouselMedia.GsonTypeAdapter(gson)
                InstagramPhoto::class.java.isAssignableFrom(cls) -> InstagramPhoto.GsonTypeAdapter(gson)
                InstagramImage::class.java.isAssignableFrom(cls) -> InstagramImage.GsonTypeAdapter(gson)
                InstagramImageUrl::class.java.isAssignableFrom(cls) -> InstagramImageUrl.GsonTypeAdapter(gson)
                InstagramPhotos::class.java.isAssignableFrom(cls) -> InstagramPhotos.GsonTypeAdapter(gson)
                // Hashtags is tested before Hashtag. The sources package's AllHashtags and
                // DataSourceHashtags have different names and their own lines further down.
                Hashtags::class.java.isAssignableFrom(cls) -> Hashtags.GsonTypeAdapter(gson)
                Hashtag::class.java.isAssignableFrom(cls) -> Hashtag.GsonTypeAdapter(gson)
                // These are the invitations package classes: InviteCode, JoinGroup and the
                // invitations CodeResponse. A request for InviteCode returns here after 300
                // failures.
                InviteCode::class.java.isAssignableFrom(cls) -> InviteCode.GsonTypeAdapter(gson)
                JoinGroup::class.java.isAssignableFrom(cls) -> JoinGroup.GsonTypeAdapter(gson)
                // This line is fully qualified because the import binds CodeResponse to the codes
                // package's class, which is tested earlier in the codes block.
                com.bratevex.models.room.model.invitations.CodeResponse::class.java.isAssignableFrom(cls) -> com.bratevex.models.room.model.invitations.CodeResponse.GsonTypeAdapter(gson)
                // Location and LocationFinder come from the location package, and Location here
                // means the imported class. The media and moments packages each declare another
                // Location, and those are matched by fully qualified lines in their blocks.
                Location::class.java.isAssignableFrom(cls) -> Location.GsonTypeAdapter(gson)
                LocationFinder::class.java.isAssignableFrom(cls) -> LocationFinder.GsonTypeAdapter(gson)
                // The loyalty package starts here, after 305 checks. Its classes are grouped as
                // account, activity, flow, status and terms, rewards, and then history.
                LoyaltyAccountRequest::class.java.isAssignableFrom(cls) -> LoyaltyAccountRequest.GsonTypeAdapter(gson)
                LoyaltyAccountResponse::class.java.isAssignableFrom(cls) -> LoyaltyAccountResponse.GsonTypeAdapter(gson)
                AccountStatus::class.java.isAssignableFrom(cls) -> AccountStatus.GsonTypeAdapter(gson)
                LoyaltyAccount::class.java.isAssignableFrom(cls) -> LoyaltyAccount.GsonTypeAdapter(gson)
                LoyaltyActivity::class.java.isAssignableFrom(cls) -> LoyaltyActivity.GsonTypeAdapter(gson)
                LoyaltyActivityTemplate::class.java.isAssignableFrom(cls) -> LoyaltyActivityTemplate.GsonTypeAdapter(gson)
                LoyaltyFlowRequest::class.java.isAssignableFrom(cls) -> LoyaltyFlowRequest.GsonTypeAdapter(gson)
                LoyaltyFlowContext::class.java.isAssignableFrom(cls) -> LoyaltyFlowContext.GsonTypeAdapter(gson)
                LoyaltyFlow::class.java.isAssignableFrom(cls) -> LoyaltyFlow.GsonTypeAdapter(gson)
                UpdateFlowRequest::class.java.isAssignableFrom(cls) -> UpdateFlowRequest.GsonTypeAdapter(gson)
                LoyaltyStatusResponse::class.java.isAssignableFrom(cls) -> LoyaltyStatusResponse.GsonTypeAdapter(gson)
                LoyaltyAccountStatus::class.java.isAssignableFrom(cls) -> LoyaltyAccountStatus.GsonTypeAdapter(gson)
                LoyaltyStatus::class.java.isAssignableFrom(cls) -> LoyaltyStatus.GsonTypeAdapter(gson)
                LoyaltyTermsVersion::class.java.isAssignableFrom(cls) -> LoyaltyTermsVersion.GsonTypeAdapter(gson)
                LoyaltyReward::class.java.isAssignableFrom(cls) -> LoyaltyReward.GsonTypeAdapter(gson)
                LoyaltyRewards::class.java.isAssignableFrom(cls) -> LoyaltyRewards.GsonTypeAdapter(gson)
                LoyaltyHistoryResponse::class.java.isAssignableFrom(cls) -> LoyaltyHistoryResponse.GsonTypeAdapter(gson)
                LoyaltyHistoryItems::class.java.isAssignableFrom(cls) -> LoyaltyHistoryItems.GsonTypeAdapter(gson)
                LoyaltyHistory::class.java.isAssignableFrom(cls) -> LoyaltyHistory.GsonTypeAdapter(gson)
                // LoyaltyHistoryRemoteKey closes the loyalty block. It is converted with its own
                // adapter, just like the other remote-key classes in the chain.
                LoyaltyHistoryRemoteKey::class.java.isAssignableFrom(cls) -> LoyaltyHistoryRemoteKey.GsonTypeAdapter(gson)
                // The media package starts here, after 325 checks. Media is tested first, so any
                // media class listed below that extends Media would be captured by this line
                // instead of its own.
                Media::class.java.isAssignableFrom(cls) -> Media.GsonTypeAdapter(gson)
                Image::class.java.isAssignableFrom(cls) -> Image.GsonTypeAdapter(gson)
                ImageUpload::class.java.isAssignableFrom(cls) -> ImageUpload.GsonTypeAdapter(gson)
                ImageReUpload::class.java.isAssignableFrom(cls) -> ImageReUpload.GsonTypeAdapter(gson)
                Medium::class.java.isAssignableFrom(cls) -> Medium.GsonTypeAdapter(gson)
                GroupMedia::class.java.isAssignableFrom(cls) -> GroupMedia.GsonTypeAdapter(gson)
                MomentGroups::class.java.isAssignableFrom(cls) -> MomentGroups.GsonTypeAdapter(gson)
                GroupMoment::class.java.isAssignableFrom(cls) -> GroupMoment.GsonTypeAdapter(gson)
                GroupMoments::class.java.isAssignableFrom(cls) -> GroupMoments.GsonTypeAdapter(gson)
                // This is the fully qualified media LocalFileMedia. It is a different class from
                // the chatfeed LocalFileMedia, which the import binds to the simple name and which
                // is matched in the chatfeed block.
                com.bratevex.models.room.model.media.LocalFileMedia::class.java.isAssignableFrom(cls) -> com.bratevex.models.room.model.media.LocalFileMedia.GsonTypeAdapter(gson)
                CompressionParams::class.java.isAssignableFrom(cls) -> CompressionParams.GsonTypeAdapter(gson)
                LocalFileMediaBatch::class.java.isAssignableFrom(cls) -> LocalFileMediaBatch.GsonTypeAdapter(gson)
                MediaResponse::class.java.isAssignableFrom(cls) -> MediaResponse.GsonTypeAdapter(gson)
                UnUploadedLocalFileMedia::class.java.isAssignableFrom(cls) -> UnUploadedLocalFileMedia.GsonTypeAdapter(gson)
                LocalFileMediaBatchResponse::class.java.isAssignableFrom(cls) -> LocalFileMediaBatchResponse.GsonTypeAdapter(gson)
                // This line is fully qualified for the same reason: the simple name
                // LocalFileMediaResponse refers to the chatfeed class.
                com.bratevex.models.room.model.media.LocalFileMediaResponse::class.java.isAssignableFrom(cls) -> com.bratevex.models.room.model.media.LocalFileMediaResponse.GsonTypeAdapter(gson)
                LocalFileMediaUploadResponse::class.java.isAssignableFrom(cls) -> LocalFileMediaUploadResponse.GsonTypeAdapter(gson)
                UploadError::class.java.isAssignableFrom(cls) -> UploadError.GsonTypeAdapter(gson)
                CoverSelections::class.java.isAssignableFrom(cls) -> CoverSelections.GsonTypeAdapter(gson)
                Rect::class.java.isAssignableFrom(cls) -> Rect.GsonTypeAdapter(gson)
                // MediaCrop and CardMediaCrop are separate entries, with CardMediaCrop tested
                // second. If CardMediaCrop extended MediaCrop, it would receive MediaCrop's
                // adapter from the line above.
                MediaCrop::class.java.isAssignableFrom(cls) -> MediaCrop.GsonTypeAdapter(gson)
                CardMediaCrop::class.java.isAssignableFrom(cls) -> CardMediaCrop.GsonTypeAdapter(gson)
                MediaCropResponse::class.java.isAssignableFrom(cls) -> MediaCropResponse.GsonTypeAdapter(gson)
                CropRectResponse::class.java.isAssignableFrom(cls) -> CropRectResponse.GsonTypeAdapter(gson)
                PhysicalCropResponse::class.java.isAssignableFrom(cls) -> PhysicalCropResponse.GsonTypeAdapter(gson)
                PhysicalCropInfo::class.java.isAssignableFrom(cls) -> PhysicalCropInfo.GsonTypeAdapter(gson)
                Dimens::class.java.isAssignableFrom(cls) -> Dimens.GsonTypeAdapter(gson)
                UpdatedQuantity::class.java.isAssignableFrom(cls) -> UpdatedQuantity.GsonTypeAdapter(gson)
                ReplaceImage::class.java.isAssignableFrom(cls) -> ReplaceImage.GsonTypeAdapter(gson)
                MediaMomentGroup::class.java.isAssignableFrom(cls) -> MediaMomentGroup.GsonTypeAdapter(gson)
                AddMediaRequest::class.java.isAssignableFrom(cls) -> AddMediaRequest.GsonTypeAdapter(gson)
                AddMedia::class.java.isAssignableFrom(cls) -> AddMedia.GsonTypeAdapter(gson)
                Caption::class.java.isAssignableFrom(cls) -> Caption.GsonTypeAdapter(gson)
                // This is the fully qualified media Location. The import binds the simple name
                // Location to the location package's class, which is matched earlier.
                com.bratevex.models.room.model.media.Location::class.java.isAssignableFrom(cls) -> com.bratevex.models.room.model.media.Location.GsonTypeAdapter(gson)
                AddMediaImages::class.java.isAssignableFrom(cls) -> AddMediaImages.GsonTypeAdapter(gson)
                AddMediaImage::class.java.isAssignableFrom(cls) -> AddMediaImage.GsonTypeAdapter(gson)
                // From here to AutoPrintOptIn, classes from the minis and subs packages are
                // interleaved. SubscriptionInfoResponse is from minis, while the colour-sequence
                // category, preview and SimpleColor classes are from subs. The remaining subs
                // classes form their own block later. Package has no effect on matching; only
                // class identity and order do.
                SubscriptionInfoResponse::class.java.isAssignableFrom(cls) -> SubscriptionInfoResponse.GsonTypeAdapter(gson)
                SubscriptionInfo::class.java.isAssignableFrom(cls) -> SubscriptionInfo.GsonTypeAdapter(gson)
                ColorSequenceCategoryResponse::class.java.isAssignableFrom(cls) -> ColorSequenceCategoryResponse.GsonTypeAdapter(gson)
                CoverColorSequenceCategory::class.java.isAssignableFrom(cls) -> CoverColorSequenceCategory.GsonTypeAdapter(gson)
                BookCoverColorSequence::class.java.isAssignableFrom(cls) -> BookCoverColorSequence.GsonTypeAdapter(gson)
                CoverPreviewValue::class.java.isAssignableFrom(cls) -> CoverPreviewValue.GsonTypeAdapter(gson)
                SimpleColor::class.java.isAssignableFrom(cls) -> SimpleColor.GsonTypeAdapter(gson)
                // CoverColorSequence (from minis) and BookCoverColorSequence (from subs, tested
                // three checks earlier) are separate classes. CoverColorSequenceRequest below is a
                // third, with its own adapter.
                CoverColorSequence::class.java.isAssignableFrom(cls) -> CoverColorSequence.GsonTypeAdapter(gson)
                ColorSequencePaletteResponse::class.java.isAssignableFrom(cls) -> ColorSequencePaletteResponse.GsonTypeAdapter(gson)
                CoverColorSequencePalette::class.java.isAssignableFrom(cls) -> CoverColorSequencePalette.GsonTypeAdapter(gson)
                SubBook::class.java.isAssignableFrom(cls) -> SubBook.GsonTypeAdapter(gson)
                MonthlyMiniOrder::class.java.isAssignableFrom(cls) -> MonthlyMiniOrder.GsonTypeAdapter(gson)
                MonthlyMiniCredit::class.java.isAssignableFrom(cls) -> MonthlyMiniCredit.GsonTypeAdapter(gson)
                MonthlyMiniCreditsResponse::class.java.isAssignableFrom(cls) -> MonthlyMiniCreditsResponse.GsonTypeAdapter(gson)
                SubFreeBook::class.java.isAssignableFrom(cls) -> SubFreeBook.GsonTypeAdapter(gson)
                AddSubChildRequest::class.java.isAssignableFrom(cls) -> AddSubChildRequest.GsonTypeAdapter(gson)
                CoverColorSequenceRequest::class.java.isAssignableFrom(cls) -> CoverColorSequenceRequest.GsonTypeAdapter(gson)
                NewSubBook::class.java.isAssignableFrom(cls) -> NewSubBook.GsonTypeAdapter(gson)
                ColorSequenceResponse::class.java.isAssignableFrom(cls) -> ColorSequenceResponse.GsonTypeAdapter(gson)
                MinisTextPageColor::class.java.isAssignableFrom(cls) -> MinisTextPageColor.GsonTypeAdapter(gson)
                MinisTextPageColorsResponse::class.java.isAssignableFrom(cls) -> MinisTextPageColorsResponse.GsonTypeAdapter(gson)
                MinisTextPageColorResponse::class.java.isAssignableFrom(cls) -> MinisTextPageColorResponse.GsonTypeAdapter(gson)
                // MinisTextPageColorId follows the colour and colour response classes and, like
                // the other id classes, gets its own adapter.
                MinisTextPageColorId::class.java.isAssignableFrom(cls) -> MinisTextPageColorId.GsonTypeAdapter(gson)
                AutoPrintOptInResponse::class.java.isAssignableFrom(cls) -> AutoPrintOptInResponse.GsonTypeAdapter(gson)
                AutoPrintOptIn::class.java.isAssignableFrom(cls) -> AutoPrintOptIn.GsonTypeAdapter(gson)
                // The moments package starts here at check 387. MomentUpload and MomentId are
                // tested before Moment; MomentSkinny, MomentResponse and the layout classes come
                // after it.
                MomentUpload::class.java.isAssignableFrom(cls) -> MomentUpload.GsonTypeAdapter(gson)
                MomentId::class.java.isAssignableFrom(cls) -> MomentId.GsonTypeAdapter(gson)
                MomentText::class.java.isAssignableFrom(cls) -> MomentText.GsonTypeAdapter(gson)
                // Moment sits above MomentSkinny and the other moment classes. If any of those
                // extended Moment, this line would capture it. A class that extends Moment has to
                // be placed above this line to keep its own adapter.
                Moment::class.java.isAssignableFrom(cls) -> Moment.GsonTypeAdapter(gson)
                SpreadPositionalData::class.java.isAssignableFrom(cls) -> SpreadPositionalData.GsonTypeAdapter(gson)
                BulkShareToGroupResponse::class.java.isAssignableFrom(cls) -> BulkShareToGroupResponse.GsonTypeAdapter(gson)
                CaptionSizeResponse::class.java.isAssignableFrom(cls) -> CaptionSizeResponse.GsonTypeAdapter(gson)
                CaptionSizeModel::class.java.isAssignableFrom(cls) -> CaptionSizeModel.GsonTypeAdapter(gson)
                CaptionSize::class.java.isAssignableFrom(cls) -> CaptionSize.GsonTypeAdapter(gson)
                CaptionPageDetails::class.java.isAssignableFrom(cls) -> CaptionPageDetails.GsonTypeAdapter(gson)
                MomentIdCaptionText::class.java.isAssignableFrom(cls) -> MomentIdCaptionText.GsonTypeAdapter(gson)
                MergePageIntoCollageBody::class.java.isAssignableFrom(cls) -> MergePageIntoCollageBody.GsonTypeAdapter(gson)
                ConvertCollageMediaToMomentBody::class.java.isAssignableFrom(cls) -> ConvertCollageMediaToMomentBody.GsonTypeAdapter(gson)
                MergePagesIntoCollageBody::class.java.isAssignableFrom(cls) -> MergePagesIntoCollageBody.GsonTypeAdapter(gson)
                CollageLayoutsResponse::class.java.isAssignableFrom(cls) -> CollageLayoutsResponse.GsonTypeAdapter(gson)
                CollageLayout::class.java.isAssignableFrom(cls) -> CollageLayout.GsonTypeAdapter(gson)
                MomentSkinny::class.java.isAssignableFrom(cls) -> MomentSkinny.GsonTypeAdapter(gson)
                DateInfo::class.java.isAssignableFrom(cls) -> DateInfo.GsonTypeAdapter(gson)
                PrintQuantity::class.java.isAssignableFrom(cls) -> PrintQuantity.GsonTypeAdapter(gson)
                ToggleFullBleed::class.java.isAssignableFrom(cls) -> ToggleFullBleed.GsonTypeAdapter(gson)
                ToggleFullBleedResponse::class.java.isAssignableFrom(cls) -> ToggleFullBleedResponse.GsonTypeAdapter(gson)
                MomentPageLayout::class.java.isAssignableFrom(cls) -> MomentPageLayout.GsonTypeAdapter(gson)
                MomentPageLayoutResponse::class.java.isAssignableFrom(cls) -> MomentPageLayoutResponse.GsonTypeAdapter(gson)
                PageTemplateLayoutResponse::class.java.isAssignableFrom(cls) -> PageTemplateLayoutResponse.GsonTypeAdapter(gson)
                CaptionEdit::class.java.isAssignableFrom(cls) -> CaptionEdit.GsonTypeAdapter(gson)
                CaptionEditResponse::class.java.isAssignableFrom(cls) -> CaptionEditResponse.GsonTypeAdapter(gson)
                MomentResponse::class.java.isAssignableFrom(cls) -> MomentResponse.GsonTypeAdapter(gson)
                FirstMomentResponse::class.java.isAssignableFrom(cls) -> FirstMomentResponse.GsonTypeAdapter(gson)
                DateEdit::class.java.isAssignableFrom(cls) -> DateEdit.GsonTypeAdapter(gson)
                LocationEdit::class.java.isAssignableFrom(cls) -> LocationEdit.GsonTypeAdapter(gson)
                MomentLocation::class.java.isAssignableFrom(cls) -> MomentLocation.GsonTypeAdapter(gson)
                // This is the fully qualified moments Location, the third Location in the chain
                // after the location and media ones. MomentLocation, two lines up, has a different
                // simple name and is unaffected by any of them.
                com.bratevex.models.room.model.moments.Location::class.java.isAssignableFrom(cls) -> com.bratevex.models.room.model.moments.Location.GsonTypeAdapter(gson)
                TextPage::class.java.isAssignableFrom(cls) -> TextPage.GsonTypeAdapter(gson)
                ToggleNote::class.java.isAssignableFrom(cls) -> ToggleNote.GsonTypeAdapter(gson)
                SimilarMoments::class.java.isAssignableFrom(cls) -> SimilarMoments.GsonTypeAdapter(gson)
                MomentTemplateLayoutResponse::class.java.isAssignableFrom(cls) -> MomentTemplateLayoutResponse.GsonTypeAdapter(gson)
                CollageMediaResponse::class.java.isAssignableFrom(cls) -> CollageMediaResponse.GsonTypeAdapter(gson)
                CollageMedia::class.java.isAssignableFrom(cls) -> CollageMedia.GsonTypeAdapter(gson)
                MoveCollageMediaRequest::class.java.isAssignableFrom(cls) -> MoveCollageMediaRequest.GsonTypeAdapter(gson)
                MomentLayout::class.java.isAssignableFrom(cls) -> MomentLayout.GsonTypeAdapter(gson)
                MomentImageItem::class.java.isAssignableFrom(cls) -> MomentImageItem.GsonTypeAdapter(gson)
                MomentTextItem::class.java.isAssignableFrom(cls) -> MomentTextItem.GsonTypeAdapter(gson)
                MomentPhotoFilter::class.java.isAssignableFrom(cls) -> MomentPhotoFilter.GsonTypeAdapter(gson)
                MomentPhotoFilterResponse::class.java.isAssignableFrom(cls) -> MomentPhotoFilterResponse.GsonTypeAdapter(gson)
                // The orders package starts here, after 430 checks, with the three gift-code
                // classes.
                GiftCode::class.java.isAssignableFrom(cls) -> GiftCode.GsonTypeAdapter(gson)
                GiftCodeRedeem::class.java.isAssignableFrom(cls) -> GiftCodeRedeem.GsonTypeAdapter(gson)
                GiftCodeCredit::class.java.isAssignableFrom(cls) -> GiftCodeCredit.GsonTypeAdapter(gson)
                OrderPricing::class.java.isAssignableFrom(cls) -> OrderPricing.GsonTypeAdapter(gson)
                SubscriptionOrders::class.java.isAssignableFrom(cls) -> SubscriptionOrders.GsonTypeAdapter(gson)
                PaymentMethodOrders::class.java.isAssignableFrom(cls) -> PaymentMethodOrders.GsonTypeAdapter(gson)
                // Order is tested after SubscriptionOrders and PaymentMethodOrders, and before
                // OrderStatus and the Order-prefixed detail classes. If any class further down
                // extended Order, this line would return Order's adapter for it.
                Order::class.java.isAssignableFrom(cls) -> Order.GsonTypeAdapter(gson)
                OrderStatus::class.java.isAssignableFrom(cls) -> OrderStatus.GsonTypeAdapter(gson)
                SubscriptionBillingPlan::class.java.isAssignableFrom(cls) -> SubscriptionBillingPlan.GsonTypeAdapter(gson)
                SendToPrintCheckoutOrder::class.java.isAssignableFrom(cls) -> SendToPrintCheckoutOrder.GsonTypeAdapter(gson)
                OrderBookResponse::class.java.isAssignableFrom(cls) -> OrderBookResponse.GsonTypeAdapter(gson)
                OrderGiftCardResponse::class.java.isAssignableFrom(cls) -> OrderGiftCardResponse.GsonTypeAdapter(gson)
                OrderBook::class.java.isAssignableFrom(cls) -> OrderBook.GsonTypeAdapter(gson)
                OrderGiftCard::class.java.isAssignableFrom(cls) -> OrderGiftCard.GsonTypeAdapter(gson)
                GiftCardOrder::class.java.isAssignableFrom(cls) -> GiftCardOrder.GsonTypeAdapter(gson)
                Shipping::class.java.isAssignableFrom(cls) -> Shipping.GsonTypeAdapter(gson)
                ShippingOption::class.java.isAssignableFrom(cls) -> ShippingOption.GsonTypeAdapter(gson)
                ShippingOptions::class.java.isAssignableFrom(cls) -> ShippingOptions.GsonTypeAdapter(gson)
                // This is the fully qualified orders ShippingGrade. The simple name refers to the
                // cart class, which is matched in the cart block.
                com.bratevex.models.room.model.orders.ShippingGrade::class.java.isAssignableFrom(cls) -> com.bratevex.models.room.model.orders.ShippingGrade.GsonTypeAdapter(gson)
                RoomShippingOptions::class.java.isAssignableFrom(cls) -> RoomShippingOptions.GsonTypeAdapter(gson)
                ShippingOptionDetails::class.java.isAssignableFrom(cls) -> ShippingOptionDetails.GsonTypeAdapter(gson)
                Orders::class.java.isAssignableFrom(cls) -> Orders.GsonTypeAdapter(gson)
                // Shipment is tested well before ShipmentDescriptor, ShipmentResponse and the
                // shipment history classes. The same subtype rule that applies to Order applies to
                // them.
                Shipment::class.java.isAssignableFrom(cls) -> Shipment.GsonTypeAdapter(gson)
                Credit::class.java.isAssignableFrom(cls) -> Credit.GsonTypeAdapter(gson)
                Credits::class.java.isAssignableFrom(cls) -> Credits.GsonTypeAdapter(gson)
                CreditBalance::class.java.isAssignableFrom(cls) -> CreditBalance.GsonTypeAdapter(gson)
                OrderShippingAddress::class.java.isAssignableFrom(cls) -> OrderShippingAddress.GsonTypeAdapter(gson)
                OrderShippingOption::class.java.isAssignableFrom(cls) -> OrderShippingOption.GsonTypeAdapter(gson)
                OrderProduct::class.java.isAssignableFrom(cls) -> OrderProduct.GsonTypeAdapter(gson)
                OrderCard::class.java.isAssignableFrom(cls) -> OrderCard.GsonTypeAdapter(gson)
                History::class.java.isAssignableFrom(cls) -> History.GsonTypeAdapter(gson)
                Transaction::class.java.isAssignableFrom(cls) -> Transaction.GsonTypeAdapter(gson)
                Transactions::class.java.isAssignableFrom(cls) -> Transactions.GsonTypeAdapter(gson)
                ProductUpgrade::class.java.isAssignableFrom(cls) -> ProductUpgrade.GsonTypeAdapter(gson)
                PrintUpgrade::class.java.isAssignableFrom(cls) -> PrintUpgrade.GsonTypeAdapter(gson)
                OrderState::class.java.isAssignableFrom(cls) -> OrderState.GsonTypeAdapter(gson)
                FreeShippingStatus::class.java.isAssignableFrom(cls) -> FreeShippingStatus.GsonTypeAdapter(gson)
                GiftNoteTextLayoutValues::class.java.isAssignableFrom(cls) -> GiftNoteTextLayoutValues.GsonTypeAdapter(gson)
                PauseSubscription::class.java.isAssignableFrom(cls) -> PauseSubscription.GsonTypeAdapter(gson)
                OrderDescriptor::class.java.isAssignableFrom(cls) -> OrderDescriptor.GsonTypeAdapter(gson)
                SubscriptionCreditCheckoutResponse::class.java.isAssignableFrom(cls) -> SubscriptionCreditCheckoutResponse.GsonTypeAdapter(gson)
                SubscriptionCreditCheckoutRequest::class.java.isAssignableFrom(cls) -> SubscriptionCreditCheckoutRequest.GsonTypeAdapter(gson)
                OrderResponse::class.java.isAssignableFrom(cls) -> OrderResponse.GsonTypeAdapter(gson)
                ShipmentDescriptor::class.java.isAssignableFrom(cls) -> ShipmentDescriptor.GsonTypeAdapter(gson)
                ShipmentResponse::class.java.isAssignableFrom(cls) -> ShipmentResponse.GsonTypeAdapter(gson)
                ShipmentHistoryResponse::class.java.isAssignableFrom(cls) -> ShipmentHistoryResponse.GsonTypeAdapter(gson)
                ShipmentHistory::class.java.isAssignableFrom(cls) -> ShipmentHistory.GsonTypeAdapter(gson)
                ShipmentsResponse::class.java.isAssignableFrom(cls) -> ShipmentsResponse.GsonTypeAdapter(gson)
                DelaySeriesOrderPrintDate::class.java.isAssignableFrom(cls) -> DelaySeriesOrderPrintDate.GsonTypeAdapter(gson)
                SubscriptionNickname::class.java.isAssignableFrom(cls) -> SubscriptionNickname.GsonTypeAdapter(gson)
                OutstandingShippingSummaries::class.java.isAssignableFrom(cls) -> OutstandingShippingSummaries.GsonTypeAdapter(gson)
                OutstandingShippingSummary::class.java.isAssignableFrom(cls) -> OutstandingShippingSummary.GsonTypeAdapter(gson)
                OutstandingShipmentSummaryLineItem::class.java.isAssignableFrom(cls) -> OutstandingShipmentSummaryLineItem.GsonTypeAdapter(gson)
                CreditBalanceResponse::class.java.isAssignableFrom(cls) -> CreditBalanceResponse.GsonTypeAdapter(gson)
                Balance::class.java.isAssignableFrom(cls) -> Balance.GsonTypeAdapter(gson)
                // The payment package starts here, after 485 checks. It lists the customer,
                // payment method classes, processor token and signature classes, and then the
                // Google payment data classes.
                Customer::class.java.isAssignableFrom(cls) -> Customer.GsonTypeAdapter(gson)
                PaymentMethod::class.java.isAssignableFrom(cls) -> PaymentMethod.GsonTypeAdapter(gson)
                PaymentMethodResponse::class.java.isAssignableFrom(cls) -> PaymentMethodResponse.GsonTypeAdapter(gson)
                PaymentMethodsResponse::class.java.isAssignableFrom(cls) -> PaymentMethodsResponse.GsonTypeAdapter(gson)
                StripeToken::class.java.isAssignableFrom(cls) -> StripeToken.GsonTypeAdapter(gson)
                PaypalKey::class.java.isAssignableFrom(cls) -> PaypalKey.GsonTypeAdapter(gson)
                PayPalBraintreeNonce::class.java.isAssignableFrom(cls) -> PayPalBraintreeNonce.GsonTypeAdapter(gson)
                PaypalPreApproval::class.java.isAssignableFrom(cls) -> PaypalPreApproval.GsonTypeAdapter(gson)
                OrderPaymentMethod::class.java.isAssignableFrom(cls) -> OrderPaymentMethod.GsonTypeAdapter(gson)
                ChargeEstimateRequest::class.java.isAssignableFrom(cls) -> ChargeEstimateRequest.GsonTypeAdapter(gson)
                BraintreeClienTokenResponse::class.java.isAssignableFrom(cls) -> BraintreeClienTokenResponse.GsonTypeAdapter(gson)
                CyberSourceSignature::class.java.isAssignableFrom(cls) -> CyberSourceSignature.GsonTypeAdapter(gson)
                CyberSourcePaymentData::class.java.isAssignableFrom(cls) -> CyberSourcePaymentData.GsonTypeAdapter(gson)
                // The Google payment classes run from the tokenization data up to
                // GooglePaymentData. GoogleShippingAddress is independent of the books Address
                // branch and of OrderShippingAddress.
                GooglePaymentMethodTokenizationData::class.java.isAssignableFrom(cls) -> GooglePaymentMethodTokenizationData.GsonTypeAdapter(gson)
                GooglePaymentMethodData::class.java.isAssignableFrom(cls) -> GooglePaymentMethodData.GsonTypeAdapter(gson)
                GoogleShippingAddress::class.java.isAssignableFrom(cls) -> GoogleShippingAddress.GsonTypeAdapter(gson)
                GooglePaymentData::class.java.isAssignableFrom(cls) -> GooglePaymentData.GsonTypeAdapter(gson)
                // The photos package starts here, after 502 checks, with the filter and album view
                // classes followed by the remote photo and album classes.
                FilterState::class.java.isAssignableFrom(cls) -> FilterState.GsonTypeAdapter(gson)
                AlbumViewData::class.java.isAssignableFrom(cls) -> AlbumViewData.GsonTypeAdapter(gson)
                RemotePhotoUrl::class.java.isAssignableFrom(cls) -> RemotePhotoUrl.GsonTypeAdapter(gson)
                RemotePhoto::class.java.isAssignableFrom(cls) -> RemotePhoto.GsonTypeAdapter(gson)
                RemotePhotoIdUrl::class.java.isAssignableFrom(cls) -> RemotePhotoIdUrl.GsonTypeAdapter(gson)
                RemoteAlbum::class.java.isAssignableFrom(cls) -> RemoteAlbum.GsonTypeAdapter(gson)
                PhotoPickerState::class.java.isAssignableFrom(cls) -> PhotoPickerState.GsonTypeAdapter(gson)
                // Three remote-key classes close the photos block, and each is matched to its own
                // adapter.
                RemoteKeyGroupId::class.java.isAssignableFrom(cls) -> RemoteKeyGroupId.GsonTypeAdapter(gson)
                RemotePhotoRemoteKey::class.java.isAssignableFrom(cls) -> RemotePhotoRemoteKey.GsonTypeAdapter(gson)
                RemoteAlbumRemoteKey::class.java.isAssignableFrom(cls) -> RemoteAlbumRemoteKey.GsonTypeAdapter(gson)
                // The products package starts here, after 512 checks. Subscription is the products
                // class. The minis SubscriptionInfo and the orders subscription classes have
                // different names and their own lines.
                Subscription::class.java.isAssignableFrom(cls) -> Subscription.GsonTypeAdapter(gson)
                Price::class.java.isAssignableFrom(cls) -> Price.GsonTypeAdapter(gson)
                Products::class.java.isAssignableFrom(cls) -> Products.GsonTypeAdapter(gson)
                // Product is tested after Products and Price, and before Pricing and the summary
                // classes. ProductTile and SimpleProductTile from the duplo block are tested much
                // earlier, so their own lines win even if they extend Product.
                Product::class.java.isAssignableFrom(cls) -> Product.GsonTypeAdapter(gson)
                Pricing::class.java.isAssignableFrom(cls) -> Pricing.GsonTypeAdapter(gson)
                UseMonthlyPurchaseCreditResponse::class.java.isAssignableFrom(cls) -> UseMonthlyPurchaseCreditResponse.GsonTypeAdapter(gson)
                Summary::class.java.isAssignableFrom(cls) -> Summary.GsonTypeAdapter(gson)
                Summaries::class.java.isAssignableFrom(cls) -> Summaries.GsonTypeAdapter(gson)
                ProductFilter::class.java.isAssignableFrom(cls) -> ProductFilter.GsonTypeAdapter(gson)
                ProductExplainer::class.java.isAssignableFrom(cls) -> ProductExplainer.GsonTypeAdapter(gson)
                NewProduct::class.java.isAssignableFrom(cls) -> NewProduct.GsonTypeAdapter(gson)
                SeriesProductUpdate::class.java.isAssignableFrom(cls) -> SeriesProductUpdate.GsonTypeAdapter(gson)
                PageLimits::class.java.isAssignableFrom(cls) -> PageLimits.GsonTypeAdapter(gson)
                PageLimitResponse::class.java.isAssignableFrom(cls) -> PageLimitResponse.GsonTypeAdapter(gson)
                ProductExplainerResponse::class.java.isAssignableFrom(cls) -> ProductExplainerResponse.GsonTypeAdapter(gson)
                PriceStructure::class.java.isAssignableFrom(cls) -> PriceStructure.GsonTypeAdapter(gson)
                Prices::class.java.isAssignableFrom(cls) -> Prices.GsonTypeAdapter(gson)
                PricesResponse::class.java.isAssignableFrom(cls) -> PricesResponse.GsonTypeAdapter(gson)
                Discount::class.java.isAssignableFrom(cls) -> Discount.GsonTypeAdapter(gson)
                ProductColor::class.java.isAssignableFrom(cls) -> ProductColor.GsonTypeAdapter(gson)
                ProductProperties::class.java.isAssignableFrom(cls) -> ProductProperties.GsonTypeAdapter(gson)
                Accessory::class.java.isAssignableFrom(cls) -> Accessory.GsonTypeAdapter(gson)
                ProductAvailabilityError::class.java.isAssignableFrom(cls) -> ProductAvailabilityError.GsonTypeAdapter(gson)
                PricingTier::class.java.isAssignableFrom(cls) -> PricingTier.GsonTypeAdapter(gson)
                PricingTiersResponse::class.java.isAssignableFrom(cls) -> PricingTiersResponse.GsonTypeAdapter(gson)
                ProductQueryRequest::class.java.isAssignableFrom(cls) -> ProductQueryRequest.GsonTypeAdapter(gson)
                ProductQuery::class.java.isAssignableFrom(cls) -> ProductQuery.GsonTypeAdapter(gson)
                ProductQueryValues::class.java.isAssignableFrom(cls) -> ProductQueryValues.GsonTypeAdapter(gson)
                // This is the promos package: Promo, SuggestedPromo, CartPromo and PromoTile. A
                // request for Promo is decided at the 541st check.
                Promo::class.java.isAssignableFrom(cls) -> Promo.GsonTypeAdapter(gson)
                SuggestedPromo::class.java.isAssignableFrom(cls) -> SuggestedPromo.GsonTypeAdapter(gson)
                CartPromo::class.java.isAssignableFrom(cls) -> CartPromo.GsonTypeAdapter(gson)
                PromoTile::class.java.isAssignableFrom(cls) -> PromoTile.GsonTypeAdapter(gson)
                // The referrals package starts here, after 544 checks. Each response class is
                // tested directly after the class of the same base name.
                Referrer::class.java.isAssignableFrom(cls) -> Referrer.GsonTypeAdapter(gson)
                ReferrerResponse::class.java.isAssignableFrom(cls) -> ReferrerResponse.GsonTypeAdapter(gson)
                Referral::class.java.isAssignableFrom(cls) -> Referral.GsonTypeAdapter(gson)
                ReferralProgramInfo::class.java.isAssignableFrom(cls) -> ReferralProgramInfo.GsonTypeAdapter(gson)
                ReferralProgramInfoResponse::class.java.isAssignableFrom(cls) -> ReferralProgramInfoResponse.GsonTypeAdapter(gson)
                // The settings package starts here, after 549 checks, with Settings itself. It
                // continues with capabilities, countries, phone numbers, upload and crop settings,
                // text and caption limits, and A/B test values.
                Settings::class.java.isAssignableFrom(cls) -> Settings.GsonTypeAdapter(gson)
                Capabilities::class.java.isAssignableFrom(cls) -> Capabilities.GsonTypeAdapter(gson)
                OrderOptions::class.java.isAssignableFrom(cls) -> OrderOptions.GsonTypeAdapter(gson)
                Countries::class.java.isAssignableFrom(cls) -> Countries.GsonTypeAdapter(gson)
                Country::class.java.isAssignableFrom(cls) -> Country.GsonTypeAdapter(gson)
                CountryPhone::class.java.isAssignableFrom(cls) -> CountryPhone.GsonTypeAdapter(gson)
                UserPhoneNumber::class.java.isAssignableFrom(cls) -> UserPhoneNumber.GsonTypeAdapter(gson)
                UserPhoneNumberResponse::class.java.isAssignableFrom(cls) -> UserPhoneNumberResponse.GsonTypeAdapter(gson)
                UserPhoneNumberControl::class.java.isAssignableFrom(cls) -> UserPhoneNumberControl.GsonTypeAdapter(gson)
                UploadSettings::class.java.isAssignableFrom(cls) -> UploadSettings.GsonTypeAdapter(gson)
                CropSettings::class.java.isAssignableFrom(cls) -> CropSettings.GsonTypeAdapter(gson)
                TextBoxLimitsDetails::class.java.isAssignableFrom(cls) -> TextBoxLimitsDetails.GsonTypeAdapter(gson)
                TextBoxLimits::class.java.isAssignableFrom(cls) -> TextBoxLimits.GsonTypeAdapter(gson)
                // CaptionSizeDetails and CaptionSizes are settings classes. The moments package's
                // CaptionSize, CaptionSizeResponse and CaptionSizeModel have different names and
                // are tested earlier.
                CaptionSizeDetails::class.java.isAssignableFrom(cls) -> CaptionSizeDetails.GsonTypeAdapter(gson)
                CaptionSizes::class.java.isAssignableFrom(cls) -> CaptionSizes.GsonTypeAdapter(gson)
                CropValues::class.java.isAssignableFrom(cls) -> CropValues.GsonTypeAdapter(gson)
                AbTests::class.java.isAssignableFrom(cls) -> AbTests.GsonTypeAdapter(gson)
                AbValues::class.java.isAssignableFrom(cls) -> AbValues.GsonTypeAdapter(gson)
                AbTestValue::class.java.isAssignableFrom(cls) -> AbTestValue.GsonTypeAdapter(gson)
                // The shotstack package starts here, after 568 checks, with the render request and
                // response wrappers followed by the timeline parts.
                ShotStackStartRenderResponse::class.java.isAssignableFrom(cls) -> ShotStackStartRenderResponse.GsonTypeAdapter(gson)
                ShotStackCheckRenderResponse::class.java.isAssignableFrom(cls) -> ShotStackCheckRenderResponse.GsonTypeAdapter(gson)
                CheckRenderResponse::class.java.isAssignableFrom(cls) -> CheckRenderResponse.GsonTypeAdapter(gson)
                StartRenderResponse::class.java.isAssignableFrom(cls) -> StartRenderResponse.GsonTypeAdapter(gson)
                ShotStackStartRenderRequest::class.java.isAssignableFrom(cls) -> ShotStackStartRenderRequest.GsonTypeAdapter(gson)
                // Timeline, Output, Soundtrack, Track, Clip, Asset and Transition are shotstack
                // classes. The groups package's SeriesTimeline classes have different names and
                // are tested earlier.
                Timeline::class.java.isAssignableFrom(cls) -> Timeline.GsonTypeAdapter(gson)
                Output::class.java.isAssignableFrom(cls) -> Output.GsonTypeAdapter(gson)
                Soundtrack::class.java.isAssignableFrom(cls) -> Soundtrack.GsonTypeAdapter(gson)
                Track::class.java.isAssignableFrom(cls) -> Track.GsonTypeAdapter(gson)
                Clip::class.java.isAssignableFrom(cls) -> Clip.GsonTypeAdapter(gson)
                Asset::class.java.isAssignableFrom(cls) -> Asset.GsonTypeAdapter(gson)
                Transition::class.java.isAssignableFrom(cls) -> Transition.GsonTypeAdapter(gson)
                // The sources package starts here. DataSource is its first line, so every source
                // class listed below that extends DataSource would stop here and receive
                // DataSource's adapter. Only classes unrelated to DataSource reach their own
                // lines.
                DataSource::class.java.isAssignableFrom(cls) -> DataSource.GsonTypeAdapter(gson)
                LocalDataSource::class.java.isAssignableFrom(cls) -> LocalDataSource.GsonTypeAdapter(gson)
                AddLocalDataSource::class.java.isAssignableFrom(cls) -> AddLocalDataSource.GsonTypeAdapter(gson)
                UpdateLocalDataSourceMetadata::class.java.isAssignableFrom(cls) -> UpdateLocalDataSourceMetadata.GsonTypeAdapter(gson)
                LocalDataSourceMetadata::class.java.isAssignableFrom(cls) -> LocalDataSourceMetadata.GsonTypeAdapter(gson)
                InstagramDataSource::class.java.isAssignableFrom(cls) -> InstagramDataSource.GsonTypeAdapter(gson)
                InstagramGraphDataSource::class.java.isAssignableFrom(cls) -> InstagramGraphDataSource.GsonTypeAdapter(gson)
                InstagramUserToken::class.java.isAssignableFrom(cls) -> InstagramUserToken.GsonTypeAdapter(gson)
                // This is the fully qualified sources InstagramUser, the third class of that
                // simple name in this chain after the instagramgraph and instagram ones.
                com.bratevex.models.room.model.sources.InstagramUser::class.java.isAssignableFrom(cls) -> com.bratevex.models.room.model.sources.InstagramUser.GsonTypeAdapter(gson)
                InstagramLongLivedToken::class.java.isAssignableFrom(cls) -> InstagramLongLivedToken.GsonTypeAdapter(gson)
                AddInstagramDataSource::class.java.isAssignableFrom(cls) -> AddInstagramDataSource.GsonTypeAdapter(gson)
                AddInstagramGraphDataSource::class.java.isAssignableFrom(cls) -> AddInstagramGraphDataSource.GsonTypeAdapter(gson)
                FacebookDataSource::class.java.isAssignableFrom(cls) -> FacebookDataSource.GsonTypeAdapter(gson)
                AddFacebookDataSource::class.java.isAssignableFrom(cls) -> AddFacebookDataSource.GsonTypeAdapter(gson)
                GoogleDataSource::class.java.isAssignableFrom(cls) -> GoogleDataSource.GsonTypeAdapter(gson)
                AddGoogleDataSource::class.java.isAssignableFrom(cls) -> AddGoogleDataSource.GsonTypeAdapter(gson)
                AddGooglePhotosDataSource::class.java.isAssignableFrom(cls) -> AddGooglePhotosDataSource.GsonTypeAdapter(gson)
                DropboxDataSource::class.java.isAssignableFrom(cls) -> DropboxDataSource.GsonTypeAdapter(gson)
                AddDropboxDataSource::class.java.isAssignableFrom(cls) -> AddDropboxDataSource.GsonTypeAdapter(gson)
                // AddDataSource is tested after the provider-specific Add classes above it. That
                // puts the more specific names first, which is the order subtypes would need if
                // any of them extended AddDataSource.
                AddDataSource::class.java.isAssignableFrom(cls) -> AddDataSource.GsonTypeAdapter(gson)
                DataSources::class.java.isAssignableFrom(cls) -> DataSources.GsonTypeAdapter(gson)
                UpdatePhotos::class.java.isAssignableFrom(cls) -> UpdatePhotos.GsonTypeAdapter(gson)
                DisconnectDataSource::class.java.isAssignableFrom(cls) -> DisconnectDataSource.GsonTypeAdapter(gson)
                DataSourceReconnect::class.java.isAssignableFrom(cls) -> DataSourceReconnect.GsonTypeAdapter(gson)
                AllHashtags::class.java.isAssignableFrom(cls) -> AllHashtags.GsonTypeAdapter(gson)
                DataSourceHashtags::class.java.isAssignableFrom(cls) -> DataSourceHashtags.GsonTypeAdapter(gson)
                PhotoSourceViewData::class.java.isAssignableFrom(cls) -> PhotoSourceViewData.GsonTypeAdapter(gson)
                // This is the second run of the subs package: SubHub rows, auto-ship and
                // auto-print settings, page limits and series credits. TypeToken<SubHubRow>
                // arrives here after 607 failures.
                SubHubRow::class.java.isAssignableFrom(cls) -> SubHubRow.GsonTypeAdapter(gson)
                SubHubBook::class.java.isAssignableFrom(cls) -> SubHubBook.GsonTypeAdapter(gson)
                SubHubHeader::class.java.isAssignableFrom(cls) -> SubHubHeader.GsonTypeAdapter(gson)
                SubHubFooter::class.java.isAssignableFrom(cls) -> SubHubFooter.GsonTypeAdapter(gson)
                AutoShipSetting::class.java.isAssignableFrom(cls) -> AutoShipSetting.GsonTypeAdapter(gson)
                AutoShipSettingResponse::class.java.isAssignableFrom(cls) -> AutoShipSettingResponse.GsonTypeAdapter(gson)
                AutoPrintJobResponse::class.java.isAssignableFrom(cls) -> AutoPrintJobResponse.GsonTypeAdapter(gson)
                AutoPrintJob::class.java.isAssignableFrom(cls) -> AutoPrintJob.GsonTypeAdapter(gson)
                AutoShipPrintDelay::class.java.isAssignableFrom(cls) -> AutoShipPrintDelay.GsonTypeAdapter(gson)
                PageLimitRequest::class.java.isAssignableFrom(cls) -> PageLimitRequest.GsonTypeAdapter(gson)
                SubsSeriesCreditSummaryResponse::class.java.isAssignableFrom(cls) -> SubsSeriesCreditSummaryResponse.GsonTypeAdapter(gson)
                SubsUCMRedeemCreditsResponse::class.java.isAssignableFrom(cls) -> SubsUCMRedeemCreditsResponse.GsonTypeAdapter(gson)
                ProvisionalCreditPurchaseSummary::class.java.isAssignableFrom(cls) -> ProvisionalCreditPurchaseSummary.GsonTypeAdapter(gson)
                SubsUCMRedeemCreditsRequest::class.java.isAssignableFrom(cls) -> SubsUCMRedeemCreditsRequest.GsonTypeAdapter(gson)
                SubsSeriesCreditDetailsResponse::class.java.isAssignableFrom(cls) -> SubsSeriesCreditDetailsResponse.GsonTypeAdapter(gson)
                SubsSeriesCredit::class.java.isAssignableFrom(cls) -> SubsSeriesCredit.GsonTypeAdapter(gson)
                SubsSeriesGroupResponse::class.java.isAssignableFrom(cls) -> SubsSeriesGroupResponse.GsonTypeAdapter(gson)
                // This is the support package. The colour, message, hours and exception classes
                // are tested before the container SupportHours.
                HoursExceptionMessageColor::class.java.isAssignableFrom(cls) -> HoursExceptionMessageColor.GsonTypeAdapter(gson)
                HoursExceptionMessage::class.java.isAssignableFrom(cls) -> HoursExceptionMessage.GsonTypeAdapter(gson)
                Hours::class.java.isAssignableFrom(cls) -> Hours.GsonTypeAdapter(gson)
                HoursException::class.java.isAssignableFrom(cls) -> HoursException.GsonTypeAdapter(gson)
                SupportHours::class.java.isAssignableFrom(cls) -> SupportHours.GsonTypeAdapter(gson)
                // These are the test package's id and offer classes. DataSourceId and OrderId here
                // are that package's classes and are matched like any other model.
                DataSourceId::class.java.isAssignableFrom(cls) -> DataSourceId.GsonTypeAdapter(gson)
                OrderId::class.java.isAssignableFrom(cls) -> OrderId.GsonTypeAdapter(gson)
                SyncPhotos::class.java.isAssignableFrom(cls) -> SyncPhotos.GsonTypeAdapter(gson)
                TestOffer::class.java.isAssignableFrom(cls) -> TestOffer.GsonTypeAdapter(gson)
                // The users package starts here, after 633 checks, with the account creation,
                // email check and login classes.
                Create::class.java.isAssignableFrom(cls) -> Create.GsonTypeAdapter(gson)
                CreateResponse::class.java.isAssignableFrom(cls) -> CreateResponse.GsonTypeAdapter(gson)
                CheckEmailResponse::class.java.isAssignableFrom(cls) -> CheckEmailResponse.GsonTypeAdapter(gson)
                Login::class.java.isAssignableFrom(cls) -> Login.GsonTypeAdapter(gson)
                ConnectSsoSource::class.java.isAssignableFrom(cls) -> ConnectSsoSource.GsonTypeAdapter(gson)
                ChangePasswordRequest::class.java.isAssignableFrom(cls) -> ChangePasswordRequest.GsonTypeAdapter(gson)
                LoginResponse::class.java.isAssignableFrom(cls) -> LoginResponse.GsonTypeAdapter(gson)
                PersonMetadata::class.java.isAssignableFrom(cls) -> PersonMetadata.GsonTypeAdapter(gson)
                // Person is tested after PersonMetadata and before PersonResponse and PersonId.
                // User, LoggedInUser and the other user classes are separate lines further down.
                Person::class.java.isAssignableFrom(cls) -> Person.GsonTypeAdapter(gson)
                TempUserToken::class.java.isAssignableFrom(cls) -> TempUserToken.GsonTypeAdapter(gson)
                TempUserLogin::class.java.isAssignableFrom(cls) -> TempUserLogin.GsonTypeAdapter(gson)
                UpdateProfileImage::class.java.isAssignableFrom(cls) -> UpdateProfileImage.GsonTypeAdapter(gson)
                // User is tested before LoggedInUser, five checks later. If LoggedInUser extended
                // User, this line would return User's adapter for it and the LoggedInUser line
                // would never run.
                User::class.java.isAssignableFrom(cls) -> User.GsonTypeAdapter(gson)
                AvatarDetails::class.java.isAssignableFrom(cls) -> AvatarDetails.GsonTypeAdapter(gson)
                PersonResponse::class.java.isAssignableFrom(cls) -> PersonResponse.GsonTypeAdapter(gson)
                SetGuestPasswordResponse::class.java.isAssignableFrom(cls) -> SetGuestPasswordResponse.GsonTypeAdapter(gson)
                PersonId::class.java.isAssignableFrom(cls) -> PersonId.GsonTypeAdapter(gson)
                LoggedInUser::class.java.isAssignableFrom(cls) -> LoggedInUser.GsonTypeAdapter(gson)
                PhoneNumberToken::class.java.isAssignableFrom(cls) -> PhoneNumberToken.GsonTypeAdapter(gson)
                PhoneNumber::class.java.isAssignableFrom(cls) -> PhoneNumber.GsonTypeAdapter(gson)
                ShareTheLoveImages::class.java.isAssignableFrom(cls) -> ShareTheLoveImages.GsonTypeAdapter(gson)
                TempUserEmail::class.java.isAssignableFrom(cls) -> TempUserEmail.GsonTypeAdapter(gson)
                TempUserEmailResponse::class.java.isAssignableFrom(cls) -> TempUserEmailResponse.GsonTypeAdapter(gson)
                AccountMerge::class.java.isAssignableFrom(cls) -> AccountMerge.GsonTypeAdapter(gson)
                // RefreshToken and RefreshedToken are two different classes whose names differ by
                // one character. Each has its own line and adapter.
                RefreshToken::class.java.isAssignableFrom(cls) -> RefreshToken.GsonTypeAdapter(gson)
                RefreshedToken::class.java.isAssignableFrom(cls) -> RefreshedToken.GsonTypeAdapter(gson)
                UserTarget::class.java.isAssignableFrom(cls) -> UserTarget.GsonTypeAdapter(gson)
                UserType::class.java.isAssignableFrom(cls) -> UserType.GsonTypeAdapter(gson)
                UserHistory::class.java.isAssignableFrom(cls) -> UserHistory.GsonTypeAdapter(gson)
                Localization::class.java.isAssignableFrom(cls) -> Localization.GsonTypeAdapter(gson)
                MarketOptions::class.java.isAssignableFrom(cls) -> MarketOptions.GsonTypeAdapter(gson)
                UserMarket::class.java.isAssignableFrom(cls) -> UserMarket.GsonTypeAdapter(gson)
                Currency::class.java.isAssignableFrom(cls) -> Currency.GsonTypeAdapter(gson)
                AgreedToTermsWrapper::class.java.isAssignableFrom(cls) -> AgreedToTermsWrapper.GsonTypeAdapter(gson)
                AgreedToTerms::class.java.isAssignableFrom(cls) -> AgreedToTerms.GsonTypeAdapter(gson)
                UserStatsResponse::class.java.isAssignableFrom(cls) -> UserStatsResponse.GsonTypeAdapter(gson)
                UserStats::class.java.isAssignableFrom(cls) -> UserStats.GsonTypeAdapter(gson)
                // This is the usps package. CityState, CityStateHolder and CityStateResponse are
                // decided after 670, 671 and 672 failed checks respectively.
                CityState::class.java.isAssignableFrom(cls) -> CityState.GsonTypeAdapter(gson)
                CityStateHolder::class.java.isAssignableFrom(cls) -> CityStateHolder.GsonTypeAdapter(gson)
                CityStateResponse::class.java.isAssignableFrom(cls) -> CityStateResponse.GsonTypeAdapter(gson)
                // The chain ends with four types from earlier packages: SimpleResponse from
                // common, BaseTile from duplo, CreateFlowProduct from groups and HomeGroupBase
                // from groups.home. Each is consulted only after every other line fails, so any of
                // their subtypes listed above is matched by its own line. A new subtype of any of
                // these four must likewise go above this point.
                SimpleResponse::class.java.isAssignableFrom(cls) -> SimpleResponse.GsonTypeAdapter(gson)
                // BaseTile is tested after every duplo tile line. A class that extends BaseTile
                // but has no line of its own receives BaseTile's adapter here.
                BaseTile::class.java.isAssignableFrom(cls) -> BaseTile.GsonTypeAdapter(gson)
                // CreateFlowProduct sits in this tail, not in the groups block. Moving it up would
                // change results only for classes assignable to it, and would make every type
                // between its old and new position pay one more check.
                CreateFlowProduct::class.java.isAssignableFrom(cls) -> CreateFlowProduct.GsonTypeAdapter(gson)
                // This is the last test: a request for HomeGroupBase gets here only after 676
                // failures. If this test also fails, the else branch returns null, which tells
                // Gson that this factory does not handle the type, and Gson tries its next
                // factory. The whole when is then cast to TypeAdapter<T>?, because the branches
                // produce adapters for different classes. The cast is unchecked, so nothing is
                // verified at this point.
                HomeGroupBase::class.java.isAssignableFrom(cls) -> HomeGroupBase.GsonTypeAdapter(gson)
                else -> null
            } as TypeAdapter<T>?
        }
    }
}
