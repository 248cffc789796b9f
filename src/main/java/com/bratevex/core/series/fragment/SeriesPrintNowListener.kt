/*
 * Implemented by the sheet's parent fragment or activity; confirmed() fires just before the sheet
 * dismisses.
 */
package com.bratevex.core.series.fragment

interface SeriesPrintNowListener {

    fun confirmed()
}
