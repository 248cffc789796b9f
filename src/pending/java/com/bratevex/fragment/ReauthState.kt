/*
 * Declares four named states with no behaviour attached to them.
 */
package com.bratevex.fragment

enum class ReauthState {
    FACEBOOK,
    INSTAGRAM,
    BOTH,
    HATES_RECONNECT
}
