/*
 * Converts Room entity fields that SQLite cannot hold directly to and from text columns, with one
 * pair of @TypeConverter methods per type. Object and list values go through the single Gson
 * instance built in this class. Enums use their constant names, java.util.Date uses epoch
 * milliseconds, and org.json's JSONObject is wrapped in an outer object. Room picks a pair by the
 * field's exact declared type, so a model and a List of that model use separate pairs, and each
 * from-method's output has to be readable by its matching to-method. The methods share no state
 * but the Gson instance, and no call order matters.
 */
package com.bratevex.models.room.model

import androidx.room.TypeConverter
import com.bratevex.models.enums.UploadApi
import com.bratevex.models.enums.MomentUploadStatus
import com.bratevex.models.enums.FoilOption
import com.bratevex.models.enums.EdgeType
import com.bratevex.models.enums.CardType
import com.bratevex.models.room.model.moments.Moment
import com.bratevex.models.room.model.cards.CardColor
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.enums.BookSize
import com.bratevex.models.enums.CoverType
import com.bratevex.models.enums.OrderStatusType
import com.bratevex.models.enums.SubscriptionBookCreditStatus
import com.bratevex.models.enums.TileWidth
import com.bratevex.models.room.model.books.Address
import com.bratevex.models.room.model.cart.ShoppingCartChargeEstimate
import com.bratevex.models.room.model.codes.CouponCode
import com.bratevex.models.room.model.common.Color
import com.bratevex.models.room.model.common.Date
import com.bratevex.models.room.model.duplo.FeatureDetail
import com.bratevex.models.room.model.duplo.TileProperties
import com.bratevex.models.room.model.groups.CoverBundleInfo
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.groups.Notification
import com.bratevex.models.room.model.groups.home.ContributorList
import com.bratevex.models.room.model.groups.home.SeriesDetails
import com.bratevex.models.room.model.groups.home.SubscriptionDetails
import com.bratevex.models.room.model.minis.CoverColorSequence
import com.bratevex.models.room.model.minis.MonthlyMiniOrder
import com.bratevex.models.room.model.minis.SubBook
import com.bratevex.models.room.model.minis.SubFreeBook
import com.bratevex.models.room.model.orders.GiftCode
import com.bratevex.models.room.model.orders.Order
import com.bratevex.models.room.model.orders.ShippingOption
import com.bratevex.models.room.model.orders.ShippingOptionDetails
import com.bratevex.models.room.model.orders.SubscriptionBillingPlan
import com.bratevex.models.room.model.payment.PaymentMethod
import com.bratevex.models.room.model.products.Pricing
import com.bratevex.models.room.model.products.Product
import com.bratevex.models.room.model.products.ProductProperties
import com.bratevex.models.room.model.subs.AutoPrintJob
import com.bratevex.models.room.model.subs.AutoShipSetting
import com.bratevex.models.room.model.users.UserMarket
import com.bratevex.models.room.model.blocks.Block
import com.bratevex.models.room.model.books.Book
import com.bratevex.models.room.model.books.BookColor
import com.bratevex.models.room.model.books.SpineOptions
import com.bratevex.models.room.model.cards.CardColorData
import com.bratevex.models.room.model.cards.CardColorScheme
import com.bratevex.models.room.model.cards.TemplateCategory
import com.bratevex.models.room.model.cards.TemplateCategoryData
import com.bratevex.models.room.model.cart.DateRange
import com.bratevex.models.room.model.cart.ShippingMessage
import com.bratevex.models.room.model.cart.ShippingOptionSummary
import com.bratevex.models.room.model.cart.ShoppingCartGiftDetails
import com.bratevex.models.room.model.cart.ShoppingCartItem
import com.bratevex.models.room.model.chatfeed.ChatFeedGroupData
import com.bratevex.models.room.model.chatfeed.ChatFeedPhoto
import com.bratevex.models.room.model.chatfeed.ChatFeedPostComment
import com.bratevex.models.room.model.chatfeed.ChatFeedPostReaction
import com.bratevex.models.room.model.chatfeed.ChatFeedUser
import com.bratevex.models.room.model.codes.ProductFamily
import com.bratevex.models.room.model.common.NameValue
import com.bratevex.models.room.model.duplo.DuploCategory
import com.bratevex.models.room.model.duplo.SimpleProductTile
import com.bratevex.models.room.model.facebook.FacebookImage
import com.bratevex.models.room.model.googlephotos.MediaMetadata
import com.bratevex.models.room.model.groups.Downloads
import com.bratevex.models.room.model.groups.NextShipment
import com.bratevex.models.room.model.groups.Offer
import com.bratevex.models.room.model.groups.OrderAddressPair
import com.bratevex.models.room.model.groups.SeriesTimelineBook
import com.bratevex.models.room.model.groups.SeriesTimelineOrder
import com.bratevex.models.room.model.groups.SeriesTimelineShipmentInfo
import com.bratevex.models.room.model.instagram.InstagramCarouselMedia
import com.bratevex.models.room.model.instagram.InstagramImage
import com.bratevex.models.room.model.loyalty.LoyaltyActivity
import com.bratevex.models.room.model.loyalty.LoyaltyActivityTemplate
import com.bratevex.models.room.model.media.Caption
import com.bratevex.models.room.model.media.Image
import com.bratevex.models.room.model.media.Location
import com.bratevex.models.room.model.media.Media
import com.bratevex.models.room.model.media.Rect
import com.bratevex.models.room.model.moments.CollageMedia
import com.bratevex.models.room.model.moments.MomentLayout
import com.bratevex.models.room.model.moments.SpreadPositionalData
import com.bratevex.models.room.model.orders.OutstandingShipmentSummaryLineItem
import com.bratevex.models.room.model.orders.Shipment
import com.bratevex.models.room.model.orders.Transaction
import com.bratevex.models.room.model.payment.Customer
import com.bratevex.models.room.model.payment.StripeCard
import com.bratevex.models.room.model.photos.RemotePhotoUrl
import com.bratevex.models.room.model.products.PriceStructure
import com.bratevex.models.room.model.products.ProductColor
import com.bratevex.models.room.model.sources.DataSource
import com.bratevex.models.room.model.sources.DropboxDataSource
import com.bratevex.models.room.model.sources.FacebookDataSource
import com.bratevex.models.room.model.sources.GoogleDataSource
import com.bratevex.models.room.model.sources.InstagramDataSource
import com.bratevex.models.room.model.sources.InstagramGraphDataSource
import com.bratevex.models.room.model.sources.LocalDataSource
import com.bratevex.models.room.model.subs.CoverPreviewValue
import com.bratevex.models.room.model.subs.SubHubBook
import com.bratevex.models.room.model.subs.SubHubFooter
import com.bratevex.models.room.model.subs.SubHubHeader
import com.bratevex.models.room.model.users.Currency
import com.bratevex.models.room.model.users.Localization
import com.bratevex.models.room.model.users.Person
import com.bratevex.models.room.model.users.UserHistory
import com.bratevex.models.room.model.users.UserType
import com.google.gson.JsonObject
import org.json.JSONObject
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

