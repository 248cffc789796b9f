/*
 * Runs a five-question, two-choice quiz on one screen and picks a landing type from the answers.
 * onViewCreated builds the question list, then bindFirst shows the first question and attaches
 * click handlers to both answer views once. Each click records a Boolean on the question at
 * currentQuestion. Before the last question, animateViews moves the index forward and slides the
 * answer views out and back in with the next question's content. After the last answer,
 * calculateScore counts the answers and a loading view slides over before
 * ProductQuizLandingFragment is added.
 */
package com.bratevex.core.onboarding

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.bratevex.core.R
import com.bratevex.utils.onAnimationEnd
import com.bratevex.utils.extension.invisible
import com.bratevex.utils.extension.screenWidth
import com.bratevex.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_product_quiz_question.*

@AndroidEntryPoint
class ProductQuizQuestionFragment : Hilt_ProductQuizQuestionFragment() {
    // Index into questions of the question on screen; other classes can read it, but only
    // animateViews changes it.
    var currentQuestion = 0
        private set
    // Filled by setupQuestions in onViewCreated; reading it earlier through currentQuestionItem
    // throws because it is lateinit.
    lateinit var questions: List<ProductQuizQuestion>

    companion object {
        // Creates the fragment with an empty arguments bundle; this class reads nothing from it.
        fun newInstance(): ProductQuizQuestionFragment {
            val args = Bundle()
            val fragment = ProductQuizQuestionFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_product_quiz_question, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupQuestions must run before bindFirst, which reads questions through
        // currentQuestionItem.
        setupQuestions()
        bindFirst()

        // Close ends the whole host activity, not just this fragment.
        requireView().findViewById<ImageView>(R.id.close).setOnClickListener {
            activity?.finish()
        }
    }

    private fun setupQuestions() {
        // The five questions in display order; the "currentQuestion < 4" check in bindFirst treats
        // index 4 as the last, so that number must match this list's size.
        questions = listOf(
            ProductQuizQuestion(
                questionId = 1,
                headerText = app.str(R.string.product_quiz_header_1),
                answer1 = ProductQuizAnswer(
                    titleText = app.str(R.string.product_quiz_question_title_1_1),
                    bodyText = app.str(R.string.product_quiz_question_body_1_1),
                    resId = R.drawable.q1_left,
                    url = app.str(R.string.product_quiz_question_url_1_1)
                ),
                answer2 = ProductQuizAnswer(
                    titleText = app.str(R.string.product_quiz_question_title_1_2),
                    bodyText = app.str(R.string.product_quiz_question_body_1_2),
                    resId = R.drawable.q1_right,
                    url = app.str(R.string.product_quiz_question_url_1_2)
                ),
                selectedAnswer = null
            ),

            ProductQuizQuestion(
                questionId = 2,
                headerText = app.str(R.string.product_quiz_header_2),
                answer1 = ProductQuizAnswer(
                    titleText = app.str(R.string.product_quiz_question_title_2_1),
                    bodyText = app.str(R.string.product_quiz_question_body_2_1),
                    resId = R.drawable.q2_left,
                    url = app.str(R.string.product_quiz_question_url_2_1)
                ),
                answer2 = ProductQuizAnswer(
                    titleText = app.str(R.string.product_quiz_question_title_2_2),
                    bodyText = app.str(R.string.product_quiz_question_body_2_2),
                    resId = R.drawable.q2_right,
                    url = app.str(R.string.product_quiz_question_url_2_2)
                ),
                selectedAnswer = null
            ),
            ProductQuizQuestion(
                questionId = 3,
                headerText = app.str(R.string.product_quiz_header_3),
                answer1 = ProductQuizAnswer(
                    titleText = app.str(R.string.product_quiz_question_title_3_1),
                    bodyText = app.str(R.string.product_quiz_question_body_3_1),
                    resId = R.drawable.q3_left,
                    url = app.str(R.string.product_quiz_question_url_3_1)
                ),
                answer2 = ProductQuizAnswer(
                    titleText = app.str(R.string.product_quiz_question_title_3_2),
                    bodyText = app.str(R.string.product_quiz_question_body_3_2),
                    resId = R.drawable.q3_right,
                    url = app.str(R.string.product_quiz_question_url_3_2)
                ),
                selectedAnswer = null
            ),

            ProductQuizQuestion(
                questionId = 4,
                headerText = app.str(R.string.product_quiz_header_4),
                answer1 = ProductQuizAnswer(
                    titleText = app.str(R.string.product_quiz_question_title_4_1),
                    bodyText = app.str(R.string.product_quiz_question_body_4_1),
                    resId = R.drawable.q4_left,
                    url = app.str(R.string.product_quiz_question_url_4_1)
                ),
                answer2 = ProductQuizAnswer(
                    titleText = app.str(R.string.product_quiz_question_title_4_2),
                    bodyText = app.str(R.string.product_quiz_question_body_4_2),
                    resId = R.drawable.q4_right,
                    url = app.str(R.string.product_quiz_question_url_4_2)
                ),
                selectedAnswer = null
            ),
            ProductQuizQuestion(
                questionId = 5,
                headerText = app.str(R.string.product_quiz_header_5),
                answer1 = ProductQuizAnswer(
                    titleText = app.str(R.string.product_quiz_question_title_5_1),
                    bodyText = app.str(R.string.product_quiz_question_body_5_1),
                    resId = R.drawable.q5_left,
                    url = app.str(R.string.product_quiz_question_url_5_1)
                ),
                answer2 = ProductQuizAnswer(
                    titleText = app.str(R.string.product_quiz_question_title_5_2),
                    bodyText = app.str(R.string.product_quiz_question_body_5_2),
                    resId = R.drawable.q5_right,
                    url = app.str(R.string.product_quiz_question_url_5_2)
                ),
                selectedAnswer = null
            )
        )
    }

    // Read again on every access, so it follows currentQuestion as animateViews increments it.
    private val currentQuestionItem: ProductQuizQuestion
        get() = questions[currentQuestion]

    private fun bindFirst() {
        val questionItem = currentQuestionItem

        // Parks the loading view just past the right edge, so the later animation to x 0 slides it
        // in from the right.
        loadingView.x = screenWidth().toFloat()
        header.text = questionItem.headerText

        // Shared by both answer handlers. The check uses the index before animateViews increments
        // it, so answers at indexes 0 to 3 move to the next question and the answer at index 4
        // ends the quiz.
        val onClick = {
            enableAnswers(false)

            if (currentQuestion < 4) {
                animateViews { enableAnswers(true) }
            } else {
                // The score is taken after the click handler has stored the last answer.
                val quizType = calculateScore()
                // Null-checked calls because this code runs after a delay, when the fragment's
                // view may no longer exist.
                loadingView?.postDelayed({
                    loadingView?.visible()
                    loadingView?.startGifs()

                    loadingView?.animate()?.x(0f)?.onAnimationEnd {
                        // Holds the loading view on screen for 1.5 s before adding the landing
                        // fragment into fragmentContainer; commitAllowingStateLoss lets the commit
                        // go through even after the activity has saved its state.
                        loadingView?.postDelayed({
                            activity?.run {
                                supportFragmentManager.beginTransaction()
                                    .add(R.id.fragmentContainer, ProductQuizLandingFragment.newInstanceQuizComplete(quizType))
                                    .commitAllowingStateLoss()
                            }
                        }, 1500)
                    }
                }, 350)

            }
        }

        // Listeners are attached only here, and later questions are shown with bind, so each
        // handler reads currentQuestionItem at click time to store the answer on the question
        // shown then. answer1 records false and answer2 records true.
        answer1View.initialize(answer = questionItem.answer1) {
            currentQuestionItem.selectedAnswer = false
            onClick.invoke()
        }

        answer2View.initialize(answer = questionItem.answer2) {
            currentQuestionItem.selectedAnswer = true
            onClick.invoke()
        }
    }

    // Counts questions where answer2 (true) was picked; false and unanswered (null) both count as
    // no. For example, with picks true, false, true, true, false the count is 3, which is more
    // than 2 and gives SERIES; a count of 2 gives CUSTOM.
    private fun calculateScore(): ProductQuizLandingType {
        var yesScore = 0

        for(question in questions) {
            if (question.selectedAnswer == true) {
                yesScore++
            }
        }

        if (yesScore > 2) {
            Log.d("ProductQuizQuestionFrag", "calculateScore (line 134): SERIES")
            return ProductQuizLandingType.SERIES
        } else {
            Log.d("ProductQuizQuestionFrag", "calculateScore (line 137): CUSTOM")
            return ProductQuizLandingType.CUSTOM
        }
    }

    private fun animateViews(onCompleteAnimation: () -> Unit) {
        // Incremented before anything is delayed, so nextQuestion and the click handlers already
        // see the new question while the old answers are still sliding out.
        currentQuestion++

        val nextQuestion = currentQuestionItem
        val width = screenWidth()

        // Waits 350 ms before the transition starts.
        Handler().postDelayed({
            // hide header
            header?.animate()?.alpha(0f)?.onAnimationEnd {
                header?.text = nextQuestion.headerText
                header?.animate()?.alpha(1f)
            }

            // Captures the resting positions to return to. If either view is already gone, the
            // transition is dropped and onCompleteAnimation never runs, so the answers stay
            // disabled.
            val answer1ViewX = answer1View?.x ?: return@postDelayed
            val answer2ViewX = answer2View?.x ?: return@postDelayed

            // move answer1View out of the screen
            answer1View?.animate()?.x(answer1ViewX - width)

            // move answer2View out of the screen
            answer2View?.animate()?.x(answer2ViewX - width)?.onAnimationEnd {
                // move progress
                progressView?.next()

                // hide views
                answer1View?.invisible()
                answer2View?.invisible()

                // place views off screen to the right
                answer1View?.x = answer1ViewX + width
                // For example, with a screen width of 1080 and answer1View resting at 40, it
                // slides out to -1040, jumps to 1120 while invisible, then slides back to 40.
                answer2View?.x = answer2ViewX + width

                // show views
                answer1View?.visible()
                answer2View?.visible()

                // update answers
                answer1View?.bind(answer = nextQuestion.answer1)
                // New answer content is bound while the views are off screen, so the swap can't be
                // seen.
                answer2View?.bind(answer = nextQuestion.answer2)

                // animate answer1View into the field
                answer1View?.animate()?.x(answer1ViewX)

                // animate answer2View into the field
                answer2View?.animate()
                    ?.x(answer2ViewX)
                    ?.onAnimationEnd {
                        // Called once answer2View is back at its resting position; the caller in
                        // bindFirst uses it to re-enable both answers.
                        onCompleteAnimation.invoke()
                }
            }
        }, 350)
    }

    // bindFirst disables both answers before each transition, and they are re-enabled only from
    // the animateViews completion callback.
    fun enableAnswers(shouldEnable: Boolean) {
        answer1View?.enableAnswer(shouldEnable)
        answer2View?.enableAnswer(shouldEnable)
    }
}
