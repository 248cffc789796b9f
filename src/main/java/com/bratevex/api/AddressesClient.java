/*
 * Declares the Retrofit endpoints for a user's saved addresses: listing, creating, marking one as
 * default and deleting. Each method returns an unexecuted Call that the caller must execute or
 * enqueue.
 */
package com.bratevex.api;

import com.bratevex.models.room.model.books.Address;
import com.bratevex.models.room.model.books.AddressResponse;
import com.bratevex.models.room.model.books.Addresses;
import com.bratevex.models.room.model.common.ID;
import com.bratevex.models.room.model.common.SimpleResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface AddressesClient {

    @GET("/addresses")
    Call<Addresses> getAddresses();

    @POST("/addresses")
    Call<AddressResponse> create(@Body Address address);

    @POST("/addresses/makedefault")
    Call<SimpleResponse> makeDefault(@Body ID id);

    /**
     * The id fills the URL path, so no request body is sent.
     */
    @DELETE("/addresses/{addressId}")
    Call<SimpleResponse> remove(@Path("addressId") long addressId);
}
