/*
 * Links each product choice in the create flow to an app string name and, where one exists, a
 * BookCreationModelType; the two getters return these fixed values unchanged.
 */
package com.bratevex.enums;

import com.bratevex.models.enums.BookCreationModelType;

public enum CreateFlowProductType {
    BOOK_SERIES("seriesbooks", BookCreationModelType.SIXTY_PAGE_SERIES),
    CUSTOM_BOOK("custombook", BookCreationModelType.CUSTOM_BOOK),
    SERIES_PRINTS("seriesprints", BookCreationModelType.SERIES_PRINTS),
    CUSTOM_PRINTS("customprints", BookCreationModelType.CUSTOM_PRINTS),
    /**
     * DOO_DADS and ENTER_CODE carry no model type, so getBookCreationModelType returns null for
     * these two and callers must allow for it.
     */
    DOO_DADS("doodads", null),
    GIFT_CARD("giftcard", BookCreationModelType.GIFT_CARD),
    ENTER_CODE("entercode", null);

    private final String mAppStringName;
    private final BookCreationModelType mBookCreationModelType;

    CreateFlowProductType(String appStringName, BookCreationModelType bookCreationModelType) {
        mAppStringName = appStringName;
        mBookCreationModelType = bookCreationModelType;
    }

    public String getAppStringName() {
        return mAppStringName;
    }

    public BookCreationModelType getBookCreationModelType() {
        return mBookCreationModelType;
    }
}