/**
 * Room's type converters for the entity fields that are not plain columns. Objects and lists are
 * stored as their server JSON, written and read by the models' own adapters (ModelAdapterFactory);
 * enums are stored by constant name. Null stays null both ways.
 */
class ModelTypeAdapters {
    /**
     * Set up once per converter instance and used by every JSON pair below. A Gson instance can be
     * used from several threads at once, so Room may call these converters from any query thread.
     * Apart from the registered factory, the builder keeps Gson's defaults. serializeNulls is off,
     * so a field holding null is left out of the stored text. HTML escaping stays on, which
     * changes the raw text of some strings (see fromRemotePhotoUrl).
     */
    private val gson: Gson = GsonBuilder().registerTypeAdapterFactory(ModelAdapterFactory.create()).create()

    /**
     * Passing Address::class.java makes Gson choose the adapter for that declared type rather than
     * for the value's runtime class. Every single-object from-method below works the same way, so
     * the stored text is exactly what the adapter for the named class writes.
     */
    @TypeConverter
    fun fromAddress(value: Address?): String? = value?.let { gson.toJson(it, Address::class.java) }

    /**
     * A NULL column returns null before Gson is touched. Any other text is parsed, and malformed
     * JSON raises JsonSyntaxException rather than producing null. That exception propagates out of
     * whichever DAO call is reading the row.
     */
    @TypeConverter
    fun toAddress(value: String?): Address? = value?.let { gson.fromJson(it, Address::class.java) }

    /**
     * Room calls a from-method each time it binds this field for an insert or update. The whole
     * AutoPrintJob is serialized again even if only one of its fields changed.
     */
    @TypeConverter
    fun fromAutoPrintJob(value: AutoPrintJob?): String? = value?.let { gson.toJson(it, AutoPrintJob::class.java) }

    /**
     * The result type comes from the Class argument, so Kotlin infers AutoPrintJob without an
     * explicit type parameter. The list pairs further down need one because they pass a Type.
     */
    @TypeConverter
    fun toAutoPrintJob(value: String?): AutoPrintJob? = value?.let { gson.fromJson(it, AutoPrintJob::class.java) }

    /**
     * Stored rows keep the JSON shape they were written with until they are written again. A
     * change to how AutoShipSetting's adapter names or nests fields therefore applies to old text
     * on the next read, and fails there if the adapter no longer accepts that shape.
     */
    @TypeConverter
    fun fromAutoShipSetting(value: AutoShipSetting?): String? = value?.let { gson.toJson(it, AutoShipSetting::class.java) }

    @TypeConverter
    fun toAutoShipSetting(value: String?): AutoShipSetting? = value?.let { gson.fromJson(it, AutoShipSetting::class.java) }

    /**
     * Color has both this pair and a List<Color> pair further down. A Color field gets a JSON
     * object through this pair and a List<Color> field gets a JSON array through the other. A
     * column written by one cannot be read by the other.
     */
    @TypeConverter
    fun fromColor(value: Color?): String? = value?.let { gson.toJson(it, Color::class.java) }

    @TypeConverter
    fun toColor(value: String?): Color? = value?.let { gson.fromJson(it, Color::class.java) }

    @TypeConverter
    fun fromCouponCode(value: CouponCode?): String? = value?.let { gson.toJson(it, CouponCode::class.java) }

    /**
     * Each read builds a new CouponCode from the text. Modifying the returned object does not
     * change the database until the owning row is written back through an update.
     */
    @TypeConverter
    fun toCouponCode(value: String?): CouponCode? = value?.let { gson.fromJson(it, CouponCode::class.java) }

    @TypeConverter
    fun fromCoverBundleInfo(value: CoverBundleInfo?): String? = value?.let { gson.toJson(it, CoverBundleInfo::class.java) }

    @TypeConverter
    fun toCoverBundleInfo(value: String?): CoverBundleInfo? = value?.let { gson.fromJson(it, CoverBundleInfo::class.java) }

    @TypeConverter
    fun fromCoverColorSequence(value: CoverColorSequence?): String? = value?.let { gson.toJson(it, CoverColorSequence::class.java) }

    @TypeConverter
    fun toCoverColorSequence(value: String?): CoverColorSequence? = value?.let { gson.fromJson(it, CoverColorSequence::class.java) }

    /**
     * This Date is the model class from the common package, not java.util.Date, and it goes
     * through Gson like the other models. The next pair handles java.util.Date, and its fully
     * qualified name keeps the two apart.
     */
    @TypeConverter
    fun fromDate(value: Date?): String? = value?.let { gson.toJson(it, Date::class.java) }

    @TypeConverter
    fun toDate(value: String?): Date? = value?.let { gson.fromJson(it, Date::class.java) }

    /**
     * java.util.Date is stored as plain decimal text of its epoch-millisecond count, not as JSON.
     * For example, a Date with time 1500000000000 becomes the text 1500000000000, and one day
     * before 1970 becomes -86400000.
     */
    @TypeConverter
    fun fromUtilDate(value: java.util.Date?): String? = value?.let { it.time.toString() }

    /**
     * Reading first tries toLongOrNull, which accepts only an optional minus sign followed by
     * digits. So "1500000000000" becomes Date(1500000000000), and "-5" becomes five milliseconds
     * before the epoch. Text that fails that parse falls through to Gson's own Date handling,
     * including a decimal such as 1.5 or a number too large for a Long. Gson accepts only date
     * formats it recognizes and throws JsonSyntaxException for anything else.
     */
    @TypeConverter
    fun toUtilDate(value: String?): java.util.Date? = value?.let { text -> text.toLongOrNull()?.let { java.util.Date(it) } ?: gson.fromJson(text, java.util.Date::class.java) }

    @TypeConverter
    fun fromGiftCode(value: GiftCode?): String? = value?.let { gson.toJson(it, GiftCode::class.java) }

    @TypeConverter
    fun toGiftCode(value: String?): GiftCode? = value?.let { gson.fromJson(it, GiftCode::class.java) }

    /**
     * Gson drops null-valued fields when writing. A Group read back from this column therefore
     * gets, for each such field, whatever its adapter produces for a missing key rather than an
     * explicit null.
     */
    @TypeConverter
    fun fromGroup(value: Group?): String? = value?.let { gson.toJson(it, Group::class.java) }

    @TypeConverter
    fun toGroup(value: String?): Group? = value?.let { gson.fromJson(it, Group::class.java) }

    @TypeConverter
    fun fromNotification(value: Notification?): String? = value?.let { gson.toJson(it, Notification::class.java) }

    /**
     * Gson also checks that the whole text was consumed. A valid JSON object followed by stray
     * characters fails with JsonSyntaxException just like malformed JSON.
     */
    @TypeConverter
    fun toNotification(value: String?): Notification? = value?.let { gson.fromJson(it, Notification::class.java) }

