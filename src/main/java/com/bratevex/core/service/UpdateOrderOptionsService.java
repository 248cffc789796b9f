/*
 * Fetches order options with a blocking call on the settings client and caches them locally.
 * Payment method providers go into preferences, and any countries are inserted through CountryDao.
 * A null response or body ends the work with nothing saved, and any exception is logged rather
 * than rethrown.
 */
package com.bratevex.core.service;

import android.content.Intent;

import com.bratevex.models.room.dao.settings.CountryDao;
import com.bratevex.models.room.model.settings.OrderOptions;
import com.bratevex.network.SettingsClient;
import com.bratevex.utils.ExceptionUtils;
import com.bratevex.utils.Preferences;

import javax.inject.Inject;

import retrofit2.Response;

public class UpdateOrderOptionsService extends Hilt_UpdateOrderOptionsService {

    public static final int JOB_ID = 1980202364;

    @Inject SettingsClient mSettingsClient;
    @Inject CountryDao mCountryDao;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    protected void onHandleWork(Intent intent) {
        try {
            Response<OrderOptions> response = mSettingsClient.getOrderOptions().execute();
            OrderOptions orderOptions = response != null ? response.body() : null;
            if(orderOptions == null){
                return;
            }

            Preferences.setPaymentMethodProviders(
                this,
                orderOptions.getPaymentMethodProviders()
            );

            // A null or empty country list leaves stored countries untouched, while the payment
            // providers above are still saved.
            if(orderOptions.getCountries() != null && !orderOptions.getCountries().isEmpty()){
                mCountryDao.insert(orderOptions.getCountries());
            }
        } catch (Exception e){
            ExceptionUtils.logException(
                e
            );
        }
    }
}
