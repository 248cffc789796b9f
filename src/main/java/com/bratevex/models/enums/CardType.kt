/*
 * Has no constants, so values() is empty and no instance exists.
 */
package com.bratevex.models.enums

enum class CardType {

}
