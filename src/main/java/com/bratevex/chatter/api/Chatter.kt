package com.bratevex.chatter.api

/**
 * The Chatter debug collector's screens: what a collected record is about.
 */
class Chatter {
    enum class Screen {
        EVENTS,
        APPSTRINGS,
        SESSION
    }
}
