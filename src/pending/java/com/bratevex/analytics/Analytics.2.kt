package com.bratevex.analytics

import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.enums.BookCreationModelType.*
import com.bratevex.models.enums.BookSize
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.products.Product

    /**
     * Size is read only for SUBSCRIPTION_BOOK_GROUP; every other type maps the same for any size,
     * null included.
     */
    fun BookCreationModelType.productCategory(size: BookSize?): Analytics.ProductCategory {
        return when (this) {
            SIXTY_PAGE_SERIES, INSTAGRAM_SIXTY_PAGE_SERIES -> Analytics.ProductCategory.SERIES
            CUSTOM_BOOK -> Analytics.ProductCategory.CUSTOM_BOOK
            GIFT_CARD -> Analytics.ProductCategory.GIFT_CARD
            CARDS -> Analytics.ProductCategory.CARDS
            // Only SIZE_5X7 counts as monthbooks; any other size, or a null size, reports as
            // monthly minis.
            SUBSCRIPTION_BOOK_GROUP -> if (size == BookSize.SIZE_5X7) Analytics.ProductCategory.MONTHBOOKS else Analytics.ProductCategory.MONTHLY_MINIS
            ACCESSORIES -> Analytics.ProductCategory.ACCESSORIES
            WALL_TILE, HANGING_PRINT -> Analytics.ProductCategory.WALL_DECOR
            LAYFLAT -> Analytics.ProductCategory.LAYFLAT
            GIFT_MONTHLY_SUBSCRIPTION -> Analytics.ProductCategory.GIFTED_SUBSCRIPTION
            else -> Analytics.ProductCategory.OTHER
        }
    }

    val Group.productCategory: Analytics.ProductCategory
        get() {
            // A group with no type reports OTHER instead of failing.
            return type?.productCategory(bookSize) ?: Analytics.ProductCategory.OTHER
        }

    val Product.productCategory: Analytics.ProductCategory
        get() {
            // A product with no creation model type reports OTHER, the same as unmapped types.
            return bookCreationModelType?.productCategory(bookSize) ?: Analytics.ProductCategory.OTHER
        }

open class Analytics {
    enum class ProductCategory(val value: String) {
        CUSTOM_BOOK("custom book"),
        SERIES("series"),
        MONTHBOOKS("monthbooks"),
        LEGACY_SUBSCRIPTIONS("legacy subscriptions"),
        WALL_DECOR("wall decor"),
        CARDS("cards"),
        ACCESSORIES("accessories"),
        GIFT_CARD("gift card"),
        MONTHLY_MINIS("monthly minis"),
        LAYFLAT("layflat"),
        GIFTED_SUBSCRIPTION("gifted subscription"),
        OTHER("other");
    }
}
