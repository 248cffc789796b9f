package com.bratevex.models.room.model.subs

import com.bratevex.models.room.model.common.Date

class SubsSeriesCredit {
    /**
     * lateinit: reading any of these before assignment throws
     * UninitializedPropertyAccessException.
     */
    @Transient
    lateinit var issued: Date
    @Transient
    lateinit var expires: Date
    @Transient
    lateinit var title: String
}
