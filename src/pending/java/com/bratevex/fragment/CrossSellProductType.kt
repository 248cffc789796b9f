/*
 * Lists three product kinds, and their declaration order fixes their ordinals.
 */
package com.bratevex.fragment

enum class CrossSellProductType {
    MONTHBOOK,
    MINIS,
    WALL_TILE
}
