/*
 * Builds the server URL that previews a card template with a chosen accent color, captions and
 * moments.
 */
package com.bratevex.core.extension.bratevex

import android.content.Context
import com.bratevex.models.room.model.cards.CardTemplate
import com.bratevex.utils.Preferences
import java.net.URLEncoder

fun CardTemplate.buildPreviewUrl(context: Context, accentColorId: Int, momentIds: List<Long>): String {
    var url = Preferences.serverAddress(context) +
            "/cardTemplates/$id/preview" +
            "?accentColorId=$accentColorId"
    // Adds one URL-encoded captions parameter for each text item placeholder, in layout order. A
    // null layout adds none.
    for (caption in layout?.textItems.orEmpty()) {
        url += "&captions=${URLEncoder.encode(caption.placeholder, "UTF-8")}"
    }
    for (momentId in momentIds) {
        // Moment ids are appended without encoding, as one repeated momentIds parameter each.
        url += "&momentIds=$momentId"
    }
    return url
}
