/*
 * Collects the choices of one group checkout (group, products, books, shipping address and option,
 * payment method, coupon, price, cover bundle and more) in a Room row and moves it to and from
 * JSON. Callers build it through one of the secondary constructors and then fill further fields by
 * assignment. The Gson adapter writes only the fields that are set and reads keys in any order.
 * group and product are lateinit, so both the constructors and the writer guard them: they stay
 * uninitialized when null is passed, and the writer leaves them out rather than throwing.
 */
package com.bratevex.models.room.model.checkout

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.bratevex.models.room.model.books.Address
import com.bratevex.models.room.model.cart.ShoppingCartChargeEstimate
import com.bratevex.models.room.model.codes.CouponCode
import com.bratevex.models.room.model.groups.CoverBundleInfo
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.minis.SubBook
import com.bratevex.models.room.model.orders.Order
import com.bratevex.models.room.model.orders.ShippingOptionDetails
import com.bratevex.models.room.model.payment.PaymentMethod
import com.bratevex.models.room.model.products.Pricing
import com.bratevex.models.room.model.products.Product
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * What a checkout of a group gathers before the order goes: products, books, address, shipping, payment, coupon, price.
 */
@Entity(tableName = "groupcheckout")
class GroupCheckout() {
    /**
     * Cover-bundle path: group and product are assigned only when non-null, because they are
     * non-null lateinit; passing null leaves them uninitialized, and reading either later throws
     * UninitializedPropertyAccessException. products and coverBundle are stored as given, null
     * included.
     */
    constructor(group: Group?, product: Product?, products: List<Product>?, coverBundle: CoverBundleInfo?) : this() {
        if (group != null) this.group = group
        if (product != null) this.product = product
        this.products = products
        this.coverBundle = coverBundle
    }

    /**
     * Book path: the same null rule for group and product, plus the chosen books and the volume to
     * begin at; coverBundle stays null here, and startingVolume is whatever the caller passes.
     */
    constructor(group: Group?, product: Product?, products: List<Product>?, books: List<SubBook>?, startingVolume: Int) : this() {
        if (group != null) this.group = group
        if (product != null) this.product = product
        this.products = products
        this.books = books
        this.startingVolume = startingVolume
    }

    /**
     * A new series checkout (SeriesCoverBundleCallback): the selected product, the cover bundle,
     * the nickname, the cover type and the quantity.
     */
    constructor(group: Group?, selectedProduct: Product?, products: List<Product>?, coverBundle: CoverBundleInfo?,
                nickname: String?, isHardCover: Boolean, quantity: Int?) : this(group, selectedProduct, products, coverBundle) {
        // These three run after the four-argument constructor has already set group, product,
        // products and coverBundle; quantity may stay null.
        this.nickname = nickname
        this.isHardcover = isHardCover
        this.quantity = quantity
    }

    /**
     * autoGenerate with a default of 0 lets Room assign the id on insert; the JSON writer still
     * always emits it, so a fresh checkout serializes id 0.
     */
    @PrimaryKey(autoGenerate = true)
    @SerializedName("id")
    @Transient
    @ColumnInfo(name = "id") var id: Long = 0L

    /**
     * Nullable and written only when set, unlike group, which is lateinit.
     */
    @SerializedName("groupId")
    @Transient
    @ColumnInfo(name = "groupId") var groupId: Long? = null

    /**
     * lateinit: unset until a constructor receives a non-null group or the reader meets a non-null
     * "group" value; check ::group.isInitialized before reading it where that is not known.
     */
    @SerializedName("group")
    @Transient
    @ColumnInfo
    lateinit var group: Group

    @SerializedName("bookId")
    @Transient
    @ColumnInfo(name = "bookId") var bookId: String? = null

    @SerializedName("quantity")
    @Transient
    @ColumnInfo(name = "quantity") var quantity: Int? = null

    /**
     * The product list handed to the constructors, possibly null; written only when non-null.
     */
    @SerializedName("products")
    @Transient
    @ColumnInfo(name = "products") var products: List<Product>? = null

    /**
     * Same lateinit rule as group: the single selected product, kept apart from the products list.
     */
    @SerializedName("product")
    @Transient
    @ColumnInfo
    lateinit var product: Product

