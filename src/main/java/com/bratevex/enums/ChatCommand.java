/*
 * Chat commands that Gson reads and writes as hyphenated strings, such as "start-typing" for
 * START_TYPING.
 */
package com.bratevex.enums;

import com.google.gson.annotations.SerializedName;

public enum ChatCommand {
    @SerializedName("none") NONE,
    @SerializedName("new-moment-callback") NEW_MOMENT_CALLBACK,
    @SerializedName("new-moment") NEW_MOMENT,
    @SerializedName("start-typing") START_TYPING,
    @SerializedName("end-typing") END_TYPING,
}
