/*
 * A SPACER row whose width becomes the spacer view's layout width.
 */
package com.bratevex.core.series.bruce.adapter

data class SeriesCatchUpSpacerRow(val width: Int) : SeriesCatchUpRow(SeriesCatchUpRowType.SPACER)