    /**
     * Set only by the book constructor or from JSON.
     */
    @SerializedName("books")
    @Transient
    @ColumnInfo(name = "books") var books: List<SubBook>? = null

    /**
     * No constructor sets shippingAddress, shippingOption, paymentMethod, giftNote or couponCode;
     * they come from direct assignment or from JSON, and each is written only when non-null.
     */
    @SerializedName("shippingAddress")
    @Transient
    @ColumnInfo(name = "shippingAddress") var shippingAddress: Address? = null

    @SerializedName("shippingOption")
    @Transient
    @ColumnInfo(name = "shippingOption") var shippingOption: ShippingOptionDetails? = null

    @SerializedName("paymentMethod")
    @Transient
    @ColumnInfo(name = "paymentMethod") var paymentMethod: PaymentMethod? = null

    @SerializedName("giftNote")
    @Transient
    @ColumnInfo(name = "giftNote") var giftNote: String? = null

    @SerializedName("couponCode")
    @Transient
    @ColumnInfo(name = "couponCode") var couponCode: CouponCode? = null

    @SerializedName("coverBundle")
    @Transient
    @ColumnInfo(name = "coverBundle") var coverBundle: CoverBundleInfo? = null

    @SerializedName("subscription")
    @Transient
    @ColumnInfo(name = "subscription") var subscription: Order? = null

    @SerializedName("price")
    @Transient
    @ColumnInfo(name = "price") var price: Pricing? = null

    /**
     * A nullable Float, so an absent discount is told apart from 0; written only when non-null.
     */
    @SerializedName("allBooksDiscount")
    @Transient
    @ColumnInfo(name = "allBooksDiscount") var allBooksDiscount: Float? = null

    /**
     * A non-null Boolean with default false, so the writer always emits it and a missing key on
     * reading leaves false.
     */
    @SerializedName("showCatchUpTip")
    @Transient
    @ColumnInfo(name = "showCatchUpTip") var showCatchUpTip: Boolean = false

    @SerializedName("nickname")
    @Transient
    @ColumnInfo(name = "nickname") var nickname: String? = null

    /**
     * Set by the series constructor from isHardCover; false otherwise.
     */
    @SerializedName("isHardcover")
    @Transient
    @ColumnInfo(name = "isHardcover") var isHardcover: Boolean = false

    /**
     * Defaults to 0 outside the book constructor; always written, and kept at 0 on reading when
     * the key is missing or null.
     */
    @SerializedName("startingVolume")
    @Transient
    @ColumnInfo(name = "startingVolume") var startingVolume: Int = 0

    @SerializedName("loyaltyFlowId")
    @Transient
    @ColumnInfo(name = "loyaltyFlowId") var loyaltyFlowId: Long? = null

    @SerializedName("colorName")
    @Transient
    @ColumnInfo(name = "colorName") var colorName: String? = null

    /**
     * Written and read through the adapter Gson gives for ShoppingCartChargeEstimate; omitted from
     * JSON when null.
     */
    @SerializedName("chargeEstimateModel")
    @Transient
    @ColumnInfo(name = "chargeEstimateModel") var chargeEstimateModel: ShoppingCartChargeEstimate? = null

