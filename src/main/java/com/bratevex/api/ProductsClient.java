/*
 * Retrofit endpoints that fetch product explainers and prices for books, singles, subscriptions
 * and gift codes.
 */
package com.bratevex.api;

import com.bratevex.models.room.model.products.Price;
import com.bratevex.models.room.model.products.ProductExplainerResponse;
import com.bratevex.models.room.model.products.Products;
import com.bratevex.models.room.model.products.Subscription;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ProductsClient {
    /**
     * dataSourceType is a boxed Integer so it can be null, and Retrofit then leaves it out of the
     * query. The primitive bookCreationModelType is always sent.
     */
    @GET("/products/explainer")
    Call<ProductExplainerResponse> getExplainer(@Query("bookCreationModelType") int bookCreationModelType, @Query("dataSourceType") Integer dataSourceType);

    @POST("/products/price")
    Call<Price> getPrice(@Body Products products);

    /**
     * filter is marked encoded, so Retrofit inserts it as given. The caller must already have
     * escaped any reserved characters.
     */
    @GET("/products/singles")
    Call<Subscription> getSinglesPrice(@Query("bookId") String bookId, @Query(value = "filter", encoded = true) String filter);

    /**
     * orderId is a nullable Long and is left out when null. The group query name is spelled
     * groupID here.
     */
    @GET("/products/subscriptions")
    Call<Subscription> getSubscriptionPrice(@Query("groupID") long groupId, @Query("orderId") Long orderId, @Query(value = "filter", encoded = true) String filter);

    @GET("/products/giftcodes")
    Call<Subscription> giftCodes(@Query("giftCodeAmount") int giftCodeAmount);

}
