/*
 * Lets Retrofit interface methods return a LiveData that carries an ApiResponse. get checks the
 * return type and extracts the body type for a LiveDataCallAdapter. The adapter's adapt wraps the
 * Call in a LiveData that enqueues the call lazily and posts the outcome, success or failure, as a
 * single ApiResponse value.
 */
package com.bratevex.network.utils;

import androidx.lifecycle.LiveData;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Adapts interface methods that return LiveData&lt;ApiResponse&lt;T&gt;&gt;. The call is sent when the
 * LiveData first becomes active, and its one result is posted as an ApiResponse.
 */
public class LiveDataCallAdapterFactory extends CallAdapter.Factory {
    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Returning null leaves other return types to the next registered factory.
        if (getRawType(returnType) != LiveData.class) {
            return null;
        }
        Type observableType = getParameterUpperBound(0, (ParameterizedType) returnType);
        if (getRawType(observableType) != ApiResponse.class) {
            throw new IllegalArgumentException("type must be a resource");
        }
        if (!(observableType instanceof ParameterizedType)) {
            throw new IllegalArgumentException("resource must be parameterized");
        }
        // For LiveData<ApiResponse<User>> the body type is User, which is what the converter
        // decodes.
        Type bodyType = getParameterUpperBound(0, (ParameterizedType) observableType);
        return new LiveDataCallAdapter<>(bodyType);
    }

    static class LiveDataCallAdapter<R> implements CallAdapter<R, LiveData<ApiResponse<R>>> {
        private final Type responseType;

        LiveDataCallAdapter(Type responseType) {
            this.responseType = responseType;
        }

        @Override
        public Type responseType() {
            return responseType;
        }

        @Override
        public LiveData<ApiResponse<R>> adapt(final Call<R> call) {
            return new LiveData<ApiResponse<R>>() {
                // onActive runs each time the active observer count goes from zero to one. The
                // flag lets only the first of these enqueue, since a Retrofit Call can run only
                // once; later observers get the last posted value.
                final AtomicBoolean started = new AtomicBoolean(false);

                @Override
                protected void onActive() {
                    super.onActive();
                    if (started.compareAndSet(false, true)) {
                        call.enqueue(new retrofit2.Callback<R>() {
                            @Override
                            public void onResponse(Call<R> call, Response<R> response) {
                                // postValue can be called from any thread, and a reply of any HTTP
                                // status lands here as one ApiResponse.
                                postValue(new ApiResponse<>(response, call));
                            }

                            @Override
                            public void onFailure(Call<R> call, Throwable throwable) {
                                // A failure is posted, not thrown, so observers handle both
                                // outcomes through the same value type.
                                postValue(new ApiResponse<R>(throwable, call));
                            }
                        });
                    }
                }
            };
        }
    }
}
