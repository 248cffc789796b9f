/*
 * Keeps the user's addresses in step between the local AddressDao and the remote AddressesClient.
 * It offers two styles. Suspend methods call the client directly and either return a list or
 * report an (address, error) pair through a callback. LiveData methods are built on
 * NetworkBoundResource or OptimisticNetworkBoundResource and run on the appExecutors inherited
 * from BaseRepository, so that field must be assigned before they, or setSelected, are used.
 * Whenever a server list is written over stored rows, each stored row's selected flag is first
 * copied onto the server row with the same id.
 */
package com.bratevex.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bratevex.models.room.dao.books.AddressDao
import com.bratevex.models.room.model.books.Address
import com.bratevex.models.room.model.books.AddressResponse
import com.bratevex.models.room.model.books.Addresses
import com.bratevex.models.room.model.common.ID
import com.bratevex.models.room.model.common.SimpleResponse
import com.bratevex.network.AddressesClient
import com.bratevex.network.utils.ApiResponse
import com.haroldadmin.cnradapter.NetworkResponse

class AddressRepository constructor(private val dao: AddressDao, private val client: AddressesClient): BaseRepository() {
    /**
     * With sync false this returns the stored rows. With sync true it returns the server list
     * after saving it, or null for any unsuccessful response or a null list. An empty server list
     * clears the table and returns the empty list. Stored rows missing from a non-empty response
     * are not removed here.
     */
    suspend fun getAddressesAsync(sync: Boolean): List<Address>? {
        if (sync) {
            val response = client.loadAddressesAsync()
            if (response is NetworkResponse.Success) {
                val addresses: Addresses = response.body
                if (addresses.addresses != null) {
                    // The stored rows are read before the insert so their selection can still be
                    // copied. Example: stored id 5 selected=true and server id 5 selected=false,
                    // so id 5 is inserted with selected=true.
                    val selectedAddresses = dao.allAsync()
                    if (addresses.addresses!!.isEmpty()) {
                        dao.deleteAllAsync()
                    } else {
                        // Keep the local selection state on the freshly loaded addresses
                        for (dbAddress in selectedAddresses) {
                            // There is no break, so every response entry sharing an id receives
                            // the stored flag.
                            for (address in addresses.addresses!!) {
                                if (dbAddress.id == address.id) {
                                    address.selected = dbAddress.selected
                                }
                            }
                        }
                        dao.insertAsync(addresses.addresses!!)
                    }
                    return addresses.addresses
                }
            }
        } else {
            return dao.allAsync()
        }
        return null
    }

    /**
     * On success the server's address is stored before the callback runs. A success without an
     * address passes the body's error, which may itself be null.
     */
    suspend fun insertAsync(address: Address, function: (address: Address?, error: String?) -> Unit) {
        val response = client.createAsync(address)
        if (response is NetworkResponse.Success) {
            val addressResponse = response.body
            if (addressResponse.address != null) {
                dao.insertAsync(addressResponse.address!!)
                function(addressResponse.address!!, null)
            } else {
                function(null, addressResponse.error)
            }
        } else if (response is NetworkResponse.ServerError) {
            // If the body or its error is null, the generic message is passed instead.
            function(null, response.body?.error ?: "Something went wrong.  Please try again later.")
        } else {
            function(null, "Something went wrong.  Please try again later.")
        }
    }

    fun addresses(): LiveData<List<Address>> {
        return dao.getAll()
    }

    /**
     * Only the server is consulted; nothing is written to the DAO.
     */
    suspend fun validateAsync(address: Address, function: (address: Address?, error: String?) -> Unit) {
        val response = client.validateAsync(address)
        if (response is NetworkResponse.Success) {
            val addressResponse = response.body
            if (addressResponse.address != null) {
                function(addressResponse.address!!, null)
            } else {
                function(null, addressResponse.error)
            }
        } else if (response is NetworkResponse.ServerError) {
            // If the server error body or its error is null, the callback is never invoked.
            response.body?.let {
                if (it.error != null) {
                    function(null, it.error)
                }
            }
        } else {
            function(null, "Something went wrong.  Please try again later.")
        }
    }

    /**
     * Whether to fetch depends only on fetchFromNetwork, not on the stored data.
     */
    fun getAddresses(fetchFromNetwork: Boolean): LiveData<Resource<List<Address>>> {
        return object : NetworkBoundResource<List<Address>, Addresses>(appExecutors) {
            /**
             * Set only in hasData. If it is still null when saveCallResult runs, no selection is
             * copied.
             */
            private var mDbAddresses: List<Address>? = null
            override fun shouldFetch(data: List<Address>?): Boolean {
                return fetchFromNetwork
            }

            override fun hasData(data: List<Address>): Boolean {
                mDbAddresses = data
                return data.isNotEmpty()
            }

            override fun loadFromDb(): LiveData<List<Address>> {
                return dao.getAll()
            }

            override fun createCall(): LiveData<ApiResponse<Addresses>> {
                return client.loadAddresses()
            }

            override fun saveCallResult(item: Addresses) {
                // An empty list clears the table, while a null list leaves it untouched.
                if (item.addresses?.isEmpty() == true) {
                    dao.deleteAll()
                } else if (item.addresses != null) {
                    // Keep the local selection state on the freshly loaded addresses
                    mDbAddresses?.let {
                        for (address in it) {
                            for (collectionAddress in item.addresses!!) {
                                if (address.id == collectionAddress.id) {
                                    collectionAddress.selected = address.selected
                                    // Only the first response entry with the matching id takes the
                                    // flag.
                                    break
                                }
                            }
                        }
                    }
                    dao.insert(item.addresses!!)
                }
            }
        }.asLiveData()
    }

