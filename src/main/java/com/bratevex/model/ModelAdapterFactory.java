/*
 * Supplies Gson with one TypeAdapterFactory that maps model classes to the GsonTypeAdapter nested
 * inside each of them. When Gson has no cached adapter for a type, it calls the factory's create
 * method. That method reduces the requested type to its raw class and tests it, top to bottom,
 * against a fixed chain of model classes using isAssignableFrom. The first class that is the
 * requested class or one of its supertypes wins, and a new instance of that class's nested adapter
 * is built with the requesting Gson. If nothing matches, the method returns null so Gson moves on
 * to its other factories.
 */
package com.bratevex.model;

import com.bratevex.models.room.model.app.AppString;
import com.bratevex.models.room.model.app.AppStrings;
import com.bratevex.models.room.model.app.StringValue;
import com.bratevex.models.room.model.books.Address;
import com.bratevex.models.room.model.books.AddressResponse;
import com.bratevex.models.room.model.books.Addresses;
import com.bratevex.model.books.Book;
import com.bratevex.model.books.BookPage;
import com.bratevex.models.room.model.books.BookPageOrder;
import com.bratevex.model.books.BookPages;
import com.bratevex.model.books.Books;
import com.bratevex.model.books.BulkToggle;
import com.bratevex.models.room.model.books.ChangeCover;
import com.bratevex.model.books.ExcludedPages;
import com.bratevex.model.books.MomentsForVolume;
import com.bratevex.models.room.model.books.PageToggle;
import com.bratevex.model.books.ReorderPage;
import com.bratevex.models.room.model.books.Series;
import com.bratevex.model.books.SeriesBook;
import com.bratevex.model.books.VolumePage;
import com.bratevex.model.chat.ChatMessage;
import com.bratevex.model.codes.Code;
import com.bratevex.model.codes.CodeResponse;
import com.bratevex.model.codes.CouponCode;
import com.bratevex.models.room.model.codes.CouponCodeId;
import com.bratevex.model.codes.CouponCodes;
import com.bratevex.models.room.model.codes.ProductFamily;
import com.bratevex.models.room.model.common.AcceptableResponse;
import com.bratevex.model.common.Date;
import com.bratevex.models.room.model.common.ID;
import com.bratevex.models.room.model.common.SimpleResponse;
import com.bratevex.models.room.model.deep.DeepLinkPayload;
import com.bratevex.model.dropbox.DropboxEntry;
import com.bratevex.models.room.model.facebook.FacebookAlbum;
import com.bratevex.models.room.model.facebook.FacebookAlbums;
import com.bratevex.models.room.model.facebook.FacebookImage;
import com.bratevex.models.room.model.facebook.FacebookPhotos;
import com.bratevex.models.room.model.facebook.GroupFacebookUser;
import com.bratevex.models.room.model.facebook.Paging;
import com.bratevex.models.room.model.facebook.PagingCursors;
import com.bratevex.models.room.model.gcm.GcmToken;
import com.bratevex.model.google.GooglePhotos;
import com.bratevex.models.room.model.google.GooglePhotosAccessTokens;
import com.bratevex.model.google.GooglePhotosAlbum;
import com.bratevex.model.google.GooglePhotosAlbums;
import com.bratevex.model.google.GooglePhotosAlbumsFeed;
import com.bratevex.model.google.GooglePhotosFeed;
import com.bratevex.model.google.GooglePhotosMedia;
import com.bratevex.model.google.GooglePhotosNumber;
import com.bratevex.model.google.GooglePhotosText;
import com.bratevex.model.google.GooglePhotosUrl;
import com.bratevex.model.google.GooglePhotosVideo;
import com.bratevex.models.room.model.groups.AddPeople;
import com.bratevex.models.room.model.groups.ChangeTitle;
import com.bratevex.models.room.model.groups.Contact;
import com.bratevex.models.room.model.groups.Contributor;
import com.bratevex.model.groups.CustomBookMoments;
import com.bratevex.models.room.model.groups.Downloads;
import com.bratevex.models.room.model.groups.DownloadsResponse;
import com.bratevex.model.groups.Group;
import com.bratevex.models.room.model.groups.GroupId;
import com.bratevex.models.room.model.groups.GroupPerson;
import com.bratevex.model.groups.GroupResponse;
import com.bratevex.model.groups.GroupsResponse;
import com.bratevex.models.room.model.groups.NewBook;
import com.bratevex.models.room.model.groups.Notification;
import com.bratevex.models.room.model.groups.NotificationId;
import com.bratevex.model.groups.NotificationResponse;
import com.bratevex.model.groups.Notifications;
import com.bratevex.model.groups.Offer;
import com.bratevex.models.room.model.groups.PastMoments;
import com.bratevex.models.room.model.groups.RemoveContributor;
import com.bratevex.models.room.model.groups.Setting;
import com.bratevex.model.groups.Tags;
import com.bratevex.model.groups.TagsResponse;
import com.bratevex.models.room.model.instagram.GroupInstagramUser;
import com.bratevex.models.room.model.instagram.Hashtag;
import com.bratevex.models.room.model.instagram.Hashtags;
import com.bratevex.models.room.model.instagram.InstagramAccessToken;
import com.bratevex.models.room.model.instagram.InstagramImage;
import com.bratevex.models.room.model.instagram.InstagramImageUrl;
import com.bratevex.models.room.model.instagram.InstagramPhotos;
import com.bratevex.models.room.model.instagram.InstagramUser;
import com.bratevex.models.room.model.instagram.Pagination;
import com.bratevex.model.invitations.InviteCode;
import com.bratevex.models.room.model.invitations.JoinGroup;
import com.bratevex.models.room.model.location.LocationFinder;
import com.bratevex.model.media.CoverSelections;
import com.bratevex.model.media.GroupMedia;
import com.bratevex.model.media.GroupMoments;
import com.bratevex.model.media.Image;
import com.bratevex.models.room.model.media.ImageUpload;
import com.bratevex.models.room.model.media.LocalFileMedia;
import com.bratevex.models.room.model.media.LocalFileMediaBatch;
import com.bratevex.models.room.model.media.LocalFileMediaBatchResponse;
import com.bratevex.models.room.model.media.LocalFileMediaResponse;
import com.bratevex.model.media.LocalFileMediaUploadResponse;
import com.bratevex.models.room.model.media.Media;
import com.bratevex.models.room.model.media.MediaCrop;
import com.bratevex.models.room.model.media.MediaCropResponse;
import com.bratevex.models.room.model.media.Medium;
import com.bratevex.model.media.MomentGroups;
import com.bratevex.models.room.model.media.Rect;
import com.bratevex.models.room.model.media.UnUploadedLocalFileMedia;
import com.bratevex.models.room.model.media.UpdatedQuantity;
import com.bratevex.models.room.model.media.UploadError;
import com.bratevex.models.room.model.moments.CaptionEdit;
import com.bratevex.models.room.model.moments.DateEdit;
import com.bratevex.models.room.model.moments.Location;
import com.bratevex.models.room.model.moments.LocationEdit;
import com.bratevex.models.room.model.moments.Moment;
import com.bratevex.models.room.model.moments.MomentId;
import com.bratevex.models.room.model.moments.MomentText;
import com.bratevex.model.moments.MomentUpload;
import com.bratevex.model.moments.PrintQuantity;
import com.bratevex.model.moments.TextPage;
import com.bratevex.models.room.model.moments.ToggleNote;
import com.bratevex.models.room.model.orders.Credit;
import com.bratevex.models.room.model.orders.CreditBalance;
import com.bratevex.model.orders.Credits;
import com.bratevex.model.orders.GiftCardOrder;
import com.bratevex.model.orders.GiftCode;
import com.bratevex.models.room.model.orders.GiftCodeCredit;
import com.bratevex.model.orders.GiftCodeRedeem;
import com.bratevex.models.room.model.orders.History;
import com.bratevex.model.orders.Order;
import com.bratevex.models.room.model.orders.OrderBook;
import com.bratevex.models.room.model.orders.OrderBookResponse;
import com.bratevex.models.room.model.orders.OrderCard;
import com.bratevex.models.room.model.orders.OrderGiftCard;
import com.bratevex.models.room.model.orders.OrderGiftCardResponse;
import com.bratevex.models.room.model.orders.OrderPricing;
import com.bratevex.models.room.model.orders.OrderProduct;
import com.bratevex.models.room.model.orders.OrderShippingAddress;
import com.bratevex.models.room.model.orders.OrderShippingOption;
import com.bratevex.models.room.model.orders.OrderState;
import com.bratevex.model.orders.Orders;
import com.bratevex.models.room.model.orders.PrintUpgrade;
import com.bratevex.models.room.model.orders.ProductUpgrade;
import com.bratevex.models.room.model.orders.Shipment;
import com.bratevex.model.orders.Shipping;
import com.bratevex.model.orders.ShippingOption;
import com.bratevex.model.orders.ShippingOptionDetails;
import com.bratevex.model.orders.ShippingOptions;
import com.bratevex.models.room.model.orders.SubscriptionOrders;
import com.bratevex.models.room.model.orders.Transaction;
import com.bratevex.models.room.model.orders.Transactions;
import com.bratevex.models.room.model.payment.Customer;
import com.bratevex.models.room.model.payment.OrderPaymentMethod;
import com.bratevex.models.room.model.payment.PaymentMethod;
import com.bratevex.model.payment.PaymentMethodResponse;
import com.bratevex.model.payment.PaymentMethodsResponse;
import com.bratevex.models.room.model.payment.PaypalKey;
import com.bratevex.model.payment.PaypalPreApproval;
import com.bratevex.models.room.model.payment.StripeCard;
import com.bratevex.models.room.model.payment.StripeToken;
import com.bratevex.models.room.model.products.Price;
import com.bratevex.model.products.Pricing;
import com.bratevex.model.products.Product;
import com.bratevex.models.room.model.products.ProductExplainer;
import com.bratevex.models.room.model.products.ProductExplainerResponse;
import com.bratevex.models.room.model.products.ProductFilter;
import com.bratevex.models.room.model.products.Products;
import com.bratevex.models.room.model.products.Subscription;
import com.bratevex.model.products.Summaries;
import com.bratevex.model.products.Summary;
import com.bratevex.model.referrals.Referral;
import com.bratevex.model.referrals.ReferralProgramInfo;
import com.bratevex.model.referrals.ReferralProgramInfoResponse;
import com.bratevex.model.referrals.Referrer;
import com.bratevex.models.room.model.referrals.ReferrerResponse;
import com.bratevex.models.room.model.settings.AbTests;
import com.bratevex.model.settings.Capabilities;
import com.bratevex.model.settings.Country;
import com.bratevex.models.room.model.settings.CropSettings;
import com.bratevex.model.settings.CropValues;
import com.bratevex.model.settings.OrderOptions;
import com.bratevex.model.settings.Settings;
import com.bratevex.models.room.model.settings.UploadSettings;
import com.bratevex.model.sources.AddDataSource;
import com.bratevex.model.sources.AddDropboxDataSource;
import com.bratevex.models.room.model.sources.AddFacebookDataSource;
import com.bratevex.models.room.model.sources.AddGoogleDataSource;
import com.bratevex.models.room.model.sources.AddInstagramDataSource;
import com.bratevex.model.sources.AddLocalDataSource;
import com.bratevex.model.sources.AllHashtags;
import com.bratevex.model.sources.DataSource;
import com.bratevex.models.room.model.sources.DataSourceHashtags;
import com.bratevex.model.sources.DataSourceReconnect;
import com.bratevex.model.sources.DataSources;
import com.bratevex.model.sources.DropboxDataSource;
import com.bratevex.model.sources.FacebookDataSource;
import com.bratevex.model.sources.GoogleDataSource;
import com.bratevex.model.sources.InstagramDataSource;
import com.bratevex.model.sources.LocalDataSource;
import com.bratevex.model.sources.LocalDataSourceMetadata;
import com.bratevex.model.sources.UpdatePhotos;
import com.bratevex.models.room.model.test.DataSourceId;
import com.bratevex.models.room.model.test.OrderId;
import com.bratevex.models.room.model.test.SyncPhotos;
import com.bratevex.models.room.model.test.TestOffer;
import com.bratevex.models.room.model.users.AvatarDetails;
import com.bratevex.model.users.Create;
import com.bratevex.model.users.CreateResponse;
import com.bratevex.models.room.model.users.LoggedInUser;
import com.bratevex.model.users.Login;
import com.bratevex.model.users.LoginResponse;
import com.bratevex.models.room.model.users.Person;
import com.bratevex.models.room.model.users.PersonId;
import com.bratevex.models.room.model.users.PersonResponse;
import com.bratevex.models.room.model.users.PhoneNumber;
import com.bratevex.models.room.model.users.PhoneNumberToken;
import com.bratevex.models.room.model.users.ShareTheLoveImages;
import com.bratevex.models.room.model.users.TempUserLogin;
import com.bratevex.models.room.model.users.TempUserToken;
import com.bratevex.models.room.model.users.UpdateProfileImage;
import com.bratevex.models.room.model.users.User;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * Holds only the static create method and keeps no state of its own, so callers never need an
 * instance of this class to obtain the factory.
 */
