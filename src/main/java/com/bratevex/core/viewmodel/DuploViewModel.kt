/*
 * Turns server-sent "duplo" JSON blocks into Android views and fetches layout content from
 * DuploRepository: product tiles, categories, banners, the promo ticker, dialogs, strings and
 * localized prices. A Gson built once in init, with custom deserializers, parses the JSON.
 * getBlockForData then maps each GenericDuplo to one view, dispatching on its component id or,
 * when there is no id, on which fields are set. Text fields flagged as holding price placeholders
 * are rewritten in place with localized prices before their views are built. Most methods start a
 * coroutine through the launch extension and hand results to an onComplete callback; the banner
 * and promo ticker are also posted into LiveData.
 */
package com.bratevex.core.viewmodel

import android.content.Context
import android.util.Log
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.bratevex.duplos.CategoryDeserializer
import com.bratevex.duplos.DebugUserInfo
import com.bratevex.duplos.DuploRepository
import com.bratevex.duplos.FeatureTileDeserializer
import com.bratevex.duplos.GenericDuploDeserializer
import com.bratevex.duplos.ProductTileDeserializer
import com.bratevex.duplos.SnapPagerView
import com.bratevex.duplos.views.DuploBadgesView
import com.bratevex.duplos.views.DuploBulletsView
import com.bratevex.duplos.views.DuploCta
import com.bratevex.duplos.views.DuploExpandableView
import com.bratevex.duplos.views.DuploFullWidthImageView
import com.bratevex.duplos.views.DuploGalleryView
import com.bratevex.duplos.views.DuploHorizontalScrollView
import com.bratevex.duplos.views.DuploImageView
import com.bratevex.duplos.views.DuploQuoteView
import com.bratevex.duplos.views.DuploReviewHeader
import com.bratevex.duplos.views.DuploReviewItem
import com.bratevex.duplos.views.DuploSeparatorView
import com.bratevex.duplos.views.DuploSpaceView
import com.bratevex.duplos.views.DuploSupportCta
import com.bratevex.duplos.views.DuploTextView
import com.bratevex.duplos.views.DuploTwoImageView
import com.bratevex.models.room.model.ModelAdapterFactory
import com.bratevex.models.enums.DuploComponent
import com.bratevex.models.enums.DuploCtaMode
import com.bratevex.models.enums.Environment
import com.bratevex.models.room.model.duplo.CreateDuploString
import com.bratevex.models.room.model.duplo.DuploString
import com.bratevex.models.room.model.duplo.DevAccount
import com.bratevex.models.room.model.duplo.DuploBanner
import com.bratevex.models.room.model.duplo.DuploCategory
import com.bratevex.models.room.model.duplo.DuploDialog
import com.bratevex.models.room.model.duplo.DuploPopulatedCategory
import com.bratevex.models.room.model.duplo.DuploSimplePopulatedCategory
import com.bratevex.models.room.model.duplo.FeatureTile
import com.bratevex.models.room.model.duplo.GenericDuplo
import com.bratevex.models.room.model.duplo.MarketingMessage
import com.bratevex.models.room.model.duplo.ProductTile
import com.bratevex.models.room.model.duplo.SimpleFeatureTile
import com.bratevex.models.room.model.duplo.UpdateDuploString
import com.bratevex.models.room.model.products.Product
import com.bratevex.models.room.model.users.UserType
import com.bratevex.repositories.Resource
import com.bratevex.repositories.UserRepository
import com.bratevex.utils.Preferences
import com.bratevex.utils.extension.Four
import com.bratevex.utils.extension.addIfNonNull
import com.bratevex.utils.extension.isNotNull
import com.bratevex.utils.extension.isNotNullOrBlank
import com.bratevex.utils.extension.launch
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.Date

