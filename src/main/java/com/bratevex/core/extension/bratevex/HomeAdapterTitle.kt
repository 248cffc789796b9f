/*
 * Capitalizes the first character of a title with the default locale's title case and keeps the
 * rest, so "my books" becomes "My books".
 */
package com.bratevex.core.extension.bratevex

import java.util.Locale

internal object HomeAdapterTitle : (String) -> CharSequence {
    override fun invoke(title: String): CharSequence {
        // An empty title is returned unchanged, which avoids reading title[0] on an empty string.
        if (title.isNotEmpty())
            return StringBuilder()
                    .append(if (title[0].isLowerCase()) title[0].titlecase(Locale.getDefault())
                            else title[0].toString()
                    ).append(title.substring(1)).toString()
        return title
    }
}
