/*
 * Pill kinds with no serialized names; the lone semicolon ends the constants.
 */
package com.bratevex.models.enums;

public enum PillType {

    NONE,
    HAPPY,
    ERROR,
    PRINT,
    PROMOTION,

    ;

}