public final class ModelAdapterFactory {

    /**
     * Each call returns a fresh anonymous factory. The factory has no fields, so any two of them
     * answer every request the same way. Building one per Gson or sharing one across several Gson
     * objects therefore yields the same adapters.
     */
    public static TypeAdapterFactory create() {
        // The factory's answer depends only on the requested TypeToken and the Gson passed in.
        // Gson caches the adapter it gets for each TypeToken, so this chain normally runs once per
        // type per Gson instance rather than once per value read or written.
        return new TypeAdapterFactory() {
            // Every return below casts a concrete adapter to TypeAdapter<T>, which the compiler
            // cannot check because T is erased at run time. The isAssignableFrom test guarding
            // each return is what ties the adapter's model class to the raw type Gson asked for.
            @SuppressWarnings("unchecked")
            @Override
            public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
                // Generic arguments are dropped here. A request for TypeToken<List<Moment>> yields
                // List.class, which matches no branch and falls through to null. Gson's own
                // collection handling then asks again for Moment alone, and that second request
                // lands on the Moment branch. Primitive classes such as int.class also match
                // nothing and get null.
                Class<? super T> rawType = type.getRawType();
                // isAssignableFrom is true when rawType is Settings itself or any subclass or
                // implementor of it, so a subtype is also served by the Settings adapter. The test
                // follows the type hierarchy, not the class name. A field declared as plain Object
                // gives Object.class, for which this and every later test is false.
                if (Settings.class.isAssignableFrom(rawType)) {
                    // Settings is the first test, so a Settings request is answered after a single
                    // check. A request for the last entry, OrderPaymentMethod, is answered only
                    // after more than two hundred failed tests. Gson's per-type cache means that
                    // cost is paid once per type, not per value.
                    return (TypeAdapter<T>) new Settings.GsonTypeAdapter(gson);
                }
                else if (Capabilities.class.isAssignableFrom(rawType)) {
                    // A new adapter object is built on every match rather than kept in a field
                    // here. Reuse comes only from Gson remembering the returned adapter for this
                    // TypeToken.
                    return (TypeAdapter<T>) new Capabilities.GsonTypeAdapter(gson);
                }
                else if (OrderOptions.class.isAssignableFrom(rawType)) {
                    // Each adapter constructor receives the Gson that made the request, not a
                    // fixed instance. Two differently configured Gson objects asking for
                    // OrderOptions therefore get separate adapters, each handed only its own Gson.
                    return (TypeAdapter<T>) new OrderOptions.GsonTypeAdapter(gson);
                }
                else if (Country.class.isAssignableFrom(rawType)) {
                    // A model type gets this factory's adapter only if it has its own branch in
                    // this chain, or is a subtype of a class that has one. Any other type gets
                    // null here and is left to Gson's later factories, which for an ordinary class
                    // means Gson's reflective handling.
                    return (TypeAdapter<T>) new Country.GsonTypeAdapter(gson);
                }
                else if (UploadSettings.class.isAssignableFrom(rawType)) {
                    // UploadSettings reaches this branch only if it is not a subtype of Settings,
                    // which is tested first; if it were one, the Settings branch would take it.
                    // The shared word in the two names has no effect on matching.
                    return (TypeAdapter<T>) new UploadSettings.GsonTypeAdapter(gson);
                }
                else if (CropSettings.class.isAssignableFrom(rawType)) {
                    // CropSettings is imported from the models.room.model packages while
                    // CropValues, next, comes from the model packages. The imports decide which
                    // class each simple name means, and the branch order does not depend on
                    // package.
                    return (TypeAdapter<T>) new CropSettings.GsonTypeAdapter(gson);
                }
                else if (CropValues.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new CropValues.GsonTypeAdapter(gson);
                }
                else if (AbTests.class.isAssignableFrom(rawType)) {
                    // Like every entry, AbTests is matched by class hierarchy. A request for a
                    // subtype of AbTests that has no branch of its own ends here and receives the
                    // AbTests adapter.
                    return (TypeAdapter<T>) new AbTests.GsonTypeAdapter(gson);
                }
                else if (ID.class.isAssignableFrom(rawType)) {
                    // ID, SimpleResponse and AcceptableResponse are tested early. If any later
                    // model class extended one of them, that class would be served here and its
                    // own later branch would never run. A broad supertype placed above its
                    // subtypes hides them.
                    return (TypeAdapter<T>) new ID.GsonTypeAdapter(gson);
                }
                else if (SimpleResponse.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new SimpleResponse.GsonTypeAdapter(gson);
                }
                else if (AcceptableResponse.class.isAssignableFrom(rawType)) {
                    // AcceptableResponse is tested after SimpleResponse, so it keeps its own
                    // adapter only when it is not a subtype of SimpleResponse.
                    return (TypeAdapter<T>) new AcceptableResponse.GsonTypeAdapter(gson);
                }
                else if (Date.class.isAssignableFrom(rawType)) {
                    // Date here is com.bratevex.model.common.Date from the imports, not
                    // java.util.Date. A java.util.Date field is not matched by this entry and
                    // falls through to Gson's own handling.
                    return (TypeAdapter<T>) new Date.GsonTypeAdapter(gson);
                }
                else if (Downloads.class.isAssignableFrom(rawType)) {
                    // Downloads is checked before DownloadsResponse. The same before-and-after
                    // rule applies to every pair like this further down, such as Group then
                    // GroupResponse, or Credit then Credits.
                    return (TypeAdapter<T>) new Downloads.GsonTypeAdapter(gson);
                }
                else if (DownloadsResponse.class.isAssignableFrom(rawType)) {
                    // DownloadsResponse gets its own adapter only when it is not a subtype of
                    // Downloads, tested just above.
                    return (TypeAdapter<T>) new DownloadsResponse.GsonTypeAdapter(gson);
                }
                else if (GroupInstagramUser.class.isAssignableFrom(rawType)) {
                    // GroupInstagramUser is checked before InstagramUser. With this order, even if
                    // the first extended the second it would still get its own adapter, because
                    // the more specific test runs first.
                    return (TypeAdapter<T>) new GroupInstagramUser.GsonTypeAdapter(gson);
                }
                else if (InstagramUser.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new InstagramUser.GsonTypeAdapter(gson);
                }
                else if (InstagramAccessToken.class.isAssignableFrom(rawType)) {
                    // InstagramAccessToken, Pagination and the Instagram image types follow
                    // InstagramUser. Each is reached only if no earlier class in the chain is one
                    // of its supertypes.
                    return (TypeAdapter<T>) new InstagramAccessToken.GsonTypeAdapter(gson);
                }
                else if (Pagination.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new Pagination.GsonTypeAdapter(gson);
                }
                else if (InstagramImage.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new InstagramImage.GsonTypeAdapter(gson);
                }
                else if (InstagramImageUrl.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new InstagramImageUrl.GsonTypeAdapter(gson);
                }
                else if (InstagramPhotos.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new InstagramPhotos.GsonTypeAdapter(gson);
                }
                else if (Hashtags.class.isAssignableFrom(rawType)) {
                    // Hashtags and Hashtag are separate classes for matching purposes unless one
                    // extends the other; a plural name does not make a collection type. A
                    // List<Hashtag> field erases to List and reaches the Hashtag branch only
                    // through Gson's element lookup.
                    return (TypeAdapter<T>) new Hashtags.GsonTypeAdapter(gson);
                }
                else if (Hashtag.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new Hashtag.GsonTypeAdapter(gson);
                }
                else if (Paging.class.isAssignableFrom(rawType)) {
                    // Paging is tested before PagingCursors, with GroupFacebookUser between them.
                    // PagingCursors keeps its own adapter unless it is a subtype of Paging or of
                    // GroupFacebookUser.
                    return (TypeAdapter<T>) new Paging.GsonTypeAdapter(gson);
                }
                else if (GroupFacebookUser.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new GroupFacebookUser.GsonTypeAdapter(gson);
                }
                else if (PagingCursors.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new PagingCursors.GsonTypeAdapter(gson);
                }
                else if (FacebookAlbum.class.isAssignableFrom(rawType)) {
                    // FacebookAlbum precedes FacebookAlbums and FacebookPhotos. The plural class
                    // is matched by its own branch unless it inherits from FacebookAlbum or
                    // FacebookImage.
                    return (TypeAdapter<T>) new FacebookAlbum.GsonTypeAdapter(gson);
                }
                else if (FacebookImage.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new FacebookImage.GsonTypeAdapter(gson);
                }
                else if (FacebookAlbums.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new FacebookAlbums.GsonTypeAdapter(gson);
                }
                else if (FacebookPhotos.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new FacebookPhotos.GsonTypeAdapter(gson);
                }
                else if (GooglePhotosAccessTokens.class.isAssignableFrom(rawType)) {
                    // GooglePhotosAccessTokens is the first of the GooglePhotos-prefixed types. A
                    // common prefix plays no part, since Class.isAssignableFrom compares types
                    // only.
                    return (TypeAdapter<T>) new GooglePhotosAccessTokens.GsonTypeAdapter(gson);
                }
                else if (GooglePhotosAlbums.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new GooglePhotosAlbums.GsonTypeAdapter(gson);
                }
                else if (GooglePhotosAlbumsFeed.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new GooglePhotosAlbumsFeed.GsonTypeAdapter(gson);
                }
                else if (GooglePhotosAlbum.class.isAssignableFrom(rawType)) {
                    // GooglePhotosAlbum comes after GooglePhotosAlbums and GooglePhotosAlbumsFeed.
                    // A GooglePhotosAlbum request passes those two tests only because neither
                    // class is a supertype of it; the similar names do not matter.
                    return (TypeAdapter<T>) new GooglePhotosAlbum.GsonTypeAdapter(gson);
                }
                else if (GooglePhotosText.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new GooglePhotosText.GsonTypeAdapter(gson);
                }
                else if (GooglePhotosNumber.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new GooglePhotosNumber.GsonTypeAdapter(gson);
                }
                else if (GooglePhotosVideo.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new GooglePhotosVideo.GsonTypeAdapter(gson);
                }
                else if (GooglePhotosMedia.class.isAssignableFrom(rawType)) {
                    // GooglePhotosMedia is a separate entry from Media in the media package, which
                    // is tested much later. Each test matches only the hierarchy of the class it
                    // names.
                    return (TypeAdapter<T>) new GooglePhotosMedia.GsonTypeAdapter(gson);
                }
                else if (GooglePhotosUrl.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new GooglePhotosUrl.GsonTypeAdapter(gson);
                }
                else if (GooglePhotos.class.isAssignableFrom(rawType)) {
                    // GooglePhotos sits after the longer-named GooglePhotos types, which keeps any
                    // of them that extend it on their own adapters. GooglePhotosFeed, tested next,
                    // would be served here instead if it were a subtype of GooglePhotos.
                    return (TypeAdapter<T>) new GooglePhotos.GsonTypeAdapter(gson);
                }
                else if (GooglePhotosFeed.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new GooglePhotosFeed.GsonTypeAdapter(gson);
                }
                else if (DropboxEntry.class.isAssignableFrom(rawType)) {
                    // DropboxEntry is the only Dropbox type before the data-source entries.
                    // DropboxDataSource and AddDropboxDataSource are tested far below and do not
                    // match here unless they extend DropboxEntry.
                    return (TypeAdapter<T>) new DropboxEntry.GsonTypeAdapter(gson);
                }
                else if (Contact.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new Contact.GsonTypeAdapter(gson);
                }
                else if (AddPeople.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new AddPeople.GsonTypeAdapter(gson);
                }
                else if (NewBook.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new NewBook.GsonTypeAdapter(gson);
                }
                else if (ChangeTitle.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new ChangeTitle.GsonTypeAdapter(gson);
                }
                else if (Group.class.isAssignableFrom(rawType)) {
                    // Group is tested before GroupResponse, GroupsResponse, GroupPerson and the
                    // later GroupMedia, GroupMoments and GroupId. Each of those reaches its own
                    // branch only if it is not a subtype of Group.
                    return (TypeAdapter<T>) new Group.GsonTypeAdapter(gson);
                }
                else if (GroupResponse.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new GroupResponse.GsonTypeAdapter(gson);
                }
                else if (GroupsResponse.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new GroupsResponse.GsonTypeAdapter(gson);
                }
                else if (Setting.class.isAssignableFrom(rawType)) {
                    // Setting is unrelated by name-matching to Settings at the top of the chain.
                    // Class.isAssignableFrom only links the two if one extends the other, and in
                    // that case the earlier Settings test would claim a Setting subtype first.
                    return (TypeAdapter<T>) new Setting.GsonTypeAdapter(gson);
                }
                else if (GroupPerson.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new GroupPerson.GsonTypeAdapter(gson);
                }
                else if (Tags.class.isAssignableFrom(rawType)) {
                    // Tags precedes TagsResponse, so TagsResponse keeps its own adapter unless it
                    // extends Tags.
                    return (TypeAdapter<T>) new Tags.GsonTypeAdapter(gson);
                }
                else if (TagsResponse.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new TagsResponse.GsonTypeAdapter(gson);
                }
                else if (Contributor.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new Contributor.GsonTypeAdapter(gson);
                }
                else if (Media.class.isAssignableFrom(rawType)) {
                    // Media precedes Image, ImageUpload, Medium, GroupMedia and the LocalFileMedia
                    // types. Any of them that extends Media is caught here instead of at its own
                    // branch.
                    return (TypeAdapter<T>) new Media.GsonTypeAdapter(gson);
                }
                else if (Image.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new Image.GsonTypeAdapter(gson);
                }
                else if (ImageUpload.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new ImageUpload.GsonTypeAdapter(gson);
                }
                else if (Medium.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new Medium.GsonTypeAdapter(gson);
                }
                else if (GroupMedia.class.isAssignableFrom(rawType)) {
                    // GroupMedia is tested after both Group and Media. It would be served by
                    // whichever of those comes first in the chain if it extended either one.
                    return (TypeAdapter<T>) new GroupMedia.GsonTypeAdapter(gson);
                }
                else if (MomentGroups.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new MomentGroups.GsonTypeAdapter(gson);
                }
                else if (GroupMoments.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new GroupMoments.GsonTypeAdapter(gson);
                }
                else if (LocalFileMedia.class.isAssignableFrom(rawType)) {
                    // LocalFileMedia is tested before its batch, response and UnUploaded
                    // relatives. A relative that is a subtype of LocalFileMedia would be answered
                    // here.
                    return (TypeAdapter<T>) new LocalFileMedia.GsonTypeAdapter(gson);
                }
                else if (LocalFileMediaBatch.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new LocalFileMediaBatch.GsonTypeAdapter(gson);
                }
                else if (UnUploadedLocalFileMedia.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new UnUploadedLocalFileMedia.GsonTypeAdapter(gson);
                }
                else if (LocalFileMediaBatchResponse.class.isAssignableFrom(rawType)) {
                    // LocalFileMediaBatchResponse comes after LocalFileMediaBatch. It gets its own
                    // adapter unless it extends that class, or LocalFileMedia or Media above.
                    return (TypeAdapter<T>) new LocalFileMediaBatchResponse.GsonTypeAdapter(gson);
                }
                else if (LocalFileMediaResponse.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new LocalFileMediaResponse.GsonTypeAdapter(gson);
                }
                else if (LocalFileMediaUploadResponse.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new LocalFileMediaUploadResponse.GsonTypeAdapter(gson);
                }
                else if (UploadError.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new UploadError.GsonTypeAdapter(gson);
                }
                else if (CoverSelections.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new CoverSelections.GsonTypeAdapter(gson);
                }
                else if (Rect.class.isAssignableFrom(rawType)) {
                    // Rect is tested before MediaCrop and MediaCropResponse. A crop class holding
                    // a Rect field gets that field's adapter from a separate request for Rect,
                    // which this branch answers.
                    return (TypeAdapter<T>) new Rect.GsonTypeAdapter(gson);
                }
                else if (MediaCrop.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new MediaCrop.GsonTypeAdapter(gson);
                }
                else if (MediaCropResponse.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new MediaCropResponse.GsonTypeAdapter(gson);
                }
                else if (MomentUpload.class.isAssignableFrom(rawType)) {
                    // MomentUpload, MomentId and MomentText are all placed before Moment. They
                    // keep their own adapters even if they are subtypes of Moment, because the
                    // more specific tests run first.
                    return (TypeAdapter<T>) new MomentUpload.GsonTypeAdapter(gson);
                }
                else if (MomentId.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new MomentId.GsonTypeAdapter(gson);
                }
                else if (MomentText.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new MomentText.GsonTypeAdapter(gson);
                }
                else if (Moment.class.isAssignableFrom(rawType)) {
                    // Moment is reached only when none of the moment-related classes above
                    // matched. A Moment subtype with no entry of its own is served by this
                    // adapter.
                    return (TypeAdapter<T>) new Moment.GsonTypeAdapter(gson);
                }
                else if (PrintQuantity.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new PrintQuantity.GsonTypeAdapter(gson);
                }
                else if (UpdatedQuantity.class.isAssignableFrom(rawType)) {
                    // PrintQuantity and UpdatedQuantity are separate entries. Neither test matches
                    // the other's class unless one extends the other.
                    return (TypeAdapter<T>) new UpdatedQuantity.GsonTypeAdapter(gson);
                }
                else if (CustomBookMoments.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new CustomBookMoments.GsonTypeAdapter(gson);
                }
                else if (PastMoments.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new PastMoments.GsonTypeAdapter(gson);
                }
                else if (CaptionEdit.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new CaptionEdit.GsonTypeAdapter(gson);
                }
                else if (DateEdit.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new DateEdit.GsonTypeAdapter(gson);
                }
                else if (LocationEdit.class.isAssignableFrom(rawType)) {
                    // LocationEdit is tested just before Location. It keeps its own adapter even
                    // if it were a subtype of Location, since this test comes first.
                    return (TypeAdapter<T>) new LocationEdit.GsonTypeAdapter(gson);
                }
                else if (Location.class.isAssignableFrom(rawType)) {
                    // This is the moments Location named in the imports. The location-package
                    // Location is a different class, tested much later by its fully qualified
                    // name, and each test matches only its own hierarchy.
                    return (TypeAdapter<T>) new Location.GsonTypeAdapter(gson);
                }
                else if (TextPage.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new TextPage.GsonTypeAdapter(gson);
                }
                else if (ToggleNote.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new ToggleNote.GsonTypeAdapter(gson);
                }
                else if (Notification.class.isAssignableFrom(rawType)) {
                    // Notification precedes NotificationId, NotificationResponse and
                    // Notifications. Each of those is served by its own branch only when it does
                    // not extend Notification.
                    return (TypeAdapter<T>) new Notification.GsonTypeAdapter(gson);
                }
                else if (NotificationId.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new NotificationId.GsonTypeAdapter(gson);
                }
                else if (NotificationResponse.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new NotificationResponse.GsonTypeAdapter(gson);
                }
                else if (Notifications.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new Notifications.GsonTypeAdapter(gson);
                }
                else if (RemoveContributor.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new RemoveContributor.GsonTypeAdapter(gson);
                }
                else if (Offer.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new Offer.GsonTypeAdapter(gson);
                }
                else if (Book.class.isAssignableFrom(rawType)) {
                    // Book is tested before Books, BookPage, BookPages and the later SeriesBook. A
                    // subtype of Book among them would be answered here.
                    return (TypeAdapter<T>) new Book.GsonTypeAdapter(gson);
                }
                else if (Books.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new Books.GsonTypeAdapter(gson);
                }
                else if (BookPage.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new BookPage.GsonTypeAdapter(gson);
                }
                else if (BookPages.class.isAssignableFrom(rawType)) {
                    // BookPages follows BookPage, so it keeps its own adapter unless it inherits
                    // from BookPage or from an earlier class.
                    return (TypeAdapter<T>) new BookPages.GsonTypeAdapter(gson);
                }
                else if (ExcludedPages.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new ExcludedPages.GsonTypeAdapter(gson);
                }
                else if (BookPageOrder.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new BookPageOrder.GsonTypeAdapter(gson);
                }
                else if (ChangeCover.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new ChangeCover.GsonTypeAdapter(gson);
                }
                else if (MomentsForVolume.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new MomentsForVolume.GsonTypeAdapter(gson);
                }
                else if (PageToggle.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new PageToggle.GsonTypeAdapter(gson);
                }
                else if (BulkToggle.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new BulkToggle.GsonTypeAdapter(gson);
                }
                else if (SeriesBook.class.isAssignableFrom(rawType)) {
                    // SeriesBook is tested before Series but after Book. It gets the Book adapter
                    // if it extends Book, and its own otherwise, whatever its relation to Series.
                    return (TypeAdapter<T>) new SeriesBook.GsonTypeAdapter(gson);
                }
                else if (Series.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new Series.GsonTypeAdapter(gson);
                }
                else if (Address.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new Address.GsonTypeAdapter(gson);
                }
                else if (AddressResponse.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new AddressResponse.GsonTypeAdapter(gson);
                }
                else if (Addresses.class.isAssignableFrom(rawType)) {
                    // Addresses comes after Address and AddressResponse. A plural class reaches
                    // its own branch unless it extends one of those.
                    return (TypeAdapter<T>) new Addresses.GsonTypeAdapter(gson);
                }
                else if (ReorderPage.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new ReorderPage.GsonTypeAdapter(gson);
                }
                else if (VolumePage.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new VolumePage.GsonTypeAdapter(gson);
                }
                else if (Subscription.class.isAssignableFrom(rawType)) {
                    // Subscription is tested well before SubscriptionOrders. SubscriptionOrders
                    // would be answered here only if it extended Subscription.
                    return (TypeAdapter<T>) new Subscription.GsonTypeAdapter(gson);
                }
                else if (Price.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new Price.GsonTypeAdapter(gson);
                }
                else if (Products.class.isAssignableFrom(rawType)) {
                    // Products is placed before Product. A subtype of Product, for example, passes
                    // the Products test and matches one step later, unless it also extends
                    // Products.
                    return (TypeAdapter<T>) new Products.GsonTypeAdapter(gson);
                }
                else if (Product.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new Product.GsonTypeAdapter(gson);
                }
                else if (Pricing.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new Pricing.GsonTypeAdapter(gson);
                }
                else if (Summary.class.isAssignableFrom(rawType)) {
                    // Summary precedes Summaries, and ProductFilter, ProductExplainer and
                    // ProductExplainerResponse follow Product. Each keeps its own adapter only if
                    // it is not a subtype of a class listed earlier.
                    return (TypeAdapter<T>) new Summary.GsonTypeAdapter(gson);
                }
                else if (Summaries.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new Summaries.GsonTypeAdapter(gson);
                }
                else if (ProductFilter.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new ProductFilter.GsonTypeAdapter(gson);
                }
                else if (ProductExplainer.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new ProductExplainer.GsonTypeAdapter(gson);
                }
                else if (ProductExplainerResponse.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new ProductExplainerResponse.GsonTypeAdapter(gson);
                }
                else if (GiftCode.class.isAssignableFrom(rawType)) {
                    // GiftCode is tested before GiftCodeRedeem and GiftCodeCredit. Those two reach
                    // their branches only if neither extends GiftCode.
                    return (TypeAdapter<T>) new GiftCode.GsonTypeAdapter(gson);
                }
                else if (GiftCodeRedeem.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new GiftCodeRedeem.GsonTypeAdapter(gson);
                }
                else if (GiftCodeCredit.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new GiftCodeCredit.GsonTypeAdapter(gson);
                }
                else if (OrderPricing.class.isAssignableFrom(rawType)) {
                    // OrderPricing and SubscriptionOrders are tested before Order, so they keep
                    // their own adapters even if either is a subtype of Order.
                    return (TypeAdapter<T>) new OrderPricing.GsonTypeAdapter(gson);
                }
                else if (SubscriptionOrders.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new SubscriptionOrders.GsonTypeAdapter(gson);
                }
                else if (Order.class.isAssignableFrom(rawType)) {
                    // Order precedes OrderBookResponse, OrderGiftCardResponse, OrderBook,
                    // OrderGiftCard, Orders and the OrderShipping, OrderProduct, OrderCard and
                    // OrderState types. Each of those reaches its own branch only if it does not
                    // extend Order.
                    return (TypeAdapter<T>) new Order.GsonTypeAdapter(gson);
                }
                else if (OrderBookResponse.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new OrderBookResponse.GsonTypeAdapter(gson);
                }
                else if (OrderGiftCardResponse.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new OrderGiftCardResponse.GsonTypeAdapter(gson);
                }
                else if (OrderBook.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new OrderBook.GsonTypeAdapter(gson);
                }
                else if (OrderGiftCard.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new OrderGiftCard.GsonTypeAdapter(gson);
                }
                else if (GiftCardOrder.class.isAssignableFrom(rawType)) {
                    // GiftCardOrder is tested after Order and OrderGiftCard. The Order adapter
                    // would serve it if it extended Order.
                    return (TypeAdapter<T>) new GiftCardOrder.GsonTypeAdapter(gson);
                }
                else if (Shipping.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new Shipping.GsonTypeAdapter(gson);
                }
                else if (ShippingOption.class.isAssignableFrom(rawType)) {
                    // ShippingOption comes before ShippingOptions and ShippingOptionDetails, and
                    // all three follow Shipping. A subtype of Shipping among them is answered by
                    // the Shipping branch.
                    return (TypeAdapter<T>) new ShippingOption.GsonTypeAdapter(gson);
                }
                else if (ShippingOptions.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new ShippingOptions.GsonTypeAdapter(gson);
                }
                else if (ShippingOptionDetails.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new ShippingOptionDetails.GsonTypeAdapter(gson);
                }
                else if (Orders.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new Orders.GsonTypeAdapter(gson);
                }
                else if (Shipment.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new Shipment.GsonTypeAdapter(gson);
                }
                else if (Credit.class.isAssignableFrom(rawType)) {
                    // Credit precedes Credits and CreditBalance. Both keep their own adapters
                    // unless they extend Credit.
                    return (TypeAdapter<T>) new Credit.GsonTypeAdapter(gson);
                }
                else if (Credits.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new Credits.GsonTypeAdapter(gson);
                }
                else if (CreditBalance.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new CreditBalance.GsonTypeAdapter(gson);
                }
                else if (OrderShippingAddress.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new OrderShippingAddress.GsonTypeAdapter(gson);
                }
                else if (OrderShippingOption.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new OrderShippingOption.GsonTypeAdapter(gson);
                }
                else if (OrderProduct.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new OrderProduct.GsonTypeAdapter(gson);
                }
                else if (OrderCard.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new OrderCard.GsonTypeAdapter(gson);
                }
                else if (History.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new History.GsonTypeAdapter(gson);
                }
                else if (Transaction.class.isAssignableFrom(rawType)) {
                    // Transaction is tested before Transactions, so Transactions reaches its
                    // branch only if it is not a Transaction subtype.
                    return (TypeAdapter<T>) new Transaction.GsonTypeAdapter(gson);
                }
                else if (Transactions.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new Transactions.GsonTypeAdapter(gson);
                }
                else if (ProductUpgrade.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new ProductUpgrade.GsonTypeAdapter(gson);
                }
                else if (PrintUpgrade.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new PrintUpgrade.GsonTypeAdapter(gson);
                }
                else if (OrderState.class.isAssignableFrom(rawType)) {
                    // OrderState is tested after Order. It keeps its own adapter only if it does
                    // not extend Order.
                    return (TypeAdapter<T>) new OrderState.GsonTypeAdapter(gson);
                }
                else if (Create.class.isAssignableFrom(rawType)) {
                    // Create precedes CreateResponse, and Login precedes LoginResponse. Each
                    // response class is matched by its own branch unless it extends the class
                    // before it.
                    return (TypeAdapter<T>) new Create.GsonTypeAdapter(gson);
                }
                else if (CreateResponse.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new CreateResponse.GsonTypeAdapter(gson);
                }
                else if (Login.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new Login.GsonTypeAdapter(gson);
                }
                else if (LoginResponse.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new LoginResponse.GsonTypeAdapter(gson);
                }
                else if (Person.class.isAssignableFrom(rawType)) {
                    // Person is tested before PersonResponse and PersonId, which follow further
                    // down. Those two are served by the Person adapter if they extend Person.
                    return (TypeAdapter<T>) new Person.GsonTypeAdapter(gson);
                }
                else if (TempUserToken.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new TempUserToken.GsonTypeAdapter(gson);
                }
                else if (TempUserLogin.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new TempUserLogin.GsonTypeAdapter(gson);
                }
                else if (UpdateProfileImage.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new UpdateProfileImage.GsonTypeAdapter(gson);
                }
                else if (User.class.isAssignableFrom(rawType)) {
                    // User precedes AvatarDetails and LoggedInUser. LoggedInUser gets the User
                    // adapter if it is a subtype of User, and its own otherwise.
                    return (TypeAdapter<T>) new User.GsonTypeAdapter(gson);
                }
                else if (AvatarDetails.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new AvatarDetails.GsonTypeAdapter(gson);
                }
                else if (PersonResponse.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new PersonResponse.GsonTypeAdapter(gson);
                }
                else if (PersonId.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new PersonId.GsonTypeAdapter(gson);
                }
                else if (LoggedInUser.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new LoggedInUser.GsonTypeAdapter(gson);
                }
                else if (PhoneNumberToken.class.isAssignableFrom(rawType)) {
                    // PhoneNumberToken is tested before PhoneNumber. It keeps its own adapter even
                    // if it extended PhoneNumber, because the more specific test comes first.
                    return (TypeAdapter<T>) new PhoneNumberToken.GsonTypeAdapter(gson);
                }
                else if (PhoneNumber.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new PhoneNumber.GsonTypeAdapter(gson);
                }
                else if (ShareTheLoveImages.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new ShareTheLoveImages.GsonTypeAdapter(gson);
                }
                else if (Referrer.class.isAssignableFrom(rawType)) {
                    // Referrer comes before ReferrerResponse, Referral and the ReferralProgramInfo
                    // pair. Each of those is answered here only if it extends Referrer.
                    return (TypeAdapter<T>) new Referrer.GsonTypeAdapter(gson);
                }
                else if (ReferrerResponse.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new ReferrerResponse.GsonTypeAdapter(gson);
                }
                else if (Referral.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new Referral.GsonTypeAdapter(gson);
                }
                else if (ReferralProgramInfo.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new ReferralProgramInfo.GsonTypeAdapter(gson);
                }
                else if (ReferralProgramInfoResponse.class.isAssignableFrom(rawType)) {
                    // ReferralProgramInfoResponse follows ReferralProgramInfo. It gets its own
                    // adapter unless it extends ReferralProgramInfo.
                    return (TypeAdapter<T>) new ReferralProgramInfoResponse.GsonTypeAdapter(gson);
                }
                else if (com.bratevex.models.room.model.location.Location.class.isAssignableFrom(rawType)) {
                    // The fully qualified name keeps this class apart from the imported moments
                    // Location tested earlier. A location-package Location is matched here only
                    // when it is not a subtype of that earlier class.
                    return (TypeAdapter<T>) new com.bratevex.models.room.model.location.Location.GsonTypeAdapter(gson);
                }
                else if (LocationFinder.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new LocationFinder.GsonTypeAdapter(gson);
                }
                else if (ChatMessage.class.isAssignableFrom(rawType)) {
                    // ChatMessage stands alone in its package within this chain. A ChatMessage
                    // subtype without a branch of its own also gets this adapter.
                    return (TypeAdapter<T>) new ChatMessage.GsonTypeAdapter(gson);
                }
                else if (GroupId.class.isAssignableFrom(rawType)) {
                    // GroupId is tested long after Group. It is served by the Group adapter if it
                    // extends Group.
                    return (TypeAdapter<T>) new GroupId.GsonTypeAdapter(gson);
                }
                else if (DataSource.class.isAssignableFrom(rawType)) {
                    // DataSource is tested before LocalDataSource, InstagramDataSource,
                    // FacebookDataSource, GoogleDataSource and DropboxDataSource. Any of those
                    // that extends DataSource is answered here and never reaches its own branch.
                    return (TypeAdapter<T>) new DataSource.GsonTypeAdapter(gson);
                }
                else if (LocalDataSource.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new LocalDataSource.GsonTypeAdapter(gson);
                }
                else if (AddLocalDataSource.class.isAssignableFrom(rawType)) {
                    // AddLocalDataSource and the other Add types are each tested before
                    // AddDataSource. If they extend AddDataSource, this order still gives each its
                    // own adapter.
                    return (TypeAdapter<T>) new AddLocalDataSource.GsonTypeAdapter(gson);
                }
                else if (LocalDataSourceMetadata.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new LocalDataSourceMetadata.GsonTypeAdapter(gson);
                }
                else if (InstagramDataSource.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new InstagramDataSource.GsonTypeAdapter(gson);
                }
                else if (AddInstagramDataSource.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new AddInstagramDataSource.GsonTypeAdapter(gson);
                }
                else if (FacebookDataSource.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new FacebookDataSource.GsonTypeAdapter(gson);
                }
                else if (AddFacebookDataSource.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new AddFacebookDataSource.GsonTypeAdapter(gson);
                }
                else if (GoogleDataSource.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new GoogleDataSource.GsonTypeAdapter(gson);
                }
                else if (AddGoogleDataSource.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new AddGoogleDataSource.GsonTypeAdapter(gson);
                }
                else if (DropboxDataSource.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new DropboxDataSource.GsonTypeAdapter(gson);
                }
                else if (AddDropboxDataSource.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new AddDropboxDataSource.GsonTypeAdapter(gson);
                }
                else if (AddDataSource.class.isAssignableFrom(rawType)) {
                    // AddDataSource comes after every specific Add type. It catches any other
                    // AddDataSource subtype that has no branch of its own.
                    return (TypeAdapter<T>) new AddDataSource.GsonTypeAdapter(gson);
                }
                else if (DataSources.class.isAssignableFrom(rawType)) {
                    // DataSources is separate from DataSource for matching purposes unless one
                    // extends the other.
                    return (TypeAdapter<T>) new DataSources.GsonTypeAdapter(gson);
                }
                else if (UpdatePhotos.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new UpdatePhotos.GsonTypeAdapter(gson);
                }
                else if (DataSourceReconnect.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new DataSourceReconnect.GsonTypeAdapter(gson);
                }
                else if (AllHashtags.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new AllHashtags.GsonTypeAdapter(gson);
                }
                else if (DataSourceHashtags.class.isAssignableFrom(rawType)) {
                    // DataSourceHashtags is tested after both Hashtags and AllHashtags. It would
                    // be served by the first of those it extends, if any.
                    return (TypeAdapter<T>) new DataSourceHashtags.GsonTypeAdapter(gson);
                }
                else if (InviteCode.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new InviteCode.GsonTypeAdapter(gson);
                }
                else if (JoinGroup.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new JoinGroup.GsonTypeAdapter(gson);
                }
                else if (CouponCode.class.isAssignableFrom(rawType)) {
                    // CouponCode precedes CouponCodes and CouponCodeId. Each of those keeps its
                    // own adapter unless it is a CouponCode subtype.
                    return (TypeAdapter<T>) new CouponCode.GsonTypeAdapter(gson);
                }
                else if (CouponCodes.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new CouponCodes.GsonTypeAdapter(gson);
                }
                else if (CouponCodeId.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new CouponCodeId.GsonTypeAdapter(gson);
                }
                else if (ProductFamily.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new ProductFamily.GsonTypeAdapter(gson);
                }
                else if (Code.class.isAssignableFrom(rawType)) {
                    // Code is tested after the CouponCode types. A class name ending in Code does
                    // not route here; only being a subtype of Code does.
                    return (TypeAdapter<T>) new Code.GsonTypeAdapter(gson);
                }
                else if (CodeResponse.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new CodeResponse.GsonTypeAdapter(gson);
                }
                else if (DataSourceId.class.isAssignableFrom(rawType)) {
                    // DataSourceId, OrderId, SyncPhotos and TestOffer come from the test package.
                    // They are matched the same way as every other entry.
                    return (TypeAdapter<T>) new DataSourceId.GsonTypeAdapter(gson);
                }
                else if (OrderId.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new OrderId.GsonTypeAdapter(gson);
                }
                else if (SyncPhotos.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new SyncPhotos.GsonTypeAdapter(gson);
                }
                else if (TestOffer.class.isAssignableFrom(rawType)) {
                    // TestOffer is tested after Offer. It gets the Offer adapter if it extends
                    // Offer, and its own otherwise.
                    return (TypeAdapter<T>) new TestOffer.GsonTypeAdapter(gson);
                }
                else if (StringValue.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new StringValue.GsonTypeAdapter(gson);
                }
                else if (AppString.class.isAssignableFrom(rawType)) {
                    // AppString is tested after StringValue and before AppStrings. Each keeps its
                    // own adapter unless it extends a class listed above it.
                    return (TypeAdapter<T>) new AppString.GsonTypeAdapter(gson);
                }
                else if (AppStrings.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new AppStrings.GsonTypeAdapter(gson);
                }
                else if (GcmToken.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new GcmToken.GsonTypeAdapter(gson);
                }
                else if (DeepLinkPayload.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new DeepLinkPayload.GsonTypeAdapter(gson);
                }
                else if (StripeCard.class.isAssignableFrom(rawType)) {
                    // StripeCard, Customer and the payment types follow the deep-link entry. Their
                    // order matters only where one is a subtype of another.
                    return (TypeAdapter<T>) new StripeCard.GsonTypeAdapter(gson);
                }
                else if (Customer.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new Customer.GsonTypeAdapter(gson);
                }
                else if (PaymentMethod.class.isAssignableFrom(rawType)) {
                    // PaymentMethod precedes PaymentMethodResponse, PaymentMethodsResponse and
                    // OrderPaymentMethod. Any of those that extends PaymentMethod is answered
                    // here.
                    return (TypeAdapter<T>) new PaymentMethod.GsonTypeAdapter(gson);
                }
                else if (PaymentMethodResponse.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new PaymentMethodResponse.GsonTypeAdapter(gson);
                }
                else if (PaymentMethodsResponse.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new PaymentMethodsResponse.GsonTypeAdapter(gson);
                }
                else if (StripeToken.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new StripeToken.GsonTypeAdapter(gson);
                }
                else if (PaypalKey.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new PaypalKey.GsonTypeAdapter(gson);
                }
                else if (PaypalPreApproval.class.isAssignableFrom(rawType)) {
                    return (TypeAdapter<T>) new PaypalPreApproval.GsonTypeAdapter(gson);
                }
                else if (OrderPaymentMethod.class.isAssignableFrom(rawType)) {
                    // OrderPaymentMethod is the final test. A request for it runs through every
                    // earlier branch first, and it is served here only when it is not a subtype of
                    // PaymentMethod or Order, both tested above.
                    return (TypeAdapter<T>) new OrderPaymentMethod.GsonTypeAdapter(gson);
                }
                    // Returning null tells Gson this factory does not handle the type, and Gson
                    // goes on to its next registered or built-in factory. Null here is the
                    // expected result for strings, numbers, collections and any class outside this
                    // chain.
                    return null;
            }
        };
    }
}
