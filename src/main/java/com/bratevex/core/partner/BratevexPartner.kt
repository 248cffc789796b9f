/*
 * Enumerates partners; HP is the only constant, and PartnerOnboarder matches it exhaustively.
 */
package com.bratevex.core.partner

enum class BratevexPartner {
    HP
}
