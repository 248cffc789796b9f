/*
 * Five exclusive states, one of which a details screen holds.
 */
package com.bratevex.core.fragment

enum class DetailsState {
    Default,
    NeedsUpgrade,
    LearnMore,
    S2SComplete,
    Frozen
}