    /**
     * The row is deleted locally first, and revertDbUpdate puts it back. A successful server reply
     * yields a null result; otherwise the result is the server's error text.
     */
    fun delete(address: Address): LiveData<Resource<String>> {
        return object: OptimisticNetworkBoundResource<String, SimpleResponse>(appExecutors, false) {
            override fun updateDbFromLocal(): Long {
                return dao.delete(address).toLong()
            }

            override fun createCall(): LiveData<ApiResponse<SimpleResponse>> {
                return client.removeAddress(address.id)
            }

            override fun updateDbFromNetwork(simpleResponse: SimpleResponse): String? {
                if (simpleResponse.success) {
                    return null
                }
                // Throws if the server reports failure without an error message.
                return simpleResponse.error!!
            }

            override fun revertDbUpdate(): Long {
                return dao.insert(address)
            }
        }.asLiveData()
    }

    /**
     * Although the address is nullable, updateDbFromLocal and revertDbUpdate dereference it with
     * !!, so a null address throws once those run.
     */
    fun insert(address: Address?): LiveData<Resource<AddressResponse>> {
        return object: OptimisticNetworkBoundResource<AddressResponse, AddressResponse>(appExecutors, true) {
            override fun updateDbFromLocal(): Long {
                return dao.insert(address!!)
            }

            override fun createCall(): LiveData<ApiResponse<AddressResponse>> {
                return client.create(address)
            }

            override fun updateDbFromNetwork(addressResponse: AddressResponse): AddressResponse? {
                if (address != null && addressResponse.address != null) {
                    // Swaps the optimistically inserted row for the one the server returned.
                    dao.deleteItemAndInsertItem(address, addressResponse.address!!)
                } else if (address != null) {
                    // The server refused the address: the locally inserted row goes too.
                    dao.delete(address)
                }
                // The response is returned in both cases, so callers check its address or error.
                return addressResponse
            }

            override fun revertDbUpdate(): Long {
                return dao.delete(address!!).toLong()
            }

            override fun isInsert(): Boolean {
                return true
            }
        }.asLiveData()
    }

    /**
     * Response types other than the three handled ones never reach the callback.
     */
    suspend fun update(address: Address, markDefault: Boolean? = null, function: (address: Address?, error: String?) -> Unit) {
        val response = client.updateAsync(address.id, address, markDefault)
        if (response is NetworkResponse.Success) {
            function(response.body.address, null)
            // The DAO is updated after the callback and with the caller's address, not the
            // server's returned one.
            dao.updateAsync(address)
        } else if (response is NetworkResponse.ServerError) {
            function(null, response.body?.error)
        } else if (response is NetworkResponse.NetworkError) {
            function(null, response.error.message)
        } else if (response is NetworkResponse.UnknownError) {
            function(null, response.error.message)
        }
    }

    /**
     * This is local only: the rows are updated on the disk executor. postValue is used because it
     * runs off the main thread, and the posted value is the DAO's update result, tagged as coming
     * from the DB.
     */
    fun setSelected(addresses: List<Address>): LiveData<Resource<Int>> {
        val result = MutableLiveData<Resource<Int>>()
        appExecutors.diskIO().execute {
            val sqlResponse =  dao.update(addresses)
            result.postValue(Resource.success(sqlResponse, Resource.Source.DB))
        }
        return result
    }

    /**
     * Expects index 0 to be the new default and index 1 the previous one. Only index 0's id goes
     * to the server, and revert needs at least two entries.
     */
    fun makeDefault(addresses: List<Address>): LiveData<Resource<Int>> {
        return object: OptimisticNetworkBoundResource<Int, SimpleResponse>(appExecutors, false) {
            override fun updateDbFromLocal(): Long {
                return dao.update(addresses).toLong()
            }

            override fun createCall(): LiveData<ApiResponse<SimpleResponse>> {
                return client.makeDefault(ID(addresses[0].id))
            }

            override fun updateDbFromNetwork(simpleResponse: SimpleResponse): Int? {
                // The result is 1 for any successful response, whatever the body contains.
                return 1
            }

            override fun revertDbUpdate(): Long {
                // Reverting swaps the flags back before rewriting both rows.
                addresses[0].isDefault = false
                addresses[1].isDefault = true
                return dao.update(addresses).toLong()
            }
        }.asLiveData()
    }
}
