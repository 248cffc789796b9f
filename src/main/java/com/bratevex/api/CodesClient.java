/*
 * Retrofit endpoints for looking up a code and for listing, saving and removing coupon codes held
 * by the user.
 */
package com.bratevex.api;

import com.bratevex.model.codes.CodeResponse;
import com.bratevex.models.room.model.codes.CouponCodeId;
import com.bratevex.model.codes.CouponCodes;
import com.bratevex.models.room.model.common.SimpleResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CodesClient {

    /**
     * The code itself fills the path. groupId and productId are boxed, so a null one is left out
     * of the query.
     */
    @GET("/codes/{code}")
    Call<CodeResponse> getCode(@Path("code") String code, @Query("groupId") Long groupId, @Query("productId") Long productId);

    @GET("/couponcodes/savedforuser")
    Call<CouponCodes> savedForUser(@Query("productId") Long productId, @Query("bookCreationModelType") Integer bookCreationModelType);

    @POST("/couponcodes/addtouser")
    Call<SimpleResponse> addToUser(@Body CouponCodeId couponCodeId);

    @POST("/couponcodes/removefromuser")
    Call<SimpleResponse> removeFromUser(@Body CouponCodeId couponCodeId);
}
