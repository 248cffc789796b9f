/*
 * Gives enum constants the integer code that IntegerEnumerationAdapter writes and reads.
 */
package com.bratevex.models.enums

interface IntegerEnumeration {
    val value: Int
}
