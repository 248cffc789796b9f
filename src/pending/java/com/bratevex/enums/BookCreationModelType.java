package com.bratevex.enums;

import com.google.gson.annotations.SerializedName;

/**
 * Gson maps each constant by its SerializedName code. An unlisted code reads as null, not as
 * UNKNOWN.
 */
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
    @SerializedName("-1") UNKNOWN,

    ;

    public boolean isCustomPrints() {
        return this == CUSTOM_PRINTS;
    }

    public boolean isPrints() {
        return this == SERIES_PRINTS || this == CUSTOM_PRINTS;
    }

}
