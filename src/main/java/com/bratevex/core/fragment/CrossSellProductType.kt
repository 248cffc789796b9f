/*
 * Lists the three product kinds that can be cross-sold.
 */
package com.bratevex.core.fragment

enum class CrossSellProductType {
    MONTHBOOK,
    MINIS,
    WALL_TILE
}
