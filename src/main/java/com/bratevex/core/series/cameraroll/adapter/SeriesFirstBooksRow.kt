/*
 * Base row holding only its type; a plain instance is enough for SETUP, whose holder takes no row
 * data.
 */
package com.bratevex.core.series.cameraroll.adapter

open class SeriesFirstBooksRow(val type: SeriesFirstBooksRowType)
