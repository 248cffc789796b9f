/*
 * Lists the kinds of photo source and named preset lists of them. The sheet receives a preset by
 * constant name and converts the names back with valueOf, so renaming a constant breaks names
 * already packed into arguments.
 */
package com.bratevex.core.photosource

enum class PhotoSourceType {
    LOCAL,
    GOOGLE_PHOTOS,
    INSTAGRAM,
    FACEBOOK,
    BRATEVEX,
    CHATFEED,
    THIS_BOOK,

    // Ways of excluding photos in particular contexts
    EXCLUDED,

    GROUP;

    companion object {
        fun defaultPhotoSources() = listOf(
            LOCAL,
            GOOGLE_PHOTOS,
            INSTAGRAM,
            FACEBOOK,
            BRATEVEX,
        )

        fun defaultPlusThisBook() = listOf(
            THIS_BOOK,
            LOCAL,
            GOOGLE_PHOTOS,
            INSTAGRAM,
            FACEBOOK,
            BRATEVEX,
        )

        fun wallTiles() = listOf(
            LOCAL,
            GOOGLE_PHOTOS,
            INSTAGRAM,
            BRATEVEX,
        )

        fun subscriptionPhotoSources() = listOf(
            LOCAL,
            GOOGLE_PHOTOS,
            EXCLUDED,
        )

        /**
         * The sheet falls back to this list when its arguments carry no source list.
         */
        fun bareMinimum() = subscriptionPhotoSources()
    }
}
