/*
 * Two upload destinations declared as plain constants without custom serialized names.
 */
package com.bratevex.models.enums

enum class UploadApi {
    BRATEVEX,
    CHATFEED
}