    /**
     * The Order is stored in full inside the owning row, so it is a copy. It changes only when
     * that row is written again through this method, whatever happens to other records.
     */
    @TypeConverter
    fun fromOrder(value: Order?): String? = value?.let { gson.toJson(it, Order::class.java) }

    /**
     * Reading an entity with this column always rebuilds the complete Order from the stored text.
     * Nothing is looked up in another table.
     */
    @TypeConverter
    fun toOrder(value: String?): Order? = value?.let { gson.fromJson(it, Order::class.java) }

    @TypeConverter
    fun fromPaymentMethod(value: PaymentMethod?): String? = value?.let { gson.toJson(it, PaymentMethod::class.java) }

    @TypeConverter
    fun toPaymentMethod(value: String?): PaymentMethod? = value?.let { gson.fromJson(it, PaymentMethod::class.java) }

    @TypeConverter
    fun fromPricing(value: Pricing?): String? = value?.let { gson.toJson(it, Pricing::class.java) }

    @TypeConverter
    fun toPricing(value: String?): Pricing? = value?.let { gson.fromJson(it, Pricing::class.java) }

    @TypeConverter
    fun fromProduct(value: Product?): String? = value?.let { gson.toJson(it, Product::class.java) }

    @TypeConverter
    fun toProduct(value: String?): Product? = value?.let { gson.fromJson(it, Product::class.java) }

    @TypeConverter
    fun fromProductProperties(value: ProductProperties?): String? = value?.let { gson.toJson(it, ProductProperties::class.java) }

    @TypeConverter
    fun toProductProperties(value: String?): ProductProperties? = value?.let { gson.fromJson(it, ProductProperties::class.java) }

    @TypeConverter
    fun fromSeriesDetails(value: SeriesDetails?): String? = value?.let { gson.toJson(it, SeriesDetails::class.java) }

    @TypeConverter
    fun toSeriesDetails(value: String?): SeriesDetails? = value?.let { gson.fromJson(it, SeriesDetails::class.java) }

    @TypeConverter
    fun fromShippingOption(value: ShippingOption?): String? = value?.let { gson.toJson(it, ShippingOption::class.java) }

    @TypeConverter
    fun toShippingOption(value: String?): ShippingOption? = value?.let { gson.fromJson(it, ShippingOption::class.java) }

    /**
     * Room applies a converter only to a column's own type. If a java.util.Date sits inside
     * DateRange or any other model here, Gson's date handling writes it as part of the JSON, not
     * fromUtilDate as epoch milliseconds.
     */
    @TypeConverter
    fun fromDateRange(value: DateRange?): String? = value?.let { gson.toJson(it, DateRange::class.java) }

    @TypeConverter
    fun toDateRange(value: String?): DateRange? = value?.let { gson.fromJson(it, DateRange::class.java) }

    @TypeConverter
    fun fromShippingMessage(value: ShippingMessage?): String? = value?.let { gson.toJson(it, ShippingMessage::class.java) }

    @TypeConverter
    fun toShippingMessage(value: String?): ShippingMessage? = value?.let { gson.fromJson(it, ShippingMessage::class.java) }

    @TypeConverter
    fun fromShippingOptionDetails(value: ShippingOptionDetails?): String? = value?.let { gson.toJson(it, ShippingOptionDetails::class.java) }

    @TypeConverter
    fun toShippingOptionDetails(value: String?): ShippingOptionDetails? = value?.let { gson.fromJson(it, ShippingOptionDetails::class.java) }

    @TypeConverter
    fun fromShoppingCartChargeEstimate(value: ShoppingCartChargeEstimate?): String? = value?.let { gson.toJson(it, ShoppingCartChargeEstimate::class.java) }

    @TypeConverter
    fun toShoppingCartChargeEstimate(value: String?): ShoppingCartChargeEstimate? = value?.let { gson.fromJson(it, ShoppingCartChargeEstimate::class.java) }

    @TypeConverter
    fun fromSubFreeBook(value: SubFreeBook?): String? = value?.let { gson.toJson(it, SubFreeBook::class.java) }

    @TypeConverter
    fun toSubFreeBook(value: String?): SubFreeBook? = value?.let { gson.fromJson(it, SubFreeBook::class.java) }

    @TypeConverter
    fun fromSubscriptionBillingPlan(value: SubscriptionBillingPlan?): String? = value?.let { gson.toJson(it, SubscriptionBillingPlan::class.java) }

    @TypeConverter
    fun toSubscriptionBillingPlan(value: String?): SubscriptionBillingPlan? = value?.let { gson.fromJson(it, SubscriptionBillingPlan::class.java) }

    @TypeConverter
    fun fromSubscriptionDetails(value: SubscriptionDetails?): String? = value?.let { gson.toJson(it, SubscriptionDetails::class.java) }

    @TypeConverter
    fun toSubscriptionDetails(value: String?): SubscriptionDetails? = value?.let { gson.fromJson(it, SubscriptionDetails::class.java) }

    @TypeConverter
    fun fromTileProperties(value: TileProperties?): String? = value?.let { gson.toJson(it, TileProperties::class.java) }

    @TypeConverter
    fun toTileProperties(value: String?): TileProperties? = value?.let { gson.fromJson(it, TileProperties::class.java) }

    @TypeConverter
    fun fromUserMarket(value: UserMarket?): String? = value?.let { gson.toJson(it, UserMarket::class.java) }

    @TypeConverter
    fun toUserMarket(value: String?): UserMarket? = value?.let { gson.fromJson(it, UserMarket::class.java) }

    /**
     * A list needs its full generic type. The anonymous TypeToken subclass records
     * List<ContributorList> in its superclass signature, which survives erasure, so Gson knows the
     * element type. With a plain List class, reading would produce Gson's generic map objects
     * instead of ContributorList. That mistake would surface only later, as a ClassCastException
     * when an element is used.
     */
    @TypeConverter
    fun fromContributorListList(value: List<ContributorList>?): String? = value?.let { gson.toJson(it, object : TypeToken<List<ContributorList>>() {}.type) }

    /**
     * The explicit type argument on fromJson is needed because a Type value carries no
     * compile-time type, so Kotlin could not otherwise type the result as List<ContributorList>.
     * Elements come back in the order of the stored JSON array.
     */
    @TypeConverter
    fun toContributorListList(value: String?): List<ContributorList>? = value?.let { gson.fromJson<List<ContributorList>>(it, object : TypeToken<List<ContributorList>>() {}.type) }

    /**
     * An empty list and a null field are stored differently. emptyList() becomes the text [] and
     * reads back as an empty list, while null skips Gson and leaves the column NULL.
     */
    @TypeConverter
    fun fromFeatureDetailList(value: List<FeatureDetail>?): String? = value?.let { gson.toJson(it, object : TypeToken<List<FeatureDetail>>() {}.type) }

    @TypeConverter
    fun toFeatureDetailList(value: String?): List<FeatureDetail>? = value?.let { gson.fromJson<List<FeatureDetail>>(it, object : TypeToken<List<FeatureDetail>>() {}.type) }

