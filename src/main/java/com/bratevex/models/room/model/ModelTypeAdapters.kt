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
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

/**
 * Room's type converters for the entity fields that are not plain columns. Objects and lists are
 * stored as their server JSON, written and read by the models' own adapters (ModelAdapterFactory);
 * enums are stored by constant name. Null stays null both ways.
 */
class ModelTypeAdapters {
    private val gson: Gson = GsonBuilder().registerTypeAdapterFactory(ModelAdapterFactory.create()).create()

    @TypeConverter
    fun fromAddress(value: Address?): String? = value?.let { gson.toJson(it, Address::class.java) }

    @TypeConverter
    fun toAddress(value: String?): Address? = value?.let { gson.fromJson(it, Address::class.java) }

    @TypeConverter
    fun fromAutoPrintJob(value: AutoPrintJob?): String? = value?.let { gson.toJson(it, AutoPrintJob::class.java) }

    @TypeConverter
    fun toAutoPrintJob(value: String?): AutoPrintJob? = value?.let { gson.fromJson(it, AutoPrintJob::class.java) }

    @TypeConverter
    fun fromAutoShipSetting(value: AutoShipSetting?): String? = value?.let { gson.toJson(it, AutoShipSetting::class.java) }

    @TypeConverter
    fun toAutoShipSetting(value: String?): AutoShipSetting? = value?.let { gson.fromJson(it, AutoShipSetting::class.java) }

    @TypeConverter
    fun fromColor(value: Color?): String? = value?.let { gson.toJson(it, Color::class.java) }

    @TypeConverter
    fun toColor(value: String?): Color? = value?.let { gson.fromJson(it, Color::class.java) }

    @TypeConverter
    fun fromCouponCode(value: CouponCode?): String? = value?.let { gson.toJson(it, CouponCode::class.java) }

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

    @TypeConverter
    fun fromDate(value: Date?): String? = value?.let { gson.toJson(it, Date::class.java) }

    @TypeConverter
    fun toDate(value: String?): Date? = value?.let { gson.fromJson(it, Date::class.java) }

    @TypeConverter
    fun fromGiftCode(value: GiftCode?): String? = value?.let { gson.toJson(it, GiftCode::class.java) }

    @TypeConverter
    fun toGiftCode(value: String?): GiftCode? = value?.let { gson.fromJson(it, GiftCode::class.java) }

    @TypeConverter
    fun fromGroup(value: Group?): String? = value?.let { gson.toJson(it, Group::class.java) }

    @TypeConverter
    fun toGroup(value: String?): Group? = value?.let { gson.fromJson(it, Group::class.java) }

    @TypeConverter
    fun fromNotification(value: Notification?): String? = value?.let { gson.toJson(it, Notification::class.java) }

    @TypeConverter
    fun toNotification(value: String?): Notification? = value?.let { gson.fromJson(it, Notification::class.java) }

    @TypeConverter
    fun fromOrder(value: Order?): String? = value?.let { gson.toJson(it, Order::class.java) }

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

    @TypeConverter
    fun fromContributorListList(value: List<ContributorList>?): String? = value?.let { gson.toJson(it, object : TypeToken<List<ContributorList>>() {}.type) }

    @TypeConverter
    fun toContributorListList(value: String?): List<ContributorList>? = value?.let { gson.fromJson<List<ContributorList>>(it, object : TypeToken<List<ContributorList>>() {}.type) }

    @TypeConverter
    fun fromFeatureDetailList(value: List<FeatureDetail>?): String? = value?.let { gson.toJson(it, object : TypeToken<List<FeatureDetail>>() {}.type) }

    @TypeConverter
    fun toFeatureDetailList(value: String?): List<FeatureDetail>? = value?.let { gson.fromJson<List<FeatureDetail>>(it, object : TypeToken<List<FeatureDetail>>() {}.type) }

    @TypeConverter
    fun fromMonthlyMiniOrderList(value: List<MonthlyMiniOrder>?): String? = value?.let { gson.toJson(it, object : TypeToken<List<MonthlyMiniOrder>>() {}.type) }

    @TypeConverter
    fun toMonthlyMiniOrderList(value: String?): List<MonthlyMiniOrder>? = value?.let { gson.fromJson<List<MonthlyMiniOrder>>(it, object : TypeToken<List<MonthlyMiniOrder>>() {}.type) }

    @TypeConverter
    fun fromProductList(value: List<Product>?): String? = value?.let { gson.toJson(it, object : TypeToken<List<Product>>() {}.type) }

    @TypeConverter
    fun toProductList(value: String?): List<Product>? = value?.let { gson.fromJson<List<Product>>(it, object : TypeToken<List<Product>>() {}.type) }

    @TypeConverter
    fun fromStringList(value: List<String>?): String? = value?.let { gson.toJson(it, object : TypeToken<List<String>>() {}.type) }

    @TypeConverter
    fun toStringList(value: String?): List<String>? = value?.let { gson.fromJson<List<String>>(it, object : TypeToken<List<String>>() {}.type) }

    @TypeConverter
    fun fromSubBookList(value: List<SubBook>?): String? = value?.let { gson.toJson(it, object : TypeToken<List<SubBook>>() {}.type) }

    @TypeConverter
    fun toSubBookList(value: String?): List<SubBook>? = value?.let { gson.fromJson<List<SubBook>>(it, object : TypeToken<List<SubBook>>() {}.type) }

    @TypeConverter
    fun fromBookCreationModelType(value: BookCreationModelType?): String? = value?.name

    @TypeConverter
    fun toBookCreationModelType(value: String?): BookCreationModelType? = value?.let { BookCreationModelType.valueOf(it) }

    @TypeConverter
    fun fromBookSize(value: BookSize?): String? = value?.name

    @TypeConverter
    fun toBookSize(value: String?): BookSize? = value?.let { BookSize.valueOf(it) }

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

    @TypeConverter
    fun fromCardColor(value: CardColor?): String? = value?.let { gson.toJson(it, CardColor::class.java) }

    @TypeConverter
    fun toCardColor(value: String?): CardColor? = value?.let { gson.fromJson(it, CardColor::class.java) }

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
}
