/*
 * Base row whose rowType tells an adapter which holder and cast to use.
 */
package com.bratevex.core.checkout.adapter

open class ReviewOrderBooksRow(val rowType: ReviewOrderBooksRowType)
