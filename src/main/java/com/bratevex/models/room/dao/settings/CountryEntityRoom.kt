package com.bratevex.models.room.dao.settings

/**
 * The table name of the countries, for the DAO's queries.
 */
object CountryEntityRoom {
    const val TABLE_NAME = "country"
}
