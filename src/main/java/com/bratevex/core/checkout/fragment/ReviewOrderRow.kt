/*
 * Base for every review list row, tagging each with a fixed ReviewOrderRowType.
 */
package com.bratevex.core.checkout.fragment

open class ReviewOrderRow(val rowType: ReviewOrderRowType)
