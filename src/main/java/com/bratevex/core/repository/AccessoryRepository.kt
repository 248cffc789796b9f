/*
 * Builds LiveData streams of accessory product properties by filling in the NetworkBoundResource
 * steps: where cached data comes from, whether to ask the server, which call to make and how to
 * store the result. The single-item stream both reads and writes the dao by product id. The list
 * stream writes to the dao but reads back only from an in-memory LiveData that its save step posts
 * to.
 */
package com.bratevex.core.repository

import com.bratevex.models.enums.BookCreationModelType
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import com.bratevex.models.room.dao.products.ProductPropertiesDao
import com.bratevex.models.room.model.products.ProductProperties
import com.bratevex.network.ProductsClient
import com.bratevex.network.utils.ApiResponse
import com.bratevex.repositories.BaseRepository
import com.bratevex.repositories.NetworkBoundResource
import com.bratevex.repositories.Resource

class AccessoryRepository(private val client: ProductsClient, private val dao: ProductPropertiesDao): BaseRepository(){

    /**
     * Only fetchFromNetwork decides whether to fetch. The cached row passed to shouldFetch is
     * ignored, so a stored row never skips the call.
     */
    fun getProductProperties(productId: Long, fetchFromNetwork: Boolean = true): LiveData<Resource<ProductProperties>> = object : NetworkBoundResource<ProductProperties, ProductProperties>(appExecutors){
        override fun saveCallResult(item: ProductProperties) {
             dao.insert(item)
        }

        override fun shouldFetch(data: ProductProperties?): Boolean = fetchFromNetwork

        override fun loadFromDb(): LiveData<ProductProperties?> = dao.getProductPropertiesById(productId)

        override fun createCall(): LiveData<ApiResponse<ProductProperties>> = client.getProductProperties(productId)

        // A null row from the dao counts as no data.
        override fun hasData(data: ProductProperties?): Boolean = data != null


    }.asLiveData()

    /**
     * The accessories' product properties. The server's list is stored through the dao and kept in
     * memory for the returned LiveData; fetchFromNetwork false asks no server and stays loading.
     */
    fun listProductProperties(fetchFromNetwork: Boolean = true): LiveData<Resource<List<ProductProperties>>> {
        // Starts as an empty list, which hasData treats as no data until saveCallResult posts the
        // server's list.
        val listed = MutableLiveData<List<ProductProperties>>(listOf())
        return object : NetworkBoundResource<List<ProductProperties>, List<ProductProperties>>(appExecutors) {
            override fun saveCallResult(item: List<ProductProperties>) {
                dao.insert(item)
                // postValue can be called from any thread, so this works whichever executor runs
                // the save. It is the only place listed gets filled.
                listed.postValue(item)
            }

            override fun shouldFetch(data: List<ProductProperties>?): Boolean = fetchFromNetwork

            override fun loadFromDb(): LiveData<List<ProductProperties>> = listed

            override fun createCall(): LiveData<ApiResponse<List<ProductProperties>>> =
                client.listProductProperties(BookCreationModelType.ACCESSORIES.ordinal)

            override fun hasData(data: List<ProductProperties>?): Boolean = !data.isNullOrEmpty()
        }.asLiveData()
    }

}
