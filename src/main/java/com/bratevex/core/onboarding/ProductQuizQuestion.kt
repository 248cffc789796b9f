/*
 * Holds a quiz question's header text, two answers and a nullable, mutable selected answer.
 */
package com.bratevex.core.onboarding

class ProductQuizQuestion(
    private val questionId: Int,
    val headerText: String,
    val answer1: ProductQuizAnswer,
    val answer2: ProductQuizAnswer,
    var selectedAnswer: Boolean?
)
