/*
 * Lists the three variants the quiz landing screen can show.
 */
package com.bratevex.core.onboarding

enum class ProductQuizLandingType {
    START, CUSTOM, SERIES
}
