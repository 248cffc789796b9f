/*
 * Declares the request for a server-built page by name, in LiveData and suspend forms sharing one
 * path.
 */
package com.bratevex.network

import androidx.lifecycle.LiveData
import com.bratevex.models.room.model.blocks.BlockResponse
import com.bratevex.models.room.model.common.SimpleResponse
import com.bratevex.network.utils.ApiResponse
import com.haroldadmin.cnradapter.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Server-built screens: the block tree of a named page.
 */
interface UIBlocksClient {

    @GET("/uiblocks/page")
    fun getPageLive(@Query("pageName") pageName: String?): LiveData<ApiResponse<BlockResponse>>

    /**
     * A null pageName is left out of the query, so the request goes out with no pageName
     * parameter.
     */
    @GET("/uiblocks/page")
    suspend fun getPageAsync(@Query("pageName") pageName: String?): NetworkResponse<BlockResponse, SimpleResponse>
}
