/*
 * A fixed set of four action constants with no fields or behavior.
 */
package com.bratevex.core.utility

enum class HatAction {
    NONE,
    CREDIT_CARD,
    REAUTHORIZE,
    CHINDER
}
