/*
 * Loads remotely configured JSON strings by key and version from DuploClient and decodes them with
 * a Gson instance that has a custom deserializer for each tile, category, banner and account
 * model. filterTiles then flags tiles inactive, tile by tile, by A/B test, date window and user
 * targeting. Placeholders of the form ${sku|default} in tile text are rewritten into formatted
 * prices using products cached in ProductDao. The results are written to Room DAOs and returned as
 * Flow, LiveData, return values or callbacks. Tiles are mutated in place throughout, so the same
 * objects carry parentKey, isActive and rewritten text into storage.
 */
package com.bratevex.duplos

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData

import com.bratevex.models.room.model.ModelAdapterFactory
import com.bratevex.models.room.dao.duplo.DevAccountDao
import com.bratevex.models.room.dao.duplo.DuploCategoryDao
import com.bratevex.models.room.dao.duplo.DuploPopulatedCategoryDao
import com.bratevex.models.room.dao.duplo.DuploSimplePopulatedCategoryDao
import com.bratevex.models.room.dao.duplo.DuploStringDao
import com.bratevex.models.room.dao.duplo.FeatureTileDao
import com.bratevex.models.room.dao.duplo.ProductTileDao
import com.bratevex.models.room.dao.duplo.SimpleFeatureTileDao
import com.bratevex.models.room.dao.duplo.SimpleProductTileDao
import com.bratevex.models.room.dao.products.ProductDao
import com.bratevex.models.room.model.duplo.BaseTile
import com.bratevex.models.room.model.duplo.CreateDuploString
import com.bratevex.models.room.model.duplo.DevAccount
import com.bratevex.models.room.model.duplo.DuploBanner
import com.bratevex.models.room.model.duplo.DuploCategory
import com.bratevex.models.room.model.duplo.DuploPopulatedCategory
import com.bratevex.models.room.model.duplo.DuploSimplePopulatedCategory
import com.bratevex.models.room.model.duplo.DuploString
import com.bratevex.models.room.model.duplo.FeatureTile
import com.bratevex.models.room.model.duplo.GenericDuplo
import com.bratevex.models.room.model.duplo.MarketingMessage
import com.bratevex.models.room.model.duplo.ProductTile
import com.bratevex.models.room.model.duplo.SimpleFeatureTile
import com.bratevex.models.room.model.duplo.SimpleProductTile
import com.bratevex.models.room.model.duplo.TileProperties
import com.bratevex.models.room.model.duplo.UpdateDuploString
import com.bratevex.models.room.model.products.Product
import com.bratevex.models.room.model.users.UserHistory
import com.bratevex.models.room.model.users.UserTarget
import com.bratevex.network.DuploClient
import com.bratevex.network.ProductsClient
import com.bratevex.repositories.BaseRepository
import com.bratevex.repositories.Resource
import com.bratevex.repositories.SettingsRepository
import com.bratevex.repositories.UserRepository
import com.bratevex.repositories.networkBoundResource
import com.bratevex.utils.extension.doesNotContain
import com.bratevex.utils.extension.locale
import com.bratevex.utils.extension.priceString
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.haroldadmin.cnradapter.NetworkResponse
import com.haroldadmin.cnradapter.invoke

import java.util.Date
import java.util.Locale

import kotlinx.coroutines.flow.Flow

/**
 * Only ProductDao rows already in the database are used for price lookups, so prices fall back to
 * placeholder defaults until fetchProductSkus has stored products.
 */
