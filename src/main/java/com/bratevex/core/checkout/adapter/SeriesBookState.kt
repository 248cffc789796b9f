/*
 * Selection states that decide how a series book cover is drawn.
 */
package com.bratevex.core.checkout.adapter

enum class SeriesBookState {
    SELECTED,
    INCLUDED,
    NOT_INCLUDED
}
