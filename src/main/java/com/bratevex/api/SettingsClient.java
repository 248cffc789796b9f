/*
 * Read-only Retrofit endpoints that load the AbTests, OrderOptions and Settings objects. Each
 * takes no arguments and sends a GET.
 */
package com.bratevex.api;

import com.bratevex.models.room.model.settings.AbTests;
import com.bratevex.model.settings.OrderOptions;
import com.bratevex.model.settings.Settings;

import retrofit2.Call;
import retrofit2.http.GET;

public interface SettingsClient {
    @GET("/settings/abtests")
    Call<AbTests> getAbTests();

    @GET("/settings/orderoptions")
    Call<OrderOptions> getOrderOptions();

    @GET("/settings/api")
    Call<Settings> getSettings();
}
