/*
 * Upload states of a local file's media, serialized by Gson as "0" to "3".
 */
package com.bratevex.models.enums;

import com.google.gson.annotations.SerializedName;

public enum LocalFileMediaState {
    @SerializedName("0") NONE,
    @SerializedName("1") LOCAL,
    @SerializedName("2") UPLOADED,
    @SerializedName("3") ERROR_UPLOADING
}
