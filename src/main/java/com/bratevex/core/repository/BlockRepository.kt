/*
 * Loads UI blocks for a named page, both as a LiveData stream and through a suspend call. Both
 * paths take the container from the server's BlockResponse, tag it with the page name and insert
 * it through the dao. The LiveData path then reads blocks back by page name, while the suspend
 * path returns the container directly.
 */
package com.bratevex.core.repository

import androidx.lifecycle.LiveData
import com.bratevex.models.room.dao.blocks.BlockDao
import com.bratevex.models.room.model.blocks.Block
import com.bratevex.models.room.model.blocks.BlockResponse
import com.bratevex.network.UIBlocksClient
import com.bratevex.network.utils.ApiResponse
import com.bratevex.repositories.BaseRepository
import com.bratevex.repositories.NetworkBoundResource
import com.bratevex.repositories.Resource
import com.bratevex.utils.extension.invoke

class BlockRepository(val uiBlocksClient: UIBlocksClient, val dao:BlockDao): BaseRepository() {

    fun getPage(pageName:String): LiveData<Resource<Block>> = object : NetworkBoundResource<Block, BlockResponse>(appExecutors) {


        override fun saveCallResult(item: BlockResponse) {
            handleBlock(pageName, item)?.let{
                it.pageName = pageName
                dao.insert(it)
            }
        }

        override fun hasData(data: Block?): Boolean = data != null

        // Always fetches, so every getPage call asks the server even when a block for the page is
        // cached.
        override fun shouldFetch(data: Block?): Boolean = true

        override fun loadFromDb(): LiveData<Block?> {
            return dao.getBlockByPageName(pageName)
        }

        override fun createCall(): LiveData<ApiResponse<BlockResponse>> = uiBlocksClient.getPageLive(pageName)

    }.asLiveData()


    suspend fun getPageAsync(pageName:String?): Block? {
        // A null result from invoke() or a missing container gives null, and nothing is stored.
        val response = uiBlocksClient.getPageAsync(pageName).invoke()?.let { response ->
            handleBlockAsync(pageName, response)
        }
        return response
    }


    /**
     * The let returns the block itself, so the caller gets the same instance that was inserted. A
     * null response or container yields null.
     */
    private fun handleBlock(pageName:String?, it: BlockResponse?): Block? {
        val block = it?.container?.let { block ->
            block.pageName = pageName
            dao.insert(block)
            block
        }
        return block
    }

    /**
     * Works like handleBlock but inserts through the dao's suspend insertAsync, so it can only run
     * inside a coroutine.
     */
    private suspend fun handleBlockAsync(pageName: String?, it: BlockResponse?): Block? {
        val block = it?.container?.let { block ->
            block.pageName = pageName
            dao.insertAsync(block)
            block
        }
        return block
    }


}
