/*
 * Holds the state of the subscription options screen and turns user choices into one observable
 * model. Every change goes through `setModelProperties`, which copies the latest model, overlays
 * only the values passed in, recomputes the SKU when size, cover or frequency changed, and posts
 * the result to `currentSubOptionsModel`. Pricing data is turned into display rows for annual and
 * monthly plans for both cover types, and a gift can seed the model from a stored subscription
 * gift. Start month choices are built from the calendar as a list of past months.
 */
package com.bratevex.core.subs

import android.widget.Toast
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bratevex.core.R
import com.bratevex.core.checkout.MonthYearPricingData
import com.bratevex.core.repository.GiftsRepository
import com.bratevex.core.utility.SkuUtil
import com.bratevex.duplos.DuploRepository
import com.bratevex.models.enums.BookSize
import com.bratevex.models.enums.CoverType
import com.bratevex.repositories.CartRepository
import com.bratevex.repositories.GroupsRepository
import com.bratevex.utils.extension.launch
import com.bratevex.utils.extension.let
import com.bratevex.utils.extension.priceString
import com.bratevex.utils.strings.AppStringer
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Date
import java.util.Locale

class SubOptionsViewModel(
    private val repo: SubsRepository,
    private val groupsRepo: GroupsRepository,
    private val duplosRepo: DuploRepository,
    private val app: AppStringer,
    @VisibleForTesting internal val cartRepository: CartRepository,
    private val giftsRepository: GiftsRepository,
) : ViewModel() {
    /**
     * One selectable plan row: display strings plus the numeric price in `total`.
     */
    class SubOptionFrequencyInfo(
        val title: String,
        val subtitle: String,
        val frequency: String,
        val promoDiscount: String?,
        val total: Double
    ) {
        /**
         * `title` is left out of the comparison, so two rows with equal prices and texts but
         * different titles count as equal; `hashCode` likewise leaves `title` out to stay
         * consistent.
         */
        override fun equals(other: Any?): Boolean {
            return if(other is SubOptionFrequencyInfo) {
                return this.subtitle == other.subtitle && this.frequency == other.frequency && this.promoDiscount == other.promoDiscount && this.total == other.total
            } else {  super.equals(other) }
        }

        override fun hashCode(): Int {
            var result = subtitle.hashCode()
            result = 31 * result + frequency.hashCode()
            result = 31 * result + (promoDiscount?.hashCode() ?: 0)
            result = 31 * result + total.hashCode()
            return result
        }

        override fun toString(): String {
            return "SubOptionFrequencyInfo(title=$title, subtitle=$subtitle, frequency=$frequency, promoDiscount=$promoDiscount, total=$total)"
        }


    }

    private var _currentSubOptionsModel = MutableLiveData<SubOptionsModel>()
    // Latest model built by setModelProperties, which may not have been applied to the LiveData yet.
    private var pendingSubOptionsModel: SubOptionsModel? = null
    val currentSubOptionsModel: LiveData<SubOptionsModel> get() = _currentSubOptionsModel

    /**
     * Properties are `var` so `setModelProperties` can change a fresh copy in place before posting
     * it.
     */
    data class SubOptionsModel(
        var annualSoftFrequencyInfo: SubOptionFrequencyInfo? = null,
        var monthlySoftFrequencyInfo: SubOptionFrequencyInfo? = null,
        var annualHardFrequencyInfo: SubOptionFrequencyInfo? = null,
        var monthlyHardFrequencyInfo: SubOptionFrequencyInfo? = null,
        var isMonthly: Boolean,
        var bookSize: BookSize,
        var coverType: CoverType,
        var coverColor: String? = null,
        var startMonth: Int = 0,
        var sku: String? = null,
        var total: String? = null,
        var promo: String? = null,
        var selectedSection: SubOptionSection? = SubOptionSection.TYPE_OF_SUBSCRIPTION,
        var loading: Boolean = false,
    ) {

        override fun hashCode(): Int {
            // Only fields that equals compares by their own equality, so equal models hash alike
            return listOf(bookSize, coverType, startMonth, isMonthly, coverColor, selectedSection).hashCode()
        }

        /**
         * `sku`, `total`, `promo` and `loading` are not compared, so models differing only in
         * those count as equal.
         */
        override fun equals(other: Any?): Boolean {
            return if(other is SubOptionsModel) {
                 return annualSoftFrequencyInfo == other.annualSoftFrequencyInfo
                         && monthlySoftFrequencyInfo == other.monthlySoftFrequencyInfo
                         && annualHardFrequencyInfo == other.annualHardFrequencyInfo
                         && monthlyHardFrequencyInfo == other.monthlyHardFrequencyInfo
                         && bookSize == other.bookSize
                         && coverType == other.coverType
                         && startMonth == other.startMonth
                         && isMonthly == other.isMonthly
                         && coverColor == other.coverColor
                         && selectedSection == other.selectedSection
            } else {  super.equals(other) }
        }
    }

    enum class SubOptionSection { TYPE_OF_SUBSCRIPTION, START_MONTH, COVER_TYPE }

    /**
     * Lists past months, oldest first, ending at the previous month, named in US English with the
     * year, for example "January" plus its year. On day 24 or earlier there are 12 entries,
     * starting 12 months back; from day 25 on there are 11, starting 11 months back.
     */
    fun getStartMonthStrings(): Array<String> {
        val list = mutableListOf<String>()
        val calendar = Calendar.getInstance()
        var currentDay = calendar.get(Calendar.DAY_OF_MONTH)
        var index = if(currentDay <= 24) 12 else 11
        while (index > 0) {
            val newDate = Calendar.getInstance();
            // Each month is counted back from the current instant, independent of the `calendar`
            // read above.
            newDate.time = Date();
            newDate.add(Calendar.MONTH, -index);
            val thisMonth = newDate.get(Calendar.MONTH)
            val thisYear = newDate.get(Calendar.YEAR)
            val monthString = DateFormatSymbols.getInstance(Locale.US).months[thisMonth]
            list.add("$monthString $thisYear")
            index--
        }
        return list.toTypedArray()
    }

    /**
     * Only non-null arguments change the model, so a caller can update one field and keep the
     * rest. `loading` defaults to false, so any call that does not pass it clears the loading
     * flag; passing null keeps it. `clearSection` is applied after `selectedSection`, so it wins
     * if both are given. Returns the new model at once, before the LiveData delivers it.
     */
    fun setModelProperties(
        annualHardInfo: SubOptionFrequencyInfo? = null,
        monthlyHardInfo: SubOptionFrequencyInfo? = null,
        annualSoftInfo: SubOptionFrequencyInfo? = null,
        monthlySoftInfo: SubOptionFrequencyInfo? = null,
        monthly: Boolean? = null,
        bookSize: BookSize? = null,
        coverType: CoverType? = null,
        coverColor: String? = null,
        startMonth: Int? = null,
        sku: String? = null,
        total: String? = null,
        promo: String? = null,
        selectedSection: SubOptionSection? = null,
        clearSection: Boolean = false,
        loading: Boolean? = false,
    ): SubOptionsModel {
        // The pending model is preferred because `postValue` delivers later; two calls in a row
        // would otherwise both start from the same stale LiveData value and the first change would
        // be lost. With neither present, a monthly-off 5x7 hardcover model is the starting point.
        val oldModel =
            (pendingSubOptionsModel ?: currentSubOptionsModel.value)?.copy() ?: SubOptionsModel(isMonthly = false, bookSize = BookSize.SIZE_5X7, coverType = CoverType.HARD)
        val currentModel = oldModel
        var setSku: Boolean = false

        annualHardInfo?.let{ currentModel.annualHardFrequencyInfo = annualHardInfo }
        monthlyHardInfo?.let{ currentModel.monthlyHardFrequencyInfo = monthlyHardInfo }
        annualSoftInfo?.let{ currentModel.annualSoftFrequencyInfo = annualSoftInfo }
        monthlySoftInfo?.let{ currentModel.monthlySoftFrequencyInfo = monthlySoftInfo }
        // `setSku` marks that a SKU input was supplied, even if its value matches what the model
        // already had.
        monthly?.let{ currentModel.isMonthly = monthly; setSku = true }
        bookSize?.let{ currentModel.bookSize = bookSize; setSku = true }
        coverType?.let{ currentModel.coverType = coverType; setSku = true }
        coverColor?.let{ currentModel.coverColor = coverColor }
        startMonth?.let{ currentModel.startMonth = startMonth }
        sku?.let{ currentModel.sku = sku }
        total?.let{ currentModel.total = total }
        promo?.let{ currentModel.promo = promo }
        selectedSection?.let{ currentModel.selectedSection = selectedSection }
        if (clearSection) currentModel.selectedSection = null
        loading?.let { currentModel.loading = loading }

        // Size, cover or frequency changed, so the SKU has to follow them
        if(setSku) {
            // The destructured names follow the triple's order (size, cover, frequency), and are
            // then passed in `getSkuForProduct`'s own order of size, frequency, cover.
            Triple(currentModel.bookSize, currentModel.coverType, currentModel.isMonthly).let { size, cover, frequency ->
                currentModel.sku = getSkuForProduct(size, frequency, cover)
            }
        }

        pendingSubOptionsModel = currentModel
        _currentSubOptionsModel.postValue(currentModel)
        return currentModel
    }

    /**
     * Looks up the gift asynchronously; when no gift is found, `onComplete` is never called. Start
     * month is set to 0, and the model is switched to monthly with the gift's book size.
     */
    fun setGiftProperties(giftId: Int, onComplete: (SubOptionsModel) -> Unit) {
        launch {
            giftsRepository.getSubscriptionGift(giftId)?.let {
                val model = setModelProperties(monthly = true, bookSize = it.product?.bookSize, startMonth = 0, sku = it.product?.sku)
                onComplete.invoke(model)
            }
        }
    }

    fun onFrequencyClick(monthly: Boolean) {
        setModelProperties(monthly = monthly)
    }

    /**
     * Toggles a section: tapping the section that is already open closes it, any other opens it.
     * The check reads the LiveData value, not the pending model.
     */
    fun onExpandClick(section: SubOptionSection) {
        if (currentSubOptionsModel.value?.selectedSection == section)
            setModelProperties(clearSection = true)
        else
            setModelProperties(selectedSection = section)
    }

    fun onCoverTypeClick(coverType: CoverType) {
        setModelProperties(coverType = coverType)
    }

    fun onStartMonthSelect(startMonth: Int) {
        setModelProperties(startMonth = startMonth)
    }

    /**
     * Maps a list index to an offset from the newest month. With 12 entries, position 11 (last
     * month) gives 0 and position 0 gives -11.
     */
    fun convertPositionToStartVolume(position: Int, months: Array<String>): Int =
        (position + 1) - months.size

    /**
     * Picks the monthly or yearly SKU table from `SkuUtil` for the given size and cover.
     */
    fun getSkuForProduct(
        bookSize: BookSize,
        monthly: Boolean,
        coverType: CoverType
    ): String =
        if (monthly)
            SkuUtil.getMonthlySkuForSizeCover(bookSize, coverType).sku
        else
            SkuUtil.getYearlySkuForSizeCover(bookSize, coverType).sku

    /**
     * Builds annual and monthly rows for both hard and soft covers from the same titles and
     * frequency labels, and stores all four in one update. Passing a non-null `coverType` also
     * recomputes the SKU; a null `coverColor` keeps the existing colour.
     */
    fun setFrequencyPrices(
        locale: Locale,
        hardCoverPricingData: MonthYearPricingData,
        softCoverPricingData: MonthYearPricingData,
        coverColor: String?,
        coverType: CoverType?
    ) {
        val annualTitle = app.str(R.string.sub_options_annual_title)
        val monthlyTitle = app.str(R.string.sub_options_monthly_title)

        val annualFreq = app.str(R.string.sub_options_annual_freq)
        val monthlyFreq = app.str(R.string.sub_options_monthly_freq)

        val hardCoverInfo =
            frequencyInfo(
                locale,
                annualTitle,
                annualFreq,
                monthlyTitle,
                monthlyFreq,
                hardCoverPricingData
            )
        val softCoverInfo =
            frequencyInfo(
                locale,
                annualTitle,
                annualFreq,
                monthlyTitle,
                monthlyFreq,
                softCoverPricingData
            )

        setModelProperties(
            annualHardInfo = hardCoverInfo.first,
            monthlyHardInfo = hardCoverInfo.second,
            annualSoftInfo = softCoverInfo.first,
            monthlySoftInfo = softCoverInfo.second,
            coverType = coverType,
            coverColor = coverColor
        )
    }

    fun coverTypeName(coverType: CoverType) =
        when (coverType) {
            CoverType.HARD -> "Hardcover"
            CoverType.SOFT -> "Softcover"
        }

    /**
     * Returns (annual, monthly). The subtitle is the formatted price plus " / year" or " / month",
     * and `total` keeps the raw number. Only the annual row carries a promo discount, taken from
     * `yearlyDiscount` when present. A null title or frequency label throws `NullPointerException`
     * through `!!`.
     */
    private fun frequencyInfo(
        locale: Locale,
        annualTitle: String?,
        annualFreq: String?,
        monthlyTitle: String?,
        monthlyFreq: String?,
        data: MonthYearPricingData
    ): Pair<SubOptionFrequencyInfo, SubOptionFrequencyInfo> {
        val annualPrice =
            data.yearlyPrice.priceString(locale, false, false, false) + " / year"
        val monthlyPrice =
            data.monthlyPrice.priceString(locale, false, false, false) + " / month"
        val annualDiscount = data.yearlyDiscount?.priceString(locale, false, false, false)
        val annual =
            SubOptionFrequencyInfo(
                annualTitle!!,
                annualPrice,
                annualFreq!!,
                annualDiscount,
                data.yearlyPrice
            )
        val monthly =
            SubOptionFrequencyInfo(
                monthlyTitle!!,
                monthlyPrice,
                monthlyFreq!!,
                null,
                data.monthlyPrice
            )
        return Pair(annual, monthly)
    }

    companion object {
        /**
         * Shared failure path for adding to the cart: shows a short toast and clears the loading
         * flag through `setModelProperties`, leaving all other choices as they were.
         */
        @VisibleForTesting
        internal fun bailOutAddItem(
            activity: AppCompatActivity,
            model: SubOptionsViewModel
        ) {
            Toast.makeText(activity, "Something went wrong.", Toast.LENGTH_SHORT).show()
            model.setModelProperties(loading = false)
        }
    }
}
