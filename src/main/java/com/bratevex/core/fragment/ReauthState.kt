/*
 * Names four reauthorization states, FACEBOOK, INSTAGRAM, BOTH and HATES_RECONNECT.
 */
package com.bratevex.core.fragment

enum class ReauthState {
    FACEBOOK,
    INSTAGRAM,
    BOTH,
    HATES_RECONNECT
}
