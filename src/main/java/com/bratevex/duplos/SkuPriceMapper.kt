/*
 * Builds a SkuPrice from a regex match's first and second capture groups.
 */
package com.bratevex.duplos

import kotlin.text.MatchResult

internal val SkuPriceMapper: (MatchResult) -> DuploRepository.SkuPrice = { matchResult ->
    DuploRepository.SkuPrice(
        matchResult.groupValues[1],
        matchResult.groupValues[2]
    )
}
