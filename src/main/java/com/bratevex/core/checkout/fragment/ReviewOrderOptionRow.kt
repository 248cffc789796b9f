/*
 * Review list row wrapping one chosen order option, typed OPTION.
 */
package com.bratevex.core.checkout.fragment

import com.bratevex.core.checkout.common.OrderOption

data class ReviewOrderOptionRow(val option: OrderOption) : ReviewOrderRow(ReviewOrderRowType.OPTION)
