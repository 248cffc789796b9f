/*
 * Base type for catch-up rows; rowType picks the view holder used.
 */
package com.bratevex.core.series.bruce.adapter

open class SeriesCatchUpRow constructor(val rowType: SeriesCatchUpRowType)
