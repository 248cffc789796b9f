/*
 * A reauth row tagged REAUTH; the adapter passes the whole row to ReauthMessageViewHolder.
 */
package com.bratevex.core.series.adapter

import com.bratevex.repositories.GroupsRepository

data class SeriesReauthRow(
    val sources: GroupsRepository.ReauthSources
) : SeriesRow(SeriesRowType.REAUTH)
