package com.bratevex.network.utils;

import androidx.annotation.Nullable;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

/**
 * What a LiveData call hands back: the status code, the parsed body on success, the error text
 * otherwise, and the call it came from. A failure without a response counts as code 500.
 */
public class ApiResponse<T> {
    public final int code;
    @Nullable
    public final T body;
    @Nullable
    public final String errorMessage;
    @Nullable
    public final Call<T> call;

    public ApiResponse(Throwable error, @Nullable Call<T> call) {
        code = 500;
        body = null;
        errorMessage = error.getMessage();
        this.call = call;
    }

    public ApiResponse(Response<T> response, @Nullable Call<T> call) {
        code = response.code();
        this.call = call;
        if (response.isSuccessful()) {
            body = response.body();
            errorMessage = null;
        } else {
            String message = null;
            if (response.errorBody() != null) {
                try {
                    message = response.errorBody().string();
                } catch (IOException ignored) {
                }
            }
            if (message == null || message.trim().length() == 0) {
                message = response.message();
            }
            errorMessage = message;
            body = null;
        }
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }
}
