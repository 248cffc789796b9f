/*
 * Three reminder frequencies and NONE, declared without custom serialized names.
 */
package com.bratevex.models.enums

enum class ReminderType {
    MONTHLY,
    WEEKLY,
    DAILY,
    NONE,
}
