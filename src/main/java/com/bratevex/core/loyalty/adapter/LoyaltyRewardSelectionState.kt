/*
 * Three looks: nothing selected, another reward selected, this reward selected.
 */
package com.bratevex.core.loyalty.adapter

enum class LoyaltyRewardSelectionState {
    NONE_SELECTED,
    NOT_SELECTED,
    SELECTED
}
