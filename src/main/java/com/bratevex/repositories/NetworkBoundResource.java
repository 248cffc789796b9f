/*
 * Gives callers one LiveData of Resource values: loading first, then the local database, refreshed
 * from the network when shouldFetch says so for the first database value. A fetched response is
 * saved on the disk executor with saveCallResult, then loadFromDb is queried again on the main
 * thread. Every emission goes through setValue, which drops values equal to the current one.
 */
package com.bratevex.repositories;

import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.bratevex.network.utils.ApiResponse;
import com.bratevex.utils.ExceptionUtils;

import java.util.Objects;

import retrofit2.Call;

public abstract class NetworkBoundResource<ResultType, ResponseType> {
    private final MediatorLiveData<Resource<ResultType>> result = new MediatorLiveData<>();
    private final AppExecutors appExecutors;

    /**
     * Subclass overrides run here before any subclass constructor body, so loadFromDb and
     * shouldFetch must not rely on fields the subclass sets in its own constructor.
     */
    public NetworkBoundResource(AppExecutors appExecutors) {
        this.appExecutors = appExecutors;
        result.setValue(Resource.Companion.loading(null));
        LiveData<ResultType> dbSource = loadFromDb();
        result.addSource(dbSource, data -> {
            // Only the first database value decides the path; removing the source also lets it be
            // re-added with a new observer, which MediatorLiveData would otherwise reject.
            result.removeSource(dbSource);
            if (shouldFetch(data)) {
                fetchFromNetwork(dbSource);
            } else {
                result.addSource(dbSource, newData -> setValue(Resource.Companion.success(newData, Resource.Source.DB)));
            }
        });
    }

    private void setValue(Resource<ResultType> newValue) {
        if (!Objects.equals(result.getValue(), newValue)) {
            result.setValue(newValue);
        }
    }

    private void fetchFromNetwork(LiveData<ResultType> dbSource) {
        try {
            LiveData<ApiResponse<ResponseType>> apiResponse = createCall();
            // we re-attach dbSource as a new source, it will dispatch its latest value quickly
            result.addSource(dbSource, newData -> {
                // Empty cached data is not emitted, so observers keep seeing loading until the
                // network answers.
                if (hasData(newData)) {
                    setValue(Resource.Companion.success(newData, Resource.Source.DB));
                }
            });
            if (delayNetwork()) {
                executeDelayedNetworkCall(dbSource, apiResponse);
            } else {
                executeNetworkCall(dbSource, apiResponse);
            }
        } catch (Exception e) {
            ExceptionUtils.logException(e);
            result.removeSource(dbSource);
            // Any exception while starting the fetch turns every database value into an error
            // carrying that cached data.
            result.addSource(dbSource, newData -> setValue(Resource.Companion.error(e.toString(), newData)));
        }
    }

    protected abstract void saveCallResult(ResponseType item);

    protected abstract boolean shouldFetch(ResultType data);

    protected abstract LiveData<ResultType> loadFromDb();

    protected abstract LiveData<ApiResponse<ResponseType>> createCall();

    protected void onFetchFailed() {
    }

    private boolean delayNetwork() {
        return false;
    }

    private void executeDelayedNetworkCall(LiveData<ResultType> dbSource, LiveData<ApiResponse<ResponseType>> apiResponse) {
        new Handler().postDelayed(() -> executeNetworkCall(dbSource, apiResponse), 2000);
    }

    private void executeNetworkCall(LiveData<ResultType> dbSource, LiveData<ApiResponse<ResponseType>> apiResponse) {
        result.addSource(apiResponse, response -> {
            // Both sources come off as soon as one response arrives, so stale database values
            // cannot emit over the outcome.
            result.removeSource(apiResponse);
            result.removeSource(dbSource);
            if (response.isSuccessful()) {
                appExecutors.diskIO().execute(() -> {
                    // Saving runs on the disk executor; only after it finishes is a fresh
                    // loadFromDb query attached on the main thread, so the success reflects saved
                    // data.
                    saveCallResult(processResponse(response));
                    appExecutors.mainThread().execute(() -> result.addSource(loadFromDb(),
                            newData -> setValue(Resource.Companion.success(newData, Resource.Source.NETWORK))));
                });
            } else {
                onFetchFailed();
                // Message is the response's error text, or empty, plus the request URL when a call
                // is present; a null error text yields a message beginning with " request url: ".
                String errorMessage = "";
                if (response.errorMessage != null) {
                    errorMessage = response.errorMessage;
                }
                Call call = response.call;
                if (call != null) {
                    errorMessage += " request url: " + call.request().url();
                    Log.e("NetworkBoundResource", "fetchFromNetwork failed: " + call);
                    Log.e("NetworkBoundResource", "fetchFromNetwork failed: " + call.request().url());
                    Log.e("NetworkBoundResource", "fetchFromNetwork failed: " + call.request().body());
                    Log.e("NetworkBoundResource", "fetchFromNetwork failed: " + call.request().toString());
                }
                String finalErrorMessage = errorMessage;
                Log.e("NetworkBoundResource", finalErrorMessage);
                result.addSource(dbSource,
                        newData -> setValue(Resource.Companion.error(finalErrorMessage, newData)));
            }
        });
    }

    protected ResponseType processResponse(ApiResponse<ResponseType> response) {
        return response.body;
    }

    public LiveData<Resource<ResultType>> asLiveData() {
        return result;
    }

    /**
     * Decides whether cached data is shown while a fetch is in progress.
     */
    protected abstract boolean hasData(ResultType data);
}