class DuploRepository(
    context: Context,
    client: DuploClient,
    productsClient: ProductsClient,
    productDao: ProductDao,
    dao: DuploStringDao,
    productTileDao: ProductTileDao,
    simpleProductTileDao: SimpleProductTileDao,
    simpleFeatureTileDao: SimpleFeatureTileDao,
    devAccountDao: DevAccountDao,
    featureTileDao: FeatureTileDao,
    categoryDao: DuploCategoryDao,
    settingsRepository: SettingsRepository,
    userRepo: UserRepository,
    duploPopulatedCategoryDao: DuploPopulatedCategoryDao,
    duploSimplePopulatedCategoryDao: DuploSimplePopulatedCategoryDao
) : BaseRepository() {


    /**
     * Constructor parameters are copied into properties; those not marked private are reachable
     * from other code in the module, or from anywhere in the case of devAccountDao.
     */
    private val context: Context = context
    internal val client: DuploClient = client
    private val productsClient: ProductsClient = productsClient
    private val productDao: ProductDao = productDao
    private val dao: DuploStringDao = dao
    internal val productTileDao: ProductTileDao = productTileDao
    private val simpleProductTileDao: SimpleProductTileDao = simpleProductTileDao
    private val simpleFeatureTileDao: SimpleFeatureTileDao = simpleFeatureTileDao
    val devAccountDao: DevAccountDao = devAccountDao
    internal val featureTileDao: FeatureTileDao = featureTileDao
    internal val categoryDao: DuploCategoryDao = categoryDao
    private val settingsRepository: SettingsRepository = settingsRepository
    private val userRepo: UserRepository = userRepo
    private val duploPopulatedCategoryDao: DuploPopulatedCategoryDao = duploPopulatedCategoryDao
    private val duploSimplePopulatedCategoryDao: DuploSimplePopulatedCategoryDao = duploSimplePopulatedCategoryDao

    // The later DuploBanner adapter replaces the earlier one
    private val gson: Gson = GsonBuilder()
        .registerTypeAdapterFactory(com.bratevex.models.room.model.ModelAdapterFactory.create())
        .registerTypeAdapterFactory(ModelAdapterFactory.create())
        .registerTypeAdapter(ProductTile::class.java, ProductTileDeserializer())
        .registerTypeAdapter(SimpleProductTile::class.java, SimpleProductTileDeserializer())
        .registerTypeAdapter(MarketingMessage::class.java, MarketingMessageDeserializer())
        .registerTypeAdapter(GenericDuplo::class.java, GenericDuploDeserializer())
        .registerTypeAdapter(SimpleFeatureTile::class.java, SimpleFeatureTileDeserializer())
        .registerTypeAdapter(FeatureTile::class.java, FeatureTileDeserializer())
        .registerTypeAdapter(DevAccount::class.java, DevAccountDeserializer())
        .registerTypeAdapter(DuploCategory::class.java, CategoryDeserializer())
        .registerTypeAdapter(DuploBanner::class.java, BannerDeserializer())
        .registerTypeAdapter(DuploBanner::class.java, HomeBannerDeserializer())
        .create()

    class SkuPrice(val sku: String, val defaultPrice: String) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SkuPrice) return false

            if (sku != other.sku) return false
            if (defaultPrice != other.defaultPrice) return false

            return true
        }

        // Combines both fields with the usual 31 multiplier, so two instances that are equal under
        // equals always hash alike.
        override fun hashCode(): Int {
            var result = sku.hashCode()
            result = 31 * result + defaultPrice.hashCode()
            return result
        }

        override fun toString(): String {
            return "SkuPrice(sku=$sku, defaultPrice=$defaultPrice)"
        }
    }

    /**
     * Any exception during decoding, such as malformed JSON or a null result, is swallowed and
     * gives an empty list, so callers never see a parse failure.
     */
    private fun decodeAccounts(json: String?): List<DevAccount> {
        return try {
            val accounts =
                gson.fromJson(json, Array<DevAccount>::class.java).toList()
            accounts
        } catch (e: Exception) {
            listOf()
        }
    }

    /**
     * On failure it returns "[]", which decodeAccounts reads back as an empty list, so the two
     * functions stay compatible.
     */
    fun encodeAccounts(accounts: List<DevAccount>): String {
        return try {
            val accounts2 =
                gson.toJson(accounts.toTypedArray(), Array<DevAccount>::class.java)
            accounts2
        } catch (e: Exception) {
            "[]"
        }
    }

    /**
     * toList keeps any JSON null entries in the list, whereas decodeSimpleTiles and
     * decodeSimpleFeatureTiles drop them with filterNotNull.
     */
    fun decodeTiles(json: String?): List<ProductTile> {
        return try {
            val tiles =
                gson.fromJson(json, Array<ProductTile>::class.java).toList()
            tiles
        } catch (e: Exception) {
            listOf()
        }
    }

    /**
     * filterNotNull removes null array entries, so the result holds only decoded tiles; parse
     * failures still yield an empty list.
     */
    fun decodeSimpleTiles(json: String?): List<SimpleProductTile> {
        return try {
            val tiles =
                gson.fromJson(json, Array<SimpleProductTile>::class.java).filterNotNull()
            tiles
        } catch (e: Exception) {
            listOf()
        }
    }

    fun decodeSimpleFeatureTiles(json: String?): List<SimpleFeatureTile> {
        return try {
            val tiles =
                gson.fromJson(json, Array<SimpleFeatureTile>::class.java).filterNotNull()
            tiles
        } catch (e: Exception) {
            listOf()
        }
    }

    fun decodeMarketingMessages(json: String?): List<MarketingMessage> {
        return try {
            val tiles =
                gson.fromJson(json, Array<MarketingMessage>::class.java).toList()
            tiles
        } catch (e: Exception) {
            listOf()
        }
    }
    /**
     * The registered DuploBanner adapter is used for each array element; a failure gives an empty
     * list, like the other decoders.
     */
    fun decodeBanners(json: String?): List<DuploBanner> {
        return try {
            val tiles =
                gson.fromJson(json, Array<DuploBanner>::class.java).toList()
            tiles
        } catch (e: Exception) {
            listOf()
        }
    }

    internal fun decodeFeatureTiles(json: String?): List<FeatureTile> {
        return try {
            val tiles =
                gson.fromJson(json, Array<FeatureTile>::class.java).toList()
            tiles
        } catch (e: Exception) {
            listOf()
        }
    }

    internal fun decodeCategories(json: String?): List<DuploCategory> {
        return try {
            val tiles =
                gson.fromJson(json, Array<DuploCategory>::class.java).toList()
            tiles
        } catch (e: Exception) {
            listOf()
        }
    }

    /**
     * The cached list is refetched only when forceRefresh is set or the cached value is an empty
     * list. A null cached value makes it?.isEmpty() == true false, so with forceRefresh off
     * nothing is fetched. On save, the tiles for this key are decoded, flagged by filterTiles and
     * handed to productTileDao.deleteAndInsert together with the key. insertLocalizedPrices then
     * rewrites placeholders across every stored ProductTile, not only those for this key.
     */
    fun getProductTiles(
        key: String,
        version: String,
        forceRefresh: Boolean,
        includeHidden: Boolean
    ): Flow<Resource<List<ProductTile>>> {

        return networkBoundResource(
            query = { productTileDao.allActiveByKeyFlow(key) },
            fetch = { getStringAsync(key, version) },
            saveFetchResult = {
                val decoded = decodeTiles(it.value)
                val filtered =
                    filterTiles(decoded, key, debugUserInfo = null)
                productTileDao.deleteAndInsert(key, filtered)
                insertLocalizedPrices()
            },
            shouldFetch = {
                forceRefresh || it?.isEmpty() == true
            }
        )
    }

    /**
     * No try/catch here, so any failure from the client call reaches the caller.
     */
    suspend fun getStringAsync(key: String, version: String): DuploString {
        val call = client.getDuploStringDeferred(key, version)
        val networkResponse = call.await()
        return networkResponse
    }

    suspend fun createDuplo(request: CreateDuploString): DuploString {
        val call = client.createDuplo(request)
        val networkResponse = call.await()
        return networkResponse
    }

    /**
     * Placeholders are resolved in order and then substituted by position. For example, "Now
     * ${pro|4.99}" with no stored product for "pro" resolves to 4.99 formatted for Locale.US, and
     * that string replaces the whole ${pro|4.99} token.
     */
    suspend fun localizeString(text: String): String {
        var str = text
        val prices = extractPriceDetails(str).map { getLocalizedPrice(it) }
        str = replacePriceDetails(str, prices)
        return str
    }

    suspend fun updateDuplo(
        key: String,
        version: String,
        request: UpdateDuploString
    ): DuploString {
        val call = client.updateDuplo(key, version, request)
        val networkResponse = call.await()
        return networkResponse
    }

    /**
     * Room LiveData straight from the DAO; it reflects whatever getPopulatedCategories last
     * stored.
     */
    fun populatedCategories(): LiveData<List<DuploPopulatedCategory>> {
        return duploPopulatedCategoryDao.all
    }

    fun simplePopulatedCategories(): LiveData<List<DuploSimplePopulatedCategory>> {
        return duploSimplePopulatedCategoryDao.all
    }
    /**
     * The DAO query supplies the tile; nothing is fetched here.
     */
    fun simpleFeatureTile(): LiveData<SimpleFeatureTile?> {
        return simpleFeatureTileDao.getSimpleFeatureTileFirstActive()
    }

    /**
     * Any non-success NetworkResponse gives null. filterTiles only flags tiles, so the first
     * decoded message is returned whatever its isActive value.
     */
    suspend fun getPromoTickerText(key: String, version: String): MarketingMessage? {
        val response = client.getDuploStringResponse(key, version)
        val data = when (response) {
            is NetworkResponse.Success -> {
                val decoded = decodeMarketingMessages(response.body.value)
                filterTiles(decoded, key, debugUserInfo = null).firstOrNull()
            }

            else -> {
                null
            }
        }
        return data
    }
    /**
     * Same flow as getPromoTickerText, but the first decoded banner is returned.
     */
    suspend fun getBanners(key: String, version: String): DuploBanner? {
        val response = client.getDuploStringResponse(key, version)
        val data = when (response) {
            is NetworkResponse.Success -> {
                val decoded = decodeBanners(response.body.value)
                filterTiles(decoded, key, debugUserInfo = null).firstOrNull()
            }

            else -> {
                null
            }
        }
        return data
    }

    /**
     * A network failure returns null. A decode failure gives an empty list, which is still passed
     * to featureTileDao.deleteAndInsert. Every filtered tile is stored, but only those still
     * active after filterTiles are returned.
     */
    suspend fun getSimpleFeatureTiles(
        key: String,
        version: String,
        includeInactive: Boolean
    ): List<FeatureTile>? {
        val response = client.getDuploStringResponse(key, version)
        val data = when (response) {
            is NetworkResponse.Success -> {
                val decoded = decodeFeatureTiles(response.body.value)
                val filtered = filterTiles(decoded, key, debugUserInfo = null)
                featureTileDao.deleteAndInsert(filtered)
                val activeTiles = filtered.filter { it.isActive }
                activeTiles
            }

            else -> {
                null
            }
        }
        return data
    }

    suspend fun getSimplePopulatedCategories(
        key: String,
        tiles: String,
        version: String,
        includeInactive: Boolean,
        forceRefresh: Boolean,
        data: (List<DuploSimplePopulatedCategory>) -> Unit
    ) {

        // Two sequential fetches: the category list under key, then the tile list under tiles,
        // both with the same version.
        val deferredData = client.getDuploStringSuspend(key, version)
        val categories = decodeCategories(deferredData.value)
        val filteredCategories = filterTiles(categories, key, debugUserInfo = null)
        // Only categories that passed filterTiles go on to the merge, keeping their order from the
        // JSON.
        val activeCategories = filteredCategories.filter { it.isActive }

        val deferredData2 = client.getDuploStringSuspend(tiles, version)
        val decodedTiles = (decodeSimpleTiles(deferredData2.value))
        // filterTiles receives tiles as the parent key, so each tile's parentKey becomes the tiles
        // key rather than the category key.
        val filteredTiles = filterTiles(decodedTiles, tiles, true, null)
        simpleProductTileDao.deleteAndInsert(filteredTiles)
        // Placeholder rewriting runs on the stored rows, so the tiles are read back at the next
        // step to pick up the localized text.
        insertSimpleLocalizedPrices()
        val allTiles = simpleProductTileDao.allActiveByKeyAsync(tiles)

        // Each category is paired with its tiles by categoryKey. A category with a null key, or
        // with no tile left after the active/includeInactive test, is dropped. Example: categories
        // A and B with tiles t1 (A, active) and t2 (B, inactive) and includeInactive false give a
        // single entry, A with [t1].
        val merged =
            activeCategories.mapNotNull { category ->
                category.key?.let { categoryKey ->

                    if (!category.isActive && !includeInactive)
                        null
                    else {
                        val filteredTiles = allTiles.filter {
                            it.categoryKey == categoryKey && (it.isActive || includeInactive)
                        }

                        if (filteredTiles.isEmpty())
                            null
                        else {
                            val data = DuploSimplePopulatedCategory().apply {
                                this.category = category
                                this.productTiles = filteredTiles
                            }
                            data
                        }
                    }
                }
            }
        // The merged list is persisted before the callback runs, so anything observing the DAO and
        // the callback see the same data.
        duploSimplePopulatedCategoryDao.deleteAndInsert(merged)
        data(merged)
    }

    /**
     * Like getSimplePopulatedCategories, but categories and tiles have separate versions and
     * debugUserInfo is passed into filterTiles. The category whose key equals excludeKey is left
     * out of the list, and its tiles are stored as simple feature tiles instead. Only a
     * "holiday_promo" category survives with no tiles, and the merge is saved only when it
     * contains some other category.
     */
    suspend fun getPopulatedCategories(
        key: String,
        version: String,
        tiles: String,
        tileVersion: String,
        excludeKey: String?,
        includeInactive: Boolean,
        forceRefresh: Boolean,
        debugUserInfo: DebugUserInfo?,
        data: (List<DuploPopulatedCategory>) -> Unit
    ) {

        val deferredData = client.getDuploStringSuspend(key, version)
        val decodedData = (decodeCategories(deferredData.value))
        val categories = filterTiles(decodedData, key, debugUserInfo = debugUserInfo)
        // Filtering by excludeKey happens before categoryDao stores the list, so the excluded
        // category is never written there.
        val activeCategories = categories.filter { it.isActive && it.key != excludeKey }
        categoryDao.deleteAndInsert(activeCategories)

        val deferredData2 = client.getDuploStringSuspend(tiles, tileVersion)

        // The same tiles payload is decoded a second time as SimpleFeatureTile. Only tiles whose
        // categoryKey equals excludeKey are kept, and their parentKey is set to excludeKey. Prices
        // are rewritten in memory before storing, because this list is not read back from the
        // database.
        if (excludeKey != null) {
            val simpleCat = decodeSimpleFeatureTiles(deferredData2.value)
            val simpleFeature = filterTiles(simpleCat, excludeKey, true, debugUserInfo)
            val filteredSimple = (simpleFeature.filter { it.categoryKey == excludeKey })
            val localizedSimple = addFeatureLocalizedPrices(filteredSimple)
            simpleFeatureTileDao.deleteAndInsert(localizedSimple)
        }
        // The payload is decoded again as SimpleProductTile. Tiles under excludeKey stay in it but
        // match no remaining category in the merge below.
        val simpleTiles = decodeSimpleTiles(deferredData2.value)
        val decodedTiles = filterTiles(simpleTiles, tiles, debugUserInfo = debugUserInfo)
        // This overload also receives the tiles key, unlike the call in
        // getSimplePopulatedCategories.
        simpleProductTileDao.deleteAndInsert(tiles, decodedTiles)
        insertSimpleLocalizedPrices()
        val allTiles = simpleProductTileDao.allActiveByKeyAsync(tiles)

        val merged =
            ArrayList<DuploPopulatedCategory>().apply {
                activeCategories.forEach { category ->
                    category.key?.let { categoryKey ->
                        if (!category.isActive && !includeInactive) null
                        else {
                            val filteredTiles = allTiles.filter {
                                it.categoryKey == categoryKey && (it.isActive || includeInactive)
                            }

                            // "holiday_promo" is the only category kept when it has no matching
                            // tiles, so it can appear with an empty productTiles list.
                            if (filteredTiles.isEmpty() && category.key != "holiday_promo") null
                            else {
                                val data = DuploPopulatedCategory().apply {
                                    this.category = category
                                    this.productTiles = filteredTiles
                                }
                                add(data)
                            }
                        }
                    }
                }
            }

        // A result containing only "holiday_promo" is not saved, so the previously stored
        // categories stay in place; the callback still receives it.
        if (merged.filter { it.category?.key != "holiday_promo" }.isNotEmpty()) {
            duploPopulatedCategoryDao.deleteAndInsert(merged)
        }

        data(merged)
    }

    /**
     * A decode failure gives an empty list, which is still passed to
     * devAccountDao.deleteAndInsert.
     */
    suspend fun decodeAndSaveAccounts(duploString: DuploString) {
        val accounts = decodeAccounts(duploString.value)
        devAccountDao.deleteAndInsert(accounts)
    }

    /**
     * containsPriceData is a comma-separated list of property names whose text holds placeholders.
     * For example, "title,subtitle," splits into ["title","subtitle",""] and dropLastWhile removes
     * the trailing blank. Only tiles with non-blank containsPriceData are collected and written
     * back in a single updateAsync call. A second pass changes nothing, because rewritten text has
     * no placeholders left and replacePriceDetails sees zero matches against zero values.
     */
    internal suspend fun insertLocalizedPrices() {
        val list: MutableList<ProductTile> = mutableListOf()
        productTileDao.allAsync().forEach { tile ->
            var shouldUpdate = false
            if (tile.containsPriceData.isNotBlank()) {
                tile.containsPriceData.split(",").dropLastWhile { it.isBlank() }
                    .forEach { property ->
                        replaceTextWithReflection(tile, property)
                        shouldUpdate = true
                    }
            }
            if (shouldUpdate) {
                list.add(tile)
            }
        }
        productTileDao.updateAsync(list)
    }

    /**
     * Same pass as insertLocalizedPrices, applied to the stored SimpleFeatureTile rows.
     */
    private suspend fun insertFeatureLocalizedPrices() {
        val list: MutableList<SimpleFeatureTile> = mutableListOf()
        simpleFeatureTileDao.allAsync().forEach { tile ->
            var shouldUpdate = false
            if (tile.containsPriceData.isNotBlank()) {
                tile.containsPriceData.split(",").dropLastWhile { it.isBlank() }
                    .forEach { property ->
                        replaceTextWithReflection(tile, property)
                        shouldUpdate = true
                    }
            }
            if (shouldUpdate) {
                list.add(tile)
            }
        }
        simpleFeatureTileDao.updateAsync(list)
    }

    /**
     * Rewrites the given tiles in place and returns the same list instance; no DAO is touched.
     */
    private suspend fun addFeatureLocalizedPrices(tiles: List<SimpleFeatureTile>): List<SimpleFeatureTile> {

        tiles.forEach { tile ->


            if (tile.containsPriceData.isNotBlank()) {
                tile.containsPriceData.split(",").dropLastWhile { it.isBlank() }
                    .forEach { property ->
                        replaceTextWithReflection(tile, property)

                    }
            }

        }
        return tiles
    }

    /**
     * For tiles whose analyticsEvent is "GiftASub", each found product price is multiplied by 3,
     * so a stored price of 4.99 gives 14.97 before formatting. A placeholder default price is
     * never multiplied, because quantity applies only when a product is found.
     */
    private suspend fun insertSimpleLocalizedPrices() {
        val list: MutableList<SimpleProductTile> = mutableListOf()
        simpleProductTileDao.allAsync().forEach { tile ->
            var shouldUpdate = false
            if (tile.containsPriceData.isNotBlank()) {
                tile.containsPriceData.split(",").dropLastWhile { it.isBlank() }
                    .forEach { property ->
                        val quantity = if (tile.analyticsEvent == "GiftASub") {
                            3
                        } else {
                            null
                        }
                        replaceTextWithReflection(tile, property, quantity)
                        shouldUpdate = true
                    }
            }
            if (shouldUpdate) {
                list.add(tile)
            }
        }
        simpleProductTileDao.updateAsync(list)
    }

    /**
     * A null value for the property leaves the instance untouched. A non-String value fails the
     * cast with a ClassCastException.
     */
    private suspend fun replaceTextWithReflection(
        instance: Any,
        propertyName: String,
        quantity: Int? = null
    ) {

        val originalTextOrNull = readInstanceProperty(instance, propertyName) as String? ?: return

        val originalText = originalTextOrNull
        // Prices are resolved in match order, so replacePriceDetails can pair them with the same
        // matches by index.
        val prices = extractPriceDetails(originalText).map { getLocalizedPrice(it, quantity) }
        val modifiedText = replacePriceDetails(originalText, prices)

        setInstanceProperty(instance, propertyName, modifiedText)
    }

    suspend fun getProductBySku(sku: String): Product? {
        val product = productDao.getProductBySkuAsync(sku)
        return product
    }

    /**
     * Without a stored product, the default price is parsed and formatted for Locale.US. With a
     * product, the locale comes from its currency via locale(), falling back to Locale.US when
     * that is null.
     */
    suspend fun getLocalizedPrice(skuPrice: SkuPrice, quantity: Int? = null): String {
        val product = getProductBySku(skuPrice.sku)

        val locale = if (product != null) {
            product.currency?.locale() ?: Locale.US
        } else {
            Locale.US
        }

        val price = if (product != null) {
            product.price * (quantity ?: 1)
        } else {
            skuPrice.defaultPrice.toDouble()
        }

        return price.priceString(locale, false, true)
    }

    /**
     * Unlike getLocalizedPrice, no quantity is applied and no formatting is done.
     */
    suspend fun getLocalizedPriceDouble(skuPrice: SkuPrice): Double {
        return productDao.getProductBySkuAsync(skuPrice.sku)?.price ?: skuPrice.defaultPrice.toDouble()
    }

    /**
     * The pattern matches "${", then a sku of any characters except "|", then "|", then a default
     * of any characters except "}", then "}". For example, "Get ${pro_annual|29.99}" yields
     * SkuPrice("pro_annual", "29.99"); text without placeholders yields an empty list.
     */
    fun extractPriceDetails(text: String): List<SkuPrice> {
        val regex = "\\$\\{([^|]+)\\|([^}]+)\\}"
        val listOfSku =
            regex.toRegex().findAll(text).map { matchResult ->
                SkuPrice(
                    sku = matchResult.groupValues[1],
                    defaultPrice = matchResult.groupValues[2]

                )
            }

        return listOfSku.toList()
    }

    /**
     * When the number of values differs from the number of matches, the text is returned
     * unchanged. Match ranges refer to the original text, so offset shifts later ranges as earlier
     * replacements change the length. Example: "A ${x|1} B ${y|2}" has matches at 2..7 and 11..16.
     * Replacing the first with the 5-character "$1.00" sets offset to -1, so the second
     * replacement covers 10..15 of the updated text.
     */
    fun replacePriceDetails(text: String, values: List<String>): String {
        Log.d("DuploRepository", "replacePriceDetails (line 214): before: $text")
        val regex = "\\$\\{([^|]+)\\|([^}]+)\\}".toRegex()
        val matches = regex.findAll(text).toList()
        var result = text

        if (values.size == matches.size) {
            var offset = 0
            matches.forEachIndexed { index, matchResult ->
                val start = matchResult.range.first + offset
                val end = matchResult.range.last + 1 + offset
                val replacement = values[index]
                result = result.replaceRange(start, end, replacement)
                offset += replacement.length - (end - start)
            }
        }
        Log.d("DuploRepository", "replacePriceDetails (line 238): after: $result")
        return result
    }


    /**
     * The cnradapter invoke operator yields the response body or null. On null the function
     * returns early, and the stored products are left as they were.
     */
    suspend fun fetchProductSkus() {
        val localizedProducts_NetworkResponse = productsClient.getLocalizedProductsAsync()
        val response =
            localizedProducts_NetworkResponse()
                ?: run {
                    return
                }
        productDao.deleteAndInsert(response)
    }

    suspend fun getLocalizedProduct(sku: String): Product? {
        return productDao.getProductBySkuAsync(sku)
    }

    /**
     * Tiles are never removed; each is flagged in place and the same list instance is returned.
     * parentKey is set on every tile, even inactive ones. An active tile is checked against its
     * A/B test, then its date window, then user targeting, and the first failing check sets
     * isActive to false.
     */
    suspend fun <T : BaseTile> filterTiles(
        tiles: List<T>,
        key: String,
        includeInactive: Boolean = false,
        debugUserInfo: DebugUserInfo?
    ): List<T> {
        tiles.forEach {
            it.parentKey = key

            if (!it.isActive) return@forEach

            if (!matchesAbTest(it.properties)) {
                it.isActive = false
                return@forEach
            }

            // The date window is checked only when properties exist; a debugDate replaces the
            // current time.
            if (it.properties?.let { properties -> !matchesDate(properties, debugUserInfo?.debugDate) } == true) {
                it.isActive = false
                return@forEach
            }

            if (!matchesUserTarget(it.properties, debugUserInfo))
                it.isActive = false
        }
        return tiles
    }

    /**
     * Single-tile form of filterTiles with the same check order, except that parentKey is not set.
     */
    suspend fun <T : BaseTile> filterTile(
        tile: T,
        key: String,
        debugUserInfo: DebugUserInfo?
    ): T {
        tile.let {
            if (!it.isActive) return it

            if (!matchesAbTest(it.properties)) {
                it.isActive = false
                return it
            }

            if (it.properties?.let { properties -> matchesDate(properties, debugUserInfo?.debugDate) } == false) {
                it.isActive = false
                return it
            }

            if (!matchesUserTarget(it.properties, debugUserInfo))
                it.isActive = false

        }

        return tile
    }

    /**
     * A tile without an A/B test key passes. Otherwise the tile's value must equal the Boolean
     * from settings. Example: key "x" with value true, and no stored setting for "x", gives false
     * against true, so the check fails and the reason is recorded in propertyComparison.
     */
    private suspend fun matchesAbTest(properties: TileProperties?): Boolean {
        val abTest = properties?.android?.abTest?.key
        val value = properties?.android?.abTest?.value

        if (abTest == null) return true

        val abValue = getAbTestValue(abTest)
        val matchesTestValue = abValue == value

        if (!matchesTestValue)
            properties?.propertyComparison
                ?.abTest = "abTest: $abTest abTestGroup: $abValue doesn't match tile"

        return matchesTestValue
    }

    /**
     * A missing test or a null value counts as false.
     */
    private suspend fun getAbTestValue(test: String): Boolean {
        val value = settingsRepository.getAbTest(test)?.value
        return value == true
    }

    /**
     * A tile without properties or without a userTarget always matches.
     */
    private suspend fun matchesUserTarget(
        tileProperties: TileProperties?,
        debugUserInfo: DebugUserInfo?
    ): Boolean {
        var matchesTarget = true
        tileProperties?.let {
            it.userTarget?.let { userTarget ->
                matchesTarget = compareUserTarget(it, userTarget, debugUserInfo)
            }
        }

        return matchesTarget
    }

    /**
     * Without a user target from userRepo the check fails, so targeted tiles are deactivated.
     * Debug overrides are written onto the returned user object before the comparisons run.
     */
    private suspend fun compareUserTarget(
        tileProperties: TileProperties,
        userReqs: UserTarget,
        debugUserInfo: DebugUserInfo?
    ): Boolean {
        var matchesUserParams = true
        val user = userRepo.userTarget() ?: return false

        if (debugUserInfo != null) {
            debugUserInfo.userType?.let {
                user.userType = it
            }
            debugUserInfo.hasActiveMinis?.let {
                user.activePurchases?.minis = it
            }
            debugUserInfo.hasActiveMonthbook?.let {
                user.activePurchases?.monthbooks = it
            }
        }

        // All three checks run in order, each given the running result. Each returns that result
        // or false, so a failure is never undone, and a later check still records its own mismatch
        // reason.
        listOf(
            { compareUserType(userReqs, user, tileProperties, matchesUserParams) },
            { compareCountry(userReqs, user, tileProperties, matchesUserParams) },
            { comparePurchases(userReqs, user, matchesUserParams) }
        ).forEach {
            matchesUserParams = it()
        }
        return matchesUserParams
    }

    /**
     * A required value of 4 skips the comparison. Example: required 2 against a user value of 1
     * fails and records both values.
     */
    private fun compareUserType(
        userReqs: UserTarget,
        user: UserTarget,
        tileProperties: TileProperties,
        matchSoFar: Boolean
    ): Boolean {
        var doesMatch = matchSoFar
        userReqs.userType?.value?.let {
            if (it != 4 && userReqs.userType?.value != user.userType?.value) {
                doesMatch = false
                tileProperties.propertyComparison?.userType =
                    "User of type ${user.userType?.value} != tile requirement of ${userReqs.userType?.value}"
            }
        }
        return doesMatch
    }

    /**
     * A null or empty country list places no restriction; otherwise the user's country must pass
     * the doesNotContain test against the list.
     */
    private fun compareCountry(
        userReqs: UserTarget,
        user: UserTarget,
        tileProperties: TileProperties,
        matchSoFar: Boolean
    ): Boolean {
        var doesMatch = matchSoFar
        if (userReqs.localization?.availableCountries?.isNotEmpty() == true &&
            userReqs.localization?.availableCountries.doesNotContain(
                user.localization?.country
            )
        ) {
            doesMatch = false
            tileProperties.propertyComparison?.country =
                "User's country, ${user.localization?.country} not in approved list of countries: ${userReqs.localization?.availableCountries}"
        }
        return doesMatch
    }

    /**
     * Both bounds are inclusive, and a missing bound leaves that side open. With neither bound
     * set, the tile matches at any time.
     */
    private fun matchesDate(properties: TileProperties, date: Date?): Boolean {
        if (properties.start == null && properties.end == null) return true

        val startDate = properties.start
        val endDate = properties.end
        val currentDate = date ?: Date()

        return (startDate == null || !currentDate.before(startDate)) &&
                (endDate == null || !currentDate.after(endDate))
    }

    /**
     * A user without purchase records is compared as UserHistory(false). When the requirement's
     * hasFalse() is true it must equal the user's history exactly; otherwise matchesAny decides,
     * called on the user's history for active purchases and on the requirement for purchases.
     */
    private fun comparePurchases(
        userReqs: UserTarget,
        user: UserTarget,
        matchSoFar: Boolean
    ): Boolean {
        var doesMatch = matchSoFar
        userReqs.activePurchases?.let {
            val filteredPurchases = user.activePurchases ?: UserHistory(false)
            val matches = if (it.hasFalse()) it == filteredPurchases
            else filteredPurchases.matchesAny(it)
            if (!matches) doesMatch = false
        }
        userReqs.purchases?.let {
            val filteredPurchases = user.purchases ?: UserHistory(false)
            val matches = if (it.hasFalse()) it == filteredPurchases
            else it.matchesAny(filteredPurchases)
            if (!matches) doesMatch = false
        }
        return doesMatch
    }

    /**
     * The cached query returns all or only active feature tiles depending on includeInactiveTiles.
     * The fetch uses key and version, while filterKey becomes the parentKey of each tile.
     * onNetworkComplete runs before featureTileDao.deleteAndInsert, so the callback has already
     * fired if the write fails.
     */
    fun getFeatureTiles(
        loggingEnabled: Boolean,
        includeInactiveTiles: Boolean,
        key: String,
        version: String,
        filterKey: String,
        onNetworkComplete: (List<FeatureTile>) -> Unit,
    ) = networkBoundResource(
        loggingEnabled = loggingEnabled,
        query = {
            if (includeInactiveTiles)
                featureTileDao.getAllFlow()
            else
                featureTileDao.getAllActiveFlow()
        },
        fetch = {
            client.getDuploStringSuspend(
                key,
                version,
            )
        },
        saveFetchResult = { fetchResult ->
            val result = filterTiles(decodeFeatureTiles(fetchResult.value), filterKey, false, debugUserInfo = null)
            // Only active tiles are reported, but every filtered tile is stored
            onNetworkComplete(result.filter(FeatureTile::isActive))
            featureTileDao.deleteAndInsert(result)
        },
    )
}