    /**
     * Mirrors every field of GroupCheckout under the same key names; each nested type goes through
     * the adapter the passed Gson supplies for it, so that adapter decides its JSON form. A field
     * added to the class must be added to both write and read, or it is dropped in that direction.
     */
    class GsonTypeAdapter(gson: Gson) : TypeAdapter<GroupCheckout>() {
        /**
         * Adapters are looked up once per adapter instance, and the TypeToken subclasses keep the
         * generic types List<Product> and List<SubBook> that a plain class literal would lose.
         */
        private val longAdapter: TypeAdapter<Long> = gson.getAdapter(object : TypeToken<Long>() {})
        private val groupAdapter: TypeAdapter<Group> = gson.getAdapter(object : TypeToken<Group>() {})
        private val stringAdapter: TypeAdapter<String> = gson.getAdapter(object : TypeToken<String>() {})
        private val intAdapter: TypeAdapter<Int> = gson.getAdapter(object : TypeToken<Int>() {})
        private val listProductAdapter: TypeAdapter<List<Product>> = gson.getAdapter(object : TypeToken<List<Product>>() {})
        private val productAdapter: TypeAdapter<Product> = gson.getAdapter(object : TypeToken<Product>() {})
        private val listSubBookAdapter: TypeAdapter<List<SubBook>> = gson.getAdapter(object : TypeToken<List<SubBook>>() {})
        private val addressAdapter: TypeAdapter<Address> = gson.getAdapter(object : TypeToken<Address>() {})
        private val shippingOptionDetailsAdapter: TypeAdapter<ShippingOptionDetails> = gson.getAdapter(object : TypeToken<ShippingOptionDetails>() {})
        private val paymentMethodAdapter: TypeAdapter<PaymentMethod> = gson.getAdapter(object : TypeToken<PaymentMethod>() {})
        private val couponCodeAdapter: TypeAdapter<CouponCode> = gson.getAdapter(object : TypeToken<CouponCode>() {})
        private val coverBundleInfoAdapter: TypeAdapter<CoverBundleInfo> = gson.getAdapter(object : TypeToken<CoverBundleInfo>() {})
        private val orderAdapter: TypeAdapter<Order> = gson.getAdapter(object : TypeToken<Order>() {})
        private val pricingAdapter: TypeAdapter<Pricing> = gson.getAdapter(object : TypeToken<Pricing>() {})
        private val floatAdapter: TypeAdapter<Float> = gson.getAdapter(object : TypeToken<Float>() {})
        private val booleanAdapter: TypeAdapter<Boolean> = gson.getAdapter(object : TypeToken<Boolean>() {})
        private val shoppingCartChargeEstimateAdapter: TypeAdapter<ShoppingCartChargeEstimate> = gson.getAdapter(object : TypeToken<ShoppingCartChargeEstimate>() {})

        /**
         * Always writes id, showCatchUpTip, isHardcover and startingVolume; each nullable field is
         * written only when non-null and each lateinit only when initialized, so an empty checkout
         * gives {"id":0,"showCatchUpTip":false,"isHardcover":false,"startingVolume":0}.
         */
        override fun write(jsonWriter: JsonWriter, value: GroupCheckout) {
            jsonWriter.beginObject()
            jsonWriter.name("id")
            longAdapter.write(jsonWriter, value.id)
            value.groupId?.let {
                jsonWriter.name("groupId")
                longAdapter.write(jsonWriter, it)
            }
            // isInitialized avoids the exception that touching an unset lateinit would throw; the
            // let only scopes the value.
            if (value::group.isInitialized) value.group.let {
                jsonWriter.name("group")
                groupAdapter.write(jsonWriter, it)
            }
            value.bookId?.let {
                jsonWriter.name("bookId")
                stringAdapter.write(jsonWriter, it)
            }
            value.quantity?.let {
                jsonWriter.name("quantity")
                intAdapter.write(jsonWriter, it)
            }
            value.products?.let {
                jsonWriter.name("products")
                listProductAdapter.write(jsonWriter, it)
            }
            // Same guard as for group, so a checkout built with a null product omits the key.
            if (value::product.isInitialized) value.product.let {
                jsonWriter.name("product")
                productAdapter.write(jsonWriter, it)
            }
            value.books?.let {
                jsonWriter.name("books")
                listSubBookAdapter.write(jsonWriter, it)
            }
            value.shippingAddress?.let {
                jsonWriter.name("shippingAddress")
                addressAdapter.write(jsonWriter, it)
            }
            value.shippingOption?.let {
                jsonWriter.name("shippingOption")
                shippingOptionDetailsAdapter.write(jsonWriter, it)
            }
            value.paymentMethod?.let {
                jsonWriter.name("paymentMethod")
                paymentMethodAdapter.write(jsonWriter, it)
            }
            value.giftNote?.let {
                jsonWriter.name("giftNote")
                stringAdapter.write(jsonWriter, it)
            }
            value.couponCode?.let {
                jsonWriter.name("couponCode")
                couponCodeAdapter.write(jsonWriter, it)
            }
            value.coverBundle?.let {
                jsonWriter.name("coverBundle")
                coverBundleInfoAdapter.write(jsonWriter, it)
            }
            value.subscription?.let {
                jsonWriter.name("subscription")
                orderAdapter.write(jsonWriter, it)
            }
            value.price?.let {
                jsonWriter.name("price")
                pricingAdapter.write(jsonWriter, it)
            }
            value.allBooksDiscount?.let {
                jsonWriter.name("allBooksDiscount")
                floatAdapter.write(jsonWriter, it)
            }
            jsonWriter.name("showCatchUpTip")
            booleanAdapter.write(jsonWriter, value.showCatchUpTip)
            value.nickname?.let {
                jsonWriter.name("nickname")
                stringAdapter.write(jsonWriter, it)
            }
            jsonWriter.name("isHardcover")
            booleanAdapter.write(jsonWriter, value.isHardcover)
            jsonWriter.name("startingVolume")
            intAdapter.write(jsonWriter, value.startingVolume)
            value.loyaltyFlowId?.let {
                jsonWriter.name("loyaltyFlowId")
                longAdapter.write(jsonWriter, it)
            }
            value.colorName?.let {
                jsonWriter.name("colorName")
                stringAdapter.write(jsonWriter, it)
            }
            value.chargeEstimateModel?.let {
                jsonWriter.name("chargeEstimateModel")
                shoppingCartChargeEstimateAdapter.write(jsonWriter, it)
            }
            jsonWriter.endObject()
        }

