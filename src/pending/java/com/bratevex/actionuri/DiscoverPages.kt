/*
 * Declares a Pages subtype that adds only an empty companion object.
 */
package com.bratevex.actionuri

class DiscoverPages : Pages() {

    companion object
}
