/*
 * Two chat message states; without @SerializedName, Gson uses each constant's own name.
 */
package com.bratevex.enums;

public enum ChatMessageStatus {
    LOCAL,
    SERVER
}
