package com.bratevex.models.room.dao.settings

/**
 * The table and column names of the A/B test values, for the DAO's queries.
 */
object AbTestValueEntityRoom {
    const val TABLE_NAME = "abtestvalue"
    const val COLUMN_NAME = "name"
    const val COLUMN_NAMESPACE = "namespace"
}