        /**
         * Builds a checkout with the no-argument constructor, so every field starts at its
         * default, and group and product stay uninitialized unless their keys appear with a
         * non-null value.
         */
        override fun read(jsonReader: JsonReader): GroupCheckout? {
            // A JSON null gives null. Any other token that is not an object makes nextNull throw.
            if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                jsonReader.nextNull()
                return null
            }
            val result = GroupCheckout()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // JSON nulls are skipped, so a field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue()
                    continue
                }
                // Nullable fields take the adapter result as it is; non-null fields (id,
                // showCatchUpTip, isHardcover, startingVolume) go through ?.let, so a null result
                // keeps the default. Unknown keys are skipped, so extra server fields do no harm,
                // and a later duplicate key overwrites an earlier one.
                when (name) {
                    "id" -> longAdapter.read(jsonReader)?.let { result.id = it }
                    "groupId" -> result.groupId = longAdapter.read(jsonReader)
                    "group" -> result.group = groupAdapter.read(jsonReader)
                    "bookId" -> result.bookId = stringAdapter.read(jsonReader)
                    "quantity" -> result.quantity = intAdapter.read(jsonReader)
                    "products" -> result.products = listProductAdapter.read(jsonReader)
                    "product" -> result.product = productAdapter.read(jsonReader)
                    "books" -> result.books = listSubBookAdapter.read(jsonReader)
                    "shippingAddress" -> result.shippingAddress = addressAdapter.read(jsonReader)
                    "shippingOption" -> result.shippingOption = shippingOptionDetailsAdapter.read(jsonReader)
                    "paymentMethod" -> result.paymentMethod = paymentMethodAdapter.read(jsonReader)
                    "giftNote" -> result.giftNote = stringAdapter.read(jsonReader)
                    "couponCode" -> result.couponCode = couponCodeAdapter.read(jsonReader)
                    "coverBundle" -> result.coverBundle = coverBundleInfoAdapter.read(jsonReader)
                    "subscription" -> result.subscription = orderAdapter.read(jsonReader)
                    "price" -> result.price = pricingAdapter.read(jsonReader)
                    "allBooksDiscount" -> result.allBooksDiscount = floatAdapter.read(jsonReader)
                    "showCatchUpTip" -> booleanAdapter.read(jsonReader)?.let { result.showCatchUpTip = it }
                    "nickname" -> result.nickname = stringAdapter.read(jsonReader)
                    "isHardcover" -> booleanAdapter.read(jsonReader)?.let { result.isHardcover = it }
                    "startingVolume" -> intAdapter.read(jsonReader)?.let { result.startingVolume = it }
                    "loyaltyFlowId" -> result.loyaltyFlowId = longAdapter.read(jsonReader)
                    "colorName" -> result.colorName = stringAdapter.read(jsonReader)
                    "chargeEstimateModel" -> result.chargeEstimateModel = shoppingCartChargeEstimateAdapter.read(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            // endObject leaves the reader just past this object, so an enclosing adapter can go on
            // with its next key.
            jsonReader.endObject()
            return result
        }
    }
}