    @TypeConverter
    fun fromMonthlyMiniOrderList(value: List<MonthlyMiniOrder>?): String? = value?.let { gson.toJson(it, object : TypeToken<List<MonthlyMiniOrder>>() {}.type) }

    @TypeConverter
    fun toMonthlyMiniOrderList(value: String?): List<MonthlyMiniOrder>? = value?.let { gson.fromJson<List<MonthlyMiniOrder>>(it, object : TypeToken<List<MonthlyMiniOrder>>() {}.type) }

    /**
     * Each element is written with the Product adapter, in list order, into one JSON array. The
     * single-object Product pair writes a JSON object instead, so a column cannot switch between
     * the two pairs without its existing text failing to parse.
     */
    @TypeConverter
    fun fromProductList(value: List<Product>?): String? = value?.let { gson.toJson(it, object : TypeToken<List<Product>>() {}.type) }

    /**
     * Every call returns a newly parsed list of new Product objects. Changing that list or its
     * elements affects the row only after it is written back through fromProductList.
     */
    @TypeConverter
    fun toProductList(value: String?): List<Product>? = value?.let { gson.fromJson<List<Product>>(it, object : TypeToken<List<Product>>() {}.type) }

    /**
     * Strings are stored as a JSON array of JSON strings. For example, listOf("a", "b") becomes
     * ["a","b"], and a double quote inside an element is written as \". Searching this column with
     * LIKE has to allow for that quoting.
     */
    @TypeConverter
    fun fromStringList(value: List<String>?): String? = value?.let { gson.toJson(it, object : TypeToken<List<String>>() {}.type) }

    @TypeConverter
    fun toStringList(value: String?): List<String>? = value?.let { gson.fromJson<List<String>>(it, object : TypeToken<List<String>>() {}.type) }

    @TypeConverter
    fun fromSubBookList(value: List<SubBook>?): String? = value?.let { gson.toJson(it, object : TypeToken<List<SubBook>>() {}.type) }

    @TypeConverter
    fun toSubBookList(value: String?): List<SubBook>? = value?.let { gson.fromJson<List<SubBook>>(it, object : TypeToken<List<SubBook>>() {}.type) }

    /**
     * Enums are stored by Kotlin constant name, not by ordinal and not by any JSON name Gson might
     * use. Reordering or adding constants leaves stored rows readable, but renaming or removing a
     * constant does not.
     */
    @TypeConverter
    fun fromBookCreationModelType(value: BookCreationModelType?): String? = value?.name

    /**
     * valueOf is exact and case-sensitive. Text that matches no BookCreationModelType constant
     * throws IllegalArgumentException out of the read, so a row holding a name that is no longer
     * in the enum cannot be loaded.
     */
    @TypeConverter
    fun toBookCreationModelType(value: String?): BookCreationModelType? = value?.let { BookCreationModelType.valueOf(it) }

    @TypeConverter
    fun fromBookSize(value: BookSize?): String? = value?.name

    @TypeConverter
    fun toBookSize(value: String?): BookSize? = value?.let { BookSize.valueOf(it) }

    /**
     * Enum columns hold plain names, so a DAO query can compare one with a string literal equal to
     * the constant name, for example a CoverType column against a literal spelled exactly like the
     * constant. This holds for every name-based pair in this class.
     */
    @TypeConverter
    fun fromCoverType(value: CoverType?): String? = value?.name

    @TypeConverter
    fun toCoverType(value: String?): CoverType? = value?.let { CoverType.valueOf(it) }

    @TypeConverter
    fun fromOrderStatusType(value: OrderStatusType?): String? = value?.name

    @TypeConverter
    fun toOrderStatusType(value: String?): OrderStatusType? = value?.let { OrderStatusType.valueOf(it) }

    @TypeConverter
    fun fromSubscriptionBookCreditStatus(value: SubscriptionBookCreditStatus?): String? = value?.name

    @TypeConverter
    fun toSubscriptionBookCreditStatus(value: String?): SubscriptionBookCreditStatus? = value?.let { SubscriptionBookCreditStatus.valueOf(it) }

    @TypeConverter
    fun fromTileWidth(value: TileWidth?): String? = value?.name

    @TypeConverter
    fun toTileWidth(value: String?): TileWidth? = value?.let { TileWidth.valueOf(it) }

    /**
     * CardColor goes through Gson rather than .name, so its column holds JSON text even though it
     * sits among the name-based pairs. Text written by one scheme cannot be read by the other.
     */
    @TypeConverter
    fun fromCardColor(value: CardColor?): String? = value?.let { gson.toJson(it, CardColor::class.java) }

    @TypeConverter
    fun toCardColor(value: String?): CardColor? = value?.let { gson.fromJson(it, CardColor::class.java) }

    /**
     * The whole List<Moment> lives in one column. Adding, removing or editing a single Moment
     * means serializing and writing every element again, and every read of the row parses all of
     * them.
     */
    @TypeConverter
    fun fromMomentList(value: List<Moment>?): String? = value?.let { gson.toJson(it, object : TypeToken<List<Moment>>() {}.type) }

    @TypeConverter
    fun toMomentList(value: String?): List<Moment>? = value?.let { gson.fromJson<List<Moment>>(it, object : TypeToken<List<Moment>>() {}.type) }

    @TypeConverter
    fun fromCardType(value: CardType?): String? = value?.name

    @TypeConverter
    fun toCardType(value: String?): CardType? = value?.let { CardType.valueOf(it) }

    @TypeConverter
    fun fromEdgeType(value: EdgeType?): String? = value?.name

    @TypeConverter
    fun toEdgeType(value: String?): EdgeType? = value?.let { EdgeType.valueOf(it) }

    @TypeConverter
    fun fromFoilOption(value: FoilOption?): String? = value?.name

    @TypeConverter
    fun toFoilOption(value: String?): FoilOption? = value?.let { FoilOption.valueOf(it) }

    @TypeConverter
    fun fromMomentUploadStatus(value: MomentUploadStatus?): String? = value?.name

    @TypeConverter
    fun toMomentUploadStatus(value: String?): MomentUploadStatus? = value?.let { MomentUploadStatus.valueOf(it) }

    @TypeConverter
    fun fromUploadApi(value: UploadApi?): String? = value?.name

    @TypeConverter
    fun toUploadApi(value: String?): UploadApi? = value?.let { UploadApi.valueOf(it) }

    @TypeConverter
    fun fromBlock(value: Block?): String? = value?.let { gson.toJson(it, Block::class.java) }

    @TypeConverter
    fun toBlock(value: String?): Block? = value?.let { gson.fromJson(it, Block::class.java) }

    @TypeConverter
    fun fromBook(value: Book?): String? = value?.let { gson.toJson(it, Book::class.java) }

    @TypeConverter
    fun toBook(value: String?): Book? = value?.let { gson.fromJson(it, Book::class.java) }

    @TypeConverter
    fun fromBookColor(value: BookColor?): String? = value?.let { gson.toJson(it, BookColor::class.java) }

