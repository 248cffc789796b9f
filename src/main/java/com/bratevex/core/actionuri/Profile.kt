/*
 * Profile reuses Account unchanged, adding only an empty companion object.
 */
package com.bratevex.core.actionuri

class Profile : Account() {
    companion object
}
