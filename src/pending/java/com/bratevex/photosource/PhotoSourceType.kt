/*
 * Lists the photo source kinds and builds preset lists of them in display order, because the sheet
 * binds sources to views by position. Every preset except wallTiles reads the AndroidChatLayerV2
 * preference through Bratevex.context on each call and appends CHATFEED when it is true, so
 * results can differ from one call to the next. defaultPhotoSources gives 6 entries with the
 * preference on and 5 with it off. defaultPlusThisBook puts THIS_BOOK first, giving 7 or 6
 * entries. GROUP appears in none of the presets.
 */
package com.bratevex.photosource

import com.bratevex.Bratevex
import com.bratevex.utility.AbPreferences

enum class PhotoSourceType {
    LOCAL,
    GOOGLE_PHOTOS,
    INSTAGRAM,
    FACEBOOK,
    BRATEVEX,
    CHATFEED,
    THIS_BOOK,
    GROUP;

    companion object {
        /**
         * Same as subscriptionPhotoSources; the sheet also uses it when no sources were passed.
         */
        fun bareMinimum(): List<PhotoSourceType> = subscriptionPhotoSources()

        fun defaultPhotoSources(): List<PhotoSourceType> {
            val ctx = Bratevex.context
            return if (AbPreferences.get(ctx, "AndroidChatLayerV2")) {
                listOf(LOCAL,
                        GOOGLE_PHOTOS,
                        INSTAGRAM,
                        FACEBOOK,
                        BRATEVEX,
                        CHATFEED)
            } else {
                listOf(LOCAL,
                        GOOGLE_PHOTOS,
                        INSTAGRAM,
                        FACEBOOK,
                        BRATEVEX)
            }
        }

        fun defaultPlusThisBook(): List<PhotoSourceType> {
            val ctx = Bratevex.context
            return if (AbPreferences.get(ctx, "AndroidChatLayerV2")) {
                // With the preference on this gives 7 entries, which fills all seven source views
                // in the sheet.
                listOf(
                        THIS_BOOK,
                        LOCAL,
                        GOOGLE_PHOTOS,
                        INSTAGRAM,
                        FACEBOOK,
                        BRATEVEX,
                        CHATFEED)
            } else {
                listOf(THIS_BOOK,
                        LOCAL,
                        GOOGLE_PHOTOS,
                        INSTAGRAM,
                        FACEBOOK,
                        BRATEVEX)
            }
        }

        /**
         * Fixed list with no preference check and no FACEBOOK or CHATFEED.
         */
        fun wallTiles(): List<PhotoSourceType> =
            listOf(LOCAL,
                    GOOGLE_PHOTOS,
                    INSTAGRAM,
                    BRATEVEX)

        /**
         * Gives 3 entries with the preference on and 2 with it off.
         */
        fun subscriptionPhotoSources(): List<PhotoSourceType> {
            val ctx = Bratevex.context
            return if (AbPreferences.get(ctx, "AndroidChatLayerV2")) {
                listOf(
                        LOCAL,
                        GOOGLE_PHOTOS,
                        CHATFEED)
            } else {
                listOf(LOCAL,
                        GOOGLE_PHOTOS)
            }
        }
    }
}