class DuploViewModel(
    internal val repo: DuploRepository,
    internal val userRepo: UserRepository
) : ViewModel() {

    companion object {}

    private var _debugHasActiveMinis = MutableLiveData<Boolean>()

    private var _debugHasActiveMonthbook = MutableLiveData<Boolean>()

    private var _debugDate = MutableLiveData<Date>()

    private var _debugUserType = MutableLiveData<UserType>()

    private var _pinnedGridHeight = MutableLiveData<Int>()

    /**
     * Set by fetchPromoTickerText with the repository's message, which may be null, before that
     * method's callback runs.
     */
    var _promoTicker = MutableLiveData<MarketingMessage>()

    /**
     * Set by fetchHolidayBanner with the fetched banner, which may be null, before that method's
     * callback runs.
     */
    var _banner = MutableLiveData<DuploBanner>()

    /**
     * Built once in init and shared by getDuplos and getDuploDialog, so both parse through the
     * same registered adapters and deserializers.
     */
    val gson: Gson

    /**
     * These three LiveData sources are taken from the repository once, at construction, rather
     * than on each access.
     */
    private val populatedCategories: LiveData<List<DuploPopulatedCategory>>

    private val simplePopulatedCategories: LiveData<List<DuploSimplePopulatedCategory>>

    private val simpleFeatureTile: LiveData<SimpleFeatureTile?>

    init {
        // Gson consults later registrations first, so the four type-specific deserializers take
        // over ProductTile, GenericDuplo, FeatureTile and DuploCategory from the adapter factories
        // registered before them.
        val builder = GsonBuilder()
            .registerTypeAdapterFactory(com.bratevex.models.room.model.ModelAdapterFactory.create())
            .registerTypeAdapterFactory(ModelAdapterFactory.create())
            .registerTypeAdapter(ProductTile::class.java, ProductTileDeserializer())
            .registerTypeAdapter(GenericDuplo::class.java, GenericDuploDeserializer())
            .registerTypeAdapter(FeatureTile::class.java, FeatureTileDeserializer())
            .registerTypeAdapter(DuploCategory::class.java, CategoryDeserializer())

        gson = builder.create()

        populatedCategories = repo.populatedCategories()

        simplePopulatedCategories = repo.simplePopulatedCategories()

        simpleFeatureTile = repo.simpleFeatureTile()
    }

    /**
     * Returns one view for a duplo, or null when nothing matches. A duplo with a component id is
     * resolved only by the when below: an id with no branch returns null and never reaches the
     * field checks further down. A duplo without an id goes through those checks in a fixed order,
     * and the first match wins. For example, a duplo with both image and text plus textStyle
     * becomes a DuploTextView, because the text check comes before the image check. The method
     * suspends because price localization calls into the repository.
     */
    internal suspend fun getBlockForData(context: Context, duplo: GenericDuplo): View? {
        duplo.id?.let {
            return when (it) {
                DuploComponent.SPACE -> {
                    DuploSpaceView(context).apply {
                        init(
                            duplo.verticalMargin,
                            duplo.backgroundColor
                        )
                    }
                }
                // Placeholders in detail, title and text are all localized before a mode is
                // picked, so every CTA variant receives localized strings. FLOATING hands the
                // whole duplo to initData. CONTACT_US uses the support CTA, which also takes the
                // horizontal margin. Any other mode, null included, falls to the plain DuploCta
                // init.
                DuploComponent.CTA -> {
                    handlePriceData(duplo, "detail")
                    handlePriceData(duplo, "title")
                    handlePriceData(duplo, "text")

                    val mode = duplo.ctaMode
                    when (mode) {
                        DuploCtaMode.FLOATING -> {
                            DuploCta(context).apply {
                                initData(duplo)
                            }
                        }
                        DuploCtaMode.CONTACT_US -> {
                            DuploSupportCta(context).apply {
                                init(duplo.title, duplo.actionUri, duplo.verticalMargin, duplo.horizontalMargin, duplo.backgroundColor, duplo.detail, duplo.text, mode)
                            }
                        }
                        else -> {
                            DuploCta(context).apply {
                                init(duplo.title, duplo.actionUri, duplo.verticalMargin, duplo.backgroundColor, duplo.detail, duplo.text, mode)
                            }
                        }
                    }
                }
                // Only detail is localized here; the title is passed through as received.
                DuploComponent.COLLAPSIBLE_ELEMENT -> {
                    handlePriceData(duplo, "detail")
                    DuploExpandableView(context).apply {
                        init(duplo.title, duplo.detail)
                    }
                }

                // The text is localized first, so initMasterText receives the replaced string.
                DuploComponent.MASTER_TEXT -> {
                    handlePriceData(duplo, "text")
                    DuploTextView(context).apply {
                        initMasterText(
                            duplo.text,
                            duplo.color?.color(),
                            duplo.fontFamily,
                            duplo.size,
                            duplo.verticalMargin,
                            duplo.horizontalMargin,
                            duplo.alignment,
                            duplo.backgroundColor
                        )
                    }
                }

                DuploComponent.MASTER_IMAGE -> {
                    DuploFullWidthImageView(context).apply {
                        // Only the first URL is used; source is null when imageUrls is missing or
                        // empty.
                        val source = duplo.imageUrls?.firstOrNull()
                        initMaster(source, duplo.verticalMargin,duplo.horizontalMargin, duplo.aspectRatio, duplo.imageMode, duplo.actionUri, duplo.backgroundColor)
                    }
                }

                DuploComponent.REVIEW_HEADER -> {
                    DuploReviewHeader(context).apply {
                        init(duplo.title)
                    }
                }

                DuploComponent.REVIEW_ITEM -> {
                    DuploReviewItem(context).apply {
                        init(duplo.ratingAuthor, duplo.title, duplo.detail)
                    }
                }

                DuploComponent.SEPARATOR -> {
                    // A separator carries no data, so no fields are read.
                    return DuploSeparatorView(context)
                }

                DuploComponent.PAGED_IMAGE -> {
                   // A pager is returned even when imageUrls is null; it is simply left without a
                   // submitted list.
                   val pager = SnapPagerView(context).apply {
                        duplo.imageUrls?.let {
                            submitList(it, duplo.aspectRatio)
                        }
                    }

                    return pager
                }
                DuploComponent.HORIZONTAL_SCROLL -> {

                    // Each sub-block is resolved through this same method, so nested scroll blocks
                    // recurse. Sub-blocks that resolve to null are dropped, which means the scroll
                    // can hold fewer items than subBlocks.
                    val items = mutableListOf<View>()
                    duplo.subBlocks?.forEach {subItem ->
                        items.addIfNonNull(getBlockForData(context, subItem))
                    }

                    return DuploHorizontalScrollView(context).apply {
                        init(items)
                    }
                }
                else -> null
            }
        }

        // Duplos without a component id are matched by which of their fields are set
        if (duplo.fullWidthImage.isNotNullOrBlank()) {
            // Field-based matching starts here; this check runs first, so a full-width image
            // outranks every other field set on the same duplo.
            return DuploFullWidthImageView(context).apply {
                init(
                    duplo.fullWidthImage!!,
                    duplo.actionUri
                )
            }
        }

        if (Pair(duplo.text, duplo.textStyle).isNotNull()) {
            return DuploTextView(context).apply {
                init(
                    duplo.text,
                    duplo.textStyle
                )
            }
        }

        // The captioned-image check comes before the plain image check, so a duplo with both a
        // caption pair and image is shown with the caption URL.
        if (Pair(duplo.imageCaption, duplo.imageCaptionUrl).isNotNull()) {
            return DuploImageView(context).apply {
                init(DuploImageView.DuploImageViewData(duplo.imageCaptionUrl, duplo.imageCaption, duplo.actionUri))
            }
        }

        if (duplo.image.isNotNullOrBlank()) {
            return DuploImageView(context).apply {
                init(DuploImageView.DuploImageViewData(duplo.image, null, duplo.actionUri))
            }
        }

        // The two-image layout is tried only after both single-image checks, so a set image field
        // takes precedence over image1 and image2.
        if (Four(duplo.image1, duplo.image2, duplo.caption1, duplo.caption2).isNotNull()) {
            return DuploTwoImageView(context).apply {
                init(
                    image1Url = duplo.image1,
                    image2Url = duplo.image2,
                    text1 = duplo.caption1,
                    text2 = duplo.caption2
                )
            }
        }

        if (duplo.space.isNotNullOrBlank()) {
            return DuploSpaceView(context).apply {
                init(
                    duplo.space,
                    duplo.backgroundColor
                )
            }
        }

        if (duplo.separator.isNotNullOrBlank()) {
            return DuploSeparatorView(context)
        }

        duplo.badges?.let {
            return DuploBadgesView(context).apply {
                init(it)
            }
        }

        // The Boolean passed to init is false for bullets and true for largeBullets; when both
        // lists are set, only bullets is shown.
        duplo.bullets?.let {
            return DuploBulletsView(context).apply {
                init(
                    false,
                    it
                )
            }
        }

        duplo.largeBullets?.let {
            return DuploBulletsView(context).apply {
                init(
                    true,
                    it
                )
            }
        }

        if (Pair(duplo.quote, duplo.author).isNotNull()) {
            return DuploQuoteView(context).apply {
                init(
                    duplo.ratingUrl,
                    duplo.quote,
                    duplo.author
                )
            }
        }

        // imageUrls is the last field tried, so a gallery appears only when no earlier field
        // matched.
        duplo.imageUrls?.let {
            return DuploGalleryView(context).apply {
                init(it)
            }
        }

        return null
    }

    // Localizes the price placeholders of the named String field, set through reflection
    private suspend fun handlePriceData(duplo: GenericDuplo,field: String){
        // Only field names listed in containsPriceData are touched. The name must equal a field
        // declared on GenericDuplo, or getDeclaredField throws NoSuchFieldException. isAccessible
        // allows writing a non-public field. A null value is left as it is. The duplo is changed
        // in place, so code reading the field afterwards sees the localized text.
        if(duplo.containsPriceData.contains(field)){
            GenericDuplo::class.java.getDeclaredField(field).apply {
                isAccessible = true
                (get(duplo) as String?)?.let {text ->
                    val replacedText = extractAndReplace(text)
                    set(duplo, replacedText)
                }
            }
        }
    }

    private suspend fun extractAndReplace(s: String): String {
        // Each extracted placeholder is mapped to its localized price in extraction order. The
        // resulting list lines up one-to-one with the placeholders that replacePriceDetails
        // substitutes.
        val priceStrings = repo.extractPriceDetails(s).map { repo.getLocalizedPrice(it) }
        return repo.replacePriceDetails(s, priceStrings)
    }

    /**
     * The callback is invoked from inside the launched coroutine with the fully replaced string.
     */
    fun localizePriceString(unlocalizedString: String, onComplete: (String) -> Unit) {
        launch {
            val s = extractAndReplace(unlocalizedString)
            onComplete(s)
        }
    }

    /**
     * The price of the string's first sku|default placeholder as a number: the stored product's,
     * else the default. Null when the string holds no placeholder.
     */
    fun localizePriceDouble(unlocalizedString: String, onComplete: (Double?) -> Unit) {
        launch {
            onComplete(repo.extractPriceDetails(unlocalizedString).firstOrNull()?.let { repo.getLocalizedPriceDouble(it) })
        }
    }

    /**
     * The flow is converted to LiveData in the view model's coroutine context, so collection stops
     * when the view model is cleared. showAllTiles decides the third argument, which is true only
     * in the DEV environment.
     */
    fun onboardingMenuTiles(context: Context): LiveData<Resource<List<ProductTile>>> =
        repo.getProductTiles(
            "onboarding.menu",
            "v7",
            showAllTiles(context),
            true
        ).asLiveData(viewModelScope.coroutineContext)

    /**
     * Same request as onboardingMenuTiles, except the caller chooses the layout key; the version
     * stays fixed at v7.
     */
    fun onboardingSubMenuTiles(
        context: Context,
        layoutKey: String
    ) = repo.getProductTiles(
        layoutKey,
        "v7",
        showAllTiles(context),
        true
    ).asLiveData(viewModelScope.coroutineContext)

    fun fetchProductSkusLocalized() {
        launch {
            repo.fetchProductSkus()
        }
    }

    /**
     * True only when the stored environment preference is DEV; every other environment gives
     * false.
     */
    internal fun showAllTiles(context: Context) =
        Preferences.environment(context) == Environment.DEV

    fun fetchPopulatedCategories(
        isHoliday: Boolean,
        context: Context,
        info: DebugUserInfo,
        onComplete: (List<DuploPopulatedCategory>) -> Unit
    ) {

        launch {
            // Holiday mode switches to the holiday category and tile layouts and passes a null
            // hero layout. The non-holiday path requests the featured_fullscreen hero.
            val catLayout = if (isHoliday) "products.categories.holiday" else "products.categories.simple"
            val tileLayout = if (isHoliday) "products.tiles.holiday" else "products.tiles.simple"
            val heroLayout = if (isHoliday) null else "featured_fullscreen"

            repo.getPopulatedCategories(
                catLayout,
                "v7",
                tileLayout,
                "v7",
                heroLayout,
                showAllTiles(context),
                true,
                debugUserInfo = info,
            ) {
                // The repository's result is forwarded to the caller unchanged.
                onComplete(it)
            }
        }
    }

    fun fetchSimplePopulatedCategories(
        context: Context,
        onComplete: (List<DuploSimplePopulatedCategory>) -> Unit
    ) {
        launch {
            // Layout keys are fixed to the all-products category and tile layouts, and both use
            // version v7.
            repo.getSimplePopulatedCategories(
                "products.all_products.categories.simple",
                "products.all_products.tiles.simple",
                version = "v7",
                showAllTiles(context),
                true,
            ) {
                onComplete(it)
            }
        }
    }

    fun fetchHolidayBanner(
        onComplete: (DuploBanner?) -> Unit
    )
    {
        launch {
            val banner = repo.getBanners("products.banner.holiday","v7")
            // postValue allows this call off the main thread. Observers may therefore receive the
            // banner after onComplete has already run.
            _banner.postValue(banner)
            onComplete.invoke(banner)
        }
    }

    fun fetchPromoTickerText(
        onComplete: (MarketingMessage?) -> Unit
    )
    {
        launch {
            val marketingMessage = repo.getPromoTickerText("products.marketing_message","v7")
            // Posted the same way as the banner, so LiveData observers and the callback each
            // receive the message, possibly null.
            _promoTicker.postValue(marketingMessage)
            onComplete.invoke(marketingMessage)
        }
    }

    fun getDuploDialog(key: String, onComplete: (DuploDialog) -> Unit) {
        launch {
            // When the repository has no string for the key at v1, the callback is never called.
            // Otherwise the string's value is parsed as a DuploDialog with the shared gson.
            repo.getStringAsync(key, "v1")?.let { string ->
                val dialog = gson.fromJson(string.value, DuploDialog::class.java)
                onComplete.invoke(dialog!!)
            }
        }
    }

    /**
     * The stored string for key and version (the accessory detail content), delivered as a network
     * success so observeResourceOnce takes it; a string the server doesn't have (or no answer) is
     * an error, which the caller's process skips.
     */
    fun getDuploString(key: String, version: String): LiveData<Resource<DuploString>> =
        liveData(viewModelScope.coroutineContext) {
            emit(try {
                Resource.success(repo.getStringAsync(key, version), Resource.Source.NETWORK)
            } catch (e: Exception) {
                Resource.error(e, null)
            })
        }

    fun getDuplos(jsonString: String, context: Context?, onComplete: (List<View>) -> Unit) {
        launch {
            // The whole array is parsed before any view is built. With a null context the list
            // stays empty, but the callback is still invoked. Views keep array order, and entries
            // that resolve to null are skipped.
            val duplos = gson.fromJson(jsonString, Array<GenericDuplo>::class.java)
            val items = mutableListOf<View>()
            if (context != null) {
                duplos.forEach {
                    items.addIfNonNull(getBlockForData(context, it))
                }
            }
            onComplete.invoke(items)
        }
    }

    fun getLocalizedPriceDoubleForSku(skuPrices: List<DuploRepository.SkuPrice>, onComplete: (List<Double>) -> Unit) {
        launch {
            // Prices are looked up one SkuPrice at a time, in order, so the result list is
            // index-aligned with skuPrices.
            onComplete.invoke(skuPrices.map { skuPrice ->
                repo.getLocalizedPriceDouble(skuPrice)
            })
        }
    }

    /**
     * Same order-preserving lookup as the Double variant, but it returns the formatted price
     * strings.
     */
    fun getLocalizedPriceStringForSku(skuPrices: List<DuploRepository.SkuPrice>, onComplete: (List<String>) -> Unit) {
        launch {
            onComplete.invoke(skuPrices.map { skuPrice ->
                repo.getLocalizedPrice(skuPrice)
            })
        }
    }

    /**
     * Only each SkuPrice's sku is used; entries are null where no product is found, so indexes
     * still match the input.
     */
    fun getLocalizedProductsForSku(skuPrices: List<DuploRepository.SkuPrice>, onComplete: (List<Product?>) -> Unit) {
        launch {
            onComplete.invoke(skuPrices.map { skuPrice ->
                repo.getLocalizedProduct(skuPrice.sku)
            })
        }
    }

    fun updateUserTarget(context: Context) {
        launch {
            // Runs the user target update without waiting for it; nothing is returned to the
            // caller.
            userRepo.userTarget(context, true)
        }
    }

    fun createDuploString(newDuplo: CreateDuploString) {
        launch {
            // The repository's response to the create call is logged and then handed to
            // decodeAndSaveAccounts.
            val string = repo.createDuplo(newDuplo)
            Log.d("DuploViewModel", "createDuploString (line 261): " + string)
            repo.decodeAndSaveAccounts(string)
        }
    }

    fun addDevAccount(account: DevAccount, key: String) {
        launch {
            // Read-modify-write: all stored accounts are loaded, the new one is appended, and the
            // whole list is re-encoded. That encoding is written as the value of the duplo string
            // at key, version v1. The list is not checked for an equal account before appending.
            val version = "v1"
            val list = repo.devAccountDao.allAsync().toMutableList()
            list.add(account)
            val newContent = repo.encodeAccounts(list)
            val updatedDuplo = UpdateDuploString()
            updatedDuplo.value = newContent
            // The update's response, not the list just encoded, is what gets decoded and saved
            // locally.
            repo.updateDuplo(key, version, updatedDuplo).let {
                Log.d("DuploViewModel", "updateDuplo (line 261): " + it)
                repo.decodeAndSaveAccounts(it)
            }
        }
    }
}
