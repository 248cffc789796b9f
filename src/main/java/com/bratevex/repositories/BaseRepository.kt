/*
 * Base repository holding executors; reading them before assignment throws.
 */
package com.bratevex.repositories

open class BaseRepository {
    lateinit var appExecutors: AppExecutors
}