    @TypeConverter
    fun toBookColor(value: String?): BookColor? = value?.let { gson.fromJson(it, BookColor::class.java) }

    @TypeConverter
    fun fromCaption(value: Caption?): String? = value?.let { gson.toJson(it, Caption::class.java) }

    @TypeConverter
    fun toCaption(value: String?): Caption? = value?.let { gson.fromJson(it, Caption::class.java) }

    @TypeConverter
    fun fromCardColorData(value: CardColorData?): String? = value?.let { gson.toJson(it, CardColorData::class.java) }

    @TypeConverter
    fun toCardColorData(value: String?): CardColorData? = value?.let { gson.fromJson(it, CardColorData::class.java) }

    @TypeConverter
    fun fromChatFeedGroupData(value: ChatFeedGroupData?): String? = value?.let { gson.toJson(it, ChatFeedGroupData::class.java) }

    @TypeConverter
    fun toChatFeedGroupData(value: String?): ChatFeedGroupData? = value?.let { gson.fromJson(it, ChatFeedGroupData::class.java) }

    @TypeConverter
    fun fromCoverPreviewValue(value: CoverPreviewValue?): String? = value?.let { gson.toJson(it, CoverPreviewValue::class.java) }

    @TypeConverter
    fun toCoverPreviewValue(value: String?): CoverPreviewValue? = value?.let { gson.fromJson(it, CoverPreviewValue::class.java) }

    @TypeConverter
    fun fromCurrency(value: Currency?): String? = value?.let { gson.toJson(it, Currency::class.java) }

    @TypeConverter
    fun toCurrency(value: String?): Currency? = value?.let { gson.fromJson(it, Currency::class.java) }

    @TypeConverter
    fun fromCustomer(value: Customer?): String? = value?.let { gson.toJson(it, Customer::class.java) }

    @TypeConverter
    fun toCustomer(value: String?): Customer? = value?.let { gson.fromJson(it, Customer::class.java) }

    /**
     * DataSource and each source class below have separate pairs, and Room chooses one by the
     * field's declared type. Each pair uses the adapter of its own class, so text written through
     * one pair should be read back through that same pair.
     */
    @TypeConverter
    fun fromDataSource(value: DataSource?): String? = value?.let { gson.toJson(it, DataSource::class.java) }

    @TypeConverter
    fun toDataSource(value: String?): DataSource? = value?.let { gson.fromJson(it, DataSource::class.java) }

    @TypeConverter
    fun fromDownloads(value: Downloads?): String? = value?.let { gson.toJson(it, Downloads::class.java) }

    @TypeConverter
    fun toDownloads(value: String?): Downloads? = value?.let { gson.fromJson(it, Downloads::class.java) }

    @TypeConverter
    fun fromDropboxDataSource(value: DropboxDataSource?): String? = value?.let { gson.toJson(it, DropboxDataSource::class.java) }

    @TypeConverter
    fun toDropboxDataSource(value: String?): DropboxDataSource? = value?.let { gson.fromJson(it, DropboxDataSource::class.java) }

    @TypeConverter
    fun fromDuploCategory(value: DuploCategory?): String? = value?.let { gson.toJson(it, DuploCategory::class.java) }

    @TypeConverter
    fun toDuploCategory(value: String?): DuploCategory? = value?.let { gson.fromJson(it, DuploCategory::class.java) }

    @TypeConverter
    fun fromFacebookDataSource(value: FacebookDataSource?): String? = value?.let { gson.toJson(it, FacebookDataSource::class.java) }

    @TypeConverter
    fun toFacebookDataSource(value: String?): FacebookDataSource? = value?.let { gson.fromJson(it, FacebookDataSource::class.java) }

    @TypeConverter
    fun fromGoogleDataSource(value: GoogleDataSource?): String? = value?.let { gson.toJson(it, GoogleDataSource::class.java) }

    @TypeConverter
    fun toGoogleDataSource(value: String?): GoogleDataSource? = value?.let { gson.fromJson(it, GoogleDataSource::class.java) }

    @TypeConverter
    fun fromImage(value: Image?): String? = value?.let { gson.toJson(it, Image::class.java) }

    @TypeConverter
    fun toImage(value: String?): Image? = value?.let { gson.fromJson(it, Image::class.java) }

    @TypeConverter
    fun fromInstagramDataSource(value: InstagramDataSource?): String? = value?.let { gson.toJson(it, InstagramDataSource::class.java) }

    @TypeConverter
    fun toInstagramDataSource(value: String?): InstagramDataSource? = value?.let { gson.fromJson(it, InstagramDataSource::class.java) }

    @TypeConverter
    fun fromInstagramGraphDataSource(value: InstagramGraphDataSource?): String? = value?.let { gson.toJson(it, InstagramGraphDataSource::class.java) }

    @TypeConverter
    fun toInstagramGraphDataSource(value: String?): InstagramGraphDataSource? = value?.let { gson.fromJson(it, InstagramGraphDataSource::class.java) }

    @TypeConverter
    fun fromInstagramImage(value: InstagramImage?): String? = value?.let { gson.toJson(it, InstagramImage::class.java) }

    @TypeConverter
    fun toInstagramImage(value: String?): InstagramImage? = value?.let { gson.fromJson(it, InstagramImage::class.java) }

    /**
     * org.json's JSONObject is not passed to Gson. It is put under the key nameValuePairs of a new
     * outer JSONObject, and that outer object is turned into a string. For example, {"a":1} is
     * stored as {"nameValuePairs":{"a":1}}.
     */
    @TypeConverter
    fun fromJSONObject(value: JSONObject?): String? = value?.let { JSONObject().put("nameValuePairs", it).toString() }

    /**
     * Reading parses the outer object and returns the one under nameValuePairs, so the column must
     * have that wrapper. A bare {"a":1}, a missing key, a non-object value under the key or text
     * that is not valid JSON each throws JSONException.
     */
    @TypeConverter
    fun toJSONObject(value: String?): JSONObject? = value?.let { JSONObject(it).getJSONObject("nameValuePairs") }

    /**
     * Gson's own JsonObject tree is written by Gson's built-in tree handling, keeping members in
     * insertion order. Reading builds a new tree with the same members.
     */
    @TypeConverter
    fun fromJsonObject(value: JsonObject?): String? = value?.let { gson.toJson(it, JsonObject::class.java) }

    /**
     * Text that parses but is not a JSON object, such as an array or a bare number, makes Gson
     * throw rather than return null, because the result must be a JsonObject.
     */
    @TypeConverter
    fun toJsonObject(value: String?): JsonObject? = value?.let { gson.fromJson(it, JsonObject::class.java) }

    @TypeConverter
    fun fromBlockList(value: List<Block>?): String? = value?.let { gson.toJson(it, object : TypeToken<List<Block>>() {}.type) }

    @TypeConverter
    fun toBlockList(value: String?): List<Block>? = value?.let { gson.fromJson<List<Block>>(it, object : TypeToken<List<Block>>() {}.type) }

