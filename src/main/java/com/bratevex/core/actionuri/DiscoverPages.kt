/*
 * Inherits all behaviour from Pages and adds only an empty companion object.
 */
package com.bratevex.core.actionuri

class DiscoverPages : Pages() {
    companion object
}
