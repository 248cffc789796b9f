/*
 * Status row severity, passed unchanged to SeriesStatusRowViewHolder.bind as level.
 */
package com.bratevex.core.series.adapter

enum class SeriesStatusLevel {
    INFO, WARNING, ERROR, POSITIVE
}