    @TypeConverter
    fun fromBookList(value: List<Book>?): String? = value?.let { gson.toJson(it, object : TypeToken<List<Book>>() {}.type) }

    @TypeConverter
    fun toBookList(value: String?): List<Book>? = value?.let { gson.fromJson<List<Book>>(it, object : TypeToken<List<Book>>() {}.type) }

    @TypeConverter
    fun fromCardColorList(value: List<CardColor>?): String? = value?.let { gson.toJson(it, object : TypeToken<List<CardColor>>() {}.type) }

    @TypeConverter
    fun toCardColorList(value: String?): List<CardColor>? = value?.let { gson.fromJson<List<CardColor>>(it, object : TypeToken<List<CardColor>>() {}.type) }

    @TypeConverter
    fun fromCardColorSchemeList(value: List<CardColorScheme>?): String? = value?.let { gson.toJson(it, object : TypeToken<List<CardColorScheme>>() {}.type) }

    @TypeConverter
    fun toCardColorSchemeList(value: String?): List<CardColorScheme>? = value?.let { gson.fromJson<List<CardColorScheme>>(it, object : TypeToken<List<CardColorScheme>>() {}.type) }

    /**
     * The chat feed photo, comment, reaction and user lists are each stored whole in one column.
     * Their length sets the size of the row and the parsing cost every time that row is read.
     */
    @TypeConverter
    fun fromChatFeedPhotoList(value: List<ChatFeedPhoto>?): String? = value?.let { gson.toJson(it, object : TypeToken<List<ChatFeedPhoto>>() {}.type) }

    @TypeConverter
    fun toChatFeedPhotoList(value: String?): List<ChatFeedPhoto>? = value?.let { gson.fromJson<List<ChatFeedPhoto>>(it, object : TypeToken<List<ChatFeedPhoto>>() {}.type) }

    @TypeConverter
    fun fromChatFeedPostCommentList(value: List<ChatFeedPostComment>?): String? = value?.let { gson.toJson(it, object : TypeToken<List<ChatFeedPostComment>>() {}.type) }

    @TypeConverter
    fun toChatFeedPostCommentList(value: String?): List<ChatFeedPostComment>? = value?.let { gson.fromJson<List<ChatFeedPostComment>>(it, object : TypeToken<List<ChatFeedPostComment>>() {}.type) }

    @TypeConverter
    fun fromChatFeedPostReactionList(value: List<ChatFeedPostReaction>?): String? = value?.let { gson.toJson(it, object : TypeToken<List<ChatFeedPostReaction>>() {}.type) }

    @TypeConverter
    fun toChatFeedPostReactionList(value: String?): List<ChatFeedPostReaction>? = value?.let { gson.fromJson<List<ChatFeedPostReaction>>(it, object : TypeToken<List<ChatFeedPostReaction>>() {}.type) }

    @TypeConverter
    fun fromChatFeedUserList(value: List<ChatFeedUser>?): String? = value?.let { gson.toJson(it, object : TypeToken<List<ChatFeedUser>>() {}.type) }

    @TypeConverter
    fun toChatFeedUserList(value: String?): List<ChatFeedUser>? = value?.let { gson.fromJson<List<ChatFeedUser>>(it, object : TypeToken<List<ChatFeedUser>>() {}.type) }

    @TypeConverter
    fun fromCollageMediaList(value: List<CollageMedia>?): String? = value?.let { gson.toJson(it, object : TypeToken<List<CollageMedia>>() {}.type) }

    @TypeConverter
    fun toCollageMediaList(value: String?): List<CollageMedia>? = value?.let { gson.fromJson<List<CollageMedia>>(it, object : TypeToken<List<CollageMedia>>() {}.type) }

    @TypeConverter
    fun fromColorList(value: List<Color>?): String? = value?.let { gson.toJson(it, object : TypeToken<List<Color>>() {}.type) }

    @TypeConverter
    fun toColorList(value: String?): List<Color>? = value?.let { gson.fromJson<List<Color>>(it, object : TypeToken<List<Color>>() {}.type) }

    @TypeConverter
    fun fromCoverPreviewValueList(value: List<CoverPreviewValue>?): String? = value?.let { gson.toJson(it, object : TypeToken<List<CoverPreviewValue>>() {}.type) }

    @TypeConverter
    fun toCoverPreviewValueList(value: String?): List<CoverPreviewValue>? = value?.let { gson.fromJson<List<CoverPreviewValue>>(it, object : TypeToken<List<CoverPreviewValue>>() {}.type) }

    @TypeConverter
    fun fromFacebookImageList(value: List<FacebookImage>?): String? = value?.let { gson.toJson(it, object : TypeToken<List<FacebookImage>>() {}.type) }

    @TypeConverter
    fun toFacebookImageList(value: String?): List<FacebookImage>? = value?.let { gson.fromJson<List<FacebookImage>>(it, object : TypeToken<List<FacebookImage>>() {}.type) }

    @TypeConverter
    fun fromInstagramCarouselMediaList(value: List<InstagramCarouselMedia>?): String? = value?.let { gson.toJson(it, object : TypeToken<List<InstagramCarouselMedia>>() {}.type) }

    @TypeConverter
    fun toInstagramCarouselMediaList(value: String?): List<InstagramCarouselMedia>? = value?.let { gson.fromJson<List<InstagramCarouselMedia>>(it, object : TypeToken<List<InstagramCarouselMedia>>() {}.type) }

    /**
     * Each Long is written as a JSON integer, so listOf(1L, 2L) becomes [1,2].
     */
    @TypeConverter
    fun fromLongList(value: List<Long>?): String? = value?.let { gson.toJson(it, object : TypeToken<List<Long>>() {}.type) }

    /**
     * The TypeToken makes Gson read every element with its Long handling, so values across the
     * full 64-bit range come back exactly rather than as Double. An element such as 1.5 raises
     * JsonSyntaxException.
     */
    @TypeConverter
    fun toLongList(value: String?): List<Long>? = value?.let { gson.fromJson<List<Long>>(it, object : TypeToken<List<Long>>() {}.type) }

    @TypeConverter
    fun fromLoyaltyActivityList(value: List<LoyaltyActivity>?): String? = value?.let { gson.toJson(it, object : TypeToken<List<LoyaltyActivity>>() {}.type) }

    @TypeConverter
    fun toLoyaltyActivityList(value: String?): List<LoyaltyActivity>? = value?.let { gson.fromJson<List<LoyaltyActivity>>(it, object : TypeToken<List<LoyaltyActivity>>() {}.type) }

    /**
     * NextShipment has this list pair and a single-object pair further down, as do Person and
     * Shipment. Each field uses the pair matching its declared type, and the two stored shapes
     * (array versus object) are not interchangeable.
     */
    @TypeConverter
    fun fromNextShipmentList(value: List<NextShipment>?): String? = value?.let { gson.toJson(it, object : TypeToken<List<NextShipment>>() {}.type) }

