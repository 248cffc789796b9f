/*
 * Fourteen photo content categories declared without serialized names, so Gson use would write the
 * constant names.
 */
package com.bratevex.models.enums

enum class GooglePhotosContentCategory {
    LANDSCAPES,
    CITYSCAPES,
    LANDMARKS,
    SELFIES,
    PEOPLE,
    PETS,
    WEDDINGS,
    BIRTHDAYS,
    TRAVEL,
    ANIMALS,
    FOOD,
    SPORT,
    NIGHT,
    PERFORMANCES,
}
