/*
 * Download stages, serialized by Gson as numeric strings "1" to "5", with no NONE value.
 */
package com.bratevex.models.enums;

import com.google.gson.annotations.SerializedName;

public enum DownloadState {
    @SerializedName("1") INITIALIZING,
    @SerializedName("2") DOWNLOADING,
    @SerializedName("3") DONE,
    @SerializedName("4") ERROR,
    @SerializedName("5") ROXIE
}