    @TypeConverter
    fun toNextShipmentList(value: String?): List<NextShipment>? = value?.let { gson.fromJson<List<NextShipment>>(it, object : TypeToken<List<NextShipment>>() {}.type) }

    @TypeConverter
    fun fromOrderAddressPairList(value: List<OrderAddressPair>?): String? = value?.let { gson.toJson(it, object : TypeToken<List<OrderAddressPair>>() {}.type) }

    @TypeConverter
    fun toOrderAddressPairList(value: String?): List<OrderAddressPair>? = value?.let { gson.fromJson<List<OrderAddressPair>>(it, object : TypeToken<List<OrderAddressPair>>() {}.type) }

    @TypeConverter
    fun fromOutstandingShipmentSummaryLineItemList(value: List<OutstandingShipmentSummaryLineItem>?): String? = value?.let { gson.toJson(it, object : TypeToken<List<OutstandingShipmentSummaryLineItem>>() {}.type) }

    @TypeConverter
    fun toOutstandingShipmentSummaryLineItemList(value: String?): List<OutstandingShipmentSummaryLineItem>? = value?.let { gson.fromJson<List<OutstandingShipmentSummaryLineItem>>(it, object : TypeToken<List<OutstandingShipmentSummaryLineItem>>() {}.type) }

    @TypeConverter
    fun fromPersonList(value: List<Person>?): String? = value?.let { gson.toJson(it, object : TypeToken<List<Person>>() {}.type) }

    @TypeConverter
    fun toPersonList(value: String?): List<Person>? = value?.let { gson.fromJson<List<Person>>(it, object : TypeToken<List<Person>>() {}.type) }

    @TypeConverter
    fun fromSeriesTimelineBookList(value: List<SeriesTimelineBook>?): String? = value?.let { gson.toJson(it, object : TypeToken<List<SeriesTimelineBook>>() {}.type) }

    @TypeConverter
    fun toSeriesTimelineBookList(value: String?): List<SeriesTimelineBook>? = value?.let { gson.fromJson<List<SeriesTimelineBook>>(it, object : TypeToken<List<SeriesTimelineBook>>() {}.type) }

    @TypeConverter
    fun fromSeriesTimelineOrderList(value: List<SeriesTimelineOrder>?): String? = value?.let { gson.toJson(it, object : TypeToken<List<SeriesTimelineOrder>>() {}.type) }

    @TypeConverter
    fun toSeriesTimelineOrderList(value: String?): List<SeriesTimelineOrder>? = value?.let { gson.fromJson<List<SeriesTimelineOrder>>(it, object : TypeToken<List<SeriesTimelineOrder>>() {}.type) }

    @TypeConverter
    fun fromShipmentList(value: List<Shipment>?): String? = value?.let { gson.toJson(it, object : TypeToken<List<Shipment>>() {}.type) }

    @TypeConverter
    fun toShipmentList(value: String?): List<Shipment>? = value?.let { gson.fromJson<List<Shipment>>(it, object : TypeToken<List<Shipment>>() {}.type) }

    @TypeConverter
    fun fromShoppingCartItemList(value: List<ShoppingCartItem>?): String? = value?.let { gson.toJson(it, object : TypeToken<List<ShoppingCartItem>>() {}.type) }

    @TypeConverter
    fun toShoppingCartItemList(value: String?): List<ShoppingCartItem>? = value?.let { gson.fromJson<List<ShoppingCartItem>>(it, object : TypeToken<List<ShoppingCartItem>>() {}.type) }

    @TypeConverter
    fun fromSimpleProductTileList(value: List<SimpleProductTile>?): String? = value?.let { gson.toJson(it, object : TypeToken<List<SimpleProductTile>>() {}.type) }

    @TypeConverter
    fun toSimpleProductTileList(value: String?): List<SimpleProductTile>? = value?.let { gson.fromJson<List<SimpleProductTile>>(it, object : TypeToken<List<SimpleProductTile>>() {}.type) }

    @TypeConverter
    fun fromTemplateCategoryList(value: List<TemplateCategory>?): String? = value?.let { gson.toJson(it, object : TypeToken<List<TemplateCategory>>() {}.type) }

    @TypeConverter
    fun toTemplateCategoryList(value: String?): List<TemplateCategory>? = value?.let { gson.fromJson<List<TemplateCategory>>(it, object : TypeToken<List<TemplateCategory>>() {}.type) }

    @TypeConverter
    fun fromLocalDataSource(value: LocalDataSource?): String? = value?.let { gson.toJson(it, LocalDataSource::class.java) }

    @TypeConverter
    fun toLocalDataSource(value: String?): LocalDataSource? = value?.let { gson.fromJson(it, LocalDataSource::class.java) }

    @TypeConverter
    fun fromLocalization(value: Localization?): String? = value?.let { gson.toJson(it, Localization::class.java) }

    @TypeConverter
    fun toLocalization(value: String?): Localization? = value?.let { gson.fromJson(it, Localization::class.java) }

    @TypeConverter
    fun fromLocation(value: Location?): String? = value?.let { gson.toJson(it, Location::class.java) }

    @TypeConverter
    fun toLocation(value: String?): Location? = value?.let { gson.fromJson(it, Location::class.java) }

    @TypeConverter
    fun fromLoyaltyActivityTemplate(value: LoyaltyActivityTemplate?): String? = value?.let { gson.toJson(it, LoyaltyActivityTemplate::class.java) }

    @TypeConverter
    fun toLoyaltyActivityTemplate(value: String?): LoyaltyActivityTemplate? = value?.let { gson.fromJson(it, LoyaltyActivityTemplate::class.java) }

    @TypeConverter
    fun fromMedia(value: Media?): String? = value?.let { gson.toJson(it, Media::class.java) }

    @TypeConverter
    fun toMedia(value: String?): Media? = value?.let { gson.fromJson(it, Media::class.java) }

    @TypeConverter
    fun fromMediaMetadata(value: MediaMetadata?): String? = value?.let { gson.toJson(it, MediaMetadata::class.java) }

    @TypeConverter
    fun toMediaMetadata(value: String?): MediaMetadata? = value?.let { gson.fromJson(it, MediaMetadata::class.java) }

    @TypeConverter
    fun fromMomentLayout(value: MomentLayout?): String? = value?.let { gson.toJson(it, MomentLayout::class.java) }

    @TypeConverter
    fun toMomentLayout(value: String?): MomentLayout? = value?.let { gson.fromJson(it, MomentLayout::class.java) }

    @TypeConverter
    fun fromNameValue(value: NameValue?): String? = value?.let { gson.toJson(it, NameValue::class.java) }

    @TypeConverter
    fun toNameValue(value: String?): NameValue? = value?.let { gson.fromJson(it, NameValue::class.java) }

    @TypeConverter
    fun fromNextShipment(value: NextShipment?): String? = value?.let { gson.toJson(it, NextShipment::class.java) }

    @TypeConverter
    fun toNextShipment(value: String?): NextShipment? = value?.let { gson.fromJson(it, NextShipment::class.java) }

