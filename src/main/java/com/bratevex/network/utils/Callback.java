package com.bratevex.network.utils;

import android.util.Log;

import retrofit2.Call;

/**
 * A Retrofit callback whose callers only answer onResponse; a failure is logged unless overridden.
 */
public abstract class Callback<T> implements retrofit2.Callback<T> {
    @Override
    public void onFailure(Call<T> call, Throwable t) {
        Log.e("Bratevex", "request failed: " + call.request().url(), t);
    }
}
