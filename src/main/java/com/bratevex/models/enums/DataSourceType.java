/*
 * Data source kinds, serialized by Gson as "0" to "7"; displayName turns each into a readable
 * label.
 */
package com.bratevex.models.enums;

import com.google.gson.annotations.SerializedName;

public enum DataSourceType {
    @SerializedName("0") NONE,
    @SerializedName("1") LOCAL,
    @SerializedName("2") INSTAGRAM,
    @SerializedName("3") FACEBOOK,
    @SerializedName("4") GOOGLE,
    @SerializedName("5") DROPBOX,
    @SerializedName("6") PUBLIC_INSTAGRAM,
    @SerializedName("7") INSTAGRAM_GRAPH;

    /** The source's name as the series sources and settings rows show it; NONE shows nothing. */
    public String displayName() {
        switch (this) {
            case LOCAL: return "Camera Roll";
            // Three Instagram variants share one label, so the label cannot tell them apart.
            case INSTAGRAM:
            case PUBLIC_INSTAGRAM:
            case INSTAGRAM_GRAPH: return "Instagram";
            case FACEBOOK: return "Facebook";
            case GOOGLE: return "Google Photos";
            case DROPBOX: return "Dropbox";
            // Only NONE reaches the default, which returns the empty string.
            default: return "";
        }
    }
}
