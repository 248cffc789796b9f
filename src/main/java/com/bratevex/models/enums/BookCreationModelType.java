/*
 * Product types for book creation, each mapped by Gson to a numeric string code; the instance
 * methods test membership in fixed product groups, and the static method lists the group list's
 * default types.
 */
package com.bratevex.models.enums;

import com.google.gson.annotations.SerializedName;

public enum BookCreationModelType {
    @SerializedName("0") NONE,
    @SerializedName("1") SIXTY_PAGE_SERIES,
    @SerializedName("2") INSTAGRAM_SIXTY_PAGE_SERIES,
    @SerializedName("3") CUSTOM_BOOK,
    @SerializedName("4") THIRTY_PAGE_HIGHLIGHT,
    @SerializedName("5") SERIES_PRINTS,
    @SerializedName("6") CUSTOM_PRINTS,
    @SerializedName("7") GIFT_CARD,
    @SerializedName("8") HIGHLIGHT_BOOK,
    @SerializedName("9") SUBSCRIPTION_BOOK,
    @SerializedName("10") SUBSCRIPTION_BOOK_GROUP,
    @SerializedName("11") LAYFLAT,
    @SerializedName("12") CARDS,
    @SerializedName("13") ACCESSORIES,
    @SerializedName("14") HANGING_PRINT,
    @SerializedName("15") WALL_TILE,
    @SerializedName("16") GIFT_MONTHLY_SUBSCRIPTION,
    /**
     * UNKNOWN uses "-1", outside the "0" to "16" run of the other codes.
     */
    @SerializedName("-1") UNKNOWN,

    ;

    public boolean isCustomPrints() {
        return this == CUSTOM_PRINTS;
    }

    /**
     * The book types that the group list shows when the caller names none.
     */
    public static BookCreationModelType[] getApprovedTypesForGroupList() {
        // A new array is built on each call, so a caller may change it without affecting later
        // calls.
        return new BookCreationModelType[] { SIXTY_PAGE_SERIES, INSTAGRAM_SIXTY_PAGE_SERIES, CUSTOM_BOOK,
                THIRTY_PAGE_HIGHLIGHT, HIGHLIGHT_BOOK, SUBSCRIPTION_BOOK_GROUP, LAYFLAT };
    }

    /**
     * The same book types as Group.isBook (GroupViewModel sorts drafts by it).
     */
    public boolean isBook() {
        // Excludes THIRTY_PAGE_HIGHLIGHT, HIGHLIGHT_BOOK, SUBSCRIPTION_BOOK_GROUP and LAYFLAT,
        // though the group list approves them.
        return this == SUBSCRIPTION_BOOK || this == CUSTOM_BOOK || this == SIXTY_PAGE_SERIES
                || this == INSTAGRAM_SIXTY_PAGE_SERIES;
    }

    public boolean isPrints() {
        return this == SERIES_PRINTS || this == CUSTOM_PRINTS;
    }

    /**
     * Both series types also count as books under isBook.
     */
    public boolean isSeries() {
        return this == SIXTY_PAGE_SERIES || this == INSTAGRAM_SIXTY_PAGE_SERIES;
    }

}
