/*
 * Applies a local database change first and reports it through one LiveData of Resource values,
 * then optionally confirms it with the network. The constructor runs updateDbFromLocal on the disk
 * executor; if that succeeds it either reports success at once (isLocalOnly) or sends createCall's
 * request. A failed response, or a null result from updateDbFromNetwork, calls revertDbUpdate to
 * undo the local change.
 */
package com.bratevex.repositories;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.bratevex.network.utils.ApiResponse;

import java.util.Objects;

public abstract class OptimisticNetworkBoundResource<ResultType, RequestType> {
  private final MediatorLiveData<Resource<ResultType>> result = new MediatorLiveData<>();
  private final AppExecutors appExecutors;

  /**
   * The network answer only confirms the local change; nothing is read back from it.
   */
  public OptimisticNetworkBoundResource(AppExecutors appExecutors) {
    this(appExecutors, false);
  }

  /**
   * sourceFromNetwork true means the response is written back through updateDbFromNetwork and its
   * returned value is emitted.
   */
  public OptimisticNetworkBoundResource(AppExecutors appExecutors, boolean sourceFromNetwork) {
    this.appExecutors = appExecutors;
    result.setValue(Resource.Companion.loading(null));

    appExecutors.diskIO().execute(() -> {
      // This local long shadows the result field inside the lambda.
      long result = updateDbFromLocal();
      // Non-insert changes need a positive count, so zero rows updated reports an error; inserts
      // proceed whatever the count.
      if (isInsert() || result > 0) {
        if (isLocalOnly()) {
          appExecutors.mainThread().execute(
              () -> setValue(Resource.Companion.success(Resource.Source.DB)));
        } else {
          postToNetwork(sourceFromNetwork);
        }
      } else {
        appExecutors.mainThread().execute(
            () -> setValue(Resource.Companion.error("Failed to update local db", null)));
      }
    });
  }

  private void setValue(Resource<ResultType> newValue) {
    if (!Objects.equals(result.getValue(), newValue)) {
      result.setValue(newValue);
    }
  }


  protected abstract long updateDbFromLocal();

  protected abstract ResultType updateDbFromNetwork(RequestType item);

  private void postToNetwork(boolean sourceFromNetwork) {
    // Called on the disk executor, so createCall runs there; observers are attached on the main
    // thread.
    LiveData<ApiResponse<RequestType>> apiResponse = createCall();
    appExecutors.mainThread().execute(() -> {
      result.addSource(apiResponse, response -> {
        result.removeSource(apiResponse);
        if (response.isSuccessful()) {
          appExecutors.diskIO().execute(() -> {
            if (sourceFromNetwork) {
              ResultType newValue = updateDbFromNetwork(processResponse(response));
              // null means the network result could not be stored, so the local change is undone.
              if (newValue != null) {
                appExecutors.mainThread().execute(
                    () -> setValue(Resource.Companion.success(newValue, Resource.Source.NETWORK)));
              } else {
                revertDbUpdate();
                appExecutors.mainThread().execute(
                    () -> setValue(Resource.Companion.error("Failed to update db item from network result", null)));
              }
            } else {
              appExecutors.mainThread().execute(
                  () -> setValue(Resource.Companion.success(Resource.Source.DB)));
            }
          });
        } else {
          appExecutors.diskIO().execute(this::revertDbUpdate);
          // Re-attaching the response delivers its latest value again to the new observer, which
          // emits the error with null data.
          result.addSource(apiResponse,
              emptyResponse -> setValue(Resource.Companion.error("response.isSuccessful = false", null)));
        }
      });
    });
  }

  protected abstract LiveData<ApiResponse<RequestType>> createCall();

  protected boolean isLocalOnly() {
    return false;
  }

  protected boolean isInsert() {
    return false;
  }

  protected RequestType processResponse(ApiResponse<RequestType> response) {
    return response.body;
  }

  protected abstract long revertDbUpdate();

  public LiveData<Resource<ResultType>> asLiveData() {
    return result;
  }
}