    @TypeConverter
    fun fromOffer(value: Offer?): String? = value?.let { gson.toJson(it, Offer::class.java) }

    @TypeConverter
    fun toOffer(value: String?): Offer? = value?.let { gson.fromJson(it, Offer::class.java) }

    @TypeConverter
    fun fromPerson(value: Person?): String? = value?.let { gson.toJson(it, Person::class.java) }

    @TypeConverter
    fun toPerson(value: String?): Person? = value?.let { gson.fromJson(it, Person::class.java) }

    @TypeConverter
    fun fromPriceStructure(value: PriceStructure?): String? = value?.let { gson.toJson(it, PriceStructure::class.java) }

    @TypeConverter
    fun toPriceStructure(value: String?): PriceStructure? = value?.let { gson.fromJson(it, PriceStructure::class.java) }

    @TypeConverter
    fun fromProductColor(value: ProductColor?): String? = value?.let { gson.toJson(it, ProductColor::class.java) }

    @TypeConverter
    fun toProductColor(value: String?): ProductColor? = value?.let { gson.fromJson(it, ProductColor::class.java) }

    @TypeConverter
    fun fromProductFamily(value: ProductFamily?): String? = value?.let { gson.toJson(it, ProductFamily::class.java) }

    @TypeConverter
    fun toProductFamily(value: String?): ProductFamily? = value?.let { gson.fromJson(it, ProductFamily::class.java) }

    @TypeConverter
    fun fromRect(value: Rect?): String? = value?.let { gson.toJson(it, Rect::class.java) }

    @TypeConverter
    fun toRect(value: String?): Rect? = value?.let { gson.fromJson(it, Rect::class.java) }

    @TypeConverter
    fun fromRemotePhotoUrl(value: RemotePhotoUrl?): String? = value?.let { gson.toJson(it, RemotePhotoUrl::class.java) }

    @TypeConverter
    fun toRemotePhotoUrl(value: String?): RemotePhotoUrl? = value?.let { gson.fromJson(it, RemotePhotoUrl::class.java) }

    @TypeConverter
    fun fromSeriesTimelineShipmentInfo(value: SeriesTimelineShipmentInfo?): String? = value?.let { gson.toJson(it, SeriesTimelineShipmentInfo::class.java) }

    @TypeConverter
    fun toSeriesTimelineShipmentInfo(value: String?): SeriesTimelineShipmentInfo? = value?.let { gson.fromJson(it, SeriesTimelineShipmentInfo::class.java) }

    @TypeConverter
    fun fromShipment(value: Shipment?): String? = value?.let { gson.toJson(it, Shipment::class.java) }

    @TypeConverter
    fun toShipment(value: String?): Shipment? = value?.let { gson.fromJson(it, Shipment::class.java) }

    /**
     * ShippingOption, ShippingOptionDetails and ShippingOptionSummary are three separate classes
     * with three separate pairs. Each stored text is read with the adapter of the class named in
     * its own pair, so they are not interchangeable.
     */
    @TypeConverter
    fun fromShippingOptionSummary(value: ShippingOptionSummary?): String? = value?.let { gson.toJson(it, ShippingOptionSummary::class.java) }

    @TypeConverter
    fun toShippingOptionSummary(value: String?): ShippingOptionSummary? = value?.let { gson.fromJson(it, ShippingOptionSummary::class.java) }

    @TypeConverter
    fun fromShoppingCartGiftDetails(value: ShoppingCartGiftDetails?): String? = value?.let { gson.toJson(it, ShoppingCartGiftDetails::class.java) }

    @TypeConverter
    fun toShoppingCartGiftDetails(value: String?): ShoppingCartGiftDetails? = value?.let { gson.fromJson(it, ShoppingCartGiftDetails::class.java) }

    @TypeConverter
    fun fromSpineOptions(value: SpineOptions?): String? = value?.let { gson.toJson(it, SpineOptions::class.java) }

    @TypeConverter
    fun toSpineOptions(value: String?): SpineOptions? = value?.let { gson.fromJson(it, SpineOptions::class.java) }

    @TypeConverter
    fun fromSpreadPositionalData(value: SpreadPositionalData?): String? = value?.let { gson.toJson(it, SpreadPositionalData::class.java) }

    @TypeConverter
    fun toSpreadPositionalData(value: String?): SpreadPositionalData? = value?.let { gson.fromJson(it, SpreadPositionalData::class.java) }

    @TypeConverter
    fun fromStripeCard(value: StripeCard?): String? = value?.let { gson.toJson(it, StripeCard::class.java) }

    @TypeConverter
    fun toStripeCard(value: String?): StripeCard? = value?.let { gson.fromJson(it, StripeCard::class.java) }

    @TypeConverter
    fun fromSubHubBook(value: SubHubBook?): String? = value?.let { gson.toJson(it, SubHubBook::class.java) }

    @TypeConverter
    fun toSubHubBook(value: String?): SubHubBook? = value?.let { gson.fromJson(it, SubHubBook::class.java) }

    @TypeConverter
    fun fromSubHubFooter(value: SubHubFooter?): String? = value?.let { gson.toJson(it, SubHubFooter::class.java) }

    @TypeConverter
    fun toSubHubFooter(value: String?): SubHubFooter? = value?.let { gson.fromJson(it, SubHubFooter::class.java) }

    @TypeConverter
    fun fromSubHubHeader(value: SubHubHeader?): String? = value?.let { gson.toJson(it, SubHubHeader::class.java) }

    @TypeConverter
    fun toSubHubHeader(value: String?): SubHubHeader? = value?.let { gson.fromJson(it, SubHubHeader::class.java) }

    @TypeConverter
    fun fromTemplateCategoryData(value: TemplateCategoryData?): String? = value?.let { gson.toJson(it, TemplateCategoryData::class.java) }

    @TypeConverter
    fun toTemplateCategoryData(value: String?): TemplateCategoryData? = value?.let { gson.fromJson(it, TemplateCategoryData::class.java) }

    @TypeConverter
    fun fromTransaction(value: Transaction?): String? = value?.let { gson.toJson(it, Transaction::class.java) }

    @TypeConverter
    fun toTransaction(value: String?): Transaction? = value?.let { gson.fromJson(it, Transaction::class.java) }

    @TypeConverter
    fun fromUserHistory(value: UserHistory?): String? = value?.let { gson.toJson(it, UserHistory::class.java) }

    @TypeConverter
    fun toUserHistory(value: String?): UserHistory? = value?.let { gson.fromJson(it, UserHistory::class.java) }

    /**
     * UserType is converted through Gson rather than through .name, unlike the name-based pairs.
     * Its column holds whatever JSON the adapter Gson finds for UserType writes, and toUserType
     * reads it back with that same adapter.
     */
    @TypeConverter
    fun fromUserType(value: UserType?): String? = value?.let { gson.toJson(it, UserType::class.java) }

    @TypeConverter
    fun toUserType(value: String?): UserType? = value?.let { gson.fromJson(it, UserType::class.java) }

}
