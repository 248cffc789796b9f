/*
 * Retrofit endpoints that fetch app strings, either all in one namespace or a single one by key.
 */
package com.bratevex.api;

import com.bratevex.models.room.model.app.AppString;
import com.bratevex.models.room.model.app.AppStrings;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AppStringsClient {

    /**
     * Retrofit leaves a null namespace out of the query string.
     */
    @GET("/appstrings")
    Call<AppStrings> getAppStrings(@Query("namespace") String namespace);

    @GET("/appstrings/{key}")
    Call<AppString> getAppString(@Path("key") String key);
}
